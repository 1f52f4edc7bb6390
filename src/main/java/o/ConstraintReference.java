package o;

import java.util.UUID;

import okhttp3.Interceptor;

/** Gives each backend call its own request id. */
public final class ConstraintReference {
    private ConstraintReference() {
    }

    public static final class ConstraintReferenceFactory {
        private ConstraintReferenceFactory() {
        }

        public static Interceptor valueOf() {
            return chain -> chain.proceed(chain.request().newBuilder()
                    .header("request-uuid", UUID.randomUUID().toString()).build());
        }
    }
}
