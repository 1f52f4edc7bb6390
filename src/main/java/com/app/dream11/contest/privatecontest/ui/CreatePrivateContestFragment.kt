/*
 * A screen for setting up a private contest, driven by a presenter that it gets lazily from a
 * shared provider. The base MVP class passes each new view model to the layout binding. User
 * actions come back as ViewEvent objects, and the fragment handles them by event type. Submitting
 * a league goes through PrivateLeagueCreator, and its callback decides how to leave the screen: a
 * pending action, a chat event, an activity result, a share screen, or presenter handling. The
 * toolbar header is rebuilt from presenter flags on resume, on a type 7 event and before the
 * discard dialog.
 */
package com.app.dream11.contest.privatecontest.ui

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import com.app.dream11.R
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.CreatePrivateLeagueRequest
import com.app.dream11.model.FlowStateResult
import com.app.dream11.model.LeagueInfo
import com.garmeza.feature.react.ReactRoute
import com.facebook.react.bridge.WritableNativeMap
import shared.ConfirmationDialog
import common.ContestShareData
import common.ContestShareDialog
import common.CreatePrivateContestPresenter
import common.CreatePrivateContestViewModel
import common.HeaderConfig
import common.KeyboardUtils
import common.MvpPresenter
import common.PresenterProvider
import common.PrivateLeagueCreator
import common.ProgressHelper
import common.ReactEvent
import common.ReactEventEmitter
import shared.ReactNavigator
import common.StringDecoderState
import common.TextChecks
import common.ToolbarHost
import common.ValueChecks
import common.ViewEvent
import java.io.Serializable

class CreatePrivateContestFragment : BaseFragmentMVP<CreatePrivateContestViewModel>() {

  /**
   * The presenter is created on first access and is then reused. createContestPresenter() and the
   * direct uses below refer to the same instance.
   */
  private val createPrivateContestPresenter: CreatePrivateContestPresenter by lazy {
    PresenterProvider.getInstance().createPrivateContestPresenter()
  }
  /**
   * This is set only when the host context implements ToolbarHost, and it is cleared in onDetach.
   * While it is null, the toolbar calls in updateHeader are skipped.
   */
  private var contestListener: ToolbarHost? = null
  /**
   * These two fields are created in onCreateView and are null before that, so every use goes
   * through a null-safe call.
   */
  private var progressHelper: ProgressHelper? = null
  private var leagueSubmitter: PrivateLeagueCreator? = null

  fun createContestPresenter(): CreatePrivateContestPresenter = createPrivateContestPresenter

  /**
   * This is an unchecked cast from the concrete presenter to the generic MVP type that the base
   * class expects.
   */
  override fun getPresenter(): MvpPresenter<CreatePrivateContestViewModel> =
    createContestPresenter() as MvpPresenter<CreatePrivateContestViewModel>

  override fun onPageVMUpdate(viewModel: CreatePrivateContestViewModel?) {
    viewModel as CreatePrivateContestViewModel?
    bindViewModel(viewModel)
  }

  // Binds the view model to the layout's data-binding variable
  fun bindViewModel(viewModel: CreatePrivateContestViewModel?) {
    rootBinding.setVariable(263, viewModel)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is ToolbarHost) contestListener = context
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = super.onCreateView(inflater, container, savedInstanceState).also {
    progressHelper = ProgressHelper(requireContext())
    // The submitter gets the root view that the base class just inflated.
    leagueSubmitter = PrivateLeagueCreator(baseActivity, it, appController)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
  }

  override fun onResume() {
    super.onResume()
    activity?.findViewById<TextView>(R.id.toolbar_title)
    // The toolbar container is made visible on every resume, and the header is then recomputed
    // from the presenter.
    activity?.findViewById<View>(R.id.toolbar_container)?.visibility = View.VISIBLE
    updateHeader()
  }

  private fun updateHeader() {
    if (baseActivity !is ToolbarHost) return
    // If the presenter title is empty, the create_a_contest string is used instead, so the header
    // never shows a blank title.
    val header = createContestPresenter().getTitle().takeIf { !TextChecks.isEmpty(it) }
        ?: getString(R.string.create_a_contest)
    val headerConfig = HeaderConfig(
        header,
        createContestPresenter().showBackButton(),
        createContestPresenter().showCrossButton()
    )
    contestListener?.apply {
      setHeaderConfig(headerConfig)
      // The first argument is true unless the presenter reports that the cross button is shown.
      updateToolbar(!ValueChecks.isTrue(createContestPresenter().showCrossButton()), header, "")
    }
  }

