/*
 * Extends the campaign request with nullable token, profile-picture flag, contact, locale, store,
 * registration and short-code fields. Each field stays null until a caller assigns it, and only
 * utm_appstore feeds the UTM params below.
 */
package com.app.dream11.model

import com.app.dream11.core.service.graphql.api.type.UTMParamsRequest
import o.putBitmap
import o.AppDevice

class NewSocialRequest(device: AppDevice, eventsData: IEventDataProvider) :
    BaseCampaignRequest(device, eventsData) {
    var fetchProfilePic: String? = null
    var access_token: String? = null
    var locale: String? = null
    var localeFull: String? = null
    var utm_appstore: String? = null
    var regSource: String? = null
    var wlsSlug: String? = null
    var email: String? = null
    var mobileNumber: String? = null
    var shortCode: String? = null

    /**
     * Computed on every call from utm_appstore as it is then, possibly still null.
     */
    override fun getUtmParamsBuilder(): UTMParamsRequest {
            // Only utmAppstore differs from the base builder's result; copy leaves the other UTM
            // values as the superclass produced them.
            val utmParamsRequest = super.getUtmParamsBuilder().copy(
                utmAppstore = putBitmap.valueOf(utm_appstore)
            )
            return utmParamsRequest
        }
}
