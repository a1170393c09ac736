/*
 * Drives the phone dialog from two CommonViewModel LiveData streams. A successful code request
 * starts a countdown of 60 through a CountdownButtonUpdater for the host. A successful submit
 * clears the inputs, shows a toast and closes the dialog. Any other result that is not loading
 * shows the server's message or a fixed fallback. The type argument, stored by newInstance, picks
 * the success text and is passed to the host that the dialog's binder uses.
 */
package app.chart.phone

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.dialog.UpdateDialog
import app.resource.Status
import app.viewmodel.CommonViewModel
import com.daltedex.common.App
import com.jalnofen.foundation.tools.IntervalKit
import com.welnetro.student.R
import login.ui.dialog.ClearInputsAction
import login.ui.dialog.CountdownButtonUpdater
import login.ui.dialog.PhoneBindDialogHost
import login.ui.dialog.PhoneDialogBinder

/**
 * Binds (type 0) or changes (type 1) the student's phone: a code is sent to the phone, then the
 * phone, the code and the password go to the server (`Account/UpdatePhCode`).
 */
class BindPhoneDialog : DialogFragment() {
    val viewModel: CommonViewModel by viewModels { App.instance.appComponent.viewModelFactory() }
    private val countdown = IntervalKit()

    @JvmField
    var type = 0

    /** The phone last submitted. */
    @JvmField
    var phone = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws when the dialog was created without newInstance, because its
        // arguments are then null.
        type = requireArguments().getInt(ARG_TYPE)
        val host = PhoneBindDialogHost(this, type)
        viewModel.phoneCodeLiveData.observe(this) { res ->
            if (res.status == Status.SUCCESS && res.data?.isSuccess == true) {
                countdown.countDown(60, CountdownButtonUpdater(host))
            } else if (res.status != Status.LOADING) {
                toast(res.data?.message ?: "验证码发送失败")
            }
        }
        viewModel.submitResultLiveData.observe(this) { res ->
            if (res.status == Status.SUCCESS && res.data?.isSuccess == true) {
                ClearInputsAction(host).invoke()
                toast(if (type == 1) "手机号修改成功" else "手机号绑定成功")
                dismiss()
            } else if (res.status != Status.LOADING) {
                // The failure text falls back from the server's message to the exception's message
                // and then to a fixed text.
                toast(res.data?.message ?: res.throwable?.message ?: "提交失败")
            }
        }
        return UpdateDialog(requireContext(), R.layout.dialog_bind_phone, PhoneDialogBinder(host))
    }

    fun hideSoftKeyboard(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun toast(text: String) {
        // The context is null once the fragment is detached, and the toast is then skipped.
        context?.let { Toast.makeText(it, text, Toast.LENGTH_SHORT).show() }
    }

    override fun onDestroy() {
        // Stops the countdown so that it does not keep running after the fragment is destroyed.
        countdown.stop()
        super.onDestroy()
    }

    companion object {
        const val requestCode = 101
        private const val ARG_TYPE = "type"

        @JvmStatic
        fun newInstance(type: Int) = BindPhoneDialog().apply { arguments = Bundle().apply { putInt(ARG_TYPE, type) } }
    }
}
