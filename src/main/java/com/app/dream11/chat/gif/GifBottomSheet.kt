/*
 * Shows a full-height bottom-sheet dialog for picking GIFs, stickers and emoji from a Giphy grid.
 * User actions go to a presenter, and the presenter's answers come back as numbered events that
 * redraw the sheet. When the dialog is shown, a row of four content-type tabs is inflated, pinned
 * to the bottom of the dialog container and watched for the soft keyboard. Search-tag tabs, grid
 * content, tab visibility, expansion and dismissal are all driven from onDataViewEvent.
 * onDestroyView unhooks both tab listeners, hides the keyboard and releases the keyboard watcher.
 */
package com.app.dream11.chat.gif

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.app.dream11.R
import com.app.dream11.chat.presenters.GifBottomSheetPresenter
import com.app.dream11.chat.viewmodels.GifBottomSheetVM
import com.app.dream11.chat.viewmodels.SearchTagVM
import com.app.dream11.core.ui.BaseBottomSheetFragment
import com.app.dream11.ui.CustomTabLayout
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GPHSearchGridCallback
import com.giphy.sdk.ui.views.GifView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import o.BottomsheetChatGifBinding
import com.giphy.sdk.ui.GPHContent as GifContent
import common.ViewEvent as GifViewEvent
import o.KeyboardUtil
import o.KeyboardUtil.Listener
import com.giphy.sdk.ui.views.LoadingProvider
import o.PresenterComponent
import o.SheetViewUtils as ViewUtils

class GifBottomSheet : BaseBottomSheetFragment<GifBottomSheetVM>(), DialogInterface.OnShowListener, DialogInterface.OnKeyListener, Listener {

    var mListener: IGifBottomSheetListener? = null
    private var isKeyboardOpen = false

    /**
     * Built on first access and handed whatever mListener holds at that moment, so mListener must
     * be set before anything touches the presenter; later changes to mListener are not passed on.
     */
    private val gifBottomSheetPresenter: GifBottomSheetPresenter by lazy {
        with(PresenterComponent.get().gifBottomSheetPresenter()) {
            this.gifBottomSheetListener = mListener
            return@lazy this
        }
    }

    /**
     * Returns the same drawable whatever styleRes the grid asks for.
     */
    private val loadingProviderClient = object : LoadingProvider {
        override fun getLoadingDrawable(styleRes: Int): Drawable {
            return resources.getDrawable(R.drawable.bg_gif_loading, null)
        }
    }

    private val giphySearchCallback = object : GPHSearchGridCallback {
        override fun didScroll(dx: Int, dy: Int) {
            // The keyboard is hidden at most once per opening: the flag is cleared here and set
            // again only by onKeyboardOpen, so further scroll events skip hideKeyboard.
            if (dy != 0 && isKeyboardOpen) {
                isKeyboardOpen = false
                viewBinding?.etSearch?.let { ViewUtils.hideKeyboard(activity, it) }
            }
        }

        // Long presses and username taps in the grid are ignored.
        override fun didLongPressCell(cell: GifView) = Unit
        override fun didTapUsername(username: String) = Unit
    }

    override fun getFragmentLayout() = R.layout.bottomsheet_chat_gif

    override fun getPresenter() = gifBottomSheetPresenter

