package app.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * The tabs' and steps' base: [layoutRes] names the layout; once the view exists [initialize] and
 * [bindListener] run.
 */
abstract class BaseFragment : Fragment() {
    abstract val layoutRes: Int

    open fun initialize() {}

    open fun bindListener() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutRes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        bindListener()
    }

    /** Tells the user why a request failed. */
    fun handleExceptions(e: Throwable?) {
        context?.let { Toast.makeText(it, e?.message ?: "网络异常，请稍后重试", Toast.LENGTH_SHORT).show() }
    }

    open fun `_$_clearFindViewByIdCache`() {}

    open fun `_$_findCachedViewById`(i: Int): View? = view?.findViewById(i)
}
