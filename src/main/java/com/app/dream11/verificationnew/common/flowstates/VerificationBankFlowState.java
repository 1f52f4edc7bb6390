/*
 * Represents the bank verification step as a FlowState tagged FlowStates.VERIFICATION_BANK,
 * carrying the caller's source string as an extra. The constructor rejects a null source and
 * stores it under a key built by decode, and getSource reads it back through a key decoded the
 * same way. decode depends on cipherKey, which the static initializer sets before any instance
 * exists. Every decode call holds KeyedDecoderState.lock because that helper's position and offset
 * fields are shared.
 */
package com.app.dream11.verificationnew.common.flowstates;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import support.KeyedDecoderState;
import kotlin.jvm.internal.Intrinsics;

public final class VerificationBankFlowState extends FlowState {
  private static final String SOURCE = "source";
  private static int branchIndex;
  private static long cipherKey;
  public static final CompanionHolder Companion;
  private static int branchSeed;

  static {
    branchSeed = 1;
    // Must run before any decode call, because decode reads cipherKey in its loop.
    initCipherKey();
    Companion = new CompanionHolder(null);
    int i = branchIndex + 97;
    branchSeed = i % 128;
    int i1 = i % 2;
  }

  public VerificationBankFlowState(String source) {
    super(FlowStates.VERIFICATION_BANK, null, 2, null);
    Intrinsics.checkNotNullParameter(source, decode(new char[] {}, KeyEvent.keyCodeFromString("")).intern());
    putExtra(decode(new char[] {}, ViewConfiguration.getKeyRepeatDelay() >> 16).intern(), (Serializable) source);
  }

  public final String getSource() {
    int i = branchSeed + 71;
    branchIndex = i % 128;
    int i1 = i % 2;
    String string = getString(decode(new char[] {}, Color.green(0)).intern());
    int i2 = branchSeed + 43;
    branchIndex = i2 % 128;
    // Counter-driven branch; the odd path throws.
    if ((i2 % 2 != 0 ? 70 : 36) != 70) {
      return string;
    }
    try {
      int length = ((Object[]) null).length;
      return string;
    } catch (Throwable e) {
      throw e;
    }
  }

  // Decodes an obfuscated string with a key stream derived from cipherKey.
  private static String decode(char[] cs, int i) {
    String s;
    synchronized (KeyedDecoderState.lock) {
      char[] cs1 = KeyedDecoderState.prepare(cipherKey, cs, i);
      KeyedDecoderState.position = 4;
      // Each char from index 4 on is XORed with one of the first four chars (position % 4) and
      // with its distance from index 4 times cipherKey, then narrowed to char; the first four
      // chars only feed the mix and are left out of the returned string.
      while (KeyedDecoderState.position < cs1.length) {
        KeyedDecoderState.offset = KeyedDecoderState.position - 4;
        cs1[KeyedDecoderState.position] = (char) (int) (cs1[KeyedDecoderState.position]
            ^ cs1[KeyedDecoderState.position % 4]
            ^ KeyedDecoderState.offset * cipherKey);
        KeyedDecoderState.position++;
      }
      s = new String(cs1, 4, cs1.length - 4);
    }
    return s;
  }

  static void initCipherKey() {
    cipherKey = -4998389696436794158L;
  }

  public static final class CompanionHolder {

    private CompanionHolder() {
    }

    public CompanionHolder(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
