/*
 * Lists the two ways an ad break can be triggered, normal or timer-based, and exposes them as
 * Kotlin enum entries.
 */
package com.alneren.video.ads.vmax;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AdBreakTriggerType {
  NORMAL,
  TIMER_BASED;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

  public static EnumEntries<AdBreakTriggerType> getEntries() {
    return $ENTRIES;
  }
}
