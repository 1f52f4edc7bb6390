/*
 * Shows recommended friends as a horizontal, data-bound list and acts as the view side of
 * FriendsRecommendedPresenter. presenterHolder links the layout and binding variable to a
 * presenter taken from PresenterProvider. setData passes data to that presenter, which calls back
 * setProfileAdapter to build the list, and openProfileActions to configure and show the
 * profile-actions handler for one friend. Child views are found through getCachedView, which keeps
 * each successful findViewById result.
 */
package com.app.dream11.social.friendsrecommendation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.BR
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.social.SocialHelper
import com.app.dream11.ui.DreamRecyclerView
import o.BindableListAdapter
import o.FriendsRecommendationData
import o.FriendsRecommendedPageVM
import o.FriendsRecommendedPresenter
import o.PresenterHolder
import o.PresenterProvider
import o.ProfileActionsConfig
import o.ProfileActionsHandler
import o.R
import o.RecommendedFriend
import o.SpacingItemDecoration

class FriendsRecommendedComponent : FrameLayout, FriendsRecommendedPresenter.RecommendedFriendsView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Profile-actions handler taken once from PresenterProvider; openProfileActions sets a new
     * config on it before each show.
     */
    private val recommendedAdapter: ProfileActionsHandler = PresenterProvider.getInstance().getProfileActionsHandler()

    private val presenterHolder: PresenterHolder<FriendsRecommendedPageVM> =
        object : PresenterHolder<FriendsRecommendedPageVM>(this) {

            // Returns whatever behavior yields, which asks PresenterProvider again on every access
            // instead of keeping a reference.
            override fun getScreenPresenter(): FriendsRecommendedPresenter {
                return behavior
            }

            val behavior: FriendsRecommendedPresenter
                get() = PresenterProvider.getInstance().getFriendsRecommendedPresenter(this@FriendsRecommendedComponent)

            override fun getLayout(): Int {
                return R.layout.layout_friends_recommendation
            }

            override fun getBindingVariableId(): Int {
                return BR.presenter
            }
        }

    /**
     * The adapter check makes this run once: later calls do not replace the adapter, the layout
     * manager or the items, and do not add another spacing decoration. Items and item binding come
     * from the presenter's page VM. If the presenter, VM or binding is null, no item binding is
     * set.
     */
    private fun setupRecyclerView() {
        if ((getCachedView(R.id.rvRecommendedFriends) as DreamRecyclerView).adapter == null) {
            val adp = BindableListAdapter<RecommendedFriend>()
            (getCachedView(R.id.rvRecommendedFriends) as DreamRecyclerView).layoutManager =
                Dream11NPALinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            (getCachedView(R.id.rvRecommendedFriends) as DreamRecyclerView).adapter = adp
            (getCachedView(R.id.rvRecommendedFriends) as DreamRecyclerView).addItemDecoration(
                SpacingItemDecoration(dimenToPx(R.dimen.dimen_8dp))
            )
            adp.setItems(presenterHolder.getPresenter()?.getPageVM()?.recommendedFriends())

            presenterHolder.getPresenter()?.getPageVM()?.itemBinding()?.let {
                adp.setItemBinding(it)
            }
        }
    }

    /**
     * getDimension returns the resource already scaled to pixels as a float, and toInt truncates
     * it; for example, 8dp at density 1.5 gives 12.0 and then 12.
     */
    private fun dimenToPx(dimenResId: Int): Int {
        return context.resources.getDimension(dimenResId).toInt()
    }

    override fun setProfileAdapter() {
        setupRecyclerView()
    }

    /**
     * Builds a config from the friend's connection status, ids, name and image, with the
     * presenter's listener, the fixed source "recommended_profiles" and the caller's section name.
     * setConfig must come before show so the handler opens for this friend.
     */
    override fun openProfileActions(recommendedFriend: RecommendedFriend, currentSectionName: String?) {
        recommendedAdapter.setConfig(
            ProfileActionsConfig(
                SocialHelper.toConnectionStatus(recommendedFriend.connectionStatus()),
                recommendedFriend.userGuid(),
                recommendedFriend.displayName(),
                recommendedFriend.userId(),
                recommendedFriend.profileImageUrl(),
                null,
                (presenterHolder.getPresenter() as FriendsRecommendedPresenter).profileActionsListener(),
                context,
                "recommended_profiles",
                currentSectionName
            )
        )
        recommendedAdapter.show()
    }

    /**
     * Data reaches the presenter only when the holder returns a FriendsRecommendedPresenter; in
     * any other case it is ignored.
     */
    fun setData(data: FriendsRecommendationData) {
        if (presenterHolder.getPresenter() is FriendsRecommendedPresenter) {
            (presenterHolder.getPresenter() as FriendsRecommendedPresenter).setData(data)
        }
    }

    /**
     * Only non-null lookups are cached, so an id not yet in the hierarchy returns null and is
     * searched again on the next call.
     */
    fun getCachedView(viewId: Int): View? {
        var v = viewCache[viewId]
        if (v == null) {
            v = findViewById(viewId)
            if (v != null) {
                viewCache[viewId] = v
            }
        }
        return v
    }

}
