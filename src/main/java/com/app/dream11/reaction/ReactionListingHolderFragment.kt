package com.app.dream11.reaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.app.dream11.R
import com.app.dream11.chat.reaction.ChatReactionModel
import com.app.dream11.chat.reaction.ChatReactionUserListingFlowState
import com.app.dream11.chat.reaction.ChatReactionViewAllBottomSheetFlowState
import com.app.dream11.dream11.BaseFragment
import com.google.android.material.tabs.TabLayout
import common.PageSelectListener

/**
 * The reaction listing of a message (REACTION_HOLDER, ReactionActivity): a tab per reaction with how many gave it,
 * each a ReactionListFragment of the users who gave it; in a direct chat one page lists all of them. The page shown
 * is told when it is selected, so that it loads its list.
 */
class ReactionListingHolderFragment : BaseFragment() {
    private var pager: ViewPager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_reaction_listing_holder, container, false)
        val pages = pages()
        val pager = view.findViewById<ViewPager>(R.id.reactionListPager)
        this.pager = pager
        pager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pages.size

            override fun getItem(position: Int): Fragment = ReactionListFragment().apply { setFlowState(pages[position]) }

            override fun getPageTitle(position: Int): CharSequence {
                val reactions = pages[position].reactions
                val count = reactions.sumOf { it.userIds.size }
                return if (reactions.size == 1) "${reactions[0].key} $count" else getString(R.string.reaction_all, count)
            }
        }
        val tabs = view.findViewById<TabLayout>(R.id.reactionListTabs)
        tabs.setupWithViewPager(pager)
        tabs.visibility = if (pages.size > 1) View.VISIBLE else View.GONE
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selectPage(position)
        })
        // the first page is told once the pager has made it
        pager.post { selectPage(pager.currentItem) }
        return view
    }

    private fun selectPage(position: Int) {
        val pager = pager ?: return
        if (!isAdded) return
        (pager.adapter?.instantiateItem(pager, position) as? PageSelectListener)?.onPageSelected()
    }

    /** A page per reaction of the flow; a direct chat's reactions on one page. */
    private fun pages(): List<ChatReactionUserListingFlowState> {
        when (val state = flowState) {
            is ChatReactionViewAllBottomSheetFlowState -> {
                val reactions = state.reactionModelList
                if (state.isDMChannel) {
                    return listOf(ChatReactionUserListingFlowState(reactions, state.messageId, state.channelUrl, state.senderId, true))
                }
                return reactions.map { reaction: ChatReactionModel ->
                    ChatReactionUserListingFlowState(listOf(reaction), state.messageId, state.channelUrl, state.senderId, false)
                }
            }
            is ChatReactionUserListingFlowState -> return listOf(state)
            else -> return emptyList()
        }
    }

    override fun onDestroyView() {
        pager = null
        super.onDestroyView()
    }
}
