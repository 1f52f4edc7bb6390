/*
 * Drives the page for changing the account's e-mail or mobile number. The isEmailChange flag picks
 * the toolbar title, the keyboard, the validation and the ContactType sent. submit reads the
 * trimmed contact from the page model and checks it on the device first. Only then does it send
 * emailMobileChangeRequest. A successful reply posts the OTP page's flow state, carrying the
 * contact and type. A refusal or a failure writes its message into the model's error field.
 */
package shared

import android.content.Context
import android.text.InputType
import android.util.Patterns
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.EmailMobileChangeRequestMutation
import com.app.dream11.core.service.graphql.api.type.ContactType
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.BasePresenter
import common.ErrorHandler
import common.KeyboardUtils
import common.UiSchedulers
import common.data
import common.toSingle
import io.reactivex.schedulers.Schedulers

/**
 * Changing the account's e-mail or mobile number (CHANGE_EMAIL_OR_MOBILE_NUM_ACTIVITY): the new one typed is checked
 * on the page, then the backend sends an OTP to it (emailMobileChangeRequest) and the OTP page follows
 * (ENTER_OTP_FOR_EMAIL_OR_MOBILE_NUM_ACTIVITY, with the new contact and its type); a refused request shows the
 * backend's message.
 */
class EmailOrMobileNumChangePresenter(
    private val graphQlService: GraphQlService,
    private val context: Context,
    private val isEmailChange: Boolean,
) : BasePresenter<EmailOrMobileNumChangeVM>() {
    /**
     * This type is sent with the mutation and also handed to the OTP page, so both always agree.
     */
    private val type: ContactType get() = if (isEmailChange) ContactType.EMAIL else ContactType.MOBILE

    val toolbarTitle: String
        get() = context.getString(if (isEmailChange) R.string.change_email_title else R.string.change_mobile_title)

    /**
     * E-mail mode gets a text keyboard with the e-mail variation; mobile mode gets the phone
     * keypad.
     */
    val inputType: Int
        get() = if (isEmailChange) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS else InputType.TYPE_CLASS_PHONE

    override fun initializeVM(): EmailOrMobileNumChangeVM = EmailOrMobileNumChangeVM(toolbarTitle, this)

    fun submit() {
        val vm = pageVM
        val contact = vm.contact.get().orEmpty().trim()
        val valid = if (isEmailChange) Patterns.EMAIL_ADDRESS.matcher(contact).matches() else KeyboardUtils.isValidMobileNumber(contact)
        if (!valid) {
            vm.error.set(context.getString(if (isEmailChange) R.string.invalid_email else R.string.invalid_mobile_number))
            // Invalid input stops here, so it never reaches the backend.
            return
        }
        // The request runs on the io scheduler and its result arrives on the main thread. The
        // progress bar shows on subscribe and hides in doFinally, after success, error or
        // disposal.
        compositeDisposable.add(
            graphQlService.mutate(EmailMobileChangeRequestMutation(contact, type)).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doFinally { showHideProgressBar(false) }
                .subscribe({ data ->
                    val result = data.emailMobileChangeRequest
                    // The reply's successful flag chooses the branch; the backend's message is
                    // used only when it is false.
                    if (result.successful) {
                        val otpFlow = FlowState(FlowStates.ENTER_OTP_FOR_EMAIL_OR_MOBILE_NUM_ACTIVITY)
                        // The trimmed contact that was validated is passed on, not the raw text.
                        otpFlow.putExtra(NEW_CONTACT, contact)
                        otpFlow.putExtra(CONTACT_TYPE, type)
                        postFlowState(otpFlow)
                    } else {
                        // The backend's refusal message is shown in the same error field as local
                        // validation errors.
                        vm.error.set(result.message)
                    }
                }, { error -> vm.error.set(ErrorHandler.getInstance().getMessage(error)) })
        )
    }

    companion object {
        /** The flow extras of the OTP page: the new contact and its type. */
        const val NEW_CONTACT = "new_contact"
        const val CONTACT_TYPE = "email_mobile_change_error_bottom_sheet_contact_type"
    }
}
