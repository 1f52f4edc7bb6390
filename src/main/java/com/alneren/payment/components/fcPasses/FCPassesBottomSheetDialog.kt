/*
 * Shows a bottom sheet with a paged list of passes and keeps the sheet's drag and the list's
 * scroll from fighting each other. onCreateView inflates the binding and makes its toolbar the
 * action bar. onViewCreated then wires the adapter, the FCPassesManager loader and
 * PassesScrollController in initViews, and links sheet and list in setupBehavior. onStart sizes
 * the sheet. The binding must exist before any of these run, because PassesListCallback writes to
 * it when each page arrives.
 */
package com.alneren.payment.components.fcPasses

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alneren.payment.GetOrdersQuery
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.BR
import common.FCPassesManager
import common.LifecycleProvider
import common.Logger
import common.PassClickListener
import common.PassItemDecoration
import common.PassesAdapter
import common.PassesSheetBinding
import common.ProgressLoader
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.UiUtils

public class FCPassesBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and read by initViews, setupBehavior and PassesListCallback, so touching
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PassesSheetBinding

    /**
     * Cast once on first use, in setupBehavior or onStart, after the fragment's dialog exists; it
     * throws if that dialog is not a BottomSheetDialog.
     */
    val bottomSheetDialog: BottomSheetDialog by lazy { dialog as BottomSheetDialog }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = PassesSheetBinding.inflate(inflater, container, false)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        // Lets onCreateOptionsMenu put my_pass_menu into the toolbar set as the action bar above.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shown with the application context before the first page is requested in initViews.
        ProgressLoader.show(requireContext().applicationContext, "", false)
        initViews()

        setupBehavior()

    }

    private fun initViews() {

        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset -> updateToolbarVisibility(appBarLayout, verticalOffset) }

        binding.setVariable(BR.enabled, false)
        val passesAdapter = PassesAdapter(object : PassClickListener {
            override fun onPassClicked(edge: GetOrdersQuery.Edge) {
                Logger.log("pass clicked " + edge)
            }

            override fun onTermsClicked() {
                UiUtils.openUrl(requireContext(), R.string.terms_conditions_url)

            }

            override fun onHelpClicked() {
                UiUtils.openUrl(requireContext(), R.string.help_url)
            }

        })

        passesAdapter.setLifecycleOwner(LifecycleProvider.getOwner())

        binding.rvPasses.adapter = passesAdapter

        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvPasses.layoutManager = layoutManager
        binding.rvPasses.addItemDecoration(PassItemDecoration())

        // Errors hide the inline loader and show the given text, or a generic message when it is
        // null. The context check skips this if the fragment is already detached. Each loaded page
        // goes to PassesListCallback, and load() requests the first page at once.
        val passesLoader = FCPassesManager(
            onErrorAction = {
                val ctx = context
                if (ctx != null) {
                    binding.loader.visibility = View.GONE
                    UiUtils.showMessage(ctx, it ?: ctx.getString(R.string.fc_something_went_wrong))
                }
            },
            onPageLoadedIntoList = PassesListCallback(passesAdapter, this@FCPassesBottomSheetDialog),
        ).apply { load() }

        // Asks the same loader for later pages as the list nears its end.
        binding.rvPasses.addOnScrollListener(
            PassesScrollController(
                layoutManager,
                passesLoader,
                passesAdapter
            )
        )

        binding.closeButton.setOnClickListener { onCloseClicked(it) }

    }


    private fun updateToolbarVisibility(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        // Shows the toolbar only when the app bar is fully collapsed: with totalScrollRange 200,
        // an offset of -200 gives 0 and shows it, while -150 gives -50 and hides it.
        binding.toolbar.visibility =
            if (Math.abs(verticalOffset) - appBarLayout.totalScrollRange == 0) View.VISIBLE else View.GONE
    }

    private fun onCloseClicked(view: View) {
        dialog?.dismiss()
    }

    // Hands scrolling over to the list once the sheet is expanded
    private fun setupBehavior() {

        // Once the sheet is fully expanded, sheet dragging is turned off so vertical gestures
        // scroll the list instead.
        bottomSheetDialog.behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                Logger.log("on statechanged $newState")
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    val dialog = dialog as BottomSheetDialog
                    dialog.behavior.isDraggable = false
                    binding.rvPasses.isNestedScrollingEnabled = true
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        binding.rvPasses.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // True when the last scroll moved down or the list can still scroll up; false only
            // when an upward scroll has reached the top.
            private var IS_NESTED_SCROLLING_ENABLED = false
            private var isScrollingUp = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Logger.log("scroll state :$newState nestedEnabled $IS_NESTED_SCROLLING_ENABLED")
                when (newState) {
                    // Set on the first drag; from then on onScrolled keeps the flag above current.
                    RecyclerView.SCROLL_STATE_DRAGGING -> isScrollingUp = true
                    // When scrolling stops, the sheet becomes draggable again only if the list is
                    // at its top after an upward move. For example, dy -12 with
                    // canScrollVertically(-1) false gives a false flag, so dragging is back on and
                    // the sheet can be pulled down.
                    RecyclerView.SCROLL_STATE_IDLE -> bottomSheetDialog.behavior.isDraggable =
                        !IS_NESTED_SCROLLING_ENABLED
                }
            }


            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isScrollingUp) {
                    IS_NESTED_SCROLLING_ENABLED =
                        dy >= 0 || recyclerView.canScrollVertically(-1)
                    Logger.log("dy $dy")
                }
            }
        })
    }

    override public fun onStart() {
        super.onStart()

        // Peek at 85% of the screen height and let the sheet fill its parent
        bottomSheetDialog.behavior.peekHeight = calculateSheetHeight()
        dialog?.let {
            // design_bottom_sheet is the Material container view; MATCH_PARENT lets the sheet grow
            // past the peek height to full screen.
            it.findViewById<View>(R.id.design_bottom_sheet).layoutParams.height =
                ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    private fun calculateSheetHeight(): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Multiplies before dividing so integer math keeps precision: 2000 px gives 1700. If no
        // window manager is reached, heightPixels stays 0 and the peek height is 0.
        return displayMetrics.heightPixels * 85 / 100
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.my_pass_menu, menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // handle item selection
        when (item.itemId) {
            // The menu's close item dismisses the sheet, the same as the close button; other items
            // go to the default handling.
            R.id.close -> {
                dialog?.dismiss()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    public companion object
}
