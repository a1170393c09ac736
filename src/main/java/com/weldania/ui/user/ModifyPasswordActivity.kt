/*
 * Changes the password. The submit handler checks the three fields locally and launches
 * ModifyPwdCoroutine with the old and new password only when all checks pass. The reply arrives
 * through CommonViewModel's bindResultLiveData, and the button is disabled while loading and
 * enabled again on any outcome. A successful change stores the new password in preferences and
 * closes the screen. Local and server faults share one error text, which is hidden at start and
 * whenever a request is sent.
 */
package com.weldania.ui.user

import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.base.activity.BaseActivity
import app.databinding.PasswordBinding
import app.preference.PreferenceUtils
import app.resource.Status
import app.viewmodel.CommonViewModel
import app.viewmodel.ModifyPwdCoroutine
import com.daltedex.common.App
import com.welnetro.student.R
import kotlinx.coroutines.launch

/** Changes the password: the old one, the new one and the new one repeated; faults show in the error text. */
class ModifyPasswordActivity : BaseActivity<PasswordBinding>() {

    private val viewModel: CommonViewModel by viewModels {
        App.instance.appComponent.viewModelFactory()
    }

    override fun getLayoutRes(): Int = R.layout.activity_modify_password

    override fun initialize() {
        binding.errorInfoText.visibility = View.GONE
        viewModel.bindResultLiveData.observe(this) {
            when (it.status) {
                Status.LOADING -> binding.submitButton.isEnabled = false
                Status.SUCCESS -> {
                    binding.submitButton.isEnabled = true
                    // Only an explicit isSuccess of true counts; otherwise the server's message is
                    // shown, or an empty text when there is none.
                    if (it.data?.isSuccess == true) {
                        // Keeps the stored password under "zyx_password" in step with the one just
                        // changed on the server.
                        PreferenceUtils.put("zyx_password" to binding.newPwdEdit.text.toString())
                        Toast.makeText(this, R.string.mine_pwd_done, Toast.LENGTH_SHORT).show()
                        finish()
                    } else {
                        showError(it.data?.message ?: "")
                    }
                }
                Status.ERROR -> {
                    binding.submitButton.isEnabled = true
                    handleExceptions(it.throwable)
                }
            }
        }
    }

    override fun bindListener() {
        binding.submitButton.setOnClickListener {
            val oldPwd = binding.oldPwdEdit.text.toString()
            val newPwd = binding.newPwdEdit.text.toString()
            // Checks run in order and only the first failure is shown: empty old password, empty
            // new password, then a mismatch with the repeat.
            when {
                oldPwd.isEmpty() -> showError(getString(R.string.mine_pwd_old_empty))
                // Passwords are not trimmed, so spaces count as content in both the check and the
                // request.
                newPwd.isEmpty() -> showError(getString(R.string.mine_pwd_new_empty))
                newPwd != binding.repeatNewPwdEdit.text.toString() -> showError(getString(R.string.mine_pwd_mismatch))
                else -> {
                    // Clears any earlier error before the request goes out.
                    binding.errorInfoText.visibility = View.GONE
                    viewModel.viewModelScope.launch { ModifyPwdCoroutine(viewModel, oldPwd, newPwd).run() }
                }
            }
        }
    }

    /**
     * Both local validation faults and server-reported faults are shown through this one text
     * view.
     */
    private fun showError(text: String) {
        binding.errorInfoText.text = text
        binding.errorInfoText.visibility = View.VISIBLE
    }
}
