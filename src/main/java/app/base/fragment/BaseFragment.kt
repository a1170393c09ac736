package app.base.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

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

    open fun `_$_clearFindViewByIdCache`() {}

    open fun `_$_findCachedViewById`(i: Int): View? = view?.findViewById(i)
}
