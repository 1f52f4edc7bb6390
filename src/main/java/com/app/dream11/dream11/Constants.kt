package com.app.dream11.dream11

/**
 * The start's intent extras (SplashActivity's own start: the intro and login screens), as the screens that it
 * starts read them.
 */
object Constants {
    /** The extra of the flow that the started screen shows. */
    const val FLOW_STATE_KEY = "flowState"
    const val FLOW_STATE_APP_INTRO = "APP_INTRO"
    const val FLOW_STATE_LOGIN = "LOGIN"

    /** The extra of the referring data that the app was opened with. */
    const val REFER_METADATA = "referMetaData"
}
