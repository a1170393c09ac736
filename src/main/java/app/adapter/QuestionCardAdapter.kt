/*
 * Supplies a ViewPager2 with one fragment per question. It picks the card route from the
 * question's type id and builds the card through ARouter, passing the whole question as the
 * "qInfo" object. getItemCount returns zero for a null list, so the pager never calls
 * createFragment, and the `!!` on the list is never hit with null.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.daltedex.common.vo.QuestionInfo
import com.weldania.ui.homework.card.NoneCard

class QuestionCardAdapter(activity: FragmentActivity, private val questions: List<QuestionInfo>?) :
    FragmentStateAdapter(activity) {
    // Picks the card route by question type; unknown types get an empty card
    override fun createFragment(position: Int): Fragment {
        // Several ids share a route. For example, 3 and 13 both give the blank card, and any id
        // from 32 to 37 gives the soe card.
        when (questions!![position].questionTypeId) {
            1, 12 -> return createCardFragment("/homework/card/single", position)
            2, 3, 13 -> return createCardFragment("/homework/card/blank", position)
            4 -> return createCardFragment("/homework/card/true_or_false", position)
            5 -> return createCardFragment("/homework/card/multi", position)
            32, 33, 34, 35, 36, 37 -> return createCardFragment("/homework/card/soe", position)
            else -> return NoneCard()
        }
    }

    override fun getItemCount(): Int {
        return questions?.size ?: 0
    }

    /**
     * The navigation() result is cast straight to Fragment, so a route that yields no Fragment
     * makes the cast throw.
     */
    private fun createCardFragment(path: String, position: Int): Fragment {
        return ARouter.getInstance().build(path)
            .withObject("qInfo", questions!![position])
            .navigation() as Fragment
    }
}
