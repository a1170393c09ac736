package app.base.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.daltedex.common.App

/**
 * The tabs' and steps' base: [layoutRes] names the layout; once the view exists [initialize] and
 * [bindListener] run.
 */
abstract class BaseFragment : Fragment() {
    abstract val layoutRes: Int

    open fun initialize() {}

    open fun bindListener() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        bindListener()
    }

    /** Tells the student that a request failed (with the server's message when there is one) and logs it. */
    fun handleExceptions(e: Throwable?) {
        e?.let { App.instance.logException(it) }
        context?.let { Toast.makeText(it, e?.message ?: "请求失败", Toast.LENGTH_SHORT).show() }
    }

    open fun `_$_clearFindViewByIdCache`() {}

    open fun `_$_findCachedViewById`(i: Int): View? = view?.findViewById(i)
}
