/*
 * Provides the shared full-screen bottom-sheet behaviour for team previews. Subclasses supply the
 * presenter holder, and each page model it publishes arrives through onPageVMUpdate and is bound
 * into the layout as the pageVM variable. Each bind also stretches the sheet's peek height to the
 * display height. View events from the data layer are routed by numeric type to toasts, snackbars,
 * info dialogs or constraint edits on the container, and several of them end by dismissing the
 * sheet and finishing a ReactHolderActivity host. The back key is caught by the dialog key
 * listener installed in onCreateDialog, because the sheet is made non-cancelable once its view
 * exists.
 */
package com.app.dream11.teampreviewnew.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.core.ui.BaseBottomSheetFragment
import com.app.dream11.core.ui.D11ErrorFrameLayout
import com.app.dream11.databinding.DialogTeamPreviewNewBinding
import com.app.dream11.databinding.DialogTeamPreviewSharedBinding
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.GameConfig
import com.app.dream11.react.ReactHolderActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import o.ScreenError
import common.PageVM
import common.PageView
import common.BasePresenter as Presenter
import common.PresenterHolder
import common.ToastHelper
import common.ViewUtils
import common.ViewEvent

abstract class BaseTeamPreviewBottomSheet<T> : BaseBottomSheetFragment<PageVM>(), PageView, DialogInterface.OnKeyListener {
    /**
     * Set in onViewCreated from whichever of the two generated bindings is in use; it stays null
     * for any other binding, and then onError shows nothing.
     */
    private var errorFrameLayout: D11ErrorFrameLayout? = null

    override fun getFragmentLayout(): Int {
        return R.layout.dialog_team_preview_new
    }

    override fun onPageVMUpdate(pageVM: PageVM) {
        bindPageVM(pageVM)
    }

    override fun setSheetStyle() {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(this)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (binding is DialogTeamPreviewNewBinding) {
            errorFrameLayout = (binding as DialogTeamPreviewNewBinding).errorFrameLayout
        } else if (binding is DialogTeamPreviewSharedBinding) {
            errorFrameLayout = (binding as DialogTeamPreviewSharedBinding).errorFrameLayout
        }
        // Turns off cancel on outside touch and the dialog's default back cancel, so the sheet
        // closes only through onKey or the event handlers, which can also finish a
        // ReactHolderActivity host.
        isCancelable = false
    }

    override fun onDataViewEvent(`object`: Any?) {
        super.onDataViewEvent(`object`)
        // Anything that is not a ViewEvent is ignored after the superclass has seen it, and types
        // not listed below fall through with no action.
        if (`object` == null || `object` !is ViewEvent) {
            return
        }

        when ((`object` as ViewEvent).type) {
            12 -> if ((`object` as ViewEvent).payload is String) {
                ToastHelper.showToast(activity, (`object` as ViewEvent).payload as String, Toast.LENGTH_LONG)
            }

            10 -> {
                dismiss()
                if (activity is ReactHolderActivity && activity != null) {
                    activity!!.finish()
                }
            }

            16 -> anchorButton()
            17 -> clearConstraint(R.id.ctaBasePreview)
            18 -> clearConstraint(R.id.ctaSharedPreview)
            13 -> if ((`object` as ViewEvent).payload is GameConfig && activity is BaseActivity) {
                val title = resources.getString(R.string.fantasy_points_system)
                ViewUtils.showGameConfigInfo(activity as BaseActivity, (`object` as ViewEvent).payload as GameConfig, title)
            }

            // The snackbar is shown on the host activity's root view, so it stays visible after
            // the sheet is dismissed; the sheet is dismissed even when the payload is not a
            // String.
            15 -> {
                if ((`object` as ViewEvent).payload is String && activity is BaseActivity) {
                    (activity as BaseActivity).showSnackBar(
                            (activity as BaseActivity).rootView, "", (`object` as ViewEvent).payload as String, false)

                }
                dismiss()
                if (activity is ReactHolderActivity && activity != null) {
                    activity!!.finish()
                }
            }
        }
    }

    fun anchorButton() {
        // Does nothing before the binding exists. Clones the container's current constraints, pins
        // the bottom of ctaSharedPreview to the top of bottomSheetView with zero margin and
        // reapplies them, so all other constraints stay as they were.
        val root = binding?.root ?: return
        val container = root.findViewById<ConstraintLayout>(R.id.container)
        val set = ConstraintSet()
        set.clone(container)
        set.connect(R.id.ctaSharedPreview, ConstraintSet.BOTTOM, R.id.bottomSheetView, ConstraintSet.TOP, 0)
        set.applyTo(container)
    }

    fun clearConstraint(view_id: Int) {
        val root = binding?.root ?: return
        val set = ConstraintSet()
        val container = root.findViewById<ConstraintLayout>(R.id.container)
        set.clone(container)
        // Only the END side is cleared; the view's other sides keep their constraints.
        set.clear(view_id, ConstraintSet.END)
        set.applyTo(container)
    }

    /**
     * Sets the peek height to the full display height in pixels, so the sheet opens at full height
     * rather than partly collapsed. A failure, such as a parent outside a CoordinatorLayout or one
     * with no behavior, is printed and ignored.
     */
    private fun updatePeekHeight() {
        try {
            val activity = context ?: return
            val layout = binding!!.root.parent as View
            val params = layout.layoutParams as CoordinatorLayout.LayoutParams
            var behavior = params.behavior as BottomSheetBehavior<*>?
            behavior!!.peekHeight = activity.resources.displayMetrics.heightPixels
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean {
        if (event == null) {
            return false
        }
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // The sheet is dismissed only while the fragment is attached to an activity that
                // is not already finishing.
                if (isAdded && activity != null && !activity!!.isFinishing) {
                    dismiss()
                    if (activity is ReactHolderActivity && activity != null) {
                        activity!!.finish()
                    }
                }
                // The back key is consumed even when the sheet could not be dismissed
                return true
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

    /**
     * Subclasses return a holder that must also be a BasePresenter, or this cast throws a
     * ClassCastException.
     */
    override fun getPresenter(): Presenter<PageVM> {
        return createPresenterHolder() as Presenter<PageVM>
    }

    abstract fun createPresenterHolder(): PresenterHolder<PageVM>

    /** The view cache that the Kotlin view lookup gave each fragment; the Java sheets keep their own. */
    open fun `_$_clearFindViewByIdCache`() {}

    open fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    /**
     * Open so subclasses can bind more; each rebind also reapplies the peek height.
     */
    open fun bindPageVM(pageVM: PageVM) {
        if (binding != null) {
            binding!!.setVariable(BR.pageVM, pageVM)
        }
        updatePeekHeight()
    }

    /**
     * Errors are shown only when onViewCreated found an error frame for the binding.
     */
    override fun onError(errorModel: ScreenError) {
        if (errorFrameLayout != null) {
            errorFrameLayout!!.setErrorResponse(errorModel)
        }
    }
}
