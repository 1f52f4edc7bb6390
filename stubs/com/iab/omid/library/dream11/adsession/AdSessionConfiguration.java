// Stand-in for the OM (Open Measurement) SDK, the partner build of this app (com.iab.omid.library.dream11), which no
// registry serves: an ad measurement service. It keeps the SDK's sessions and their rules (activate first, start before
// events) and, instead of sending each signal to the verification scripts, records it in its session's event log.
package com.iab.omid.library.dream11.adsession;

public final class AdSessionConfiguration {
  private final CreativeType creativeType;
  private final ImpressionType impressionType;
  private final Owner impressionOwner;
  private final Owner mediaEventsOwner;
  private final boolean isolateVerificationScripts;

  private AdSessionConfiguration(CreativeType creativeType, ImpressionType impressionType, Owner impressionOwner,
      Owner mediaEventsOwner, boolean isolateVerificationScripts) {
    this.creativeType = creativeType;
    this.impressionType = impressionType;
    this.impressionOwner = impressionOwner;
    this.mediaEventsOwner = mediaEventsOwner == null ? Owner.NONE : mediaEventsOwner;
    this.isolateVerificationScripts = isolateVerificationScripts;
  }

  public static AdSessionConfiguration createAdSessionConfiguration(CreativeType creativeType, ImpressionType impressionType,
      Owner impressionOwner, Owner mediaEventsOwner, boolean isolateVerificationScripts) {
    if (creativeType == null || impressionType == null || impressionOwner == null) throw new IllegalArgumentException("Creative type, impression type and impression owner are required");
    if (impressionOwner == Owner.NONE) throw new IllegalArgumentException("Impression owner is none");
    return new AdSessionConfiguration(creativeType, impressionType, impressionOwner, mediaEventsOwner, isolateVerificationScripts);
  }

  public CreativeType getCreativeType() { return creativeType; }

  public ImpressionType getImpressionType() { return impressionType; }

  public Owner getImpressionOwner() { return impressionOwner; }

  public Owner getMediaEventsOwner() { return mediaEventsOwner; }

  public boolean isIsolateVerificationScripts() { return isolateVerificationScripts; }
}
