/*
 * Shows a user's profile screen and turns presenter events into navigation. onCreate records the
 * analytics source from the fragment arguments or flow extras. onViewCreated wires the error
 * layout and the overflow-menu helper. Each view-model update runs bindProfile, which sets the
 * binding variable, the app bar listener and the list adapter only while the recycler has no
 * adapter, so later updates reuse them. onDataViewEvent picks an action by integer event type:
 * back navigation, status bar colour, overflow menu setup, a first-message popup, opening chat, or
 * a React route.
 */
package com.app.dream11.myprofile.profilerevamp

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.myprofile.newprofile.ProfileOverFlowMenuFragmentHelper
import com.app.dream11.ui.DreamRecyclerView
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.garmeza.feature.react.ReactRoute
import com.google.android.material.appbar.AppBarLayout
import java.io.Serializable
import java.util.HashMap
import java.util.Locale
import kotlin.math.absoluteValue
import o.GradientTabViewIds
import common.BindingRecyclerAdapter
import common.ProfilePresenter
import o.ScreenError
import o.`QueryInterceptorDatabase$$ExternalSyntheticLambda9`
import common.AnalyticsEvents
import common.BasePresenter as MvpPresenter
import shared.ActionPopupDialog
import shared.ChatNavigator
import shared.ChatRequest
import shared.OverflowMenuViewModel
import shared.ProfileInjector
import shared.ProfileName
import shared.ProfileViewEvent
import shared.ProfileViewModel
import shared.ReactNavigator

class ProfileFragment : BaseFragmentMVP<ProfileViewModel>() {
    /**
     * The presenter and the chat navigator come from the injector component when the fragment is
     * constructed, so both exist before onCreate and last as long as this instance.
     */
    private val presenter: ProfilePresenter = ProfileInjector.component().profilePresenter()
    private val conversationHandler: ChatNavigator = ProfileInjector.component().chatNavigator()
    /**
     * Stays null until onViewCreated; event type 4 uses safe calls, so an earlier event leaves the
     * menu untouched.
     */
    private var profileOverFlowMenuHelper: ProfileOverFlowMenuFragmentHelper? = null

    /**
     * getProfilePresenter and requirePresenter return the same instance; the file uses them
     * interchangeably.
     */
    fun getProfilePresenter(): ProfilePresenter {
        return this.presenter
    }

    fun requirePresenter(): ProfilePresenter {
        return this.presenter
    }

    /**
     * The cast to the base presenter type is unchecked for its generic parameter.
     */
    override fun getPresenter(): MvpPresenter<ProfileViewModel> {
        return this.requirePresenter() as MvpPresenter<ProfileViewModel>
    }

    override fun getFragmentLayout(): Int {
        return 2131559020
    }

