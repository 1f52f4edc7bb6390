package com.alralin.upi.direct

/** The UPI-on-this-device flows that UpiDirectActivity runs. */
enum class UpiDirectFlow {
    ONBOARD, PAY, MANAGE, UNKNOWN
}
