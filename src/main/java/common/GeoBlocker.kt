package common

import android.app.Activity
import androidx.databinding.ObservableField
import com.app.dream11.R
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import o.Dialogs
import o.GeoBlockingSettings

/** An event of the geo-blocker sheet: 2 open the location settings, 3 cancelled, 4 the location is on, 5 an error. */
class GeoBlockerViewEvent(val type: Int, val data: Any? = null)

/** The geo-blocker sheet's page: its title and message, and what its buttons do. */
class GeoBlockerPageVM(private val presenter: GeoBlockerPresenter) {
    val title = ObservableField("")
    val message = ObservableField("")

    fun onEnableLocationClick() = presenter.onEnableLocationClick()

    fun onCancelClick() = presenter.onCancelClick()
}

/**
 * The geo-blocker sheet (GeoBlockerBottomSheet): a screen that needs the user's location asks for it; the button opens
 * the location settings, and when the sheet shows again with the location available (the app may read it and it is
 * on) the sheet is done; cancelling closes it.
 */
class GeoBlockerPresenter : BasePresenter<GeoBlockerPageVM>() {
    private var started = false

    override fun initializeVM(): GeoBlockerPageVM = GeoBlockerPageVM(this)

    /** The sheet shows the page that start made (the sheet is shown before its view exists). */
    override fun onStart(flowState: FlowState?) {
        this.flowState = flowState
        postPageVM(pageVM)
    }

    fun start(title: String) {
        val vm = pageVM
        vm.title.set(title)
        vm.message.set(DreamApplication.appContext.getString(R.string.geo_blocker_message))
        started = true
        postPageVM(vm)
    }

    fun resume() {
        if (started && GeoBlockingSettings.isLocationAvailable(DreamApplication.appContext)) {
            postLegacyViewEvent(GeoBlockerViewEvent(4))
        }
    }

    fun onEnableLocationClick() = postLegacyViewEvent(GeoBlockerViewEvent(2))

    fun onCancelClick() = postLegacyViewEvent(GeoBlockerViewEvent(3))
}

/** Shows an error's message to the user over the screen. */
object ErrorHelper {
    @JvmStatic
    fun handleError(activity: Activity, error: ErrorModel) {
        Dialogs.showMessage(activity, activity.getString(R.string.geo_blocker_title), error.error.msgText)
    }
}
