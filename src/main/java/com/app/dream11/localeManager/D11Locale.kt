package com.app.dream11.localeManager

import java.util.Locale

/** The languages that the app can be shown in, by their language key; UNKNOWN: none chosen yet. */
enum class D11Locale(val langKey: String, val displayName: String) {
    ENGLISH("en", "English"),
    HINDI("hi", "हिन्दी"),
    KANNADA("kn", "ಕನ್ನಡ"),
    MARATHI("mr", "मराठी"),
    UNKNOWN("", "");

    val locale: Locale
        get() = Locale(langKey)

    companion object {
        /** The language with the key, or UNKNOWN. */
        @JvmStatic
        fun fromKey(key: String?): D11Locale = values().firstOrNull { it != UNKNOWN && it.langKey == key } ?: UNKNOWN

        /** The languages that the user can choose from. */
        @JvmStatic
        fun selectable(): List<D11Locale> = values().filter { it != UNKNOWN }
    }
}
