/*
 * Builds one tab per subject. Each selection reloads the single web view with a URL built from the
 * logged-in student's ID and the chosen subject's ID.
 */
package com.weldania.ui.homework

import app.base.activity.BaseActivity
import app.common.Function
import app.databinding.CollectBindingImpl
import app.util.AccountUtils
import com.google.android.material.tabs.TabLayout
import com.welnetro.student.R

/**
 * 我的收藏：按学科分栏，每栏是收藏题目的网页。
 */
class CollectionActivity : BaseActivity<CollectBindingImpl>() {
    private val subjects = Function.getSubjects()

    override fun getLayoutRes(): Int = R.layout.activity_collection

    override fun initialize() {
        for (subject in subjects) binding.tabLayout.addTab(binding.tabLayout.newTab().setText(subject.name))
        // With no subjects there are no tabs, and the web view stays empty.
        if (subjects.isNotEmpty()) show(0)
    }

    override fun bindListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = show(tab.position)

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun show(position: Int) {
        // A subject whose id is null is sent as 0. Both values fill the two %d slots in order.
        binding.webView.loadUrl(String.format(COLLECTION_URL, AccountUtils.getUserId(), subjects[position].id ?: 0))
    }

    companion object {
        /** 收藏题目页，与错题详情同一服务 */
        const val COLLECTION_URL = "https://student-service.example/HomeWork/Collection?StudentId=%d&SubjectTypeId=%d"
    }
}
