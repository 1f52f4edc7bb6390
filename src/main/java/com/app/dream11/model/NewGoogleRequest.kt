/*
 * Request body that adds a token, a phone number, locale, store, registration and short-code
 * fields to the campaign request data. All of them stay null until a caller sets them.
 */
package com.app.dream11.model

import com.app.dream11.core.service.graphql.api.type.UTMParamsRequest
import o.putBitmap
import o.AppDevice

class NewGoogleRequest(device: AppDevice, eventsData: IEventDataProvider) :
    BaseCampaignRequest(device, eventsData) {
    var id_token: String? = null
    var mobileNumber: String? = null
    var locale: String? = null
    var localeFull: String? = null
    var utm_appstore: String? = null
    var regSource: String? = null
    var wlsSlug: String? = null
    var shortCode: String? = null

    /**
     * Computed on every call, so later changes to utm_appstore show up.
     */
    override fun getUtmParamsBuilder(): UTMParamsRequest {
        val utmParamsRequest = super.getUtmParamsBuilder()
        // copy keeps every other UTM value from the base builder and replaces only utmAppstore.
        return utmParamsRequest.copy(utmAppstore = putBitmap.valueOf(utm_appstore))
    }
}
