/*
 * Carries a payment web-view request. The url, title, description and note are null-checked.
 * Amount, url and title are kept as fields, and amount, url, description, title and note are also
 * placed as Serializable extras on the base FlowState. A DEPOSIT_FLOW extra set to true is added
 * as well. The extra keys, and the parameter names for the title and note checks, are built at
 * construction by decryptString. Its shift, rotation and length arguments are computed from
 * platform calls.
 */
package com.app.dream11.payment;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import o.NullChecks;
import shared.ShiftCipherState;

public final class PaymentWebViewFlowState extends FlowState {
  private static int counterA = 0;
  /**
   * This is subtracted from every char in decryptString, after the per-call shift has been added.
   */
  private static int decryptShift = 37;
  private static int counterB = 1;
  private final double amount;
  private final String title;
  private final String url;

  public PaymentWebViewFlowState(double amount, String url, String title, String description, String note) {
    super(FlowStates.PAYMENTWEB, null, 2, null);
    // All four string parameters are checked before any field or extra is written, so a null
    // argument leaves nothing half-built.
    NullChecks.checkParameter(url, "url");
    int titleShift = (ViewConfiguration.getTapTimeout() >> 16) + 146;
    float scrollFriction = ViewConfiguration.getScrollFriction();
    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
    NullChecks.checkParameter(title, decryptString(new char[]{}, titleShift, true, scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1), 6 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1))).intern());
    NullChecks.checkParameter(description, "");
    NullChecks.checkParameter(note, decryptString(new char[]{}, 146 - KeyEvent.getDeadChar(0, 0), true, Gravity.getAbsoluteGravity(0, 0) + 3, Color.blue(0) + 6).intern());
    this.amount = amount;
    this.url = url;
    this.title = title;
    // The amount is boxed as a Double so it can be stored as a Serializable extra.
    putExtra(decryptString(new char[]{}, 147 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), false, 4 - (ViewConfiguration.getTouchSlop() >> 8), TextUtils.getTrimmedLength("") + 6).intern(), (Serializable) Double.valueOf(amount));
    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    putExtra(decryptString(new char[]{}, 144 - (decDegrees > 0.0 ? 1 : (decDegrees == 0.0 ? 0 : -1)), false, TextUtils.indexOf("", '0', 0) + 5, 6 - MotionEvent.axisFromString("")).intern(), (Serializable) url);
    putExtra(decryptString(new char[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 144, false, 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), View.resolveSize(0, 0) + 6).intern(), (Serializable) description);
    putExtra(decryptString(new char[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 146, true, 1 - ExpandableListView.getPackedPositionType(0L), 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), (Serializable) title);
    putExtra(decryptString(new char[]{}, 146 - View.MeasureSpec.getMode(0), true, ImageFormat.getBitsPerPixel(0) + 4, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6).intern(), (Serializable) note);
    // The deposit flag key comes from PaymentConstants, is checked for non-null, and is always
    // given Boolean true.
    String depositFlow = PaymentConstants.DEPOSIT_FLOW;
    NullChecks.checkExpression(depositFlow, "DEPOSIT_FLOW");
    putExtra(depositFlow, (Serializable) Boolean.valueOf(true));
  }

  public final double getAmount() {
    int step = counterB + 3;
    counterA = step % 128;
    double amount = this.amount;
    if (step % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    int nextStep = counterA + 35;
    counterB = nextStep % 128;
    int nextParity = nextStep % 2;
    return amount;
  }

  public final String getTitle() {
    int step = counterB + 65;
    counterA = step % 128;
    String title = this.title;
    if (step % 2 != 0) {
      ((PaymentWebViewFlowState) null).superHashCode();
    }
    return title;
  }

  public final String getUrl() {
    int step = counterB + 77;
    counterA = step % 128;
    String url = this.url;
    if (step % 2 != 0) {
      ((PaymentWebViewFlowState) null).superHashCode();
    }
    int nextStep = counterA + 29;
    counterB = nextStep % 128;
    int nextParity = nextStep % 2;
    return url;
  }

  // Decodes embedded string data by shifting, rotating and optionally reversing the chars.
  private static String decryptString(char[] input, int shift, boolean reverse, int rotate, int length) {
    // The ShiftCipherState fields are shared static scratch values, so the whole decode holds
    // ShiftCipherState.lock.
    synchronized (ShiftCipherState.lock) {
      char[] chars = new char[length];
      ShiftCipherState.index = 0;
      // Each output char is input + shift - decryptShift, cut to a char. For example, with shift
      // 146 and decryptShift 37, every char rises by 109. The input must have at least length
      // chars.
      while (ShiftCipherState.index < length) {
        ShiftCipherState.current = input[ShiftCipherState.index];
        chars[ShiftCipherState.index] = (char) (ShiftCipherState.current + shift);
        chars[ShiftCipherState.index] = (char) (chars[ShiftCipherState.index] - decryptShift);
        ShiftCipherState.index++;
      }
      // A positive rotate moves the chars left by that many places. For example, with length 6 and
      // rotate 2, ABCDEF becomes CDEFAB. rotate must not exceed length.
      if (rotate > 0) {
        ShiftCipherState.rotation = rotate;
        char[] temp = new char[length];
        System.arraycopy(chars, 0, temp, 0, length);
        System.arraycopy(temp, 0, chars, length - ShiftCipherState.rotation, ShiftCipherState.rotation);
        System.arraycopy(temp, ShiftCipherState.rotation, chars, 0, length - ShiftCipherState.rotation);
      }
      // Reversal runs after rotation, so swapping these two steps would give a different string.
      if (reverse) {
        char[] reversed = new char[length];
        ShiftCipherState.index = 0;
        while (ShiftCipherState.index < length) {
          reversed[ShiftCipherState.index] = chars[(length - ShiftCipherState.index) - 1];
          ShiftCipherState.index++;
        }
        chars = reversed;
      }
      return new String(chars);
    }
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
