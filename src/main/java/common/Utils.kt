package common

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.app.dream11.model.ErrorModel
import java.io.Serializable
import o.ErrorPresenter
import o.UiHelpers

/** Small helpers of the payment screens. */
object Utils {
    @JvmStatic
    fun showErrorMessage(view: View?, title: String, message: String) =
        ErrorPresenter.getInstance().showError(view, ErrorModel("", title, message))

    @JvmStatic
    fun showSuccessMessage(activity: Activity, view: View?, title: String, message: String, lasting: Boolean) =
        UiHelpers.showMessageBar(activity, view, title, message, lasting)

    /** Puts every extra of a flow into the bundle, under its key. */
    @JvmStatic
    fun copyExtras(extras: Map<String, Serializable?>, bundle: Bundle) {
        extras.forEach { (key, value) -> bundle.putSerializable(key, value) }
    }
}
