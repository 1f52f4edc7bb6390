/*
 * Builds the profile content once per view. It reads the flow's extras and gives a new
 * ProfileFragment a MY_PROFILE flow with the same user id and source. It commits that page into
 * its container right away and, when showBadges is true, opens the Awards route for the same user
 * on top.
 */
package com.app.dream11.myprofile.newprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.dream11.R
import com.app.dream11.dream11.BaseFragment
import com.app.dream11.model.FlowState
import com.app.dream11.myprofile.profilerevamp.ProfileFragment
import com.app.dream11.utils.FlowStates
import com.garmeza.feature.react.ReactRoute
import java.io.Serializable
import shared.ReactNavigator

/**
 * A user's profile as the profile screen holds it (PROFILE_HOLDER and BADGES, ProfileHolderFlowState): the user's
 * profile page for the flow's user and source; for BADGES (showBadges) the user's awards open over it.
 */
class ProfileHolderFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_profile_holder, container, false)
        rootView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After re-creation the child fragment manager already holds the page in this container,
        // so adding it again would stack a second copy; returning early also avoids reopening the
        // awards.
        if (childFragmentManager.findFragmentById(R.id.profile_holder_container) != null) return
        val extras = flowState?.extras.orEmpty()
        // A missing or non-Int userId falls back to 0, which then goes to both the page and the
        // awards route.
        val userId = extras["userId"] as? Int ?: 0
        val page = ProfileFragment()
        page.setFlowState(FlowState(FlowStates.MY_PROFILE).apply {
            putExtra("userId", userId)
            putExtra("source", extras["source"] as? String ?: "")
        })
        // commitNow applies the add synchronously, so the page is in place before the awards
        // screen opens over it.
        childFragmentManager.beginTransaction().add(R.id.profile_holder_container, page).commitNow()
        // Comparing with true skips the awards when showBadges is absent or not a Boolean.
        if (extras["showBadges"] == true) {
            ReactNavigator.open(this, ReactRoute.Awards, hashMapOf<String, Serializable>("userId" to userId))
        }
    }
}
