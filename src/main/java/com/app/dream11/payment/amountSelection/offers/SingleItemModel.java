/*
 * Serializable display item with a required title and an unchecked subtitle, icon resource id,
 * value and tooltip, none of which change after construction. A second constructor takes a flags
 * mask and uses an empty tooltip when bit 0x10 is set. The null-check message for title is built
 * by a private decode that offsets, rotates and reverses characters under a shared lock.
 */
package com.app.dream11.payment.amountSelection.offers;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import o.NullChecks;
import shared.OffsetCipherState;

public final class SingleItemModel implements Serializable {
  /**
   * Subtracted from every decoded char. It is static and not final, so changing it alters every
   * later decode.
   */
  private static int decodeKey = 173;
  private final String title;
  private final String subtitle;
  private final Integer iconRsrcId;
  private final String value;
  private final String tooltipString;

  public SingleItemModel(String title, String subtitle, Integer iconRsrcId, String value,
      String tooltipString) {
    // Only title is checked; the other parameters are stored even when null.
    NullChecks.checkParameterNotNull(title,
        decode(new char[]{}, TextUtils.lastIndexOf("", '0') + 283, true, 1 - Color.red(0),
            5 - KeyEvent.keyCodeFromString("")).intern());
    this.title = title;
    this.subtitle = subtitle;
    this.iconRsrcId = iconRsrcId;
    this.value = value;
    this.tooltipString = tooltipString;
  }

  public /* synthetic */ SingleItemModel(String title, String subtitle, Integer iconRsrcId, String value,
      String tooltipString, int flags, DefaultConstructorMarker state) {
    // Bit 0x10 marks tooltipString as omitted and replaces it with an empty string; other bits are
    // ignored here.
    this(title, subtitle, iconRsrcId, value, (flags & 0x10) != 0 ? "" : tooltipString);
  }

  public final String getTitle() {
    return title;
  }

  public final String getSubtitle() {
    return subtitle;
  }

  public final Integer getIconRsrcId() {
    return iconRsrcId;
  }

  public final String getValue() {
    return value;
  }

  public final String getTooltipString() {
    return tooltipString;
  }

  // Decodes an obfuscated string constant.
  private static String decode(char[] encoded, int offset, boolean reverse, int rotation, int length) {
    String result;
    // The lock is needed because the index, the current char and the rotation live in static
    // fields of OffsetCipherState shared by all callers.
    synchronized (OffsetCipherState.lock) {
      char[] chars = new char[length];
      OffsetCipherState.index = 0;
      while (OffsetCipherState.index < length) {
        OffsetCipherState.current = encoded[OffsetCipherState.index];
        // Each char becomes encoded + offset - decodeKey. For example, encoded 100 with offset 80
        // and key 173 gives 7. encoded needs at least length entries.
        chars[OffsetCipherState.index] = (char) (OffsetCipherState.current + offset);
        chars[OffsetCipherState.index] -= decodeKey;
        OffsetCipherState.index++;
      }
      // Moves the first rotation chars to the end before the optional reversal. With length 4 and
      // rotation 1, abcd becomes bcda.
      if (rotation > 0) {
        OffsetCipherState.rotation = rotation;
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        System.arraycopy(copy, 0, chars, length - OffsetCipherState.rotation, OffsetCipherState.rotation);
        System.arraycopy(copy, OffsetCipherState.rotation, chars, 0, length - OffsetCipherState.rotation);
      }
      if (reverse) {
        char[] reversed = new char[length];
        OffsetCipherState.index = 0;
        while (OffsetCipherState.index < length) {
          reversed[OffsetCipherState.index] = chars[length - OffsetCipherState.index - 1];
          OffsetCipherState.index++;
        }
        chars = reversed;
      }
      result = new String(chars);
    }
    return result;
  }
}
