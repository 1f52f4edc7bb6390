/*
 * Hosts a group chat screen on top of the shared chat window base, adding a leaderboard band list,
 * group-admin alerts and an exit-or-block bottom sheet. Events from the data layer arrive in
 * onDataViewEvent and are routed by id, either to local dialogs or to ReactHomeActivity
 * navigation. The presenter is created lazily in getChatWindowPresenter, and every other call
 * reaches it through a safe call. The view binding is set in onViewCreated and cleared in
 * onDestroyView, so the view getters return null outside that window.
 */
package com.app.dream11.chat.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.R
import com.app.dream11.chat.presenters.BaseChatWindowPresenter
import com.app.dream11.chat.presenters.ChatNavigationEvent
import com.app.dream11.chat.presenters.GroupChatWindowPresenter
import com.app.dream11.chat.viewmodels.ExitOrBlockUserVM
import com.app.dream11.chat.viewmodels.ExitOrContinueGroupVM
import com.app.dream11.chat.viewmodels.GroupChatVM
import com.app.dream11.chat.viewmodels.UserGlRankVm
import com.app.dream11.core.ui.BaseBottomSheetFragment
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.app.dream11.ui.CustomEditTextView
import com.app.dream11.utils.FlowStates
import com.garmeza.feature.react.ReactRoute
import java.io.Serializable
import o.AdminAlertDialog
import common.DataViewEvent as ChatEvent
import o.ChatExtras
import o.ChatRouteResolver
import o.ExtraEntry
import o.ExtrasConverter
import o.FragmentGroupChatWindowBinding
import o.GroupChatWindowPresenterFactory
import o.LeaderboardAdapter

