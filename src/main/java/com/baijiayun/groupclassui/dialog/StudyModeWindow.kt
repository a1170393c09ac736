/*
 * Builds a vertical popup list of study-room modes for the room reached through router and reports
 * the user's choice through itemClickListener. Tutor and discuss rows are added only when the
 * room's study-room view model enables them; the self-study row is always added, last. addViews
 * inflates each row. The row for the mode active when the window is constructed gets a tinted icon
 * and text and the product background color. Tapping any row dismisses the popup, but the listener
 * fires only when the tapped mode differs from the mode active at tap time.
 */
package com.baijiayun.groupclassui.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.groupclassui.util.Utils
import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.liveuibase.utils.DisplayUtils
import com.baijiayun.liveuibase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.utils.drawable.DrawableBuilder
import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow

/**
 * <p> 模式切换选择列表
 */
class StudyModeWindow(context: Context, val router: IRouter) : BaseAutoArrangePopupWindow(context) {

    /**
     * Set this before the user taps a row; while it is null, a tap only dismisses the popup.
     */
    var itemClickListener: OnItemClickListener? = null

    /**
     * All rows and their highlight are built once here, so the highlight shows the mode at
     * construction; after a mode change only a new window shows the new active row.
     */
    init {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        directionMode = 1
        // Gives the list a rounded, themed container background with a stroke width of 1, using
        // the same corner radius dimension that setRoundCorner receives below.
        layout.background = DrawableBuilder()
                .cornerRadius(context.resources.getDimensionPixelSize(R.dimen.base_common_bg_radius))
                .strokeColor(context.getColor(R.color.base_bg_stroke_10))
                .strokeWidth(1)
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_brand_container_color))
                .build()
        Utils.setRoundCorner(layout, context.resources.getDimension(R.dimen.base_common_bg_radius))
        // Rows appear in the order they are added. For example, with tutor disabled and discuss
        // enabled, the list shows discuss, then self-study.
        if (router.getLiveRoom().studyRoomVM.enableTutorMode()) {
            addViews(layout, context.getString(R.string.bjysc_study_room_mode_tutor), R.drawable.bjysc_ic_mode_tutor)
                    .run {
                        setOnClickListener {
                            // The mode is re-read at tap time rather than captured, so choosing
                            // the mode that is already active only dismisses the popup.
                            if (router.getLiveRoom().studyRoomVM.studyRoomMode != LPConstants.StudyRoomMode.Tutor) {
                                itemClickListener?.onItemClick(LPConstants.StudyRoomMode.Tutor)
                            }
                            dismiss()
                        }
                        // Marks the active row: the icon tint and label take the dialog
                        // positive-text color, and the row background takes the product color.
                        if (router.getLiveRoom().studyRoomVM.studyRoomMode == LPConstants.StudyRoomMode.Tutor) {
                            val color = ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_positive_text_color)
                            findViewById<AppCompatImageView>(R.id.ivMode).imageTintList = ColorStateList.valueOf(color)
                            findViewById<TextView>(R.id.tvMode).setTextColor(color)
                            setBackgroundColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
                        }
                    }
        }
        // This row follows the same enable check, click rule and highlight rule as the tutor row,
        // applied to the discuss mode.
        if (router.getLiveRoom().studyRoomVM.enableDiscussMode()) {
            addViews(layout, context.getString(R.string.bjysc_study_room_mode_discuss), R.drawable.bjysc_ic_mode_discuss)
                    .run {
                        setOnClickListener {
                            if (router.getLiveRoom().studyRoomVM.studyRoomMode != LPConstants.StudyRoomMode.Discuss) {
                                itemClickListener?.onItemClick(LPConstants.StudyRoomMode.Discuss)
                            }
                            dismiss()
                        }
                        if (router.getLiveRoom().studyRoomVM.studyRoomMode == LPConstants.StudyRoomMode.Discuss) {
                            val color = ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_positive_text_color)
                            findViewById<AppCompatImageView>(R.id.ivMode).imageTintList = ColorStateList.valueOf(color)
                            findViewById<TextView>(R.id.tvMode).setTextColor(color)
                            setBackgroundColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
                        }
                    }
        }
        // Self-study is added without any check, so the list always has at least one row.
        addViews(layout, context.getString(R.string.bjysc_study_room_mode_study), R.drawable.bjysc_ic_mode_study)
                .run {
                    setOnClickListener {
                        if (router.getLiveRoom().studyRoomVM.studyRoomMode != LPConstants.StudyRoomMode.SelfStudy) {
                            itemClickListener?.onItemClick(LPConstants.StudyRoomMode.SelfStudy)
                        }
                        dismiss()
                    }
                    if (router.getLiveRoom().studyRoomVM.studyRoomMode == LPConstants.StudyRoomMode.SelfStudy) {
                        val color = ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_positive_text_color)
                        findViewById<AppCompatImageView>(R.id.ivMode).imageTintList = ColorStateList.valueOf(color)
                        findViewById<TextView>(R.id.tvMode).setTextColor(color)
                        setBackgroundColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
                    }
                }
        // Called once, after every row and divider is in layout.
        createView(layout, false)
    }


    /**
     * Inflates one row, sets its icon and label, appends it to layout and returns the row so the
     * caller can attach the click handler and highlight. With divider true, the default used by
     * every caller here, a full-width 1dp divider follows each row, including the last one.
     */
    private fun addViews(layout: LinearLayout, text: String, icon: Int, divider: Boolean = true): View {
        val v = View.inflate(context, R.layout.bjysc_window_study_mode, null).run {
            findViewById<AppCompatImageView>(R.id.ivMode).setImageResource(icon)
            findViewById<TextView>(R.id.tvMode).text = text
            layout.addView(this)
            if (divider) {
                val b = TextView(context)
                b.setBackgroundColor(context.getColor(R.color.base_divider_line))
                layout.addView(b, LinearLayout.LayoutParams(-1, DisplayUtils.dip2px(context, 1f)))
            }
            this
        }
        return v
    }

    override fun initViewDataHashMap() {
    }

    /**
     * Passes direction 1, the same value init assigns to directionMode.
     */
    override fun show(relativeView: View) {
        showWithViewOfDirection(relativeView, 1)
    }

    interface OnItemClickListener {
        /**
         * Called only with a mode that differs from the active one at tap time, just before the
         * popup dismisses.
         */
        fun onItemClick(mode: LPConstants.StudyRoomMode)
    }

}
