/*
 * Course list screen with grade tabs built from Function.getGrades(true) above a list fed by
 * videoListLiveData. initialize hides the first tab row, adds one tab per grade and starts the
 * first load with getVideo. Tab picks go to VideoTabListener, and pull-to-refresh calls refresh on
 * the view model. Success and error both end the refresh spinner.
 */
package com.weldania.ui.video

import android.view.View
import androidx.activity.viewModels
import app.adapter.VideoAdapter
import app.base.activity.BaseActivity
import app.common.Function
import app.databinding.ListTabBaseBinding
import app.resource.Status
import app.video.fragment.VideoTabListener
import app.viewmodel.VideoViewModel
import com.daltedex.common.App
import com.welnetro.student.R

/** The courses, filtered by the grade tabs (VideoTabListener); a course opens /activity/video/info. */
class VideoListActivity : BaseActivity<ListTabBaseBinding>() {

    /**
     * Public, unlike the adapter, so code holding this activity, such as the VideoTabListener
     * built with it, can reach it.
     */
    val viewModel: VideoViewModel by viewModels { App.instance.appComponent.viewModelFactory() }

    private val adapter = VideoAdapter()

    override fun getLayoutRes(): Int = R.layout.activity_video_list

    override fun pageTitle(): String = getString(R.string.video_list_title)

    override fun initialize() {
        binding.listView.adapter = adapter
        adapter.setEmptyView(R.layout.empty_layout_no_video)
        // Only the grade row has a filter behind it.
        binding.firstTabs.visibility = View.GONE
        for (grade in Function.getGrades(true)) {
            // One tab per grade, in the order getGrades returns.
            binding.secondTabs.addTab(binding.secondTabs.newTab().setText(grade.Name))
        }
        viewModel.videoListLiveData.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    binding.refreshLayout.finishRefresh()
                    // Replaces the list with a copy of the result.
                    adapter.setNewInstance(resource.data?.toMutableList())
                }
                Status.ERROR -> {
                    binding.refreshLayout.finishRefresh()
                    handleExceptions(resource.throwable)
                }
                else -> {}
            }
        }
        viewModel.getVideo()
    }

    override fun bindListener() {
        binding.secondTabs.addOnTabSelectedListener(VideoTabListener(this))
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
    }
}
