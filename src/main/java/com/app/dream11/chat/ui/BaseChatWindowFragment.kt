/*
 * Hosts a chat window: it builds the message list, routes UI events from the view model and
 * presenter to navigation, sheets and scrolling, and drives a long-press reaction popup through
 * ActionMode. Subclasses supply the presenter, list, input and overlay views, and getPresenter()
 * caches that presenter in chatWindowPresenter, which nearly every handler reads through a safe
 * call. onPageVMUpdate builds the list adapters once, and onDataViewEvent dispatches two kinds of
 * payload, typed getVolumeControl actions and ChatNavigationEvent ids. Scroll state, the current
 * ActionMode and the open bottom sheets live in fields shared across lifecycle callbacks, so
 * onStop, onStart and onDestroyView tidy them up in a set order.
 */
package com.app.dream11.chat.ui

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.app.dream11.R
import com.app.dream11.chat.ChatNotificationHelper
import com.app.dream11.chat.ChatSpacingItemDecoration
import com.app.dream11.chat.ContestNavUtils
import com.app.dream11.chat.SocialController
import com.app.dream11.chat.chatflowstates.BaseChatFlowState
import com.app.dream11.chat.chatflowstates.CropShareImageFlowState
import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.gif.GifBottomSheet
import com.app.dream11.chat.gif.IGifBottomSheetListener
import com.app.dream11.chat.groups.IGroupJoinListener
import com.app.dream11.chat.interfaces.IChattableVM
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.models.ChatContestCard
import com.app.dream11.chat.models.ChatMessageSectionKey
import com.app.dream11.chat.models.MessageLongClickOptions
import com.app.dream11.chat.presenters.BaseChatWindowPresenter
import com.app.dream11.chat.presenters.ChatNavigationEvent
import com.app.dream11.chat.reaction.ChatReactionViewAllBottomSheet
import com.app.dream11.chat.reaction.ChatReactionViewAllBottomSheetFlowState
import com.app.dream11.chat.reaction.IReactionBottomSheetListener
import com.app.dream11.chat.rncjhelper.ContestJoinNavUtils
import com.app.dream11.chat.rncjhelper.RNCJHelperParams
import com.app.dream11.chat.rncjhelper.RNJoinFeatureUpdate
import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.chat.viewmodels.ChatMessageVM
import com.app.dream11.chat.viewmodels.GifBottomSheetVM
import com.app.dream11.core.service.graphql.api.type.EntityType
import com.app.dream11.core.ui.BaseBottomSheetFragment
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.app.dream11.newhome.PlayStoreAppUpdateManager
import com.app.dream11.react.NativeFrameLayout
import com.app.dream11.social.ui.PopupMenuBottomSheet
import com.app.dream11.ui.CustomEditTextView
import com.app.dream11.utils.FlowStates
import com.garmeza.androidhelpers.adapters.BaseAdapter
import com.garmeza.feature.react.ReactRoute
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.WritableNativeMap
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.MediaType
import com.giphy.sdk.ui.Giphy

import droidninja.filepicker.FilePickerBuilder as getStartDelay
import droidninja.filepicker.utils.Orientation

import java.io.File
import java.io.Serializable

import kotlin.Pair

import com.app.dream11.react.ReactCallbackKey
import o.MessageSection
import common.BasePresenter
import o.PairMaps
import com.app.dream11.react.ReactCallbackStorage as Ratio
import com.garmeza.androidhelpers.adapters.HeaderFooterWithChildrenAdapter as baselineToTop
import shared.MenuItemBinding as completeSpecialEffect
import o.ChatRouteResolver as createImageButton
import common.PopupMenuItem as getAlpha
import o.ErrorPresenter
import common.PopupMenuItem as getChangingConfigurations
import common.ProgressHelper as getGapSize
import com.garmeza.androidhelpers.adapters.SingleItemAdapter as getStateWithUpdatedPosition
import common.DataViewEvent as getVolumeControl
import o.SheetViewUtils
import com.garmeza.androidhelpers.adapters.MultiListAdapter as setColor
import com.garmeza.androidhelpers.adapters.ListItemAdapter as setDirection
import com.garmeza.androidhelpers.adapters.SectionAdapterProvider as setProgress
import o.UiHelpers
import com.garmeza.androidhelpers.adapters.HeaderItem as unparcelWithClassLoader

/**
 * Base for chat screens parameterised by a chattable view model; it also serves as the ActionMode
 * callback for the reaction popup and as the listener for group joins.
 */
abstract class BaseChatWindowFragment<T : IChattableVM> : BaseFragmentMVP<T>(), ActionMode.Callback, IGroupJoinListener {

    /**
     * Upper limit passed to the legacy photo picker, so at most one image is returned.
     */
    private val IMAGE_COUNT = 1
    /**
     * Request code shared by both gallery paths; onActivityResult ignores results carrying any
     * other code.
     */
    private val RC_PICK_IMAGE = 101
    /**
     * Set only in getPresenter(); until that runs, every chatWindowPresenter?. call is skipped.
     */
    private var chatWindowPresenter: BaseChatWindowPresenter<T>? = null

