/*
 * Pages through a task's wrong questions. For each one it creates a detail fragment through
 * ARouter, handing it a web URL under the "wrongUrl" key. The URL is built from the question's id
 * and the task id.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.daltedex.common.vo.WrongQuestion

class WrongQuestionAdapter(
    activity: FragmentActivity, private val taskId: Int,
    private val wrongQuestions: List<WrongQuestion.WrongQuestionItem>
) : FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        // %s formats both values through their string form. Question id 42 in task 7 gives
        // QuestionID=42&StudentQuestionsTasksId=7.
        val url = String.format(
            "https://student-service.example/HomeWork/ErrorQustionAnswer?QuestionID=%s&StudentQuestionsTasksId=%s",
            wrongQuestions[position].querstionId,
            taskId
        )
        return ARouter.getInstance()
            .build("/fragment/homework/wrong_details")
            .withString("wrongUrl", url)
            .navigation() as Fragment
    }

    override fun getItemCount(): Int {
        return wrongQuestions.size
    }
}
