package o

import android.content.Context
import android.webkit.WebView
import app.AdEventTracker

/**
 * Makes the OM SDK's sessions and their event objects for the session registry.
 */
interface AdSessionFactory {
    val isActivated: Boolean
    fun activate(context: Context): Boolean
    fun createNativeSession(creative: AdCreative, partnerName: String, partnerVersion: String): AdTracking
    fun createWebSession(creative: AdCreative, webView: WebView, partnerName: String, partnerVersion: String): AdTracking
    fun createAdEvents(session: AdTracking): AdEventTracker
    fun createMediaEvents(session: AdTracking): MediaEventTracker
    fun injectScript(html: String): String?
}
