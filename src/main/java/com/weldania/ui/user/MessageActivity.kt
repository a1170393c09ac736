/*
 * Lists the student's system messages from CommonViewModel's messageLiveData and lets a tap mark
 * an unread one as read. The first load and each pull-to-refresh both request page 1. The single
 * messageObserver stops the refresh indicator on success or error and swaps in the data on
 * success. Marking a message read runs ReadMessageCoroutine and then reloads page 1 in the same
 * coroutine, so the row's label changes only after the read request has returned.
 */
package com.weldania.ui.user

import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.adapter.base.BaseHolderAdapter
import app.base.activity.BaseActivity
import app.databinding.BaseMessageBinding
import app.databinding.ContainerBaseBinding
import app.resource.Resource
import app.resource.Status
import app.util.AccountUtils
import app.viewmodel.CommonViewModel
import app.viewmodel.ReadMessageCoroutine
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltedex.common.App
import com.daltedex.common.vo.Message
import com.daltedex.common.vo.MsgData
import com.welnetro.student.R
import kotlinx.coroutines.launch

/** The student's system messages; opening an unread one marks it read on the server. */
class MessageActivity : BaseActivity<ContainerBaseBinding>() {

    private val viewModel: CommonViewModel by viewModels {
        App.instance.appComponent.viewModelFactory()
    }

    private val adapter = MessageAdapter(R.layout.item_system_message)

    /**
     * LOADING matches the else branch, so the refresh indicator keeps turning until a final
     * result.
     */
    private val messageObserver = Observer<Resource<Message>> {
        when (it.status) {
            Status.SUCCESS -> {
                binding.includedLayout.refreshLayout.finishRefresh()
                // setNewInstance replaces the adapter's list with the returned one.
                adapter.setNewInstance(it.data?.dataList)
            }
            Status.ERROR -> {
                binding.includedLayout.refreshLayout.finishRefresh()
                handleExceptions(it.throwable)
            }
            else -> {}
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_message

    override fun pageTitle(): String = getString(R.string.mine_message_title)

    override fun initialize() {
        binding.includedLayout.rv.addItemDecoration(myDivider(R.color.line))
        binding.includedLayout.rv.adapter = adapter
        viewModel.messageLiveData.observe(this, messageObserver)
        // Only the first page is ever requested on this screen.
        viewModel.loadMsgList(1)
    }

    override fun bindListener() {
        binding.includedLayout.refreshLayout.setOnRefreshListener { viewModel.loadMsgList(1) }
        adapter.setOnItemClickListener { _, _, position ->
            val message = adapter.getItem(position)
            // Taps on messages already read do nothing.
            if (!message.isRead) {
                viewModel.viewModelScope.launch {
                    // Runs in sequence inside one coroutine: the reload starts only after the read
                    // request returns.
                    ReadMessageCoroutine(viewModel, 0, message.id).run()
                    viewModel.loadMsgList(1)
                }
            }
        }
    }

    /**
     * Binds each MsgData through data binding and sets the read or unread label in code;
     * executePendingBindings applies the binding at once instead of on the next frame.
     */
    class MessageAdapter(layoutId: Int) : BaseHolderAdapter<MsgData>(layoutId) {
        override fun convert(holder: BaseViewHolder, item: MsgData) {
            holder.getBinding<BaseMessageBinding>()?.apply {
                setMessage(item)
                executePendingBindings()
            }
            // The status text is chosen from isRead here, outside the binding layout.
            holder.getView<TextView>(R.id.tv_message_status)
                .setText(if (item.isRead) R.string.mine_message_read else R.string.mine_message_unread)
        }
    }
}
