/*
 * Represents the PAN verification step as a FlowState carrying the caller's source string, stored
 * as an extra whose key, like the null-check message, comes from decode. decode rebuilds each
 * string from a slice of charTable, so initCharTable must run in the static initializer before any
 * constructor or getSource call. All decode work holds ShiftDecoderState.lock because its shared
 * position counter is reused by every loop.
 */
package com.app.dream11.verificationnew.common.flowstates;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import support.ShiftDecoderState;

public final class VerificationPanFlowState extends FlowState {
  private static final String SOURCE = "source";
  private static int branchSeed = 1;
  private static char[] charTable;
  public static final CompanionHolder Companion;
  private static int branchIndex;

  static {
    initCharTable();
    Companion = new CompanionHolder(null);
    int i = branchSeed + 69;
    branchIndex = i % 128;
    // Counter-driven branch; the odd path throws.
    if ((i % 2 != 0 ? 1 : 0) != 0) {
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  public VerificationPanFlowState(String source) {
    super(FlowStates.VERIFICATION_PAN, null, 2, null);
    Intrinsics.checkNotNullParameter(source, decode(new byte[] {}, false, new int[] {}).intern());
    putExtra(decode(new byte[] {}, false, new int[] {}).intern(), (Serializable) source);
  }

  public final String getSource() {
    int i = branchIndex + 11;
    branchSeed = i % 128;
    String string = getString(((i % 2 == 0 ? 1 : 0) != 1
        ? decode(new byte[] {}, false, new int[] {})
        : decode(new byte[] {}, false, new int[] {})).intern());
    int i1 = branchIndex + 73;
    branchSeed = i1 % 128;
    // Counter-driven branch; the even path throws.
    if ((i1 % 2 == 0 ? 20 : 50) != 50) {
      try {
        int i2 = 35 / 0;
        return string;
      } catch (Throwable e) {
        throw e;
      }
    }
    return string;
  }

  // Decodes an obfuscated string from charTable: bit-shift unfolding, rotation, optional reversal and offset.
  private static String decode(byte[] bs, boolean z, int[] is) {
    String s;
    synchronized (ShiftDecoderState.lock) {
      // The four ints are, in order, the start index in charTable, the length to copy, an amount
      // subtracted from each char, and a rotation count.
      int i = is[0];
      int i1 = is[1];
      int i2 = is[2];
      int i3 = is[3];
      char[] table = VerificationPanFlowState.charTable;
      char[] cs = new char[i1];
      System.arraycopy(table, i, cs, 0, i1);
      // With a bit array, each output char is twice the input char plus that bit minus the
      // previous output char; for example input 3, bit 1, previous 0 gives 7, and 7 becomes the
      // previous value for the next char.
      if (bs != null) {
        char[] cs1 = new char[i1];
        ShiftDecoderState.position = 0;
        char c = '\0';
        while (ShiftDecoderState.position < i1) {
          if (bs[ShiftDecoderState.position] == 1) {
            cs1[ShiftDecoderState.position] = (char) ((cs[ShiftDecoderState.position] << 1) + 1 - c);
          } else {
            cs1[ShiftDecoderState.position] = (char) ((cs[ShiftDecoderState.position] << 1) - c);
          }
          c = cs1[ShiftDecoderState.position];
          ShiftDecoderState.position++;
        }
        cs = cs1;
      }
      // Rotates left by i3: for length 5 and i3 of 2, i4 is 3 and the first two chars move to the
      // end, so abcde becomes cdeab.
      if (i3 > 0) {
        char[] cs1 = new char[i1];
        System.arraycopy(cs, 0, cs1, 0, i1);
        int i4 = i1 - i3;
        System.arraycopy(cs1, 0, cs, i4, i3);
        System.arraycopy(cs1, i3, cs, 0, i4);
      }
      // Reversal runs after the rotation, so swapping these two steps would give a different
      // string.
      if (z) {
        char[] cs1 = new char[i1];
        ShiftDecoderState.position = 0;
        while (ShiftDecoderState.position < i1) {
          cs1[ShiftDecoderState.position] = cs[i1 - ShiftDecoderState.position - 1];
          ShiftDecoderState.position++;
        }
        cs = cs1;
      }
      // Subtracts the amount from every char; a zero or negative amount skips this step entirely.
      if (i2 > 0) {
        ShiftDecoderState.position = 0;
        while (ShiftDecoderState.position < i1) {
          cs[ShiftDecoderState.position] = (char) (cs[ShiftDecoderState.position] - is[2]);
          ShiftDecoderState.position++;
        }
      }
      s = new String(cs);
    }
    return s;
  }

  static void initCharTable() {
    charTable = new char[] {};
  }

  public static final class CompanionHolder {

    private CompanionHolder() {
    }

    public CompanionHolder(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
