/*
 * Starts the OM SDK and builds its ad sessions. activate must run first, because it both starts
 * the SDK and loads the service script into omidJs, which native sessions and injectScript read
 * later. Native sessions carry the creative's verification scripts and that script. Web view
 * sessions carry only the partner, view, content URL and reference data. Every session is wrapped
 * in AdSessionTracker, and the event factories unwrap it to reach the SDK's own session.
 */
package o

import android.content.Context
import android.webkit.WebView
import app.AdEventTracker
import app.MediaEventsImpl
import com.iab.omid.library.dream11.Omid
import com.iab.omid.library.dream11.ScriptInjector
import com.iab.omid.library.dream11.adsession.AdEvents
import com.iab.omid.library.dream11.adsession.AdSession
import com.iab.omid.library.dream11.adsession.AdSessionConfiguration
import com.iab.omid.library.dream11.adsession.AdSessionContext
import com.iab.omid.library.dream11.adsession.Partner
import com.iab.omid.library.dream11.adsession.VerificationScriptResource
import com.iab.omid.library.dream11.adsession.media.MediaEvents
import java.net.URL

/**
 * The session factory over the app's OM SDK build: it activates the SDK, makes native and web view
 * sessions from a creative (names parsed by OmidEnums), and wraps the SDK's objects in the
 * registry's trackers. The OM SDK's JavaScript service is the app's asset omsdk-v1.js when it
 * ships one.
 */
class DefaultSdkAdapter : AdSessionFactory {
    /**
     * The service script's text; empty before activate runs and whenever the asset cannot be read.
     */
    private var omidJs: String = ""

    override val isActivated: Boolean
        get() = Omid.isActive()

    override fun activate(context: Context): Boolean {
        // The process-wide application context is preferred; the given context is used only when
        // that is null.
        Omid.activate(context.applicationContext ?: context)
        omidJs = try {
            // Any failure to open or read the asset, such as the asset being absent, leaves the
            // script empty instead of failing activation.
            context.assets.open(OMID_JS_ASSET).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            ""
        }
        // The result comes from the SDK itself, not from whether the script loaded.
        return Omid.isActive()
    }

    override fun createNativeSession(creative: AdCreative, partnerName: String, partnerVersion: String): AdTracking {
        val resources = creative.verificationScripts.map {
            // A script gets its parameters only when both its vendor key and its parameters are
            // non-empty; otherwise only its URL is passed. A malformed url makes URL throw, and
            // that exception leaves this method.
            if (it.vendorKey.isNullOrEmpty() || it.parameters.isNullOrEmpty()) {
                VerificationScriptResource.createVerificationScriptResourceWithoutParameters(URL(it.url))
            } else {
                VerificationScriptResource.createVerificationScriptResourceWithParameters(it.vendorKey, URL(it.url), it.parameters)
            }
        }
        // omidJs is passed as read, so a session made before activate gets the empty script.
        val context = AdSessionContext.createNativeAdSessionContext(
            Partner.createPartner(partnerName, partnerVersion), omidJs, resources, creative.contentUrl, creative.customReferenceData
        )
        return AdSessionTracker(AdSession.createAdSession(configuration(creative), context))
    }

    override fun createWebSession(creative: AdCreative, webView: WebView, partnerName: String, partnerVersion: String): AdTracking {
        val context = AdSessionContext.createHtmlAdSessionContext(
            Partner.createPartner(partnerName, partnerVersion), webView, creative.contentUrl, creative.customReferenceData
        )
        return AdSessionTracker(AdSession.createAdSession(configuration(creative), context))
    }

    override fun createAdEvents(session: AdTracking): AdEventTracker =
        MediaEventsImpl(AdEvents.createAdEvents((session as AdSessionTracker).session))

    override fun createMediaEvents(session: AdTracking): MediaEventTracker =
        MediaEventsAdapter(MediaEvents.createMediaEvents((session as AdSessionTracker).session))

    override fun injectScript(html: String): String? = ScriptInjector.injectScriptContentIntoHtml(omidJs, html)

    /**
     * The last argument is the SDK's flag for isolating verification scripts, and it is set to off
     * here.
     */
    private fun configuration(creative: AdCreative) = AdSessionConfiguration.createAdSessionConfiguration(
        parseCreativeType(creative.creativeType),
        parseImpressionType(creative.impressionType),
        parseOwner(creative.impressionOwner),
        parseOwner(creative.mediaEventsOwner),
        false
    )

    companion object {
        private const val OMID_JS_ASSET = "omsdk-v1.js"
    }
}
