/*
 * Schedule screen that fills a list with the periods the view model returns for one month of a
 * calendar view. The year and month on show are kept in fields so pull-to-refresh reloads the same
 * month. Each load ends the refresh spinner on success or error. Tapping a period hands it to
 * openPeriod, which picks the screen by the period's status.
 */
package com.weldania.ui.video

import androidx.activity.viewModels
import app.adapter.PeriodAdapter
import app.base.activity.BaseActivity
import app.databinding.CalendarBaseBinding
import app.resource.Status
import app.viewmodel.VideoViewModel
import com.daltedex.common.App
import com.welnetro.student.R

/**
 * The month's periods under a calendar; changing the month loads that month. A live period opens
 * the live screen, a replay the replay screen.
 */
class ScheduleActivity : BaseActivity<CalendarBaseBinding>() {

    private val viewModel: VideoViewModel by viewModels { App.instance.appComponent.viewModelFactory() }

    val adapter = PeriodAdapter()

    /**
     * Year and month on show: set from the calendar in initialize, replaced on every month change,
     * and read by refresh.
     */
    private var year = 0

    private var month = 0

    override fun getLayoutRes(): Int = R.layout.activity_schedule

    override fun pageTitle(): String = getString(R.string.schedule_title)

    override fun initialize() {
        val calendar = binding.calendarView
        year = calendar.curYear
        month = calendar.curMonth
        binding.yearText.text = year.toString()
        // Starts as month and day; after a month change the line shows only the month.
        binding.selectedDateText.text = getString(R.string.schedule_month_day, month, calendar.curDay)
        binding.todayText.text = getString(R.string.schedule_today)
        binding.titleText.text = calendar.curDay.toString()
        binding.recordList.adapter = adapter
        binding.recordList.addItemDecoration(myDivider(R.color.line))
        // Shown by the adapter while its list is empty, for example for a month with no periods.
        adapter.setEmptyView(R.layout.empty_layout_no_course)
        viewModel.schedulePeriodLiveData.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    binding.refreshLayout.finishRefresh()
                    // Replaces the whole list with a copy of the month's periods.
                    adapter.setNewInstance(resource.data?.toMutableList())
                }
                Status.ERROR -> {
                    binding.refreshLayout.finishRefresh()
                    handleExceptions(resource.throwable)
                }
                else -> {}
            }
        }
        viewModel.getSchedulePeriod(year, month)
    }

    override fun bindListener() {
        binding.calendarView.setOnMonthChangeListener { y, m ->
            year = y
            month = m
            binding.yearText.text = y.toString()
            binding.selectedDateText.text = getString(R.string.schedule_month, m)
            viewModel.getSchedulePeriod(y, m)
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.getSchedulePeriod(year, month) }
        adapter.setOnItemClickListener { _, _, position -> openPeriod(this, adapter.getItem(position)) }
    }
}
