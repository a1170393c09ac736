/*
 * Hosts four tab fragments in one container and switches between them by hiding and showing, not
 * by replacing, so each tab keeps its views and state. initialize builds the bottom bar, routes
 * its selection to showTab and shows tab 0. It then launches CanUseCoroutine, whose result in
 * strategyLiveData decides whether the strategy image is visible.
 */
package com.weldania.ui

import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.base.activity.BaseActivity
import app.chart.home.HomeFragment
import app.databinding.MainBinding
import app.resource.Status
import app.video.fragment.VideoFragment
import app.viewmodel.CanUseCoroutine
import app.viewmodel.ToolViewModel
import app.viewmodel.launch
import com.alibaba.android.arouter.facade.annotation.Route
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.daltedex.common.App
import com.weldania.ui.homework.HomeworkFragment
import com.weldania.ui.user.MineFragment
import com.welnetro.student.R

/**
 * The main screen after login: the home, video, homework and mine tabs under the bottom bar, and
 * the strategy image, shown when Account/Strategy lets the student pass.
 */
@Route(path = "/activity/home")
class MainActivity : BaseActivity<MainBinding>() {
    private val viewModel: ToolViewModel by viewModels { App.instance.appComponent.viewModelFactory() }

    /**
     * After the activity is recreated, the FragmentManager already holds the tabs under tags tab0
     * to tab3. Reusing them by tag keeps a second copy of each tab from being added on top.
     */
    private val tabs: List<Fragment> by lazy {
        listOf(HomeFragment(), VideoFragment(), HomeworkFragment(), MineFragment())
            .mapIndexed { index, fragment -> supportFragmentManager.findFragmentByTag("tab$index") ?: fragment }
    }

    override fun getLayoutRes(): Int = R.layout.activity_main

    override fun initialize() {
        binding.mainTab
            .setMode(BottomNavigationBar.MODE_FIXED)
            .addItem(BottomNavigationItem(R.drawable.ic_tab_home, getString(R.string.tab_home)))
            .addItem(BottomNavigationItem(R.drawable.ic_tab_video, getString(R.string.tab_video)))
            .addItem(BottomNavigationItem(R.drawable.ic_tab_homework, getString(R.string.tab_homework)))
            .addItem(BottomNavigationItem(R.drawable.ic_tab_mine, getString(R.string.tab_mine)))
            .setFirstSelectedPosition(0)
            .initialise()
        // The listener is set after initialise, so it cannot have seen the first selection; tab 0
        // is therefore shown explicitly.
        binding.mainTab.setTabSelectedListener(object : BottomNavigationBar.SimpleOnTabSelectedListener() {
            override fun onTabSelected(position: Int) = showTab(position)
        })
        showTab(0)
        viewModel.strategyLiveData.observe(this) { resource ->
            if (resource.status == Status.SUCCESS) {
                // Only a SUCCESS result changes the image. It shows only when StrategyPass is
                // true; null data or false hides it, and loading or error leave it unchanged.
                binding.imgStrategy.visibility = if (resource.data?.StrategyPass == true) View.VISIBLE else View.GONE
            }
        }
        launch(viewModel, CanUseCoroutine(viewModel))
    }

    /** Shows the tab at [position] in the container, adding it the first time; the others are hidden. */
    private fun showTab(position: Int) {
        val target = tabs[position]
        val transaction = supportFragmentManager.beginTransaction()
        // Only tabs already added can be hidden. Tabs never opened are skipped.
        tabs.filter { it !== target && it.isAdded }.forEach { transaction.hide(it) }
        // The tag matches the one looked up in tabs, so position 2 is added as tab2 and found
        // again after recreation.
        if (target.isAdded) transaction.show(target) else transaction.add(R.id.container, target, "tab$position")
        transaction.commit()
    }
}