  override fun onStart() {
    super.onStart()
    createPrivateContestPresenter.onViewStarted()
  }

  /**
   * The presenter's result is returned unchanged, so the presenter decides how a back press is
   * handled.
   */
  override fun onBackPressed(): Boolean = createContestPresenter().handleBackPress()

  override fun getFragmentLayout(): Int = R.layout.fragment_create_private_contest

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onDetach() {
    super.onDetach()
    contestListener = null
  }

  /**
   * Objects that are not ViewEvents, and event types other than 1 to 7, are ignored. Types 3 and 4
   * run only while the fragment is added, because requireContext throws when it is detached. Type
   * 2 always sets loading and goes back, but hides the keyboard only when the fragment is added.
   */
  override fun onDataViewEvent(eventData: Any?) {
    if (eventData is ViewEvent) {
      if (eventData.eventType == 1) {
        submitLeague(eventData.payload as CreatePrivateLeagueRequest)
      } else if (eventData.eventType == 2) {
        createContestPresenter().setLoading(true)
        if (isAdded) KeyboardUtils.hideKeyboard(requireContext())
        baseActivity.onBackPressed()
      } else if (eventData.eventType == 4 && isAdded) {
        KeyboardUtils.hideKeyboard(requireContext())
      } else if (eventData.eventType == 3 && isAdded) {
        showDiscardDialog()
      } else if (eventData.eventType == 5) {
        baseActivity.setResultAndFinish(null)
      } else if (eventData.eventType == 6) {
        progressHelper?.hide()
      } else if (eventData.eventType == 7) {
        updateHeader()
      }
    }
  }

  private fun submitLeague(request: CreatePrivateLeagueRequest) {
    // The LeagueInfo passed to the submitter starts with only wlsSlug set. The success callback
    // receives the league that was created.
    val leagueInfo = LeagueInfo()
    leagueInfo.wlsSlug = request.wlsSlug
    leagueSubmitter?.createLeague(
        true,
        request,
        leagueInfo,
        progressHelper,
        request.wlsSlug,
        { league, shouldShowSuccess -> onLeagueSubmitted(request, league, shouldShowSuccess) },
        "createprivatecontest"
    )
  }

  private fun onLeagueSubmitted(
      request: CreatePrivateLeagueRequest,
      league: LeagueInfo,
      shouldShowSuccess: Boolean
  ) {
    // On success, a pending action with a non-empty id comes first. Otherwise, if the presenter
    // does not handle the league, the chat, result and share paths are tried in that order.
    // Failing all of these, the presenter handles the created league.
    if (shouldShowSuccess) {
      if (createContestPresenter().hasPendingAction() &&
          !TextChecks.isEmpty(createContestPresenter().getPendingActionId())) {
        progressHelper?.show()
        createContestPresenter().completePendingAction(league, createContestPresenter().getPendingActionId())
      } else if (!createContestPresenter().shouldHandleCreatedLeague()) {
        if (createContestPresenter().isFromChat()) {
          // The event data comes from the created league, except channelUrl, which is read from
          // the flow state.
          val reactMap = WritableNativeMap().apply {
            putString("site", league.wlsSlug)
            putInt("matchId", league.roundId)
            putString("contestId", league.leagueId)
            putInt("tourId", league.tourId)
            putString("channelUrl", flowState.getString("channelUrl"))
          }
          ReactEventEmitter.instance.emit(
              ReactEvent("CREATE_PRIVATE_CONTEST_FROM_CHAT"),
              ReactEventEmitter.Params.MapParams(reactMap)
          )
          baseActivity.finish()
        } else if (createContestPresenter().shouldReturnResult()) {
          val result = FlowStateResult(true)
          // The league is attached as a Serializable extra under "leagueInfo", together with a
          // success flag of true.
          result.putExtra("leagueInfo", league as Serializable)
          baseActivity.setResultAndFinish(result)
        } else {
          progressHelper?.hide()
          // With React sharing enabled, the share route is opened and the fragment is removed at
          // once. Otherwise the native dialog is shown, and removal waits until the dialog is
          // dismissed.
          if (appController.isReactShareEnabled()) {
            val route = ReactRoute.ContestShare
            // The route parameters mix fields from the request and the created league. The last
            // key is produced by decodeString.
            ReactNavigator.openRoute(this, route,
                hashMapOf<String, Any>(
                    "site" to request.wlsSlug,
                    "matchId" to request.roundId,
                    "contestId" to league.leagueId,
                    "tourId" to request.tourId,
                    decodeString(charArrayOf(),
                        Color.alpha(0) + 304, false, 3 - ExpandableListView.getPackedPositionChild(0L),
                        View.MeasureSpec.getSize(0) + 6).intern() to "contestCreatePage"
                ))
            baseActivity?.removeFragmentOrFinish(flowState.flowState.toString())
          } else
            ContestShareDialog(
                baseActivity,
                ContestShareData(request.roundId,
                    league.leagueId,
                    request.tourId,
                    request.wlsSlug),
                "contestCreatePage")
                .apply {
                  show()
                  // The dismiss listener is attached to the dialog after show(), and dismissing
                  // the dialog is what removes this fragment.
                  setOnDismissListener(::handleShareDialogDismiss)
                }
        }
      } else {
        // The spinner is shown here, and it stays until a type 6 view event hides it.
        progressHelper?.show()
        createContestPresenter().handleCreatedLeague(league)
      }
    } else {
      // These two checks are independent, so a failure can both finish the activity and set a
      // result of false.
      if (createContestPresenter().isFromChat()) baseActivity.finish()
      if (createContestPresenter().shouldReturnResult()) {
        val result = FlowStateResult(false)
        baseActivity.setResultAndFinish(result)
      }
    }
  }

