package com.weldania.ui.user

import app.preference.PreferenceUtils
import app.resource.Status
import app.viewmodel.CommonViewModel
import app.viewmodel.FeedBackCoroutine
import app.viewmodel.ModifyPwdCoroutine
import app.viewmodel.ReadMessageCoroutine
import com.daltedex.common.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testsupport.SchoolServerRule

@RunWith(RobolectricTestRunner::class)
class MineTest {
    @get:Rule
    val server = SchoolServerRule()

    private lateinit var viewModel: CommonViewModel

    @Before
    fun signIn() {
        viewModel = App.instance.appComponent.viewModelFactory().create(CommonViewModel::class.java)
        val user = runBlocking { viewModel.repo.login("student1", "123456") }.data!!
        PreferenceUtils.put("zyx_user" to App.instance.appComponent.gson().toJson(user))
        PreferenceUtils.put("zyx_user_id" to user.ID)
    }

    private fun unread(): List<String> {
        viewModel.loadMsgList(1)
        for (i in 0 until 500) {
            ShadowLooper.idleMainLooper()
            val value = viewModel.messageLiveData.value
            if (value != null && value.status != Status.LOADING) return value.data!!.dataList.filter { !it.isRead }.map { it.id }
            Thread.sleep(10)
        }
        throw AssertionError("no message list")
    }

    @Test
    fun readingAMessageClearsItsUnreadMark() {
        val before = unread()
        assertTrue(before.isNotEmpty())
        runBlocking { ReadMessageCoroutine(viewModel, 0, before[0]).run() }
        assertEquals(before.drop(1), unread())
    }

    @Test
    fun feedbackIsSent() {
        runBlocking { FeedBackCoroutine(viewModel, "作业页面打不开", "问题").run() }
        ShadowLooper.idleMainLooper()
        assertTrue(viewModel.editResultLiveData.value!!.data!!.isSuccess)
        runBlocking { FeedBackCoroutine(viewModel, "", "问题").run() }
        ShadowLooper.idleMainLooper()
        assertFalse(viewModel.editResultLiveData.value!!.data!!.isSuccess)
    }

    @Test
    fun changedPasswordRefusesTheOldOne() {
        runBlocking { ModifyPwdCoroutine(viewModel, "123456", "s3cret!").run() }
        assertTrue(viewModel.bindResultLiveData.value!!.data!!.isSuccess)
        assertEquals(Status.ERROR, runBlocking { viewModel.repo.login("student1", "123456") }.status)
        assertEquals(Status.SUCCESS, runBlocking { viewModel.repo.login("student1", "s3cret!") }.status)
    }
}
