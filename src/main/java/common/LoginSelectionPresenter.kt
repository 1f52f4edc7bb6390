package common

import android.content.Context
import com.app.dream11.model.FlowState
import com.app.dream11.model.viewmodel.LoginSelectionPageVM
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import o.LoginSelectionHandler
import o.PagerAnimationVM

/**
 * The login-selection page: sign in or register with the mobile number (the register page), with an invite
 * code (the referral registration), or with e-mail and password (the login page).
 */
class LoginSelectionPresenter(private val context: Context) : BasePresenter<LoginSelectionPageVM>(), LoginSelectionHandler,
    PagerAnimationVM.Handler {

    override fun initializeVM(): LoginSelectionPageVM =
        LoginSelectionPageVM(ResourceProvider(context), this, context.getString(R.string.login_selection_title), this)

    override fun onPrimaryCTAClick() = postFlowState(FlowState(FlowStates.REGISTER))

    override fun onEnterCodeClick() = postFlowState(FlowState(FlowStates.REFERRAL_REGISTRATION))

    override fun onLoginClick() = postFlowState(FlowState(FlowStates.LOGIN))
}
