package o

import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.FetchUserLangQuery
import com.app.dream11.core.service.graphql.api.SaveUserLangMutation
import com.app.dream11.localeManager.D11Locale
import common.BasePresenter
import common.LocaleHelper
import common.UiSchedulers
import common.data
import common.toSingle
import io.reactivex.schedulers.Schedulers

/**
 * The language page's presenter: it shows the languages, with the one the user's account prefers (from the
 * backend) or kept on the device chosen, relabels the page in a language when it is picked (event 1001) and, on
 * Continue, saves the choice to the account and the device and moves on (event 1002).
 */
class LanguageSelectionPresenter(
    private val graphQlService: GraphQlService,
    private val localeHelper: LocaleHelper,
) : BasePresenter<LanguageSelectionViewModel>(), LanguageSelectionViewModel.Handler {

    override fun initializeVM(): LanguageSelectionViewModel =
        LanguageSelectionViewModel(D11Locale.selectable(), this).also { vm ->
            localeHelper.getSavedLocale(D11Locale.UNKNOWN).takeIf { it != D11Locale.UNKNOWN }?.let { vm.selected.set(it) }
        }

    /** Asks the backend for the language that the user's account prefers and chooses it. */
    fun loadLanguages() {
        compositeDisposable.add(
            graphQlService.query(FetchUserLangQuery()).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({ data ->
                    val preferred = D11Locale.fromKey(data.userLangPref?.preferredLang)
                    if (preferred != D11Locale.UNKNOWN) select(preferred)
                }, { error -> postError(error) })
        )
    }

    override fun onLanguageClicked(locale: D11Locale) = select(locale)

    private fun select(locale: D11Locale) {
        pageVM.selected.set(locale)
        postViewEvent(StateEvent(EVENT_LANGUAGE_PICKED, locale))
    }

    /** Saves the chosen language; with none chosen, nothing happens. */
    override fun onContinueClicked() {
        val locale = pageVM.selected.get() ?: return
        compositeDisposable.add(
            graphQlService.mutate(SaveUserLangMutation(locale.langKey)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({
                    localeHelper.saveLocale(locale)
                    postViewEvent(StateEvent(EVENT_LANGUAGE_SAVED, locale))
                }, { error -> postError(error) })
        )
    }

    companion object {
        const val EVENT_LANGUAGE_PICKED = 1001
        const val EVENT_LANGUAGE_SAVED = 1002
    }
}
