/*
 * Base for the answer-card fragments. It parses the question from the "qInfo" argument, loads its
 * page into the web view and labels the answer sheet with the question's sort number. Answers are
 * kept in the activity-scoped CoreViewModel, keyed by question id. Subclasses store an answer
 * through save, and each value of answerLiveData is passed to their showAnswer.
 */
package com.weldania.ui.homework.card

import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseBindingFragment
import app.databinding.AttachmentBinding
import app.viewmodel.CoreViewModel
import com.daltedex.common.App
import com.daltedex.common.vo.QuestionInfo
import com.welnetro.student.R

/**
 * 一道题的卡片：上方网页显示题目，下方答题卡作答；答案交给做题页的 CoreViewModel 保存。
 * 题目由 QuestionCardAdapter 以 "qInfo" 传入。
 */
abstract class AnswerCard : BaseBindingFragment<AttachmentBinding>() {
    /**
     * Scoped to the activity, so every card in the same activity reads and writes the same answer
     * map.
     */
    protected val viewModel by activityViewModels<CoreViewModel> { App.instance.appComponent.viewModelFactory() }
    /**
     * Only set once AnswerCard.initialize has run; overrides must not read it before calling
     * super.
     */
    protected lateinit var info: QuestionInfo

    override val layoutRes: Int
        get() = R.layout.fragment_answer_card

    override fun initialize() {
        info = App.instance.appComponent.gson().fromJson(requireArguments().getString("qInfo"), QuestionInfo::class.java)
        // The question id fills the single %s in QUESTION_URL.
        binding.web.loadUrl(String.format(QUESTION_URL, info.questionId))
        // Hidden here by default; BlankCard turns it back on after calling super.
        binding.cardAttachment.visibility = View.GONE
        binding.cardDrawer.text = "第${info.sort}题 答题卡"
        binding.cardDrawer.setOnClickListener { toggleSheet() }
        // A null map, or a question with no saved answer, reaches showAnswer as an empty string,
        // meaning unanswered.
        viewModel.answerLiveData.observe(viewLifecycleOwner) { showAnswer(it?.get(info.questionId) ?: "") }
    }

    /**
     * By default the header toggles the option grid; BlankCard overrides it to toggle its text
     * input.
     */
    protected open fun toggleSheet() {
        binding.rvSingle.visibility = if (binding.rvSingle.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    protected fun save(answer: String) = viewModel.saveAnswer(info.questionId, answer)

    /** 显示已保存的答案（空为未作答） */
    abstract fun showAnswer(answer: String)

    companion object {
        /** 题目页，与错题详情同一服务 */
        const val QUESTION_URL = "https://student-service.example/HomeWork/QuestionView?QuestionID=%s"
    }
}
