/*
 * Runs the student's "mine" screens under Robolectric against the SchoolServerRule server,
 * comparing what each screen shows with what the same server returns when asked directly through
 * the app component's APIs and repositories. signIn logs student1 in through the common repository
 * and stores the result in preferences, so each screen starts signed in. waitFor drives the main
 * looper while polling, and opened clicks an entry and reports which activity it started. Some
 * tests change server state, such as the avatar or the password, and then read it back from the
 * server.
 */
package com.weldania.ui.user

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.account.AccountInfo
import app.data.repository.WorkRepository
import app.preference.PreferenceUtils
import app.resource.Status
import com.daltedex.common.App
import com.github.mikephil.charting.data.BarDataSet
import com.weldania.ui.EbdWebActivity
import com.weldania.ui.ReportActivity
import com.welnetro.student.R
import com.qingmei2.rximagepicker_extension_zhihu.ui.ZhihuImagePickerActivity
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testsupport.SchoolServerRule

@RunWith(RobolectricTestRunner::class)
class MineScreensTest {
    @get:Rule
    val server = SchoolServerRule()

    @Before
    fun signIn() {
        // login is a suspend call, so runBlocking waits for it. data!! makes setup fail at once if
        // student1 cannot sign in.
        val user = runBlocking { App.instance.appComponent.commonRepository.get().login("student1", "123456") }.data!!
        PreferenceUtils.put("zyx_user" to App.instance.appComponent.gson().toJson(user))
        PreferenceUtils.put("zyx_user_id" to user.ID)
    }

