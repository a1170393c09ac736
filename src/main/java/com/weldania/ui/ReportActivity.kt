/*
 * Shows a learning report screen with a bar chart of per-item totals, a line chart of a percentage
 * trend, and a list of learning records, each fed by its own LiveData from WorkViewModel.
 * initialize() builds the list and the subject spinner, registers the three observers and starts
 * the report and record loads. The radio groups feed FilterCheckedListener, which asks the view
 * model for a new day range, and the matching observer redraws its chart. Each chart observer
 * builds the chart's data set on its first result and afterwards only swaps that set's values, so
 * the styling set on first build carries over.
 */
package com.weldania.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.welnetro.student.R
import com.daltedex.common.App
import com.daltedex.common.vo.LearnRecord
import com.daltedex.common.vo.LearnReport
import com.daltedex.common.vo.LearnTrend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import app.adapter.LearnRecordAdapter
import app.base.activity.BaseActivity
import app.chart.CountLabelFormatter
import app.chart.DurationFormatter
import app.chart.IntLabelFormatter
import app.chart.SubjectAxisFormatter
import app.chart.SubjectSelectListener
import app.databinding.LearnReportBaseBinding
import app.resource.Resource
import app.resource.Status
import app.account.AccountInfo
import app.viewmodel.WorkViewModel

class ReportActivity() : BaseActivity<LearnReportBaseBinding>() {

    /**
     * Built through the view model factory from the app component, so the filter listener can
     * reach it through the activity and trigger reloads.
     */
    val workViewModel by viewModels<WorkViewModel> { App.instance.appComponent.viewModelFactory() }
    private val reportAdapter = LearnRecordAdapter()

    @JvmField
    val subjects = lazy { ArrayList(AccountInfo.currentUser()?.subjects ?: emptyList()) }
    @JvmField
    var grade = 0
    @JvmField
    var trendDays = 7
    /**
     * Ignores every status except SUCCESS, and also returns when a successful result has null
     * data, so the chart keeps showing its last content.
     */
    private val reportObserver = Observer<Resource<List<LearnReport>>> {
        when (it.status) {
            Status.SUCCESS -> {
                val data = it.data ?: return@Observer
                with(binding.barChart) {
                    description.isEnabled = false
                    setMaxVisibleValueCount(20)
                    setPinchZoom(true)
                    setDrawBarShadow(false)
                    setDrawGridBackground(false)
                }
                with(binding.barChart.xAxis) {
                    position = XAxis.XAxisPosition.BOTTOM
                    setDrawGridLines(false)
                    // Keeps the axis label count between 2 and 25: 40 reports give 25 labels, 1
                    // report gives 2, 10 reports give 10.
                    labelCount = data.size.let { if (it > 25) 25 else it }.let { if (it < 2) 2 else it}
                    axisMinimum = 0f
                    granularity = 1f
                }
                binding.barChart.axisLeft.setDrawGridLines(false)

                binding.barChart.xAxis.valueFormatter = SubjectAxisFormatter(data)

                with(binding.barChart.axisLeft) {
                    axisMinimum = 0f
                    spaceTop = 10f
                    setDrawGridLines(true)
                    valueFormatter = DurationFormatter()
                }

                binding.barChart.axisRight.isEnabled = false
                binding.barChart.legend.isEnabled = false

                val entries = arrayListOf<BarEntry>()
                for (i in data.indices) {
                    // Bars sit at x = index + 1 while the axis starts at 0, so three reports give
                    // bars at 1, 2 and 3 with space to their left.
                    entries.add(BarEntry(i.toFloat() + 1, data[i].Total.toFloat()))
                }


                val dataSet: BarDataSet
                // Once a data set exists only its values are replaced and both the data and the
                // chart are notified, so the colors and flags set in the else branch stay in
                // force.
                if (binding.barChart.data != null &&
                    binding.barChart.data.dataSetCount > 0
                ) {
                    binding.barChart.data.getDataSetByIndex(0)?.let { set ->
                        set as BarDataSet
                        set.values = entries
                    }
                    binding.barChart.data.notifyDataChanged()
                    binding.barChart.notifyDataSetChanged()
                } else {
                    dataSet = BarDataSet(entries, "")
                    // The nine colors are applied to the bars in turn and repeat after the ninth
                    // bar.
                    dataSet.setColors(*chartColors)
                    dataSet.setDrawValues(false)
                    dataSet.isHighlightEnabled = false
                    val dataSets = arrayListOf<IBarDataSet>()
                    dataSets.add(dataSet)
                    val barData = BarData(dataSets)
                    binding.barChart.data = barData
                    binding.barChart.setFitBars(true)
                }


                binding.barChart.invalidate()
            }
            else -> {
            }
        }
    }

