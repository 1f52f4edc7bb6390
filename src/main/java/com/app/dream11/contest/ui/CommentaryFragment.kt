/*
 * Shows a paged commentary list whose data and timing come from an injected CommentaryPresenter.
 * The presenter's StateEvents reach onDataViewEvent: type 1 delivers items, and the adapter chain
 * is built on the first such delivery; types 2 to 5 control the loading footer, scrolling and
 * clearing. onStop and onPageUnselected stop updates. A refresh follows either onResume after a
 * stop or onPageSelected. The wasStopped flag keeps a return from stop from refreshing twice:
 * onResume refreshes, then onPageSelected skips and clears the flag.
 */
package com.app.dream11.contest.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.R
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.dream11.BaseFragmentMVP
import java.util.Locale
import o.AppResources
import o.CommentaryAdapter
import o.CommentaryConfig
import o.CommentaryItem
import o.CommentaryItemAdapter
import o.ConcatAdapterWrapper
import o.ErrorResponse
import o.FragmentUtils
import javax.inject.Inject
import o.PagePresenter
import o.PageView
import o.PageVM
import o.SpacingItemDecoration
import o.StateEvent

class CommentaryFragment : BaseFragmentMVP<PageVM>(), PageView {

    /**
     * Must be set before getPresenter or any lifecycle callback runs, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var commentaryPresenter: CommentaryPresenter

    /**
     * Set in onStop and cleared in onPageSelected to pick which callback performs the refresh.
     */
    private var wasStopped = false
    /**
     * Null before the view exists or after it is destroyed, so callers null-check it.
     */
    private val errorLayout: D11ErrorFrameLayout? get() = view?.findViewById(R.id.errorLayout)
    /**
     * requireView throws if the view is not created, so use this only while the view is alive.
     */
    private val rv_commentary: RecyclerView get() = requireView().findViewById(R.id.rv_commentary)

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_commentary
    }

    override fun getPresenter(): PagePresenter<PageVM> {
        // The screen name is set as a side effect, upper-cased with the device's default locale.
        val s = AppResources.getString(R.string.commentary).uppercase(Locale.getDefault())
        setScreenName(s)
        return this.commentaryPresenter
    }

    /**
     * Both stay null until the first type-1 event builds the adapters.
     */
    private var commentaryAdapter: CommentaryAdapter? = null
    private var adapterWrapper: ConcatAdapterWrapper? = null

    override fun getRecyclerView(): RecyclerView? {
        return view?.findViewById(R.id.rv_commentary)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        FragmentUtils.init(this)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(null)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val errorFrameLayout: D11ErrorFrameLayout? = errorLayout
        if (errorFrameLayout != null) {
            errorFrameLayout.setRootViewForSnackbar(baseActivity.rootView)
        }
        val recyclerView = rv_commentary
        // Only an adapter-less RecyclerView gets a layout manager and spacing decoration, so a
        // second decoration is not stacked onto an already populated list.
        if (rv_commentary.adapter == null) {
            recyclerView.layoutManager = Dream11NPALinearLayoutManager(baseActivity, 1, false)
            recyclerView.addItemDecoration(
                SpacingItemDecoration(baseActivity.resources.getDimension(R.dimen.internal_margin_1).toInt())
            )
        }
    }

    override fun onDataViewEvent(any: Any?) {
        if (any is StateEvent) {
            when (any.eventType) {
                1 -> {
                    val errorFrameLayout: D11ErrorFrameLayout? = errorLayout
                    if (errorFrameLayout != null) {
                        errorFrameLayout.hideError()
                    }
                    // Entries that are not CommentaryItem are dropped, and items must be a List or
                    // the cast throws.
                    val list = (any.items as List<*>).filterIsInstance<CommentaryItem>()
                    updateCommentaryList(list)
                }
                2 -> {
                    resumeAnimation()
                }
                3 -> {
                    pauseAnimation()
                }
                4 -> {
                    scrollToTop()
                }
                5 -> {
                    commentaryAdapter?.setItems(emptyList())
                }
            }
        }
    }

    private fun updateCommentaryList(commentaryItems: List<CommentaryItem>) {
        // The first load wraps a CommentaryAdapter and a CommentaryItemAdapter together and wires
        // paging to loadMore. Later loads only replace the items.
        if (rv_commentary.adapter == null) {
            val adapter = CommentaryAdapter()
            commentaryAdapter = adapter
            val concatAdapterWrapper = ConcatAdapterWrapper(adapter, CommentaryItemAdapter(
                CommentaryConfig().apply { enabled = true }
            ))
            adapterWrapper = concatAdapterWrapper
            concatAdapterWrapper.setMode(5)
            concatAdapterWrapper.setOnRefresh { commentaryPresenter.loadMore() }
            rv_commentary.adapter = adapterWrapper
            commentaryAdapter?.setItems(commentaryItems)
        } else {
            commentaryAdapter?.setItems(commentaryItems)
        }
    }

    private fun scrollToTop() {
        val recyclerView = rv_commentary
        if (recyclerView != null) {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager != null && layoutManager is LinearLayoutManager) {
                val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Jumps to the top only when the first visible position is 0, 1 or 2, so a reader
                // further down is not moved; an empty list (-1) is skipped.
                if (findFirstVisibleItemPosition in 0..2) {
                    layoutManager.scrollToPosition(0)
                }
            }
        }
    }

    private fun resumeAnimation() {
        adapterWrapper?.also {
            it.setLoading(true)
            // The loadMore callback is registered again together with the loading state.
            it.setOnRefresh { commentaryPresenter.loadMore() }
        }
    }

    private fun pauseAnimation() {
        adapterWrapper?.cancel()
    }

    override fun onPageVMUpdate(any: PageVM?) {
        // The cast throws on null, so the presenter must always pass a PageVM.
        setPageVM(any as PageVM)
    }

    override fun onError(errorResponse: ErrorResponse?) {
        val errorFrameLayout: D11ErrorFrameLayout? = errorLayout
        if (errorFrameLayout != null) {
            errorFrameLayout.setErrorResponse(errorResponse)
        }
    }

    fun setPageVM(pageVM: PageVM) {
        // 31 is the data-binding variable id the page VM is bound to
        rootBinding.setVariable(31, pageVM)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes only when coming back from onStop, not on the first resume.
        if (wasStopped) {
            commentaryPresenter.refreshData()
        }
    }

    override fun onPageSelected() {
        // Skipped right after a resume-triggered refresh; the flag is then cleared so later
        // selections refresh.
        if (!wasStopped) {
            commentaryPresenter.refreshData()
        }
        wasStopped = false
    }

    override fun onPageUnselected() {
        // Stops updates without setting wasStopped, so reselecting the page refreshes it.
        commentaryPresenter.stopUpdates()
    }

    override fun onStop() {
        super.onStop()
        commentaryPresenter.stopUpdates()
        // Marks the stop so that onResume refreshes once and the next onPageSelected does not
        // repeat it.
        wasStopped = true
    }
}
