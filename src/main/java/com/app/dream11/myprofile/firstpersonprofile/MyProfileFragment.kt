/*
 * Shows the signed-in user's own profile page as an MVP view that renders a presenter-supplied
 * page VM, acts on numbered view events, and hands profile-picture work to a bottom-sheet helper.
 * On creation it reads a screen argument, first from the fragment arguments and otherwise from the
 * flow state extras, and passes it to the presenter. Each page VM update binds the VM, hooks the
 * app bar scroll and builds the list once. Picker results reach the helper through
 * onActivityResult, and the helper calls back here to report success, failure, loading and upload
 * progress to the presenter. Views come from an id cache that is emptied when the view hierarchy
 * is destroyed.
 */
package com.app.dream11.myprofile.firstpersonprofile

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.dream11.R
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.myprofile.firstpersonprofile.profilepicchange.ProfilePicChangeBottomSheetHelper
import com.app.dream11.social.ui.PopupMenuBottomSheet
import com.app.dream11.ui.DreamRecyclerView
import com.garmeza.feature.react.ReactRoute
import com.google.android.material.appbar.AppBarLayout

import java.io.Serializable
import java.util.HashMap

import common.BasePresenter
import common.BindingRecyclerAdapter
import common.ErrorFeatureResponse
import common.MyProfileComponent
import common.MyProfilePageVM
import common.MyProfilePresenter
import common.PopupMenuItem
import common.ProfilePicChangeContract
import common.RouteParams
import common.TraceEvent
import common.ViewEvent
import io.reactivex.Single
import o.FilePicker as PhotoPickerBuilder
import shared.MenuItemBinding
import shared.ReactNavigator

/**
 * Serves as both the view for MyProfilePageVM and the callback the profile-picture helper reports
 * to.
 */
class MyProfileFragment : BaseFragmentMVP<MyProfilePageVM>(), ProfilePicChangeContract.Callback {
    /**
     * Maps view ids to found views. findCachedViewById fills it and onDestroyView clears it, so no
     * view from a destroyed hierarchy is handed out.
     */
    var viewCache = mutableMapOf<Int, View>()
    /**
     * Created by event 3. Event 4 and onActivityResult do nothing while it is still null.
     */
    var profilePicHelper: ProfilePicChangeBottomSheetHelper? = null
    /**
     * Holds only the most recently shown sheet, so event 6 can dismiss the one opened by event 5.
     */
    private var moreBottomSheet: PopupMenuBottomSheet<PopupMenuItem>? = null
    /**
     * Resolved from the component on first access and reused after that.
     */
    private val myProfilePresenter: MyProfilePresenter by lazy {
        MyProfileComponent.getInstance().myProfilePresenter()
    }

    fun profilePresenter(): MyProfilePresenter = myProfilePresenter

    /**
     * The base class gets the presenter through this method.
     */
    override fun getPresenter(): BasePresenter<MyProfilePageVM> = profilePresenter()

    override fun onPageVMUpdate(pageVM: MyProfilePageVM?) {
        updateProfile(pageVM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyProfilePresenter.trackEvent(TraceEvent.create("ComponentLoaded_FPP"))
        // Arguments take priority: when the bundle holds the key, the flow state extras are not
        // consulted.
        if (arguments != null && requireArguments().containsKey(
                decryptString(
                    byteArrayOf(),
                    true,
                    intArrayOf()
                )
            )
        ) {
            val screenArgument = requireArguments().getString(
                decryptString(
                    byteArrayOf(),
                    true,
                    intArrayOf()
                )
            ).toString()
            MyProfilePresenter.setScreenArgument(screenArgument)
        } else if (flowState.extras.containsKey(decryptString(byteArrayOf(), true, intArrayOf())) && !TextUtils.isEmpty(
                flowState.extras[decryptString(
                    byteArrayOf(),
                    true,
                    intArrayOf()
                )].toString()
            )
        ) {
            val screenArgument = flowState.extras[decryptString(
                byteArrayOf(),
                true,
                intArrayOf()
            )].toString()
            MyProfilePresenter.setScreenArgument(screenArgument)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (findCachedViewById(R.id.errorLayout) as D11ErrorFrameLayout)
            .setRootViewForSnackbar(baseActivity.getRootView())
    }

    fun updateProfile(profile: MyProfilePageVM?) {
        val recyclerView = findCachedViewById(R.id.profileRecyclerView) as DreamRecyclerView
        if (recyclerView.adapter == null) {
            // 67 is the data-binding variable id the layout uses for the page VM
            rootBinding.setVariable(67, profile)
        }
        // Runs on every update, not only the first.
        hideToolBar()
        val appBarLayout = findCachedViewById(R.id.appBarLayout) as AppBarLayout?
        if (appBarLayout != null && recyclerView.adapter == null) {
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                onAppBarOffsetChanged(appBarLayout, verticalOffset)
            })
        }
        // Must come after the adapter checks above, because it sets the adapter those checks read.
        setupProfileList(profile)
    }

