package com.weldania.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.chart.ExitDialogBinder
import app.chart.SplashImageTarget
import app.databinding.ButtonImageBinding
import app.dialog.UpdateDialog
import app.preference.PreferenceUtils
import app.viewmodel.CommonViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.daltedex.common.App
import com.weldania.ui.user.LoginActivity
import com.welnetro.student.R

/**
 * The launcher. On first launch the privacy dialog asks for consent (agreeing stores
 * `zyx_launcher` false); then the app proceeds to the main screen when a user is stored, else to
 * login. Later launches proceed by themselves after three seconds; the skip button proceeds at once.
 */
class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ButtonImageBinding

    val viewModel: CommonViewModel by viewModels { App.instance.appComponent.viewModelFactory() }

    fun getBinding(): ViewDataBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        Glide.with(this).load(R.drawable.bg_splash).into(SplashImageTarget(this))
        binding.button.setOnClickListener { proceed() }
        if (PreferenceUtils.get("zyx_launcher", true)) {
            UpdateDialog(this, R.layout.dialog_private, ExitDialogBinder(this)).apply {
                setCancelable(false)
                show()
            }
        } else {
            binding.root.postDelayed({ proceed() }, 3000)
        }
    }

    /** Leaves the splash for the main screen when a user is stored, else for login. */
    fun proceed() {
        if (isFinishing) return
        if (PreferenceUtils.get("zyx_user", "").isEmpty()) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            ARouter.getInstance().build("/activity/home").navigation(this)
        }
        finish()
    }

    /** The update dialog was closed without updating: go on as usual. */
    fun onUpdateDismissed() {
        proceed()
    }

    companion object {
        const val requestCode = 100
    }
}
