/*
 * Keeps one growing list of commentary entries and a paging cursor, and tells the page what
 * changed through the StateEvent codes in the companion. Only one request runs at a time.
 * refreshData and stopUpdates cancel a running request by clearing the disposables. Each answer
 * resends the whole list and then whether more exists, and a first page also asks the page to
 * scroll to the top.
 */
package com.app.dream11.contest.ui

import com.apollographql.apollo.api.Input
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.FantasyCommentaryQuery
import com.app.dream11.model.FlowState
import common.BasePresenter
import common.data
import common.toSingle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.CommentaryItem
import o.PageVM
import o.StateEvent

/**
 * The commentary page's presenter (CommentaryFragment): for the match of its flow (roundID, the game) it loads the
 * match's fantasy commentary, newest first (FantasyCommentaryQuery), and more as the list's end is reached; a refresh
 * starts again from the newest; stopped, it asks for nothing.
 */
class CommentaryPresenter(private val graphQlService: GraphQlService) : BasePresenter<PageVM>() {
    /**
     * Every entry loaded since the last refresh, in arrival order. ENTRIES always carries a copy,
     * so the page never holds this list itself.
     */
    private val items = ArrayList<CommentaryItem>()
    /**
     * Cursor for the next page. It stays null when the server reports no next page, and loadMore
     * then does nothing.
     */
    private var endCursor: String? = null
    /**
     * Set while a request is in flight, so overlapping load calls are dropped.
     */
    private var loading = false
    /**
     * Blocks every load until refreshData clears it.
     */
    private var stopped = false

    /**
     * -1 stands in for the round when there is no flow or it lacks roundID.
     */
    override fun initializeVM(): PageVM = PageVM(flowState?.getInt("roundID", -1) ?: -1)

    /** The commentary again from its newest entry. */
    fun refreshData() {
        stopped = false
        // Clearing the disposables cancels any request still running, and resetting loading lets
        // the new first-page request start.
        compositeDisposable.clear()
        loading = false
        items.clear()
        endCursor = null
        postViewEvent(StateEvent(CLEAR))
        load(null)
    }

    fun loadMore() {
        if (endCursor != null) load(endCursor)
    }

    fun stopUpdates() {
        stopped = true
        compositeDisposable.clear()
        loading = false
    }

    private fun load(after: String?) {
        val flow: FlowState = flowState ?: return
        // Guards against a second request while one runs, and against any request after
        // stopUpdates.
        if (loading || stopped) return
        loading = true
        compositeDisposable.add(graphQlService.query(FantasyCommentaryQuery(flow.wlsSlug.orEmpty(),
            flow.getInt("roundID", -1), Input.optional(after)))
            .toSingle().data()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                loading = false
                val commentary = data.fantasyCommentary
                // Edges are mapped and appended. For example, 20 entries with a next page give
                // MORE, then TO_TOP, and the next loadMore asks after that page's cursor.
                items.addAll(commentary?.edges.orEmpty().map {
                    CommentaryItem(it.data.id, it.data.__typename, it.data.title, it.data.description)
                })
                postViewEvent(StateEvent(ENTRIES, ArrayList<Any>(items)))
                endCursor = commentary?.cursor?.takeIf { it.hasNextPage }?.endCursor
                postViewEvent(StateEvent(if (endCursor != null) MORE else NO_MORE))
                if (after == null) postViewEvent(StateEvent(TO_TOP))
            }, { error ->
                loading = false
                // On failure endCursor is left as it was, and the page is told there is no more.
                postViewEvent(StateEvent(NO_MORE))
                postError(error)
            }))
    }

    companion object {
        const val ENTRIES = 1
        const val MORE = 2
        const val NO_MORE = 3
        const val TO_TOP = 4
        const val CLEAR = 5
    }
}
