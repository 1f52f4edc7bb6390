package com.sendbird.android.caching

/**
 * Represents the SQLCipher encrypted caching status in [SendbirdChat]
 *
 * @property password password to access the encrypted local cache
 * @property licenseCode used to initialize SQLCipher's native library
 */
public data class SqlcipherConfig(val password: String, val licenseCode: String? = null)
