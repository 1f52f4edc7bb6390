// Stand-in for the OM (Open Measurement) SDK, the partner build of this app (com.iab.omid.library.dream11), which no
// registry serves: an ad measurement service. It keeps the SDK's sessions and their rules (activate first, start before
// events) and, instead of sending each signal to the verification scripts, records it in its session's event log.
package com.iab.omid.library.dream11.adsession.media;

public final class VastProperties {
  private final boolean skippable;
  private final Float skipOffset;
  private final boolean autoPlay;
  private final Position position;

  private VastProperties(boolean skippable, Float skipOffset, boolean autoPlay, Position position) {
    this.skippable = skippable;
    this.skipOffset = skipOffset;
    this.autoPlay = autoPlay;
    this.position = position;
  }

  public static VastProperties createVastPropertiesForSkippableMedia(float skipOffset, boolean autoPlay, Position position) {
    if (position == null) throw new IllegalArgumentException("Position is null");
    return new VastProperties(true, skipOffset, autoPlay, position);
  }

  public static VastProperties createVastPropertiesForNonSkippableMedia(boolean autoPlay, Position position) {
    if (position == null) throw new IllegalArgumentException("Position is null");
    return new VastProperties(false, null, autoPlay, position);
  }

  public boolean isSkippable() { return skippable; }

  public Float getSkipOffset() { return skipOffset; }

  public boolean isAutoPlay() { return autoPlay; }

  public Position getPosition() { return position; }
}
