/*
 * Shows a paginated list of the users behind a chat reaction and turns presenter events into
 * snackbars, a message-button flow or screen pushes. The presenter sends view-model updates to
 * onPageVMUpdate, which builds the RecyclerView adapter the first time. It sends typed data-view
 * events to onDataViewEvent. The parent bottom sheet's listener is handed to the presenter in
 * onAttach and cleared in onDetach. The binding is held only between onViewCreated and
 * onDestroyView.
 */
package com.app.dream11.chat.reaction

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dream11.R
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelAndConnectionInfoQuery
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.app.dream11.social.SocialHelper
import com.garmeza.feature.react.ReactRoute
import java.io.Serializable
import java.util.HashMap
import kotlin.Pair
import common.BasePresenter
import o.FragmentChatReactionUserListingBinding as InterpolatorRes
import o.PresenterComponent
import o.ChatRouteResolver
import o.ScreenError
import common.DataViewEvent as getVolumeControl
import com.garmeza.androidhelpers.adapters.ListItemAdapter as setDirection
import o.ReactMapConverter

class ChatReactionListingFragment : BaseFragmentMVP<ChatReactionListingVM>() {
  private var viewBinding: InterpolatorRes? = null
  /**
   * Lazy, so the presenter is fetched on first use, at the latest in onAttach.
   */
  private val userListingPresenter: ChatReactionListingPresenter by lazy {
    PresenterComponent.get().chatReactionListingPresenter()
  }
  /**
   * One helper serves every message-button click, and its options are replaced before each
   * onMessageClicked call.
   */
  private val msgButtonHelper: MessageButtonHelper = MessageButtonHelper()

  override fun getPresenter(): BasePresenter<ChatReactionListingVM> = userListingPresenter

  override fun onResume() {
    super.onResume()
    hideToolBar()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // A listener exists only under a ChatReactionViewAllBottomSheet parent; otherwise null is
    // passed, which clears the presenter's listener.
    val listener = (parentFragment as? ChatReactionViewAllBottomSheet)?.getReactionBottomSheetListener()
    userListingPresenter.setListener(listener)
  }

  override fun onDetach() {
    // Cleared before super.onDetach so the presenter drops the bottom sheet's listener once the
    // fragment leaves it.
    userListingPresenter.setListener(null)
    super.onDetach()
  }

  override fun getFragmentLayout(): Int = R.layout.fragment_chat_reaction_user_listing

  override fun onPageVMUpdate(vm: ChatReactionListingVM?) {
    // binding variable id for the view model
    getRootBinding()?.setVariable(92, vm)
    vm ?: return
    val adapter = viewBinding?.recyclerView?.adapter
    // The adapter is built only on the first update with a bound view; later updates keep the
    // adapter and the list handed over here.
    if (adapter == null) {
      viewBinding?.recyclerView?.layoutManager = LinearLayoutManager(baseActivity)
      val simpleAdapter = setDirection<Any>().also {
        it.setItems(vm.userList)
        // Unchecked cast so the item binding fits the Any-typed adapter.
        it.setItemBinding(vm.itemBinding as me.tatarka.bindingcollectionadapter2.ItemBinding<Any>)
      }
      viewBinding?.recyclerView?.setPaginatedAdapter(simpleAdapter, vm.paginationVM)
      viewBinding?.recyclerView?.setPaginationThreshold(PAGINATION_THRESHOLD)
    }
  }

  override fun onDataViewEvent(event: Any?) {
    super.onDataViewEvent(event)
    // Only getVolumeControl events are handled, and types other than 0 to 5 are ignored.
    if (event != null && event is getVolumeControl) {
      when (event.type) {
        // error
        0 -> {
          // A payload that is not a ScreenError ends handling; otherwise the error is shown on the
          // view containing the parent fragment's view.
          val err = event.data as? ScreenError ?: return
          (parentFragment?.view?.parent as? View)?.let { showError(it, err) }
        }

        // message button click
        1 -> {
          // A Pair of StartChat and ChatReactionUserItemVM is expected; a null userId becomes -1,
          // and "123" becomes 123.
          val data = event.data as? Pair<*, *> ?: return
          msgButtonHelper.setOptions(
            MessageButtonOptions(
              SocialHelper.toConnectionStatus(
                (data.first as ChannelAndConnectionInfoQuery.StartChat).connectionInfo
              ),
              (data.first as ChannelAndConnectionInfoQuery.StartChat).channelInfo?.channelUrl,
              (data.second as ChatReactionUserItemVM).teamName,
              (data.second as ChatReactionUserItemVM).userId?.toInt() ?: -1,
              (data.second as ChatReactionUserItemVM).userGuid,
              null,
              userListingPresenter.getMessageButtonClickHandler(),
              context,
              "reaction_bottom_sheet",
              "reaction_bottom_sheet"
            )
          )
          // Runs after setOptions so the click uses this user's options.
          msgButtonHelper.onMessageClicked()
        }

        // warning message
        2 -> {
          (parentFragment?.view?.parent as? View)?.let {
            // The title is empty; a non-String payload returns from onDataViewEvent before any
            // snackbar.
            showWarningSnackBar(
              it,
              "",
              event.data as? String ?: return
            )
          }
        }

        // route resolved from a flow state
        3 -> {
          // resolveRoute fills args while choosing the route, so args must exist first and are
          // pushed with the route's name.
          val args = HashMap<String, Serializable>()
          val data = event.data as? FlowState ?: return
          ChatRouteResolver
            .resolveRoute(data, args)
            .let { route ->
              (activity as? ReactHomeActivity)
                ?.flipNavigate(args, route.name, FlipNavigate.PUSH)
            }
        }

        // message request form
        4 -> {
          // Same as type 3, but the payload is cast to MessageRequestFormFlowstate, so any other
          // FlowState throws.
          val data = event.data as? FlowState ?: return
          val args = HashMap<String, Serializable>()
          ChatRouteResolver.resolveRoute(
            data as MessageRequestFormFlowstate,
            args
          )
            .let { route ->
              (activity as? ReactHomeActivity)
                ?.flipNavigate(args, route.name, FlipNavigate.PUSH)
            }
        }

        // open the DM chat window
        5 -> {
          // Pushes DMChatWindow directly, passing the flow state's extras as route params; nothing
          // happens outside ReactHomeActivity.
          val data = event.data as? FlowState ?: return
          (activity as? ReactHomeActivity)
            ?.flipNavigate(
              ReactMapConverter.toRouteParams(data.getExtras()),
              ReactRoute.DMChatWindow.name,
              FlipNavigate.PUSH
            )
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Null when the root binding is another type, and then onPageVMUpdate skips list setup.
    viewBinding = getRootBinding() as? InterpolatorRes
  }

  override fun onDestroyView() {
    // Releases the destroyed view hierarchy; updates after this no longer touch the list.
    viewBinding = null
    super.onDestroyView()
  }

  companion object {
    private const val PAGINATION_THRESHOLD = 2
  }

}
