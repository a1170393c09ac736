package com.weldania.ui.user

import android.content.Intent
import app.base.fragment.BaseBindingFragment
import app.databinding.UserProfileBinding
import com.welnetro.student.R

/** The "mine" tab: the signed-in student's name, avatar, flowers and medals, and its entries ([MineEntries]). */
class MineFragment : BaseBindingFragment<UserProfileBinding>() {
    override val layoutRes: Int
        get() = R.layout.fragment_mine

    override fun initialize() {
        MineEntries.bind(this, binding)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        MineEntries.onActivityResult(this, requestCode, resultCode, data)
    }
}