    /**
     * Scroll speed for scrollListToPosition: milliseconds taken to travel one inch, divided by
     * screen dpi to give a per-pixel cost.
     */
    private val MILLISECONDS_PER_INCH = 100f
    private var layoutManager: LinearLayoutManager? = null
    private var chatAdapter: setColor<MessageSection<ChatMessageSectionKey, ChatMessageVM>>? = null
    private var emptyAdapter: getStateWithUpdatedPosition<BaseChatWindowVM>? = null
    private var popupMenuBottomSheet: PopupMenuBottomSheet<getAlpha>? = null
    private val popupBottomSheetDialogTag = "message_actions_dialog"
    /**
     * Snapshot taken in onStop of whether the last item was visible, so onStart can bring the list
     * back to the bottom after the screen returns.
     */
    private var isScrolledToBottom = false
    /**
     * Non-null only while the reaction popup is open; scrollToBottom(Any?) reads it to suppress
     * auto-scroll while a message is being reacted to.
     */
    private var mode: ActionMode? = null
    private var longClickOptions: MessageLongClickOptions? = null
    /**
     * Swipe handler, created only when text chat is allowed; while the reaction popup is open it
     * is taken off the list as a decoration and put back afterwards.
     */
    private var touchHelper: ItemTouchHelper? = null
    private var isMessageReactionIxtelinEventSent = false
    /**
     * Set to false when the popup closes through a menu item or an explicit 1002 event, so
     * onDestroyActionMode skips the dismissed event; it is reset to true afterwards.
     */
    var shouldSendReactionDismissedEvent = true
    private var gifBottomSheet: BaseBottomSheetFragment<GifBottomSheetVM>? = null
    private var reactionBottomSheet: ChatReactionViewAllBottomSheet? = null
    var leagueJoinProgressable: getGapSize? = null
    private val contestJoinNativeParams = "contestJoinNativeParams"
    /**
     * Layouts on which tooltips are not offered; callers read this list through
     * getNonSupportedItemsForTooltip().
     */
    private val nonSupportedItemsForTooltip = arrayListOf(
        R.layout.adapter_chat_admin_message_positive,
        R.layout.adapter_chat_admin_message_negative,
        R.layout.adapter_chat_admin_message_neutral,
        R.layout.adapter_chat_unsupported_message,
        R.layout.adapter_chat_date_header
    )

    /**
     * Called from getPresenter(); its result becomes the presenter that every handler in this
     * class uses.
     */
    abstract fun getChatWindowPresenter(): BaseChatWindowPresenter<T>

    /**
     * Called first in onPageVMUpdate on every view model update, before the list is touched.
     */
    abstract fun bindVM(vm: T)

    /**
     * May return null, in which case list setup, scrolling and swipe attachment are all skipped.
     */
    abstract fun getChatMessageRecyclerView(): RecyclerView?

    abstract fun getInputChatMessageView(): CustomEditTextView?

