/*
 * Signs the student in. initialize fills in the account and password saved in preferences and
 * observes the view model's user LiveData. Pressing the login button trims and checks both fields,
 * stores them in the account and password properties, and launches LoginCoroutine in the view
 * model's scope. On success the observer saves the user as JSON, the same account and password,
 * and the user ID, then shows a toast, routes to the home activity and finishes the host activity.
 * The find-account and reset-password links navigate within the navigation graph through two
 * shared listeners.
 */
package com.weldania.ui.user

import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import com.alibaba.android.arouter.launcher.ARouter
import com.welnetro.student.R
import com.daltedex.common.App
import com.daltedex.common.vo.User
import app.databinding.BaseLoginBinding
import app.base.fragment.BaseBindingFragment
import app.resource.Resource
import app.resource.Status
import app.viewmodel.LoginCoroutine
import app.preference.PreferenceUtils
import app.viewmodel.CommonViewModel
import kotlinx.coroutines.launch

/**
 * 用户登录
 **/
class LoginUserFragment : BaseBindingFragment<BaseLoginBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_login_user

    private val viewModel: CommonViewModel by viewModels {
        App.instance.appComponent.viewModelFactory()
    }

    override fun initialize() {
        // The default is an empty string, so a first launch shows blank fields.
        binding.etAccount.setText(PreferenceUtils.get("zyx_account", ""))
        binding.etPassword.setText(PreferenceUtils.get("zyx_password", ""))
        viewModel.userLiveData.observe(this, loginObserver)
    }

    override fun bindListener() {
        binding.loginButton.setOnClickListener {
            startSignIn()
        }
        binding.findAccountView.setOnClickListener(LoginClickListeners.FIND_CLICK_LISTENER)
        binding.resetPasswordView.setOnClickListener(LoginClickListeners.RESET_CLICK_LISTENER)
        // Switching inputType between the visible-password and password variations shows or masks
        // the typed text.
        binding.showPasswordCheck.setOnCheckedChangeListener { _, isChecked ->
            binding.etPassword.inputType =
                    if (isChecked) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

    private val loginObserver = Observer<Resource<User>> { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                val user = resource.data!!
                PreferenceUtils.put(Pair("zyx_user", App.instance.appComponent.gson().toJson(user)))
                // account and password hold the values captured by the last startSignIn call; they
                // are not re-read from the fields.
                PreferenceUtils.put(Pair("zyx_account", account))
                PreferenceUtils.put(Pair("zyx_password", password))
                PreferenceUtils.put(Pair("zyx_user_id", user.ID))
                context?.let { Toast.makeText(it, "登录成功", Toast.LENGTH_SHORT).apply { show() } }
                ARouter.getInstance().build("/activity/home").navigation()
                // Finishing the host activity removes the login screen, so pressing back from home
                // does not return to it.
                activity?.finish()
            }
            Status.ERROR -> handleExceptions(resource.throwable)
            else -> {}
        }
    }

    private fun startSignIn() {
        // Trimming means input made only of spaces counts as empty.
        account = binding.etAccount.text.toString().trim()
        password = binding.etPassword.text.toString().trim()
        // The account is checked first, so when both fields are empty only the account prompt
        // appears.
        when {
            TextUtils.isEmpty(account) -> context?.let { Toast.makeText(it, "请输入账号", Toast.LENGTH_SHORT).apply { show() } }
            TextUtils.isEmpty(password) -> context?.let { Toast.makeText(it, "请输入密码", Toast.LENGTH_SHORT).apply { show() } }
            else -> {
                viewModel.viewModelScope.launch {
                    LoginCoroutine(viewModel, account, password).run()
                }
            }
        }
    }

    private class LoginClickListeners(private val action: Int) : View.OnClickListener {
        override fun onClick(view: View) {
            val controller = view.findNavController()
            // Only codes 0 and 1 are ever created, through the two companion instances; any other
            // code throws.
            when (action) {
                0 -> controller.navigate(R.id.action_to_find)
                1 -> controller.navigate(R.id.action_to_reset)
                else -> throw NullPointerException()
            }
        }

        companion object {
            val FIND_CLICK_LISTENER = LoginClickListeners(0)
            val RESET_CLICK_LISTENER = LoginClickListeners(1)
        }
    }

    /**
     * Shared state: startSignIn sets these before launching the login, and loginObserver saves
     * them once the login succeeds.
     */
    private var account: String = ""
    private var password: String = ""

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
