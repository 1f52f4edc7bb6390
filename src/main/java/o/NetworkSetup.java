package o;

import android.content.Context;

import com.app.dream11.core.service.graphql.GraphQlService;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

/** The network set-up's addresses and its debug inspector. */
public final class NetworkSetup {
    private NetworkSetup() {
    }

    public static final class Settings {
        private Settings() {
        }

        /** Whether the calls' debug inspector runs: only in debug builds, which this is not. */
        public static boolean isInspectorEnabled() {
            return false;
        }

        /** The debug inspector: it logs each call in full. */
        public static Interceptor inspector() {
            return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        }

        /**
         * The backend's addresses, from the setting (the system property app.backend.url, else the string
         * backend_url).
         */
        public static final class BackendUrls {
            private BackendUrls() {
            }

            /** The REST base address. */
            public static String restUrl(Context context) {
                return GraphQlService.backendUrl(context);
            }

            /** The GraphQL endpoint. */
            public static String graphQlUrl(Context context) {
                return GraphQlService.backendUrl(context) + "/graphql";
            }

            /** The GraphQL subscriptions' web socket. */
            public static String webSocketUrl(Context context) {
                return graphQlUrl(context).replaceFirst("^http", "ws");
            }
        }
    }
}
