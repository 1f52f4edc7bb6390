package common

import android.content.Context
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.EmailMobileChangeVerifyMutation
import com.app.dream11.core.service.graphql.api.type.ContactType
import com.app.dream11.model.FlowState
import com.garmeza.fantasy.cricket.football.kabaddi.R
import io.reactivex.schedulers.Schedulers
import shared.EmailOrMobileNumChangePresenter

/**
 * The OTP of an e-mail or mobile-number change (ENTER_OTP_FOR_EMAIL_OR_MOBILE_NUM_ACTIVITY): the OTP entered is
 * checked by the backend with the new contact (emailMobileChangeVerify); a right one ends the change (the page's event
 * 100, with the flow that says what changed and that the profile is to be refreshed), a wrong one shows the backend's
 * message.
 */
class OtpSubmitForEmailMobileNumChangePresenter(private val graphQlService: GraphQlService, private val context: Context) :
    BasePresenter<PageForEmailMobileNumChangeVM>(), OtpInputListener {

    private val newContact: String? get() = flowState?.getString(EmailOrMobileNumChangePresenter.NEW_CONTACT)

    private val type: ContactType?
        get() = flowState?.getExtra(EmailOrMobileNumChangePresenter.CONTACT_TYPE) as? ContactType

    override fun initializeVM(): PageForEmailMobileNumChangeVM =
        PageForEmailMobileNumChangeVM(this, context.getString(R.string.enter_otp), newContact)

    override fun onOtpEntered(otp: String) {
        val contact = newContact ?: return
        val contactType = type ?: return
        compositeDisposable.add(
            graphQlService.mutate(EmailMobileChangeVerifyMutation(otp, contact, contactType)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({ data ->
                    val result = data.emailMobileChangeVerify
                    if (result.successful) {
                        val changed = FlowState(flowState!!.flowState)
                        changed.putExtra(EmailOrMobileNumChangePresenter.CONTACT_TYPE, contactType)
                        changed.putExtra(EmailOrMobileNumChangePresenter.NEW_CONTACT, contact)
                        changed.putExtra(SHOULD_REFRESH_PROFILE, true)
                        postLegacyViewEvent(ViewEvent(CHANGED, changed))
                    } else {
                        postError(result.message ?: context.getString(R.string.wrong_otp))
                    }
                }, { error -> postError(error) })
        )
    }

    companion object {
        const val CHANGED = 100
        const val SHOULD_REFRESH_PROFILE = "should_refresh_profile_screen"
    }
}
