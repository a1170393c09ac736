/*
 * Sends feedback: the trimmed text and the checked type's label go to FeedBackCoroutine, and the
 * reply arrives through CommonViewModel's editResultLiveData. The submit button is disabled while
 * a request loads and enabled again on any outcome. A reply marked successful closes the screen,
 * while an unsuccessful one shows the server's message and keeps the input.
 */
package com.weldania.ui.user

import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.base.activity.BaseActivity
import app.databinding.BaseFeedbackBinding
import app.resource.Status
import app.viewmodel.CommonViewModel
import app.viewmodel.FeedBackCoroutine
import com.daltedex.common.App
import com.welnetro.student.R
import kotlinx.coroutines.launch

/** Feedback: a type (question, advice, other) and a text, sent to the school's server. */
class FeedBackActivity : BaseActivity<BaseFeedbackBinding>() {

    private val viewModel: CommonViewModel by viewModels {
        App.instance.appComponent.viewModelFactory()
    }

    override fun getLayoutRes(): Int = R.layout.activity_feed_back

    override fun initialize() {
        viewModel.editResultLiveData.observe(this) {
            when (it.status) {
                // Disabling stops a second submit while one request is in flight.
                Status.LOADING -> binding.commitButton.isEnabled = false
                Status.SUCCESS -> {
                    binding.commitButton.isEnabled = true
                    // Only an explicit isSuccess of true counts as done; a null body falls to the
                    // else branch.
                    if (it.data?.isSuccess == true) {
                        Toast.makeText(this, R.string.mine_feedback_done, Toast.LENGTH_SHORT).show()
                        finish()
                    } else {
                        Toast.makeText(this, it.data?.message, Toast.LENGTH_SHORT).show()
                    }
                }
                Status.ERROR -> {
                    binding.commitButton.isEnabled = true
                    // Request failures go to the base activity's exception handler.
                    handleExceptions(it.throwable)
                }
            }
        }
    }

    override fun bindListener() {
        binding.commitButton.setOnClickListener {
            val content = binding.feedInput.text.toString().trim()
            // Blank or whitespace-only text is rejected before any request is made.
            if (content.isEmpty()) {
                Toast.makeText(this, R.string.mine_feedback_empty, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // With no button checked, the checked id is -1, no view is found and the type is sent
            // as an empty string.
            val type = findViewById<RadioButton>(binding.typeGroup.checkedRadioButtonId)?.text?.toString() ?: ""
            // Launched in the ViewModel's scope, so the request is not tied to this activity
            // instance's views.
            viewModel.viewModelScope.launch { FeedBackCoroutine(viewModel, content, type).run() }
        }
    }
}
