/*
 * Receives flow states and sends each kind to a native fragment, a bottom sheet, a React Native
 * route or a navigator helper, and falls back to the base class for kinds it does not handle. Chat
 * states go to React routes when the social controller's RN chat flag is set, after which the
 * activity finishes; otherwise they go to chat fragments that fragmentHelper reuses when one
 * already exists. Optional-update states re-read UpdateFlags and then pick the Play Store update
 * manager, a React update screen or a native bottom sheet. The two bottom-sheet fields keep the
 * last sheets shown, so the next incoming state can dismiss them first.
 */
package com.app.dream11.chat

import android.media.AudioTrack
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.chat.chatlist.contestinvitebottomsheet.AllContestInviteForChannelFragment
import com.app.dream11.chat.groups.GroupJoinBottomSheet
import com.app.dream11.chat.ui.GroupChatWindowFragment
import com.app.dream11.chat.ui.MessageRequestFormBottomSheet
import com.app.dream11.chat.ui.OneToOneChatWindowFragment
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.BaseFragment
import com.app.dream11.model.FlowState
import com.app.dream11.newhome.PlayStoreAppUpdateManager
import com.app.dream11.optionalupdate.OptionalUpdateBottomSheet
import com.app.dream11.optionalupdate.OptionalUpdateFlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.feature.react.ReactRoute
import com.giphy.sdk.ui.Giphy
import shared.ReactNavigator
import o.AppVersionUpdates as ReactParams
import o.StringDecodeState
import o.TeamPreviewNavigator
import o.UpdateFlags
import java.io.Serializable
import java.util.HashMap

/** Hosts the chat screens and routes chat flow states. */
class ChatActivity : BaseActivity() {
    /**
     * Created lazily on first use; it supplies both the Giphy key and the RN chat flag that
     * decides native versus React chat.
     */
    private val socialController: SocialController by lazy { SocialController() }

    /**
     * Holds only the most recent sheet of each kind, and handleFlowState dismisses it on every new
     * state.
     */
    private var groupJoinBottomSheet: GroupJoinBottomSheet? = null
    private var optionalUpdateBottomSheet: OptionalUpdateBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The update manager is registered as a lifecycle observer only if the flag is true at
        // creation time.
        if (UpdateFlags.appUpdateEnabled) {
            lifecycle.addObserver(playStoreAppUpdateManager)
        }

