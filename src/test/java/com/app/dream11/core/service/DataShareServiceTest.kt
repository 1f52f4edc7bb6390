/*
 * Checks the datashare content provider that gives the signed-in user's access token and user id
 * to another app. Each query goes through the provider's binder side with a faked calling uid, so
 * the provider sees which package asks. Two packages are installed that differ only in their
 * signing certificate. Rows come back only for one of them, only for the auth_info path, and only
 * while single sign-on is on and a refresh token is stored.
 */
package com.app.dream11.core.service

import android.content.AttributionSource
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Bundle
import o.DeviceProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBinder
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class DataShareServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val uri = Uri.parse("content://com.garmeza.fantasy.cricket.football.kabaddi.datashare/auth_info")

    /**
     * Fixed uids for the two packages. Both install and queryAs look names up here with getValue,
     * so a package name missing from this map throws.
     */
    private val uids = mapOf("com.partner.app" to 10123, "com.other.app" to 10124)

    /**
     * Registers the package with the shadow package manager under its uid. Its only signature is
     * built from the certificate string's bytes, so the two packages differ only by signature.
     */
    private fun install(packageName: String, certificate: String) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName; uid = uids.getValue(packageName) }
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(certificate.toByteArray()))
        })
    }

    /** A query as another app makes it: through the provider's binder side, which names the calling package. */
    private fun queryAs(packageName: String, uri: Uri = this.uri) =
        app.contentResolver.acquireContentProviderClient(uri)!!.use { client ->
            ShadowBinder.setCallingUid(uids.getValue(packageName))
            // Calls the provider's binder interface directly, with an AttributionSource naming the
            // package and uid. The calling uid is reset once the query returns, so it does not
            // carry into the next query.
            client.localContentProvider!!.iContentProvider.query(
                AttributionSource(uids.getValue(packageName), packageName, null), uri,
                arrayOf("access_token", "user_id", "email_id", "unknown"), Bundle(), null)
                .also { ShadowBinder.reset() }
        }

    @Test
    fun answersTheAllowedAppAndRefusesOthers() {
        // Puts the values the shared fields come from into the app's storage: SSO on, both tokens,
        // and user id 42 stored as an Int.
        val storage = DeviceProvider.get(app).getPreferences().getStorage()
        storage.putBoolean("is_sso_enabled", true)
        storage.putString("access_token", "at-1")
        storage.putString("refresh_token", "rt-1")
        storage.putInt("user_id", 42)
        install("com.partner.app", "partner app signing certificate")
        install("com.other.app", "some other certificate")

        queryAs("com.partner.app")!!.use { cursor ->
            assertEquals(1, cursor.count)
            cursor.moveToFirst()
            assertEquals("at-1", cursor.getString(0))
            // The Int 42 comes back as the string "42". The email was never stored and comes back
            // empty, while the unknown column is null.
            assertEquals("42", cursor.getString(1))
            assertEquals("", cursor.getString(2))
            assertNull(cursor.getString(3))
        }
        // The package with the other certificate gets no cursor at all.
        assertNull(queryAs("com.other.app"))
        // A path other than auth_info is refused, even for the allowed package.
        assertNull(queryAs("com.partner.app", Uri.parse("content://com.garmeza.fantasy.cricket.football.kabaddi.datashare/other")))
        // nothing is shared once the user has no refresh token, or single sign-on is off
        storage.putString("refresh_token", "")
        assertNull(queryAs("com.partner.app"))
        storage.putString("refresh_token", "rt-1")
        storage.putBoolean("is_sso_enabled", false)
        assertNull(queryAs("com.partner.app"))
    }
}
