package o;

import java.util.UUID;

import okhttp3.Interceptor;

/** Gives each backend call its own request id; times the app's performance traces. */
public final class AppTracing {
    private AppTracing() {
    }

    public static final class Traces {
        private Traces() {
        }

        private static final String TAG = "PerfTrace";
        private static final java.util.concurrent.ConcurrentHashMap<com.garmeza.react.InstabugCustomTrace, Long> STARTED =
                new java.util.concurrent.ConcurrentHashMap<>();

        /** Starts the app's performance trace (again, if it was running). */
        public static void start(com.garmeza.react.InstabugCustomTrace trace) {
            STARTED.put(trace, android.os.SystemClock.elapsedRealtime());
        }

        /** Stops the trace, its duration to the app's log; a trace that was not started is left alone. */
        public static void stop(com.garmeza.react.InstabugCustomTrace trace) {
            Long start = STARTED.remove(trace);
            if (start != null) {
                android.util.Log.i(TAG, trace + ": " + (android.os.SystemClock.elapsedRealtime() - start) + " ms");
            }
        }

        public static Interceptor requestIdInterceptor() {
            return chain -> chain.proceed(chain.request().newBuilder()
                    .header("request-uuid", UUID.randomUUID().toString()).build());
        }
    }
}
