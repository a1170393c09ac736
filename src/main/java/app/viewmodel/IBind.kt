package app.viewmodel

/** A view-model step run in a coroutine: the `*Coroutine` classes post their results from [run]. */
interface IBind {
    suspend fun run()
}
