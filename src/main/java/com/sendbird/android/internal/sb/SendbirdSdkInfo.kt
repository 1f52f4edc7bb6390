/*
 * Describes an SDK by product, platform and version, renders it as one string, and checks the
 * version against semantic versioning.
 */
package com.sendbird.android.internal.sb

internal data class SendbirdSdkInfo(
    val product: SendbirdProduct,
    val platform: SendbirdPlatform = SendbirdPlatform.ANDROID,
    val version: String
) {
    /**
     * Order is product, platform, version, and the version is inserted raw, without validation.
     */
    override fun toString() = "${product.value}/${platform.value}/$version"

    fun isValidSdkVersion(): Boolean {
        // Semantic versioning pattern: MAJOR.MINOR.PATCH with optional pre-release and build metadata
        val regex =
            """^(0|[1-9]\d*)\.(0|[1-9]\d*)\.(0|[1-9]\d*)(?:-((?:0|[1-9]\d*|\d*[a-zA-Z-][0-9a-zA-Z-]*)(?:\.(?:0|[1-9]\d*|\d*[a-zA-Z-][0-9a-zA-Z-]*))*))?(?:\+([0-9a-zA-Z-]+(?:\.[0-9a-zA-Z-]+)*))?$""".toRegex()
        // matches needs the whole string to fit, so "4.0" or "v4.0.0" fail while
        // "4.0.0-beta.1+build" passes.
        return regex.matches(version)
    }
}
