/*
 * A flow state for ADD_EMAIL that carries the calling screen name under "arg_add_email_source".
 * The constructor rejects a null name through Kotlin's Intrinsics, using a parameter name produced
 * by decodeString. decodeString works on static scratch fields shared in StringDecoder, so it
 * holds that class's lock for the whole decode.
 */
package com.app.dream11.addemail;

import android.view.ViewConfiguration;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import common.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class AddEmailFlowState extends FlowState {

  public AddEmailFlowState(String screenName) {
    super(FlowStates.ADD_EMAIL, null, 2,null);
    // Throws if screenName is null. The length argument is 6 minus the double-tap timeout shifted
    // right 16 bits, which is 6 for any timeout below 65536 ms.
    Intrinsics.checkNotNullParameter(screenName, decodeString(new int[]{-867491979, -1675079616, 1759988824,
        -1490441836}, 6 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
    this.putExtra("arg_add_email_source", (Serializable) screenName);
  }

  /**
   * Holds 18 words: entries 0 to 15 serve as the 16 round keys, and 16 and 17 are applied after
   * the rounds. The table is cloned per call, so permuteKeys changes only the copy.
   */
  private static int[] seedTable = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

  // Decodes the encoded string block by block with a 16-round Feistel network over seedTable.
  private static String decodeString(final int[] key, final int n) {
    // StringDecoder.index, left and right are static, so concurrent decodes without the lock would
    // overwrite each other's state.
    synchronized (StringDecoder.lock) {
      final char[] array = new char[4];
      // Each key int yields two chars: a 4-int key gives 8 chars, of which the first n are
      // returned.
      final char[] array2 = new char[key.length << 1];
      StringDecoder.index = 0;
      final int[] seedTable2 = (int[]) AddEmailFlowState.seedTable.clone();
      while (StringDecoder.index < key.length) {
        // Each block is two ints, split into four 16-bit chars and rejoined into 32-bit left and
        // right halves. The key length must be even, or key[index + 1] is out of range.
        array[0] = (char) (key[StringDecoder.index] >> 16);
        array[1] = (char) key[StringDecoder.index];
        array[2] = (char) (key[StringDecoder.index + 1] >> 16);
        array[3] = (char) key[StringDecoder.index + 1];
        StringDecoder.left = (array[0] << 16) + array[1];
        StringDecoder.right = (array[2] << 16) + array[3];
        // The same copy is permuted before and after every block, so its state carries from one
        // block to the next.
        StringDecoder.permuteKeys(seedTable2);
        for (int i = 0; i < 16; ++i) {
          // Each round XORs the round key into left, passes it through roundFunction, XORs the
          // result into right, then swaps the halves.
          StringDecoder.right = StringDecoder.roundFunction(StringDecoder.left ^= seedTable2[i])
              ^ StringDecoder.right;
          final int previousLeft = StringDecoder.left;
          StringDecoder.left = StringDecoder.right;
          StringDecoder.right = previousLeft;
        }
        // Undoes the last round's swap before the two final table words are applied.
        final int lastLeft = StringDecoder.left;
        StringDecoder.left = StringDecoder.right;
        StringDecoder.right = lastLeft;
        StringDecoder.right ^= seedTable2[16];
        StringDecoder.left ^= seedTable2[17];
        final int finalLeft = StringDecoder.left;
        final int finalRight = StringDecoder.right;
        array[0] = (char) (StringDecoder.left >>> 16);
        array[1] = (char) StringDecoder.left;
        array[2] = (char) (StringDecoder.right >>> 16);
        array[3] = (char) StringDecoder.right;
        StringDecoder.permuteKeys(seedTable2);
        // Block k, at index 2k, fills output chars 4k to 4k+3, and the index then advances by two
        // ints.
        array2[StringDecoder.index << 1] = array[0];
        array2[(StringDecoder.index << 1) + 1] = array[1];
        array2[(StringDecoder.index << 1) + 2] = array[2];
        array2[(StringDecoder.index << 1) + 3] = array[3];
        StringDecoder.index += 2;
      }
      // n must not exceed twice the key length, or the String constructor throws.
      return new String(array2, 0, n);
    }
  }
}
