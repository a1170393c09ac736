/*
 * Looks up the login name that belongs to an ID number. The submit button starts FindUserCoroutine
 * on the activity-scoped CommonViewModel, and findUserLiveData's result opens the account dialog
 * or shows a toast. Because the ViewModel is shared with the activity, this LiveData may already
 * hold a value when the view is created. The submitted flag keeps such a value from opening a
 * dialog until this fragment instance has sent its own request.
 */
package com.weldania.ui.user

import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.base.fragment.BaseBindingFragment
import app.databinding.FormBindingBase
import app.dialog.UpdateDialog
import app.resource.Status
import app.viewmodel.CommonViewModel
import app.viewmodel.FindUserCoroutine
import app.viewmodel.launch
import com.daltedex.common.App
import com.welnetro.student.R
import login.ui.dialog.AccountDialogBinder

/** Finds the login name that belongs to an ID number and shows it in the account dialog. */
class FindUserFragment : BaseBindingFragment<FormBindingBase>() {
    override val layoutRes: Int
        get() = R.layout.fragment_find_user

    private val viewModel: CommonViewModel by activityViewModels { App.instance.appComponent.viewModelFactory() }

    /**
     * Set on the first valid submit and never cleared afterwards.
     */
    private var submitted = false

    override fun initialize() {
        viewModel.findUserLiveData.observe(viewLifecycleOwner) { res ->
            if (!submitted) return@observe
            when (res.status) {
                // On success the account dialog shows the found LoginName.
                Status.SUCCESS -> UpdateDialog(requireContext(), R.layout.find_account_dialog, AccountDialogBinder(res.data!!.LoginName)).show()
                Status.ERROR -> Toast.makeText(requireContext(), res.throwable?.message ?: "查找失败", Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
    }

    override fun bindListener() {
        // The back icon returns to the previous login step.
        binding.icon.setOnClickListener { findNavController().navigateUp() }
        binding.submitButton.setOnClickListener {
            val idNumber = binding.inputText.text.toString().trim()
            // Empty input is rejected locally with a prompt, and no request is sent.
            if (idNumber.isEmpty()) {
                Toast.makeText(requireContext(), "请输入身份证号", Toast.LENGTH_SHORT).show()
            } else {
                submitted = true
                // Runs FindUserCoroutine through the launch helper on the shared ViewModel.
                launch(viewModel, FindUserCoroutine(viewModel, idNumber))
            }
        }
    }
}
