/*
 * Carries a site's optional custom keys under the JSON key customkeys.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

import com.google.gson.annotations.SerializedName

data class RequestSiteExtMeta (
                               @SerializedName("customkeys") val customkeys: RequestCustomKeys? = null)
