/*
 * Shows the installed version name through the mine_version string. A tap on the privacy entry
 * opens the privacy policy page in EbdWebActivity, titled with the mine_privacy string.
 */
package com.weldania.ui.user

import app.base.activity.BaseActivity
import app.databinding.AboutBindingBase
import com.daltedex.common.App
import com.weldania.ui.EbdWebActivity
import com.welnetro.student.R

/** About: the app's version and its privacy agreement. */
class AboutUsActivity : BaseActivity<AboutBindingBase>() {

    override fun getLayoutRes(): Int = R.layout.activity_about_us

    override fun initialize() {
        // The version name comes from the app component's version helper.
        binding.aboutVersion.text = getString(R.string.mine_version, App.instance.appComponent.versionHelper.get().versionName)
    }

    override fun bindListener() {
        binding.aboutPrivacyAgreement.setOnClickListener {
            EbdWebActivity.start(this, "http://www.campus.example/privacy-policy.html", getString(R.string.mine_privacy))
        }
    }
}
