package com.sendbird.android.internal

import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.sb.SendbirdPlatform
import com.sendbird.android.internal.sb.SendbirdProduct
import com.sendbird.android.internal.sb.SendbirdSdkInfo

/**
 * ==Sendbird SDK User Agent Format==
 *
 * Main SDK info: "[sdk_name][platform]/[sdk_version]"
 * e.g. "chat_android/2.2.14"
 *
 * Optional: Even though the items below are omittable, add the followings as much as possible.
 *
 * Extension SDK info(aggregated with commas): "[sdk_name][platform]/[sdk_version]"
 * e.g. "uikit_android/3.1.1,calls_android/0.3.11"
 *
 * Device OS platform: "[os_platform_broad_family]"
 * e.g. "android"
 *
 * OS version: "[os_version]"
 * e.g. "11"
 *
 * Additional info: "[custom_info_key1]=[custom_info_value1]&[custom_info_key2]=[custom_info_value2]"
 * e.g. "note=UIKit_is_used&build_no=355"
 *
 * ==Complete User Agent Format==
 * e.g. "main_sdk_info=chat_android/2.2.14&device_os_platform=android&os_version=11&extension_sdk_info=uikit_android/3.1.1,calls_android/0.3.11&note=UIKit_is_used&build_no=355"
 */
internal class SbSdkUserAgent {
    /**
     * Built once per instance from the chat product, the Android platform and the current SDK
     * version.
     */
    val mainSdkInfo =
        SendbirdSdkInfo(SendbirdProduct.CHAT, SendbirdPlatform.ANDROID, SendbirdChat.getSdkVersion())

    /**
     * Keyed by product, so registering a product again replaces its earlier entry; insertion order
     * is kept.
     */
    val extensionSdks = mutableMapOf<SendbirdProduct, SendbirdSdkInfo>()

    val deviceOsPlatform = "android"

    /**
     * Read once when the instance is created.
     */
    val osVersion = SendbirdChat.getOsVersion()

    val customData = mutableMapOf<String, String>()

    /**
     * Pairs come out in a fixed order: main SDK info, OS platform, OS version, extension SDKs,
     * then custom pairs in insertion order.
     */
    fun toQueryParamFormat(): String {
        val elems = mutableListOf<Pair<String, String>>(
            "main_sdk_info" to mainSdkInfo.toString(),
            "device_os_platform" to deviceOsPlatform,
            "os_version" to osVersion
        )
        // Omitted entirely when no extension is registered, rather than sent with an empty value.
        if (extensionSdks.isNotEmpty()) {
            elems.add("extension_sdk_info" to extensionSdks.values.joinToString(",") { it.toString() })
        }
        elems.addAll(customData.toList())

        return elems.joinToString("&") { (k, v) ->
            "$k=$v"
        }
    }
}