  /**
   * The dialog argument is unused. Any dismissal, whatever its cause, removes the fragment or
   * finishes the activity using the current flow state.
   */
  private fun handleShareDialogDismiss(dialogInterface: DialogInterface) {
    baseActivity?.removeFragmentOrFinish(flowState.flowState.toString())
  }

  private fun handleExitDialogDismiss(dialogInterface: DialogInterface) {
    createContestPresenter().onExitDialogClosed()
  }

  private fun showDiscardDialog() {
    // The header is refreshed before the dialog opens. The dismiss listener set below also calls
    // onExitDialogClosed, in addition to the negative button.
    updateHeader()
    ConfirmationDialog(baseActivity, object : ConfirmationDialog.Listener {
      override fun onPositiveButtonClicked() {
        createContestPresenter().discardChanges()
        baseActivity?.onBackPressed()
      }

      override fun onNegativeButtonClicked() {
        createContestPresenter().onExitDialogClosed()
      }
    },
        getString(R.string.np_create_contest_exit_title),
        getString(R.string.np_create_contest_exit_description),
        getString(R.string.np_create_contest_exit_btn_positive_text),
        getString(R.string.np_create_contest_exit_btn_negative_text))
        .apply { setOnDismissListener(::handleExitDialogDismiss) }
        .show()
  }

  companion object {
    /**
     * This value is subtracted from every character in decodeString after the offset is added.
     */
    private const val STRING_SHIFT = 195

    @JvmStatic
    fun getInstance(): CreatePrivateContestFragment = CreatePrivateContestFragment()

    // Decodes an encoded string constant
    private fun decodeString(
        encoded: CharArray,
        offset: Int,
        reverse: Boolean,
        rotation: Int,
        length: Int
    ): String {
      // The loop index and working values live in the shared StringDecoderState, so the lock stops
      // concurrent calls from corrupting each other's positions.
      synchronized(StringDecoderState.lock) {
        var decoded = CharArray(length)
        StringDecoderState.index = 0
        // Each output character is the encoded character plus offset minus STRING_SHIFT. The
        // encoded array must hold at least length characters.
        while (StringDecoderState.index < length) {
          StringDecoderState.current = encoded[StringDecoderState.index]
          decoded[StringDecoderState.index] = StringDecoderState.current + offset
          decoded[StringDecoderState.index] = decoded[StringDecoderState.index] - STRING_SHIFT
          StringDecoderState.index++
        }
        // Rotates the characters left by rotation places, which must not exceed length. For
        // example, with length 4 and rotation 1, [a,b,c,d] becomes [b,c,d,a].
        if (rotation > 0) {
          StringDecoderState.shift = rotation
          val copy = CharArray(length)
          System.arraycopy(decoded, 0, copy, 0, length)
          System.arraycopy(copy, 0, decoded, length - StringDecoderState.shift, StringDecoderState.shift)
          System.arraycopy(copy, StringDecoderState.shift, decoded, 0, length - StringDecoderState.shift)
        }
        // Reversal runs after the rotation, so the earlier example ends as [a,d,c,b].
        if (reverse) {
          val reversed = CharArray(length)
          StringDecoderState.index = 0
          while (StringDecoderState.index < length) {
            reversed[StringDecoderState.index] = decoded[length - StringDecoderState.index - 1]
            StringDecoderState.index++
          }
          decoded = reversed
        }
        return String(decoded)
      }
    }
  }
}
