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
import o.StateEvent

/**
 * The onboarding's add-name page: the new user names their team. When the page's view is made (invoke) the
 * backend's suggestions show; the name typed is checked (not empty on the page, then free at the backend,
 * GetTeamNameSuggestionsQuery, whose refusal shows its message and other names) and saved (SaveTeamNameRequest, to
 * the team-name path), after which the page's event [proceedEventType] moves the onboarding on.
 */
class AddNamePresenter(private val graphQlService: GraphQlService, private val context: Context) :
    BasePresenter<AddNameViewModel>(), AddNameViewModel.Handler {

    override fun initializeVM(): AddNameViewModel = AddNameViewModel(this)

    /** Loads the backend's suggestions for the name. */
    operator fun invoke() {
        val vm = pageVM
        compositeDisposable.add(
            graphQlService.query(GetTeamNameSuggestionsQuery()).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe({ data -> showSuggestions(vm, data.fetchTeamNameSuggestions) }, { error -> postError(error) })
        )
    }

    override fun onAddName() {
        val vm = pageVM
        val name = AppUtils.normalizeText(vm.name.get())
        if (name.isEmpty()) {
            vm.error.set(context.getString(R.string.team_name_empty))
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
                        save(name)
                    } else {
                        vm.error.set(check?.message ?: context.getString(R.string.team_name_not_available))
                        showSuggestions(vm, check)
                    }
                }, { error -> postError(error) })
        )
    }

    /** Saves the free name; once the backend took it, the onboarding goes on. */
    private fun save(name: String) {
        val provider = DreamApplication.getInstance().getAppDataProvider()
        val request = SaveTeamNameRequest(provider.device, provider.eventData)
        request.teamName = name
        compositeDisposable.add(
            Single.fromCallable {
                ServiceFactory.getInstance().serviceProvider.getHttpClient().post(TeamNameChangePresenter.SAVE_PATH, request)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({ postViewEvent(StateEvent(proceedEventType)) }, { error -> postError(error) })
        )
    }

    private fun showSuggestions(vm: AddNameViewModel, answer: GetTeamNameSuggestionsQuery.FetchTeamNameSuggestions?) {
        val names = answer?.suggestionMeta?.suggestions?.filterNotNull().orEmpty()
        vm.suggestions.set(if (names.isEmpty()) null else listOfNotNull(answer?.suggestionMeta?.message, names.joinToString(", ")).joinToString("\n"))
    }

    companion object {
        /** The name is saved: the onboarding goes on (the page's DataEvent code 0). */
        const val proceedEventType = 0
    }
}
