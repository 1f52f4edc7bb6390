/*
 * Supplies the default factories that build the chat core's networking and storage pieces: a
 * WebSocket client, a request queue, an API client and a local database. Each factory is a private
 * static method exposed through a package-level provider field as a method reference, so code in
 * the package can use these defaults or supply its own provider of the same type. Every factory
 * rejects null arguments before constructing anything. The database factory picks an encrypted or
 * plain implementation from the init parameters.
 */
package com.sendbird.android.internal.di;

import com.sendbird.android.caching.SqlcipherConfig;
import com.sendbird.android.internal.caching.DB;
import com.sendbird.android.internal.caching.PlainDB;
import com.sendbird.android.internal.caching.SqlcipherDB;
import com.sendbird.android.internal.log.Logger;
import com.sendbird.android.internal.log.PredefinedTag;
import com.sendbird.android.internal.main.SendbirdContext;
import com.sendbird.android.internal.main.SessionInterface;
import com.sendbird.android.internal.network.RequestQueue;
import com.sendbird.android.internal.network.RequestQueueImpl;
import com.sendbird.android.internal.network.client.ApiClient;
import com.sendbird.android.internal.network.client.ApiClientImpl;
import com.sendbird.android.internal.network.client.CommandRouter;
import com.sendbird.android.internal.network.ws.WebSocketClient;
import com.sendbird.android.internal.network.ws.WebSocketClientImpl;
import com.sendbird.android.internal.stats.StatCollector;
import com.sendbird.android.internal.utils.LineTimeLogger;
import com.sendbird.android.params.InitParams;

import kotlin.jvm.internal.Intrinsics;

public final class SendbirdChatMainProviderKt {
    /**
     * Method references bind each provider interface to its factory below. Being static and final,
     * each is shared by every caller.
     */
    static final WebSocketClientProvider defaultWebSocketClientProvider = SendbirdChatMainProviderKt::createDefaultWebSocketClient;
    static final RequestQueueProvider defaultRequestQueueProvider = SendbirdChatMainProviderKt::createDefaultRequestQueue;
    static final ApiClientProvider defaultApiClientProvider = SendbirdChatMainProviderKt::createDefaultApiClient;
    static final DBProvider defaultDbProvider = SendbirdChatMainProviderKt::createDefaultDb;

    private static WebSocketClient createDefaultWebSocketClient(SendbirdContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new WebSocketClientImpl(context, null, 2, null);
    }

    private static RequestQueue createDefaultRequestQueue(SendbirdContext context, CommandRouter commandRouter,
            SessionInterface sessionInterface) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(commandRouter, "commandRouter");
        Intrinsics.checkNotNullParameter(sessionInterface, "sessionInterface");
        return new RequestQueueImpl(context, commandRouter, sessionInterface, null, null, 24, null);
    }

    private static ApiClient createDefaultApiClient(SendbirdContext context, String baseUrl,
            StatCollector statsCollector) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(statsCollector, "statsCollector");
        // Passes baseUrl straight through, so the client's endpoint is whatever string the caller
        // provides.
        return new ApiClientImpl(context, baseUrl, statsCollector);
    }

    // Uses an encrypted database when a SqlcipherConfig is set, otherwise a plain one.
    private static DB createDefaultDb(InitParams initParams) {
        Intrinsics.checkNotNullParameter(initParams, "initParams");
        SqlcipherConfig sqlCipherConfig = initParams.getLocalCacheConfig().getSqlCipherConfig();
        DB db;
        if (sqlCipherConfig != null) {
            Logger.dt(PredefinedTag.DB, "SqlcipherConfig exists. try initialize db with sqlcipher");
            // Loads the native sqlcipher library before SqlcipherDB is created. System.loadLibrary
            // throws UnsatisfiedLinkError if the library cannot be found, and that error
            // propagates out of this factory.
            System.loadLibrary("sqlcipher");
            LineTimeLogger.INSTANCE.add$sendbird_release("scm2");
            // The password and license code both come from the same config, so setting that config
            // on the cache settings is enough to switch storage to the encrypted path.
            db = new SqlcipherDB(sqlCipherConfig.getPassword(), sqlCipherConfig.getLicenseCode());
        } else {
            Logger.dt(PredefinedTag.DB, "No SqlcipherConfig. try initialize plain db");
            db = new PlainDB();
        }
        return db;
    }
}
