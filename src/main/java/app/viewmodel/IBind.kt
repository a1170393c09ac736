package app.viewmodel

/** One step of a view model's work, run in its scope. */
interface IBind {
    suspend fun run()
}
