package o

import common.OtpInputListener

/** An OTP field's listener, as the OTP pages hand it on. */
interface OtpInputHandler : OtpInputListener
