/*
 * Settings screen that opens the password and about screens and shows the total size of the
 * internal and external cache directories. It can clear those directories and then show the new
 * size. Logging out blanks the stored user entries and restarts the login screen in a fresh task.
 */
package com.weldania.ui.user

import android.content.Intent
import android.text.format.Formatter
import android.widget.Toast
import app.base.activity.BaseActivity
import app.databinding.SettingBinding
import app.preference.PreferenceUtils
import com.welnetro.student.R
import java.io.File

/** Settings: change the password, the cache's size and clearing it, about, and logging out. */
class SettingActivity : BaseActivity<SettingBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_setting

    override fun initialize() {
        showCacheLength()
    }

    override fun bindListener() {
        binding.modifyPwdText.setOnClickListener {
            startActivity(Intent(this, ModifyPasswordActivity::class.java))
        }
        binding.aboutUsText.setOnClickListener {
            startActivity(Intent(this, AboutUsActivity::class.java))
        }
        binding.clearCacheText.setOnClickListener {
            // Deletes the contents of each cache directory but keeps the directories themselves; a
            // null from listFiles skips that directory.
            cacheDirs().forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
            showCacheLength()
            Toast.makeText(this, R.string.mine_cache_cleared, Toast.LENGTH_SHORT).show()
        }
        binding.logOutButton.setOnClickListener {
            // The stored student goes; the account and password stay to fill in the login form.
            PreferenceUtils.put("zyx_user" to "")
            PreferenceUtils.put("zyx_user_id" to 0)
            // NEW_TASK with CLEAR_TASK removes the activities already in the task, so back cannot
            // return to this screen.
            startActivity(Intent(this, LoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
    }

    /**
     * externalCacheDir is null when external storage is unavailable; listOfNotNull drops it.
     */
    private fun cacheDirs(): List<File> = listOfNotNull(cacheDir, externalCacheDir)

    private fun showCacheLength() {
        val length = cacheDirs().sumOf { dir -> dir.walk().filter { it.isFile }.sumOf { it.length() } }
        binding.cacheLengthText.text = Formatter.formatFileSize(this, length)
    }
}
