/*
 * Builds the UTM attribution and app-info inputs for a campaign request on top of the device
 * request base. The constructor reads the attribution data from eventsData once into private
 * fields. getUtmParamsBuilder and getAppInfoBuilder later wrap those fields, plus medium and term
 * read directly from the same data, into GraphQL input types.
 */
package com.app.dream11.model

import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import com.app.dream11.core.service.graphql.api.type.UTMParamsRequest
import o.DeviceInfo
import o.OptionalInput

open class BaseCampaignRequest @JvmOverloads constructor(
    device: DeviceInfo,
    val eventsData: IEventDataProvider,
    val fromLogin: Boolean = false,
) : BaseDeviceRequest(device, eventsData) {

    private var utmCampaign: String? = null
    private var utmContent: String? = null
    private var utmSource: String? = null
    private var utmRetarget: String? = null
    private var utmRetargetContent: String? = null

    init {
        if (eventsData.appsFlyerData.isAttributed) {
            utmCampaign = eventsData.appsFlyerData.campaign
            utmContent = eventsData.appsFlyerData.content
            utmSource = eventsData.appsFlyerData.source
            // Retarget fields copy campaign and content only for attributed requests made from
            // login; in every other case they stay null.
            if (fromLogin) {
                utmRetarget = utmCampaign
                utmRetargetContent = utmContent
            }
        } else {
            // Unattributed requests report ORGANIC_VALUE for campaign, content and source, and
            // leave both retarget fields null.
            utmCampaign = ORGANIC_VALUE
            utmContent = ORGANIC_VALUE
            utmSource = ORGANIC_VALUE
        }
    }

    /**
     * Medium and term are not replaced by ORGANIC_VALUE, so they pass through unchanged even when
     * unattributed.
     */
    open fun getUtmParamsBuilder(): UTMParamsRequest {
        return UTMParamsRequest(
            utmSource = OptionalInput.valueOf(utmSource),
            utmMedium = OptionalInput.valueOf(eventsData.appsFlyerData.medium),
            utmTerm = OptionalInput.valueOf(eventsData.appsFlyerData.term),
            utmContent = OptionalInput.valueOf(utmContent),
            utmCampaign = OptionalInput.valueOf(utmCampaign),
            utmRetarget = OptionalInput.valueOf(utmRetarget),
            utmRetargetContent = OptionalInput.valueOf(utmRetargetContent),
        )
    }

    /**
     * Keeps every field the parent set and adds only fromLogin.
     */
    override fun getAppInfoBuilder(): AppInfoRequest =
        super.getAppInfoBuilder()
            .copy(fromLogin = OptionalInput.valueOf(fromLogin))

    companion object {
        const val ORGANIC_VALUE: String = "Organic"
    }
}
