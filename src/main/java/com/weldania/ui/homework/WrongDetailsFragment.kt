/*
 * Shows one wrong question's details as a web page, loading the address passed in the "wrongUrl"
 * argument; requireArguments throws if the fragment was created without an arguments bundle.
 */
package com.weldania.ui.homework

import app.base.fragment.BaseBindingFragment
import app.databinding.WebBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.welnetro.student.R

/**
 * 一道错题的详情页（网页），地址由 WrongQuestionAdapter 以 "wrongUrl" 传入。
 */
@Route(path = "/fragment/homework/wrong_details")
class WrongDetailsFragment : BaseBindingFragment<WebBinding>() {
    override val layoutRes: Int
        get() = R.layout.fragment_wrong_details

    override fun initialize() {
        binding.webView.loadUrl(requireArguments().getString("wrongUrl") ?: "")
    }
}
