/*
 * Spoken-answer card. A tap on the animation starts or stops recording with the oral evaluation
 * SDK. A successful evaluation shows its report and saves the suggested score as the question's
 * answer in the activity-scoped CoreViewModel. The question comes from the "qInfo" argument, as in
 * the other cards. initialize installs the result listener, bindListener sets up the start and
 * stop taps, and onPause stops any recording still running.
 */
package com.weldania.ui.homework.card

import android.widget.Toast
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseBindingFragment
import app.databinding.SoeReportBinding
import app.viewmodel.CoreViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.daltedex.common.App
import com.daltedex.common.vo.QuestionInfo
import com.tencent.taisdk.TAIOralEvaluation
import com.tencent.taisdk.TAIOralEvaluationParam
import com.welnetro.student.R
import unnamed.OralEvalCallback

/**
 * 口语题：点动画开始 / 结束录音，评测结果的建议得分作为答案。
 */
@Route(path = "/homework/card/soe")
class SoeCard : BaseBindingFragment<SoeReportBinding>() {
    /**
     * Activity-scoped, so this is the same answer store the other cards of the activity use.
     */
    private val viewModel by activityViewModels<CoreViewModel> { App.instance.appComponent.viewModelFactory() }
    /**
     * One evaluator per fragment instance; whether it is recording decides what a tap does.
     */
    private val evaluation = TAIOralEvaluation()
    private lateinit var info: QuestionInfo

    override val layoutRes: Int
        get() = R.layout.fragment_soe_card

    override fun initialize() {
        info = App.instance.appComponent.gson().fromJson(requireArguments().getString("qInfo"), QuestionInfo::class.java)
        binding.titleText.text = "第${info.sort}题 口语评测"
        // Read once rather than observed: a saved score shows as answered, otherwise the prompt to
        // record is shown.
        binding.htmlText.text = viewModel.answerLiveData.value?.get(info.questionId)?.let { "已作答，得分 $it" } ?: "点击下方开始录音"
        evaluation.setListener { _, result, error ->
            activity?.runOnUiThread {
                // A non-zero error code or a missing result only shows the error description, and
                // nothing is saved.
                if (error.code != 0 || result == null) {
                    Toast.makeText(context, error.desc, Toast.LENGTH_SHORT).show()
                } else {
                    binding.soeInclude.setEvaluationResult(result)
                    // The score is stored as text, like every other answer.
                    viewModel.saveAnswer(info.questionId, result.suggestedScore.toString())
                }
            }
        }
    }

    override fun bindListener() {
        binding.animationView.setOnClickListener {
            if (evaluation.isRecording()) {
                binding.animationView.pauseAnimation()
                evaluation.stopRecordAndEvaluation(OralEvalCallback.stopCallback)
            } else {
                binding.animationView.playAnimation()
                evaluation.startRecordAndEvaluation(TAIOralEvaluationParam().apply {
                    // Task id and question id joined by an underscore, e.g. task 12 and question
                    // 345 give "12_345".
                    sessionId = "${viewModel.task.taskId}_${info.questionId}"
                }, OralEvalCallback.startCallback)
            }
        }
    }

    override fun onPause() {
        // Stops a running recording and evaluation so it does not carry on while the card is
        // paused.
        if (evaluation.isRecording()) evaluation.stopRecordAndEvaluation(OralEvalCallback.stopCallback)
        super.onPause()
    }
}
