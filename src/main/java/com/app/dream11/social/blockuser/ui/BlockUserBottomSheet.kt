package com.app.dream11.social.blockuser.ui

import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.app.dream11.R
import com.app.dream11.core.ui.NewBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

import o.BlockUserCallback
import o.BlockUserPresenter
import o.BlockUserPresenterProvider
import o.BlockUserPageVM as PageVM
import common.ViewEvent

/**
 * The system makes a shown sheet again without a callback (e.g. when the screen turns): the callback is not saved,
 * so such a sheet still blocks the user but tells no one.
 */
class BlockUserBottomSheet(private val callback: BlockUserCallback? = null) : NewBottomSheetFragment<PageVM>() {

	override fun onPageVMUpdate(pageVM: PageVM) = bindPageVM(pageVM = pageVM)

	override fun getPresenter(): BlockUserPresenter = BlockUserPresenterProvider.getInstance().getBlockUserPresenter(callback)

	override fun getFragmentLayout(): Int = R.layout.bottomsheet_block_user

	private fun bindPageVM(pageVM: PageVM) {
		binding?.setVariable(4, pageVM)
		// Runs again on every PageVM update.
		adjustBottomSheetHeight()
	}

	// Stretches the sheet to the full screen height.
	private fun adjustBottomSheetHeight() {
		try {
			val context = context ?: return
			val view = binding?.root
			// If binding is null this cast throws; the catch below absorbs it and the sheet keeps
			// its default height.
			val parent = view?.parent as View
			// Throws ClassCastException unless the parent is a CoordinatorLayout child driven by a
			// BottomSheetBehavior; that is also caught.
			val layoutParams = (parent.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>
			val displayMetrics = context.resources.displayMetrics
			// Peek height equal to the screen height in pixels makes the sheet open fully.
			layoutParams.setPeekHeight(displayMetrics.heightPixels)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	override fun onViewEvent(viewEvent: Any?) {
		when (viewEvent) {
			is ViewEvent -> {
				when (viewEvent.code) {
					// Other codes are ignored.
					BlockUserPresenter.Actions.close() -> dismiss()
				}
			}
		}
	}
}
