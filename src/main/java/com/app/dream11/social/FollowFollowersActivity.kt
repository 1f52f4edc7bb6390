/*
 * Routes flow states for the follow and followers screens, and answers false for any state it does
 * not handle. FOLLOW_FOLLOWING opens one of two screens. If the profile feature turns on the React
 * Native version, the activity builds an initial bundle from the flow state, opens that route and
 * finishes itself. Otherwise it adds the native landing fragment through the lazily built fragment
 * helper. The two team-preview states go to the React team preview activity. The private decrypt
 * helper fills in one bundle key and the flow-state lookup that supplies its value.
 */
package com.app.dream11.social

import android.os.Bundle
import com.app.dream11.R
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.feature.react.ReactRoute
import common.FragmentHelper
import o.ProfileFeature
import o.ReactNativeActivity
import o.ReactTeamPreviewActivity
import common.StringCipherState

class FollowFollowersActivity : BaseActivity() {
  /**
   * Built on first use, so the support fragment manager is only read once the activity instance
   * exists; every fragment added here targets the content_frame container.
   */
  private val _mFragmentHelper by lazy {
    FragmentHelper(supportFragmentManager, R.id.content_frame)
  }

  /**
   * Resolved from the application component the first time a flow state is handled, not when the
   * activity is created.
   */
  private val profileFeature: ProfileFeature by lazy {
    DreamApplication.getInstance().appComponent.getProfileFeature()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStatusBarColor(R.color.font_color_14)
    setContentView(R.layout.base_layout)
  }

  override fun getFragmentHelper(): FragmentHelper = _mFragmentHelper

  /**
   * Returns true once a state has been acted on; the else branch returns false to signal that this
   * activity did not handle the state.
   */
  override fun handleFlowState(flowSate: FlowState): Boolean {
    when (flowSate.flowState) {
      FlowStates.FOLLOW_FOLLOWING -> {
        // The React Native screen replaces the native landing fragment when enabled
        if (profileFeature.isReactFollowEnabled()) {
          // A cast to a non-null type, so a missing or differently typed "position" extra throws
          // at this point.
          val followFollowerType =
            flowSate.getExtra("position") as SocialHelper.FOLLOW_FOLLOWER
          // userId falls back to 0 and isSelfUser to false when the flow state lacks those values;
          // the one key built at runtime and its value lookup both come from decrypt.
          val initialBundle = hashMapOf<String, Any?>(
              "initialView" to followFollowerType.tabName,
              "phoneBookSync" to appController.phoneBookSyncState(),
              "userGuid" to flowSate.getString(""),
              decrypt(
                  charArrayOf(),
                  resources.getString(R.string.share_referral_extra).substring(4, 5).length + 51970
              ).intern() to
                  flowSate.getString(
                      decrypt(
                          charArrayOf(),
                          resources.getString(R.string.show_local_contact_popup).substring(0, 13).codePointAt(5) + 51939
                      ).intern()
                  ),
              "userId" to flowSate.getInt("userId", 0),
              "isSelfUser" to flowSate.getBoolean("show_friends_tab", false)
          )
          ReactNativeActivity.navigate(
              this,
              ReactRoute.FollowFriendsTab,
              initialBundle
          )
          // Finishing removes this activity once the React Native screen has taken over.
          finish()
        } else {
          // Native path: the landing fragment gets the same flow state and is added under the tag
          // "follow_followers".
          val followFollowerLanding = FollowFollowerLandingFragment()
          followFollowerLanding.setFlowState(flowSate)
          getFragmentHelper().addFragment(followFollowerLanding, "follow_followers")
        }
      }
      FlowStates.TEAM_PREVIEW_NEW_WITH_DATA -> {
        ReactTeamPreviewActivity.navigate(this, flowSate)
      }
      FlowStates.TEAM_PREVIEW_RN -> {
        // Unlike the state above, this passes the flow state to launch along with a true flag.
        ReactTeamPreviewActivity.launch(this, flowSate, true)
      }
      else -> {
        return false
      }
    }
    return true
  }

  companion object {
    private const val CIPHER_KEY = -7423597049029034448L

    // Decodes an obfuscated string literal with the shared cipher state
    private fun decrypt(encoded: CharArray, key: Int): String {
      // The key and the running index are shared fields of StringCipherState, so holding its lock
      // keeps concurrent calls from overwriting each other's index mid-loop.
      synchronized(StringCipherState.lock) {
        StringCipherState.key = key
        val decoded = CharArray(encoded.size)
        StringCipherState.index = 0
        while (StringCipherState.index < encoded.size) {
          // Each output char is the input code XOR index*key, then XOR CIPHER_KEY as a Long, cut
          // down to Int and then Char. At index 3 with key k, the per-char mask is 3*k.
          decoded[StringCipherState.index] =
            ((encoded[StringCipherState.index].code xor (StringCipherState.index * StringCipherState.key)).toLong() xor CIPHER_KEY)
              .toInt()
              .toChar()
          StringCipherState.index++
        }
        return String(decoded)
      }
    }
  }
}