    /**
     * Hands the successful list, or null, to the adapter; other statuses leave the list unchanged.
     */
    private val recordObserver = Observer<Resource<List<LearnRecord>>> {
        when (it.status) {
            Status.SUCCESS -> {
                reportAdapter.setNewInstance(it.data as MutableList<LearnRecord>?)
            }
            else -> {
            }
        }
    }

    private val trendObserver = Observer<Resource<List<LearnTrend>>> { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                val data = resource.data ?: return@Observer
                binding.lineChart.setBackgroundColor(Color.WHITE)
                binding.lineChart.description.isEnabled = false
                binding.lineChart.setTouchEnabled(true)
                binding.lineChart.setDragEnabled(true)
                binding.lineChart.setScaleEnabled(true)
                binding.lineChart.setPinchZoom(true)
                binding.lineChart.setDrawGridBackground(false)
                with(binding.lineChart.xAxis) {
                    textColor = ContextCompat.getColor(this@ReportActivity, R.color.title)
                    setDrawGridLines(false)
                    position = XAxis.XAxisPosition.BOTTOM
                    // Below 20 points every point gets a forced label, so 7 points give exactly 7;
                    // with 20 or more the existing label count is kept and not forced.
                    if (data.size < 20) setLabelCount(data.size, true) else setLabelCount(labelCount, false)
                    valueFormatter = IntLabelFormatter()
                }
                with(binding.lineChart.axisLeft) {
                    setLabelCount(10, false)
                    textSize = 10f
                    textColor = ContextCompat.getColor(this@ReportActivity, R.color.title)
                    setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                    setDrawGridLines(true)
                    axisLineColor = ContextCompat.getColor(this@ReportActivity, R.color.title)
                    spaceTop = 30f
                    spaceBottom = 30f
                    valueFormatter = CountLabelFormatter()
                }
                binding.lineChart.axisRight.isEnabled = false
                binding.lineChart.legend.isEnabled = false
                val values = arrayListOf<Entry>()
                for (i in data.indices) {
                    // Unlike the bar chart, points start at x = 0, one per trend item, with the
                    // item's Percent as the height.
                    values.add(Entry(i.toFloat(), data[i].Percent.toFloat()))
                }
                val dataSet: LineDataSet
                // The first result builds and styles the line data set; later results only replace
                // its values and notify the chart.
                if (binding.lineChart.data != null &&
                    binding.lineChart.data.dataSetCount > 0
                ) {
                    binding.lineChart.data.getDataSetByIndex(0)?.let { set ->
                        set as LineDataSet
                        set.values = values
                    }
                    binding.lineChart.data.notifyDataChanged()
                    binding.lineChart.notifyDataSetChanged()
                } else {
                    dataSet = LineDataSet(values, "")
                    dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
                    dataSet.lineWidth = 4f
                    dataSet.color = getColor(R.color.colorPrimary)
                    dataSet.setCircleColor(getColor(R.color.progress_blue))
                    dataSet.circleRadius = 4f
                    dataSet.valueTextSize = 12f
                    // Wraps the new set and turns on value labels for each set it holds before
                    // attaching it to the chart.
                    val data = LineData(dataSet)
                    for (set in data.dataSets) {
                        set.setDrawValues(true)
                    }
                    binding.lineChart.data = data
                }

                binding.lineChart.invalidate()
            }
            else -> {
            }
        }
    }

    /**
     * The observers use this activity as lifecycle owner, so updates stop once it is destroyed.
     */
    override fun initialize() {
        val spinnerAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, subjects.value.map { it.name })
        binding.learnTrendSp.adapter = spinnerAdapter
        binding.learnTrendSp.onItemSelectedListener = SubjectSelectListener(this)
        binding.learnReportRv.adapter = reportAdapter
        binding.learnReportRv.addItemDecoration(myDivider(R.color.subTitle))
        val headerView = LayoutInflater.from(this).inflate(R.layout.report_header_view, null, false);
        reportAdapter.addHeaderView(headerView)

        workViewModel.getLearnReports().observe(this, reportObserver)
        workViewModel.getLearnRecords().observe(this, recordObserver)
        workViewModel.getLearnTrends().observe(this, trendObserver)

        // Loads 7 days first; the report radio group's 7-day option asks for the same range. No
        // trend load is started here; in this code a trend load only follows a change in the trend
        // radio group.
        workViewModel.loadLearnReport(7)


        workViewModel.loadLearnRecord()
    }

    override fun bindListener() {
        // Back goes through onBackPressed.
        binding.backButton.setOnClickListener { onBackPressed() }
        // Both radio groups share one listener class and differ only in the index passed by the
        // factory.
        binding.filterGroup.setOnCheckedChangeListener(FilterCheckedListener.Learn(this))
        binding.trendFilterGroup.setOnCheckedChangeListener(FilterCheckedListener.Trend(this))
    }

    /**
     * Returns true for the base activity's translucent mode.
     */
    override fun translucentMode() = true

    override fun getLayoutRes(): Int = R.layout.activity_report

    /**
     * Private constructor, so instances only come from the Learn and Trend factories, which fix
     * index at 0 or 1.
     */
    class FilterCheckedListener private constructor(
        private val index: Int, private val activity: ReportActivity
    ) : RadioGroup.OnCheckedChangeListener {

        companion object {

            fun Learn(activity: ReportActivity): RadioGroup.OnCheckedChangeListener {
                return FilterCheckedListener(0, activity)
            }

            fun Trend(activity: ReportActivity): RadioGroup.OnCheckedChangeListener {
                return FilterCheckedListener(1, activity)
            }
        }

        /**
         * Index 0 maps the checked id to 7, 30, 180 or 365 days and returns without loading for
         * any other id. Index 1 stores the chosen range in trendDays, keeping the old value for an
         * unknown id, then reloads the trend with that range and grade; picking the 14-day option
         * sets trendDays to 14 and calls loadLearnTrend(14, grade).
         */
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            when (index) {
                0 -> {
                    activity.workViewModel.loadLearnReport(
                        when (checkedId) {
                            R.id.learn_filter_7 -> 7
                            R.id.learn_filter_30 -> 30
                            R.id.learn_filter_180 -> 180
                            R.id.learn_filter_365 -> 365
                            else -> return
                        }
                    )
                }
                1 -> {
                    activity.trendDays = when(checkedId) {
                        R.id.trend_filter_7 -> 7
                        R.id.trend_filter_14 -> 14
                        R.id.trend_filter_30 -> 30
                        R.id.trend_filter_60 -> 60
                        else -> activity.trendDays
                    }
                    activity.workViewModel.loadLearnTrend(activity.trendDays, activity.grade)
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Set up as the activity is constructed, well before any observer runs, even though it is
     * declared after them.
     */
    private val chartColors = intArrayOf(
        Color.parseColor("#4BB77D"),
        Color.parseColor("#8FC31F"),
        Color.parseColor("#FED306"),
        Color.parseColor("#F39800"),
        Color.parseColor("#FF7144"),
        Color.parseColor("#00B7EE"),
        Color.parseColor("#348EFF"),
        Color.parseColor("#7766F7"),
        Color.parseColor("#556FB5")
    )
}
