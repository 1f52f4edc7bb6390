/*
 * Both requests follow one path: progress shows, the GraphQL call runs on an io thread, and back
 * on the main thread progress hides before the callback gets either data or an error. Each
 * subscription is added to the one CompositeDisposable that the presenter owns.
 */
package common

import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.userpreferences.SaveUserTeamPreferenceMutation
import com.app.dream11.core.service.graphql.api.userpreferences.UserTeamPreferencesQuery
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.SaveUserTeamPrefRequest
import com.app.dream11.model.UserPrefData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The presenter of the user-preference screen (UserPrefLanding): loads the squads the user may prefer, by group
 * (UserTeamPreferencesQuery), and saves the chosen ones (SaveUserTeamPreferenceMutation), each through the screen's
 * callback (progress, data, error).
 */
class UserPrefPresenter(
    private val graphQlService: GraphQlService = PresenterFactory.getInstance().graphQlService,
) {
    /**
     * Holds the subscriptions of both requests.
     */
    private val disposables = CompositeDisposable()

    /** The groups' squads, in the backend's order, as the screen's adapter takes them (group name to squads). */
    fun loadUserPreferences(callback: PresenterCallback) {
        callback.showProgress()
        disposables.add(graphQlService.observable(graphQlService.query(UserTeamPreferencesQuery()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                callback.hideProgress()
                val groups = response.data?.userTeamPreferences
                // A response with errors is reported by its first error's message even when data
                // came with it, and only a response with no groups at all gets an empty
                // ErrorModel.
                when {
                    response.hasErrors() -> callback.onError(ErrorModel(response.errors?.firstOrNull()?.message))
                    groups == null -> callback.onError(ErrorModel())
                    else -> {
                        // LinkedHashMap keeps the groups in the backend's order; a repeated group
                        // name replaces the earlier group's squads but keeps its first place.
                        val map = LinkedHashMap<String, ArrayList<UserPrefData>>()
                        groups.forEach { group ->
                            map[group.name] = ArrayList(group.squads.map {
                                // A null isSelected counts as not selected.
                                UserPrefData(it.id, it.shortName, it.name, it.isSelected == true)
                            })
                        }
                        callback.loadDataList(map)
                    }
                }
            }, {
                // A failed request, such as a network error, also hides progress first and is then
                // wrapped in an ErrorModel.
                callback.hideProgress()
                callback.onError(ErrorModel(it))
            }))
    }

    /** Saves the request's selection (the squads' ids joined with commas). */
    fun saveUserPreference(request: SaveUserTeamPrefRequest, callback: PresenterCallback) {
        callback.showProgress()
        // A null selection is sent as an empty string rather than failing here.
        val mutation = SaveUserTeamPreferenceMutation(request.selectedPreference.orEmpty())
        disposables.add(graphQlService.observable(graphQlService.mutate(mutation))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                callback.hideProgress()
                if (response.hasErrors()) {
                    callback.onError(ErrorModel(response.errors?.firstOrNull()?.message))
                } else {
                    // On success the callback gets the mutation's result, which is null when the
                    // response carries no data.
                    callback.loadDataList(response.data?.saveUserTeamPreference)
                }
            }, {
                callback.hideProgress()
                callback.onError(ErrorModel(it))
            }))
    }
}
