package com.weldania.ui.user

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welnetro.student.R

/** Hosts the login steps (res/navigation/login_nav.xml): sign in, find the account, reset the password. */
class LoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
    }
}
