/*
 * Shows a full match scorecard as one RecyclerView list, with a header item first and the innings
 * items after it. Data reaches the list in two ways. onPageVMUpdate binds a view model to the root
 * binding and fills the list. A presenter data event with code 0 refills the list and hides the
 * error layout. Loading follows page selection: onPageSelected loads and sets pageSelected so that
 * later resumes reload, while onPageUnselected and onStop pause the presenter.
 */
package com.app.dream11.contest.scorecard

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.dream11.BaseFragmentMVP
import common.ErrorResponse as ErrorFeatureResponse
import com.app.dream11.core.ui.D11ErrorFrameLayout
import common.Injector
import common.MvpPresenter
import common.ItemAdapter
import common.DataViewEvent
import common.FullScorecardPresenter
import common.FullScorecardVm
import common.InningsItem
import common.ScorecardView
import javax.inject.Inject

class FullScorecardFragment : BaseFragmentMVP<FullScorecardVm>(), ScorecardView {

    /**
     * Set by Injector.inject in onAttach, so getPresenter and the lifecycle callbacks that use it
     * must run after attach, or the lateinit access throws.
     */
    @Inject
    lateinit var mFullScorecardPresenter: FullScorecardPresenter

    /**
     * A single adapter per fragment instance, so every bind and code-0 event replaces the rows in
     * this one adapter.
     */
    private val adapter = ItemAdapter<InningsItem>()
    /**
     * Nullable because it is looked up through view, so error calls are skipped when the fragment
     * has no view.
     */
    private val errorLayout: D11ErrorFrameLayout? get() = view?.findViewById(R.id.errorLayout)
    /**
     * Uses requireView, so it throws IllegalStateException when no view exists; the list can only
     * be set up while the view is alive.
     */
    private val rvInnings: RecyclerView get() = requireView().findViewById(R.id.rvInnings)

    /**
     * Delegates to bindVm; a null model is still set on the binding, but the list rows are left as
     * they were.
     */
    override fun onPageVMUpdate(pageVm: FullScorecardVm?) {
        bindVm(pageVm as FullScorecardVm?)
    }

    companion object {
        private val TAG = FullScorecardFragment::class.java.simpleName

        fun newInstance(): FullScorecardFragment {
            val fullScorecardFragment = FullScorecardFragment()
            return fullScorecardFragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
    }

    override fun getPresenter(): MvpPresenter<FullScorecardVm> {
        // Sets the screen name, the upper-cased string resource, each time the base class asks for
        // the presenter.
        setScreenName(resources.getString(R.string.scorecard_screen_name).uppercase())
        return mFullScorecardPresenter
    }

    fun bindVm(fullScorecardVm: FullScorecardVm?) {
        rootBinding.setVariable(BR.viewModel, fullScorecardVm)
        // Only a non-null model fills the list.
        fullScorecardVm?.apply { setupInningsList(this) }
    }

    private fun setupInningsList(fullScorecardVm: FullScorecardVm) {
        // The adapter is created once per fragment; each bind shows the model's header and innings
        // in place of the rows shown before.
        adapter.setItems(listOf(fullScorecardVm.adapterItem()) + fullScorecardVm.inningsList())
        // With no item animator, the full replacement of rows shows at once and is not animated.
        rvInnings.itemAnimator = null
        rvInnings.adapter = adapter
    }

    override fun onDataViewEvent(dto: Any?) {
        if (dto is DataViewEvent) {
            when (dto.code) {
                0 -> {
                    val fullScorecardVm = dto.data as FullScorecardVm
                    // Code 0 shows the header and the innings from the event in place of the rows
                    // shown before. The cast throws if the data is not a FullScorecardVm.
                    adapter.setItems(listOf(fullScorecardVm.adapterItem()) + fullScorecardVm.inningsList())
                    // Does nothing if the view is gone, because errorLayout is then null.
                    errorLayout?.hideError()
                }
            }
        }
    }
    override fun onError(errorFeatureResponse: ErrorFeatureResponse?) {
        // Passes the response on unchanged, including null.
        errorLayout?.setErrorResponse(errorFeatureResponse)
    }

    //call in every onresume of fragment
    override fun onResume() {
        super.onResume()
        // A resume before the page has been selected does not load; loading on resume starts only
        // after onPageSelected has set the flag.
        if (pageSelected) {
            mFullScorecardPresenter.load()
        }
    }

    private var pageSelected = false

    override fun onPageSelected() {
        // Loads before the flag is set, so a selection always triggers a load, even without a
        // resume.
        mFullScorecardPresenter.load()
        pageSelected = true
    }

    override fun onPageUnselected() {
        // Clearing the flag keeps a later onResume from reloading a page that is not shown.
        pageSelected = false
        mFullScorecardPresenter.pause()
    }

    // call in every onstop of fragment
    override fun onStop() {
        super.onStop()
        // Pauses on every stop, whatever the selection state; the next onResume reloads only if
        // the page is still selected.
        mFullScorecardPresenter.pause()
    }

    //reset cache on fragment destroy
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Nullable lookup, unlike rvInnings, so it returns null rather than throwing when there is no
     * view.
     */
    override fun getRecyclerView(): RecyclerView? = view?.findViewById(R.id.rvInnings)

    override fun getFragmentLayout() = R.layout.fragment_full_scorecard

}
