/*
 * Shows one player's points breakup table under a row of tabs, backed by a lazily provided stats
 * presenter. The first page VM update sets up the recycler view with a linear layout manager, a
 * divider and an adapter fed from the VM's item handler and breakups. Every update, including the
 * first, binds the VM to the root binding. Tab selections pass the tab position to the presenter,
 * and views are found through a cache emptied when the view is destroyed.
 */
package com.app.dream11.playerpoints

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.ui.DreamRecyclerView
import com.app.dream11.ui.creatteamcomponent.TabLayoutWithCount
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.android.material.tabs.TabLayout
import com.garmeza.fantasy.cricket.football.kabaddi.R as AppResources
import common.BasePresenter
import common.BindingListAdapter
import common.PostRoundLockPageVM
import common.PostRoundLockStatsPresenter
import common.PresenterProvider

class PreviewPlayerStatsPostRoundLockFragment : BaseFragmentMVP<PostRoundLockPageVM>() {
    val mPostRoundLockPostRoundLockPresenter: PostRoundLockStatsPresenter by lazy {
        PresenterProvider.getInstance().providePostRoundLockStatsPresenter()
    }

    override fun getPresenter(): BasePresenter<PostRoundLockPageVM> {
        return mPostRoundLockPostRoundLockPresenter
    }

    /**
     * setItems is called only in the first-update branch below, so later page VMs do not replace
     * its items from this class.
     */
    private var adapter = BindingListAdapter<PreviewPlayersStatsItem.PreviewPlayersPointBreakup>()

    override fun onPageVMUpdate(pagePostRoundLockVM: PostRoundLockPageVM) {
        val rvPlayerTable =
            findCachedView(AppResources.id.rvPlayerTable) as DreamRecyclerView
        // The table is set up only once, on the first page VM
        if (rvPlayerTable.adapter == null) {
            rvPlayerTable.layoutManager =
                Dream11NPALinearLayoutManager(context)

            // The default divider is replaced with the single-line drawable only when both a
            // context and that drawable are available; otherwise the default stays.
            val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            context?.let {
                val drawable = ContextCompat.getDrawable(it, R.drawable.single_line_divider)
                drawable?.let {
                    itemDecoration.setDrawable(it)
                }
            }
            rvPlayerTable.addItemDecoration(itemDecoration)

            adapter.setItemHandler(pagePostRoundLockVM.itemHandler)
            adapter.setItems(pagePostRoundLockVM.pointBreakups)
            rvPlayerTable.adapter = adapter
        }
        // Runs on every update, whether or not the table was just set up.
        getRootBinding().setVariable(263, pagePostRoundLockVM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragment = this
        (findCachedView(AppResources.id.tabPlayers) as TabLayoutWithCount).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is ignored; otherwise its zero-based position is sent to the
                // presenter.
                if (tab != null) {
                    val index: Int = tab.position
                    fragment.mPostRoundLockPostRoundLockPresenter.onTabSelected(index)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun getFragmentLayout(): Int {
        return 2131559428
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptied so a recreated view does not get views cached from the destroyed one.
        clearCache()
    }

    private val viewCache: MutableMap<Int, View?> = mutableMapOf()
    /**
     * getOrPut treats a stored null as missing, so a failed lookup is retried on the next call,
     * while found views are reused until clearCache.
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
