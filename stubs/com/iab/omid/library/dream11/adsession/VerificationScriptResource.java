// Stand-in for the OM (Open Measurement) SDK, the partner build of this app (com.iab.omid.library.dream11), which no
// registry serves: an ad measurement service. It keeps the SDK's sessions and their rules (activate first, start before
// events) and, instead of sending each signal to the verification scripts, records it in its session's event log.
package com.iab.omid.library.dream11.adsession;

import java.net.URL;

public final class VerificationScriptResource {
  private final String vendorKey;
  private final URL resourceUrl;
  private final String verificationParameters;

  private VerificationScriptResource(String vendorKey, URL resourceUrl, String verificationParameters) {
    this.vendorKey = vendorKey;
    this.resourceUrl = resourceUrl;
    this.verificationParameters = verificationParameters;
  }

  public static VerificationScriptResource createVerificationScriptResourceWithParameters(String vendorKey, URL resourceUrl, String verificationParameters) {
    if (vendorKey == null || vendorKey.isEmpty() || resourceUrl == null || verificationParameters == null || verificationParameters.isEmpty()) {
      throw new IllegalArgumentException("Vendor key, resource URL and parameters are required");
    }
    return new VerificationScriptResource(vendorKey, resourceUrl, verificationParameters);
  }

  public static VerificationScriptResource createVerificationScriptResourceWithoutParameters(URL resourceUrl) {
    if (resourceUrl == null) throw new IllegalArgumentException("Resource URL is required");
    return new VerificationScriptResource(null, resourceUrl, null);
  }

  public String getVendorKey() { return vendorKey; }

  public URL getResourceUrl() { return resourceUrl; }

  public String getVerificationParameters() { return verificationParameters; }
}
