package com.weldania.ui.user

import app.account.AccountInfo
import app.base.fragment.BaseBindingFragment
import app.databinding.UserProfileBinding
import com.welnetro.student.R

/** The "mine" tab: the signed-in student's name, avatar, flowers and medals. */
class MineFragment : BaseBindingFragment<UserProfileBinding>() {
    override val layoutRes: Int
        get() = R.layout.fragment_mine

    override fun initialize() {
        binding.setUser(AccountInfo.currentUser())
    }
}