    override fun onCreate(bundle: Bundle?) {
        // The argument key is built at runtime by decodeText from values read from
        // ViewConfiguration and KeyEvent; intern() makes equal keys share one String instance.
        val etLog = decodeText(
            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
            6 - (ViewConfiguration.getEdgeSlop() shr 16),
            KeyEvent.normalizeMetaState(0)
        ).intern()
        // The key is computed before super.onCreate, and the tracker is used only after it.
        super.onCreate(bundle)
        // The ComponentLoaded_TPP event is tracked before this method sets any source.
        val tPPScreenLoadedEvent = ProfilePresenter.tracker
        val sdkEvent = AnalyticsEvents.create("ComponentLoaded_TPP")
        tPPScreenLoadedEvent.track(sdkEvent)
        val bundle1 = arguments
        // Fragment arguments take priority; flow extras are read only when there are no arguments
        // or they lack the key.
        if (bundle1 != null && requireArguments().containsKey(etLog)) {
            val tPPScreenLoadedEvent2 = ProfilePresenter.tracker
            val putValue = requireArguments().getString(etLog).toString()

            tPPScreenLoadedEvent2.setSource(putValue)
        } else {
            flowState.extras.let {
                // An empty value in the extras is skipped by TextUtils.isEmpty, which leaves the
                // tracker source unchanged.
                if (it.containsKey(etLog) && !TextUtils.isEmpty(it.get(etLog).toString())) {
                    ProfilePresenter.tracker.setSource(it.get(etLog).toString())
                }
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val errorLayoutId = GradientTabViewIds.Id.errorLayout
        val d11ErrorFrameLayout = requireView().findViewById<D11ErrorFrameLayout>(errorLayoutId)
        // Snackbars raised by the error layout attach to the activity's root view.
        d11ErrorFrameLayout.setRootViewForSnackbar(baseActivity.rootView)
        // Status bar colour resource id
        changeStatusBarColor(2131099860)

        // The helper receives the presenter's source and userId as they are when the view is
        // created. The presenter is cast to the overflow menu handler, and that cast throws
        // ClassCastException if the presenter does not implement it.
        profileOverFlowMenuHelper =
            ProfileOverFlowMenuFragmentHelper(
                childFragmentManager,
                presenter.source(),
                presenter.userId(),
                presenter as OverflowMenuViewModel.Handler
            )
        // Registering the helper on the fragment lifecycle lets it receive lifecycle callbacks
        // without further calls from this fragment.
        lifecycle.addObserver(profileOverFlowMenuHelper as LifecycleObserver)
    }

    public override fun onPageVMUpdate(pageVM: ProfileViewModel) {
        bindProfile(pageVM)
    }

    /**
     * The two adapter-null checks must run before setupAdapter: that method installs the adapter,
     * which would make both checks false. On later updates only hideToolBar and the early return
     * in setupAdapter run.
     */
    fun bindProfile(profileViewModel: ProfileViewModel) {
        val recyclerViewId = GradientTabViewIds.Id.profileRecyclerView
        val dreamRecyclerView = requireView().findViewById<DreamRecyclerView>(recyclerViewId)
        if (dreamRecyclerView.adapter == null) {
            // 67 is the data-binding variable id of the profile model
            rootBinding.setVariable(67, profileViewModel)
        }
        hideToolBar()
        val appBarLayoutId = GradientTabViewIds.Id.appBarLayout
        val appBarLayout =
            requireView().findViewById<AppBarLayout>(appBarLayoutId)
        if (dreamRecyclerView.adapter == null) {
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { list, i2 ->
                this@ProfileFragment.onAppBarOffsetChanged(list, i2)
            })
        }
        // Called last because it sets the adapter that the checks above test.
        setupAdapter()
    }

    public override fun onError(errorModel: ScreenError) {
        val errorLayoutId = GradientTabViewIds.Id.errorLayout
        val d11ErrorFrameLayout =
            requireView().findViewById<D11ErrorFrameLayout>(errorLayoutId)
        // Errors go only to the error layout; the list and its adapter stay as they are.
        d11ErrorFrameLayout.setErrorResponse(errorModel)
    }

    private fun setupAdapter() {
        val recyclerViewId = GradientTabViewIds.Id.profileRecyclerView
        val dreamRecyclerView = requireView().findViewById<DreamRecyclerView>(recyclerViewId)
        // Returns early after the first bind, so trackProfileListShown and the adapter
        // build run once per view.
        if (dreamRecyclerView.adapter != null) {
            return
        }
        // Tracked only on the first bind, because later calls return above.
        presenter.trackProfileListShown()
        val builder = BindingRecyclerAdapter<Any>()
        // Items and handler come from the presenter's own view model, not from the model passed to
        // bindProfile.
        builder.setItems(presenter.profileViewModel().getSignupData())
        builder.setHandler(presenter.profileViewModel().getSignupOptions())
        dreamRecyclerView.layoutManager = LinearLayoutManager(context)
        dreamRecyclerView.adapter = builder
    }

    fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, i2: Int) {
        // The offset is zero when expanded and grows negative while collapsing. For example, an
        // offset of -150 with a scroll range of 300 gives 0.5, and full collapse gives 1.0.
        val abs = i2.absoluteValue.toFloat()
        val totalScrollRange = appBarLayout.totalScrollRange.toFloat()
        presenter.onHeaderOffsetChanged(abs * 1.0F / totalScrollRange)
    }

    override fun getExtraScreenLoadedParams(): Map<String, Any> {
        val hashMap = HashMap<String, Any>()
        // The same userId value is passed to the overflow menu helper and the chat request.
        hashMap["other_user_id"] = presenter.userId()
        return hashMap
    }

    private fun showStoryPopup() {
        // Returns without showing anything when the fragment has no context.
        val context: Context = context ?: return
        val showPopup = object : ActionPopupDialog.Listener {
            override fun onPositiveButtonClicked() {
                getProfilePresenter().openChat()
                // Each button records its own label through trackFirstMessagePopup; only the
                // positive button also opens chat.
                requirePresenter().trackFirstMessagePopup(" send_your_first message")
            }

            override fun onNegativeButtonClicked() {
                requirePresenter().trackFirstMessagePopup("not_now")
            }

            override fun onCrossButtonClicked() {
                requirePresenter().trackFirstMessagePopup(" cross")
            }
        }
        val title = context.resources.getString(R.string.profile_popup_title /* 2131886550 */)
        val descriptionFormat = context.resources.getString(R.string.profile_popup_message /* 2131886549 */)
        // get() is cast to ProfileName?, so a null value gives a null name; a non-null value of
        // another type throws ClassCastException.
        val margin = requirePresenter().profileViewModel().getSdkValues().get() as ProfileName?
        val name: String? = margin?.getName()
        // Formatted with the default locale, so the name goes into the message format string.
        val positiveButtonTitle =
            String.format(Locale.getDefault(), descriptionFormat, name)
        val addButtonTitle = context.resources.getString(R.string.profile_popup_send /* 2131886551 */)
        val negativeButtonTitle = context.resources.getString(R.string.profile_popup_not_now /* 2131886548 */)
        ActionPopupDialog(
            context,
            showPopup,
            title,
            positiveButtonTitle,
            addButtonTitle,
            negativeButtonTitle,
            null,
            Integer.valueOf(R.drawable.ic_high_five),
            true
        ).show()
    }

