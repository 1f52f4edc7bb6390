package common

import android.app.Activity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.app.dream11.model.DataHolderFactory
import o.StartupPreferences

/**
 * A sign-out that the user asked for while the backend could not be told is finished when a home screen opens:
 * the session is dropped and the user goes back to the sign-in.
 */
class LogoutManager private constructor() {
    fun isLogoutPending(): Boolean = StartupPreferences.getInstance().isLogoutPending()

    fun logout(activity: Activity) {
        val storage = DataHolderFactory.getInstance().getProvider().getDevice().getStorage()
        storage.remove("access_token")
        storage.remove("refresh_token")
        StartupPreferences.getInstance().putBoolean(StartupPreferences.KEY_LOGOUT_PENDING, false)
        val intent = android.content.Intent(activity, FlowStates.LOGIN_SELECTION.parentActivity)
            .putExtra(com.app.dream11.dream11.BaseActivity.FLOW_STATE, FlowState(FlowStates.LOGIN_SELECTION))
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    companion object {
        @JvmField
        val instance = LogoutManager()
    }
}
