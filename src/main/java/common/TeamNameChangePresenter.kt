package common

import android.content.Context
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.GetTeamNameSuggestionsQuery
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.SaveTeamNameRequest
import com.apollographql.apollo.api.Input
import com.garmeza.fantasy.cricket.football.kabaddi.R
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Changing the user's team name (ChangeTeamNameFragment): the backend's suggestions show when the page opens; a name
 * typed is checked (not empty on the page, then free at the backend, GetTeamNameSuggestionsQuery, whose refusal shows
 * its message and other names); a free one is confirmed by the user (the page's dialog) and saved
 * (SaveTeamNameRequest, posted to the backend's team-name path), which closes the page.
 */
class TeamNameChangePresenter(private val graphQlService: GraphQlService, private val context: Context) :
    BasePresenter<ChangeTeamNameVM>(), ChangeTeamNameVM.Handler {

    /** The page model under the name the page reads it by. */
    val viewModel: ChangeTeamNameVM get() = pageVM

    override fun initializeVM(): ChangeTeamNameVM = ChangeTeamNameVM(this)

    /** Loads the backend's suggestions for the user's team name. */
    fun getSignupData() {
        val vm = pageVM
        compositeDisposable.add(
            graphQlService.query(GetTeamNameSuggestionsQuery()).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe({ data -> showSuggestions(vm, data.fetchTeamNameSuggestions) }, { error -> postError(error) })
        )
    }

    override fun onSaveTeamName() {
        val vm = pageVM
        val name = AppUtils.normalizeText(vm.teamName.get())
        if (name.isEmpty()) {
            vm.error.set(context.getString(R.string.team_name_empty))
            postViewEvent(FragmentEvents.DataViewEvent(focusEventType))
            return
        }
        vm.error.set(null)
        compositeDisposable.add(
            graphQlService.query(GetTeamNameSuggestionsQuery(Input.fromNullable(name))).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({ data ->
                    val check = data.fetchTeamNameSuggestions
                    if (check != null && check.success) {
                        postViewEvent(FragmentEvents.DataViewEvent(hideKeyboardEventType))
                        postViewEvent(FragmentEvents.DataViewEvent(confirmEventType))
                    } else {
                        vm.error.set(check?.message ?: context.getString(R.string.team_name_not_available))
                        showSuggestions(vm, check)
                    }
                }, { error -> postError(error) })
        )
    }

    /** Saves the name the user confirmed; the page closes when the backend took it. */
    operator fun invoke(teamName: String) {
        val provider = DreamApplication.getInstance().getAppDataProvider()
        val request = SaveTeamNameRequest(provider.device, provider.eventData)
        request.teamName = teamName
        compositeDisposable.add(
            Single.fromCallable {
                ServiceFactory.getInstance().serviceProvider.getHttpClient().post(SAVE_PATH, request)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({
                    postSuccessMessage(context.getString(R.string.team_name_changed))
                    postViewEvent(FragmentEvents.DataViewEvent(closeEventType))
                }, { error -> postError(error) })
        )
    }

    private fun showSuggestions(vm: ChangeTeamNameVM, answer: GetTeamNameSuggestionsQuery.FetchTeamNameSuggestions?) {
        val names = answer?.suggestionMeta?.suggestions?.filterNotNull().orEmpty()
        vm.suggestions.set(if (names.isEmpty()) null else listOfNotNull(answer?.suggestionMeta?.message, names.joinToString(", ")).joinToString("\n"))
    }

    companion object {
        const val closeEventType = 100
        const val confirmEventType = 101
        const val focusEventType = 105
        const val hideKeyboardEventType = 106

        /** The backend's path that takes the team name (SaveTeamNameRequest); no file names it, so it is this build's. */
        const val SAVE_PATH = "/user/teamName"
    }
}
