/*
 * Starts answering through the repository, then opens the answer screen and closes the given
 * activity.
 */
package app.viewmodel

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.daltedex.common.vo.Homework

//调用接口后再跳转到做题页
suspend fun CoreViewModel.startAnswerCoroutine(homework: Homework, activity: Activity) {
    //开始答题，获取题组列表
    val groupList = this.coreRepository.startAnswerWork(homework.taskId, homework.papersId)
    // A null group list means no navigation, and the activity stays open.
    if (groupList != null) {
        // Set before homework is put into the route.
        homework.startTime = this.coreRepository.startDate
        ARouter.getInstance().build("/activity/homework/answer")
                .withParcelable("homework", homework)
                .withLong("serviceTime", this.coreRepository.nowDate)
                .withObject("qGroupList", groupList)
                .navigation()
        activity.finish()
    }
}
