package com.app.dream11.dream11

/** The start flows that the app flow controller names (AppFlowController.getFlowState). */
object Defaults {
    /** The first launch: the app's intro. */
    const val FLOW_STATE_APP_INTRO = Constants.FLOW_STATE_APP_INTRO

    /** Not logged in: the login. */
    const val FLOW_STATE_LOGIN = Constants.FLOW_STATE_LOGIN

    /** Logged in: the app itself. */
    const val FLOW_STATE_MAIN = "MAIN"
}
