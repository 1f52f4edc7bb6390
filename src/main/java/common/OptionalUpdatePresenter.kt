package common

import androidx.databinding.ObservableField
import com.app.dream11.optionalupdate.OptionalUpdateFlowState
import o.AppVersionUpdates as AppUpdateUtils

/**
 * The native update sheet's presenter (optionalupdate/OptionalUpdateBottomSheet, for OPTIONAL_UPDATE): the backend's
 * update prompt (AppInit of the sheet's OptionalUpdateFlowState); Update has the sheet download the backend's
 * package (its link, versionUpdateModel.url; none: nothing is downloaded), Later closes the sheet.
 */
class OptionalUpdatePresenter : BasePresenter<OptionalUpdatePageVM>() {
    override fun initializeVM(): OptionalUpdatePageVM {
        val appInit = (flowState as? OptionalUpdateFlowState)?.appInitData
        return OptionalUpdatePageVM(this).apply {
            message().set(appInit?.upgradeDescription)
            cancelable().set(appInit?.let { AppUpdateUtils.isForceUpdate(it.versionUpdateModel) } ?: false)
        }
    }

    /** The update button: the sheet downloads the package from the backend's link. */
    fun onUpdateClicked() {
        val url = (flowState as? OptionalUpdateFlowState)?.appInitData?.versionUpdateModel?.url ?: ""
        postViewEvent(DataViewEvent(DOWNLOAD, url))
    }

    /** Later: the sheet closes. */
    fun onCloseClicked() {
        postViewEvent(DataViewEvent(CLOSE))
    }

    companion object {
        private const val DOWNLOAD = 1
        private const val CLOSE = 2

        /** The sheet's view events: download the package (its link the payload), close. */
        @JvmStatic
        fun download(): Int = DOWNLOAD

        @JvmStatic
        fun close(): Int = CLOSE
    }
}

/**
 * The update sheet's page: the prompt's message (HTML), and cancelable, which the sheet reads as the
 * update being forced (true: the sheet can't be put off).
 */
class OptionalUpdatePageVM(val presenter: OptionalUpdatePresenter) {
    private val message = ObservableField<String>()
    private val cancelable = ObservableField<Boolean>()

    fun message(): ObservableField<String> = message

    fun cancelable(): ObservableField<Boolean> = cancelable
}
