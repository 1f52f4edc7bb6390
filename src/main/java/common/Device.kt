package common

import android.content.Context
import o.D11Storage

/**
 * The device side of the app's data (IAppDataProvider.getDevice()): its context and id, the app's version, the
 * app's key-value storage, and the app's cipher for the data it shares through chat (profiles, cards, replies).
 */
interface Device {
    fun getContext(): Context
    fun getDeviceId(): String
    fun getAppVersion(): Int
    fun getStorage(): D11Storage

    /** The plain text of data the app encrypted; null when it can't be decrypted. */
    fun decrypt(encrypted: String?): String?

    /** The encrypted form of plain text; null when it can't be encrypted. */
    fun encrypt(plainText: String): String?

    /** Encrypted data read back as text (a user's profile data). */
    fun getString(encrypted: String?): String?

    /** A hex SHA-256 of the text (channel URLs are made from it); null when the digest is not available. */
    fun generateHash(text: String): String?

    /** The device's records of what the user has seen (the spotlights seen). */
    fun getSignupData(): DeviceRecords = DeviceRecords(ViewedSpotlights(getContext()))
}

/** The device's records of what the user has seen: the spotlights (sharedPrefTable). */
class DeviceRecords(val sharedPrefTable: ViewedSpotlights)
