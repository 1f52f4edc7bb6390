// Stand-in for Google's IMA SDK (com.google.ads.interactivemedia.v3), which no registry serves here: an ad service
// (it fetches and plays ads from Google's ad servers). No ad server is reachable, so every ad request is answered,
// on the main thread, with a load error saying that no ad came back.
package com.google.ads.interactivemedia.v3.api;

public class AdError extends Exception {
  public enum AdErrorType { LOAD, PLAY }

  public enum AdErrorCode { INTERNAL_ERROR, VAST_LOAD_TIMEOUT, VAST_NO_ADS_AFTER_WRAPPER, UNKNOWN_AD_RESPONSE, INVALID_ARGUMENTS }

  private final AdErrorType errorType;
  private final AdErrorCode errorCode;

  public AdError(AdErrorType errorType, AdErrorCode errorCode, String message) {
    super(message);
    this.errorType = errorType;
    this.errorCode = errorCode;
  }

  public AdErrorType getErrorType() { return errorType; }

  public AdErrorCode getErrorCode() { return errorCode; }
}
