package app.base.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.daltedex.common.App

/**
 * The screens' base: inflates [getLayoutRes] into [binding], shows [pageTitle] in the action bar
 * (hidden when the page has no title), then runs [initialize] and [bindListener].
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: B

    @LayoutRes
    abstract fun getLayoutRes(): Int

    open fun initialize() {}

    open fun bindListener() {}

    open fun pageTitle(): String = ""

    open fun translucentMode(): Boolean = false

    open fun emptyBackground(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (translucentMode()) window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        if (keepScreenOn()) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ARouter.getInstance().inject(this)
        setView()
        binding.lifecycleOwner = this
        if (emptyBackground()) window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#F5F5F5")))
        val title = pageTitle()
        supportActionBar?.let {
            if (title.isEmpty()) it.hide() else {
                it.title = title
                it.setDisplayHomeAsUpEnabled(true)
            }
        }
        initialize()
        bindListener()
    }

    /** Inflates [getLayoutRes] into [binding]. */
    open fun setView() {
        binding = DataBindingUtil.setContentView(this, getLayoutRes())
    }

    /** Keeps the screen on while this page is shown. */
    open fun keepScreenOn(): Boolean = false

    open fun `_$_clearFindViewByIdCache`() {}

    open fun `_$_findCachedViewById`(i: Int): View? = findViewById(i)

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /** Shows a failed request's message and logs it. */
    fun handleExceptions(throwable: Throwable?) {
        throwable ?: return
        App.instance.logException(throwable)
        Toast.makeText(this, throwable.message ?: throwable.toString(), Toast.LENGTH_SHORT).show()
    }

    /** Colours the status bar with the app's primary colour. */
    fun initStatusBarColor() {
        window.statusBarColor = ContextCompat.getColor(this, com.welnetro.student.R.color.colorPrimary)
    }

    /** A one-pixel divider of the given colour between list rows. */
    fun myDivider(@ColorRes color: Int): RecyclerView.ItemDecoration =
        DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            setDrawable(GradientDrawable().apply {
                setColor(ContextCompat.getColor(this@BaseActivity, color))
                setSize(0, 1)
            })
        }
}
