/*
 * Builds the FlowState for the FIRST_PERSON_PROFILE screen, storing a user id and a source string
 * as extras and reading them back with defaults. The key for the source extra and the
 * constructor's null-check message both come from decrypt. decrypt depends on the static values
 * set by resetStaticState, so the static initializer runs that reset before computing SOURCE. The
 * static counters slot and cursor are updated as the accessors run.
 */
package com.app.dream11.myprofile.firstpersonprofile;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import common.DecodeState;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MyProfileFlowState extends FlowState {
   private static long scrambleKey;
   private static char scrambleChar;
   private static int cursor;
   private static int seed;
   public static final Companion Companion;
   private static final String USER_ID;
   private static final String SOURCE;
   private static int slot;

   static {
      slot = 1;
      // This must run before the decrypt call below, since decrypt mixes seed, scrambleKey and
      // scrambleChar into every output character.
      resetStaticState();
      Companion = new Companion(null);
      USER_ID = "userId";
      SOURCE = decrypt(new char[]{},
         (new char[]{}),
         (new char[]{}),
         View.MeasureSpec.getSize(0),
         (char) (2887 - Gravity.getAbsoluteGravity(0, 0))).intern();
      int next = cursor + 109;
      slot = next % 128;
      int parity = next % 2;
   }

   public MyProfileFlowState(int userId, String source) {
      super(FlowStates.FIRST_PERSON_PROFILE, null, 2, null);
      float complexToFloat = TypedValue.complexToFloat(0);
      // A null source throws here, before any extra is stored.
      Intrinsics.checkNotNullParameter(source, decrypt(new char[]{}, (new char[]{}), (new char[]{}),
         complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
         (char) (2887 - Color.blue(0))).intern());
      // userId is boxed to Integer to be stored as a Serializable extra, and getUserId reads it
      // back with -1 when it is absent.
      this.putExtra(USER_ID, (Serializable) userId);
      this.putExtra(SOURCE, (Serializable) source);
   }

   public MyProfileFlowState(int userId, String source, int mask, DefaultConstructorMarker marker) {
      // The source is resolved through defaultSource before delegating, so an omitted argument is
      // replaced before the null check runs.
      this(userId, defaultSource(mask, source));
   }

   // Returns the empty default when the source argument was omitted; the odd branch deliberately throws.
   private static String defaultSource(int mask, String source) {
      // Bit 2 of the mask marks source as omitted. When that bit is clear, the caller's value
      // passes through unchanged.
      if ((mask & 2) == 0) {
         return source;
      }
      int next = slot + 75;
      cursor = next % 128;
      if (next % 2 != 0) {
         int length = ((Object[]) null).length;
      }
      return "";
   }

   public final int getUserId() {
      int next = slot + 117;
      cursor = next % 128;
      int userId;
      if (next % 2 != 0) {
         userId = this.getInt(USER_ID, -1);
         int trap = 99 / 0;
      } else {
         userId = this.getInt(USER_ID, -1);
      }
      return userId;
   }

   public final String getSource() {
      int next = cursor + 69;
      slot = next % 128;
      int parity = next % 2;
      String key = SOURCE;
      // Falls back to an empty string when the extra is absent.
      String source = this.getString(key, "");
      int check = slot + 41;
      cursor = check % 128;
      if (check % 2 == 0) {
         return source;
      }
      int trap = 9 / 0;
      return source;
   }

   // Decodes an obfuscated string constant.
   private static String decrypt(char[] chars, char[] chars1, char[] chars2, int i, char c) {
      String result;
      // The lock serialises use of the shared static DecodeState.index and temp, which every
      // decrypt call overwrites.
      synchronized (DecodeState.LOCK) {
         // Cloning keeps the caller's arrays unmodified while the key and state slots are stepped.
         char[] key = chars1.clone();
         char[] state = chars2.clone();
         key[0] = (char) (c ^ key[0]);
         state[2] += (char) i;
         int length = chars.length;
         char[] output = new char[length];
         DecodeState.index = 0;
         while (DecodeState.index < length) {
            // Each step works on a rotating window of the four key and state slots. The newly
            // computed key slot is XORed with the input character and the static values.
            int nextSlot = (DecodeState.index + 2) % 4;
            int lastSlot = (DecodeState.index + 3) % 4;
            DecodeState.temp = (char) ((key[DecodeState.index % 4] * 32718 + state[nextSlot]) % 65535);
            state[lastSlot] = (char) ((key[lastSlot] * 32718 + state[nextSlot]) / 65535);
            key[lastSlot] = DecodeState.temp;
            int position = DecodeState.index;
            char encoded = chars[DecodeState.index];
            output[position] = (char) (int) (key[lastSlot] ^ encoded ^ scrambleKey ^ seed ^ scrambleChar);
            DecodeState.index++;
         }
         result = new String(output);
      }
      return result;
   }

   static void resetStaticState() {
      seed = -831136227;
      scrambleKey = 0L;
      scrambleChar = '\0';
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
