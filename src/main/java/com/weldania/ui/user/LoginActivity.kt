package com.weldania.ui.user

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.player.listener.OnTimeListener
import com.jalnofen.foundation.tools.IntervalKit
import com.welnetro.student.R
import login.ui.dialog.TimerCallbackForwarder

/**
 * Hosts the login steps (res/xml/login_nav.xml): sign in, find the account, reset the password.
 * Its code countdown outlives a step's view; the step showing it is [timeListener].
 */
class LoginActivity : AppCompatActivity() {
    @JvmField
    var timeListener: OnTimeListener? = null

    private val countdown = IntervalKit()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_login)
    }

    /** Counts 60 seconds down to whichever step is [timeListener]. */
    fun startCountdown() {
        countdown.countDown(60, TimerCallbackForwarder(this))
    }

    override fun onDestroy() {
        countdown.stop()
        super.onDestroy()
    }
}
