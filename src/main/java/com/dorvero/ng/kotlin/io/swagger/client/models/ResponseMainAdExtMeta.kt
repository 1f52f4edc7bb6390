/*
 * Holds ad extension metadata for Gson: a type string, ad details read from the hyphenated
 * "ad-meta" JSON key, modules, and a fallback bid.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

import com.google.gson.annotations.SerializedName

data class ResponseMainAdExtMeta(
    val type: String? = null,
    @SerializedName("ad-meta")
    val adMeta: ResponsemainadextmetaAdmeta? = null,
    val modules: Modules? = null,
    val fallback: ResponseBid? = null) {

    /**
    * 
    * Values: REMOTE,LOCAL
    */
    enum class Type(val value: String){
        /**
         * Each constant carries its lowercase wire string in value.
         */
        REMOTE("remote"),LOCAL("local")
    }
}
