package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** One step of a view model's work, run in its scope. */
interface IBind {
    suspend fun run()
}

/** Starts [step] in this scope (Java callers' form of `scope.launch { step.run() }`). */
fun CoroutineScope.launchStep(step: IBind): Job = launch { step.run() }
