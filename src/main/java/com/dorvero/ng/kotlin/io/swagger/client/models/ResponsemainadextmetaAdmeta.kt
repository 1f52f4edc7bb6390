/*
 * Holds an ad's id and name, with campaign details read from "campaign-meta".
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

import com.google.gson.annotations.SerializedName

data class ResponsemainadextmetaAdmeta(
    val id: Int? = null,
    val name: String? = null,
    @SerializedName("campaign-meta")
    val campaignMeta: ResponsemainadextmetaAdmetaCampaignmeta? = null) {
}
