/*
 * Contract wrapping an SDK: bid token requests, version lookup, initialization with a listener,
 * and a readiness check.
 */
package o;

import android.content.Context;

import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.InitializationListener;

public interface WrappedView {
    void getBidToken(Context context, BidTokenCallback bidTokenCallback);

    String getVersion();

    void initialize(Context context, String str, InitializationListener initializationListener);

    boolean isReady();
}
