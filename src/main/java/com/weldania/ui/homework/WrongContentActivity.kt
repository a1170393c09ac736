/*
 * Shows one subject's wrong-answer book: the subject comes in as JSON in the "subject" extra, the
 * papers that have wrong questions come from WorkViewModel's getMyWrongs LiveData, and tapping a
 * paper opens WrongPaperActivity. The first load and each pull-to-refresh send the same page-1
 * request. Both therefore end in the one observer, which stops the refresh spinner and then either
 * replaces the list or shows a toast.
 */
package com.weldania.ui.homework

import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.base.BaseHolderAdapter
import app.base.activity.BaseActivity
import app.databinding.RefreshFrameBinding
import app.databinding.WrongItemBaseBinding
import app.resource.Status
import app.viewmodel.WorkViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltedex.common.App
import com.daltedex.common.vo.MyWrong
import com.daltedex.common.vo.User
import com.welnetro.student.R

/**
 * 一个学科的错题本：有错题的试卷列表，点开看这份试卷的错题。MyWrongActivity 以 "subject" 传入学科。
 */
@Route(path = "/activity/homework/wrong")
class WrongContentActivity : BaseActivity<RefreshFrameBinding>() {
    private val viewModel by viewModels<WorkViewModel> { App.instance.appComponent.viewModelFactory() }
    /**
     * Parsed from JSON on first use and then reused by pageTitle and every load, so the "subject"
     * extra must hold a User.Subject.
     */
    private val subject by lazy {
        App.instance.appComponent.gson().fromJson(intent.getStringExtra("subject"), User.Subject::class.java)
    }
    /**
     * Each row hands its MyWrong to WrongItemBaseBinding; when the holder has no binding, the safe
     * call leaves the row unbound.
     */
    private val adapter = object : BaseHolderAdapter<MyWrong>(R.layout.item_work_wrong_content) {
        override fun convert(holder: BaseViewHolder, item: MyWrong) {
            holder.getBinding<WrongItemBaseBinding>()?.setWrong(item)
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_wrong_content

    override fun pageTitle(): String = "${subject.name}错题"

    override fun initialize() {
        binding.refreshLayout.rv.layoutManager = LinearLayoutManager(this)
        binding.refreshLayout.rv.adapter = adapter
        viewModel.getMyWrongs().observe(this) {
            // Loading states are skipped, so the refresh spinner keeps turning until a final
            // SUCCESS or ERROR arrives.
            if (it.status == Status.LOADING) return@observe
            binding.refreshLayout.refreshLayout.finishRefresh()
            // A success replaces the whole list, since this screen only ever requests page 1.
            if (it.status == Status.SUCCESS) adapter.setList(it.data)
            else Toast.makeText(this, it.throwable?.message ?: "加载失败", Toast.LENGTH_SHORT).show()
        }
        // A subject without an id is requested as 0.
        viewModel.loadWrongList(1, subject.id ?: 0)
    }

    override fun bindListener() {
        binding.refreshLayout.refreshLayout.setOnRefreshListener { viewModel.loadWrongList(1, subject.id ?: 0) }
        adapter.setOnItemClickListener { _, _, position ->
            val wrong = adapter.getItem(position)
            // Opens that paper's wrong questions by its task id, with the paper's name as the next
            // screen's title.
            WrongPaperActivity.start(this, wrong.StudentQuestionsTasksId, wrong.Name)
        }
    }
}
