/*
 * A bottom sheet for unblocking a user. Its presenter is built with the optional callback and
 * sends UnBlockUserState updates, which are bound into the layout. Each update also stretches the
 * sheet, and a view event with code UNBLOCK_YES closes it.
 */
package com.app.dream11.social.unblockuser.ui

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.app.dream11.R
import com.app.dream11.core.ui.NewBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.ViewEvent
import o.PresenterComponent
import o.UnBlockUserCallback
import o.UnBlockUserPresenter
import o.UnBlockUserState

/**
 * The system makes a shown sheet again without a callback (e.g. when the screen turns): the callback is not saved,
 * so such a sheet still unblocks the user but tells no one.
 */
class UnBlockUserBottomSheet(val callback: UnBlockUserCallback? = null): NewBottomSheetFragment<UnBlockUserState>() {

    override fun getPresenter(): UnBlockUserPresenter { return unblockUserPresenter }

    private val unblockUserPresenter by lazy {
        PresenterComponent.get().unblockUserPresenter(callback)
    }

    override fun onPageVMUpdate(pageVM: UnBlockUserState) { bindState(pageVM) }

    fun bindState(pageVM: UnBlockUserState) {
        binding?.setVariable(87, pageVM)
        adjustSheetHeight()
    }

    /**
     * Reaches the BottomSheetBehavior through the layout params of the sheet's parent view and
     * sets the peek height to the full display height in pixels. If the binding is null or a cast
     * fails, the exception is only printed and the peek height stays as it was.
     */
    private fun adjustSheetHeight() {
        try {
            context?.let { context ->
                val height = context.resources.displayMetrics.heightPixels
                (((binding?.getRoot()?.parent as View).getLayoutParams() as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>).setPeekHeight(height)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewEvent(action: Any?) {
        action?.let {
            // Any other event, or a ViewEvent with another code, leaves the sheet open.
            if (it is ViewEvent && it.code() == UnBlockUserPresenter.UNBLOCK_YES) dismiss()
        }
    }

    override fun getFragmentLayout() = R.layout.bottomsheet_unblock_user
}
