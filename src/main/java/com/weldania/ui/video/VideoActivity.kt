/*
 * Shows the periods of one video in a list. ARouter fills `video` from the route's extras before
 * `initialize` runs. `initialize` binds the video to the layout, attaches the adapter and observes
 * the view model's period data, then asks it to load periods for the video's id. The observer puts
 * successful results into the adapter and passes errors to `handleExceptions`.
 */
package com.weldania.ui.video

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.adapter.VideoPeriodAdapter
import app.databinding.VideoItemBaseBinding
import app.resource.Resource
import app.resource.Status
import app.base.activity.BaseActivity
import app.viewmodel.VideoViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.welnetro.student.R
import com.daltedex.common.App
import com.daltedex.common.vo.Period
import com.daltedex.common.vo.Video

@Route(path = "/activity/video/info")
class VideoActivity : BaseActivity<VideoItemBaseBinding>() {

    companion object {
        const val DEFAULT_ERROR_CODE = 0
    }

    @JvmField
    @Autowired
    var video: Video? = null

    private val adapter = VideoPeriodAdapter()

    private val viewModel: VideoViewModel by viewModels<VideoViewModel> {
        App.instance.appComponent.viewModelFactory()
    }

    /**
     * Only SUCCESS and ERROR are handled, so any other status leaves the list as it was; `data`
     * may be null, hence the safe call before copying it into a mutable list.
     */
    private val periodObserver = Observer<Resource<List<Period>>> { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                adapter.setNewInstance(resource.data?.toMutableList())
            }
            Status.ERROR -> {
                handleExceptions(resource.throwable)
            }
            else -> {}
        }
    }

    /**
     * Throws if `video` was not injected.
     */
    override fun pageTitle(): String = video!!.name

    override fun getLayoutRes(): Int = R.layout.activity_video

    override fun initialize() {
        binding.setVideo(video)
        binding.vodRv.adapter = adapter
        binding.vodRv.addItemDecoration(myDivider(R.color.line))
        adapter.setEmptyView(R.layout.empty_layout_no_course)
        // Observing with `this` ties delivery to the activity's lifecycle.
        viewModel.periodListLiveData.observe(this, periodObserver)
        // Throws if `video` was not injected.
        viewModel.loadPeriod(video!!.id)
    }

    override fun bindListener() {

    }
}
