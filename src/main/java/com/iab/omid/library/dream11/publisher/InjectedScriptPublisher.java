/*
 * Hosts verification scripts in a JavaScript-enabled WebView that is created when i() runs and
 * destroyed after a delay when b() runs. createWebView builds the WebView, picks its WebViewClient
 * from the attestation checks, and passes the custom reference data and each verification script
 * URL with its name to helpers. It also records the load start time, which teardown uses so the
 * WebView lives at least four seconds after loading began. Render-process crashes are absorbed by
 * destroying the dead WebView.
 */
package com.iab.omid.library.dream11.publisher;

import android.content.Context;
import android.os.Handler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.iab.omid.library.dream11.adsession.AdSessionContext;
import com.iab.omid.library.dream11.adsession.VerificationScriptResource;
import com.iab.omid.library.dream11.internal.g;
import com.iab.omid.library.dream11.internal.h;
import com.iab.omid.library.dream11.utils.c;
import com.iab.omid.library.dream11.utils.f;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class InjectedScriptPublisher extends AdSessionStatePublisher {

    private final Map<String, VerificationScriptResource> verificationScriptResources;
    private final String customReferenceData;
    private WebView webView;
    /**
     * Stays null until createWebView records it.
     */
    private Long loadStartTime = null;

    public InjectedScriptPublisher(String namespace, Map<String, VerificationScriptResource> verificationScriptResources, String customReferenceData) {
        super(namespace);
        this.verificationScriptResources = verificationScriptResources;
        this.customReferenceData = customReferenceData;
    }

    void createWebView() {
        Context context = g.b().a();
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setAllowFileAccess(false);
        // The full client, which also filters URL loads, is used only when isAttested passes;
        // otherwise only render crashes are handled.
        WebViewClient webViewClient = selectWebViewClient(isAttested(com.iab.omid.library.dream11.attestation.g.a(webView), context));
        webView.setWebViewClient(webViewClient);
        a(webView);
        h.a().c(webView, customReferenceData);
        // Each verification resource is passed by its external URL string together with its map
        // key.
        for (String resourceName : verificationScriptResources.keySet()) {
            String urlToString = verificationScriptResources.get(resourceName).getResourceUrl().toExternalForm();
            h.a().d(webView, urlToString, resourceName);
        }
        loadStartTime = f.b();

    }

    @Override
    public void i() {
        super.i();
        createWebView();
    }

    /**
     * Teardown injected JavaScript
     */
    @Override
    public void b() {
        super.b();

        // With no start time, elapsed counts as 4000 ms, so the delay comes out at the 2000 ms
        // floor.
        long delay = 4000;
        if (loadStartTime != null) {
            // Elapsed time, with the difference of f.b() readings treated as nanoseconds and
            // truncated to milliseconds.
            delay = TimeUnit.MILLISECONDS.convert((f.b() - loadStartTime), TimeUnit.NANOSECONDS);
        }
        // Destroy the web view no earlier than 4 seconds after loading started, and at least 2 seconds from now.
        delay = Math.max(4000L - delay, 2000L);

        // E.g. if loading began 1500 ms ago, max(2500, 2000) waits 2500 ms; if it began 3000 ms
        // ago, max(1000, 2000) waits 2000 ms.
        new Handler().postDelayed(new Runnable() {
            // Captures the WebView now, since the field is cleared below before the Runnable runs.
            private final WebView webView = InjectedScriptPublisher.this.webView;

            @Override
            public void run() {
                webView.destroy();
            }
        }, delay);

        webView = null;
    }

    @Override
    public void a(com.iab.omid.library.dream11.adsession.a adSession, AdSessionContext adSessionContext) {
        // Builds a JSON object mapping each injected resource key to that resource's JSON form
        // before delegating.
        JSONObject data = new JSONObject();

        Map<String, VerificationScriptResource> injectedResources =
                adSessionContext.getInjectedResourcesMap();

        for (String key : injectedResources.keySet()) {
            c.a(data, key,
                    injectedResources.get(key).toJsonObject());
        }

        a(adSession, adSessionContext, data);
    }

    /**
     * Factory method to create a {@link WebViewClient} that overrides URL loading and
     * handles render process termination.
     *
     * @return a {@link WebViewClient} with URL loading and render process callbacks
     */
    private WebViewClient createFullWebViewClient() {
        return new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return com.iab.omid.library.dream11.webviewclient.a.a(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return com.iab.omid.library.dream11.webviewclient.a.a(request.getUrl().toString());
            }

            @Override
            public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
                return handleRenderProcessGone(webView, renderProcessGoneDetail);
            }
        };
    }

    /**
     * Factory method to only handle {@link RenderProcessGoneDetail} events from a {@link WebView}.
     *
     * @return a {@link WebViewClient} that ONLY implements the onRenderProcessGone callback
     */
    private WebViewClient createRenderGoneWebViewClient() {
        return new WebViewClient() {

            @Override
            public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
                return handleRenderProcessGone(webView, renderProcessGoneDetail);
            }
        };
    }

    private WebViewClient selectWebViewClient(boolean isAttested) {
        if (isAttested) {
            return createFullWebViewClient();
        }
        return createRenderGoneWebViewClient();
    }

    private boolean isAttested(boolean isMeasured, Context context) {
        // True only when the first check returned false and the context-based check's b() returned
        // true.
        return !isMeasured && com.iab.omid.library.dream11.attestation.c.a(context).b();
    }

    private boolean handleRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // Drops the stored reference only when the crashed WebView is the one currently held.
        if (getWebView() == webView) {
            a((WebView) null);
        }

        if (webView != null) {
            webView.destroy();
        }

        // Returning true tells Android the crash was handled, so the app process is not killed.
        return true;
    }
}
