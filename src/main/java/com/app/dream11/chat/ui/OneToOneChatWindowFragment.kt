/*
 * Shows a one-to-one chat screen on top of the shared chat window base class, which reaches this
 * screen's presenter, view model binding and views through the overridden getters. Events arrive
 * through onViewEvent and onDataViewEvent and become confirmation dialogs, a block-user bottom
 * sheet, menu visibility changes or navigation on the host activity. Each dialog button calls back
 * into the same presenter, either to act (exit, reject, block) or to report a cancel. The binding
 * is cached in onViewCreated and cleared in onDestroyView, so view getters return null outside
 * that window.
 */
package com.app.dream11.chat.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.app.dream11.R
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.chat.presenters.BaseChatWindowPresenter
import com.app.dream11.chat.presenters.ChatNavigationEvent
import com.app.dream11.chat.viewmodels.OneToOneChatVM
import com.app.dream11.core.ui.NewBottomSheetFragment
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.app.dream11.social.blockuser.ui.BlockUserBottomSheet
import com.app.dream11.social.blockuser.ui.BlockUserBottomSheetFlowState
import com.app.dream11.ui.CustomEditTextView
import com.app.dream11.utils.FlowStates
import com.garmeza.feature.react.ReactRoute

import java.io.Serializable
import java.util.HashMap
import java.util.Locale

import o.AdminAlertDialog as BlockInvalidateCallback
import o.OneToOneChatWindowPresenterFactory
import o.FragmentOneToOneChatWindowBinding as NonUiContext
import o.PairMaps
import o.ChatRouteResolver as createImageButton
import common.ViewEvent as getCurrentVolume
import common.DataViewEvent as getVolumeControl
import o.BlockUserPageVM as showForSystem

class OneToOneChatWindowFragment : BaseChatWindowFragment<OneToOneChatVM>() {
  /**
   * Built by the factory on first access, so the base class and every handler here share one
   * presenter instance.
   */
  private val oneToOneChatWindowPresenter by lazy {
    OneToOneChatWindowPresenterFactory.getInstance().invoke()
  }
  private var viewBinding: NonUiContext? = null
  private var menuItem: ImageView? = null
  /**
   * Kept so the sheet can be configured with a flow state after construction and before show().
   */
  private var blockUserBottomSheet: NewBottomSheetFragment<showForSystem>? = null
  /**
   * Fragment tag used when showing the block-user sheet in the child fragment manager.
   */
  private val popupBlockUser = "block_user"
  override fun getChatWindowPresenter(): BaseChatWindowPresenter<OneToOneChatVM> {
    return oneToOneChatWindowPresenter
  }

  override fun getFragmentLayout() = R.layout.fragment_one_to_one_chat_window

  override fun bindVM(pageVM: OneToOneChatVM) {
    // Hands the page view model to the root data binding so layout expressions can read it.
    rootBinding.setVariable(60, pageVM)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    menuItem = view.findViewById(R.id.ivMenuItem)
    // Safe cast: if the root binding is another type, this stays null and the recycler view, input
    // and overlay getters all return null.
    viewBinding = rootBinding as? NonUiContext
  }

  /**
   * The presenter is told first in both cases. Returning true consumes the press; false lets
   * normal back handling continue.
   */
  override fun onBackPressed(): Boolean {
    oneToOneChatWindowPresenter.onBackPressed()
    // When this is the only activity in the task, leaving would exit the app, so the chat group
    // list flow is started before finishing.
    if (baseActivity.isTaskRoot) {
      val flowState = FlowState(FlowStates.CHAT_GROUP_LIST)
      baseActivity.performFlowOperation(flowState)
      baseActivity.finish()
      return true
    }
    return false
  }

  override fun onViewEvent(event: Any?) {

    // Event type 7 opens the exit confirmation and 8 the block-user sheet; other types and other
    // event classes are ignored.
    if (event is getCurrentVolume) {
      when (event.eventType) {
        7 -> showExitChatDialog()
        8 -> showBlockUserDialog()
      }
    }
  }

  private fun showBlockUserDialog() {
    val oneToOneChatChannel = oneToOneChatWindowPresenter.oneToOneChatChannel
    oneToOneChatChannel?.let {
      // Returns from the whole method when the channel has no opponent, so no sheet is created.
      val opponent = oneToOneChatChannel.getOpponent() ?: return
      blockUserBottomSheet = BlockUserBottomSheet(
        oneToOneChatWindowPresenter.blockUserResultCallback
      ) as NewBottomSheetFragment<showForSystem>
      blockUserBottomSheet?.flowState = (
        BlockUserBottomSheetFlowState(
          opponent.dream11UserId,
          oneToOneChatWindowPresenter.userGuid ?: "",
          opponent.teamName,
          oneToOneChatWindowPresenter.getSourceFromFlowState()
        )
      )
      // The sheet is shown only after its flow state is set, so it opens with the opponent's id,
      // the user guid (empty when null), the team name and the source.
      blockUserBottomSheet?.show(childFragmentManager, popupBlockUser)
    }
  }

  override fun getChatMessageRecyclerView(): RecyclerView? {
    return viewBinding?.chatContainer?.recyclerView
  }

