/*
 * Hosts a swipeable pager of player stat pages after a round lock, driven by view events from a
 * lazily provided presenter. Event 1004 carries the player list, from which the fragment builds a
 * pager adapter and opens it on the selected player's page. Event 1 opens the fantasy points
 * dialog for a game config. Errors go to the error layout, and the help menu item is forwarded to
 * the presenter. View lookups go through a per-fragment cache that is emptied in onDestroyView.
 */
package com.app.dream11.playerpoints

import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.GameConfig
import com.garmeza.fantasy.cricket.football.kabaddi.R
import java.util.ArrayList
import com.garmeza.fantasy.cricket.football.kabaddi.R as AppResources
import common.BasePresenter
import o.ScreenError as ErrorResponse
import common.GameConfigDialogHelper
import common.PostRoundLockPageVM
import common.PostRoundLockPresenter
import common.PresenterProvider
import common.PreviewPlayerPagerAdapter
import common.ViewEvent

class PreviewPlayerHolderPostRoundLockFragment : BaseFragmentMVP<PostRoundLockPageVM>() {
    val mPostRoundLockPresenter: PostRoundLockPresenter by lazy {
        PresenterProvider.getInstance().providePostRoundLockPresenter()
    }

    companion object {
        /**
         * Argument key strings exposed for other code; none of them is read in this class.
         */
        val playerStatsItemKey: String = "previewPlayerStatsItem"
        val sourceKey: String = "keySource"
        val selectedPlayerIndexKey: String = "keySelectedPlayerIndex"
    }

    override fun getPresenter(): BasePresenter<PostRoundLockPageVM> {
        return mPostRoundLockPresenter
    }

    override fun onPageVMUpdate(pagePostRoundLockVM: PostRoundLockPageVM) {
        getRootBinding().setVariable(263, pagePostRoundLockVM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed for onCreateOptionsMenu below to be called for this fragment.
        setHasOptionsMenu(true)
        (findCachedView(AppResources.id.errorHandleLayout) as D11ErrorFrameLayout)
            .setRootViewForSnackbar(baseActivity.rootView)
        // 32dp converted to pixels; at density 2.0 this is 64px, giving 32px gaps between pages,
        // 64px side padding and 32px top and bottom padding, so neighbouring pages show at the
        // edges.
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 32f,
            resources
                .displayMetrics
        ).toInt()
        (findCachedView(AppResources.id.playerPager) as ViewPager?)?.pageMargin = margin / 2
        (findCachedView(AppResources.id.playerPager) as ViewPager?)?.setPadding(
            margin,
            margin / 2,
            margin,
            margin / 2
        )
    }

    override fun onDataViewEvent(eventObject: Any?) {
        super.onDataViewEvent(eventObject)
        if (eventObject is ViewEvent) {
            when (eventObject.type) {
                1 -> {
                    GameConfigDialogHelper.showDialog(
                        baseActivity,
                        eventObject.data as GameConfig?,
                        getString(R.string.fantasy_points_system)
                    )
                }

                1004 -> {
                    // The safe cast leaves the pager untouched when the data is not a list, but
                    // the element type is not checked at runtime.
                    val previewList =
                        eventObject.data as? ArrayList<PreviewPlayersStatsItem>
                    previewList?.let {
                        val selectedIndex = findSelectedPlayerIndex(it)
                        // The adapter gets the list, the presenter's source (an empty string when
                        // it is null) and the start index; currentItem is then set to the same
                        // index so the pager opens on that player.
                        val adapter = PreviewPlayerPagerAdapter(
                            childFragmentManager,
                            previewList,
                            mPostRoundLockPresenter.getSource() ?: "",
                            selectedIndex
                        )
                        (findCachedView(AppResources.id.playerPager) as ViewPager?)?.adapter = adapter
                        (findCachedView(AppResources.id.playerPager) as ViewPager?)?.currentItem =
                            selectedIndex
                    }
                }
            }
        }
    }

    override fun onError(errorResponse: ErrorResponse) {
        (findCachedView(AppResources.id.errorHandleLayout) as D11ErrorFrameLayout)
            .setErrorResponse(errorResponse)
    }

    // Index of the selected player's page, or the first page when none is selected or found
    private fun findSelectedPlayerIndex(playerList: ArrayList<PreviewPlayersStatsItem>): Int {
        var selectedIndex = 0
        val playerId = mPostRoundLockPresenter.getSelectedPlayerId()
        // A null or 0 id means no selection, so the pager starts at the first page.
        if (playerId != null && playerId != 0) {
            // The loop does not stop at a match, so a repeated id resolves to its last position;
            // for example, id 7 at positions 1 and 4 gives 4.
            for (i in playerList.indices) {
                if (playerId == playerList[i].playerId)
                    selectedIndex = i
            }
        }
        return selectedIndex
    }

    override fun onCreateOptionsMenu(menus: Menu, inflater: MenuInflater) {
        inflater.inflate(2131623946, menus)
        super.onCreateOptionsMenu(menus, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the help item reaches the presenter; every item still goes on to the base handler.
        if (item.itemId == R.id.help_layout)
            mPostRoundLockPresenter.onHelpClicked()
        return super.onOptionsItemSelected(item)
    }

    override fun getFragmentLayout(): Int {
        return 2131559426
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptied after the view is destroyed so a recreated view is never served views from the
        // old hierarchy.
        clearCache()
    }

    private val viewCache: MutableMap<Int, View?> = mutableMapOf()
    /**
     * getOrPut treats a stored null as missing, so a lookup that found nothing, or ran before the
     * view existed, is retried on the next call; found views are reused until clearCache.
     */
    fun findCachedView(viewId: Int): View? {
        return viewCache.getOrPut(
            viewId,
            { view?.findViewById(viewId) }
        )
    }

    fun clearCache() {
        viewCache.clear()
    }
}
