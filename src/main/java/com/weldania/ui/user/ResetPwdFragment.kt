/*
 * Lets a user reset a forgotten password in two steps: first ask for a code for the typed account,
 * then submit the account, the code and the new password typed twice. Both requests go through the
 * activity-scoped CommonViewModel. Two observers set up in initialize react to its LiveData and
 * write failures into one error text view. The code button's countdown runs through a listener
 * that this fragment hands to LoginActivity in initialize and takes back in onDestroyView.
 */
package com.weldania.ui.user

import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.base.fragment.BaseBindingFragment
import app.databinding.ResetPwdBinding
import app.player.listener.OnTimeListener
import app.resource.Status
import app.viewmodel.CommonViewModel
import app.viewmodel.UpdatePwdCoroutine
import com.daltedex.common.App
import com.welnetro.student.R
import kotlinx.coroutines.launch

/** Resets a forgotten password with a code sent to the account's phone (`Account/UpdatePwdCode`). */
class ResetPwdFragment : BaseBindingFragment<ResetPwdBinding>() {
    override val layoutRes: Int
        get() = R.layout.fragment_reset_pwd

    /**
     * Shared with the activity, so its LiveData may already hold a value from an earlier request
     * when these observers attach. The two flags below make the observers wait for this fragment's
     * own request.
     */
    private val viewModel: CommonViewModel by activityViewModels { App.instance.appComponent.viewModelFactory() }

    /**
     * Stays false until submit sends a request, so a result replayed on observe is ignored.
     */
    private var submitted = false
    private var codeRequested = false

    private val codeButtonTimer = object : OnTimeListener {
        override fun onTime(time: Int) {
            // Disabled on every tick so no second code can be asked for during the countdown;
            // onTimeEnd enables it again.
            binding.btnIdentifyingCode.isEnabled = false
            // Shows time + 1, so a tick with time 0 reads 1.
            binding.btnIdentifyingCode.text = (time + 1).toString()
        }

        override fun onTimeEnd() {
            binding.btnIdentifyingCode.isEnabled = true
            binding.btnIdentifyingCode.text = "验证码"
        }
    }

    override fun initialize() {
        (requireActivity() as LoginActivity).timeListener = codeButtonTimer
        viewModel.phoneCodeLiveData.observe(viewLifecycleOwner) { res ->
            if (!codeRequested) return@observe
            if (res.status == Status.SUCCESS && res.data?.isSuccess == true) {
                (requireActivity() as LoginActivity).startCountdown()
            } else if (res.status != Status.LOADING) {
                // Loading states are skipped. Otherwise the server's message is shown first, then
                // the exception's, then a fixed text. A success whose data is not successful also
                // lands here.
                showError(res.data?.message ?: res.throwable?.message ?: "验证码发送失败")
            }
        }
        viewModel.bindResultLiveData.observe(viewLifecycleOwner) { res ->
            if (!submitted) return@observe
            if (res.status == Status.SUCCESS && res.data?.isSuccess == true) {
                Toast.makeText(requireContext(), "密码已重置，请重新登录", Toast.LENGTH_SHORT).show()
                findNavController().navigateUp()
            } else if (res.status != Status.LOADING) {
                showError(res.data?.message ?: res.throwable?.message ?: "重置失败")
            }
        }
    }

    override fun bindListener() {
        binding.btnClose.setOnClickListener { findNavController().navigateUp() }
        binding.btnIdentifyingCode.setOnClickListener {
            val account = binding.etLoginName.text.toString().trim()
            // An empty account never sets codeRequested, so the code observer keeps ignoring
            // values.
            if (account.isEmpty()) showError("请输入账号") else {
                codeRequested = true
                viewModel.sendPhoneCode(account, 0)
            }
        }
        binding.btnFindpwdSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        val account = binding.etLoginName.text.toString().trim()
        val code = binding.etIdentifyingCode.text.toString().trim()
        val newPwd = binding.etNewPwd.text.toString().trim()
        val repeat = binding.etRepeatNewPwd.text.toString().trim()
        // Only the first failing check shows; for example, an empty code with mismatched passwords
        // shows only the code message. Both passwords are trimmed before they are compared.
        when {
            account.isEmpty() -> showError("请输入账号")
            code.isEmpty() -> showError("请输入验证码")
            newPwd.isEmpty() -> showError("请输入新密码")
            newPwd != repeat -> showError("两次输入的密码不一致")
            else -> {
                showError("")
                submitted = true
                // CommonRepository.updatePwd hands these on in the order of Account/UpdatePwdCode.
                viewModel.viewModelScope.launch { UpdatePwdCoroutine(viewModel, account, newPwd, code).run() }
            }
        }
    }

    private fun showError(text: String) {
        binding.resetPwdErrorInfo.text = text
    }

    /**
     * Clears the activity's listener only if it is still this fragment's, so a listener set by
     * another screen stays.
     */
    override fun onDestroyView() {
        (activity as? LoginActivity)?.let { if (it.timeListener === codeButtonTimer) it.timeListener = null }
        super.onDestroyView()
    }
}
