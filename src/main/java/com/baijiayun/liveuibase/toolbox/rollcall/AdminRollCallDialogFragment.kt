/*
 * Shows the admin roll-call dialog and swaps one of three layouts into the ll_user_container view
 * according to a RollCallStatus: a duration picker that starts a roll call, a countdown while it
 * runs, and a result page with tabs for users who did and did not answer. The caller sets
 * routerListener, duration and lpRoomRollCallResultModel before the view is created, because
 * onViewCreated renders the status read from routerListener. After that, showRollCallState
 * re-renders on status changes and setRollCallCountDown patches the countdown texts in place. The
 * fields checkedIndex and selectResultIndex carry the picked duration and the selected result tab
 * across re-renders.
 */
package com.baijiayun.liveuibase.toolbox.rollcall

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.baijiayun.liveuibase.R
import com.baijiayun.livecore.models.LPRoomRollCallResultModel
import com.baijiayun.liveuibase.base.BaseDialogFragment
import com.baijiayun.liveuibase.base.RouterListener
import com.baijiayun.liveuibase.utils.DisplayUtils
import com.baijiayun.liveuibase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.utils.drawable.DrawableBuilder
import com.baijiayun.groupclassui.widget.StateTextView

class AdminRollCallDialogFragment : BaseDialogFragment() {
    /**
     * Theme colours and drawables are resolved lazily on first use with context!!, so the fragment
     * must be attached when any of them is first read; each value is then cached for the
     * fragment's lifetime.
     */
    private val checkedTextColor: Int by lazy {
        ThemeDataUtil.getColorFromThemeConfigByAttrId(
                context!!,
                R.attr.base_theme_dialog_positive_text_color
        )
    }
    private val unCheckedTextColor: Int by lazy {
        ThemeDataUtil.getColorFromThemeConfigByAttrId(
                context!!,
                R.attr.base_theme_window_main_text_color
        )
    }
    /**
     * The selected duration button gets a filled rounded rectangle in the product colour, and the
     * unselected ones get only a 2 px divider-coloured outline with the same radius.
     */
    private val checkedDrawable: Drawable by lazy {
        DrawableBuilder()
                .cornerRadius(
                        context!!.resources.getDimensionPixelSize(R.dimen.base_common_bg_radius)
                )
                .solidColor(
                        ThemeDataUtil.getColorFromThemeConfigByAttrId(
                                context!!,
                                R.attr.base_theme_live_product_color
                        )
                )
                .build()
    }
    private val unCheckedDrawable: Drawable by lazy {
        DrawableBuilder()
                .cornerRadius(
                        context!!.resources.getDimensionPixelSize(R.dimen.base_common_bg_radius)
                )
                .strokeColor(context!!.getColor(R.color.base_divider_line))
                .strokeWidth(2)
                .build()
    }

    /**
     * Result tab backgrounds set only the first two of the four corner radii, unlike the fully
     * rounded duration buttons; select is filled and unSelect is outlined.
     */
    private val unSelectDrawable: Drawable by lazy {
        val radius = context!!.resources.getDimensionPixelSize(R.dimen.base_common_bg_radius)
        DrawableBuilder()
                .cornerRadii(radius, radius, 0, 0)
                .strokeColor(context!!.getColor(R.color.base_divider_line))
                .strokeWidth(2)
                .build()
    }

    private val selectDrawable: Drawable by lazy {
        val radius = context!!.resources.getDimensionPixelSize(R.dimen.base_common_bg_radius)
        DrawableBuilder()
                .cornerRadii(radius, radius, 0, 0)
                .solidColor(
                        ThemeDataUtil.getColorFromThemeConfigByAttrId(
                                context!!,
                                R.attr.base_theme_live_product_color
                        )
                )
                .build()
    }

