/*
 * Lists the two ad positions, preroll and midroll, and exposes them as Kotlin enum entries.
 */
package com.alneren.video.ads.vmax;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AdPosition {
  PREROLL,
  MIDROLL;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries((Enum[]) values());

  public static EnumEntries<AdPosition> getEntries() {
    return $ENTRIES;
  }
}
