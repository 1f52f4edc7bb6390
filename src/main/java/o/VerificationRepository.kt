package o

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.graphql.api.VerifyMobileSendOTPMutation
import com.app.dream11.core.service.graphql.api.VerifyMobileValidateOTPMutation
import com.app.dream11.model.ErrorModel
import common.ErrorHandler
import common.PresenterFactory
import common.UiSchedulers
import common.data
import common.toSingle
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * The older verification screen's mobile and e-mail calls: an OTP sent to the number (VerifyMobileSendOTPMutation),
 * the OTP checked (VerifyMobileValidateOTPMutation), and a verification e-mail sent (the backend's /email/verify).
 * The answers come on the main thread.
 */
class VerificationRepository {
    private val graphQlService get() = PresenterFactory.getInstance().graphQlService

    fun sendOtp(mobileNumber: String): Single<VerifyMobileSendOTPMutation.VerifyMobileSendOTP> =
        graphQlService.mutate(VerifyMobileSendOTPMutation(mobileNumber)).toSingle().data()
            .map { data -> data.verifyMobileSendOTP ?: throw ErrorModel("The OTP was not sent") }
            .subscribeOn(Schedulers.io()).observeOn(UiSchedulers.mainThread())

    /** The OTP's check; an OTP that the backend refuses is the failure. */
    fun validateOtp(mobileNumber: String, otp: String): Single<VerifyMobileValidateOTPMutation.Data> =
        graphQlService.mutate(VerifyMobileValidateOTPMutation(mobileNumber, otp)).toSingle().data()
            .map { data ->
                val result = data.verifyMobileValidateOTP
                if (result?.successful?.toBoolean() != true) throw ErrorModel("Incorrect OTP")
                data
            }
            .subscribeOn(Schedulers.io()).observeOn(UiSchedulers.mainThread())

    fun verifyEmail(email: String, callback: EmailVerificationCallback) {
        Single.fromCallable {
            val http = ServiceFactory.getInstance().serviceProvider.getHttpClient()
            JSONObject(http.post("/email/verify", mapOf("email" to email)))
        }.subscribeOn(Schedulers.io()).observeOn(UiSchedulers.mainThread()).subscribe({ answer ->
            val message = ErrorModel.Error()
            message.msgText = answer.optString("msgText", "A verification e-mail was sent to $email")
            callback.onSuccess(message)
        }, { error -> callback.onError(ErrorHandler.getInstance().parseError(error)) })
    }
}
