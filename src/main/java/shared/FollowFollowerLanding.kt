package shared

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.app.dream11.model.FlowState
import com.app.dream11.model.NewEvents
import com.app.dream11.myprofile.FollowFollowersListFlowState
import com.app.dream11.social.FollowFollowerFragment
import com.app.dream11.social.SocialHelper
import common.BasePresenter
import o.AppController
import o.EventsFragmentStatePagerAdapter

/** The follow lists' page model: whose lists they are (user id and guid) and the tab to show first. */
class FollowFollowerLandingData(
    val userId: Int,
    val guid: String,
    val tab: SocialHelper.FOLLOW_FOLLOWER,
)

/**
 * The follow lists' page (FOLLOW_FOLLOWING): a user's followers and the users they follow, each on its tab (with a
 * friends tab when the flow asks for it), from the flow's user id, guid and starting tab ("position").
 */
class FollowFollowerLandingPresenter : BasePresenter<FollowFollowerLandingData>() {
    override fun initializeVM(): FollowFollowerLandingData {
        val flow = flowState
        return FollowFollowerLandingData(
            flow?.getInt(FollowFollowersListFlowState.USER_ID, 0) ?: 0,
            flow?.getString(FollowFollowersListFlowState.GUID, "") ?: "",
            flow?.getExtra(FollowFollowersListFlowState.POSITION) as? SocialHelper.FOLLOW_FOLLOWER
                ?: SocialHelper.FOLLOW_FOLLOWER.FOLLOWERS,
        )
    }

    /** The guid of the user whose lists show: the lists are asked for by it. */
    fun getFollowerIds(): String = pageVM.guid

    fun getUserId(): Int = pageVM.userId

    /** The user's name under the title: no file says where it comes from, so none shows. */
    fun getTitle(): String = ""

    /** Whether the pages include the friends tab. */
    fun getAdapterFlag(): Boolean = showFriendsTab

    fun getTabData(): SocialHelper.FOLLOW_FOLLOWER = pageVM.tab

    fun onFirstTab() = sendTab(SocialHelper.FOLLOW_FOLLOWER.FOLLOWERS)

    fun onSecondTab() = sendTab(SocialHelper.FOLLOW_FOLLOWER.FOLLOWING)

    fun onThirdTab() = sendTab(SocialHelper.FOLLOW_FOLLOWER.FRIENDS)

    private fun sendTab(tab: SocialHelper.FOLLOW_FOLLOWER) =
        send(EventBuilder.create("FollowFollowerTabSelected").addProperty("tab", tab.tabName))

    companion object {
        /** Whether the friends tab shows (the flow's "show_friends_tab"); kept for the pages that follow. */
        var showFriendsTab = false

        /** Sends the page's analytics event (logged: the analytics service is not in the build). */
        fun send(event: NewEvents) = AppController().logEvent(event)
    }
}

/** Makes the pages' analytics events by name. */
object EventBuilder {
    fun create(name: String): NewEvents = NewEvents(name)

    /** The same, under the name the recommended profiles' page calls it. */
    fun of(name: String): NewEvents = create(name)
}

/** How a pager keeps the fragments of its pages. */
object PageTransformers {
    /** Only the page that shows is resumed (the others wait, created, until they show). */
    const val DEFAULT = FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
}

/** The follow lists' pages: followers, following and, when asked for, friends; each a list of the user's. */
class FollowPagerAdapter(
    fragmentManager: FragmentManager,
    behavior: Int,
    private val guid: String,
    private val userId: Int,
    @Suppress("UNUSED_PARAMETER") title: String?,
    showFriendsTab: Boolean,
) : EventsFragmentStatePagerAdapter(fragmentManager, behavior) {
    private val tabs = SocialHelper.FOLLOW_FOLLOWER.values().take(if (showFriendsTab) 3 else 2)

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment = FollowFollowerFragment().apply {
        setFlowState(FollowFollowersListFlowState(userId, guid, "", tabs[position]))
    }

    override fun getPageTitle(position: Int): CharSequence = tabs[position].tabName

    override fun getEventId(position: Int): Any = tabs[position].tabName
}
