package com.app.dream11.model.viewmodel

/** The page model of an OTP screen. */
abstract class OtpPageViewModel : BasePageVM()
