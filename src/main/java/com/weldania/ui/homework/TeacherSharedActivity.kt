/*
 * Shows teacher-shared work in a list filtered by subject tab, with WorkViewModel holding both the
 * filter and the loaded page. Selecting a tab or pulling to refresh reloads page 1 through
 * loadTeacherShared. The observer then puts each successful page's DataList into
 * SharedWorkAdapter.
 */
package com.weldania.ui.homework

import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.SharedWorkAdapter
import app.base.activity.BaseActivity
import app.common.Function
import app.databinding.SharedTabBinding
import app.resource.Status
import app.viewmodel.WorkViewModel
import com.daltedex.common.App
import com.google.android.material.tabs.TabLayout
import com.welnetro.student.R

/**
 * 老师分享的作业，按学科分栏；点开一条在应用内网页中查看。
 */
class TeacherSharedActivity : BaseActivity<SharedTabBinding>() {
    private val viewModel by viewModels<WorkViewModel> { App.instance.appComponent.viewModelFactory() }
    private val subjects = Function.getSubjects()
    private val adapter = SharedWorkAdapter()

    override fun getLayoutRes(): Int = R.layout.activity_teacher_shared

    override fun initialize() {
        // Tab 0 means all subjects, so subject tabs are shifted by one from their index in
        // subjects.
        binding.sharedTab.addTab(binding.sharedTab.newTab().setText("全部"))
        for (subject in subjects) binding.sharedTab.addTab(binding.sharedTab.newTab().setText(subject.name))
        binding.refreshLayout.rv.layoutManager = LinearLayoutManager(this)
        binding.refreshLayout.rv.adapter = adapter
        viewModel.getSharedWork().observe(this) {
            // Loading states are skipped. Only a final result stops the refresh indicator and
            // either fills the list or shows a toast.
            if (it.status == Status.LOADING) return@observe
            binding.refreshLayout.refreshLayout.finishRefresh()
            // A success whose data is null hands a null list to the adapter.
            if (it.status == Status.SUCCESS) adapter.setList(it.data?.DataList)
            else Toast.makeText(this, it.throwable?.message ?: "加载失败", Toast.LENGTH_SHORT).show()
        }
        // The first page loads before any tab has been selected.
        viewModel.loadTeacherShared(1)
    }

    override fun bindListener() {
        binding.sharedTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Here classId holds the subject filter. It is null for all subjects, otherwise
                // the subject's id, with a null id sent as 0.
                viewModel.classId = if (tab.position == 0) null else subjects[tab.position - 1].id ?: 0
                viewModel.loadTeacherShared(1)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.refreshLayout.refreshLayout.setOnRefreshListener { viewModel.loadTeacherShared(1) }
    }
}
