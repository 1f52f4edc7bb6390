/*
 * Runs a fragment screen for changing a team name, backed by a presenter taken from the app
 * injector. When the presenter supplies a view model, the fragment binds it, focuses the name
 * field with the keyboard, and asks the presenter for signup data. Event codes from data view
 * events trigger back navigation, a confirmation dialog, or showing or hiding the keyboard. Views
 * are found through a cache that onDestroyView empties.
 */
package com.app.dream11.myprofile.changeteamname.ui

import android.view.View
import com.app.dream11.R
import com.app.dream11.dream11.BaseFragmentMVP
import com.google.android.material.textfield.TextInputEditText
import common.AppInjector
import common.AppUtils
import common.BasePresenter
import common.ChangeTeamNameVM
import shared.ConfirmationDialog
import common.FragmentEvents
import common.TeamNameChangePresenter

class ChangeTeamNameFragment : BaseFragmentMVP<ChangeTeamNameVM>() {

    /**
     * Lazy, so one presenter instance is created on first use and shared by getPresenter, the
     * dialog and the update callback.
     */
    private val teamNameChangePresenter: TeamNameChangePresenter by lazy {
        AppInjector.getComponent().provideTeamNameChangePresenter()
    }

    override fun getPresenter(): BasePresenter<ChangeTeamNameVM> = teamNameChangePresenter

    override fun onPageVMUpdate(vm: ChangeTeamNameVM?) {
        rootBinding.setVariable(531, vm)

        focusTeamNameInput()

        teamNameChangePresenter.getSignupData()
    }

    fun focusTeamNameInput() {
        (findCachedViewById(R.id.etTeamname) as TextInputEditText).post(Runnable {

            (findCachedViewById(R.id.etTeamname) as TextInputEditText).requestFocus()
            AppUtils.showKeyboard(
                baseActivity,
                findCachedViewById(R.id.etTeamname) as TextInputEditText?
            )
        })
    }

    fun hideKeyboard() {
        AppUtils.hideKeyboard(baseActivity, findCachedViewById(R.id.etTeamname) as TextInputEditText?)
    }


    override fun onDataViewEvent(data: Any?) {
        if (data is FragmentEvents.DataViewEvent) {
            when (data.eventType) {
                100 -> {
                    baseActivity.onBackPressed()
                }
                101 -> {
                    showTeamNameDialog()
                }
                105 -> {
                    focusTeamNameInput()
                }
                106 -> {
                    hideKeyboard()
                }
            }
        }
        // The base class still gets every event, whether or not a code above matched it.
        super.onDataViewEvent(data)
    }

    fun showTeamNameDialog() {
        // The name is read once when the dialog opens, so the dialog shows and submits that same
        // normalized text.
        val enteredTeamName = AppUtils.normalizeText(teamNameChangePresenter.viewModel.teamName.get())

        ConfirmationDialog(baseActivity, object :
            ConfirmationDialog.Listener {
            override fun onPositiveButtonClicked() {
                teamNameChangePresenter.invoke(enteredTeamName)
            }

            // Declining takes no action in this fragment.
            override fun onNegativeButtonClicked() {
            }
        },
            baseActivity.resources.getString(R.string.change_team_name_confirm_title),
            baseActivity.resources.getString(R.string.change_team_name_confirm_message),
            baseActivity.resources.getString(R.string.confirm),
            baseActivity.resources.getString(R.string.change_team_name_edit),
            enteredTeamName,
            null).show()
    }

    override fun getFragmentLayout(): Int = 2131558957

    val viewCache = mutableMapOf<Int, View>()

    // Looks up a view of this fragment by id, keeping hits until the view is destroyed.
    fun findCachedViewById(id: Int): View? {
        viewCache[id]?.let { return it }
        // A missing view or id yields null and stores nothing, so the lookup is tried again on the
        // next call.
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache here keeps lookups after the view is recreated from returning views
        // of the destroyed layout.
        clearViewCache()
    }
}
