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

    /** Shows a failed request's message and logs it. */
    fun handleExceptions(throwable: Throwable?) {
        throwable ?: return
        App.instance.logException(throwable)
        context?.let { Toast.makeText(it, throwable.message ?: throwable.toString(), Toast.LENGTH_SHORT).show() }
    }

    open fun `_$_clearFindViewByIdCache`() {}

    open fun `_$_findCachedViewById`(i: Int): View? = view?.findViewById(i)
}
