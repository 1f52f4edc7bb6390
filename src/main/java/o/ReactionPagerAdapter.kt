package o

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.app.dream11.R
import com.app.dream11.chat.reaction.ChatReactionListingFragment
import com.app.dream11.chat.reaction.ChatReactionUserListingFlowState
import com.google.android.material.tabs.TabLayout

/** The pages of the reactions sheet: one list of users per page, each for its flow state. */
class ReactionPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val pages = ArrayList<ChatReactionUserListingFlowState>()

    /** Puts a page for the flow state at the position. */
    fun addPage(flowState: ChatReactionUserListingFlowState, position: Int) {
        pages.add(position.coerceIn(0, pages.size), flowState)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = pages.size

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun getItem(position: Int): Fragment = ChatReactionListingFragment().apply { setFlowState(pages[position]) }
}

/** The reactions sheet's tabs: a reaction's icon and count, tagged with its key. */
object ReactionTabs {
    @JvmStatic
    fun addTab(tabs: TabLayout, index: Int, key: String, countText: String, @DrawableRes drawable: Int) {
        val view = LayoutInflater.from(tabs.context).inflate(R.layout.layout_reaction_tab, tabs, false)
        view.findViewById<ImageView>(R.id.ivTabReaction).setImageResource(drawable)
        view.findViewById<TextView>(R.id.tvTabCountValue).text = countText
        tabs.addTab(tabs.newTab().setCustomView(view).setTag(key), index)
    }
}