    private var viewBinding: BottomsheetChatGifBinding? = null
    private var tlBottom: CustomTabLayout? = null
    private var keyboardUtil: KeyboardUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (the screen turned, or the app was restored): mListener is not
        // kept, so a picked GIF would go nowhere; it closes, as BaseChatWindowFragment meant when
        // its view went.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This fragment is both the key listener, which takes over the back key, and the show
        // listener, which builds the bottom tabs.
        dialog.setOnKeyListener(this)
        dialog.setOnShowListener(this)
        return dialog
    }

    override fun onPageVMUpdate(pageVM: GifBottomSheetVM) {
        // 21 is the binding id of the page view model variable
        binding?.setVariable(21, pageVM)
        // Runs on every page update, so the height and the grid's loading provider and scroll
        // callback are set again each time.
        setBottomSheetHeight()
        viewBinding?.gifGrid?.setGiphyLoadingProvider(loadingProviderClient)
        viewBinding?.gifGrid?.setSearchCallback(giphySearchCallback)
    }

    override fun setSheetStyle() {
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BottomSheetDialogTheme
        )
    }

    override fun onShow(di: DialogInterface?) {
        (di as? Dialog)?.let { dialog ->
            dialog.findViewById<View>(R.id.coordinator)
            val container = dialog.findViewById<FrameLayout>(R.id.container)
            // Inflated with no parent, so its layout params are set by hand before it is added;
            // BOTTOM gravity keeps the tab row at the foot of the container, over the sheet.
            val bottomTabsView: View = dialog.layoutInflater.inflate(R.layout.layout_gif_bottom_tab, null)
            tlBottom = bottomTabsView.findViewById(R.id.tl_bottom_selection)
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.BOTTOM
            bottomTabsView.layoutParams = params
            container?.addView(bottomTabsView)
            // Must follow the assignment of tlBottom, since setBottomTabs does nothing while it is
            // null.
            setBottomTabs()
            // Without an activity no keyboard watcher is made, onKeyboardOpen never fires and
            // scrolling never hides the keyboard.
            activity?.let {
                keyboardUtil = KeyboardUtil(it, bottomTabsView, this)
            }
        }
    }

    private fun viewDismissed() {
        viewBinding?.let {
            ViewUtils.hideKeyboard(activity, it.etSearch)
        }

        keyboardUtil?.release()
    }

    private fun setBottomSheetHeight() {
        (binding?.root?.parent as? View)?.let { parentView ->
            val params = parentView.layoutParams as? CoordinatorLayout.LayoutParams
            params?.let {
                // The sheet is as tall as the screen, and its peek height is the screen minus the
                // measured d11_space_13 offset; for example a 2000 px screen with a 100 px offset
                // gives a 1900 px peek height.
                params.height = resources.displayMetrics.heightPixels
                val behavior = params.behavior as BottomSheetBehavior<*>
                behavior.peekHeight = (resources.displayMetrics.heightPixels - ViewUtils.measureOffset(
                    context,
                    resources.getDimension(R.dimen.d11_space_13)
                )).toInt()
            }
        }
    }

    private fun expandBottomSheet() {
        (binding?.root?.parent as? View)?.let { parentView ->
            val params = parentView.layoutParams as? CoordinatorLayout.LayoutParams
            params?.let {
                val behavior = params.behavior as BottomSheetBehavior<*>
                // Reached through event 6.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Tab positions are fixed: 0 recents, 1 gif, 2 sticker, 3 emoji. The hide and show methods
     * below depend on this order.
     */
    private fun setBottomTabs() {
        tlBottom?.let { tlBottom ->
            val recentTab = tlBottom.newTab()
            recentTab.icon = ContextCompat.getDrawable(tlBottom.context, R.drawable.selector_chat_gif_recent)
            recentTab.tag = GPHContentType.recents
            tlBottom.addTab(recentTab)

            val gifTab = tlBottom.newTab()
            gifTab.icon = ContextCompat.getDrawable(tlBottom.context, R.drawable.selector_chat_gif)
            gifTab.tag = GPHContentType.gif
            tlBottom.addTab(gifTab)

            val stickerTab = tlBottom.newTab()
            stickerTab.icon = ContextCompat.getDrawable(tlBottom.context, R.drawable.selector_chat_sticker)
            stickerTab.tag = GPHContentType.sticker
            tlBottom.addTab(stickerTab)

            val emojiTab = tlBottom.newTab()
            emojiTab.icon = ContextCompat.getDrawable(tlBottom.context, R.drawable.selector_chat_emoji)
            emojiTab.tag = GPHContentType.emoji
            tlBottom.addTab(emojiTab)

            // The first tab added to an empty TabLayout becomes selected before this listener
            // exists, so that selection is not reported. Selecting position 1 afterwards tells the
            // presenter that gif is the starting content.
            tlBottom.addOnTabSelectedListener(bottomTabSelectedListener)
            tlBottom.getTabAt(1)?.select()
        }
    }

    private fun setSearchTags(list: List<SearchTagVM>) {
        // The first tag gets this padding on both sides and every later tag only on its right, so
        // the space between tags equals the edge space.
        val padding = ViewUtils.measureOffset(context, resources.getDimension(R.dimen.d11_space_03)).toInt()
        for (i in list.indices) {
            val tag = list[i]
            // A root that is not a LinearLayout is skipped, and so is a view without txt_name;
            // neither gets a tab.
            val tagView: View = LayoutInflater.from(context).inflate(R.layout.layout_chat_gif_tag_view, null) as? LinearLayout
                ?: continue
            val txtName = tagView.findViewById<TextView>(R.id.txt_name)
            txtName?.let { textView ->
                textView.text = tag.tagName
                if (i == 0)
                    tagView.setPadding(padding, 0, padding, 0)
                else
                    tagView.setPadding(0, 0, padding, 0)

                viewBinding?.tabLayout?.let {
                    val tab = it.newTab()
                    tab.customView = tagView
                    it.addTab(tab)
                }
            }
        }
        // Attached after all tabs are added, so the automatic selection of the first tag does not
        // reach the presenter.
        viewBinding?.tabLayout?.addOnTabSelectedListener(searchTagSelectedListener)
    }

    /**
     * Events of another class, unknown type numbers and payloads of the wrong type are ignored
     * without error.
     */
    override fun onDataViewEvent(data: Any?) {
        if (data is GifViewEvent) {
            when (data.type) {
                // set search tags
                1 -> {
                    // Only the List type is checked at runtime, not the element type.
                    @Suppress("UNCHECKED_CAST")
                    (data.payload as? List<SearchTagVM>)?.let {
                        setSearchTags(it)
                    }
                }
                // show recent and emoji tabs
                2 -> {
                    viewBinding?.etSearch?.clearFocus()
                    // The search field loses focus and the keyboard is hidden before the recents
                    // and emoji tabs come back.
                    activity?.let { viewBinding?.etSearch?.let { ViewUtils.hideKeyboard(activity, it) } }
                    showRecentAndEmojiTab()
                }
                // hide recent and emoji tabs
                3 -> {
                    hideRecentAndEmojiTab()
                }
                // dismiss bottom sheet
                4 -> {
                    dismiss()
                }
                // add grid content
                5 -> {
                    (data.payload as? GifContent)?.let {
                        // The span count is set before the content so the new content is laid out
                        // with the presenter's current column count.
                        viewBinding?.gifGrid?.setSpanCount(gifBottomSheetPresenter.getSpanCount())
                        viewBinding?.gifGrid?.setContent(it)
                    }
                }
                // expand bottom sheet
                6 -> {
                    expandBottomSheet()
                }
            }
        }
    }

    private val bottomTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            (tab?.tag as? GPHContentType)?.let {
                gifBottomSheetPresenter.onBottomTabSelect(it)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    private val searchTagSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // The tag's position is passed on; a null tab is reported as position 0.
            gifBottomSheetPresenter.onSearchTagSelected(tab?.position ?: 0)
        }

        override fun onTabUnselected(p0: TabLayout.Tab?) {
        }

        override fun onTabReselected(p0: TabLayout.Tab?) {
        }
    }

    private fun hideRecentAndEmojiTab() {
        tlBottom?.let { tlBottom ->
            if (tlBottom.selectedTabPosition == 0 || tlBottom.selectedTabPosition == 3) {
                tlBottom.getTabAt(1)?.select()
            }
            // tab views live in the first child of the tab layout: 0 is recents, 3 is emoji
            (tlBottom.getChildAt(0) as? ViewGroup)?.let {
                it.getChildAt(0)?.visibility = View.GONE
                it.getChildAt(3)?.visibility = View.GONE
            }
        }
    }

    private fun showRecentAndEmojiTab() {
        // Only makes the tabs visible again; the current selection is left as it is.
        tlBottom?.let { tlBottom ->
            (tlBottom.getChildAt(0) as? ViewGroup)?.let {
                it.getChildAt(0)?.visibility = View.VISIBLE
                it.getChildAt(3)?.visibility = View.VISIBLE
            }
        }
    }

    override fun onKey(di: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Both the down and up events of back are consumed so the dialog never closes itself; the
        // presenter hears only the up event, once per press. All other keys are passed on.
        if (event != null && keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                gifBottomSheetPresenter.onBackPressed()
            }
            return true
        }
        return false
    }

    override fun onDestroyView() {
        // The listeners are removed before the keyboard cleanup and before super, while both tab
        // layouts are still reachable.
        viewBinding?.tabLayout?.removeOnTabSelectedListener(searchTagSelectedListener)
        tlBottom?.removeOnTabSelectedListener(bottomTabSelectedListener)
        viewDismissed()
        super.onDestroyView()
    }

    override fun onKeyboardOpen() {
        // Arms didScroll so the next vertical scroll hides the keyboard.
        isKeyboardOpen = true
        gifBottomSheetPresenter.onKeyboardOpened()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding is another type this stays null, and every viewBinding step in the class
        // does nothing.
        viewBinding = binding as? BottomsheetChatGifBinding
    }
}
