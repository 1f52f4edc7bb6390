/*
 * Wraps a request source's optional extension object under the JSON key ext.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

import com.google.gson.annotations.SerializedName

data class RequestSourceMeta (
                              @SerializedName("ext") val ext: RequestSourceExtMeta? = null)
