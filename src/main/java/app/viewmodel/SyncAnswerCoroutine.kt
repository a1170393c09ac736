/*
 * Merges the answers stored locally for the current task with the answers the server returned in
 * viewModel.questionInfos. It then publishes the result and saves it back. Server answers are
 * written after the local ones, so the server value wins when both have the same key.
 */
package app.viewmodel

import android.util.SparseArray
import com.daltedex.common.vo.local.MyAnswer
import timber.log.Timber

class SyncAnswerCoroutine(private val viewModel: CoreViewModel) {

	suspend fun syncAnswer() {
		// Merged result of local and server answers, keyed like the question map
		val mergedAnswer = SparseArray<String>()
		//本地答案
		val localAnswer = viewModel.myAnswerDao.findById(viewModel.task.taskId)?.sparseArray
		Timber.d("本地数据库答案：$localAnswer")
		if (localAnswer != null) {
			for (i in 0 until localAnswer.size()) {
				val key = localAnswer.keyAt(i)
				val value = localAnswer.valueAt(i)
				mergedAnswer.put(key, value)
			}
		}

		// This map is used only for logging, and it keeps null answers too.
		val server = SparseArray<String?>()
		val questionInfos = viewModel.questionInfos
		for (i in 0 until questionInfos.size()) {
			val key = questionInfos.keyAt(i)
			val info = questionInfos.valueAt(i)
			server.put(key, info.studentsAnswer)
			val studentsAnswer = info.studentsAnswer
			if (studentsAnswer != null) {
				mergedAnswer.put(key, studentsAnswer)
				// Each call appends the sort value of every question that has a server answer.
				viewModel.sortList.add(info.sort)
			}
		}

		Timber.d("服务器答案：$server")

		// LiveData.setValue must run on the main thread.
		viewModel.answerLiveData.value = mergedAnswer

		// Saving the merged map means the next sync starts from this result.
		viewModel.myAnswerDao.insert(MyAnswer(viewModel.task.taskId, mergedAnswer))

		Timber.i("合并后答案：$mergedAnswer")
	}
}
