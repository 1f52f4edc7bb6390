/*
 * Shows an onboarding page that asks for a name. The presenter is fetched lazily from the registry
 * and started once the view exists. Each page model it pushes is bound into the root binding, and
 * a state event of type 0 hands control to the activity's fragment helper to move on. The toolbar
 * is hidden on each resume, and the view cache is emptied when the view is torn down.
 */
package com.app.dream11.onboarding.addname

import android.os.Bundle
import android.view.View
import com.app.dream11.dream11.BaseFragmentMVP
import common.AddNamePresenter
import common.AddNameViewModel
import o.StateEvent
import common.BasePresenter as Presenter
import common.PresenterFactory as PresenterRegistry

class OnBoardingAddNameFragment : BaseFragmentMVP<AddNameViewModel>() {
    // View lookup cache, cleared when the view is destroyed
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Created on first access, from either getPresenter or onViewCreated, and the same instance is
     * used after that, so the base class and this fragment talk to one presenter.
     */
    val addNamePresenter: AddNamePresenter by lazy { PresenterRegistry.getInstance().addNamePresenter() }

    override fun onPageVMUpdate(obj: AddNameViewModel?) {
        bindViewModel(obj as AddNameViewModel?)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addNamePresenter.invoke()
    }

    override fun onResume() {
        super.onResume()
        hideToolBar()
    }

    override fun getPresenter(): Presenter<AddNameViewModel> {
        return addNamePresenter
    }

    fun bindViewModel(data: AddNameViewModel?) {
        // The safe call skips binding when no root binding exists yet, so a page model that
        // arrives then is dropped rather than failing.
        getRootBinding()?.setVariable(3, data)
    }

    override fun onDataViewEvent(`object`: Any?) {
        super.onDataViewEvent(`object`)
        // Only a StateEvent with code 0 moves the flow on; every event still reaches the base
        // handler first.
        if (`object` is StateEvent && `object`.type() == 0) {
            navigateNext()
        }
    }

    private fun navigateNext() {
        getBaseActivity().getFragmentHelper().proceed()
    }

    override fun getFragmentLayout(): Int {
        return 2131559009
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearValues()
    }

    fun clearValues() {
        viewCache.clear()
    }
}