    override fun onDataViewEvent(event: Any?) {
        // Events that are not ProfileViewEvent are ignored. Unhandled types such as 3, 5, 8 or 9
        // reach the final check and return without acting.
        if (event is ProfileViewEvent) {
            val byteArrayOutputStream = event.getType()
            if (byteArrayOutputStream == 1) {
                // Type 1 hands back navigation to the activity and stops.
                getBaseActivity().onBackPressed()
                return
            }
            if (byteArrayOutputStream == 2) {
                event.getPayload().let {
                    // Type 2 recolours the status bar only when the payload is a String; any other
                    // payload is ignored.
                    if (it is String) {
                        val blendModeCompat = it
                        changeStatusBarColor(blendModeCompat)
                    }
                }
            } else if (byteArrayOutputStream == 4) {
                // Type 4 refreshes the helper with the presenter's current values on each event,
                // so the menu reflects the latest profile.
                profileOverFlowMenuHelper?.let {
                    it.setInitSettings(getProfilePresenter().userGuid())
                    it.setItemHandler(getProfilePresenter().blockUserCallback())
                    it.setSecondaryId(getProfilePresenter().teamName())
                    it.setUserType(getProfilePresenter().userType())
                }
                profileOverFlowMenuHelper?.setLogoutPending(presenter.isLogoutPending)
            } else if (byteArrayOutputStream == 6) {
                showStoryPopup()
            } else if (byteArrayOutputStream == 7) {
                // conversation is null when profileViewModel, initSettings, its value, the social
                // section or the connection is missing. The null is still handed to the navigator
                // before open.
                val conversation: ChatRequest? = presenter.profileViewModel()?.let {
                    it.initSettings?.let {
                        it.get()
                            ?.getSocialSection()
                            ?.getConnection()
                    }
                }?.let {
                    // The count becomes text by concatenation with an empty string: a count of 3
                    // gives "3".
                    ChatRequest(
                        it.getConnectionStatus(),
                        it.getHandle(),
                        it.getDisplayName(),
                        requirePresenter().userId(),
                        requirePresenter().teamName(),
                        "" + it.getCount(),
                        getProfilePresenter().isPage(),
                        getContext(),
                        "profile",
                        getProfilePresenter().source()
                    )
                }
                conversationHandler.setConversation(conversation)
                conversationHandler.open()
            } else if (byteArrayOutputStream == 10) {
                // Types 10 to 13 each launch one React route with the payload cast to
                // HashMap<String, Serializable>. A payload of another type throws
                // ClassCastException; the generic arguments are not checked.
                ReactNavigator.launch(this, ReactRoute.Awards, event.getPayload() as HashMap<String, Serializable>)
            } else if (byteArrayOutputStream == 11) {
                ReactNavigator.launch(this, ReactRoute.AwardDetails, event.getPayload() as HashMap<String, Serializable>)
            } else {
                if (byteArrayOutputStream == 12) {
                    ReactNavigator.launch(this, ReactRoute.CompareTeams, event.getPayload() as HashMap<String, Serializable>)
                    return
                }
                // Any type not matched so far ends here with no action.
                if (byteArrayOutputStream != 13) {
                    return
                }
                ReactNavigator.launch(this, ReactRoute.CommonMatches, event.getPayload() as HashMap<String, Serializable>)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reload runs on every resume, including the first one after creation.
        requirePresenter().reload()
    }

    companion object {
        /**
         * Mixed into each decoded character as index times this value, so the first character
         * (index 0) gets no contribution from it.
         */
        private const val sequenceKey = 7505316070182905413L
        private const val unblockUserKey = "unblock_user"
        /**
         * decodeText reads index plus offset from this table, so offset plus length must stay
         * within its 6 entries or an index exception follows.
         */
        private val cipherChars =
            charArrayOf('s', '\u662a', '\uccff', '\u32bd', '\u9977', '\uff3c')

        // Decodes an encoded string from the shared character table.
        private fun decodeText(c: Char, length: Int, offset: Int): String {
            // The loop counter is a shared static field, so the lock on values keeps concurrent
            // calls from resetting it mid-loop. Each output character is table entry index plus
            // offset, XOR index times sequenceKey, XOR the code of c, narrowed to Int and then
            // Char.
            synchronized(`QueryInterceptorDatabase$$ExternalSyntheticLambda9`.values) {
                val cArr = CharArray(length)
                `QueryInterceptorDatabase$$ExternalSyntheticLambda9`.`ah$a` = 0
                while (`QueryInterceptorDatabase$$ExternalSyntheticLambda9`.`ah$a` < length) {
                    val index = `QueryInterceptorDatabase$$ExternalSyntheticLambda9`.`ah$a`
                    cArr[index] =
                        (cipherChars[index + offset].code.toLong() xor (index * sequenceKey) xor c.code.toLong()).toInt()
                            .toChar()
                    `QueryInterceptorDatabase$$ExternalSyntheticLambda9`.`ah$a`++
                }
                return String(cArr)
            }
        }
    }
}
