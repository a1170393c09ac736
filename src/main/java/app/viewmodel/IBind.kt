@file:JvmName("Steps")

package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** One step of a view model's work, run in its scope. */
interface IBind {
    suspend fun run()
}

/** Runs [step] in the view model's scope; Java callers start steps with `Steps.launch(viewModel, step)`. */
fun launch(viewModel: ViewModel, step: IBind): Job = viewModel.viewModelScope.launch { step.run() }
