/*
 * Exercises the identity verification flow across its two screens. The first test seeds the
 * backend's createKycRequest answer and clicks verify. It captures the activity started for a
 * result, launches the web page from that same intent, and feeds URLs to the page's WebViewClient.
 * It then hands the page's result back by hand to the first screen, which must finish with a
 * successful FlowStateResult. The second test starts the page alone and simulates the system
 * ending the renderer.
 */
package com.app.dream11.quickcheck

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import backend.LocalBackend
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.quickcheck.aadharverification.AadhaarVerificationWebViewActivity
import com.app.dream11.quickcheck.verifyaadhaar.VerifyAadhaarActivity
import com.app.dream11.utils.FlowStates
import com.garmeza.fantasy.cricket.football.kabaddi.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class VerifyAadhaarTest {
    private val backend = LocalBackend.startForApp()

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("app.backend.url")
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * A minimal main-frame GET request in which only the URL varies. There is no gesture, no
     * redirect and no headers.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun verifiesTheAddressOnThePageTheBackendGivesAndHandsBackTheResult() {
        // the verification request that the backend makes for the user
        backend.data.put("createKycRequest(kycType:AADHAAR)",
            JSONObject().put("__typename", "KycRequest").put("kycUrl", "https://kyc.partner.example/start?request=7"))

        // the caller (the add-cash screen) asks for VERIFY_AADHAAR for a result: the flow's screen, the flow in its intent
        val flow = FlowState(FlowStates.VERIFY_AADHAAR)
        // The intent's component comes from the flow's parentActivity, as a caller would build it.
        val verify = Robolectric.buildActivity(VerifyAadhaarActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), flow.flowState.parentActivity).putExtra(BaseActivity.FLOW_STATE, flow))
            .setup().get()
        verify.findViewById<Button>(R.id.btnVerify).performClick()

        var pageIntent: Intent? = null
        // Robolectric records started activities rather than launching them. The click leads to an
        // asynchronous backend call, so this polls until the intent appears and keeps it.
        waitUntil { shadowOf(verify).nextStartedActivityForResult?.also { pageIntent = it.intent } != null }
        val pageFlow = pageIntent!!.getSerializableExtra(BaseActivity.FLOW_STATE) as FlowState
        assertEquals(FlowStates.VERIFY_AADHAAR_WEBVIEW, pageFlow.flowState)
        assertEquals(AadhaarVerificationWebViewActivity::class.java.name, pageIntent!!.component!!.className)

        // Reusing the recorded intent carries its flow into the page.
        val page = Robolectric.buildActivity(AadhaarVerificationWebViewActivity::class.java, pageIntent).setup().get()
        val webView = page.findViewById<WebView>(R.id.webView)
        // The page must load exactly the kycUrl from the backend's answer.
        assertEquals("https://kyc.partner.example/start?request=7", shadowOf(webView).lastLoadedUrl)

        // a step of the partner's page is not the end: the page stays
        val client = shadowOf(webView).webViewClient
        // The return value is not checked; the test only requires that the page stays open.
        client.shouldOverrideUrlLoading(webView, request("https://kyc.partner.example/consent?request=7"))
        assertFalse(page.isFinishing)

        // the page goes to the verification's return path: done, with success
        client.shouldOverrideUrlLoading(webView, request("https://app.example/kyc/complete?request=7"))
        // Navigating to the return path finishes the page with RESULT_OK.
        assertTrue(page.isFinishing)
        val pageResult = shadowOf(page)
        assertEquals(Activity.RESULT_OK, pageResult.resultCode)

        // the result goes back to the verification screen, which hands success to its caller
        shadowOf(verify).receiveResult(pageIntent, pageResult.resultCode, pageResult.resultIntent)
        waitUntil { verify.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        assertTrue((shadowOf(verify).resultIntent.getSerializableExtra(BaseActivity.FLOW_STATE_RESULT) as FlowStateResult).success)
    }

    @Test
    fun aRendererTheSystemEndsClosesThePageWithAFailure() {
        // The page reads its URL from the KEY_VERIFICATION_URL extra, so this test seeds no
        // backend data.
        val flow = FlowState(FlowStates.VERIFY_AADHAAR_WEBVIEW).putExtra("KEY_VERIFICATION_URL", "https://kyc.partner.example/start?request=8")
        val page = Robolectric.buildActivity(AadhaarVerificationWebViewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AadhaarVerificationWebViewActivity::class.java).putExtra(BaseActivity.FLOW_STATE, flow))
            .setup().get()
        val webView = page.findViewById<WebView>(R.id.webView)

        // the system ends the renderer to free memory: no crash, and the page is handed back with a failure
        val gone = object : RenderProcessGoneDetail() {
            override fun didCrash() = false
            override fun rendererPriorityAtExit() = WebView.RENDERER_PRIORITY_WAIVED
        }
        // Returning true tells WebView the loss was handled, so the app process survives. The page
        // then finishes with RESULT_CANCELED and a FlowStateResult whose success is false.
        assertTrue(shadowOf(webView).webViewClient.onRenderProcessGone(webView, gone))
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).resultCode)
        assertFalse((shadowOf(page).resultIntent.getSerializableExtra(BaseActivity.FLOW_STATE_RESULT) as FlowStateResult).success)
    }
}
