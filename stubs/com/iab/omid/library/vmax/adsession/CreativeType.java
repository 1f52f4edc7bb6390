// Stand-in for the OM (Open Measurement) SDK, partner build "vmax" (com.iab.omid.library.vmax), which no registry
// serves: an ad measurement service. It keeps the SDK's sessions and their rules (activate first, start before
// events) and, instead of sending each signal to the verification scripts, records it in its session's event log.
package com.iab.omid.library.vmax.adsession;

public enum CreativeType {
  DEFINED_BY_JAVASCRIPT, HTML_DISPLAY, NATIVE_DISPLAY, VIDEO, AUDIO
}
