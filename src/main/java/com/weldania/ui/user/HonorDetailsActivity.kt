/*
 * Lists the current user's honor records. initialize attaches an observer to the view model's
 * honorMeLiveData and then runs MyHonorCoroutine in the view model's scope. A successful result
 * replaces all of the adapter's items at once, errors go to the base class's handleExceptions, and
 * other statuses are ignored. HonorMeAdapter binds each HonorMe row through data binding.
 */
package com.weldania.ui.user

import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.welnetro.student.R
import com.daltedex.common.App
import com.daltedex.common.vo.HonorMe
import app.adapter.base.BaseHolderAdapter
import app.base.activity.BaseActivity
import app.databinding.HonorMeBinding
import app.databinding.RecyclerImageBinding
import app.resource.Resource
import app.resource.Status
import app.viewmodel.CommonViewModel
import app.viewmodel.MyHonorCoroutine
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.launch

class HonorDetailsActivity : BaseActivity<RecyclerImageBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_honor_details

    override fun translucentMode(): Boolean = true

    private val viewModel: CommonViewModel by viewModels {
        App.instance.appComponent.viewModelFactory()
    }

    private val adapter = HonorMeAdapter(R.layout.item_honor_me)

    private val meObserver = Observer<Resource<List<HonorMe>>> {
        when (it.status) {
            // If a SUCCESS arrives with null data, this cast throws because the target type is
            // non-null.
            Status.SUCCESS -> adapter.setNewInstance(it.data as MutableList<Any>)
            Status.ERROR -> handleExceptions(it.throwable)
            else -> {}
        }
    }

    override fun initialize() {
        binding.honorMeRecycler.addItemDecoration(myDivider(R.color.line))
        binding.honorMeRecycler.adapter = adapter
        viewModel.honorMeLiveData.observe(this, meObserver)
        viewModel.viewModelScope.launch {
            MyHonorCoroutine(viewModel).run()
        }
    }

    override fun bindListener() {
        // In this layout the image view serves as the back button.
        binding.imageView.setOnClickListener {
            onBackPressed()
        }
    }

    companion object {
        const val DEFAULT_SORT = 0
    }

    class HonorMeAdapter(@LayoutRes layoutId: Int) : BaseHolderAdapter<Any>(layoutId) {
        override fun convert(helper: BaseViewHolder, item: Any) {
            // Only HonorMe items reach this adapter, all of them supplied by meObserver.
            val honor = item as HonorMe
            with(helper.getBinding<HonorMeBinding>()) {
                // A null binding leaves the row unbound; otherwise executePendingBindings applies
                // the record right away so recycled rows show current data.
                this?.apply {
                    setHonorMe(honor)
                    executePendingBindings()
                }
            }
        }
    }
}
