/*
 * Shows a sort-and-filter sheet whose layout is bound to a CreateTeamSortFilterBottomSheetVM
 * passed in through Factory.create. onCreate sets a transparent sheet overlay style before the
 * dialog is built. onCreateView inflates the data-bound layout once. onViewCreated binds the view
 * model, wires the close button and stretches the peek height to the screen height. onResume and
 * onPause attach and detach a scroll listener that raises or lowers the toolbar.
 */
package com.app.dream11.teamselection.createteamfilterbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garmeza.fantasy.cricket.football.kabaddi.BR
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import o.UiHelpers
import o.SortFilterBinding

/**
 * The system makes a shown sheet again without its page (e.g. when the screen turns): the page and its listener are
 * not saved, so such a sheet closes itself in onViewCreated.
 */
class CreateTeamSortFilterBottomSheet(private val vm: CreateTeamSortFilterBottomSheetVM? = null) : BottomSheetDialogFragment() {

    /**
     * Sets the toolbar elevation from horizontal movement only. A dx of 0 gives 0dp and any other
     * dx gives 10dp, so a purely vertical scroll with dx 0 leaves the toolbar flat.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dx == 0) ViewCompat.setElevation(
                binding.toolbar,
                UiHelpers.dpToPx(context, 0f)
            ) else ViewCompat.setElevation(binding.toolbar, UiHelpers.dpToPx(context, 10f))
        }
    }
    /**
     * Set in onCreateView; the scroll listener and the lifecycle callbacks read it only after
     * that.
     */
    lateinit var binding: SortFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStyle()
    }

    fun applyStyle() {
        setStyle(STYLE_NORMAL, R.style.Base_ThemeOverlay_AppCompat_Dialog_TransparentSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only on the first call; later calls hand back the same root view.
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.sort_filter,
                container,
                true
            )
            binding.lifecycleOwner = this
        }
        return binding.root
    }

    /**
     * Needs the sheet's parent view to carry a BottomSheetBehavior in CoordinatorLayout params. If
     * a cast fails, the exception is printed and the peek height stays as it was.
     */
    private fun updateSheetHeight() {
        try {
            if (context != null) {
                val params =
                    (binding.root.parent as View).layoutParams as CoordinatorLayout.LayoutParams
                val bottomSheetBehavior =
                    params.behavior as BottomSheetBehavior<*>
                // Hands the screen height to the sheet behavior
                bottomSheetBehavior.setPeekHeight(resources.displayMetrics.heightPixels)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onResume() {
        super.onResume()
        // Added here and removed in onPause, so the listener is attached once and only while the
        // sheet is resumed.
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onPause() {
        super.onPause()
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (vm == null) {
            dismissAllowingStateLoss()
            return
        }
        bindViewModel()
        binding.btnClose.setOnClickListener {
            onCloseClicked(
                it
            )
        }
        // Runs after binding, once the view sits in its parent, because the height lookup reads
        // that parent's layout params.
        updateSheetHeight()
    }

    fun bindViewModel() {
        binding.setVariable(BR.vm, vm)
        binding.executePendingBindings()
    }

    /**
     * With the no-argument constructor vm is null, so passing the view model here is what lets the
     * sheet stay open.
     */
    companion object Factory {
        fun create(vm: CreateTeamSortFilterBottomSheetVM) = CreateTeamSortFilterBottomSheet(vm)
    }

    private fun close(view: View) {
        this.dismiss()
    }

    fun onCloseClicked(view: View) {
        close(view)
    }
}
