/*
 * Choice answer cards: a one-row grid with one column per option. A tap updates the set of
 * selected options and saves them joined with no separator. SingleCard, MultiCard and
 * TrueOrFalseCard differ only in their option list and in whether several options may be chosen.
 * showAnswer rebuilds the set from a saved answer and redraws, and OptionAdapter colours each
 * option by whether the set contains it.
 */
package com.weldania.ui.homework.card

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnofen.foundation.view.FancyButton
import com.welnetro.student.R

/** 选项作答：选中的选项连成答案 */
abstract class ChoiceCard(private val options: List<String>, private val multiple: Boolean) : AnswerCard() {
    /**
     * Sorted, so a multiple answer is saved in option order whatever the tap order: tapping C and
     * then A saves "AC".
     */
    private val selected = sortedSetOf<String>()
    private val adapter = OptionAdapter()

    override fun initialize() {
        // As many columns as options, so every option sits in a single row.
        binding.rvSingle.layoutManager = GridLayoutManager(context, options.size)
        binding.rvSingle.adapter = adapter
        adapter.setList(options)
        adapter.setOnItemClickListener { _, _, position ->
            val option = options[position]
            // Single choice: a tap replaces the earlier choice, and tapping the chosen option
            // again keeps it selected.
            if (!multiple) selected.clear()
            // Multiple choice: a tap toggles the option in or out of the set.
            if (multiple && selected.contains(option)) selected.remove(option) else selected.add(option)
            save(selected.joinToString(""))
        }
        // Called last, so the grid and its adapter exist before the base class starts delivering
        // saved answers.
        super.initialize()
    }

    override fun showAnswer(answer: String) {
        selected.clear()
        // An option counts as selected when its text appears anywhere in the answer, so "AC"
        // selects A and C.
        selected.addAll(options.filter { answer.contains(it) })
        // Full redraw, since any option's colours may have changed.
        adapter.notifyDataSetChanged()
    }

    private inner class OptionAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_attachment) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val button = holder.getView<FancyButton>(R.id.attachment_btn)
            button.text = item
            button.setSolidNormal(ContextCompat.getColor(context, if (selected.contains(item)) R.color.colorPrimary else R.color.line))
            button.setTextColor(ContextCompat.getColor(context, if (selected.contains(item)) R.color.white else R.color.title))
        }
    }
}

@Route(path = "/homework/card/single")
class SingleCard : ChoiceCard(listOf("A", "B", "C", "D"), false)

@Route(path = "/homework/card/multi")
class MultiCard : ChoiceCard(listOf("A", "B", "C", "D"), true)

@Route(path = "/homework/card/true_or_false")
class TrueOrFalseCard : ChoiceCard(listOf("对", "错"), false)
