/*
 * Describes one impression of an ad request as a data class that Gson maps to JSON, with each
 * property read and written under the key in its annotation. The nested enums pair constant names
 * with the codes those keys take.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers must pass tagid, secure, clickbrowser and instl because they have no default.
 * Callers may leave out displaymanager, displaymanagerver and ext, which then stay null.
 */
data class RequestImpMeta (
    @SerializedName("tagid") val tagid: String,
    @SerializedName("secure") val secure: Int,
    @SerializedName("clickbrowser") val clickbrowser: Int,
    @SerializedName("displaymanager") val displaymanager: Displaymanager? = null,
    @SerializedName("displaymanagerver") val displaymanagerver: String? = null,
    @SerializedName("instl") val instl: Int,
    @SerializedName("ext") val ext: RequestImpExtMeta? = null
){
    /**
    *  Valid values: '0'- Not instl, '1'- Instl
    */
    enum class Instl(val value: Int){
        _0(0),
        _1(1),
    }
    /**
    *  true=1, false=0
    */
    enum class Secure(val value: Int){
        _0(0),
        _1(1),
    }
    /**
    *  Valid values: 'vmax','hotstar', 'airtel', 'zee5'
    */
    enum class Displaymanager(val value: String){
        VMAX("vmax"),
        HOTSTAR("hotstar"),
        AIRTEL("airtel"),
        ZEE5("zee5"),
    }
    enum class Clickbrowser(val value: Int){
        _0(0),
        _1(1),
    }
}