    /**
     * Built once and reused for every empty list, so addEmptyList must detach it from any earlier
     * parent before adding it again.
     */
    private val emptyView: ConstraintLayout by lazy {
        val constraintLayout = ConstraintLayout(context!!)
        val imageView = ImageView(context!!)
        imageView.id = View.generateViewId()
        imageView.setImageResource(R.drawable.base_ic_rollcall_empty)
        val tipTextView = TextView(context!!)
        tipTextView.id = View.generateViewId()
        tipTextView.text = getString(R.string.base_live_roll_call_empty)
        tipTextView.setTextColor(
                ThemeDataUtil.getColorFromThemeConfigByAttrId(
                        context!!,
                        R.attr.base_theme_window_assistant_text_color
                )
        )

        // icon and tip are stacked as a packed vertical chain centered in the parent
        val iconLP = ConstraintLayout.LayoutParams(-2, -2)
        // 0 is ConstraintLayout.PARENT_ID; the icon's bottom is tied to the tip's top and the
        // tip's top to the icon's bottom, which is the two-way link a chain needs.
        iconLP.topToTop = 0
        iconLP.startToStart = 0
        iconLP.endToEnd = 0
        iconLP.bottomToTop = tipTextView.id
        iconLP.verticalChainStyle = 2

        val labelLP = ConstraintLayout.LayoutParams(-2, -2)
        labelLP.bottomToBottom = 0
        labelLP.startToStart = 0
        labelLP.endToEnd = 0
        labelLP.topToBottom = imageView.id
        constraintLayout.addView(imageView, iconLP)
        constraintLayout.addView(tipTextView, labelLP)
        constraintLayout
    }
    /**
     * Read only by the CoolDown/End branch; while it is null that branch returns and leaves the
     * container empty.
     */
    var lpRoomRollCallResultModel: LPRoomRollCallResultModel? = null
    private var routerListener: RouterListener? = null

    /**
     * checkedIndex is the picked duration button (0..3 map to 10, 20, 30 and 60 seconds) and is
     * kept between renders; selectResultIndex is 0 for the not-answered tab and 1 for the answered
     * tab.
     */
    private var checkedIndex = 0
    private var selectResultIndex = 0

    /**
     * Looked up from the fragment view on first access and cached after that, so first access must
     * come after onCreateView.
     */
    private val container: LinearLayout by lazy {
        view!!.findViewById<LinearLayout>(R.id.ll_user_container)
    }
    /**
     * Seconds passed to the first showRollCallState call in onViewCreated, used as the countdown
     * or cool-down value.
     */
    var duration = 0

    override fun getLayoutId() = R.layout.uibase_dialog_roll_call_admin

