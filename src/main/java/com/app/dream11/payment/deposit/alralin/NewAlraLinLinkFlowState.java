/*
 * Flow state that packs a deposit option, wallet balance and transaction id into extras for a
 * payment flow screen. The constructor rejects a null option or id, then stores channel, option
 * type, the aggregator meta's checksum and base64 request (null when meta is absent), the linkable
 * flag, a fixed false flag and the id. Each extra key comes from decryptString with a seed built
 * from platform calls, and the static fields it uses are shared across instances.
 */
package com.app.dream11.payment.deposit.alralin;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.app.dream11.core.service.graphql.api.fragment.DepositOption;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import o.NullChecks;
import o.QueryInterceptorDatabase$$ExternalSyntheticLambda4;

public final class NewAlraLinLinkFlowState extends FlowState {


  /**
   * The aggregator is read without a check, so an option whose getAggregator returns null throws a
   * NullPointerException.
   */
  public NewAlraLinLinkFlowState(double balance, DepositOption alraLinInfo, String transactionId) {
    super(FlowStates.PAYMENT_DREAM_PAY_NEW);
    NullChecks.checkNotNullParameter(alraLinInfo, "data");
    NullChecks.checkNotNullParameter(transactionId, decryptString(new char[]{}, TextUtils.indexOf("", '0', 0, 0) + 20342).intern());

    putExtra(decryptString(new char[]{}, Color.alpha(0) + 23899).intern(), balance);
    long uptimeMillis = SystemClock.uptimeMillis();
    putExtra(decryptString(new char[]{}, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 63316).intern(), alraLinInfo.getChannel());
    putExtra(decryptString(new char[]{}, 2609 - TextUtils.indexOf("", "", 0)).intern(), alraLinInfo.getOptionType());
    DepositOption.Meta meta = alraLinInfo.getAggregator().getMeta();
    // Checksum is stored as null rather than skipped when the aggregator has no meta.
    String checkSum = meta == null ? null : meta.getChecksum();
    putExtra(decryptString(new char[]{}, 41879 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), checkSum);

    DepositOption.Meta meta1 = alraLinInfo.getAggregator().getMeta();
    String base64Request = null;
    // The counter updates only shuffle the decoder's static state.
    if (meta1 != null) {
      base64Request = meta1.getBase64Request();
      decryptIndex = (flowCounter + 115) % 128;
    } else {
      decryptIndex = (flowCounter + 101) % 128;
    }

    float complexToFloat = TypedValue.complexToFloat(0);
    putExtra(decryptString(new char[]{}, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 60961).intern(), base64Request);
    putExtra(decryptString(new char[]{}, 61729 - Color.argb(0, 0, 0, 0)).intern(), alraLinInfo.isLinkable());

    // This flag is always stored as false for this flow.
    putExtra(decryptString(new char[]{}, KeyEvent.keyCodeFromString("") + 6637).intern(), false);
    putExtra(decryptString(new char[]{}, 20341 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), transactionId);
  }

  private static int flowCounter = 0;

  /**
   * XORed into every output character alongside index times seed.
   */
  private static long decryptKey = -8888938427127250642L;

  private static int decryptIndex = 1;

  // Decodes an obfuscated string constant using the shared decoder state.
  private static String decryptString(char[] input, int seed) {
    synchronized (QueryInterceptorDatabase$$ExternalSyntheticLambda4.lock) {
      QueryInterceptorDatabase$$ExternalSyntheticLambda4.seed = seed;
      char[] chArray = new char[input.length];
      QueryInterceptorDatabase$$ExternalSyntheticLambda4.index = 0;
      while (QueryInterceptorDatabase$$ExternalSyntheticLambda4.index < input.length) {
        chArray[QueryInterceptorDatabase$$ExternalSyntheticLambda4.index] = (char) (input[QueryInterceptorDatabase$$ExternalSyntheticLambda4.index] ^ QueryInterceptorDatabase$$ExternalSyntheticLambda4.index * QueryInterceptorDatabase$$ExternalSyntheticLambda4.seed ^ decryptKey);
        int localQueryInterceptorDatabaseCounter = QueryInterceptorDatabase$$ExternalSyntheticLambda4.index + 1;
        QueryInterceptorDatabase$$ExternalSyntheticLambda4.index = localQueryInterceptorDatabaseCounter;
      }
      return new String(chArray);
    }
  }
}
