/*
 * Holds a paper while it is being answered. loadQuestions records the task and its questions and
 * marks the answers already on the server as synced. saveAnswer edits the shared answer array,
 * syncData sends only the answers that differ from the synced copy, and submit sends the whole set
 * at once. task must be set by loadQuestions before saveAnswer, syncData or submit run.
 */
package app.viewmodel

import android.app.Activity
import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.CoreRepository
import app.db.MyAnswerDao
import app.exception.SubmitFailedException
import app.info.AppVersionHelper
import app.resource.Resource
import app.resource.Status
import app.sync.CountLatch
import com.daltedex.common.vo.Homework
import com.daltedex.common.vo.QuestionGroup
import com.daltedex.common.vo.QuestionInfo
import com.daltedex.common.vo.local.MyAnswer
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 做题：题目、本地与服务器答案的合并、逐题同步与整卷提交。
 * 答案按题目ID保存在 [answerLiveData]，每次改动都写入本地数据库（表 MyAnswer，以答题任务ID为键）。
 */
class CoreViewModel(
    val coreRepository: CoreRepository,
    private val gson: Gson,
    val myAnswerDao: MyAnswerDao,
    private val versionHelper: AppVersionHelper
) : ViewModel() {
    lateinit var task: Homework

    /** 题目ID -> 题目 */
    val questionInfos = SparseArray<QuestionInfo>()

    /** 已作答的题号 */
    val sortList = mutableListOf<Int>()

    /** 题目ID -> 答案（本地与服务器合并后） */
    val answerLiveData = MutableLiveData<SparseArray<String>>()
    val syncLiveData = MutableLiveData<Resource<Boolean>>()
    val submitLiveData = MutableLiveData<Resource<Boolean>>()

    /** 上次同步时没能送到服务器的题目ID */
    private val syncErrors = mutableSetOf<Int>()

    /** 服务器上已有、且与本地相同的答案，同步时不再发送 */
    private val synced = SparseArray<String>()

    fun startAnswer(homework: Homework, activity: Activity) {
        viewModelScope.launch { startAnswerCoroutine(homework, activity) }
    }

    /** 做题页拿到题组后调用：记下题目并合并本地与服务器的答案 */
    fun loadQuestions(homework: Homework, groups: List<QuestionGroup>) {
        task = homework
        questionInfos.clear()
        for (group in groups) {
            for (info in group.questionList) {
                questionInfos.put(info.questionId, info)
                // Answers already on the server count as synced, so syncData skips a question
                // until its local answer differs from that value.
                if (info.studentsAnswer != null) synced.put(info.questionId, info.studentsAnswer)
            }
        }
        viewModelScope.launch { SyncAnswerCoroutine(this@CoreViewModel).syncAnswer() }
    }

    fun questions(): List<QuestionInfo> =
        (0 until questionInfos.size()).map { questionInfos.valueAt(it) }.sortedBy { it.sort }

    /** 保存一题的答案；空答案即未作答，从答案中去掉 */
    fun saveAnswer(questionId: Int, answer: String) {
        // The same array is edited in place and set back, so observers are notified even though
        // the reference does not change.
        val answers = answerLiveData.value ?: SparseArray()
        // This is null when the id is not among the loaded questions; sortList is then left
        // unchanged in both branches.
        val sort = questionInfos.get(questionId)?.sort
        if (answer.isEmpty()) {
            answers.remove(questionId)
            sortList.remove(sort)
        } else {
            answers.put(questionId, answer)
            if (sort != null && !sortList.contains(sort)) sortList.add(sort)
        }
        answerLiveData.value = answers
        // A clone is written, so later edits on the main thread do not change the array while the
        // insert runs.
        viewModelScope.launch { myAnswerDao.insert(MyAnswer(task.taskId, answers.clone())) }
    }

    /** 把服务器上还没有的答案逐题发送，全部返回后结束 */
    suspend fun syncData() {
        val answers = answerLiveData.value ?: return
        // For example, synced {5: A} with answers {5: A, 7: B} gives pending [7]; an answer the
        // server does not have always counts as differing.
        val pending = (0 until answers.size()).map { answers.keyAt(it) }
            .filter { synced.get(it) != answers.get(it) }
        val latch = CountLatch(pending.size)
        for (questionId in pending) {
            val answer = answers.get(questionId)
            // Each request runs in its own coroutine. On success the answer is recorded as synced
            // and its error is cleared; on failure the id is marked for hasSyncError.
            viewModelScope.launch {
                val params = hashMapOf(
                    "Taskid" to task.taskId.toString(),
                    "QuestionId" to questionId.toString(),
                    "Answer" to answer
                )
                if (coreRepository.submitAnswerById(params)) {
                    synced.put(questionId, answer)
                    syncErrors.remove(questionId)
                } else {
                    syncErrors.add(questionId)
                }
                latch.countDown()
            }
        }
        // The wait runs on the IO dispatcher, off the main thread where the request coroutines
        // run, so they can still reach countDown.
        withContext(Dispatchers.IO) { latch.await() }
    }

    fun hasSyncError(): Boolean = syncErrors.isNotEmpty()

    fun backSync() {
        viewModelScope.launch { backSyncCoroutine() }
    }

    fun silentSync() {
        viewModelScope.launch { silentSyncCoroutine() }
    }

    /** 交卷：整卷答案一次提交并结束答题，成功后删除本地答案 */
    fun submit() {
        viewModelScope.launch {
            submitLiveData.value = Resource(Status.LOADING, null, null)
            val answers = answerLiveData.value ?: SparseArray()
            // The answers become a JSON array of questionId/answer objects in ascending
            // questionId, the order in which SparseArray keeps its keys.
            val list = (0 until answers.size()).map {
                mapOf("questionId" to answers.keyAt(it), "answer" to answers.valueAt(it))
            }
            if (coreRepository.submitAnswerPack(task.taskId, gson.toJson(list))) {
                // Local answers are deleted only after a successful submit, so a failed submit
                // keeps them for another try.
                myAnswerDao.deleteById(task.taskId)
                submitLiveData.value = Resource(Status.SUCCESS, true, null)
            } else {
                submitLiveData.value = Resource(Status.ERROR, false, SubmitFailedException())
            }
        }
    }
}
