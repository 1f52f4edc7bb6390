package com.app.dream11.model

/** The logged-in user's short profile: the user id and the mobile number. */
data class MyProfileLiteResponse(val userId: Int, val mobile: String?)
