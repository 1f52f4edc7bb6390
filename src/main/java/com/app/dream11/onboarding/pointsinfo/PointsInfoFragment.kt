/*
 * Shows an onboarding page about points, driven by a presenter fetched lazily from the registry.
 * Each page model from the presenter is bound into the root binding, followed by setTeamAndTimer.
 * A state event of type 101 opens a list dialog filled from the presenter's pointsSystem. Back
 * presses call the presenter's invoke before the base handles them.
 */
package com.app.dream11.onboarding.pointsinfo

import android.view.View
import com.app.dream11.dream11.BaseFragmentMVP
import common.AppHelper
import common.PointsInfoPresenter
import common.BasePresenter as Presenter
import common.PresenterFactory as PresenterRegistry
import common.PointsInfoPageVM
import o.StateEvent

class PointsInfoFragment : BaseFragmentMVP<PointsInfoPageVM>() {
    // View lookup cache, cleared when the view is destroyed
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    val pointsInfoPresenter: PointsInfoPresenter by lazy { PresenterRegistry.getInstance().pointsInfoPresenter() }

    companion object {}

    override fun getPresenter(): Presenter<PointsInfoPageVM> {
        return getPresenterInstance()
    }

    override fun onPageVMUpdate(obj: PointsInfoPageVM?) {
        bindViewModel(obj as PointsInfoPageVM?)
    }

    fun getPresenterInstance(): PointsInfoPresenter {
        return pointsInfoPresenter
    }

    fun bindViewModel(data: PointsInfoPageVM?) {
        getRootBinding().setVariable(531, data)
        setTeamAndTimer()
    }

    override fun onDataViewEvent(`object`: Any?) {
        // This check runs before the base handler, so the list opens before the base sees the
        // event; all other events go only to the base.
        if (`object` is StateEvent && `object`.type() == 101) {
            showPointsSystem()
        }
        super.onDataViewEvent(`object`)
    }

    fun showPointsSystem() {
        AppHelper.showList(getBaseActivity(), "Fantasy Point System",
            pointsInfoPresenter.pointsSystem())
    }

    override fun onBackPressed(): Boolean {
        getPresenterInstance().invoke()
        return super.onBackPressed()
    }

    override fun getFragmentLayout(): Int {
        return 2131559407
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearValues()
    }

    fun clearValues() {
        viewCache.clear()
    }
}