    /**
     * Fixed width from a dimension resource, height wrapping the current state layout, centred on
     * screen.
     */
    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        super.setWindowParams(windowParams)
        windowParams.width = resources.getDimensionPixelSize(R.dimen.base_live_roll_call_width)
        windowParams.height = WRAP_CONTENT
        windowParams.gravity = Gravity.CENTER
    }

    override fun hasWindowAnim() = false
    override fun init(view: Bundle?, savedInstanceState: Bundle?) = Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Touch-outside and back are both disabled, so the dialog closes only through iv_close, which
     * asks routerListener to dismiss it.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawable(
                DrawableBuilder()
                        .rectangle()
                        .solidColor(
                                ThemeDataUtil.getColorFromThemeConfigByAttrId(
                                        context,
                                        R.attr.base_theme_window_bg_color
                                )
                        )
                        .cornerRadius(resources.getDimensionPixelSize(R.dimen.base_common_bg_radius))
                        .build()
        )
    }

    /**
     * setRouterListener must be called before this runs; otherwise the status is null, the when
     * falls to its else branch and nothing is shown.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        hideTitleBar()
        view.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            routerListener?.onDismissRollCall()
        }
        showRollCallState(routerListener?.rollCallStatus, duration)
    }

    fun setRouterListener(routerListener: RouterListener) {
        this.routerListener = routerListener
    }

    @SuppressLint("SetTextI18n")
    fun setRollCallCountDown(countDown: Int, started: Boolean = true) {
        if (isDetached) {
            return
        }

        if (started) {
            val content =
                    getString(R.string.base_live_roll_call_count_down_result, countDown)
            val span = SpannableString(content)
            // The span colours characters 0 until countDownLen of the formatted text: countDown 25
            // colours two characters and 7 colours one.
            val countDownLen = if (countDown >= 10) 2 else 1
            span.setSpan(
                    ForegroundColorSpan(container.context.getColor(R.color.base_warning_color)),
                    0,
                    countDownLen,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view?.findViewById<TextView>(R.id.tv_countdown_tip)?.text = span
        } else {
            // Zero means the cool-down is over, so the button is enabled again with its plain
            // label; any other value keeps it disabled and shows the remaining seconds.
            if (countDown == 0) {
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.isEnabled = true
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.text =
                        getString(R.string.base_live_roll_call_again)
            } else {
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.isEnabled = false
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.text =
                        getString(R.string.base_live_roll_call_again_count_down, countDown)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showRollCallState(status: RollCallStatus?, duration: Int = 0) {
        // Clearing first keeps exactly one state layout in the container, even when the same
        // status is rendered twice.
        container.removeAllViews()
        when (status) {
            // None and Start share the picker; setDefaultStyle restores the previously picked
            // duration from checkedIndex.
            RollCallStatus.None, RollCallStatus.Start -> {
                val content =
                        View.inflate(
                                container.context,
                                R.layout.uibase_layout_roll_call_start,
                                null
                        )
                container.addView(content)
                setDefaultStyle(content)
                // These indices must match the index-to-seconds mapping in getRollCallTime and
                // switchCheckedRollCallTime.
                content.findViewById<TextView>(R.id.tv_10s).setOnClickListener {
                    clickRollCallTime(content, 0)
                }
                content.findViewById<TextView>(R.id.tv_20s).setOnClickListener {
                    clickRollCallTime(content, 1)
                }
                content.findViewById<TextView>(R.id.tv_30s).setOnClickListener {
                    clickRollCallTime(content, 2)
                }
                content.findViewById<TextView>(R.id.tv_60s).setOnClickListener {
                    clickRollCallTime(content, 3)
                }

                content.findViewById<StateTextView>(R.id.tv_confirm).setOnClickListener {
                    // Only asks the tool box to start with the picked seconds; moving to the Going
                    // layout waits for a later showRollCallState call from outside.
                    routerListener?.liveRoom?.toolBoxVM?.startRollCall(getRollCallTime())
                }

            }
            RollCallStatus.Going -> {
                val content = View.inflate(
                        container.context,
                        R.layout.uibase_layout_roll_call_going,
                        null
                )
                container.addView(content)
                val content1 =
                        getString(R.string.base_live_roll_call_count_down_result, duration)
                val span = SpannableString(content1)
                // Same colouring rule as setRollCallCountDown, applied to the initial duration
                // value.
                val countDownLen = if (duration >= 10) 2 else 1
                span.setSpan(
                        ForegroundColorSpan(container.context.getColor(R.color.base_warning_color)),
                        0,
                        countDownLen,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                content.findViewById<TextView>(R.id.tv_countdown_tip).run {
                    text = span
                }
            }
            RollCallStatus.CoolDown, RollCallStatus.End -> {
                // removeAllViews has already run, so returning here leaves the dialog with no
                // content.
                if (lpRoomRollCallResultModel == null) {
                    return
                }
                // Each render of the results starts on the not-answered tab, matching the
                // backgrounds and colours set just below.
                selectResultIndex = 0
                val content =
                        View.inflate(
                                container.context,
                                R.layout.uibase_layout_roll_call_result,
                                null
                        )

                val ackCount: Int = (lpRoomRollCallResultModel?.ackList?.size ?: 0)
                val nAckCount: Int = (lpRoomRollCallResultModel?.nackList?.size ?: 0)
                content.findViewById<TextView>(R.id.tv_roll_call_ack_count).text =
                        getString(R.string.base_live_roll_call_result_answer_count, ackCount)
                content.findViewById<TextView>(R.id.tv_roll_call_nack_count).text =
                        getString(
                                R.string.base_live_roll_call_result_not_answer_count,
                                nAckCount
                        )
                content.findViewById<TextView>(R.id.tv_roll_call_nack_count).background =
                        selectDrawable
                content.findViewById<TextView>(R.id.tv_roll_call_ack_count).background =
                        unSelectDrawable

                content.findViewById<TextView>(R.id.tv_roll_call_nack_count)
                        .setTextColor(checkedTextColor)
                content.findViewById<TextView>(R.id.tv_roll_call_ack_count)
                        .setTextColor(unCheckedTextColor)

                // These locals shadow the emptyView property and are captured by the click
                // listeners and the posted blocks; they receive their values only later in this
                // branch.
                var listUserView: ViewGroup? = null
                var ackUserView: ViewGroup? = null
                var emptyView: ViewGroup? = null
                // A cool-down with seconds left shows the remaining time and blocks re-rolling;
                // End, or CoolDown with 0, enables the button at once.
                if (status == RollCallStatus.CoolDown && duration != 0) {
                    content.findViewById<StateTextView>(R.id.tv_roll_call).text =
                            getString(R.string.base_live_roll_call_again_count_down, duration)
                    content.findViewById<StateTextView>(R.id.tv_roll_call).isEnabled = false
                } else {
                    content.findViewById<StateTextView>(R.id.tv_roll_call).text =
                            getString(R.string.base_live_roll_call_again)
                    content.findViewById<StateTextView>(R.id.tv_roll_call).isEnabled = true
                }
                // Sets the shared status to Start before re-rendering, so a later onViewCreated
                // shows the picker too.
                content.findViewById<StateTextView>(R.id.tv_roll_call).setOnClickListener {
                    routerListener?.rollCallStatus = RollCallStatus.Start
                    showRollCallState(RollCallStatus.Start)
                }

                content.findViewById<TextView>(R.id.tv_roll_call_nack_count).setOnClickListener {
                    // Clicking the tab that is already selected returns early, so the views are
                    // not restyled again.
                    if (selectResultIndex == 0) {
                        return@setOnClickListener
                    }
                    selectResultIndex = 0

                    content.findViewById<TextView>(R.id.tv_roll_call_nack_count).background =
                            selectDrawable
                    content.findViewById<TextView>(R.id.tv_roll_call_ack_count).background =
                            unSelectDrawable

                    content.findViewById<TextView>(R.id.tv_roll_call_nack_count)
                            .setTextColor(checkedTextColor)
                    content.findViewById<TextView>(R.id.tv_roll_call_ack_count)
                            .setTextColor(unCheckedTextColor)
                    // A null list means addUserList found no users, so the shared empty view fills
                    // that tab instead.
                    if (listUserView != null) {
                        listUserView?.visibility = View.VISIBLE
                        ackUserView?.visibility = View.GONE
                        emptyView?.visibility = View.GONE
                    } else {
                        listUserView?.visibility = View.GONE
                        ackUserView?.visibility = View.GONE
                        emptyView?.visibility = View.VISIBLE
                    }
                }
                content.findViewById<TextView>(R.id.tv_roll_call_ack_count).setOnClickListener {
                    if (selectResultIndex == 1) {
                        return@setOnClickListener
                    }
                    selectResultIndex = 1
                    content.findViewById<TextView>(R.id.tv_roll_call_ack_count).background =
                            selectDrawable
                    content.findViewById<TextView>(R.id.tv_roll_call_nack_count).background =
                            unSelectDrawable

                    content.findViewById<TextView>(R.id.tv_roll_call_nack_count)
                            .setTextColor(unCheckedTextColor)
                    content.findViewById<TextView>(R.id.tv_roll_call_ack_count)
                            .setTextColor(checkedTextColor)
                    if (ackUserView != null) {
                        listUserView?.visibility = View.GONE
                        ackUserView?.visibility = View.VISIBLE
                        emptyView?.visibility = View.GONE
                    } else {
                        listUserView?.visibility = View.GONE
                        ackUserView?.visibility = View.GONE
                        emptyView?.visibility = View.VISIBLE
                    }
                }
                // With no users at all the content only wraps, and the empty view is added after
                // layout because addEmptyList reads the parent's measured height.
                if (nAckCount == 0 && ackCount == 0) {
                    container.addView(content)
                    content.post {
                        context ?: return@post
                        emptyView =
                                addEmptyList(
                                        content.findViewById<LinearLayout>(R.id.ll_user_container)
                                )
                    }
                } else {
                    // Pad: 450/768 of the screen height, e.g. 1536 px gives 900 px. Other devices:
                    // screen height minus 100 dp, e.g. 2000 px minus 300 px (100 dp at density 3)
                    // gives 1700 px.
                    val height = if (DisplayUtils.isPad(container.context)) {
                        (DisplayUtils.getScreenHeightPixels(container.context) * 450.0 / 768).toInt()
                    } else {
                        val screenHeight =
                                DisplayUtils.getScreenHeightPixels(container.context)
                        val reduceValue =
                                DisplayUtils.dip2px(container.context, 100f)
                        screenHeight - reduceValue
                    }
                    val containerLp = LinearLayout.LayoutParams(MATCH_PARENT, height)
                    container.addView(content, containerLp)
                    // The posted block runs after this method returns, so listUserView and
                    // ackUserView are assigned below by then, and the first tab shows its list or
                    // the empty view.
                    content.post {
                        context ?: return@post
                        emptyView =
                                addEmptyList(
                                        content.findViewById<LinearLayout>(R.id.ll_user_container)
                                )
                        if (listUserView != null) {
                            listUserView?.visibility = View.VISIBLE
                            ackUserView?.visibility = View.GONE
                            emptyView?.visibility = View.GONE
                        } else {
                            listUserView?.visibility = View.GONE
                            ackUserView?.visibility = View.GONE
                            emptyView?.visibility = View.VISIBLE
                        }
                    }

                    // Lists go into the result layout's own ll_user_container, not the
                    // fragment-level container; empty lists add nothing.
                    listUserView =
                            addUserList(lpRoomRollCallResultModel!!.nackList).also {
                                it?.run {
                                    content.findViewById<LinearLayout>(R.id.ll_user_container)
                                            .addView(
                                                    this,
                                                    LinearLayout.LayoutParams(
                                                            MATCH_PARENT,
                                                            WRAP_CONTENT
                                                    )
                                            )
                                }
                            }
                    ackUserView =
                            addUserList(lpRoomRollCallResultModel!!.ackList).also {
                                it?.run {
                                    content.findViewById<LinearLayout>(R.id.ll_user_container)
                                            .addView(
                                                    this,
                                                    LinearLayout.LayoutParams(
                                                            MATCH_PARENT,
                                                            WRAP_CONTENT
                                                    )
                                            )
                                }
                            }
                }
            }
            else -> {
                // no op
            }
        }
    }

    private fun addEmptyList(containerView: ViewGroup): ViewGroup {
        // Reads the parent's measuredHeight, which is 0 before a layout pass; this is why both
        // callers run it from content.post.
        val remeasureHeight = (containerView.parent as ViewGroup).measuredHeight
        val containerLp = LinearLayout.LayoutParams(MATCH_PARENT, remeasureHeight)
        containerLp.gravity = Gravity.CENTER
        emptyView.removeViewFromParent()
        containerView.addView(emptyView, containerLp)
        return emptyView
    }

    private fun addUserList(list: List<LPRoomRollCallResultModel.User>?): ViewGroup? {
        // Returns null for a null or empty list, and callers treat null as "show the empty view".
        if (list.isNullOrEmpty()) {
            return null
        }
        // One centred TextView per user name, stacked vertically in list order, so duplicate names
        // appear twice.
        val listContainer = LinearLayout(context!!)
        listContainer.orientation = LinearLayout.VERTICAL
        for (user in list) {
            val tv = TextView(listContainer.context)
            tv.text = user.name
            tv.setTextColor(
                    ThemeDataUtil.getColorFromThemeConfigByAttrId(
                            listContainer.context,
                            R.attr.base_theme_window_main_text_color
                    )
            )
            tv.gravity = Gravity.CENTER
            // 4 dp of padding above and below each name, converted to pixels for this context.
            val padding = DisplayUtils.dip2px(listContainer.context, 4f)
            tv.setPadding(0, padding, 0, padding)
            listContainer.addView(tv, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        }
        return listContainer
    }

    private fun clickRollCallTime(view: View, index: Int) {
        // Reselecting the current duration does nothing; otherwise the old button is unchecked
        // before the new one is checked, which updates checkedIndex.
        if (checkedIndex == index) {
            return
        } else {
            switchCheckedRollCallTime(checkedIndex, view, false)
        }
        switchCheckedRollCallTime(index, view)
    }

    /**
     * A view can have only one parent, and addView throws IllegalStateException if it already has
     * one, so the reused emptyView is removed first.
     */
    private fun View.removeViewFromParent() {
        parent?.apply {
            (this as ViewGroup).removeView(this@removeViewFromParent)
        }
    }

    private fun setDefaultStyle(view: View) {
        // Uncheck all four buttons, then check the remembered one, so the fresh layout has exactly
        // one highlighted duration.
        switchCheckedRollCallTime(0, view, false)
        switchCheckedRollCallTime(1, view, false)
        switchCheckedRollCallTime(2, view, false)
        switchCheckedRollCallTime(3, view, false)
        switchCheckedRollCallTime(checkedIndex, view)
    }

    private fun getRollCallTime(): Int {
        // Indices outside 0..3 fall back to 10 seconds, the same as index 0.
        return when (checkedIndex) {
            0 -> 10
            1 -> 20
            2 -> 30
            3 -> 60
            else -> 10
        }
    }

    /**
     * Restyles one duration button by index; indices outside 0..3 change no button, but a checked
     * call still stores the index.
     */
    private fun switchCheckedRollCallTime(index: Int, view: View, isChecked: Boolean = true) {
        val checkedColor = if (isChecked) checkedTextColor else unCheckedTextColor
        val checkedDrawable = if (isChecked) checkedDrawable else unCheckedDrawable
        when (index) {
            0 -> {
                view.findViewById<TextView>(R.id.tv_10s).setTextColor(checkedColor)
                view.findViewById<TextView>(R.id.tv_10s).background = checkedDrawable
            }
            1 -> {
                view.findViewById<TextView>(R.id.tv_20s).setTextColor(checkedColor)
                view.findViewById<TextView>(R.id.tv_20s).background = checkedDrawable
            }
            2 -> {
                view.findViewById<TextView>(R.id.tv_30s).setTextColor(checkedColor)
                view.findViewById<TextView>(R.id.tv_30s).background = checkedDrawable
            }
            3 -> {
                view.findViewById<TextView>(R.id.tv_60s).setTextColor(checkedColor)
                view.findViewById<TextView>(R.id.tv_60s).background = checkedDrawable
            }
            else -> {
                // no op
            }
        }
        // Only checking updates checkedIndex and the duration label; unchecking just restyles the
        // button, so the caller must check a button afterwards.
        if (isChecked) {
            checkedIndex = index
            view.findViewById<TextView>(R.id.tv_roll_call_time).text =
                    getString(
                            R.string.base_live_roll_call_count_down_setting,
                            getRollCallTime()
                    )
        }
    }
}
