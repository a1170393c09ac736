/*
 * Shows a confirmation dialog whose texts, colors, button backgrounds and visibility come from
 * public properties, which the caller sets before the view is created. onViewCreated copies them
 * onto the layout once. Empty strings, zero colors and null drawables count as unset and leave the
 * layout's own values in place. Each button calls its listener first and then dismisses the
 * dialog, allowing state loss; the positive button also reports the checkbox state. onStart and
 * setWindowParams give the window a themed rounded background and a fixed, centered size from
 * dimension resources.
 */
package com.baijiayun.groupclassui.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.base.BaseDialogFragment
import com.baijiayun.groupclassui.widget.StateTextView
import com.baijiayun.liveuibase.utils.DisplayUtils
import com.baijiayun.liveuibase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.utils.drawable.DrawableBuilder

/**
 * <p> Confirmation dialog with a main text, an optional checkbox and two buttons.
 */
class NoteDialog : BaseDialogFragment() {

    /**
     * These properties are read only in onViewCreated, so changing them after the view exists has
     * no effect; the one exception is the positive label, which setText updates.
     */
    var mainText: String = ""
    var assistantText: String = ""
    var positiveText: String = ""
    var negativeText: String = ""
    /**
     * A value of 0 means unset and keeps the layout's color, so a color int of exactly 0 can never
     * be applied.
     */
    var negativeTextColor: Int = 0
    var positiveTextColor: Int = 0

    var mainTextColor: Int = 0
    var assistantTextColor: Int = 0
    /**
     * This only removes the checkbox glyph by clearing its button drawable; the checkbox text
     * stays visible.
     */
    var hideCheckBox: Boolean = false
    /**
     * This hides the whole checkbox view, which also carries assistantText, so both the glyph and
     * the text go.
     */
    var hideAssistantText: Boolean = false
    var hideNegativeButton: Boolean = false
    var positiveBackgroundDrawable: Drawable? = null
    var negativeBackgroundDrawable: Drawable? = null

    /**
     * Stores the label for a later view creation and, when it is non-empty, also updates the live
     * button. requireView throws when no view exists, so call this only while the view is
     * attached.
     */
    fun setText(text: String) {
        positiveText = text
        if (!TextUtils.isEmpty(text))
            requireView().findViewById<StateTextView>(R.id.tvPositive).text = text
    }

    override fun onStart() {
        super.onStart()
        // Touches outside the window no longer cancel the dialog.
        this.dialog?.setCanceledOnTouchOutside(false)
        requireContext().run {
            // The drawable is rebuilt on every start from the current theme's window color, with a
            // 1dp stroke converted to pixels for this display.
            val drawable = DrawableBuilder()
                    .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(this, R.attr.base_theme_window_bg_color))
                    .cornerRadius(resources.getDimensionPixelSize(R.dimen.base_common_bg_radius))
                    .strokeWidth(DisplayUtils.dip2px(this, 1F))
                    .strokeColor(getColor(R.color.bjysc_bg_stroke_10))
                    .build()
            dialog?.window?.setBackgroundDrawable(drawable)
        }
    }

    override fun getLayout(): Int {
        return R.layout.bjysc_dialog_note
    }

    override fun initView(view: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The negative listener gets checked as null, the interface default, because only the
        // positive path reads the checkbox.
        requireView().findViewById<StateTextView>(R.id.tvNegative).setOnClickListener {
            onNegativeClickListener?.onClick(this)
            dismissAllowingStateLoss()
        }
        requireView().findViewById<StateTextView>(R.id.tvPositive).setOnClickListener {
            // The checkbox is read at click time, so the listener sees its final state, even when
            // hideCheckBox removed its glyph.
            onPositiveClickListener?.onClick(this, requireView().findViewById<CheckBox>(R.id.checkbox).isChecked)
            dismissAllowingStateLoss()
        }
        // Each override below is applied only when set, so an unset property leaves the value from
        // the layout resource.
        if (!TextUtils.isEmpty(negativeText)) {
            requireView().findViewById<StateTextView>(R.id.tvNegative).text = negativeText
        }
        if (!TextUtils.isEmpty(positiveText)) {
            requireView().findViewById<StateTextView>(R.id.tvPositive).text = positiveText
        }
        if (negativeTextColor != 0) {
            requireView().findViewById<StateTextView>(R.id.tvNegative).setTextColor(negativeTextColor)
        }
        if (positiveTextColor != 0) {
            requireView().findViewById<StateTextView>(R.id.tvPositive).setTextColor(positiveTextColor)
        }
        if (hideCheckBox)
            requireView().findViewById<CheckBox>(R.id.checkbox).buttonDrawable = null
        if (hideAssistantText)
            requireView().findViewById<CheckBox>(R.id.checkbox).visibility = View.GONE
        if (hideNegativeButton)
            requireView().findViewById<StateTextView>(R.id.tvNegative).visibility = View.GONE
        if (!TextUtils.isEmpty(mainText)) {
            requireView().findViewById<TextView>(R.id.tvMainText).text = mainText
        }
        if (!TextUtils.isEmpty(assistantText)) {
            requireView().findViewById<CheckBox>(R.id.checkbox).text = assistantText
        }
        if (mainTextColor != 0) {
            requireView().findViewById<TextView>(R.id.tvMainText).setTextColor(mainTextColor)
        }
        if (assistantTextColor != 0) {
            requireView().findViewById<CheckBox>(R.id.checkbox).setTextColor(assistantTextColor)
        }
        if (null != positiveBackgroundDrawable) {
            requireView().findViewById<StateTextView>(R.id.tvPositive).background = positiveBackgroundDrawable
        }
        if (null != negativeBackgroundDrawable) {
            requireView().findViewById<StateTextView>(R.id.tvNegative).background = negativeBackgroundDrawable
        }
    }

    var onNegativeClickListener: OnClickListener? = null
    var onPositiveClickListener: OnClickListener? = null

    interface OnClickListener {
        /**
         * checked is null for the negative button and the checkbox state for the positive one.
         */
        fun onClick(dialog: NoteDialog, checked: Boolean? = null)
    }

    /**
     * The width and height come from dimension resources, so the dialog size does not depend on
     * the length of its texts.
     */
    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        super.setWindowParams(windowParams)
        requireContext().run {
            windowParams.width = resources.getDimensionPixelSize(R.dimen.base_common_dialog_container_width)
            windowParams.height = resources.getDimensionPixelSize(R.dimen.base_common_dialog_container_height)
            windowParams.gravity = Gravity.CENTER
        }
    }
}
