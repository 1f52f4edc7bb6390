/*
 * Request that extends the campaign request with credentials, an OTP, a short code and store
 * attribution. isMobileOnlyRegister defaults to false and every other field starts as null.
 */
package com.app.dream11.model

import com.app.dream11.core.service.graphql.api.type.UTMParamsRequest
import o.putBitmap
import o.AppDevice

class RegisterRequest(device: AppDevice, eventsData: IEventDataProvider) :
    BaseCampaignRequest(device, eventsData) {
    var email: String? = null
    var mobileNumber: String? = null
    var password: String? = null
    var otp: String? = null
    var isMobileOnlyRegister = false
    var shortCode: String? = null
    var utm_appstore: String? = null

    /**
     * Rebuilt on each call, so set utm_appstore before calling this function.
     */
    override fun getUtmParamsBuilder(): UTMParamsRequest {
        val utmParamsRequest = super.getUtmParamsBuilder()
        // Copying keeps the base UTM values and overrides only utmAppstore from the current field.
        return utmParamsRequest.copy(utmAppstore = putBitmap.valueOf(utm_appstore))
    }
}