        setBlacktoolbar()
        setStatusBarColor(2131100047)
        showBackArrow()
        Giphy.configure(this, socialController.giphyConfigKey, true)
    }

    override fun getCurrentFragment(): BaseFragment? {
        return fragmentHelper.getActiveFragment()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar stays hidden even after returning from another
        // screen.
        hideToolbar()
    }

    /**
     * Always true, so child fragments of this activity show chat notifications.
     */
    override fun shouldChildFragmentsShowChatNotification(): Boolean {
        return true
    }

    @Suppress("ComplexMethod")
    override fun handleFlowState(flowState: FlowState): Boolean {
        // Dismiss any open bottom sheet before handling the new state
        groupJoinBottomSheet?.dismiss()
        optionalUpdateBottomSheet?.dismiss()
        // Branches that use return leave the function directly; the rest yield their value as the
        // result of the when expression.
        return when (flowState.flowState) {
            FlowStates.GROUP_CHAT_FLOW_STATE -> {
                // The React path finishes this activity inside openReactGroupChat, so no native
                // fragment is shown.
                if (socialController.isRNChatTabEnabled) {
                    openReactGroupChat(flowState)
                    return true
                }
                val activeFragment = fragmentHelper.getActiveFragment()
                // The classes are compared exactly, so a subclass of the one-to-one fragment would
                // not trigger this exit.
                if (activeFragment != null &&
                    activeFragment::class.java == OneToOneChatWindowFragment::class.java
                ) {
                    // If a one-to-one chat is on top, the activity closes and reports the state as
                    // unhandled rather than stacking a group chat on it.
                    finish()
                    return false
                }
                // A matching group fragment is reused and given the new state; otherwise a new one
                // is shown, tagged with the flow state's string.
                val fragment: Fragment? = fragmentHelper.findFragment(flowState)
                when (fragment) {
                    is GroupChatWindowFragment -> {
                        fragment.setFlowState(flowState)
                    }
                    else -> {
                        val groupChatWindowFragment = GroupChatWindowFragment().apply {
                            setFlowState(flowState)
                        }
                        fragmentHelper.showFragment(
                            groupChatWindowFragment,
                            flowState.flowState.string,
                        )
                    }
                }
                return true
            }
            FlowStates.ONE_TO_ONE_CHAT_FLOW_STATE -> {
                if (socialController.isRNChatTabEnabled) {
                    openReactDMChat(flowState)
                } else {
                    openOneToOneChat(flowState)
                }
                return true
            }

            // The sheet is stored so that the next flow state can dismiss it.
            FlowStates.GROUP_INVITE -> {
                groupJoinBottomSheet = GroupJoinBottomSheet(this, flowState).apply { show() }
                true
            }
            FlowStates.OPTIONAL_UPDATE -> {
                // A state of this kind that is not an OptionalUpdateFlowState is still reported as
                // handled, with nothing shown.
                if (flowState is OptionalUpdateFlowState) {
                    handleAppUpdate(flowState)
                }
                true
            }
            FlowStates.TEAM_PREVIEW_NEW_WITHOUT_DATA -> {
                TeamPreviewNavigator.openTeamPreview(this, flowState)
                true
            }
            // This sheet is not stored in a field, so it is not dismissed when a later state
            // arrives.
            FlowStates.MESSAGE_REQUEST_FORM_BOTTOMSHEET -> {
                val messageRequestFormBottomSheet = MessageRequestFormBottomSheet()
                messageRequestFormBottomSheet.flowState = flowState
                messageRequestFormBottomSheet.show(
                    supportFragmentManager,
                    "message_request_form",
                )
                true
            }
            FlowStates.CHAT_ALL_CONTEST_INVITE_FOR_CHANNEL -> {
                val fragment = AllContestInviteForChannelFragment().apply {
                    setFlowState(flowState)
                }
                fragmentHelper.showFragment(
                    fragment,
                    flowState.flowState.string,
                )
                true
            }
            FlowStates.TEAM_PREVIEW_SHARED_TEAM -> {
                TeamPreviewNavigator.openSharedTeam(this, flowState)
                true
            }
            else -> super.handleFlowState(flowState)
        }
    }

    /**
     * Built on first access, either during onCreate registration or at the first checkForUpdate;
     * its callback does nothing.
     */
    private val playStoreAppUpdateManager by lazy {
        PlayStoreAppUpdateManager(activity = this) { }
    }

    private fun handleAppUpdate(flowState: OptionalUpdateFlowState) {
        // Reload the update flags before deciding how to show the update
        UpdateFlags.refresh(baseContext)
        // The Play Store flow takes priority; a React screen is used only when
        // appController.mayLaunchUrl() allows it, and the native sheet is the last resort.
        if (UpdateFlags.appUpdateEnabled) {
            playStoreAppUpdateManager.checkForUpdate()
        } else if (appController.mayLaunchUrl()) {
            showRNAppUpdate(flowState)
        } else {
            showNativeAppUpdate(flowState)
        }
    }

    private fun showNativeAppUpdate(flowState: OptionalUpdateFlowState) {
        // Stored so that handleFlowState can dismiss it when the next state arrives.
        optionalUpdateBottomSheet = OptionalUpdateBottomSheet().apply {
            this.flowState = flowState
            show(supportFragmentManager, "optional-update")
        }
    }

    private fun showRNAppUpdate(flowState: OptionalUpdateFlowState) {
        val appInitData = flowState.appInitData
        // The update props come from the flow state's app init data and the current screen name.
        val appUpdateProps = ReactParams.buildAppUpdateParams(
            td = appInitData.upgradeMessageTitle,
            description = appInitData.upgradeDescription,
            imgUrl = appInitData.imageUrl,
            appUrl = appInitData.appUrl,
            activeScreen = activeScreenName,
            skippable = !ReactParams.isForceUpdate(appInitData.versionUpdateModel),
        )
        ReactNavigator.openReactRoute(
            this,
            ReactRoute.AppUpdate,
            appUpdateProps,
        )
    }

    private fun openReactGroupChat(flowState: FlowState) {
        // The unchecked cast throws if a group-chat state arrives as any other FlowState type.
        val groupChatFlowState = (flowState as GroupChatFlowState)
        val groupChatWindowParams: MutableMap<String, Serializable?> = HashMap()
        groupChatWindowParams["groupId"] = groupChatFlowState.chatUrl
        // The key is rebuilt by decodeString, with the length taken from the target SDK version
        // minus 25.
        groupChatWindowParams[
            decodeString(charArrayOf(), applicationInfo.targetSdkVersion - 25).intern()
        ] = groupChatFlowState.screenOpenedFrom
        // A null contest id is sent as an empty string.
        groupChatWindowParams["contestId"] = groupChatFlowState.contestId.orEmpty()
        groupChatWindowParams["minimize"] = groupChatFlowState.showMinimizeButton()
        ReactNavigator.pushReactRoute(
            this,
            ReactRoute.GroupChatWindow,
            groupChatWindowParams,
        )
        // Closes the native host once the React route has been pushed.
        finish()
    }

    private fun openReactDMChat(flowState: FlowState) {
        // Uses the same params layout as the group chat, but each value is read from the
        // one-to-one state.
        val oneToOneChatFlowState = (flowState as OneToOneChatFlowState)
        val dmChatWindowParams: MutableMap<String, Serializable?> = HashMap()
        dmChatWindowParams[""] = oneToOneChatFlowState.chatUrl
        val minVolume = AudioTrack.getMinVolume()
        // Maps the sign of AudioTrack.getMinVolume() to 1, 0 or -1; adding 6 then gives the length
        // used for the next key.
        val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
        dmChatWindowParams[
            decodeString(charArrayOf(), volumeSign + 6).intern()
        ] = oneToOneChatFlowState.screenOpenedFrom
        dmChatWindowParams["contestId"] = oneToOneChatFlowState.contestId.orEmpty()
        dmChatWindowParams["minimize"] = oneToOneChatFlowState.showMinimizeButton()
        ReactNavigator.pushReactRoute(
            this,
            ReactRoute.DMChatWindow,
            dmChatWindowParams,
        )
        // As with group chat, the activity closes after the React route is pushed.
        finish()
    }

    private fun openOneToOneChat(flowState: FlowState) {
        // Reuses an existing one-to-one fragment found for this state; otherwise a new one is
        // shown, tagged with the flow state's string.
        when (val fragment = fragmentHelper.findFragment(flowState)) {
            is OneToOneChatWindowFragment -> {
                fragment.setFlowState(flowState)
            }
            else -> {
                val oneToOneChatWindowFragment = OneToOneChatWindowFragment()
                oneToOneChatWindowFragment.setFlowState(flowState)
                fragmentHelper.showFragment(
                    oneToOneChatWindowFragment,
                    flowState.flowState.string,
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The home id comes from the back arrow set up in onCreate; any other item returns false
        // without calling super.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return false
    }

    companion object {

        /**
         * Four 16-bit key constants: C and D update the second char of each pair, and A and B
         * update the first.
         */
        private const val decodeKeyA: Char = 0x64fc.toChar() // 25852

        private const val decodeKeyB: Char = 0xaf5c.toChar() // 44892

        private const val decodeKeyC: Char = 0x18e3.toChar() // 6371

        private const val decodeKeyD: Char = 0x1f55.toChar() // 8021

        // Deciphers an encoded string two chars at a time over 16 rounds
        private fun decodeString(encoded: CharArray, length: Int): String {
            // StringDecodeState.index is shared static state, so the lock stops concurrent calls
            // from resetting each other's position.
            synchronized(StringDecodeState.lock) {
                val decoded = CharArray(encoded.size)
                StringDecodeState.index = 0
                val block = CharArray(2)
                // Each pass reads index and index + 1, so the input length must be even; an empty
                // array skips the loop entirely.
                while (StringDecodeState.index < encoded.size) {
                    block[0] = encoded[StringDecodeState.index]
                    block[1] = encoded[StringDecodeState.index + 1]
                    // The round constant starts at 58224 and drops by 40503 after each of the 16
                    // rounds, in Int arithmetic.
                    var sum = 58224
                    repeat(16) {
                        // The second char is updated from the first, and then the first from the
                        // new second; each step needs the other's latest value, so the order
                        // cannot be swapped. toChar keeps each result to 16 bits.
                        block[1] = (
                            block[1].code - (
                                (block[0].code + sum) xor
                                    ((block[0].code shl 4) + decodeKeyD.code) xor
                                    ((block[0].code ushr 5) + decodeKeyC.code)
                                )
                            ).toChar()
                        block[0] = (
                            block[0].code - (
                                (block[1].code + sum) xor
                                    ((block[1].code shl 4) + decodeKeyA.code) xor
                                    ((block[1].code ushr 5) + decodeKeyB.code)
                                )
                            ).toChar()
                        sum -= 40503
                    }
                    decoded[StringDecodeState.index] = block[0]
                    decoded[StringDecodeState.index + 1] = block[1]
                    StringDecodeState.index += 2
                }
                // Only the first length chars are returned, so length must lie between zero and
                // the array size.
                return String(decoded, 0, length)
            }
        }
    }
}
