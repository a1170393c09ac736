/*
 * Lists homework filtered by status and by subject from WorkViewModel's homework data. The status
 * buttons set classId (0 unfinished, 1 finished) and the subject tabs set subjectId; both reload
 * page 1. The same classId picks the row layout and decides what a tap does: start answering
 * through CoreViewModel, or open the wrong-question paper.
 */
package com.weldania.ui.homework

import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.activity.BaseActivity
import app.common.Function
import app.databinding.HomeworkItemBaseBinding
import app.databinding.UnfinishedHomeworkItemBinding
import app.databinding.WorkTabsBinding
import app.resource.Status
import app.viewmodel.CoreViewModel
import app.viewmodel.WorkViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltedex.common.App
import com.daltedex.common.vo.Homework
import com.google.android.material.tabs.TabLayout
import com.welnetro.student.R

/**
 * 我的作业：未完成 / 已完成两栏，按学科筛选；未完成的点开去答题，已完成的点开看错题。
 */
class MyWorkActivity : BaseActivity<WorkTabsBinding>() {
    private val workViewModel by viewModels<WorkViewModel> { App.instance.appComponent.viewModelFactory() }
    private val coreViewModel by viewModels<CoreViewModel> { App.instance.appComponent.viewModelFactory() }
    private val subjects = Function.getSubjects()
    private val adapter = WorkAdapter()

    override fun getLayoutRes(): Int = R.layout.activity_my_work

    override fun initialize() {
        binding.myWorkTabGrade.visibility = View.GONE
        // Tab 0 means all subjects, so each subject tab sits one place after its index in
        // subjects.
        binding.myWorkTab.addTab(binding.myWorkTab.newTab().setText("全部"))
        for (subject in subjects) binding.myWorkTab.addTab(binding.myWorkTab.newTab().setText(subject.name))
        binding.refreshLayout.rv.layoutManager = LinearLayoutManager(this)
        binding.refreshLayout.rv.adapter = adapter
        workViewModel.getHomeworks().observe(this) {
            // Loading states are ignored. Any final result stops the refresh indicator, success
            // replaces the list and failure shows a toast.
            if (it.status == Status.LOADING) return@observe
            binding.refreshLayout.refreshLayout.finishRefresh()
            if (it.status == Status.SUCCESS) adapter.setList(it.data)
            else Toast.makeText(this, it.throwable?.message ?: "加载失败", Toast.LENGTH_SHORT).show()
        }
        // The screen opens on the unfinished list.
        showStatus(0)
    }

    override fun bindListener() {
        binding.unfinished.setOnClickListener { showStatus(0) }
        binding.finished.setOnClickListener { showStatus(1) }
        binding.myWorkTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 sets no subject filter (null). Position n uses subjects[n-1].id, and
                // a null id becomes 0, so tab 2 filters by the second subject.
                workViewModel.subjectId = if (tab.position == 0) null else subjects[tab.position - 1].id ?: 0
                workViewModel.loadHomework(1)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.refreshLayout.refreshLayout.setOnRefreshListener { workViewModel.loadHomework(1) }
        adapter.setOnItemClickListener { _, _, position ->
            val homework = adapter.getItem(position)
            // Unfinished work (classId 0) starts an answer session. Finished work opens its
            // wrong-question paper by taskId converted to Int.
            if (workViewModel.classId == 0) coreViewModel.startAnswer(homework, this)
            else WrongPaperActivity.start(this, homework.taskId.toInt(), homework.name)
        }
    }

    /** 0 未完成，1 已完成 */
    private fun showStatus(status: Int) {
        workViewModel.classId = status
        // The selected status button is fully opaque and the other is dimmed to 0.6.
        binding.unfinished.alpha = if (status == 0) 1f else 0.6f
        binding.finished.alpha = if (status == 1) 1f else 0.6f
        // The old rows are cleared first because the row type follows classId, and rows of the
        // previous status would otherwise be rebound in the other layout.
        adapter.setList(null)
        workViewModel.loadHomework(1)
    }

    /** 未完成与已完成各用各的行布局 */
    private inner class WorkAdapter : BaseQuickAdapter<Homework, BaseViewHolder>(R.layout.item_work_unfinished) {
        /**
         * All rows share the current status as their view type; a null classId counts as 0.
         */
        override fun getDefItemViewType(position: Int): Int = workViewModel.classId ?: 0

        override fun onCreateDefViewHolder(parent: android.view.ViewGroup, viewType: Int): BaseViewHolder =
            createBaseViewHolder(parent, if (viewType == 1) R.layout.item_work_finished else R.layout.item_work_unfinished)

        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            // Attaches data binding to each new row so that convert can fetch it with getBinding.
            DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: Homework) {
            // The homework is set on whichever binding class the row's layout produced; any other
            // binding is left untouched.
            when (val b = DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)) {
                is UnfinishedHomeworkItemBinding -> b.setHomework(item)
                is HomeworkItemBaseBinding -> b.setHomework(item)
            }
        }
    }
}
