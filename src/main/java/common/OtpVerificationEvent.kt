package common

/** An OTP that reached the app (on the event bus), for the OTP screen that is showing. */
class OtpVerificationEvent(val otp: String)
