package com.dorvero.ng.utilities

/**
 * Service URL templates. {base-url} is replaced with the domains of the source configuration once
 * it arrives, and {accountkey} with the account key when a call is made.
 */
object Constant {
    object VmaxUrlConstant {
        @JvmField
        var ADSPOT_QUERY_URL = "https://{base-url}/{accountkey}/adspot/1.0.1"
        @JvmField
        var GEO_DETECTION_URL = "https://{base-url}/{accountkey}/"
        @JvmField
        var USER_PROFILE_URL = "https://{base-url}/{accountkey}/"
    }
}
