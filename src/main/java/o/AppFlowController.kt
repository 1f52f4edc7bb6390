package o

import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import common.LoginController
import common.ReferralController
import io.reactivex.Observable

/**
 * The flow that the app starts with (the splash's route): a logged-in user goes to the home (the React home
 * screen); a user who is not logged in goes to the login screens, to the registration when the app was opened with
 * an invite code.
 */
class AppFlowController {

    /** The start flow by name: the intro on the first launch, the login when not logged in, else the app. */
    fun getFlowState(context: android.content.Context): String = when {
        LoginController().isLoggedIn() -> com.app.dream11.dream11.Defaults.FLOW_STATE_MAIN
        AppController().isFirstInstall -> com.app.dream11.dream11.Defaults.FLOW_STATE_APP_INTRO
        else -> com.app.dream11.dream11.Defaults.FLOW_STATE_LOGIN
    }

    /** The start flow, worked out when subscribed. */
    fun startFlow(): Observable<FlowState> = Observable.fromCallable { startFlowState() }

    private fun startFlowState(): FlowState = when {
        LoginController().isLoggedIn() -> FlowState(FlowStates.RN_HOME)
        DreamApplication.getInstance().sharedPref.getString(ReferralController.KEY_REFERRAL_CODE).isNotEmpty() ->
            FlowState(FlowStates.REFERRAL_REGISTRATION)
        else -> FlowState(FlowStates.LOGIN_SELECTION)
    }
}
