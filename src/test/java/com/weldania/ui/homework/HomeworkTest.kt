package com.weldania.ui.homework

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.preference.PreferenceUtils
import app.resource.Resource
import app.resource.Status
import app.viewmodel.CoreRepoViewModel
import app.viewmodel.CoreViewModel
import app.viewmodel.CoreViewModelFactory
import app.viewmodel.UploadImgCoroutine
import app.viewmodel.WorkViewModel
import app.viewmodel.wrongQuestionCoroutine
import com.daltedex.common.App
import com.daltedex.common.db.EbdDB
import com.daltedex.common.vo.Homework
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import testsupport.SchoolServerRule
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeworkTest {
    @get:Rule
    val server = SchoolServerRule()

    private val app: App get() = ApplicationProvider.getApplicationContext()

    private inline fun <reified T : ViewModel> viewModel(): T =
        ViewModelProvider(ViewModelStore(), app.appComponent.viewModelFactory())[T::class.java]

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    private fun <T> LiveData<Resource<T>>.result(): Resource<T> {
        waitFor { value != null && value!!.status != Status.LOADING }
        return value!!
    }

    private fun tasks(status: Int): List<Homework> {
        PreferenceUtils.put("zyx_user_id" to 1)
        val work = viewModel<WorkViewModel>()
        work.classId = status
        work.loadHomework(1)
        return work.getHomeworks().result().data!!
    }

    @Test
    fun listsUnfinishedAndFinishedTasks() {
        assertEquals(listOf(5002L, 5001L), tasks(0).map { it.taskId })
        val finished = tasks(1)
        assertEquals(listOf(5003L, 5004L), finished.map { it.taskId })
        assertEquals(75.0, finished[0].fraction!!, 0.0)
    }

    @Test
    fun answersKeptAcrossRestartThenSubmitted() {
        val homework = tasks(0).first { it.taskId == 5001L }
        val core = viewModel<CoreViewModel>()
        core.loadQuestions(homework, runBlocking { core.coreRepository.startAnswerWork(5001, 101) }!!)
        waitFor { core.answerLiveData.value != null }
        core.saveAnswer(1011, "A") // single choice, wrong (B)
        core.saveAnswer(1013, "-3") // blank
        core.saveAnswer(1015, "DCA") // multiple choice in another order
        core.saveAnswer(1014, "对")
        core.saveAnswer(1014, "") // emptied again: not answered
        waitFor { runBlocking { core.myAnswerDao.findById(5001) }?.sparseArray?.size() == 3 }

        // Restart: a new database object on the same file and a new view model
        val db = Room.databaseBuilder(app, EbdDB::class.java, "ebd.db").build()
        val c = app.appComponent
        val again = CoreViewModelFactory(c.coreRepository, c.gsonProvider, { db.getMyAnswerDao() }, c.versionHelper).get()
        again.loadQuestions(homework, runBlocking { again.coreRepository.startAnswerWork(5001, 101) }!!)
        waitFor { again.answerLiveData.value?.size() == 3 }
        assertEquals("DCA", again.answerLiveData.value!!.get(1015))
        assertNull(again.answerLiveData.value!!.get(1014))

        again.submit()
        assertEquals(Status.SUCCESS, again.submitLiveData.result().status)
        waitFor { runBlocking { db.getMyAnswerDao().findById(5001) } == null }
        val done = tasks(1).first { it.taskId == 5001L }
        assertEquals(40.0, done.fraction!!, 0.0)
        val wrong = viewModel<WorkViewModel>()
        runBlocking { wrong.wrongQuestionCoroutine(5001) }
        assertEquals(listOf(1011), wrong.getWrongQuestion().value!!.data!!.questionList.map { it.querstionId })
    }

    @Test
    fun emptyAnswerIsNotSentWhenSyncing() {
        val homework = tasks(0).first { it.taskId == 5002L }
        val core = viewModel<CoreViewModel>()
        core.loadQuestions(homework, runBlocking { core.coreRepository.startAnswerWork(5002, 102) }!!)
        waitFor { core.answerLiveData.value != null }
        core.saveAnswer(1021, "A")
        core.saveAnswer(1022, "")
        core.backSync()
        assertEquals(Status.SUCCESS, core.syncLiveData.result().status)
        assertEquals(listOf(1), core.sortList)
        val reloaded = runBlocking { core.coreRepository.startAnswerWork(5002, 102) }!!
        val served = reloaded.flatMap { it.questionList }.associate { it.questionId to it.studentsAnswer }
        assertEquals("A", served[1021])
        assertNull(served[1022])
    }

    @Test
    fun imageAnswerIsCompressedAndUploaded() {
        val picture = File(app.cacheDir, "answer.png")
        picture.outputStream().use { Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val upload = viewModel<CoreRepoViewModel>()
        runBlocking { UploadImgCoroutine(upload, app, picture).uploadImg() }
        val result = upload.resultLiveData.value!!
        assertEquals(Status.SUCCESS, result.status)
        val bytes = URL(result.data).readBytes()
        assertEquals(0xFF.toByte(), bytes[0]) // a JPEG, no longer the PNG
        assertEquals(0xD8.toByte(), bytes[1])
    }

    @Test
    fun wrongQuestionBookBySubject() {
        PreferenceUtils.put("zyx_user_id" to 1)
        val work = viewModel<WorkViewModel>()
        work.loadWrongList(1, 7)
        val math = work.getMyWrongs().result().data!!
        assertEquals(listOf(5003), math.map { it.StudentQuestionsTasksId })
        assertEquals(1, math[0].ErrorCount)
        work.loadWrongList(1, 12)
        assertTrue(work.getMyWrongs().result().data!!.isEmpty())
    }
}
