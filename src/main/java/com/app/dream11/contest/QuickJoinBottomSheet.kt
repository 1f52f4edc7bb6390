/*
 * Shows a quick-join view model inside a bottom-sheet dialog fragment with a transparent theme,
 * and adds a footer bound to the same view model once the dialog appears. The companion builds the
 * view model from the callback and flags, and passes that same callback to the sheet. In onCreate
 * the sheet asks the callback to load terms. The main layout is inflated once and reused when the
 * view is recreated, and onViewCreated binds the view model to it. Once the dialog is on screen,
 * onShow (registered in onCreateDialog) adds the footer, clears the backgrounds, wires the scroll
 * view's touch handling and stretches the peek height to the screen height.
 */
package com.app.dream11.contest

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieAnimationView
import com.app.dream11.dream11.DreamApplication
import com.alralin.commons.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import shared.IResourceProvider
import common.PerformanceParams
import shared.QuickJoinBottomSheetBinding
import shared.QuickJoinBottomSheetHandler as QuickJoinCallback
import shared.QuickJoinFooterBinding
import shared.QuickJoinViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog

class QuickJoinBottomSheet constructor(
    val vm: QuickJoinViewModel,
    private val mode: QuickJoinCallback?
) : BottomSheetDialogFragment(), DialogInterface.OnShowListener {

    lateinit var binding: QuickJoinBottomSheetBinding

    companion object {
        fun create(
            mode: QuickJoinCallback?,
            allTeamAdded: Boolean,
            showTeamChangesPopup: Boolean,
            iResourceProvider: IResourceProvider,
            performanceParams: PerformanceParams
        ): QuickJoinBottomSheet {
            // The callback goes to both the view model and the sheet, so both can call the same
            // handler.
            return QuickJoinBottomSheet(
                QuickJoinViewModel(mode, allTeamAdded, showTeamChangesPopup, iResourceProvider, performanceParams),
                mode
            )
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        applyStyle()
        // With a null callback the terms load is skipped.
        mode?.onLoadTnc()
    }

    fun applyStyle() {
        setStyle(STYLE_NORMAL, R.style.Base_ThemeOverlay_AppCompat_Dialog_TransparentSheet)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Footer setup and height changes wait for onShow because they need the sheet container
        // and the parent view that exist only once the dialog is shown.
        dialog.setOnShowListener(this)
        return dialog
    }

    fun bindViewModel() {
        binding.setVariable(263, vm)
        binding.executePendingBindings()
    }

    fun loadTermsMessage() {
        val message = DreamApplication.getInstance().getConfigProvider()
            .getString("terms_and_condition_message_for_quick_join")
        val version = DreamApplication.getInstance().getConfigProvider()
            .getInt("version_number_for_terms_and_condition_message")
        // The version is pushed before the message, so the view model already holds the matching
        // version when the message field changes.
        vm.setVersion(version)
        vm.getTermsMessage().set(message)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onDestroyView leaves the binding in place, so a recreated view reuses the root that was
        // inflated earlier instead of inflating again.
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                2131559226,
                container,
                true
            )
            binding.lifecycleOwner = this
        }
        return binding.root
    }

    private fun setFullHeight() {
        try {
            if (context != null) {
                // The binding root's parent is the sheet view, and its CoordinatorLayout params
                // carry the BottomSheetBehavior. Setting the peek height to the display height,
                // for example 2400 px, opens the sheet fully. A missing parent, other params or a
                // null behavior throws, and the catch prints it and leaves the default height.
                val bottomSheet =
                    (binding.root.parent as View).layoutParams as CoordinatorLayout.LayoutParams
                val behavior = bottomSheet.behavior as BottomSheetBehavior<*>?
                behavior!!.peekHeight = resources.displayMetrics.heightPixels
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onShow(di: DialogInterface?) {

        // A dialog that is not a BottomSheetDialog gets no footer and no further setup.
        val bottomSheetDialog = di as? BottomSheetDialog ?: return
        val layout = bottomSheetDialog.findViewById<FrameLayout>(R.id.container)

        val layoutBinding = DataBindingUtil.inflate<QuickJoinFooterBinding>(
            bottomSheetDialog.layoutInflater,
            2131559440,
            null,
            false
        )
        // With full width, wrapped height and bottom gravity, the footer stays pinned to the
        // bottom of the container frame, above the scrolling content.
        layoutBinding.root.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.BOTTOM
            }
        layoutBinding.setVariable(263, vm)
        layout?.addView(layoutBinding.root)

        // Both backgrounds are cleared so the transparent sheet theme shows through around the
        // content.
        layout?.setBackgroundColor(Color.TRANSPARENT)
        (binding.root.parent as View?)?.setBackgroundColor(Color.TRANSPARENT)

        requireView().findViewById<ScrollView>(com.garmeza.fantasy.cricket.football.kabaddi.R.id.qj_bs_scrollview)
            .setOnTouchListener(::handleScrollTouch)

        requireView().findViewById<LottieAnimationView>(com.garmeza.fantasy.cricket.football.kabaddi.R.id.lavCardAnimation)
            .apply {
                setApplyingOpacityToLayersEnabled(true)
            }
        setFullHeight()
    }

    /** The sheet goes on to its next step (the listing asks for it). */
    fun moveToNextStep() = vm.moveToNextStep()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding happens here rather than in onCreateView so the view already exists when
        // bindings execute.
        bindViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

// Keeps the sheet from intercepting touches while the scroll view is being dragged.
private fun handleScrollTouch(v: View, event: MotionEvent): Boolean {
    // Down stops the parents from intercepting, so dragging the scroll view does not drag the
    // sheet, and up gives interception back. Every event returns true, but the also block still
    // passes it to the view's own onTouchEvent so scrolling works.
    return when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            v.parent.requestDisallowInterceptTouchEvent(true)
            true
        }
        MotionEvent.ACTION_UP -> {
            v.parent.requestDisallowInterceptTouchEvent(false)
            true
        }
        else -> {
            true
        }
    }.also {
        v.onTouchEvent(event)
    }
}
