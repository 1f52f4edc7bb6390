/*
 * Supplies the core SharedPreferences for the file IBG_CORE_PREF_FILE from the service locator, or
 * null while Instabug has no application context.
 */
package com.instabug.library.internal.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import com.instabug.library.Instabug
import com.instabug.library.internal.servicelocator.CoreServiceLocator

internal object CorePreferencesSupplier : () -> SharedPreferences? {

    override fun invoke(): SharedPreferences? = Instabug.getApplicationContext()?.let {
        CoreServiceLocator.getInstabugSharedPreferences(it, IBG_CORE_PREF_FILE)
    }
}
