/*
 * Hosts a user search screen: it shows results from a presenter-supplied view model in a recycler
 * list, and it starts searches when a text field gains focus. The presenter is injected in
 * onAttach, started in onStart and stopped in onStop. Each view-model update goes through
 * onPageVMUpdate to refreshSearchResults, which builds the list adapter once and sets a new focus
 * listener each time. Gaining or losing focus flips the view model's searchActive flag, and a back
 * press while that flag is set clears the search instead of leaving the screen. Presenter commands
 * arrive as UserSearchEvent type codes, and views are found through a cache that is emptied when
 * the view is destroyed.
 */
package com.app.dream11.social.usersearch.ui

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.ui.CustomEditTextView
import com.app.dream11.ui.DreamRecyclerView
import com.garmeza.feature.react.ReactRoute
import com.app.dream11.R
import common.AnimatorHelper
import common.BasePresenter as MvpPresenter
import common.Injected
import common.Injector as FragmentInjector
import common.KeyboardUtils
import common.SearchFooterAdapter
import common.SearchResultsAdapter
import common.StringDecoderState
import common.UserSearchAdapter
import common.UserSearchEvent
import common.UserSearchItem
import common.UserSearchPresenter
import common.UserSearchViewModel
import shared.EventBuilder as EventFactory
import shared.ReactNavigator
import java.io.Serializable

class UserSearchFragment : BaseFragmentMVP<UserSearchViewModel>() {

    /**
     * Set by FragmentInjector.inject in onAttach, so it is ready before onCreate, onStart and
     * getPresenter run.
     */
    @Injected
    lateinit var userSearchPresenter: UserSearchPresenter

    /**
     * Assigned only in refreshSearchResults, the first time the recycler has no adapter; before
     * that, event types 2 and 3 would fail with an uninitialized-property error.
     */
    lateinit var adapter: UserSearchAdapter

    /**
     * Created once per fragment instance and handed to the adapter, so it keeps the item list and
     * listener from the first view model that built the adapter.
     */
    private val searchItems = SearchResultsAdapter<UserSearchItem>()

    private var animatorHelper = AnimatorHelper()

    private val initialPage = 2

    override fun onPageVMUpdate(viewModel: UserSearchViewModel?) {
        val userSearchViewModel = viewModel
        // The model may be null here, but the first call that builds the adapter dereferences it
        // with !!.
        refreshSearchResults(userSearchViewModel)
    }

