/*
 * Wraps the StudentApi calls for taking a piece of work: starting it and loading its questions,
 * submitting answers one at a time or as a pack, and uploading a compressed image. startAnswerWork
 * stores submitMode, startDate and nowDate, and submitAnswerPack later sends that submitMode, so
 * starting must come first. Failures are logged and returned as null or false, while uploadImg
 * returns the error inside a Resource.
 */
package app.data.repository

import android.content.Context
import app.exception.MessageException
import app.network.api.StudentApi
import app.resource.Resource
import app.resource.Status
import com.daltedex.common.App
import com.daltedex.common.vo.QuestionGroup
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import top.zibin.luban.Luban

class CoreRepository(private val workService: StudentApi) {
	var submitMode = 0
	var startDate = ""
	var nowDate = 0L


	/**
	 * Returns the question groups of the first paper only, or null if the data is missing or a
	 * call throws. If startWork itself throws, the three fields keep their earlier values.
	 */
	suspend fun startAnswerWork(workId: Long, examId: Long): List<QuestionGroup>? {
		try {
			val startResult = workService.startWork(workId).data
			submitMode = startResult?.submitMode ?: 0
			startDate = startResult?.startDate ?: ""
			nowDate = startResult?.nowDate ?: 0

			return workService.getExaminationPapersById(examId, workId).data?.get(0)?.questionGruop
		} catch (e: Exception) {
			App.instance.logException(e)
		}
		return null
	}


	suspend fun submitAnswerById(params: HashMap<String, String>): Boolean {
		try {
			val res = workService.submitAnswer(params)
			return res.isSuccess
		} catch (e: Exception) {
			App.instance.logException(e)
		}
		return false
	}


	suspend fun submitAnswerPack(workId: Long, answers: String): Boolean {
		try {
			val res = workService.submitAnswerList(workId, answers, submitMode, 0)
			if (!res.isSuccess) {
				return false
			}

			// The work is ended only after the list was accepted. A false result can therefore
			// mean the answers were saved but ending failed.
			return workService.endWork(workId).isSuccess
		} catch (e: Exception) {
			App.instance.logException(e)
		}
		return false
	}


	suspend fun uploadImg(context: Context, file: File): Resource<String?> {
		try {
			// Compress the image before uploading
			val files = Luban.with(context).load(file).get()
			// Only the first compressed file is sent, and it is always labelled image/jpeg.
			val requestBody = RequestBody.create(MediaType.parse("image/jpeg"), files[0])

			val res = workService.uploadFile(requestBody)
			if (res.isSuccess) {
				return Resource(Status.SUCCESS, res.data, null)
			}
			return Resource(Status.ERROR, null, MessageException(res.message))
		} catch (e: Exception) {
			return Resource(Status.ERROR, null, e)
		}
	}
}