    abstract fun getReactionOverlayView(): View?

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the view; everything below only adds to it.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The progress helper starts disabled and is driven through start and stop by showDialog
        // and hideDialog.
        leagueJoinProgressable = getGapSize(baseActivity).also { it.setEnabled(false) }
        // Enables the CHANGING animation for the input row up front, since the field starts empty.
        addTransition()
        // When the message box is cleared, layout-change animation is turned on again, and while
        // text is present it is turned off, so typing does not animate every resize of the input
        // row.
        view?.findViewById<EditText>(R.id.input_chat_message)?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    if (editable.isEmpty()){
                        addTransition()
                    }else{
                        removeTransition()
                    }
                }
            }

        })
        val controller = SocialController()
        // Giphy is configured only when the social feature's init settings allow it; otherwise the
        // GIF sheet runs without this setup.
        if (controller.getSocialFeature().getInitSettings()) {
            controller.getGiphyConfigKey()
                .let { Giphy.configure(requireContext(), it, true) }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside a NativeFrameLayout host, the placeholder toolbar is hidden so it does not sit
        // over the chat's own header.
        val nativeFrameLayout = view.parent as? NativeFrameLayout
        nativeFrameLayout?.findViewById<FrameLayout>(R.id.fl_dummy_toolbar)?.visibility = View.GONE
    }

    // Enabling Transition Animation
    fun addTransition() {
        // Works on the existing LayoutTransition of the rlInputCaption container and only flips
        // the CHANGING type when it is currently off.
        view?.findViewById<ViewGroup>(R.id.rlInputCaption)?.apply {
            val mLayoutTransition = layoutTransition
            if (!mLayoutTransition.isTransitionTypeEnabled(LayoutTransition.CHANGING)) mLayoutTransition.enableTransitionType(
                LayoutTransition.CHANGING
            )
        }
    }

    // Disabling Transition Animation
    fun removeTransition() {
        // Mirror of addTransition: turns CHANGING off only when it is currently on.
        view?.findViewById<ViewGroup>(R.id.rlInputCaption)?.apply {
            val mLayoutTransition = layoutTransition
            if (mLayoutTransition.isTransitionTypeEnabled(LayoutTransition.CHANGING)) mLayoutTransition.disableTransitionType(
                LayoutTransition.CHANGING
            )
        }
    }

    /**
     * Runs on every view model update, but the list is set up only on the first call, while the
     * adapter is still unset; later calls just rebind the view model.
     */
    override fun onPageVMUpdate(pageVM: T) {
        bindVM(pageVM)
        val chatWindowVM = pageVM.baseChatWindowVM
        getChatMessageRecyclerView()?.run {
            // allow one time update of adapters
            if (adapter == null) {
                val recyclerView = this
                this@BaseChatWindowFragment.run {
                    // Building from the end keeps the newest messages anchored to the bottom of
                    // the screen, as a chat expects.
                    layoutManager = LinearLayoutManager(baseActivity)
                    // Item animations are turned off so incoming messages do not flicker or shift
                    // as the list updates.
                    recyclerView.itemAnimator = null
                    layoutManager?.stackFromEnd = true
                    val spacing = resources.getDimensionPixelOffset(R.dimen.margin_2dp)
                    val topDate = resources.getDimensionPixelOffset(R.dimen.margin_8dp)
                    recyclerView.addItemDecoration(ChatSpacingItemDecoration(spacing, topDate))
                    recyclerView.layoutManager = layoutManager
                    // Swipe-to-reply is attached only when the presenter explicitly reports that
                    // text chat is allowed; with no presenter yet, the comparison with false fails
                    // and no helper is made. The presenter must also implement
                    // IMessageSwipeHandler for the cast to succeed.
                    if (chatWindowPresenter?.isTextChatNotAllowed() == false) {
                        touchHelper = ItemTouchHelper(GroupChatSwipeController(requireContext(),chatWindowPresenter as GroupChatSwipeController.IMessageSwipeHandler))
                        touchHelper?.attachToRecyclerView(recyclerView)
                    }
                }
                // The setColor adapter asks adapterBindingCallback for one child adapter per date
                // section.
                chatAdapter = setColor(adapterBindingCallback)
                emptyAdapter =
                    getStateWithUpdatedPosition(
                        R.layout.adapter_chat_empty_state,
                        chatWindowVM
                    )
                // Sections are read from the chat window VM once here, and the empty-state adapter
                // shown when they contain nothing is wired up before the adapter is attached.
                chatAdapter?.setSections(chatWindowVM.listOfSections())
                setItemViewCacheSize(10)
                chatAdapter?.setEmptyAdapter(emptyAdapter!!)
                adapter = chatAdapter
            }
        }

    }

    /**
     * Returns the live list rather than a copy, so callers share the same instance.
     */
    fun getNonSupportedItemsForTooltip(): ArrayList<Int> {
        return nonSupportedItemsForTooltip
    }

    override fun onStart() {
        super.onStart()
        // Restores the bottom position recorded in onStop, then clears the flag so a later start
        // does not scroll again.
        if (isScrolledToBottom) {
            scrollToBottom()
            isScrolledToBottom = false
        }
    }

    override fun onStop() {
        super.onStop()
        // Closes any open reaction popup before the position is sampled, which also triggers
        // onDestroyActionMode.
        mode?.finish()
        UiHelpers.hideKeyboard(baseActivity)
        // For example, with 20 items and the last visible position at 19, this records true and
        // onStart scrolls back down.
        isScrolledToBottom = isScrolledToBottom()
        chatWindowPresenter?.onStop()
    }

    /**
     * True only when the last visible position equals the adapter's last index; it is false when
     * either the layout manager or the adapter is missing.
     */
    fun isScrolledToBottom(): Boolean {
        return layoutManager?.let {
            val pos = it.findLastVisibleItemPosition()
            if (chatAdapter == null) return false
            pos == chatAdapter?.itemCount!! - 1
        } ?: false
    }

    /**
     * Creates a new presenter on each call and caches it in the field that the rest of the class
     * reads.
     */
    override fun getPresenter(): BasePresenter<T> {
        chatWindowPresenter = getChatWindowPresenter()
        return chatWindowPresenter!!
    }

    /**
     * Jumps to the last item without animation; nothing happens before the adapter and layout
     * manager exist.
     */
    fun scrollToBottom() {
        if (chatAdapter != null && layoutManager != null) {
            layoutManager?.scrollToPosition(
                (chatAdapter as BaseAdapter).count - 1
            )
        }
    }

    /**
     * Example: message id 42 gives "REPORT_ABUSE_CALLBACK_42", the key under which the report
     * result callback is stored and then handed to the report screen.
     */
    private fun getNativeCallbackKey(messageId: String): String {
        return "REPORT_ABUSE_CALLBACK_$messageId"
    }

    /**
     * Bridges the sectioned adapter to getAdapterForSection, so each section gets its own child
     * adapter.
     */
    private val adapterBindingCallback =
        object :
            setProgress<MessageSection<ChatMessageSectionKey, ChatMessageVM>>() {
            override fun getAdapter(mediaController: MessageSection<ChatMessageSectionKey, ChatMessageVM>): BaseAdapter {
                return getAdapterForSection(mediaController)
            }
        }
    /**
     * Builds one date section: a setDirection list adapter over the section's observable items,
     * using the presenter's item binding when one exists, wrapped in a baselineToTop adapter whose
     * header shows the section date.
     */
    fun getAdapterForSection(sectionItem: MessageSection<ChatMessageSectionKey, ChatMessageVM>): BaseAdapter {
        val composite = setDirection<ChatMessageVM>().apply {
            setItems(sectionItem.observableItems())
            chatWindowPresenter?.itemBinding()?.let {
                setItemBinding(it)
            }
        }
        return baselineToTop(composite).apply {
            setHeader(
                unparcelWithClassLoader(
                    R.layout.adapter_chat_date_header,
                    sectionItem.key.sectionDate
                )
            )
        }
    }

    /**
     * Returns an animator with change animations off.
     */
    private fun getDefaultItemAnimator(): DefaultItemAnimator {
        val animator = DefaultItemAnimator()
        animator.supportsChangeAnimations = false
        return animator
    }

    /**
     * A null channel URL always allows the notification; otherwise the presenter decides, and with
     * no presenter the answer defaults to true.
     */
    override fun shouldShowChatNotification(channelUrl: String?): Boolean {
        if (channelUrl == null) return true
        chatWindowPresenter?.let {
            return it.shouldShowNotification(channelUrl)
        }
        return true
    }

    /**
     * On API 30 and above the system content chooser is used; older versions use the getStartDelay
     * picker limited to one portrait photo with no camera. Both paths report back to
     * onActivityResult under RC_PICK_IMAGE.
     */
    private fun openGallery() {
        UiHelpers.hideKeyboard(baseActivity)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            startActivityForResult(Intent.createChooser(intent, "PROFILE_PIC"), RC_PICK_IMAGE)
        } else {
            getStartDelay.instance
                .setMaxCount(IMAGE_COUNT)
                .setActivityTheme(R.style.LibAppTheme)
                .setActivityOrientation(Orientation.PORTRAIT_ONLY)
                .enableCameraSupport(false)
                .pickPhoto(this@BaseChatWindowFragment, RC_PICK_IMAGE)
        }
    }

    /**
     * Handles two payload shapes: getVolumeControl actions switched on type, and
     * ChatNavigationEvent objects switched on id. Payloads of any other type are ignored, and
     * unknown codes fall through with no effect.
     */
    override fun onDataViewEvent(data: Any?) {
        val action = if (data is getVolumeControl) data else null
        action?.let {
            when (it.type) {
                // pick an image for sharing
                2 -> openGallery()
                // close the chat window
                8 -> {
                    baseActivity.onBackPressed()
                }
                // community guidelines
                20 -> UiHelpers.openHelpPage(
                    activity, getString(R.string.community_guidelines),
                    it.data.toString()
                )
                // scroll to the latest message
                1 -> {
                    scrollToBottom(it.data)
                }
                // adapter flag update
                3 -> {
                    // Only a Boolean payload toggles the empty view; anything else is ignored.
                    val enabled = if (it.data is Boolean) it.data as Boolean else null
                    enabled?.let { value -> chatAdapter?.setEmptyViewEnabled(value) }
                }
                // scroll to the top of the list
                26 -> {
                    // Posted so that the scroll runs after the pending layout pass.
                    getChatMessageRecyclerView()?.post { layoutManager?.scrollToPosition(0) }
                }
                // report a message
                19 -> showReportAbuseAlert(it.data as IMessage)
                // join the contest of a contest card
                29 -> {
                    // Non-card payloads are dropped silently.
                    val contest = if (it.data is ChatContestCard) it.data as ChatContestCard else null
                    contest?.let { joinContest(it) }
                }
                33 ->{
                    chatWindowPresenter?.updateJoinedContests()
                }
                203 -> {
                    // A payload that is not a String produces an error model with a null message.
                    ErrorPresenter.getInstance().showError(
                        rootView, ErrorModel(it.data as? String))
                }
                // open a url in the web view
                205 -> {
                    val url = it.data as? String
                    url?.let { link ->
                        (baseActivity as? ReactHomeActivity)?.openUrl(link, "WEBVIEW".lowercase())
                    }
                }
                // message actions menu
                10 -> {
                    val array = it.data
                    val list = if (array is List<*>) array else null
                    list?.let {
                        // The list elements are cast without checking, so the payload must hold
                        // getAlpha items.
                        showPopupMenuBottomSheet(it as List<getAlpha>)
                    }
                }
                // dismiss the actions menu
                11 -> {
                    // Dismisses the most recently shown menu sheet, whichever of the two show
                    // methods created it.
                    popupMenuBottomSheet?.dismiss()
                }
                30 -> {
                    showGIFBottomSheet()
                }
                // hide the keyboard
                31 -> UiHelpers.hideKeyboard(baseActivity)
                // message long click
                1001 -> {
                    val options = if (it.data is MessageLongClickOptions) it.data as MessageLongClickOptions else null
                    options?.let { showReactionPopUp(it) }
                }
                // dismiss the reaction popup
                1002 -> {
                    // Saves the flag before finishing the mode, because onDestroyActionMode reads
                    // it during finish(); a missing or non-Boolean value counts as false and
                    // suppresses the dismissed event.
                    shouldSendReactionDismissedEvent = it.data as? Boolean ?: false
                    mode?.finish()
                }
                // all reactions of a message
                1003 -> {
                    val flowState = if (it.data is ChatReactionViewAllBottomSheetFlowState) it.data as ChatReactionViewAllBottomSheetFlowState else null
                    flowState?.let { showReactionBottomSheet(flowState) }
                }
                // open the keyboard
                22 -> {
                    try {
                        // If a menu sheet is still attached under its tag, the keyboard request
                        // waits 500 ms so the sheet can finish closing first; otherwise it opens
                        // immediately.
                        if (baseActivity.supportFragmentManager.findFragmentByTag(popupBottomSheetDialogTag) != null) {
                            getInputChatMessageView()?.postDelayed({
                                showKeyboard()
                            }, 500)
                        } else {
                            showKeyboard()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // channel options menu with labels
                37 -> {
                    val array = it.data
                    val list = if (array is List<*>) array else null
                    list?.let {
                        showPopupMenuBottomSheetWithLabel(it as List<getChangingConfigurations>)
                    }
                }
                // scroll to a message position
                21 -> {
                    val array = it.data
                    // Only Int payloads are used, as adapter positions for scrollListToPosition.
                    val position = if (array is Int) array else null
                    position?.let {
                        scrollListToPosition(it)
                    }
                }
                // contest join result from RN
                1004 -> {
                    val update = if (it.data is RNJoinFeatureUpdate) it.data as RNJoinFeatureUpdate else null
                    // Joined contests and the current card's joined state are refreshed only after
                    // a successful join.
                    if (update != null && update.isSuccess) {
                        chatWindowPresenter?.updateJoinedContests()
                        chatWindowPresenter?.updateCurrentContestJoinedCardData()
                    }
                }
                // know more sheet / tour picker
                38, 39 -> {
                    // A missing or non-String group id leaves onDataViewEvent at this point; since
                    // this payload is an action, the navigation branch below would not have
                    // matched anyway.
                    val groupId = (it.data as? String) ?: return
                    // The source tag distinguishes group from direct-message chats for the pushed
                    // screen.
                    val source = if (chatWindowPresenter?.isGroupChannel() == true) "group_chat_window" else "dm_chat_window"
                    when(it.type){
                        38 -> (baseActivity as? ReactHomeActivity)?.flipNavigate(
                            PairMaps.of(
                                Pair("groupId", groupId),
                                Pair("type", "KNOW_MORE"),
                                Pair("source", source)
                            ), ReactRoute.KnowMoreBottomSheet.name, FlipNavigate.PUSH)
                        39 -> (baseActivity as? ReactHomeActivity)?.flipNavigate(
                            PairMaps.of(
                                Pair("groupId", groupId),
                                Pair("source", source)
                            ), ReactRoute.TourPicker.name, FlipNavigate.PUSH)
                    }
                }
            }
        }
        val event = if (data is ChatNavigationEvent) data else null
        event?.run {
            when (event.id) {
                // match picker
                6 ->{
                    val params = HashMap<String, Serializable>()
                    // ContestNavUtils fills params and returns the route to push.
                    val destination = ContestNavUtils.getMatchPickerParams(params, event.flowState)
                    (baseActivity as? ReactHomeActivity)?.flipNavigate(params, destination.name, FlipNavigate.PUSH)
                }
                // web page
                14 -> {
                    (baseActivity as? ReactHomeActivity)?.flipNavigate(
                        PairMaps.of(
                            Pair("url", event.flowState.getString("url") ?: "")
                        ),
                        ReactRoute.RNWebView.name, FlipNavigate.PUSH
                    )
                }
                // full screen image
                11 ->{
                    // Copies the flow state extras and adds isFromChat so the image screen knows
                    // where it was opened from.
                    val params = event.flowState.getExtras().toMutableMap().apply {
                        this["isFromChat"] = true
                    }
                    (baseActivity as? ReactHomeActivity)?.flipNavigate(params, ReactRoute.FullScreenImage.name, FlipNavigate.PUSH)
                }
                // app update
                10 -> {
                    val map = event.flowState.getExtras().toMutableMap()
                    handleAppUpdate(map)
                }
                // league details
                0 ->{
                    val params = HashMap<String, Serializable>()
                    // When no league route can be resolved, the event is dropped.
                    val destination = ContestNavUtils.getLeagueDetailsRoute(event.flowState, params)?:return
                    (baseActivity as? ReactHomeActivity)?.pushRoute(params, destination.name)
                }
                12 ->{
                    val map = HashMap<String, Serializable>()
                    // createImageButton both fills map and picks the destination route.
                    val destination = createImageButton.resolveRoute(event.flowState, map)
                    (baseActivity as? ReactHomeActivity)?.flipNavigate(map, destination.name, FlipNavigate.PUSH)
                }
                // private contest creation
                8 ->{
                    val map = HashMap<String, Serializable>()
                    val destination = ReactRoute.PrivateContest
                    // The resolved route is discarded here; only the params it writes into map are
                    // kept, the destination is always PrivateContest, and contestCreationType is
                    // set afterwards so it overrides any value resolveRoute wrote.
                    createImageButton.resolveRoute(event.flowState, map)
                    map["contestCreationType"] = "GROUP_CHAT"
                    (baseActivity as? ReactHomeActivity)?.flipNavigate(map, destination.name, FlipNavigate.PUSH)
                }
                9 ->{
                    val map = HashMap<String, Serializable>()
                    val destination = createImageButton.resolveRouteWithParams(map, event.flowState)
                    (baseActivity as? ReactHomeActivity)?.flipNavigate(map, destination.name, FlipNavigate.PUSH)
                }
                else -> {}
            }
        }
    }

    /**
     * Play Store installs go through the in-app update manager; other installs open the AppUpdate
     * screen with the event's extras.
     */
    private fun handleAppUpdate(map: Map<String, Serializable>) {
        UiHelpers.hideKeyboard(context)
        if (UiHelpers.installedFromPlayStore) {
            playStoreAppUpdateManager.checkForUpdate()
        } else {
            (baseActivity as? ReactHomeActivity)?.flipNavigate(
                map, ReactRoute.AppUpdate.name,
                FlipNavigate.PUSH
            )
        }
    }

    /**
     * Created on first use, so the update manager exists only once an app update event arrives.
     */
    private val playStoreAppUpdateManager by lazy {
        PlayStoreAppUpdateManager(baseActivity) {
        }
    }

    /**
     * Registers a callback under a per-message key, then opens the report screen and passes that
     * key along so the screen can report its result back here.
     */
    private fun showReportAbuseAlert(message: IMessage) {
        val isGroup = chatWindowPresenter?.isGroupChannel() ?: false
        val callbackKey = getNativeCallbackKey(message.getMessageId().toString())
        Ratio.addCallback(
            ReactCallbackKey(callbackKey),
            PromiseImpl(
                { os: Array<Any?> ->
                    if (os.isNotEmpty()) {
                        (os.firstOrNull() as? WritableNativeMap)?.let { map ->
                            val title = map.getString("title") ?: ""
                            val message1 = map.getString("message") ?: ""
                            val toastType = map.getString("toastType") ?: ""
                            // A "warning" result gets the warning bar and returns early; any other
                            // type gets the message bar, styled as success only when the type is
                            // exactly "success".
                            if (toastType == "warning") {
                                UiHelpers.showWarningBar(activity, rootBinding.root, title, message1)
                                return@let
                            }
                            UiHelpers.showMessageBar(
                                activity,
                                rootBinding.root,
                                title,
                                message1,
                                toastType == "success"
                            )
                        }
                    }

                },
                {
                }
            )
        )
        // The entity depends on the channel kind; a missing sender id is sent as -1 and a missing
        // chat URL as an empty string.
        val nativeParams = hashMapOf<String, Serializable>(
            "entity" to if(isGroup) EntityType.MESSAGE_GROUP.rawValue else EntityType.MESSAGE_DM.rawValue,
            "channelUrl" to ((flowState as? BaseChatFlowState)?.chatUrl ?: ""),
            "messageId" to message.getMessageId().toString(),
            "userId" to (message.getSenderId()?.toInt() ?: -1),
            "callbackKey" to callbackKey
        )
        (baseActivity as? ReactHomeActivity)?.flipNavigate(
            nativeParams, ReactRoute.ReportAbuse.name,
            FlipNavigate.PUSH
        )
    }

    /**
     * The options must be stored before the mode starts, because onCreateActionMode reads them to
     * decide which menu items to show.
     */
    private fun showReactionPopUp(options: MessageLongClickOptions) {
        this.longClickOptions = options
        requireView().startActionMode(this)
    }

    /**
     * Inflates the popup menu with blank titles and shows only the items whose flags are set; with
     * no options stored, every item is hidden.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        this.mode = mode
        mode.title = ""
        mode.subtitle = ""
        mode.menuInflater.inflate(R.menu.chat_message_long_click_option_menu, menu)
        val reply = menu.findItem(R.id.action_reply)
        reply?.isVisible = longClickOptions?.shouldShowReply ?: false
        val copy = menu.findItem(R.id.action_copy)
        copy?.isVisible = longClickOptions?.shouldShowCopy ?: false
        val report = menu.findItem(R.id.action_report)
        report?.isVisible = longClickOptions?.shouldShowReport ?: false
        val reuse = menu.findItem(R.id.action_use_team)
        reuse?.isVisible = longClickOptions?.shouldShowUseTeam ?: false

        // The swipe helper is removed from the list while the popup is open; when there is none,
        // the method returns true at this point.
        getChatMessageRecyclerView()?.removeItemDecoration(touchHelper ?: return true)
        return true
    }

    /**
     * Runs on every close path, whether from a menu item, an explicit finish, onStop or
     * onDestroyView.
     */
    override fun onDestroyActionMode(mode: ActionMode) {
        getReactionOverlayView()?.visibility = View.GONE
        // Skipped when the popup was closed by an action item click
        if (shouldSendReactionDismissedEvent) {
            chatWindowPresenter?.sendReactionOverlayDismissedEvent()
        }
        chatWindowPresenter?.onReactionPopUpDismiss()
        // Reset so the next popup sends its dismissed event unless something clears the flag
        // again.
        shouldSendReactionDismissedEvent = true
        this.mode = null

        // Puts back the swipe helper removed in onCreateActionMode; with none, the method ends
        // here.
        getChatMessageRecyclerView()?.addItemDecoration(touchHelper ?: return)
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        // Cleared before finish() so onDestroyActionMode skips the dismissed event for clicks on
        // menu items.
        shouldSendReactionDismissedEvent = false
        when (item.itemId) {
            R.id.action_copy -> chatWindowPresenter?.onActionModeCopyMessage()
            R.id.action_reply -> chatWindowPresenter?.onActionModeReplyMessage()
            R.id.action_report -> chatWindowPresenter?.onActionModeReportMessage()
            R.id.action_use_team -> chatWindowPresenter?.onActionModeUseThisTeamClick()
        }
        mode.finish()
        return false
    }

    /**
     * Scrolls only when the target lies outside the fully visible range. For example, with rows 10
     * to 18 visible, position 4 jumps there and then smooth-scrolls, while position 12 does
     * nothing.
     */
    private fun scrollListToPosition(position: Int) {
        layoutManager?.let { mLayoutManager ->
            val firstVisibleRow = mLayoutManager.findFirstCompletelyVisibleItemPosition()
            val lastVisibleRow = mLayoutManager.findLastCompletelyVisibleItemPosition()
            if (position < firstVisibleRow || position > lastVisibleRow) {
                // Stops any fling first so it does not fight the jump and the smooth scroll that
                // follows.
                getChatMessageRecyclerView()?.stopScroll()
                mLayoutManager.scrollToPosition(position)
                val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(context) {
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        // At 440 dpi this gives 100/440, about 0.23 ms per pixel.
                        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
                    }

                    override fun getVerticalSnapPreference(): Int {
                        return SNAP_TO_START
                    }

                    override fun calculateDyToMakeVisible(view: View?, snapPreference: Int): Int {
                        // Returns a fixed dimension for every target, whatever the view's actual
                        // offset is.
                        return resources.getDimensionPixelOffset(R.dimen.d11_space_17)
                    }
                }
                smoothScroller.targetPosition = position
                // Posted so the smooth scroll starts after the layout caused by the jump.
                getChatMessageRecyclerView()?.post { mLayoutManager.startSmoothScroll(smoothScroller) }
            }
        }
    }

    /**
     * A true Boolean forces a jump to the last item. An Int is the number of newly added items:
     * the list follows them only when the view was at the bottom before they arrived and no
     * reaction popup is open.
     */
    private fun scrollToBottom(smartScroll: Any?) {
        val adapter = chatAdapter as? BaseAdapter ?: return
        if (smartScroll is Boolean && smartScroll) {
            getChatMessageRecyclerView()?.stopScroll()
            layoutManager?.scrollToPosition(adapter.count - 1)
        } else if (smartScroll is Int) {
            val currentPos = layoutManager?.findLastCompletelyVisibleItemPosition()?:0
            val isBottomVisible = layoutManager?.let {
                // Example: last fully visible 17, payload 2, item count 20 gives 17 + 2 == 19, so
                // the list scrolls; with the last visible at 15 it does not.
                return@let currentPos + smartScroll == it.itemCount - 1
            } ?: false
            if (isBottomVisible && mode == null) {
                scrollToBottom()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (flowState as? BaseChatFlowState)?.chatUrl?.let {
            // Opening the chat clears its pending group notifications.
            ChatNotificationHelper.clearGroupNotification(baseActivity, it)
        }
    }



    /**
     * Each call replaces the stored sheet with a new opaque one; it is shown under the shared tag
     * that the keyboard event looks up.
     */
    private fun showPopupMenuBottomSheet(options: List<getAlpha>) {
        UiHelpers.hideKeyboard(context)
        popupMenuBottomSheet = PopupMenuBottomSheet<getAlpha>().also {
            it.setStyle(
                DialogFragment.STYLE_NORMAL,
                R.style.BottomSheetDialogOpaque
            )
        }
        popupMenuBottomSheet?.sheet(
            options,
            completeSpecialEffect.of { itemBinding, _, _ ->
                itemBinding.set(49, R.layout.adapter_item_option_menu_bottom_sheet)
            }
        )
        popupMenuBottomSheet?.show(baseActivity.supportFragmentManager, popupBottomSheetDialogTag)
    }
    /**
     * Same as showPopupMenuBottomSheet but with the standard sheet style and the v2 item layout;
     * it uses the same tag and the same field.
     */
    private fun showPopupMenuBottomSheetWithLabel(options: List<getChangingConfigurations>) {
        UiHelpers.hideKeyboard(context)
        popupMenuBottomSheet = PopupMenuBottomSheet<getAlpha>().also {
            it.setStyle(
                DialogFragment.STYLE_NORMAL,
                R.style.BottomSheetDialog
            )
        }
        popupMenuBottomSheet?.sheet(
            options,
            completeSpecialEffect.of { itemBinding, _, _ ->
                itemBinding.set(50, R.layout.adapter_item_option_menu_bottom_sheet_v2)
            }
        )
        popupMenuBottomSheet?.show(baseActivity.supportFragmentManager, popupBottomSheetDialogTag)
    }

    private fun showGIFBottomSheet() {
        UiHelpers.hideKeyboard(baseActivity)
        // A new sheet is made only when none exists, the last one is detached, or its dialog is
        // hidden, so repeated triggers do not stack sheets.
        if (gifBottomSheet == null || gifBottomSheet?.isAdded() == false || gifBottomSheet?.dialog?.isShowing == false) {
            gifBottomSheet = GifBottomSheet().apply {
                mListener = (object : IGifBottomSheetListener {
                    override fun onItemSelect(media: Media) {
                        // Missing original renditions give a size of 0 and an empty URL.
                        val height: Int = media.images.original?.height ?: 0
                        val width: Int = media.images.original?.width ?: 0
                        val type: String? = media.type?.name
                        // Converts the Giphy type to a display label; unknown types give an empty
                        // label, and a null type name is sent as gif.
                        val mediaType = when (type) {
                            MediaType.gif.name -> resources.getString(R.string.gif)
                            MediaType.sticker.name -> resources.getString(R.string.sticker)
                            MediaType.emoji.name -> resources.getString(R.string.gph_emoji)
                            else -> ""
                        }
                        chatWindowPresenter?.sendGifMessage(
                            media.id,
                            media.type?.name ?: MediaType.gif.name,
                            media.images.original?.gifUrl ?: "",
                            width,
                            height,
                            mediaType
                        )
                    }

                    // Analytics only: the chosen tab and searches are forwarded to the presenter.
                    override fun onMediaTypeSelected(mediaType: String) {
                        chatWindowPresenter?.sendMediaTypeSelectedEvent(mediaType)
                    }

                    override fun onMediaSearch(
                        mediaType: String,
                        searchType: String,
                        searchKeyword: String,
                        pageCount: Int
                    ) {
                        chatWindowPresenter?.sendSearchTagSelectedEvent(
                            mediaType,
                            searchType,
                            searchKeyword,
                            pageCount
                        )
                    }
                })
            }
            gifBottomSheet?.show(childFragmentManager, "chat_gif")
        }
    }

    private fun showReactionBottomSheet(flowState: ChatReactionViewAllBottomSheetFlowState) {
        UiHelpers.hideKeyboard(context)
        // Shown only when no reaction sheet is currently up, and the presenter, cast to
        // IReactionBottomSheetListener, receives its callbacks.
        if (reactionBottomSheet == null || reactionBottomSheet?.isAdded() == false || reactionBottomSheet?.dialog?.isShowing == false) {
            reactionBottomSheet = ChatReactionViewAllBottomSheet().also {
                it.setListener(chatWindowPresenter as IReactionBottomSheetListener?)
                it.flowState = flowState
            }
            reactionBottomSheet?.show(childFragmentManager, "chat_reaction_bottom_sheet")
        }
    }

    /**
     * A missing invite code becomes an empty string; the source tag separates group from DM chats.
     */
    fun joinContest(chatContestCard: ChatContestCard) {
        val code = chatContestCard.match.contestCardMetaInfo.inviteCode ?: ""
        val isGroup = chatWindowPresenter?.isGroupChannel() ?: false
        val source = if (isGroup) "group_chat_window" else "dm_chat_window"
        triggerRNContestJoin(chatContestCard, code, source)
    }

    /**
     * Packs the card's match and contest data into positional RNCJHelperParams, with a millisecond
     * timestamp string and the chat URL, stores them under the contestJoinNativeParams key of an
     * RN_CONTEST_JOIN_HELPER flow state, and hands that state's extras to the host activity.
     */
    private fun triggerRNContestJoin(chatContestCard: ChatContestCard, code: String, source: String) {
        val rnParams = RNCJHelperParams(
            false,
            false,
            chatContestCard.match.tour.tourId,
            chatContestCard.match.matchId,
            chatContestCard.match.wlsSlug,
            System.currentTimeMillis().toString(),
            false,
            chatContestCard.match.contestCardMetaInfo.id,
            arrayListOf(),
            -1,
            chatContestCard.match.contestCardMetaInfo.category ?: "",
            chatContestCard.match.contestCardMetaInfo.isConfirmed,
            chatContestCard.match.contestCardMetaInfo.isMultiEntry,
            chatContestCard.match.contestCardMetaInfo.contestSize,
            chatContestCard.match.contestCardMetaInfo.prizeAmount,
            chatContestCard.match.contestCardMetaInfo.type ?: "",
            -1,
            false,
            false,
            -1,
            "",
            "",
            chatContestCard.match.contestCardMetaInfo.entryFee,
            code.trim(),
            source,
            source,
            (flowState as? BaseChatFlowState)?.chatUrl ?: "",
            "",
            "group_contest_card",
            false,
            source,
            "group_contest_card",
            true,
            true,
            chatWindowPresenter?.getChannelMemberCount() ?: 0,
            chatWindowPresenter?.getChannelType() ?: "",
            -1
        )
        val params = ContestJoinNavUtils.getCJIParams(rnParams)
        val leagueFlowsState = FlowState(FlowStates.RN_CONTEST_JOIN_HELPER).apply {
            putExtra(contestJoinNativeParams, params)
        }
        (activity as? ReactHomeActivity)?.joinContest(leagueFlowsState.getExtras().toMutableMap())
    }

    private fun hideDialog() {
        leagueJoinProgressable?.stop()
    }

    private fun showDialog() {
        leagueJoinProgressable?.start()
    }


    /**
     * Focuses the input, then opens the keyboard only if it is not already showing.
     */
    fun showKeyboard() {
        getInputChatMessageView()?.requestFocus()
        if (!SheetViewUtils.isKeyboardOpen(baseActivity)) {
            SheetViewUtils.showKeyboard(getInputChatMessageView())
        }
    }

    /**
     * Only successful results for RC_PICK_IMAGE are handled. On API 30 and above the returned URI
     * string is cropped; older versions take the first picked path, and only when it points to an
     * existing file.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == RC_PICK_IMAGE) {
            val imagePaths: ArrayList<String>?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                openCropImageFlowState( data?.data.toString())
            } else {
                imagePaths = data?.extras?.getStringArrayList("SELECTED_PHOTOS")
                if (UiHelpers.isNotEmpty(imagePaths) && imagePaths != null) {
                    val tempPath = if (imagePaths[0] !=  null && File(imagePaths[0]).isFile) imagePaths[0] else null
                    tempPath?.run {
                        openCropImageFlowState(tempPath)
                    }
                }
            }

        }

    }
    /**
     * Opens the crop flow with the image and the current trimmed input text. On success it sends
     * the returned path and message to the group; failures are ignored.
     */
    private fun openCropImageFlowState(data: String){
        val cropFlowState = CropShareImageFlowState().apply {
            putExtra("image_path", data)
            getInputChatMessageView()?.let {
                putExtra("message", it.text?.trim().toString())
            }
        }
        // The subscription is tied to the presenter's disposable; with no disposable, the crop
        // flow is never started.
        chatWindowPresenter?.getPresenterDisposable()?.run {
            val flowStateResult = baseActivity.performFlowOperationForResult(cropFlowState)
            add(flowStateResult.subscribe(
                { result ->
                    if (result.success) {
                        val temPath = result.getExtra("image_path") as? String
                        val message = result.getExtra("message") as? String
                        chatWindowPresenter?.sendImageMessageToGroup(temPath ?: "", message)
                    }
                }, { _ ->
                }))
        }
    }

    /**
     * Closes the popup and sheets before the view goes, using the state-loss-tolerant dismissal
     * because this can run after state has been saved.
     */
    override fun onDestroyView() {
        mode?.finish()
        chatWindowPresenter?.hideProgressBarIfVisible()
        reactionBottomSheet?.run {
            if (isAdded()) {
                dismissAllowingStateLoss()
            }
        }
        gifBottomSheet?.run {
            if (isAdded()) {
                dismissAllowingStateLoss()
            }
        }
        showHideProgressBar(false)
        super.onDestroyView()
    }

    /**
     * Rejoining the group already on screen is ignored; for a different group, the flow state is
     * swapped and the activity is told which chat now has focus.
     */
    override fun onGroupJoin(flowState: GroupChatFlowState) {
        // Check If joining group and currently active group are same
        // if this is switching group then call activity method
        val isSameGroup = flowState.chatUrl == (this.flowState as? BaseChatFlowState)?.chatUrl
        if(!isSameGroup) {
            // update flow state for current group
            this.flowState = flowState
            (baseActivity as? ReactHomeActivity)?.setGroupFocused(true, flowState.chatUrl)
        }
    }

}