    override fun getPresenter(): MvpPresenter<UserSearchViewModel> = userSearchPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The three readings below and the two at 62–63 are each reduced to -1, 0 or 1 by a sign
        // comparison. That result adjusts a fixed offset, and together they form the decodeString
        // arguments for the extras key.
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val start = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 940431221
        val length = -68 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1)
        val firstChar = 1804749480 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val mask = KeyEvent.normalizeMetaState(0).toByte()
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val key = decodeString(
            start,
            length,
            firstChar,
            mask,
            (-43 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toShort()
        ).intern()
        // The key is built before super.onCreate, and the landing event is tracked on every
        // create, including re-creation.
        super.onCreate(savedInstanceState)
        UserSearchPresenter.trackEvent(EventFactory.create("ComponentLoaded_UserSearchLanded"))

        // Fragment arguments take priority. Flow extras are used only if they hold the key with a
        // non-empty value. If neither source has the key, no source is set.
        when {
            arguments != null && requireArguments().containsKey(key) -> UserSearchPresenter.setSource(requireArguments().getString(key).toString())
            flowState.extras.containsKey(key) && !TextUtils.isEmpty(flowState.extras.get(key).toString()) -> UserSearchPresenter.setSource(flowState.extras.get(key).toString())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        FragmentInjector.inject(this)
    }

    override fun onResume() {
        super.onResume()
        hideToolBar()
    }

    override fun onStart() {
        super.onStart()
        userSearchPresenter.start()
    }

    fun refreshSearchResults(viewModel: UserSearchViewModel?) {
        // Rebinds the layout on every update, even when the adapter already exists, so bound
        // fields follow the latest model.
        rootBinding.setVariable(523, viewModel)
        // The adapter is built only when the recycler has none, so later updates keep the first
        // adapter and items.
        if ((findCachedViewById(R.id.search_recycler_view) as DreamRecyclerView).adapter == null) {
            searchItems.setItems(viewModel!!.items)
            searchItems.setListener(viewModel.itemHandler)
            adapter = UserSearchAdapter(
                searchItems,
                SearchFooterAdapter(viewModel.frameLayoutId)
            )
            adapter.setInitialPage(initialPage)
            (findCachedViewById(R.id.search_recycler_view) as DreamRecyclerView).adapter = adapter
            (findCachedViewById(R.id.search_recycler_view) as DreamRecyclerView).layoutManager = Dream11NPALinearLayoutManager(context)
        }
        (findCachedViewById(R.id.et_search_view) as CustomEditTextView).setOnFocusChangeListener { v, hasFocus ->
            onSearchFocusChanged(viewModel, v, hasFocus)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (findCachedViewById(R.id.search_recycler_view) as DreamRecyclerView).initialize()
    }

    override fun onViewEvent(viewEvent: Any?) {
        if (viewEvent is UserSearchEvent) {
            when (viewEvent.type) {
                1 -> baseActivity.onBackPressed()
                2 -> clearSearchAndRefresh()
                3 -> adapter.refresh()
                4 -> clearSearchText()
            }
        }
    }

    fun clearSearchText() {
        (findCachedViewById(R.id.et_search_view) as CustomEditTextView).setText("")
        (findCachedViewById(R.id.et_search_view) as CustomEditTextView).requestFocus()
    }

    private fun clearSearchAndRefresh() {
        // Each time type 2 arrives, the adapter's load-more callback is replaced with one that
        // asks the presenter for the next page, and loading is switched back on.
        adapter.setOnLoadMoreListener { userSearchPresenter.loadMore() }
        adapter.setLoadMoreEnabled(true)
    }

    override fun onDataViewEvent(viewEvent: Any?) {
        super.onDataViewEvent(viewEvent)

        if (viewEvent is UserSearchEvent) {
            when (viewEvent.type) {
                5 -> {
                    (findCachedViewById(R.id.et_search_view) as CustomEditTextView).postDelayed({
                        (findCachedViewById(R.id.et_search_view) as CustomEditTextView).requestFocus()
                        KeyboardUtils.showKeyboard(activity)
                    }, 500)
                }
                6 -> {
                    // Opens the contact-sync route, with the event data cast unchecked to a map of
                    // serializable values.
                    ReactNavigator.open(this, ReactRoute.ContactSync, viewEvent.data as HashMap<String, Serializable>)
                }
            }
        }
    }

    private fun onSearchFocusChanged(viewModel: UserSearchViewModel?, v: View, hasFocus: Boolean) {
        // Both branches re-bind the model after flipping searchActive, so the presenter sees the
        // new flag. Only a focus gain searches, with whatever text is already in the field, and
        // notifies the presenter.
        if (hasFocus) {
            viewModel?.searchActive?.set(true)
            if (viewModel != null) {
                userSearchPresenter.bindViewModel(viewModel)
            }
            userSearchPresenter.search((findCachedViewById(R.id.et_search_view) as CustomEditTextView)
                    .text.toString())
            userSearchPresenter.onSearchFocused()
        } else {
            viewModel?.searchActive?.set(false)
            if (viewModel != null) {
                userSearchPresenter.bindViewModel(viewModel)
            }
        }
    }

    /**
     * Clearing focus triggers the focus listener, which sets searchActive to false before the text
     * is cleared and the keyboard is hidden.
     */
    fun clearFocusInSearchView() {
        (findCachedViewById(R.id.et_search_view) as CustomEditTextView).clearFocus()
        (findCachedViewById(R.id.et_search_view) as CustomEditTextView).text?.clear()
        KeyboardUtils.hideKeyboard(activity, findCachedViewById(R.id.et_search_view) as CustomEditTextView)
    }

    override fun onBackPressed(): Boolean {
        // With search active, the press is consumed: focus and text are cleared, the result items
        // are emptied, the presenter search is reset, and true stops further back handling. In
        // every other case the base class decides.
        return if (userSearchPresenter.viewModel?.searchActive?.get() == true) {
            clearFocusInSearchView()
            userSearchPresenter.viewModel?.items?.clear()
            userSearchPresenter.resetSearch()

            true
        } else super.onBackPressed()
    }

    override fun onStop() {
        super.onStop()
        userSearchPresenter.stop()
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_user_search
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without clearing, a re-created view would be served views from the destroyed hierarchy.
        clearViewCache()
    }

    private val viewCache = mutableMapOf<Int, View>()
    fun findCachedViewById(id: Int): View? {
        // A miss falls back to findViewById and stores only non-null results. Before the view
        // exists the call returns null, and the next call tries again.
        return viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
    }
    fun clearViewCache() = viewCache.clear()

    companion object {
        // Added to the length argument. decodeString also adds it to a length read from the table.
        private var charOffset = 74
        // Read only when encodedBytes is null.
        private var encodedShorts: ShortArray? = null
        // Added to start to turn it into a table index.
        private var indexBase = 940431220
        private var charBase = -1804749364
        private var encodedBytes: ByteArray? = byteArrayOf(45, 28, 40, 49, 39, 0)

        // Rebuilds a string constant from the encoded table, one char relative to the previous one.
        private fun decodeString(start: Int, length: Int, firstChar: Int, mask: Byte, shift: Short): String {
            // The walk state lives in StringDecoderState, so the lock stops concurrent calls from
            // mixing their index and character fields.
            return synchronized(StringDecoderState.lock) {
                val builder = StringBuilder()
                // A sum of -1 means the length comes from the table entry at start, and the
                // character walk then begins one entry later.
                var count = length + charOffset
                val lengthFromTable = count == -1
                if (lengthFromTable) {
                    count = if (encodedBytes != null) {
                        (encodedBytes!![indexBase + start] + charOffset).toByte().toInt()
                    } else {
                        (encodedShorts!![indexBase + start] + charOffset).toShort().toInt()
                    }
                }
                // A count of zero or less yields an empty string. For example, a count of 3 gives
                // the first character plus two characters read from the two table entries before
                // the starting index.
                if (count > 0) {
                    StringDecoderState.index = start + count - 2 + indexBase + (if (lengthFromTable) 1 else 0)
                    StringDecoderState.currentChar = (firstChar + charBase).toChar()
                    builder.append(StringDecoderState.currentChar)
                    StringDecoderState.previousChar = StringDecoderState.currentChar
                    StringDecoderState.position = 1
                    while (StringDecoderState.position < count) {
                        if (encodedBytes != null) {
                            // Entries are read from higher to lower indices. Each one is shifted,
                            // cut back to the entry type, XORed with the mask and added to the
                            // previous character's code.
                            val value = encodedBytes!![StringDecoderState.index--]
                            StringDecoderState.currentChar = (StringDecoderState.previousChar.code
                                    + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = encodedShorts!![StringDecoderState.index--]
                            StringDecoderState.currentChar = (StringDecoderState.previousChar.code
                                    + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(StringDecoderState.currentChar)
                        StringDecoderState.previousChar = StringDecoderState.currentChar
                        StringDecoderState.position++
                    }
                }
                builder.toString()
            }
        }
    }
}