    /**
     * Each round first idles the main looper, so posted callbacks and LiveData updates land before
     * the check, then sleeps 10 ms to let background work go on. With 500 rounds that is roughly
     * five seconds before "timed out" is thrown.
     */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 500) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * Taking the next started activity also removes it, so consecutive calls each see only the
     * start caused by their own click. It returns null when the click started nothing.
     */
    private fun opened(activity: Activity, entry: View): String? {
        entry.performClick()
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun eachEntryOpensItsScreenAndTheAvatarIsUploaded() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = MineFragment()
        // commitNow attaches the fragment synchronously, so its binding can be read on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val b = host.binding
        waitFor { b.btnWj.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, b.btnHonor.visibility)
        assertEquals(MessageActivity::class.java.name, opened(activity, b.btnWorkMessage))
        assertEquals(ReportActivity::class.java.name, opened(activity, b.btnReport))
        assertEquals(HonorActivity::class.java.name, opened(activity, b.btnHonor))
        assertEquals(HonorDetailsActivity::class.java.name, opened(activity, b.userFlower))
        assertEquals(FeedBackActivity::class.java.name, opened(activity, b.btnFeedBack))
        assertEquals(SettingActivity::class.java.name, opened(activity, b.btnSettings))
        assertEquals(EbdWebActivity::class.java.name, opened(activity, b.btnWj))
        assertEquals(ZhihuImagePickerActivity::class.java.name, opened(activity, b.avatarView))

        // A small JPEG is written to the cache and passed as the crop output. onActivityResult is
        // called directly with UCrop's crop request code and the output-uri extra that UCrop
        // reads, as if the crop screen had returned.
        val cropped = File(activity.cacheDir, "cropped.jpg")
        cropped.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val before = AccountInfo.currentUser()!!.avatar
        MineEntries.onActivityResult(host, UCrop.REQUEST_CROP, Activity.RESULT_OK,
            Intent().putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(cropped)))
        // A changed local avatar alone would not show that the upload reached the server, so the
        // student info is fetched again and its avatar compared.
        waitFor { AccountInfo.currentUser()!!.avatar != before }
        val stored = runBlocking { App.instance.appComponent.studentApi.get().getStudentInfo(AccountInfo.token()) }.data!!
        assertEquals(AccountInfo.currentUser()!!.avatar, stored.avatar)
    }

    @Test
    fun aRefusedPhotoUpdateReportsTheErrorAndKeepsTheAvatar() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = MineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        waitFor { host.binding.btnWj.visibility == View.VISIBLE }
        val cropped = File(activity.cacheDir, "cropped.jpg")
        cropped.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val before = AccountInfo.currentUser()!!.avatar
        // The id is changed only after the screen has loaded, so only the upload uses the unknown
        // student 999. The refusal is shown as a toast, and the avatar stays the one read before.
        PreferenceUtils.put("zyx_user_id" to 999) // a student the server does not know
        MineEntries.onActivityResult(host, UCrop.REQUEST_CROP, Activity.RESULT_OK,
            Intent().putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(cropped)))
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("学生不存在", ShadowToast.getTextOfLatestToast())
        assertEquals(before, AccountInfo.currentUser()!!.avatar)
    }

    @Test
    fun honoursRankTheTeamWithTheStudentsOwnRow() {
        val api = App.instance.appComponent.studentApi.get()
        val team = runBlocking { api.getTeamHonors(AccountInfo.token()) }.data!!
        val activity = Robolectric.buildActivity(HonorActivity::class.java).setup().get()
        val adapter = activity.binding.honorRecycler.adapter as HonorActivity.HonorAdapter
        waitFor { adapter.data.isNotEmpty() }
        assertEquals(team.size, adapter.data.size)
        val own = adapter.headerLayout!!.getChildAt(0)
        // Rank is the 1-based position of the first team entry whose studentId equals
        // AccountInfo.token(). If that entry is third in the list, its index is 2 and the expected
        // rank is "3". If no entry matches, indexOfFirst gives -1 and the expected rank is 0.
        val rank = team.indexOfFirst { it.studentId == AccountInfo.token() } + 1
        assertEquals(rank.toString(), own.findViewById<TextView>(R.id.tv_sort).text.toString())

        val details = Robolectric.buildActivity(HonorDetailsActivity::class.java).setup().get()
        val mine = details.binding.honorMeRecycler.adapter as HonorDetailsActivity.HonorMeAdapter
        waitFor { mine.data.isNotEmpty() }
        assertEquals(runBlocking { api.getMyHonors(AccountInfo.token()) }.data, mine.data)
    }

    @Test
    fun openingAnUnreadMessageMarksItRead() {
        val activity = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        val list = activity.binding.includedLayout.rv
        val adapter = list.adapter as MessageActivity.MessageAdapter
        waitFor { adapter.data.isNotEmpty() }
        // With no unread message, indexOfFirst gives -1 and the index lookup throws.
        val position = adapter.data.indexOfFirst { !it.isRead }
        val id = adapter.data[position].id
        // The 4000-pixel layout height binds rows down to that position, so its view holder is not
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 4000)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals(activity.getString(R.string.mine_message_unread), row.findViewById<TextView>(R.id.tv_message_status).text.toString())
        row.performClick()
        // The message is looked up again by id because the adapter's data may be replaced when the
        // read state comes back.
        waitFor { adapter.data.first { it.id == id }.isRead }
    }

    @Test
    fun reportChartsTheServersTotalsAndTrend() {
        val repo = WorkRepository(App.instance.appComponent.studentApi.get())
        val activity = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
        val chart = activity.binding.barChart
        // totals reads the y values of the first bar data set, one per bar. The axis formatter at
        // 1f gives the first entry's subject, so bars are placed from x = 1.
        fun totals() = (chart.data.getDataSetByIndex(0) as BarDataSet).values.map { it.y }
        waitFor { chart.data != null }
        val week = runBlocking { repo.getLearnReport(7) }.data!!
        assertEquals(week.map { it.Total.toFloat() }, totals())
        assertEquals(week[0].SubjectName, chart.xAxis.valueFormatter.getFormattedValue(1f))

        // every task of the data ended this week, so the year's totals are the week's: the pick reloads them
        val statuses = mutableListOf<Status>()
        // If the first load has finished, observeForever delivers its SUCCESS at once, and the
        // pick then adds LOADING and SUCCESS. The wait passes when each LOADING has a later
        // SUCCESS. [SUCCESS] fails the size test, and [SUCCESS, LOADING] has 1 LOADING against 0.
        // [SUCCESS, LOADING, SUCCESS] has 1 against 1 and passes.
        activity.workViewModel.getLearnReports().observeForever { statuses.add(it.status) }
        activity.binding.filterGroup.check(R.id.learn_filter_365)
        waitFor { statuses.size > 1 && statuses.count { it == Status.LOADING } == statuses.count { it == Status.SUCCESS } - 1 }
        assertEquals(runBlocking { repo.getLearnReport(365) }.data!!.map { it.Total.toFloat() }, totals())

        val subject = AccountInfo.currentUser()!!.subjects[0].id!!
        waitFor { activity.binding.lineChart.data != null }
        // The 60-day pick happens only once the line chart holds its first data. The wait then
        // compares its values with the server's Percent figures for the same 60 days and the
        // student's first subject.
        activity.binding.trendFilterGroup.check(R.id.trend_filter_60)
        val trend = runBlocking { repo.getLearnTrend(60, subject) }.data!!
        waitFor { activity.binding.lineChart.data.getDataSetByIndex(0).values.map { it.y } == trend.map { it.Percent.toFloat() } }
    }

    @Test
    fun passwordFaultsShowInTheErrorText() {
        val activity = Robolectric.buildActivity(ModifyPasswordActivity::class.java).setup().get()
        val b = activity.binding
        b.oldPwdEdit.setText("123456")
        b.newPwdEdit.setText("abc12345")
        b.repeatNewPwdEdit.setText("abc1234")
        // abc12345 against abc1234 is reported with no wait, so it is found before any request.
        // The wrong old password, sent once both new fields match, is reported by the server, and
        // the button is enabled again only after that reply.
        b.submitButton.performClick()
        assertEquals(View.VISIBLE, b.errorInfoText.visibility)
        assertEquals(activity.getString(R.string.mine_pwd_mismatch), b.errorInfoText.text.toString())

        b.oldPwdEdit.setText("654321")
        b.repeatNewPwdEdit.setText("abc12345")
        b.submitButton.performClick()
        waitFor { b.submitButton.isEnabled && b.errorInfoText.text.toString() == "原密码错误" }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun feedbackIsSentWithItsType() {
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        val b = activity.binding
        // An empty form is not sent and the screen stays. With a type and text the send finishes
        // the activity.
        b.commitButton.performClick()
        assertFalse(activity.isFinishing)
        b.typeGroup.check(R.id.type_advise)
        b.feedInput.setText("作业页面打不开")
        b.commitButton.performClick()
        waitFor { activity.isFinishing }
    }

    @Test
    fun changedPasswordRefusesTheOldOne() {
        val activity = Robolectric.buildActivity(ModifyPasswordActivity::class.java).setup().get()
        val b = activity.binding
        b.oldPwdEdit.setText("123456")
        b.newPwdEdit.setText("s3cret!")
        b.repeatNewPwdEdit.setText("s3cret!")
        b.submitButton.performClick()
        waitFor { activity.isFinishing }
        // The change is already stored when the activity finishes. Logging in again through the
        // repository shows the server now refuses the old password and accepts the new one.
        val repo = App.instance.appComponent.commonRepository.get()
        assertEquals(Status.ERROR, runBlocking { repo.login("student1", "123456") }.status)
        assertEquals(Status.SUCCESS, runBlocking { repo.login("student1", "s3cret!") }.status)
    }

    @Test
    fun settingsOpenTheirScreensClearTheCacheAndLogOut() {
        // The 4096-byte file is written before the screen is built, so the cache size it shows is
        // not 0 B.
        File(App.instance.cacheDir, "pictures").apply { mkdirs() }.resolve("a.jpg").writeBytes(ByteArray(4096))
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val b = activity.binding
        assertEquals(ModifyPasswordActivity::class.java.name, opened(activity, b.modifyPwdText))
        assertEquals(AboutUsActivity::class.java.name, opened(activity, b.aboutUsText))
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertEquals(about.getString(R.string.mine_version, "1.0.0"), about.binding.aboutVersion.text.toString())
        assertNotEquals("0 B", b.cacheLengthText.text.toString())
        b.clearCacheText.performClick()
        // Clearing removes everything in cacheDir, including the pictures folder. The label then
        // shows the locale's formatting of 0 bytes.
        assertTrue(App.instance.cacheDir.listFiles()!!.isEmpty())
        assertEquals(android.text.format.Formatter.formatFileSize(activity, 0), b.cacheLengthText.text.toString())

        // Logging out clears the current user, sets the token to 0, starts LoginActivity and
        // finishes the settings screen.
        b.logOutButton.performClick()
        assertEquals(null, AccountInfo.currentUser())
        assertEquals(0, AccountInfo.token())
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
