/*
 * Shows a bottom sheet, sized to 60% of screen height, listing who reacted to a message, with its
 * state held by a presenter fetched at construction. The first page VM update builds a pager. A DM
 * channel gets one page holding every reaction. Other channels get one page and one custom tab per
 * reaction. Selecting a tab recolours the tab counts and reports the tab's tag to the presenter.
 * Events from the presenter either dismiss the sheet or rewrite one tab's count, and the tab
 * listener is detached when the view is destroyed.
 */
package com.app.dream11.chat.reaction

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.app.dream11.R
import com.app.dream11.core.ui.NewBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout

import common.BasePresenter
import common.ViewEvent as getCurrentVolume
import o.PresenterComponent
import o.ReactionPagerAdapter as getStateListState
import o.ReactionTabs

class ChatReactionViewAllBottomSheet :
  NewBottomSheetFragment<ReactionViewAllBottomSheetVM>(), TabLayout.OnTabSelectedListener {

  private var adapter: getStateListState? = null
  /**
   * The same instance is returned by getPresenter and exposed through
   * getReactionBottomSheetListener.
   */
  val reactionViewAllPresenter: ChatReactionViewAllPresenter =
    PresenterComponent.get().chatReactionViewAllPresenter()

  fun setListener(listener: IReactionBottomSheetListener?) {
    reactionViewAllPresenter.setListener(listener)
  }

  override fun getPresenter(): BasePresenter<ReactionViewAllBottomSheetVM> {
    return reactionViewAllPresenter
  }

  override fun onPageVMUpdate(pageVM: ReactionViewAllBottomSheetVM) {
    // binding variable id of the page VM
    binding?.setVariable(92, pageVM)

    // Pages and tabs are built only while adapter is null, so later VM updates only rebind the
    // page VM.
    if (adapter == null) {
      adapter = getStateListState(childFragmentManager)
      val chatReactionList = reactionViewAllPresenter.chatReactionList
      val reactionTabs = reactionViewAllPresenter.getReactionTabs()

      if (reactionViewAllPresenter.isDMChannel) {
        val state = ChatReactionUserListingFlowState(
          chatReactionList,
          reactionViewAllPresenter.messageId,
          reactionViewAllPresenter.channelUrl,
          reactionViewAllPresenter.senderId,
          isDMChannel = true
        )
        adapter?.addPage(state, 0)
      } else {
        // Each page gets a one-item list for its reaction, at a position equal to that reaction's
        // index in chatReactionList.
        chatReactionList.forEachIndexed { position, reactionModel ->
          val state = ChatReactionUserListingFlowState(
            arrayListOf(reactionModel),
            reactionViewAllPresenter.messageId,
            reactionViewAllPresenter.channelUrl,
            reactionViewAllPresenter.senderId,
            isDMChannel = false
          )
          adapter?.addPage(state, position)
        }
      }

      view?.findViewById<ViewPager>(R.id.reactionViewpager)?.let { viewPager ->
        viewPager.adapter = adapter
        if (!reactionViewAllPresenter.isDMChannel) {
          view?.findViewById<TabLayout>(R.id.reactionsTabs)?.let { tabs ->
            tabs.setupWithViewPager(viewPager)
            // setupWithViewPager fills the tabs from the adapter, and they are cleared here so
            // that only the custom tabs added below remain.
            tabs.removeAllTabs()
            reactionTabs.forEachIndexed { index, model ->
              val tabLabel = model.key
              ReactionTabs.addTab(
                tabs,
                index,
                tabLabel,
                resources.getString(R.string.reaction_count, model.count),
                model.drawable
              )
            }
            // Runs after the tabs are added because it walks the tab views that now exist.
            setCustomMarginBetweenTabs(
              tabs,
              resources.getDimensionPixelOffset(R.dimen.d11_space_06),
              resources.getDimensionPixelOffset(R.dimen.d11_space_08)
            )
            tabs.addOnTabSelectedListener(this)
            // Skips the selection when getReactionTabs returned nothing.
            if (tabs.tabCount > 0) {
              tabs.getTabAt(0)?.select()
            }
          }
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setBottomSheetHeight()
  }

  override fun setSheetStyle() {
    setStyle(STYLE_NORMAL, R.style.BottomSheetDialogWithNoElevation)
  }

  private fun setBottomSheetHeight() {
    try {
      // For example, a 2000 px tall display gives 1200 px, used both as the root height and as the
      // peek height.
      val heightToSet = resources.displayMetrics.heightPixels * 60 / 100
      context?.run {
        // Any failed cast or missing parent lands in the catch below, and the sheet keeps its
        // default size.
        val bottomSheet = binding?.root?.parent as View
        val params = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
        binding?.root?.layoutParams = FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          heightToSet
        )
        (params.behavior as BottomSheetBehavior<*>).peekHeight = heightToSet
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun onViewEvent(event: Any?) {
    super.onViewEvent(event)
    // Event type 0 closes the sheet; type 1 carries a Pair of tab key and new count.
    if (event is getCurrentVolume) {
      when (event.eventType) {
        0 -> {
          dismiss()
        }
        1 -> {
          (event.payload as? Pair<*, *>)?.let {
            updateReactionCount(it.first as String?, it.second as Int)
          }
        }
      }
    }
  }

  private fun updateReactionCount(channelKey: String?, count: Int) {
    view?.findViewById<TabLayout>(R.id.reactionsTabs)?.let { tabLayout ->
      val tabCount = tabLayout.tabCount
      for (index in 0 until tabCount) {
        val tab = tabLayout.getTabAt(index)
        // Only the first tab whose tag equals the key is updated; if no tab matches, nothing
        // changes.
        if (tab?.customView != null && tab.tag != null && tab.tag == channelKey) {
          val tvTabValue = tab.customView?.findViewById<TextView>(R.id.tvTabCountValue)
          tvTabValue?.text = resources.getString(R.string.reaction_count, count)
          break
        }
      }
    }
  }

  private fun setCustomMarginBetweenTabs(tabLayout: TabLayout, startMargin: Int, endMargin: Int) {
    // Child 0 of the TabLayout is treated as the strip holding the tab views; if it is not a
    // ViewGroup, no margins change.
    val tabStrip = tabLayout.getChildAt(0)
    if (tabStrip is ViewGroup) {
      val childCount = tabStrip.childCount
      for (i in 0 until childCount) {
        val tabView = tabStrip.getChildAt(i)
        tabView.minimumWidth = 0
        tabView.setPadding(0, tabView.paddingTop, 0, tabView.paddingBottom)
        val layoutParams = tabView.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
          val margins = layoutParams
          if (i == 0) {
            margins.setMarginStart(startMargin)
          }
          // With three tabs, start margin S and end margin E, the tabs get S|E, E, and E|S, so
          // both outer edges use S.
          margins.setMarginEnd(if (i < childCount - 1) endMargin else startMargin)
        }
      }
      tabLayout.requestLayout()
    }
  }

  fun getReactionBottomSheetListener(): IChatReactionBottomSheetListener {
    return reactionViewAllPresenter as IChatReactionBottomSheetListener
  }

  override fun onTabReselected(tab: TabLayout.Tab?) {
  }

  override fun onTabUnselected(tab: TabLayout.Tab?) {
  }

  override fun getFragmentLayout() = R.layout.layout_reaction_view_all_bottomsheet

  override fun onTabSelected(tab: TabLayout.Tab?) {
    changeTabTextColor()
    // The tag is passed as null when it is missing or not a String.
    reactionViewAllPresenter.sendTabSelectedEvent(tab?.tag as? String)
  }

  private fun changeTabTextColor() {
    view?.findViewById<TabLayout>(R.id.reactionsTabs)?.let { tabLayout ->
      val selectedTabPosition = tabLayout.selectedTabPosition
      val tabCount = tabLayout.tabCount
      for (i in 0 until tabCount) {
        val tab = tabLayout.getTabAt(i)
        if (tab != null && tab.customView != null) {
          val tabCountTextView = tab.customView?.findViewById<TextView>(R.id.tvTabCountValue)
          if (tabCountTextView != null) {
            // Runs on every selection, so only the selected tab's count uses the brand colour and
            // all others use the neutral one.
            if (i == selectedTabPosition) {
              tabCountTextView.setTextColor(
                ContextCompat.getColor(
                  tabCountTextView.context,
                  R.color.d11_color_text__brandMedium
                )
              )
            } else {
              tabCountTextView.setTextColor(
                ContextCompat.getColor(
                  tabCountTextView.context,
                  R.color.d11_color_text__neutralMedium
                )
              )
            }
          }
        }
      }
    }
  }

  override fun onDestroyView() {
    view?.findViewById<TabLayout>(R.id.reactionsTabs)?.let {
      // The listener is detached before super tears down the view, so no selection callback
      // reaches a destroyed view.
      it.removeOnTabSelectedListener(this)
    }
    super.onDestroyView()
  }
}
