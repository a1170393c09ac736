/*
 * Live-period screen started with a period id in the periodId extra. initialize ties the player to
 * the lifecycle and observes two LiveData: period info sets the toolbar title, and live info
 * supplies the stream. It then asks the view model for both. When the live info carries an
 * address, its HLS pull URL is stored in pullUrl and played; without one, a toast is shown.
 */
package com.weldania.ui.video

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.viewModels
import app.base.activity.BaseActivity
import app.databinding.LivePlayerBindingBase
import app.resource.Status
import app.viewmodel.VideoViewModel
import com.daltedex.common.App
import com.welnetro.student.R

/** A live period: its name as the title and its stream, pulled over HLS, in the live player. */
class ObsLiveActivity : BaseActivity<LivePlayerBindingBase>() {

    companion object {
        const val PERIOD_ID = "periodId"

        @JvmStatic
        fun start(context: Context, periodId: Int) {
            // Callers give the period id, which initialize reads back from this extra.
            context.startActivity(Intent(context, ObsLiveActivity::class.java).putExtra(PERIOD_ID, periodId))
        }
    }

    private val viewModel: VideoViewModel by viewModels { App.instance.appComponent.viewModelFactory() }

    /** The address handed to the player; null until the stream is on air. */
    var pullUrl: String? = null

    override fun getLayoutRes(): Int = R.layout.activity_obs_live

    override fun pageTitle(): String = getString(R.string.live_title)

    override fun initialize() {
        // A missing extra falls back to 0, which is still sent to both loads.
        val periodId = intent.getIntExtra(PERIOD_ID, 0)
        lifecycle.addObserver(binding.player)
        viewModel.periodInfoLiveData.observe(this) { resource ->
            if (resource.status == Status.SUCCESS) supportActionBar?.title = resource.data?.Period?.Name
        }
        viewModel.liveInfoLiveData.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // A success without LiveAdd only shows the toast; pullUrl keeps its previous
                    // value.
                    val add = resource.data?.LiveAdd
                    if (add == null) {
                        Toast.makeText(this, R.string.live_not_on_air, Toast.LENGTH_SHORT).show()
                    } else {
                        pullUrl = add.hlsPullUrl
                        binding.player.play(this, add.hlsPullUrl)
                    }
                }
                Status.ERROR -> handleExceptions(resource.throwable)
                else -> {}
            }
        }
        viewModel.loadPeriodInfo(periodId)
        viewModel.loadLiveInfo(periodId)
    }
}
