/*
 * Drives the homework screens and view models under Robolectric against the server of
 * SchoolServerRule. Covered are task lists, answer cards in AnswerActivity, answers kept in the
 * local database across screen instances, syncing and submitting, an image answer upload, the
 * wrong-question book, video reporting and shared work. Before each test, user 1 is signed in with
 * three subjects. Tests wait on LiveData or adapters by idling the main looper in a polling loop.
 * A view model taken from an activity is shared with that screen, while one taken from a fresh
 * ViewModelStore belongs to no screen.
 */
package com.weldania.ui.homework

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.test.core.app.ApplicationProvider
import app.preference.PreferenceUtils
import app.resource.Resource
import app.resource.Status
import app.viewmodel.CoreViewModel
import app.viewmodel.WorkViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.daltedex.common.App
import com.daltedex.common.vo.Homework
import com.daltedex.common.vo.User
import com.daltedex.common.vo.local.MyAnswer
import com.weldania.ui.EbdWebActivity
import com.weldania.ui.homework.card.AnswerCard
import com.weldania.ui.homework.card.BlankCard
import com.welnetro.student.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testsupport.Routes
import testsupport.SchoolServerRule
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class HomeworkTest {
    @get:Rule
    val server = SchoolServerRule()

    private val app: App get() = ApplicationProvider.getApplicationContext()

    @Before
    fun signIn() {
        Routes.useThisApp()
        // The three subjects give the wrong-question book its three rows, and subject 13 is the
        // one queried in the wrong-list test.
        val subjects = listOf(User.Subject(7, "数学"), User.Subject(13, "语文"), User.Subject(12, "英语"))
        PreferenceUtils.put("zyx_user" to app.appComponent.gson().toJson(User(1, "李明", "", 0, 0, true, 1, 1, subjects)))
        PreferenceUtils.put("zyx_user_id" to 1)
    }

    /**
     * Polls with a 20-second deadline, and check throws "timed out" rather than letting the test
     * hang.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /**
     * LOADING values are skipped, so the caller gets the final success or error.
     */
    private fun <T> LiveData<Resource<T>>.result(): Resource<T> {
        waitFor { value != null && value!!.status != Status.LOADING }
        return value!!
    }

    private fun list(activity: Activity, id: Int, count: Int): RecyclerView = list(activity.findViewById(id), count)

    /**
     * Waits for exactly count items, so a list of another size ends in the timeout.
     */
    private fun list(rv: RecyclerView, count: Int): RecyclerView {
        waitFor { rv.adapter!!.itemCount == count }
        return rv
    }

    private fun click(rv: RecyclerView, position: Int) {
        // Both specs 0 mean UNSPECIFIED with size 0, and the layout at 720 by 2000 then creates
        // view holders that can be clicked.
        rv.measure(0, 0)
        rv.layout(0, 0, 720, 2000)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Reads from the application's shadow so that screens started by any activity appear. Polling
     * covers starts that come after asynchronous loads.
     */
    private fun nextStarted(): Intent {
        var intent: Intent? = null
        waitFor { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent!!
    }

    private inline fun <reified T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(T::class.java, intent.setClass(app, T::class.java)).setup().get()

    private fun finishedTasks(): List<Homework> {
        // A fresh store gives a WorkViewModel tied to no screen, and classId is set before the
        // load.
        val work = ViewModelProvider(ViewModelStore(), app.appComponent.viewModelFactory())[WorkViewModel::class.java]
        work.classId = 1
        work.loadHomework(1)
        return work.getHomeworks().result().data!!
    }

    /** The card of the page, once ViewPager2 shows it */
    private fun card(activity: FragmentActivity, page: Int): AnswerCard {
        // Setting currentItem makes ViewPager2 create that page's fragment, which
        // FragmentStateAdapter tags as "f" plus the item id, equal to the position here. The wait
        // lasts until the fragment is resumed, so its view exists.
        activity.findViewById<ViewPager2>(R.id.answer_vp).currentItem = page
        var card: AnswerCard? = null
        waitFor {
            card = activity.supportFragmentManager.findFragmentByTag("f$page") as AnswerCard?
            card?.isResumed == true
        }
        return card!!
    }

    private fun options(card: AnswerCard, count: Int) = list(card.requireView().findViewById(R.id.rv_single), count)

    private fun answering(taskPosition: Int): Intent {
        val work = open<MyWorkActivity>(Intent())
        // Two tasks are listed, and taskPosition picks one in the order checked in the first test.
        click(list(work, R.id.rv, 2), taskPosition)
        return nextStarted()
    }

    @Test
    fun myWorkListsUnfinishedThenFinishedTasks() {
        val work = open<MyWorkActivity>(Intent())
        val rv = list(work, R.id.rv, 2)
        val tasks = { (rv.adapter as BaseQuickAdapter<*, *>).data.map { (it as Homework).taskId } }
        // Unfinished tasks come first, listed as 5002 then 5001.
        assertEquals(listOf(5002L, 5001L), tasks())
        work.findViewById<View>(R.id.finished).performClick()
        waitFor { tasks() == listOf(5003L, 5004L) }
        click(rv, 0) // a finished task opens its wrong questions
        assertEquals(WrongPaperActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun answersKeptAcrossRestartThenSubmitted() {
        val intent = answering(1) // 有理数单元作业: single, single | blank, true or false, multiple
        // The intent is copied so that the same extras can start a second screen later.
        var answer = open<AnswerActivity>(Intent(intent))
        click(options(card(answer, 0), 4), 0) // 1011: A (B is right)
        val multi = options(card(answer, 4), 4)
        // The options are clicked in the order D, C, A, yet the stored answer reads "ACD" further
        // down.
        for (position in listOf(3, 2, 0)) click(multi, position) // 1015: D, C, A
        val core = ViewModelProvider(answer, app.appComponent.viewModelFactory())[CoreViewModel::class.java]
        // The answers are stored in the database row of task 5001, and two entries mean both cards
        // have been saved.
        waitFor { runBlocking { core.myAnswerDao.findById(5001) }?.sparseArray?.size() == 2 }

        answer.finish() // the screen again: nothing shared with the first but the database
        answer = open(Intent(intent))
        val again = ViewModelProvider(answer, app.appComponent.viewModelFactory())[CoreViewModel::class.java]
        // The second screen's view model is new, so it reaches two answers only by reading the
        // database.
        waitFor { again.answerLiveData.value?.size() == 2 }
        assertEquals("ACD", again.answerLiveData.value!!.get(1015))

        answer.findViewById<View>(R.id.answer_commit).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { answer.isFinishing }
        // After submitting, the local row of task 5001 is gone.
        assertNull(runBlocking { again.myAnswerDao.findById(5001) })
        // The server's score for this submission appears as the fraction of task 5001 among the
        // finished tasks.
        assertEquals(20.0, finishedTasks().first { it.taskId == 5001L }.fraction!!, 0.0)
    }

    @Test
    fun emptyAnswerIsNotSentWhenSyncing() {
        val core = ViewModelProvider(ViewModelStore(), app.appComponent.viewModelFactory())[CoreViewModel::class.java]
        // The homework is built by hand with the same two ids that are passed to startAnswerWork.
        val homework = Homework(5002, 102, "第一单元测验", "未开始", 3, "", false, null, null)
        core.loadQuestions(homework, runBlocking { core.coreRepository.startAnswerWork(5002, 102) }!!)
        waitFor { core.answerLiveData.value != null }
        core.saveAnswer(1021, "A")
        // An empty string stands for a cleared answer.
        core.saveAnswer(1022, "")
        core.backSync()
        assertEquals(Status.SUCCESS, core.syncLiveData.result().status)
        assertEquals(listOf(1), core.sortList)
        val served = runBlocking { core.coreRepository.startAnswerWork(5002, 102) }!!
            .flatMap { it.questionList }.associate { it.questionId to it.studentsAnswer }
        assertEquals("A", served[1021])
        // Null shows the empty answer was never sent.
        assertNull(served[1022])
    }

    @Test
    fun serverAnswerWinsOverTheLocalOne() {
        val core = ViewModelProvider(ViewModelStore(), app.appComponent.viewModelFactory())[CoreViewModel::class.java]
        // The local answers are C for 1021 and D for 1023, while the server then receives A for
        // 1021 directly.
        val local = SparseArray<String>().apply { put(1021, "C"); put(1023, "D") }
        runBlocking {
            core.myAnswerDao.insert(MyAnswer(5002, local))
            core.coreRepository.submitAnswerById(hashMapOf("Taskid" to "5002", "QuestionId" to "1021", "Answer" to "A"))
        }
        val homework = Homework(5002, 102, "第一单元测验", "未开始", 3, "", false, null, null)
        core.loadQuestions(homework, runBlocking { core.coreRepository.startAnswerWork(5002, 102) }!!)
        waitFor { core.answerLiveData.value != null }
        // The server's A replaces the local C for 1021, and 1023, known only locally, keeps its D.
        assertEquals("A", core.answerLiveData.value!!.get(1021))
        assertEquals("D", core.answerLiveData.value!!.get(1023))
        assertEquals(listOf(1), core.sortList)
    }

    @Test
    fun correctedAnswerLeavesNoWrongQuestion() {
        val core = app.appComponent.coreRepository.get()
        val work = app.appComponent.workRepository.get()
        runBlocking {
            for ((question, given) in listOf("1021" to "B", "1021" to "A", "1023" to "C")) { // 1021 corrected, 1023 wrong
                // Each single submission must be accepted.
                assertTrue(core.submitAnswerById(hashMapOf("Taskid" to "5002", "QuestionId" to question, "Answer" to given)))
            }
            // Before the pack is submitted, task 5002 has no entry in the wrong list of subject
            // 13.
            assertTrue(work.getWrongList(1, 13).data!!.none { it.StudentQuestionsTasksId == 5002 }) // not while running
            // Submitting an empty pack finishes the task, after which only question 1023 counts as
            // wrong (querstionId is spelled as the model names it).
            assertTrue(core.submitAnswerPack(5002, "[]"))
            assertEquals(listOf(1023), work.getWrongQuestion(5002).data!!.questionList.map { it.querstionId })
        }
    }

    @Test
    fun imageAnswerIsCompressedAndUploaded() {
        // The controller is kept so that the screen can be recreated later.
        val screen = Robolectric.buildActivity(AnswerActivity::class.java, answering(0).setClass(app, AnswerActivity::class.java)).setup()
        val answer = screen.get() // 第一单元测验: 1022 is a blank
        val core = ViewModelProvider(answer, app.appComponent.viewModelFactory())[CoreViewModel::class.java]
        waitFor { core.answerLiveData.value != null } // the saved answers are shown before the student types
        val blank = card(answer, 1) as BlankCard
        val picture = File(app.cacheDir, "answer.png")
        // A 3000 by 2000 PNG is written, so the upload has to re-encode it.
        picture.outputStream().use { Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The text is typed first, so the image tag is appended after it.
        blank.requireView().findViewById<EditText>(R.id.card_blank_input).apply { requestFocus(); setText("春眠不觉晓") }
        blank.upload(Uri.fromFile(picture))
        waitFor { core.answerLiveData.value?.get(1022)?.contains("<img") == true }
        // The src attribute is pulled out by a regex and fetched, so the check covers the bytes
        // the server stored.
        val url = Regex("src=\"([^\"]*)\"").find(core.answerLiveData.value!!.get(1022))!!.groupValues[1]
        assertTrue(core.answerLiveData.value!!.get(1022).startsWith("春眠不觉晓<img src="))
        val bytes = URL(url).readBytes()
        assertEquals(0xFF.toByte(), bytes[0]) // a JPEG now, no longer the PNG
        assertEquals(0xD8.toByte(), bytes[1])
        screen.recreate() // e.g. rotated: the card's view is made again
        card(screen.get(), 1)
        // After recreation the card binds again, and a single img tag shows the image was not
        // appended a second time.
        assertEquals(1, Regex("<img").findAll(core.answerLiveData.value!!.get(1022)).count())
    }

    @Test
    fun wrongQuestionBookBySubject() {
        val wrong = open<MyWrongActivity>(Intent())
        // Three subject rows are listed, and the first is opened.
        click(list(wrong.binding.wrongRecycler, 3), 0) // 数学
        val content = open<WrongContentActivity>(nextStarted())
        val papers = list(content, R.id.rv, 1)
        click(papers, 0)
        val paper = open<WrongPaperActivity>(nextStarted())
        val pager = paper.findViewById<ViewPager2>(R.id.wrong_vp)
        // The test passes once the pager holds one page, and the timeout of waitFor is its
        // failure.
        waitFor { pager.adapter?.itemCount == 1 }
    }

    @Test
    fun watchedPaperVideoIsReported() {
        val work = ViewModelProvider(ViewModelStore(), app.appComponent.viewModelFactory())[WorkViewModel::class.java]
        work.attachRecord(5003, 95, false)
        assertEquals(true, work.getAttachState().result().data)
        // The watched value is stored under a key built from user id 1 and task 5003.
        assertEquals(95, PreferenceUtils.get<Int>("attach_1_5003", 0))
        work.attachRecord(9999, 10, false) // no such task: the server refuses, the result says so
        // The same LiveData is reused, so the wait is for it to turn false.
        waitFor { work.getAttachState().value?.data == false }
    }

    @Test
    fun sharedWorkOpensItsPage() {
        val shared = open<TeacherSharedActivity>(Intent())
        // Three shared items are listed, and the first opens EbdWebActivity with the task's share
        // page as its URL extra.
        click(list(shared, R.id.rv, 3), 0)
        val page = nextStarted()
        assertEquals(EbdWebActivity::class.java.name, page.component!!.className)
        assertEquals("https://service.example/HomeWork/TaskShare?id=3", page.getStringExtra(EbdWebActivity.EXTRA_URL))
    }
}
