/*
 * Runs one answer session. initialize reads the homework, the server time and the JSON question
 * groups from the intent and passes the homework and groups to CoreViewModel.loadQuestions. It
 * then takes back a flat question list that backs both the swipeable pages and the answer sheet.
 * The view model's answer map drives the sheet highlighting and the submit dialog's count. Each
 * page change calls silentSync, the back key calls backSync, and submit is reached only through
 * the confirm dialog.
 */
package com.weldania.ui.homework

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapter.QuestionCardAdapter
import app.base.activity.BaseActivity
import app.common.util.CommonUtils
import app.databinding.AnswerBinding
import app.resource.Status
import app.viewmodel.CoreViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnofen.foundation.view.FancyButton
import com.daltedex.common.App
import com.daltedex.common.vo.Homework
import com.daltedex.common.vo.QuestionGroup
import com.daltedex.common.vo.QuestionInfo
import com.google.gson.reflect.TypeToken
import com.welnetro.student.R
import java.util.Locale

/**
 * 做题页：题目卡片逐页翻看，答题卡显示已答 / 未答，计时，交卷。
 * 进入时带着 StartAnswerCoroutine 放入的 homework、serviceTime 与 qGroupList。
 */
@Route(path = "/activity/homework/answer")
class AnswerActivity : BaseActivity<AnswerBinding>() {
    private val viewModel by viewModels<CoreViewModel> { App.instance.appComponent.viewModelFactory() }
    private val handler = Handler(Looper.getMainLooper())
    /**
     * elapsedRealtime is monotonic, so the shown time ignores any change to the wall clock.
     */
    private val openedAt = SystemClock.elapsedRealtime()
    private var usedBefore = 0L
    private lateinit var questions: List<QuestionInfo>
    private val signAdapter = SignAdapter()

    private val ticker = object : Runnable {
        override fun run() {
            // Example: usedBefore 90,000 ms plus 35,000 ms since opening gives 125 s, shown as
            // 02:05. Minutes are not wrapped, so 100 minutes shows as 100:00.
            val seconds = (usedBefore + SystemClock.elapsedRealtime() - openedAt) / 1000
            binding.bottomHolder.answerTime.text = String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
            // Re-posts itself every second until onDestroy removes it.
            handler.postDelayed(this, 1000)
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_answer

    override fun initialize() {
        val homework = intent.getParcelableExtra<Homework>("homework")!!
        val groups: List<QuestionGroup> = App.instance.appComponent.gson()
            .fromJson(intent.getStringExtra("qGroupList"), object : TypeToken<List<QuestionGroup>>() {}.type)
        val start = CommonUtils.toTimestamp(homework.startTime)
        // Time already used is the server time minus the start time, floored at zero. For example,
        // a start of 1,000,000 and a serviceTime of 1,300,000 give 300,000 ms. A missing
        // serviceTime defaults to start, giving 0, and a non-positive start also gives 0.
        usedBefore = if (start > 0) (intent.getLongExtra("serviceTime", start) - start).coerceAtLeast(0) else 0
        viewModel.loadQuestions(homework, groups)
        // Must come after loadQuestions, which fills the list returned here.
        questions = viewModel.questions()

        binding.musicPlayer.visibility = View.GONE
        binding.lightHolder.root.visibility = View.GONE
        binding.vp.adapter = QuestionCardAdapter(this, questions)
        val signRv = binding.lightHolder.root.findViewById<RecyclerView>(R.id.sign_rv)
        // Six question numbers per row.
        signRv.layoutManager = GridLayoutManager(this, 6)
        signRv.adapter = signAdapter
        signAdapter.setList(questions)
        showPosition(0)
        handler.post(ticker)

        // Any change to the answers redraws the whole sheet, since each cell reads the map in
        // convert.
        viewModel.answerLiveData.observe(this) { signAdapter.notifyDataSetChanged() }
        viewModel.submitLiveData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
                    finish()
                }
                Status.ERROR -> Toast.makeText(this, it.throwable?.message, Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
        viewModel.syncLiveData.observe(this) {
            if (it.status == Status.ERROR) Toast.makeText(this, it.throwable?.message, Toast.LENGTH_SHORT).show()
            // Any sync result other than LOADING closes the screen, after a toast if it failed.
            // onBackPressed depends on this to leave.
            if (it.status != Status.LOADING) finish()
        }
    }

    override fun bindListener() {
        val bottom = binding.bottomHolder
        // ViewPager2 clamps the index, so pressing previous on the first page or next on the last
        // stays put.
        bottom.answerLast.setOnClickListener { binding.vp.currentItem = binding.vp.currentItem - 1 }
        bottom.answerNext.setOnClickListener { binding.vp.currentItem = binding.vp.currentItem + 1 }
        bottom.answerIndicator.setOnClickListener {
            val sheet = binding.lightHolder.root
            sheet.visibility = if (sheet.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        bottom.answerCommit.setOnClickListener {
            // The answered count is the size of the answer map, or 0 while that map is still null.
            AlertDialog.Builder(this).setMessage("已答 ${viewModel.answerLiveData.value?.size() ?: 0} / ${questions.size} 题，确定交卷？")
                .setNegativeButton("取消", null)
                .setPositiveButton("交卷") { _, _ -> viewModel.submit() }
                .show()
        }
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showPosition(position)
                viewModel.silentSync()
            }
        })
        signAdapter.setOnItemClickListener { _, _, position ->
            binding.vp.currentItem = position
            binding.lightHolder.root.visibility = View.GONE
        }
    }

    private fun showPosition(position: Int) {
        // The counter is 1-based, so position 0 of 20 questions shows 1/20.
        binding.bottomHolder.answerPos.text = "${position + 1}/${questions.size}"
    }

    /** 返回时先把答案同步到服务器，结果出来后离开 */
    override fun onBackPressed() {
        // super is not called, so the screen stays open until the syncLiveData observer finishes
        // it.
        viewModel.backSync()
    }

    override fun onDestroy() {
        handler.removeCallbacks(ticker)
        super.onDestroy()
    }

    /** 答题卡：题号，已答的高亮 */
    private inner class SignAdapter : BaseQuickAdapter<QuestionInfo, BaseViewHolder>(R.layout.item_attachment) {
        override fun convert(holder: BaseViewHolder, item: QuestionInfo) {
            // A question counts as answered when the answer map holds any entry for its
            // questionId.
            val answered = viewModel.answerLiveData.value?.get(item.questionId) != null
            val button = holder.getView<FancyButton>(R.id.attachment_btn)
            button.text = item.sort.toString()
            button.setSolidNormal(ContextCompat.getColor(context, if (answered) R.color.colorPrimary else R.color.line))
            button.setTextColor(ContextCompat.getColor(context, if (answered) R.color.white else R.color.title))
        }
    }
}
