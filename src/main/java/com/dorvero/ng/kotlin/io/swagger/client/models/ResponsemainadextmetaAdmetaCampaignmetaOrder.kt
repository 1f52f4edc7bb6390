/*
 * Holds an order's string id and name, each null by default.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class ResponsemainadextmetaAdmetaCampaignmetaOrder(
    val id: String? = null,
    val name: String? = null) {
}
