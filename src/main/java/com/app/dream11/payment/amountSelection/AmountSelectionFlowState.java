/*
 * Flow state for the amount-selection step. It keeps a source string and an AddCashDisplayModel
 * both as fields and as extras on the base FlowState, so code that reads either form sees the same
 * values. isLeagueJoinFlow reports whether the display model's type is 2. A private decode routine
 * turns slices of a static char table into strings under a shared lock. The constructor uses it
 * for one null-check message and for the key under which source is stored.
 */
package com.app.dream11.payment.amountSelection;

import com.app.dream11.model.FlowState;
import com.app.dream11.payment.amountSelection.offers.AddCashDisplayModel;
import com.app.dream11.utils.FlowStates;

import kotlin.jvm.internal.DefaultConstructorMarker;
import shared.FlagCipherState;
import o.NullChecks;

public final class AmountSelectionFlowState extends FlowState {
  public static final String SOURCE = "source";
  public static final String INFO_MODEL = "leagueInfo";
  /**
   * Set by the static initializer before any constructor runs. decode copies slices from it, so
   * its start and length must stay within this array.
   */
  private static char[] cipherTable;

  static {
    initCipherTable();
  }

  public static final Companion Companion = new Companion(null);
  private final String source;
  private final AddCashDisplayModel displayDataModel;

  public AmountSelectionFlowState(String source, AddCashDisplayModel displayDataModel) {
    super(FlowStates.AMOUNT_SELECTION, null, 2, null);
    NullChecks.checkParameterNotNull(source, decode(new byte[]{}, false, new int[]{}).intern());
    NullChecks.checkParameterNotNull(displayDataModel, "displayDataModel");
    this.source = source;
    this.displayDataModel = displayDataModel;
    putExtra(decode(new byte[]{}, false, new int[]{}).intern(), source);
    // Stores the display model under INFO_MODEL so later steps can read it from the extras.
    putExtra(INFO_MODEL, displayDataModel);
  }

  public final AddCashDisplayModel getDisplayDataModel() {
    return displayDataModel;
  }

  public final String getSource() {
    return source;
  }

  public final boolean isLeagueJoinFlow() {
    // True only when the model's type equals 2; any other type gives false.
    return 2 == displayDataModel.getType();
  }

  // Decodes an obfuscated string constant from the cipher table.
  private static String decode(byte[] flags, boolean reverse, int[] params) {
    String result;
    // The lock serializes callers because the loop counter is the shared static
    // FlagCipherState.index, not a local.
    synchronized (FlagCipherState.lock) {
      // params needs at least four entries: table start, length, shift and rotation.
      int start = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] table = cipherTable;
      char[] chars = new char[length];
      System.arraycopy(table, start, chars, 0, length);
      if (flags != null) {
        char[] decoded = new char[length];
        FlagCipherState.index = 0;
        char previous = '\0';
        while (FlagCipherState.index < length) {
          if (flags[FlagCipherState.index] == 1) {
            // With flags, each output char is twice the input char, plus 1 where the flag is 1,
            // minus the previous output char. For example, input 65 with flag 1 and previous 0
            // gives 131. flags needs at least length entries.
            decoded[FlagCipherState.index] = (char) ((chars[FlagCipherState.index] << 1) + 1 - previous);
          } else {
            decoded[FlagCipherState.index] = (char) ((chars[FlagCipherState.index] << 1) - previous);
          }
          previous = decoded[FlagCipherState.index];
          FlagCipherState.index++;
        }
        chars = decoded;
      }
      // Rotates left by rotation places. With length 5 and rotation 2, abcde becomes cdeab.
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        int tail = length - rotation;
        System.arraycopy(copy, 0, chars, tail, rotation);
        System.arraycopy(copy, rotation, chars, 0, tail);
      }
      if (reverse) {
        char[] reversed = new char[length];
        FlagCipherState.index = 0;
        while (FlagCipherState.index < length) {
          reversed[FlagCipherState.index] = chars[length - FlagCipherState.index - 1];
          FlagCipherState.index++;
        }
        chars = reversed;
      }
      // The shift is subtracted from every char after rotation and reversal, so each char is
      // shifted once regardless of where it moved.
      if (shift > 0) {
        FlagCipherState.index = 0;
        while (FlagCipherState.index < length) {
          chars[FlagCipherState.index] = (char) (chars[FlagCipherState.index] - params[2]);
          FlagCipherState.index++;
        }
      }
      result = new String(chars);
    }
    return result;
  }

  static void initCipherTable() {
    cipherTable = new char[]{};
  }

  /**
   * Has no members; the public marker constructor only delegates to the private one.
   */
  public static final class Companion {
    private Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker state) {
      this();
    }
  }
}
