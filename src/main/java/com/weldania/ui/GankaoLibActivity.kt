/*
 * Loads the question-bank page only after a permission check. initialize subscribes to the view
 * model's permission data, then launches GanPerCoroutine, which fills that data. A successful
 * result either loads the page or fills in the no-access text, and an error is passed to
 * handleExceptions.
 */
package com.weldania.ui

import android.view.View
import androidx.activity.viewModels
import app.base.activity.BaseActivity
import app.databinding.GanWebBinding
import app.resource.Status
import app.viewmodel.GanPerCoroutine
import app.viewmodel.ToolViewModel
import app.viewmodel.launch
import com.daltedex.common.App
import com.welnetro.student.R

/**
 * The question bank: a web page shown only while the student's access window is open
 * (Account/Explorer's `Permission`); otherwise, or when the check fails, the page stays unloaded
 * and the no-access text shows the window.
 */
class GankaoLibActivity : BaseActivity<GanWebBinding>() {
    private val viewModel: ToolViewModel by viewModels { App.instance.appComponent.viewModelFactory() }

    override fun getLayoutRes(): Int = R.layout.activity_gankao_lib

    override fun pageTitle(): String = getString(R.string.gankao_lib_title)

    override fun initialize() {
        viewModel.permissionLiveData.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val permission = resource.data
                    // A null result counts as no permission, so only a present result with
                    // Permission true loads the page.
                    if (permission != null && permission.Permission) {
                        binding.webView.loadUrl(getString(R.string.gankao_lib_url))
                    } else {
                        // The start and end dates appear only when StartDate is non-empty. A null
                        // result or an empty start date falls back to the generic no-access text.
                        binding.titleView.text = if (permission == null || permission.StartDate.isEmpty()) getString(R.string.lay_gan_permission)
                        else getString(R.string.gankao_lib_window, permission.StartDate, permission.EndDate)
                        binding.titleView.visibility = View.VISIBLE
                    }
                }
                Status.ERROR -> {
                    // On error the text view shows whatever text it already has, since it is not
                    // set here.
                    binding.titleView.visibility = View.VISIBLE
                    handleExceptions(resource.throwable)
                }
                else -> {}
            }
        }
        launch(viewModel, GanPerCoroutine(viewModel))
    }
}
