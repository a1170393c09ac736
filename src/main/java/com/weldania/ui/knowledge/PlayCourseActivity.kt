/*
 * Plays one course video in a single player view, using the address held in chapterItemUrl. On
 * initialize the activity ties the player to its lifecycle, registers itself for the player's
 * event and status callbacks, and then starts playback. When the player reports a full-screen
 * change through isFull, toggleScreen switches orientation, the window fullscreen flag and the
 * player height together. The back key first leaves full screen and only closes the activity when
 * the player is not full screen.
 */
package com.weldania.ui.knowledge

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.welnetro.student.R

import app.databinding.VodPlayerBindingBase

import app.base.activity.BaseActivity

import video.player.listener.PlayerEventListener
import video.player.listener.PlayerStatusListener

@Route(path = "/activity/knowledge/play")
class PlayCourseActivity : BaseActivity<VodPlayerBindingBase>(), PlayerEventListener, PlayerStatusListener {

    /**
     * JvmField makes this a plain field that the injector assigns directly, and the value becomes
     * null if the extra is missing.
     */
    @JvmField
    @Autowired
    var chapterItemUrl: String? = ""

    override fun getLayoutRes() = R.layout.activity_play_course

    override fun keepScreenOn(): Boolean {
        return true
    }

    override fun emptyBackground(): Boolean {
        return true
    }

    override fun initialize() {
        lifecycle.addObserver(binding.videoPlayer)
        binding.videoPlayer.addEventListener(this)
        binding.videoPlayer.addStatusListener(this)
        // Listeners are registered before play so that callbacks raised once playback starts reach
        // this activity.
        binding.videoPlayer.play(this, chapterItemUrl)
    }

    override fun setView() {
        window.statusBarColor = Color.BLACK
        super.setView()
    }

    override fun playerBack() {
        onBackPressed()
    }

    override fun isFull(full: Boolean) {
        toggleScreen(full)
    }

    override fun onBackPressed() {
        // From full screen, back only restores portrait mode, so a second press is needed to close
        // the activity.
        if (binding.videoPlayer.isFullScreen()) {
            binding.videoPlayer.setFullScreen(false)
            toggleScreen(false)
        } else

            super.onBackPressed()
    }

    /**
     * 切换横竖屏
     */
    fun toggleScreen(full: Boolean) {
        // The cast assumes the player sits in a FrameLayout, and any other parent type throws
        // ClassCastException.
        val layoutParams =
            binding.videoPlayer.layoutParams as FrameLayout.LayoutParams
        if (full) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            layoutParams.height = resources.getDimensionPixelOffset(R.dimen.player_height)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        // Setting the params again makes the view request a layout with the new height.
        binding.videoPlayer.layoutParams = layoutParams
    }

    override fun onPlayerNetBad() {
        Toast.makeText(this, "\u5f53\u524d\u7f51\u901f\u8f83\u5dee\uff0c\u8bf7\u66f4\u6362\u7f51\u7edc\u6216\u5c1d\u8bd5\u5207\u6362\u5206\u8fa8\u7387\u3002", Toast.LENGTH_SHORT).show()
    }

    override fun onPlayerStart() {
    }

    override fun onPlayerPause() {
    }

    override fun onPlayerCompletion() {
    }

    override fun onReplaying() {
    }
}
