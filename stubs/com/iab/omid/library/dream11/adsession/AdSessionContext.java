// Stand-in for the OM (Open Measurement) SDK, the partner build of this app (com.iab.omid.library.dream11), which no
// registry serves: an ad measurement service. It keeps the SDK's sessions and their rules (activate first, start before
// events) and, instead of sending each signal to the verification scripts, records it in its session's event log.
package com.iab.omid.library.dream11.adsession;

import android.webkit.WebView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdSessionContext {
  private final Partner partner;
  private final WebView webView;
  private final String omidJsScriptContent;
  private final List<VerificationScriptResource> verificationScriptResources;
  private final String contentUrl;
  private final String customReferenceData;
  private final AdSessionContextType type;

  private AdSessionContext(Partner partner, WebView webView, String omidJs, List<VerificationScriptResource> resources,
      String contentUrl, String customReferenceData, AdSessionContextType type) {
    this.partner = partner;
    this.webView = webView;
    this.omidJsScriptContent = omidJs;
    this.verificationScriptResources = resources == null ? Collections.<VerificationScriptResource>emptyList() : new ArrayList<>(resources);
    this.contentUrl = contentUrl;
    // The custom reference data is kept at any length in this stub, while the OM SDK's factories
    // throw IllegalArgumentException when it is longer than 256 characters.
    this.customReferenceData = customReferenceData;
    this.type = type;
  }

  public static AdSessionContext createNativeAdSessionContext(Partner partner, String omidJsScriptContent,
      List<VerificationScriptResource> verificationScriptResources, String contentUrl, String customReferenceData) {
    if (partner == null) throw new IllegalArgumentException("Partner is null");
    if (omidJsScriptContent == null) throw new IllegalArgumentException("OM SDK JS script content is null");
    if (verificationScriptResources == null) throw new IllegalArgumentException("VerificationScriptResources is null");
    return new AdSessionContext(partner, null, omidJsScriptContent, verificationScriptResources, contentUrl, customReferenceData, AdSessionContextType.NATIVE);
  }

  public static AdSessionContext createHtmlAdSessionContext(Partner partner, WebView webView, String contentUrl, String customReferenceData) {
    if (partner == null) throw new IllegalArgumentException("Partner is null");
    if (webView == null) throw new IllegalArgumentException("WebView is null");
    return new AdSessionContext(partner, webView, null, null, contentUrl, customReferenceData, AdSessionContextType.HTML);
  }

  public Partner getPartner() { return partner; }

  public WebView getWebView() { return webView; }

  public String getOmidJsScriptContent() { return omidJsScriptContent; }

  public List<VerificationScriptResource> getVerificationScriptResources() { return verificationScriptResources; }

  public String getContentUrl() { return contentUrl; }

  public String getCustomReferenceData() { return customReferenceData; }

  public AdSessionContextType getAdSessionContextType() { return type; }
}
