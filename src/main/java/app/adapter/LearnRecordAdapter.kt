/*
 * Fills each exam-record row from one LearnRecord, partly through the row's data binding and, for
 * the total, by setting the text directly.
 */
package app.adapter

import app.adapter.base.BaseHolderAdapter
import app.databinding.BaseLearnRecordBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltedex.common.vo.LearnRecord
import com.welnetro.student.R

/** The learning report's exam records, one item_report_record row each. */
class LearnRecordAdapter : BaseHolderAdapter<LearnRecord>(R.layout.item_report_record) {
    override fun convert(holder: BaseViewHolder, item: LearnRecord) {
        holder.getBinding<BaseLearnRecordBinding>()?.apply {
            setLearnRecord(item)
            executePendingBindings()
        }
        // This runs after executePendingBindings, so it overwrites whatever that pass wrote to
        // learn_total. It also runs when the row has no binding.
        holder.setText(R.id.learn_total, item.Total.toString())
    }
}
