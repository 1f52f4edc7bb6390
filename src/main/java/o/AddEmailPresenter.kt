package o

import android.content.Context
import android.util.Patterns
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.VerifySocialEmailMutation
import com.app.dream11.core.service.graphql.api.type.SocialPlatforms
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.BasePresenter
import common.ErrorHandler
import common.UiSchedulers
import common.data
import common.toSingle
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The add-email page (ADD_EMAIL): the e-mail typed is checked as it changes; the account's e-mail is added through
 * a social sign-in, whose token the backend checks (verifySocialEmail): the page then closes with the outcome. A
 * sign-in that gives no token shows its error and clears the field, for another try.
 */
class AddEmailPresenter(private val graphQlService: GraphQlService, private val context: Context) :
    BasePresenter<AddEmailViewModel>() {

    override fun initializeVM(): AddEmailViewModel = AddEmailViewModel(context.getString(R.string.add_email_title))

    fun setSubmitEnabled(enabled: Boolean) = pageVM.submitEnabled.set(enabled)

    /** Shows what is wrong with the e-mail typed; an empty field is not an error yet. */
    fun validate() {
        val vm = pageVM
        val email = vm.email.get().orEmpty().trim()
        vm.error.set(if (email.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(email).matches()) null else context.getString(R.string.invalid_email))
        if (vm.error.get() != null) vm.submitEnabled.set(false)
    }

    fun login(loginObservable: Observable<String>, platform: SocialPlatforms) {
        val vm = pageVM
        compositeDisposable.add(
            loginObservable.firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe({ token -> addEmail(token, platform) }, { error ->
                    vm.error.set(ErrorHandler.getInstance().getMessage(error))
                    postViewEvent(AddEmailEvent(0))
                })
        )
    }

    private fun addEmail(token: String, platform: SocialPlatforms) {
        compositeDisposable.add(
            graphQlService.mutate(VerifySocialEmailMutation(token, platform)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({ data -> postViewEvent(AddEmailEvent(if (data.getVerifySocialEmail().getSuccess()) 1 else 2)) },
                    { error ->
                        postError(error)
                        postViewEvent(AddEmailEvent(2))
                    })
        )
    }
}
