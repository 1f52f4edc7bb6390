/*
 * Shows a tabbed follow screen in a ViewPager with a title strip and a header, driven by a
 * presenter. postViewCreated sends a load event and copies an optional show_friends_tab flag from
 * the flow state into a static field on the presenter class. The first non-null model builds the
 * pager adapter from presenter data, selects the presenter's starting tab and registers a page
 * listener that maps pages 0 to 2 to the presenter's tab callbacks. onDestroyView removes that
 * listener.
 */
package com.app.dream11.social

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.app.dream11.dream11.BaseFragmentMVP
import common.BasePresenter
import kotlinx.android.synthetic.main.follow_follower_landing_fragment.*
import o.Injector
import shared.EventBuilder
import shared.FollowFollowerLandingData
import shared.FollowFollowerLandingPresenter
import shared.FollowPagerAdapter
import shared.PageTransformers

class FollowFollowerLandingFragment : BaseFragmentMVP<FollowFollowerLandingData>() {

    private var pagerAdapter: FollowPagerAdapter? = null
    private val presenter: FollowFollowerLandingPresenter by lazy { Injector.getInstance().followFollowerLandingPresenter() }

    override fun getFragmentLayout() = 2131558986

    override fun getPresenter(): BasePresenter<FollowFollowerLandingData> = presenter

    override fun onPageVMUpdate(vm: FollowFollowerLandingData?) {
        onData(vm as FollowFollowerLandingData?)
    }

    override fun postViewCreated(isImmersiveFragment: Boolean, savedInstanceState: Bundle?) {
        super.postViewCreated(isImmersiveFragment, savedInstanceState)
        FollowFollowerLandingPresenter.send(EventBuilder.create("ComponentLoaded_FFF"))
        // The flag is copied only when the key exists, and the stored value must be a Boolean for
        // the cast to succeed.
        if (getFlowState() != null && getFlowState().extras.containsKey("show_friends_tab")) {
            // The field is reached through the presenter class rather than an instance, so its
            // value is shared by every reader.
            FollowFollowerLandingPresenter.showFriendsTab = getFlowState().extras.get("show_friends_tab") as Boolean
        }
    }

    fun onData(onData: FollowFollowerLandingData?) {
        rootBinding.setVariable(531, onData)
        onData?.let {
            // This checks the pager's adapter, not pagerAdapter, so setup runs once for each new
            // view.
            if (vp_follow_followers.adapter == null) {
                pagerAdapter = FollowPagerAdapter(childFragmentManager, PageTransformers.DEFAULT,
                        presenter.getFollowerIds(), presenter.getUserId(),
                        presenter.getTitle(), presenter.getAdapterFlag())
                vp_follow_followers.adapter = pagerAdapter
                // Keeps three pages on each side of the current page alive.
                vp_follow_followers.offscreenPageLimit = 3
                title_strip.setupWithViewPager(vp_follow_followers)
                // currentItem is set before the listener is added, so the starting tab never
                // reaches onPageSelected and onTabSelected is called directly once for it.
                vp_follow_followers.currentItem = presenter.getTabData().pos
                vp_follow_followers.addOnPageChangeListener(pageChangeListener)
                onTabSelected(presenter.getTabData().pos)
                header.bind(baseActivity, presenter.getUserId(), presenter.getTitle())
            }
        }
    }

    override fun sendEvents() {
        vp_follow_followers.sendPageViewEvents()
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(p0: Int) {

        }

        override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

        }

        override fun onPageSelected(position: Int) {
            onTabSelected(position)
        }
    }

    /**
     * Positions outside 0 to 2 trigger no presenter callback.
     */
    private fun onTabSelected(position: Int) {
        when (position) {
            0 ->
                presenter.onFirstTab()
            1 ->
                presenter.onSecondTab()
            2 ->
                presenter.onThirdTab()
        }
    }


    /**
     * Removing the listener stops tab callbacks once the view is gone.
     */
    override fun onDestroyView() {
        vp_follow_followers.removeOnPageChangeListener(pageChangeListener)
        super.onDestroyView()
    }

}
