// The view accessors that the Kotlin Android Extensions plugin would generate for layout follow_follower_landing_fragment
// (the plugin doesn't run with the build's Kotlin): one per view id that the page reads, a lookup in the fragment's view.
package kotlinx.android.synthetic.main.follow_follower_landing_fragment

import androidx.fragment.app.Fragment
import com.app.dream11.social.headerview.FollowFollowerHeader
import com.app.dream11.ui.EventsViewPager
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.android.material.tabs.TabLayout

val Fragment.vp_follow_followers: EventsViewPager
    get() = requireView().findViewById(R.id.vp_follow_followers)

val Fragment.title_strip: TabLayout
    get() = requireView().findViewById(R.id.title_strip)

val Fragment.header: FollowFollowerHeader
    get() = requireView().findViewById(R.id.header)
