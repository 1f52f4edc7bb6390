/*
 * Checks the change-password form and sends the change to the backend. onChangePassword reads the
 * three fields from the page model. It sets a local error text when any field is empty or the two
 * new entries differ. Otherwise it clears the error and runs the mutation with the progress bar
 * shown. A success posts the backend's message and a close view event; a refusal puts the
 * backend's message in the page's error field; a failed request posts the error.
 */
package common

import android.content.Context
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.ChangePasswordMutation
import com.garmeza.fantasy.cricket.football.kabaddi.R
import io.reactivex.schedulers.Schedulers

/**
 * Changing the account's password: all three fields must be filled and the new password typed the same twice
 * before the backend is asked; the backend's refusal shows on the page, its success closes it.
 */
class ChangePasswordPresenter(private val graphQlService: GraphQlService, private val context: Context) :
    BasePresenter<ChangePasswordVM>(), ChangePasswordVM.Handler {

    override fun initializeVM(): ChangePasswordVM = ChangePasswordVM(this)

    fun title(): String = context.getString(R.string.change_password)

    override fun onChangePassword() {
        val vm = pageVM
        // A null field reads as an empty string, so the first check catches it instead of sending
        // it.
        val old = vm.oldPassword.get().orEmpty()
        val new = vm.newPassword.get().orEmpty()
        val confirm = vm.confirmPassword.get().orEmpty()
        when {
            // Emptiness is tested before matching, so two blank new fields show the empty-fields
            // message, not the mismatch one.
            old.isEmpty() || new.isEmpty() || confirm.isEmpty() -> vm.error.set(context.getString(R.string.password_fields_empty))
            new != confirm -> vm.error.set(context.getString(R.string.passwords_do_not_match))
            else -> change(vm, old, new, confirm)
        }
    }

    private fun change(vm: ChangePasswordVM, old: String, new: String, confirm: String) {
        // The previous error is cleared before the request, so an old message does not stay on
        // screen while the request runs.
        vm.error.set(null)
        compositeDisposable.add(
            graphQlService.mutate(ChangePasswordMutation(old, new, confirm)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({ data ->
                    if (data.changePassword.success) {
                        postSuccessMessage(data.changePassword.msg)
                        postViewEvent(ViewEvent(closeEventType))
                    } else {
                        vm.error.set(data.changePassword.msg)
                    }
                }, { error -> postError(error) })
        )
    }

    companion object {
        /**
         * The type of the view event that is posted after a successful change to close the page.
         */
        const val closeEventType = 100
    }
}
