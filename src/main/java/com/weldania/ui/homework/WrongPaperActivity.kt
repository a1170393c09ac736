/*
 * Pages through the wrong questions of one answering task. The start helper puts the task id and
 * title into the intent, and initialize and pageTitle read them back. initialize registers its
 * observer on getWrongQuestion before launching wrongQuestionCoroutine. Each SUCCESS then installs
 * a fresh WrongQuestionAdapter built from that task id and the returned question list.
 */
package com.weldania.ui.homework

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.WrongQuestionAdapter
import app.base.activity.BaseActivity
import app.databinding.WrongPagerBinding
import app.resource.Status
import app.viewmodel.WorkViewModel
import app.viewmodel.wrongQuestionCoroutine
import com.daltedex.common.App
import com.welnetro.student.R
import kotlinx.coroutines.launch

/**
 * 一份答题任务的错题，逐题翻看错题详情。
 */
class WrongPaperActivity : BaseActivity<WrongPagerBinding>() {
    private val viewModel by viewModels<WorkViewModel> { App.instance.appComponent.viewModelFactory() }

    override fun getLayoutRes(): Int = R.layout.activity_wrong_paper

    override fun pageTitle(): String = intent.getStringExtra(EXTRA_TITLE) ?: ""

    override fun initialize() {
        // A missing extra gives task id 0.
        val taskId = intent.getIntExtra(EXTRA_TASK, 0)
        viewModel.getWrongQuestion().observe(this) {
            when (it.status) {
                // A null result still replaces the pager's adapter, with an empty question list.
                Status.SUCCESS -> binding.pager.adapter = WrongQuestionAdapter(this, taskId, it.data?.questionList ?: emptyList())
                Status.ERROR -> Toast.makeText(this, it.throwable?.message ?: "加载失败", Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
        // Runs in the activity's lifecycle scope, so the request is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch { viewModel.wrongQuestionCoroutine(taskId) }
    }

    companion object {
        private const val EXTRA_TASK = "taskId"
        private const val EXTRA_TITLE = "title"

        /**
         * Builds the intent with both extras that initialize and pageTitle expect.
         */
        fun start(context: Context, taskId: Int, title: String) {
            context.startActivity(Intent(context, WrongPaperActivity::class.java).putExtra(EXTRA_TASK, taskId).putExtra(EXTRA_TITLE, title))
        }
    }
}
