/*
 * Declares a callback-driven check of cached in-app resources, each identified by a string paired
 * with a cache type.
 */
package o;

import com.clevertap.android.sdk.inapp.data.CtCacheType;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface InAppCacheObserver {
    /**
     * The per-key callbacks receive the same string and cache-type pair passed in cacheKeys, while
     * onFinished receives one map from strings to booleans.
     */
    void observe(
            List<? extends Pair<String, ? extends CtCacheType>> cacheKeys,
            Function1<? super Pair<String, ? extends CtCacheType>, Unit> onCached,
            Function1<? super Pair<String, ? extends CtCacheType>, Unit> onMissing,
            Function1<? super Pair<String, ? extends CtCacheType>, Unit> onExpired,
            Function1<? super Map<String, Boolean>, Unit> onFinished
    );
}
