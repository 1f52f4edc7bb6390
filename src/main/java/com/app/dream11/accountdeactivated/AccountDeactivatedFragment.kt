/*
 * Shows the account-deactivated screen, backed by a presenter taken from the injector. The
 * presenter pushes view models, which are bound into the layout binding, and emits StateEvent
 * objects that this fragment turns into UI actions. A terms event opens the terms page in a web
 * view. An error event carrying a String shows a message dialog and then closes the fragment
 * through the activity's fragment helper. Pressing back tells the presenter to close before the
 * base back handling runs.
 */
package com.app.dream11.accountdeactivated

import com.app.dream11.dream11.BaseFragmentMVP
import o.AccountDeactivatedPresenter
import o.AccountDeactivatedViewModel
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.BasePresenter
import o.Dialogs
import o.Injector
import o.StateEvent

class AccountDeactivatedFragment : BaseFragmentMVP<AccountDeactivatedViewModel>() {

    val mPresenter: AccountDeactivatedPresenter by lazy {
        Injector.getComponent().accountDeactivatedPresenter()
    }

    override fun onPageVMUpdate(vm: AccountDeactivatedViewModel?) {
        // The cast throws if vm is null, so the base class must pass a non-null model here.
        bindViewModel(vm as AccountDeactivatedViewModel)
    }

    override fun getPresenter(): BasePresenter<AccountDeactivatedViewModel> {
        return mPresenter
    }

    fun bindViewModel(viewModel: AccountDeactivatedViewModel) {
        rootBinding.setVariable(531, viewModel)
    }

    override fun onDataViewEvent(data: Any?) {
        super.onDataViewEvent(data)
        if (data is StateEvent) {
            val eventType = data.type()
            if (eventType == AccountDeactivatedPresenter.termsEvent()) {
                Dialogs.openWebPage(activity, getString(R.string.terms_and_conditions), "https://www.fantasyapp.example/games/fantasy-cricket/termsandconditions?point=condition_of_participation")
            } else if (eventType == AccountDeactivatedPresenter.errorEvent()) {
                // Error events whose payload is not a String are ignored: no dialog is shown and
                // the fragment stays open.
                if (data.data() is String) {
                    val message = data.data() as String
                    Dialogs.showMessage(activity, getString(R.string.account_deactivated_title), message)
                    baseActivity.fragmentHelper.close()
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        mPresenter.close()
        return super.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getFragmentLayout(): Int {
        return 2131558946
    }
}