  override fun onDataViewEvent(event: Any?) {
    super.onDataViewEvent(event)
    if (event is getVolumeControl) {
      when (event.type) {
        // The payload tells whether the menu icon is shown
        5 -> {
          // Checking the type first keeps a non-Boolean payload from being cast and leaves the
          // icon unchanged.
          if (event.data is Boolean) {
            menuItem?.let {
              it.visibility = if (event.data as Boolean) View.VISIBLE else View.GONE
            }
          }
        }

        // requireContext throws if the fragment is not attached when the event arrives.
        201 -> showBlockUserPopupDialog(requireContext())
        202 -> showDismissMessageRequestPopupDialog(
          requireContext()
        )

        33 -> baseActivity.onBackPressed()
        40 -> {
          val data =
            event.data as Map<String, Serializable>
          // getRNHomeActivity yields null when the host is not a ReactHomeActivity, so the push is
          // skipped.
          getRNHomeActivity()?.flipNavigate(
            data, ReactRoute.Head2HeadBottomSheet.name, FlipNavigate.PUSH
          )


        }

        204 -> {

          // The route comes from this fragment's flow state extras; if it is missing or not a
          // String, handling stops here.
          val routeName = flowState?.extras?.get("routeName") as? String
            ?: return
          (baseActivity as? ReactHomeActivity)?.flipNavigate(
            PairMaps.of(), routeName, FlipNavigate.RESET
          )

        }
      }
    } else if (event is ChatNavigationEvent) {
      when (event.id) {
        5 -> {

          val map = HashMap<String, Serializable>()
          // The same map passed to resolveRoute is then given to flipNavigate together with the
          // returned route's name.
          val route =
            createImageButton.resolveRoute(event.flowState, map)
          getRNHomeActivity()?.flipNavigate(
            map, route.name, FlipNavigate.PUSH
          )

        }

        13 -> {
          (baseActivity as? ReactHomeActivity)?.showGroupJoinSheet(event.flowState)
        }

        7 -> {

          val map = HashMap<String, Serializable>()
          // Same resolve-then-push pattern as event 5, but for a message request form flow state.
          val route = createImageButton.resolveRoute(
            (event.flowState as MessageRequestFormFlowstate), map
          )
          getRNHomeActivity()?.flipNavigate(
            map, route.name, FlipNavigate.PUSH
          )

        }
      }
    }
  }

  /**
   * Safe cast, so callers must handle a null host.
   */
  fun getRNHomeActivity() = activity as? ReactHomeActivity

  private fun showExitChatDialog() {
    // No dialog is shown when the fragment has no context, for example after detaching.
    context?.let {
      BlockInvalidateCallback(
        context = it,
        listener = object : BlockInvalidateCallback.Listener {
          override fun onPositiveButtonClicked() {
            oneToOneChatWindowPresenter.exitChat()
          }

          override fun onNegativeButtonClicked() {
            // The cancel is reported with "exit_chat" so it can be told apart from the reject and
            // block dialogs.
            oneToOneChatWindowPresenter.sendRequestConfirmationPopUpEventEvent(
              "cancel",
              "exit_chat"
            )
          }

          override fun onCrossButtonClicked() {

          }
        },

        title = it.resources.getString(R.string.exit_chat_question),
        content = String.format(
          Locale.getDefault(),
          it.resources.getString(R.string.exit_chat_desc),
          oneToOneChatWindowPresenter.opponentName
        ),
        positiveText = it.resources.getString(R.string.yes_exit),
        negativeText = it.resources.getString(R.string.cancel),
        null,
        null
      ).show()
    }
  }

  /**
   * Confirming rejects the pending channel invitation; cancelling reports "reject_message".
   */
  private fun showDismissMessageRequestPopupDialog(context: Context) {
    BlockInvalidateCallback(
      context = context,
      listener = object : BlockInvalidateCallback.Listener {
        override fun onPositiveButtonClicked() {
          oneToOneChatWindowPresenter.rejectChannelInvitation()
        }

        override fun onNegativeButtonClicked() {
          oneToOneChatWindowPresenter.sendRequestConfirmationPopUpEventEvent(
            "cancel",
            "reject_message"
          )
        }

        override fun onCrossButtonClicked() {
        }
      },
      title = context.resources.getString(R.string.title_reject_invitation_request),
      content = context.resources.getString(R.string.message_reject_invitation_request),
      positiveText = context.resources.getString(R.string.cta_positive_reject_invitation_request),
      negativeText = context.resources.getString(R.string.cancel),
      null,
      null
    ).show()
  }

  /**
   * Confirming rejects the request and blocks the opponent; the title is formatted with the
   * opponent's name.
   */
  private fun showBlockUserPopupDialog(context: Context) {
    BlockInvalidateCallback(
      context = context,
      listener = object : BlockInvalidateCallback.Listener {
        override fun onPositiveButtonClicked() {
          oneToOneChatWindowPresenter.rejectAndBlockOpponent()
        }

        override fun onNegativeButtonClicked() {
          oneToOneChatWindowPresenter.sendRequestConfirmationPopUpEventEvent(
            "cancel",
            "block_message"
          )
        }

        override fun onCrossButtonClicked() {
        }
      },
      title = context.resources.getString(
        R.string.title_block_user_request,
        oneToOneChatWindowPresenter.opponentName
      ),
      content = context.resources.getString(R.string.message_block_user_request),
      positiveText = context.resources.getString(R.string.cta_positive_block_user_request),
      negativeText = context.resources.getString(R.string.cancel),
      null,
      null
    ).show()
  }

  override fun getInputChatMessageView(): CustomEditTextView? =
    viewBinding?.inputLayout?.inputView

  override fun getReactionOverlayView(): View? = viewBinding?.reactionOverlay

  override fun onDestroyView() {
    // Dropping the binding after the base cleanup stops it from holding the destroyed view
    // hierarchy.
    super.onDestroyView()
    viewBinding = null
  }
}