class GroupChatWindowFragment : BaseChatWindowFragment<GroupChatVM>() {
    /**
     * Holds the binding from onViewCreated until onDestroyView, so the views are not kept after
     * the fragment's view is gone.
     */
    private var viewBinding: FragmentGroupChatWindowBinding? = null
    private var groupChatWindowPresenter: GroupChatWindowPresenter? = null
    /**
     * Kept so onDestroyView can dismiss a sheet that is still showing.
     */
    private var exitAndBlockBottomSheet: BaseBottomSheetFragment<ExitOrBlockUserVM>? = null
    private val bandScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // RecyclerView also calls onScrolled with (0, 0) after a layout pass, so this check
            // only tells the presenter about real scrolls.
            if (dx != 0 || dy != 0) {
                groupChatWindowPresenter?.onBandScrolled()
            }
        }
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_group_chat_window

    override fun bindVM(pageVM: GroupChatVM) {
        // Binds the page view model to the root binding under data-binding variable id 24.
        getRootBinding().setVariable(24, pageVM)
        viewBinding?.linkText?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast leaves the field null if the root binding is some other type, and then
        // every view getter below returns null.
        viewBinding = getRootBinding() as? FragmentGroupChatWindowBinding
    }

    override fun getChatWindowPresenter(): BaseChatWindowPresenter<GroupChatVM> {
        // The field stays null until this method first runs, so the `?.` presenter calls elsewhere
        // in the fragment do nothing before then.
        if (groupChatWindowPresenter == null) {
            groupChatWindowPresenter = GroupChatWindowPresenterFactory.getInstance().invoke()
        }

        return groupChatWindowPresenter!!
    }

    override fun getInputChatMessageView(): CustomEditTextView? =
        viewBinding?.inputLayout?.inputView

    override fun getChatMessageRecyclerView(): RecyclerView? =
        viewBinding?.chatContainer?.recyclerView

    override fun getReactionOverlayView(): View? = viewBinding?.reactionOverlay

    override fun onNewFlowState(flowState: FlowState?) {
        // onStart gets the new flow state before refreshChannel runs.
        groupChatWindowPresenter?.onStart(flowState)
        groupChatWindowPresenter?.refreshChannel()
    }

    override fun onBackPressed(): Boolean {
        groupChatWindowPresenter?.onBackPressed()
        // When this activity is the only one in its task, back goes to the group list flow and
        // finishes the activity, and returning true marks the press as handled; otherwise false
        // lets the caller apply its own back handling.
        if (baseActivity.isTaskRoot) {
            baseActivity.performFlowOperation(FlowState(FlowStates.CHAT_GROUP_LIST))
            baseActivity.finish()
            return true
        }
        return false
    }

    override fun onDataViewEvent(event: Any?) {
        super.onDataViewEvent(event)
        if (event is ChatEvent) {
            event.let { it ->
                when (it.id) {
                    // Event ids here are matched as raw integers, so they must stay in step with
                    // whoever raises the ChatEvent.
                    33 -> baseActivity.onBackPressed()
                    // Sets up the leaderboard band list on first request
                    41 -> updateList()
                    // Only a String payload is taken as the group id; any other payload skips
                    // navigation.
                    42 -> (it.data as? String)?.let { groupId ->
                        reactHomeActivity?.navigate(
                            ChatExtras.build(
                                ExtraEntry.of("groupId", groupId),
                                ExtraEntry.of("source", "group_chat_window")
                            ),
                            ReactRoute.GLmultiTour.name, FlipNavigate.PUSH
                        )
                    }
                    28 -> (it.data as?
                            ExitOrContinueGroupVM)?.let { exitOrContinueGroupVM ->
                        showExitAndBlockBottomSheet(
                            exitOrContinueGroupVM.invitorId,
                            exitOrContinueGroupVM.invitorName
                        )
                    }
                    // Because of generic erasure, the safe cast only checks for a HashMap and does
                    // not check its key or value types.
                    301 -> (it.data as?
                            HashMap<String, Serializable>)?.let { map ->
                        reactHomeActivity?.navigate(
                            map,
                            ReactRoute.GROUP_LEADERBOARD_DETAIL.name,
                            FlipNavigate.PUSH
                        )
                    }
                    44 -> (it.data as?
                            Map<String, Any>)?.let { map ->
                        val userName = map.get("userId").toString()
                        val teamName = map.get("userName").toString()
                        val isGroupAdmin = map.get("isGroupAdmin") as Boolean
                        // The flag is inverted: a user who is already admin (true) gets the
                        // removal alert, and a non-admin gets the make-admin alert.
                        showAddOrRemoveGroupAdminAlert(
                            userName, teamName, !isGroupAdmin
                        )
                    }
                    // Resets navigation to the route name kept in this screen's flow-state extras,
                    // with empty extras; nothing happens if that extra is missing or not a String.
                    204 -> {
                        (getFlowState()?.extras?.get("routeName") as? String)?.let { routeName ->
                            reactHomeActivity?.navigate(
                                ChatExtras.empty(),
                                routeName,
                                FlipNavigate.RESET
                            )
                        }
                    }
                }
            }
        } else if (event is ChatNavigationEvent) {
            event.let { it ->
                when (it.id) {

                    3 -> {
                        // The empty map is passed to the resolver along with the flow state, and
                        // that same map is then handed to navigate as the route's extras.
                        val map = hashMapOf<String, Serializable?>()
                        val route = ChatRouteResolver
                            .resolveRouteWithParams(map, it.flowState)
                        reactHomeActivity?.navigate(map, route.name, FlipNavigate.PUSH)
                    }

                    4 -> {
                        val map = hashMapOf<String, Serializable?>()
                        // Same pattern as event 3, but this resolver takes the flow state first
                        // and the map second.
                        val route = ChatRouteResolver.resolveRoute(it.flowState, map)
                        reactHomeActivity?.navigate(map, route.name, FlipNavigate.PUSH)
                    }

                    1 -> {
                        val map = hashMapOf<String, Serializable?>()
                        val route = ChatRouteResolver
                            .resolveActionRoute(map, it.flowState)
                        reactHomeActivity?.navigate(map, route.name, FlipNavigate.PUSH)
                    }

                    2 -> {
                        // Sends the flow state's own extras, converted to a map, straight to the
                        // share-invite route.
                        reactHomeActivity?.navigate(
                            ExtrasConverter.toMap(it.flowState.extras), ReactRoute.ShareGroupInvite.name,
                            FlipNavigate.PUSH
                        )
                    }
                    13 -> {
                        reactHomeActivity?.showGroupJoinSheet(it.flowState, this)
                    }
                }
            }
        }
    }

    /**
     * Null when the host is not a ReactHomeActivity, and then every navigation call in this
     * fragment is skipped.
     */
    val reactHomeActivity: ReactHomeActivity?
        get() = baseActivity as? ReactHomeActivity

    private fun updateList() {
        viewBinding?.chatListLayout?.chatList?.let { view ->
            if (view.adapter == null) {
                val leaderboardAdapter = LeaderboardAdapter<UserGlRankVm>()
                // If the presenter gives no row binding, nothing is attached, and a later request
                // tries again.
                groupChatWindowPresenter?.leaderboardRowItemBinding()?.let {
                    leaderboardAdapter.setRowItem(it)
                    leaderboardAdapter.submitItems(
                        groupChatWindowPresenter?.getLeaderBoardItems() ?: emptyList()
                    )
                    view.adapter = leaderboardAdapter
                    view.addOnScrollListener(bandScrollListener)
                }
            }
        }
    }

    /**
     * Builds the title and description by formatting the team name into the make-admin or
     * remove-admin strings, then shows an AdminAlertDialog whose positive button calls the
     * matching presenter action.
     */
    fun showAddOrRemoveGroupAdminAlert(
        userId: String,
        userTeamName: String,
        makeGroupAdmin: Boolean
    ) {
        baseActivity?.let {
            val title: String
            val desc: String
            val positiveBtn: String

            if (makeGroupAdmin) {
                title = String.format(
                    it.resources.getString(R.string.make_group_admin_alert_title), userTeamName
                )
                desc = String.format(
                    it.resources.getString(R.string.make_group_admin_alert_desc), userTeamName
                )
                positiveBtn = it.resources.getString(R.string.make_group_admin_alert_positive_btn)
            } else {
                title = String.format(
                    it.resources.getString(R.string.remove_group_admin_alert_title), userTeamName
                )
                desc = String.format(
                    it.resources.getString(R.string.remove_group_admin_alert_desc), userTeamName
                )
                positiveBtn = it.resources.getString(R.string.yes_remove)
            }
            val negativeBtn = it.resources.getString(R.string.cancel)
            AdminAlertDialog(
                it, object : AdminAlertDialog.Listener {
                    // Closing with the cross does nothing here, unlike cancel, which reports to
                    // the presenter.
                    override fun onCrossButtonClicked() {
                    }

                    override fun onPositiveButtonClicked() {
                        if (makeGroupAdmin) {
                            groupChatWindowPresenter?.makeUserAdmin(userId, userTeamName)
                        } else {
                            groupChatWindowPresenter?.removeGroupAdmin(userId, userTeamName)
                        }
                    }

                    override fun onNegativeButtonClicked() {
                        // Reports the cancel together with the flow that was showing, so
                        // "GroupAdminAdditionFlow" when makeGroupAdmin is true.
                        groupChatWindowPresenter?.sendGroupAdminConfirmationPopupEvent(
                            "cancel",
                            if (makeGroupAdmin) "GroupAdminAdditionFlow" else "GroupAdminRemovalFlow"
                        )
                    }
                }, title, desc, positiveBtn, negativeBtn
            ).show()
        }
    }

    /**
     * The invitor id is captured by the listener so that exit-and-block can pass it to the
     * presenter.
     */
    private fun showExitAndBlockBottomSheet(
        invitorId: Int,
        invitorName: String?
    ) {
        val exitAndBlockBottomSheet = ExitOrBlockUserBottomSheet()
        // A null invitor name is shown as an empty string.
        exitAndBlockBottomSheet.invitorName = invitorName.orEmpty()
        exitAndBlockBottomSheet.actionListener = (object : ExitOrBlockUserBottomSheet.ActionListener {
            override fun onExitClicked() {
                groupChatWindowPresenter?.onExitGroupClicked()
            }

            override fun onExitAndBlockedClicked() {
                groupChatWindowPresenter?.onExitAndBlockClicked(invitorId)
            }

            override fun onCancelClicked() {
                groupChatWindowPresenter?.onPopUpCancelClicked()
            }
        })
        this.exitAndBlockBottomSheet = exitAndBlockBottomSheet
        // Shown through the child fragment manager, so the sheet belongs to this fragment.
        exitAndBlockBottomSheet.show(childFragmentManager, "exit_block_group")
    }

    override fun onDestroyView() {
        // Removes the listener while the binding is still set, because it is nulled at the end of
        // this method.
        viewBinding?.chatListLayout?.chatList?.removeOnScrollListener(bandScrollListener)
        // dismissAllowingStateLoss avoids the exception a plain dismiss can throw after state has
        // been saved, and isAdded skips sheets that are not attached.
        exitAndBlockBottomSheet?.run { if (isAdded) this.dismissAllowingStateLoss() }
        super.onDestroyView()
        viewBinding = null
    }

}
