/*
 * Shows recommended friends in a list, fed by a presenter that pushes each RecommendationsState
 * into onPageVMUpdate. Every update is bound to the root binding. Only the first update, while the
 * list has no adapter, calls the presenter's loadFriends and observeChanges and builds the adapter
 * from the state's friends and paging. Item events of type 1 become a FriendRequestParams that
 * goes to the friend action handler, which is then reset. Views are found once and cached by id
 * until onDestroyView clears the cache.
 */
package com.app.dream11.social.profilerecommendation.allrecommendedfriends

import android.os.Bundle
import android.view.View
import com.app.dream11.R
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.social.SocialHelper
import com.app.dream11.ui.DreamRecyclerView
import common.BasePresenter as MvpPresenter
import common.DataViewEvent
import common.PresenterFactory as AppInjector
import o.AllRecommendedFriendPresenter
import o.FriendRequestParams
import o.RecommendationsState
import o.RecommendedFriend
import o.RecommendedFriendsAdapter
import o.ScreenError as ErrorResponse

class AllRecommendedFriendFragment : BaseFragmentMVP<RecommendationsState>() {
    /**
     * Lazy, so the presenter is first resolved when getPresenter or setupRecyclerView uses it.
     */
    val allRecommendedFriendPresenter: AllRecommendedFriendPresenter by lazy { AppInjector.getInstance().providePresenter() }
    private val friendActionHandler = AppInjector.getInstance().provideFriendActionHandler()

    override fun getPresenter(): MvpPresenter<RecommendationsState> = currentPresenter()

    fun currentPresenter(): AllRecommendedFriendPresenter {
        return allRecommendedFriendPresenter
    }

    override fun getFragmentLayout(): Int {
        return 2131558950
    }

    override fun onPageVMUpdate(pageVM: RecommendationsState?) {
        bindRecommendations(pageVM)
    }

    fun bindRecommendations(permission: RecommendationsState?) {
        // 67 is the data binding variable id for the page state
        rootBinding.setVariable(67, permission)
        setupRecyclerView(permission)
    }

    override fun onError(errorResponse: ErrorResponse) {
        (getCachedView(R.id.errorHandleLayout) as D11ErrorFrameLayout).setErrorResponse(errorResponse)
    }

    private fun setupRecyclerView(data: RecommendationsState?) {
        // The null-adapter check makes this block run once per view hierarchy. Later states reach
        // the layout only through the binding variable; this method does not pass them to the
        // adapter.
        if ((getCachedView(R.id.rvRecommendedFriends) as DreamRecyclerView).getAdapter() == null) {
            allRecommendedFriendPresenter.loadFriends()
            allRecommendedFriendPresenter.observeChanges()
            val adapter = RecommendedFriendsAdapter()
            (getCachedView(R.id.rvRecommendedFriends) as DreamRecyclerView)
                .setLayoutManager(Dream11NPALinearLayoutManager(context))
            (getCachedView(R.id.rvRecommendedFriends) as DreamRecyclerView).setAdapter(adapter)
            adapter.setItems(data?.friends)
            val paging = data?.paging
            // A state with null paging leaves the adapter's paging unset.
            if (paging != null) {
                adapter.setPaging(paging)
            }
        }
    }

    override fun onDataViewEvent(event: Any?) {
        if (event is DataViewEvent) {
            // Events of any other type are ignored. The payload must be a RecommendedFriend, or
            // the casts below throw.
            if (event.type == 1) {
                friendActionHandler.sendAction(
                    FriendRequestParams(
                        SocialHelper.toConnectionStatus((event.payload as RecommendedFriend).connectionStatus),
                        (event.payload as RecommendedFriend).name,
                        (event.payload as RecommendedFriend).imageUrl,
                        (event.payload as RecommendedFriend).mutualFriends,
                        (event.payload as RecommendedFriend).userId,
                        null,
                        allRecommendedFriendPresenter.getSource(),
                        context,
                        "profile", allRecommendedFriendPresenter.getProfileId()
                    )
                )
                friendActionHandler.reset()
            }
        }
    }

    /**
     * Maps a view id to the view found for it, so findViewById runs once per id.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, getCachedView would keep returning views from the destroyed hierarchy
        // after the view is recreated.
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns null when the fragment has no view or the id is absent. Callers cast with "as",
     * which throws on null.
     */
    fun getCachedView(viewId: Int): View? {
        // only views that were found are cached
        return viewCache[viewId]
            ?: view?.findViewById<View>(viewId)?.also { viewCache[viewId] = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (getCachedView(R.id.errorHandleLayout) as D11ErrorFrameLayout)
            .setRootViewForSnackbar(baseActivity.rootView)
    }
}
