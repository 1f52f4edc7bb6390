/*
 * Wraps a FirebaseAnalytics instance as a Callable whose result comes from its zza() then zzG()
 * chain; a null instance fails at construction.
 */
package app;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class AnalyticsCallable implements Callable {
    final FirebaseAnalytics analytics;

    public AnalyticsCallable(FirebaseAnalytics firebaseAnalytics) {
        Objects.requireNonNull(firebaseAnalytics);
        this.analytics = firebaseAnalytics;
    }

    @Override
    public final Object call() throws Exception {
        return this.analytics.zza().zzG();
    }
}
