/*
 * Holds a campaign's id and name, with its optional order and marketer records.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class ResponsemainadextmetaAdmetaCampaignmeta(
    val id: Int? = null,
    val name: String? = null,
    val order: ResponsemainadextmetaAdmetaCampaignmetaOrder? = null,
    val marketer: ResponsemainadextmetaAdmetaCampaignmetaMarketer? = null) {
}
