package shared

import android.content.Context
import android.util.Log
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.privacyscreen.PrivacyQuery
import com.app.dream11.core.service.graphql.api.privacyscreen.UpdatePrivacySettingMutation
import com.app.dream11.core.service.graphql.api.type.SettingName
import com.app.dream11.model.FlowState
import com.app.dream11.model.NewEvents
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.BasePresenter
import common.DataViewEvent
import common.UiSchedulers
import common.data
import common.toSingle
import io.reactivex.schedulers.Schedulers

/**
 * The privacy settings (PRIVACY_SCREEN): the account's settings by section from the backend (PrivacyQuery, for the
 * settings the app knows); a setting that asks for a confirmation shows it first (the page's event 1), the others
 * change at once. A change goes to the backend (UpdatePrivacySettingMutation); a refused one leaves the setting as
 * it was and shows the error.
 */
class PrivacyPresenter(private val graphQlService: GraphQlService, private val context: Context) :
    BasePresenter<PrivacyVm>() {

    val viewModel: PrivacyVm get() = pageVM

    override fun initializeVM(): PrivacyVm = PrivacyVm(context.getString(R.string.settings), this)

    /** The page's sections. */
    operator fun invoke(): List<PrivacySetting> = pageVM.sections

    override fun onStart(flowState: FlowState?) {
        super.onStart(flowState)
        load()
    }

    private fun load() {
        val vm = pageVM
        val names = com.app.dream11.privacy.privacygqlmapper.SettingName.values()
            .map { SettingName.safeValueOf(it.name) }.filter { it != SettingName.UNKNOWN__ }
        compositeDisposable.add(
            graphQlService.query(PrivacyQuery(names)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({ data ->
                    vm.sections.clear()
                    data.privacySettings?.filterNotNull()?.forEach { section ->
                        vm.sections.add(PrivacySetting(section.sectionHeader, section.settings.orEmpty().filterNotNull().map { setting ->
                            PrivacyItemVm(setting.name, setting.displayName, setting.desc, setting.value,
                                setting.confirmationPopup?.let { PrivacyItemDetails(it.header, it.desc, it.affirmation, it.negation) })
                        }))
                    }
                }, { error -> postError(error) })
        )
    }

    /** A setting was tapped: its confirmation first when it asks for one, else the change. */
    fun onToggle(item: PrivacyItemVm) {
        if (item.details != null) {
            postViewEvent(DataViewEvent(SHOW_CONFIRMATION, item))
        } else {
            updateSetting(item, !item.value.get())
        }
    }

    fun onPositiveAction(item: PrivacyItemVm) = Tracker.track(NewEvents("PrivacySettingConfirmed").addProperty("setting", item.name.rawValue))

    fun onNegativeAction(item: PrivacyItemVm) = Tracker.track(NewEvents("PrivacySettingDeclined").addProperty("setting", item.name.rawValue))

    fun updateSetting(item: PrivacyItemVm, value: Boolean) {
        val previous = item.value.get()
        item.value.set(value)
        compositeDisposable.add(
            graphQlService.mutate(UpdatePrivacySettingMutation(item.name, value)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe({ data ->
                    data.updatePrivacySetting?.message?.let { postSuccessMessage(it) }
                }, { error ->
                    item.value.set(previous)
                    postError(error)
                })
        )
    }

    /** The privacy page's events, with the source it was opened from (in the app's log). */
    object Tracker {
        private var source: String? = null

        fun trackExtra(source: String) {
            this.source = source
        }

        fun track(event: NewEvents) {
            Log.i("AppEvents", "${event.eventName} ${event.properties} source=$source")
        }
    }

    companion object {
        const val SHOW_CONFIRMATION = 1
    }
}
