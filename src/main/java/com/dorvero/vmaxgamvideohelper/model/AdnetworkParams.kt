/*
 * Holds ad network parameters for Gson, reading the JSON key click-url into clickUrl.
 */
package com.dorvero.vmaxgamvideohelper.model

import com.google.gson.annotations.SerializedName

data class AdnetworkParams (
    var ad_tag_url: String? = null,
    @SerializedName(value = "click-url")
    var clickUrl: MutableList<String> = mutableListOf(),
    var campaignid: String? = null
)
