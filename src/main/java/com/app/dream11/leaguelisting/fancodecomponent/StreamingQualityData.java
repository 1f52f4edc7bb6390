/*
 * Immutable value for one streaming quality option: track id, height, bitrate, title and subtitle,
 * marked Serializable. The constructor null-checks both strings before storing the fields, using
 * names built at run time by decodeString. The getters return the fields, but getTitle and
 * getTrackId also rewrite the shared static counters, each from the other, before a parity test.
 */
package com.app.dream11.leaguelisting.fancodecomponent;

import android.text.TextUtils;

import java.io.Serializable;

import common.DecodeState;
import o.KotlinChecks;

public final class StreamingQualityData implements Serializable {
  private final int height;

  /**
   * Static counters shared by all instances. Each getter writes one from the other, so their
   * values depend on the order of calls.
   */
  private static int sequence = 1;

  private static int stateCounter = 0;

  /**
   * Four constant keys mixed into every round of decodeString.
   */
  private static char cipherKeyA = '\uea61';

  private static char cipherKeyB = '\u5ebf';

  private static char cipherKeyC = '\uf6b5';

  private static char cipherKeyD = '\u2e09';

  private final int trackId;

  private final int bitrate;

  private final String title;

  private final String subTitle;

  public StreamingQualityData(int paramInt1, int paramInt2, int paramInt3, String paramString1, String paramString2) {
    // The second argument is the name reported if the check fails; it is produced by decodeString
    // and interned.
    KotlinChecks.checkNotNullParameter(paramString1, decodeString(new char[0], 4 - TextUtils.indexOf("", '0')).intern());
    KotlinChecks.checkNotNullParameter(paramString2, decodeString(new char[0], 8 - TextUtils.getCapsMode("", 0, 0)).intern());
    this.trackId = paramInt1;
    this.height = paramInt2;
    this.bitrate = paramInt3;
    this.title = paramString1;
    this.subTitle = paramString2;
  }

  public final int getBitrate() {
    return this.bitrate;
  }

  public final int getHeight() {
    return this.height;
  }

  public final String getSubTitle() {
    return this.subTitle;
  }

  public final String getTitle() {
    // Opaque predicate: sequence is always odd, so this branch is never taken
    int i = sequence + 87;
    // Reducing mod 128 keeps stateCounter in 0..127. Example: with sequence 1, i is 88 and
    // stateCounter becomes 88; since 88 is even, the title comes from the last return.
    stateCounter = i % 128;
    if (i % 2 != 0) {
      ((StreamingQualityData) null).superHashCode();
      return this.title;
    } 
    return this.title;
  }

  public final int getTrackId() {
    // Opaque predicate: stateCounter is always even, so this branch is never taken
    int i = stateCounter + 21;
    // Example: with stateCounter 88, i is 109, sequence becomes 109 and j is 1, so trackId is
    // returned by the final statement.
    sequence = i % 128;
    int j = i % 2;
    i = this.trackId;
    if (j == 0) {
      int k = 73 / 0;
      return i;
    } 
    return i;
  }

  // Decodes an embedded char array, two chars per block
  private static String decodeString(char[] paramArrayOfchar, int paramInt) {
    // DecodeState.index is shared static state used as the loop cursor, so the lock keeps
    // concurrent decodes from interleaving it.
    synchronized (DecodeState.lock) {
      char[] arrayOfChar = new char[paramArrayOfchar.length];
      DecodeState.index = 0;
      while (DecodeState.index < paramArrayOfchar.length) {
        char[] arrayOfChar1 = new char[2];
        arrayOfChar1[0] = paramArrayOfchar[DecodeState.index];
        // Each pass reads index and index+1, so an odd-length input would read past its end.
        arrayOfChar1[1] = paramArrayOfchar[DecodeState.index + 1];
        int j = 58224;
        // Each pair goes through 16 rounds. Every round subtracts a mix of the other char's
        // shifted value and two keys, then lowers the round constant j by 40503.
        for (int i = 0; i < 16; i++) {
          arrayOfChar1[1] = (char)(arrayOfChar1[1] - (arrayOfChar1[0] + j ^ (arrayOfChar1[0] << 4) + cipherKeyA ^ (arrayOfChar1[0] >>> 5) + cipherKeyB));
          arrayOfChar1[0] = (char)(arrayOfChar1[0] - (arrayOfChar1[1] + j ^ (arrayOfChar1[1] << 4) + cipherKeyD ^ (arrayOfChar1[1] >>> 5) + cipherKeyC));
          j -= 40503;
        } 
        arrayOfChar[DecodeState.index] = arrayOfChar1[0];
        arrayOfChar[DecodeState.index + 1] = arrayOfChar1[1];
        DecodeState.index += 2;
      } 
      // Only the first paramInt chars are kept, so paramInt must not exceed the input length.
      return new String(arrayOfChar, 0, paramInt);
    } 
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
