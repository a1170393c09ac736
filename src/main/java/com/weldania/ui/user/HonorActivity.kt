/*
 * Shows a ranked honor list. On start it attaches an observer to the shared view model's honor
 * list LiveData, then launches HonorCoroutine in the view model's scope. When a successful result
 * arrives, the observer finds the logged-in user's entry, inflates a header showing that entry's
 * rank and counts, and hands the whole list to HonorAdapter, which binds each Honor row through
 * data binding. Errors go to the base class's handleExceptions, and other statuses are ignored.
 */
package com.weldania.ui.user

import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnetro.student.R
import com.daltedex.common.App
import com.daltedex.common.vo.Honor
import app.adapter.base.BaseHolderAdapter
import app.base.activity.BaseActivity
import app.databinding.HonorBaseBinding
import app.databinding.HonorListBaseBinding
import app.resource.Resource
import app.resource.Status
import app.util.AccountUtils
import app.viewmodel.CommonViewModel
import app.viewmodel.HonorCoroutine
import kotlinx.coroutines.launch

class HonorActivity : BaseActivity<HonorListBaseBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_honor

    override fun translucentMode(): Boolean = true

    private val viewModel: CommonViewModel by viewModels {
        App.instance.appComponent.viewModelFactory()
    }

    private val adapter = HonorAdapter(R.layout.item_honor)

    private val honorObserver = Observer<Resource<List<Honor>>> {
        when (it.status) {
            Status.SUCCESS -> {
                // A SUCCESS resource whose data is null throws here.
                val honors = it.data!!
                // the logged-in student's own entry is shown as a header above the list
                val honor = honors.find { honor -> honor.studentId == AccountUtils.getUserId() }
                if (honor != null) {
                    // The rank is one-based from the list order, so an entry at index 0 is shown
                    // as 1 and one at index 4 as 5.
                    val sort = honors.indexOf(honor) + 1
                    // Inflated with no parent, so the header's root layout params are not resolved
                    // against a container.
                    val view = LayoutInflater.from(this).inflate(R.layout.head_honor_myself, null)
                    view.findViewById<TextView>(R.id.tv_sort).text = sort.toString()
                    view.findViewById<TextView>(R.id.tv_name).text = honor.name
                    view.findViewById<TextView>(R.id.tv_safflower).text = honor.flowerCount.toString()
                    view.findViewById<TextView>(R.id.tv_honorary).text = honor.medaCount.toString()
                    adapter.addHeaderView(view)
                }
                // The list is passed on as it is after the cast; the header stays separate from
                // these items.
                adapter.setNewInstance(it.data as MutableList<Any>)
            }
            Status.ERROR -> handleExceptions(it.throwable)
            else -> {}
        }
    }

    override fun initialize() {
        binding.honorRecycler.addItemDecoration(myDivider(R.color.line))
        binding.honorRecycler.adapter = adapter
        // The observer is bound to this activity's lifecycle and is attached before the load is
        // launched.
        viewModel.honorListLiveData.observe(this, honorObserver)
        viewModel.viewModelScope.launch {
            HonorCoroutine(viewModel).run()
        }
    }

    override fun bindListener() {
        binding.backIcon.setOnClickListener {
            onBackPressed()
        }
    }

    companion object {
        const val DEFAULT_SORT = 0
    }

    class HonorAdapter(@LayoutRes layoutId: Int) : BaseHolderAdapter<Any>(layoutId) {
        override fun convert(helper: BaseViewHolder, item: Any) {
            // Items only come from the honor observer, so each one is expected to be an Honor; any
            // other type throws ClassCastException.
            val honor = item as Honor
            with(helper.getBinding<HonorBaseBinding>()) {
                // getBinding can return null, and in that case the row is left unbound.
                this?.apply {
                    this.honor = honor
                    // layoutPosition counts any header row above the items, so while the personal
                    // header is present the first ranked row gets subtitle 1.
                    subtitle = helper.layoutPosition.toString()
                    // Applies the bound values now rather than on the next frame, so a recycled
                    // row does not briefly show the previous record.
                    executePendingBindings()
                }
            }
        }
    }
}