    // Builds the profile list only once, on the first page VM that arrives.
    private fun setupProfileList(profile: MyProfilePageVM?) {
        // A null VM leaves the list unbuilt, and a later non-null VM builds it.
        if (profile == null) {
            return
        }
        val recyclerView = findCachedViewById(R.id.profileRecyclerView) as DreamRecyclerView
        if (recyclerView.adapter == null) {
            // The presenter is told before the adapter is attached. Because the adapter is then
            // set, later updates skip this block.
            myProfilePresenter.onProfileListCreated()
            val adapter = BindingRecyclerAdapter<Any>()
            adapter.setHandler(profile.getItemHandler())
            // The items are set once here. Later page VMs do not replace them through this method.
            adapter.setItems(profile.getSignupData())
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }
    }

    fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Gives the collapse fraction. verticalOffset runs from 0 down to minus the scroll range,
        // so -150 with a range of 300 gives 0.5, and a full collapse gives 1.0. A range of zero
        // yields a float NaN rather than an exception.
        val offset: Float = (Math.abs(verticalOffset) * 1.0f) / appBarLayout.getTotalScrollRange()
        myProfilePresenter.updateHeaderScroll(offset)
    }

    override fun onDataViewEvent(singleEvent: Any?) {
        // Non-ViewEvent values are ignored. Any type not listed, such as 7, falls into the empty
        // else branch.
        if (singleEvent !is ViewEvent) return
        when (singleEvent.type) {
            1 -> baseActivity.onBackPressed()
            2 -> {
                val color = singleEvent.data
                // Status bar data that is not a String is ignored.
                if (color is String) {
                    changeStatusBarColor(color)
                }
            }

            3 -> profileActionChooser()
            4 -> profilePicHelper?.showPhotoPickerDialog()
            // The cast is unchecked, so data of another type throws ClassCastException here.
            5 -> moreCtaOnTap(singleEvent.data as List<PopupMenuItem>)
            6 -> dismissMoreCta()
            8 -> ReactNavigator.navigate(
                this,
                ReactRoute.MyInfoAndSettings,
                RouteParams.empty()
            )

            // The event data must be a HashMap of Serializable values, or the cast throws.
            9 -> ReactNavigator.navigate(
                this,
                ReactRoute.Awards,
                singleEvent.data as HashMap<String, Serializable>
            )

            10 -> ReactNavigator.navigate(
                this,
                ReactRoute.AwardDetails,
                singleEvent.data as HashMap<String, Serializable>
            )

            // Opens the route with no parameters, unlike the navigate calls.
            11 -> ReactNavigator.open(
                this,
                ReactRoute.ActiveRewards
            )

            12 -> ReactNavigator.navigate(
                this,
                ReactRoute.LoyaltyHome,
                singleEvent.data as HashMap<String, Serializable>
            )

            else -> {}
        }
    }

    private fun moreCtaOnTap(actions: List<PopupMenuItem>) {
        // Each tap builds a new sheet and replaces the stored reference. Any earlier sheet is not
        // dismissed here.
        with(PopupMenuBottomSheet<PopupMenuItem>()) {
            setStyle(DialogFragment.STYLE_NORMAL, 2131951935)
            moreBottomSheet = this
            // Every menu item is bound with the same variable id and layout.
            setItems(actions, MenuItemBinding.of<PopupMenuItem> { itemBinding, _, _ ->
                itemBinding.set(246, 2131558588)
            })
            show(baseActivity.getSupportFragmentManager(), "my_profile_more_bottom_sheet")
        }
    }

    private fun dismissMoreCta() {
        moreBottomSheet?.dismiss()
    }

    private fun profileActionChooser() {
        context?.let {
            // Each call builds a fresh helper and replaces the earlier one. Nothing happens while
            // the fragment has no context.
            profilePicHelper = ProfilePicChangeBottomSheetHelper(
                it,
                childFragmentManager,
                this
            )
            profilePicHelper?.showPhotoPickerDialog()
        }
    }

    override fun onProfilePicUpdated(message: String, newProfilePicUrl: String) {
        // The snackbar appears before the presenter receives the new URL.
        showSnackBar(baseActivity.getRootView(), "", message, true)
        myProfilePresenter.updateProfilePic(newProfilePicUrl)
    }

    override fun onProfilePicUpdateFailed(message: String) {
        showError(baseActivity.getRootView(), "", message, false)
    }

    override fun openImagePicker() {
        // From API level 30 onward the system content chooser is used, filtered to images. Below
        // that level the imported picker builder is used, limited to one photo with the camera
        // off. Both paths use request code 101, which reaches the helper via onActivityResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val photoPickerIntent = Intent(Intent.ACTION_GET_CONTENT)
            photoPickerIntent.setType("image/*")
            startActivityForResult(
                Intent.createChooser(
                    photoPickerIntent,
                    "PROFILE_PIC"
                ), 101
            )
        } else {
            PhotoPickerBuilder.getInstance()
                .setMaxCount(1)
                .setTheme(2131952079)
                .setCameraEnabled(false)
                .pickPhoto(this, 101)
        }
    }

    override fun onFeatureError(errorFeatureResponse: ErrorFeatureResponse) {
        onError(errorFeatureResponse)
    }

    override fun performFlowOperationForResult(flowState: FlowState): Single<FlowStateResult> {
        // Delegated to the hosting activity.
        return baseActivity.performFlowOperationForResult(flowState)
    }

    override fun showLoader(show: Boolean) {
        // The presenter owns this UI state, so the helper's callbacks are only forwarded.
        myProfilePresenter.showLoader(show)
    }

    override fun showUploadProgress(show: Boolean) {
        myProfilePresenter.showUploadProgress(show)
    }

    override fun showMessage(message: String) {
        myProfilePresenter.showMessage(message)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Does not call super, so every result goes only to the helper and is dropped while no
        // helper exists.
        profilePicHelper?.onActivityResult(requestCode, resultCode, data)
    }

    override fun getExtraScreenLoadedParams(): Map<String, Any> {
        // Sends a single entry whose key is decoded and whose value comes from the presenter.
        val params = HashMap<String, Any>()
        params.put(
            decryptString(
                byteArrayOf(),
                true,
                intArrayOf()
            ), myProfilePresenter.getScreenLoadedValue()
        )
        return params
    }

    /**
     * onFeatureError also ends up here, so all feature errors show in the error layout.
     */
    override fun onError(errorModel: ErrorFeatureResponse) {
        (findCachedViewById(R.id.errorLayout) as D11ErrorFrameLayout)
            .setErrorResponse(errorModel)
    }

    public override fun getFragmentLayout(): Int {
        return 2131559002
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, so cached views of the destroyed hierarchy are released.
        clearFindViewByIdCache()
    }

    // Looks a view up by id and keeps it until the view hierarchy is destroyed.
    fun findCachedViewById(id: Int): View? {
        // Misses are not cached: a lookup that finds nothing, before the view exists or after it
        // is destroyed, is retried on the next call.
        var cached = viewCache[id]
        if (cached == null) {
            cached = view?.findViewById(id)
            if (cached != null) {
                viewCache[id] = cached
            }
        }
        return cached
    }

    fun clearFindViewByIdCache() {
        viewCache.clear()
    }

    companion object {
        /**
         * The source table that decryptString copies its slices from.
         */
        private var encodedChars = CharArray(0)

        // Decodes a string from the encoded character table.
        private fun decryptString(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
            // params must hold at least four entries, in the order offset, length, shift,
            // rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            // offset plus length must fit inside the table, or arraycopy throws.
            System.arraycopy(encodedChars, offset, chars, 0, length)
            if (bytes != null) {
                val charArray = CharArray(length)
                var previous: Char = 0.toChar()
                // bytes must be at least length long. Each output char is twice the input code,
                // plus 1 when the byte is 1, minus the previous output char. For example, input 65
                // with byte 0 and previous 0 gives 130.
                for (index in 0 until length) {
                    charArray[index] =
                        (if (bytes[index] == 1.toByte()) ((chars[index].code shl 1) + 1 - previous.code) else (chars[index].code shl 1) - previous.code).toChar()
                    previous = charArray[index]
                }
                chars = charArray
            }
            if (rotation > 0) {
                val copy = chars.copyOf()
                // The first rotation chars move to the end, so abcde with rotation 2 becomes
                // cdeab.
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            if (reverse) {
                chars = chars.reversedArray()
            }
            if (shift > 0) {
                for (index in 0 until length) {
                    // params[2] is the same value as shift, so every char is lowered by that
                    // amount.
                    chars[index] = (chars[index].code - params[2]).toChar()
                }
            }
            return String(chars)
        }
    }
}
