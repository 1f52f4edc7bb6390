package com.app.dream11.mledge

/**
 * The ML runtime's performance traces, named as the app's traces (InstabugCustomTrace) that its listener maps them to.
 * The runtime manager of this build times none of its steps.
 */
enum class MLTrace
