/*
 * Builds the app's networking objects and turns server error bodies into ErrorModel values.
 * `$values(device, infrastructure)` builds the central AppNetworkClient, and the OkHttpClient,
 * Retrofit, HttpInterface and GraphQL client are all derived from it. A separate ApolloClient with
 * its own WebSocket OkHttpClient backs the SubscriptionManager. The companion object parses
 * REST-style ("error") and GraphQL-style ("errors") bodies. The nested InstrumentAction class
 * feeds the results of that parser to the network client as session callbacks, which decide when
 * to refresh tokens or end the session.
 */
package com.app.dream11.di.module

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.app.dream11.R
import com.app.dream11.core.service.CommonGetProperties
import com.app.dream11.core.service.D11CorePlaneOkHttpDNSSelector
import com.app.dream11.core.service.HttpInterface
import com.app.dream11.core.service.cache.CacheController
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.EventCategory
import com.app.dream11.model.IEventDataProvider
import com.app.dream11.model.NewEvents
import com.google.gson.Gson
import dagger.Lazy
import java.util.concurrent.TimeUnit
import kotlin.Pair
import o.AppTracing
import o.AppHttpClient
import o.NetworkSetup
import o.MessageCompat
import o.JsonAcceptInterceptor
import o.AppGraphQlService
import o.DateScalarAdapter
import o.ErrorPresenter
import o.ApolloSubscriptionManager
import o.SessionErrorChecker
import o.SubscriptionManager
import o.DeviceProvider
import o.RetrofitHolder
import o.SubscriptionRetryPolicy
import o.GraphQlClient
import o.ExponentialWithJitterBackoffPolicy
import o.SessionSettings
import o.AppDevice
import o.GraphQlClientFactory
import o.CustomScalarAdapter
import o.ApolloGraphQlService
import o.NetworkInfrastructure
import o.NetworkClientSession
import o.D11Storage
import o.UserLog
import o.NetworkClientOptions
import o.AppNetworkClientBuilder
import o.AppNetworkClient
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.subscription.WebSocketSubscriptionTransport
import org.json.JSONArray
import org.json.JSONObject

class NetworkModule(private val context: Context, private val eventDataProvider: IEventDataProvider) {
  private val timeout: Int = 60
  /**
   * Created on first use and shared by every cacheability check made through the lambda passed to
   * build.
   */
  private val cacheController: CacheController by lazy { CacheController() }
  /**
   * 5 * 1024 * 1024 = 5,242,880, passed to build as the cache size together with cacheUrl.
   */
  private val cacheSize: Long =
    (5
        * 1024
        * 1024).toLong() // 5 MB
  private val cacheUrl: String = ""

  fun Instrument(): IEventDataProvider {
    return eventDataProvider
  }

  fun InstrumentAction(): Context {
    return context.applicationContext
  }

  fun valueOf(): IEventDataProvider {
    return eventDataProvider
  }

  fun valueOf(context: Context): AppDevice {
    return DeviceProvider.get(context)
  }

  fun `$values`(device: AppDevice, infrastructure: NetworkInfrastructure): AppNetworkClient {
    // The builder comes from the injected infrastructure, and its build call takes every setting
    // positionally, so argument order matters.
    val container: AppNetworkClientBuilder = infrastructure.clientBuilder()
    val baseUrl: String = NetworkSetup.Settings.BackendUrls.restUrl(
      device.context()
    )
    val storage: D11Storage = device.getPreferences().getStorage()
    return container.build(
      baseUrl,
      timeout,
      {
        // The lambda drops entries with an empty key or a null value, so only usable header
        // properties reach the client.
        CommonGetProperties(device, Instrument()).filter { entry ->
          !TextUtils.isEmpty(entry.key) && entry.value != null
        }
      },
      {
        JsonAcceptInterceptor.State(device).deviceHeaders().filterValues { it != null }
      },
      false,
      true,
      cacheUrl,
      cacheSize,
      "Set-Cookie",
      "connect.sid",
      { string: String ->
        cacheController.isCacheable(string)
      },
      { url: String, responseTime: Double ->
        val event = NewEvents("NetworkResponseTime", EventCategory.`$UNKNOWN`)
        event.addProperty("EndPoint", url)
        event.addProperty("ResponseTime", responseTime)
        // The analytics component and tracker may be null, in which case the safe calls drop the
        // timing event without error.
        DreamApplication.valueOf().analyticsComponent()?.eventTracker()?.trackEvent(event, EventTracker.IN_HOUSE)
      },
      storage.getLong("api_response_latency_threshold"),
      true,
      NetworkClientOptions(),
      buildInterceptors(device),
      { headers: Map<String, String> ->
        if (!headers["experiment-token"].isNullOrEmpty()) {
          headers["experiment-token"]?.let {
            device.getPreferences().getStorage()
              .setExperimentToken(it)
          }
        }
      },
      InstrumentAction(device, this@NetworkModule),
      D11CorePlaneOkHttpDNSSelector(D11CorePlaneOkHttpDNSSelector.IPvMode.IPV4_FIRST),
      context as? DreamApplication,
      isNetworkConnected()
    )
  }

  /**
   * Returns the interceptors in a fixed order: JSON accept, optional user logging, optional
   * inspector, then request id. mapNotNull removes the slots whose flag was off, so the list holds
   * two to four entries.
   */
  private fun buildInterceptors(device: AppDevice): List<Interceptor> {
    return listOf(
      JsonAcceptInterceptor(),
      if (device.getPreferences()
          .getStorage()
          .readBoolean("is_user_logging_enabled_db", false)
      ) {
        UserLog.networkInterceptor("Native")
      } else {
        null
      },
      if (NetworkSetup.Settings.isInspectorEnabled()) {
        NetworkSetup.Settings.inspector()
      } else {
        null
      },
      AppTracing.Traces.requestIdInterceptor()
    ).mapNotNull { it }
  }

  fun Instrument(
    graphQLClient: GraphQlClient,
    device: AppDevice
  ): AppGraphQlService {
    return ApolloGraphQlService(graphQLClient, device)
  }

  fun values(
    provider: GraphQlClientFactory, networkClient: AppNetworkClient,
    device: AppDevice
  ): GraphQlClient {
    // Whether to use the mock server is read once, when the client is created.
    val graphQLMockServer: Boolean = DreamApplication.valueOf().isGraphQlMockServer()
    val graphQLUrl: String =
      NetworkSetup.Settings.BackendUrls.graphQlUrl(device.context())
    val customTypeAdapters = listOf(CustomScalarAdapter(CustomType.DATE, DateScalarAdapter()))
    return provider.create(
      networkClient,
      graphQLUrl,
      decode(1 - View.resolveSize(0, 0), charArrayOf()).intern(),
      customTypeAdapters,
      graphQLMockServer
    )
  }

  fun values(infrastructure: NetworkInfrastructure): GraphQlClientFactory {
    return infrastructure.graphQlClientFactory()
  }

  /**
   * The Lazy wrapper delays building the network client until Retrofit is actually requested.
   */
  fun InstrumentAction(networkClient: Lazy<AppNetworkClient>): Retrofit {
    val retrofitContainer: Retrofit =
      networkClient.get().retrofit()
    // As a side effect, this stores the Retrofit instance in a shared static field, so code that
    // reads RetrofitHolder sees whichever instance this method built last.
    RetrofitHolder.`$values` = retrofitContainer
    return retrofitContainer
  }

  fun `$values`(networkClient: AppNetworkClient): OkHttpClient {
    return networkClient.okHttpClient()
  }

  fun `$values`(retrofit: Lazy<Retrofit>): HttpInterface {
    // The Retrofit instance is only resolved at this point, and HttpInterface is generated from
    // it.
    return retrofit.get().create(HttpInterface::class.java)
  }

  fun `$values`(exponentialWithJitterBackoffPolicy: ExponentialWithJitterBackoffPolicy): SubscriptionRetryPolicy {
    return exponentialWithJitterBackoffPolicy as SubscriptionRetryPolicy
  }

  fun valueOf(
    subscriptionClient: ApolloClient,
    exponentialWithJitterBackoffPolicy: ExponentialWithJitterBackoffPolicy
  ): SubscriptionManager {
    // The backoff policy also serves as the retry policy for subscriptions.
    return ApolloSubscriptionManager(
      subscriptionClient,
      context,
      exponentialWithJitterBackoffPolicy as SubscriptionRetryPolicy
    )
  }

  fun InstrumentAction(context: Context): ApolloClient {
    val webSocketUrl: String = NetworkSetup.Settings.BackendUrls.webSocketUrl(context)
    val graphQLUrl = NetworkSetup.Settings.BackendUrls.graphQlUrl(context)
    // The WebSocket client sends a ping every 25 seconds. It is also used as the Apollo HTTP
    // client, so queries sent through this ApolloClient do not go through the AppNetworkClient
    // interceptors.
    val webSocketClient = OkHttpClient.Builder()
      .pingInterval(25L, TimeUnit.SECONDS).build()
    return ApolloClient.builder()
      .serverUrl(graphQLUrl)
      .subscriptionTransportFactory(
        WebSocketSubscriptionTransport.Factory(
          webSocketUrl,
          webSocketClient
        )
      )
      .okHttpClient(webSocketClient)
      .build()
  }

  fun `$values`(): Gson {
    return Gson()
  }

  fun valueOf(gson: Gson): GsonConverterFactory {
    return GsonConverterFactory.create(gson)
  }

  fun InstrumentAction(defaultHttpClient: AppHttpClient.Default): AppHttpClient {
    return defaultHttpClient
  }

  companion object {
    private const val STRING_KEY: Long = 7790693637742400005L

    /**
     * Reads the application's current connection state each time it is called.
     */
    private fun isNetworkConnected(): Boolean {
      return DreamApplication.valueOf().networkConnectionEstablishedCallback()
    }

    /**
     * Decodes an encoded string constant.
     */
    private fun decode(offset: Int, chars: CharArray): String {
      // The loop keeps its counters in shared static fields of MessageCompat.Api22Impl, so the
      // lock stops concurrent calls from overwriting one another's index.
      synchronized(MessageCompat.Api22Impl.values) {
        val decoded: CharArray = MessageCompat.Api22Impl.Instrument(STRING_KEY, chars, offset)
        MessageCompat.Api22Impl.`$values` = 4
        // Starting at index 4, each char is XORed with the char at index % 4 and with (index - 4)
        // * STRING_KEY. The first four chars only act as the repeating key and are left out of the
        // result.
        while (MessageCompat.Api22Impl.`$values` < decoded.size) {
          MessageCompat.Api22Impl.Instrument = MessageCompat.Api22Impl.`$values` - 4
          val index = MessageCompat.Api22Impl.`$values`
          decoded[index] = (decoded[index].code.toLong() xor decoded[index % 4].code.toLong() xor
              (MessageCompat.Api22Impl.Instrument * STRING_KEY)).toInt().toChar()
          MessageCompat.Api22Impl.`$values`++
        }
        return String(decoded, 4, decoded.size - 4)
      }
    }

    /**
     * @param response : Response as String.
     * @param errorCode : Error Code Number.
     * @param url : Url as String
     * @return Pair<ErrorModel, Boolean> Value
     */
    @JvmStatic
    fun InstrumentAction(
      errorCode: Int,
      response: String?,
      url: String
    ): Pair<ErrorModel?, Boolean> {
      // The return value is a pair of the parsed model and a flag that is true only for a
      // GraphQL-style "errors" body. For example, {"errors":[...]} yields (model, true), while a
      // null response, a non-JSON response, or a body with neither key yields (null, false).
      try {
        response?.run {
          val jObjError = JSONObject(this)
          return if (jObjError.has("error")) {
            Pair(`$values`(url, errorCode, this), false)
          } else if (jObjError.has("errors")) {
            Pair(Instrument(this), true)
          } else {
            Pair(null, false)
          }
        }
      } catch (exception: Exception) {
        return Pair(null, false)
      }
      return Pair(null, false)
    }

    /**
     * @param errorCode : Error Code Number.
     * @param body : Error body as String
     * @param url : Url as String
     * @return ErrorModel
     */
    @JvmStatic
    fun `$values`(
      url: String,
      errorCode: Int,
      body: String
    ): ErrorModel {
      try {
        // Gson may return null, for example for an empty body, and that case is handled below in
        // the same way as a missing inner error.
        var errorModel: ErrorModel? = Gson().fromJson(body, ErrorModel::class.java)

        errorModel =
          if (errorModel?.getError() == null) {
            ErrorModel()
          } else {
            // The HTTP status is copied onto the inner error, and msgCode is copied into code, so
            // later checks can read either one.
            errorModel.getError()?.setHttpCode(errorCode)
            errorModel.getError()?.setCode(errorModel.getError()?.msgCode)
            errorModel
          }
        // The endpoint-aware presenter may replace the model, so the fallback message is applied
        // to the model it returns.
        val resolvedModel: ErrorModel = ErrorPresenter.getInstance()
          .withEndpoint(
            url,
            errorModel
          )
        if (resolvedModel.getError()?.msgText == null) {
          // If no message text is set by now, the generic error string resource is used, so
          // callers always get text to show.
          resolvedModel.getError()?.setMsgText(DreamApplication.applicationContext().getString(R.string.error))
        }
        return resolvedModel
      } catch (exception: Exception) {
        return ErrorModel()
      }
    }

    /**
     * @param body : Error body as String
     * @return ErrorModel
     */
    @JvmStatic
    fun Instrument(body: String): ErrorModel {
      val jSONObject = JSONObject(body)
      // Only the first entry of "errors" is read. Each lookup throws when the key is missing, and
      // the exception propagates to the caller.
      val pathArray: JSONArray =
        jSONObject.getJSONArray("errors").getJSONObject(0).getJSONArray("path")
      val errorObj: JSONObject =
        jSONObject.getJSONArray("errors").getJSONObject(0).getJSONObject("error")
      val errorCode: Int = jSONObject.getJSONArray("errors").getJSONObject(0).getInt("status")
      val errorModel: ErrorModel =
        ErrorModel(errorObj.getString("MsgCode"), errorObj.getString("MsgTitle"), errorObj.getString("MsgText"))
      errorModel.getError()?.setHttpCode(errorCode)
      errorModel.getError()?.setApiEndPoint(
        if (pathArray.length() > 0) {
          pathArray.getString(0)
        } else {
          ""
        }
      )
      return errorModel
    }
  }

  class InstrumentAction internal constructor(
    private val device: AppDevice,
    private val networkModule: NetworkModule
  ) : NetworkClientSession.SessionCallbacks {
    override fun accessToken(): String {
      // Returns the token half of the auth header pair built from the device state.
      return JsonAcceptInterceptor.State(device).authHeader().second
    }

    override fun refreshToken(): String {
      return SessionSettings.getInstance().session().refreshToken()
    }

    override fun endsSession(
      errorCode: Int,
      response: String?,
      url: String
    ): Boolean {
      val instance = SessionErrorChecker.getInstance()
      val parsed: Pair<ErrorModel?, Boolean> =
        NetworkModule.InstrumentAction(errorCode, response, url)
      // If the body parses to no model, the result is false, so an unparseable response never ends
      // the session.
      return parsed.first?.let {
        instance.isSessionEnded(
          it.getError(),
          parsed.second
        )
      } ?: false
    }

    override fun authHeader(): Pair<String, String> {
      return JsonAcceptInterceptor.State(device).authHeader()
    }

    override fun onTokenRefreshed(value: Boolean) {
      val token: CharSequence? = device.getPreferences().getStorage().getAccessToken()
      // The session is cleared only when the refresh failed and a non-blank access token is still
      // stored. The clearing is posted to the main thread because it is UI work and this callback
      // may run off the main thread.
      if (!value && !token.isNullOrBlank()) {
        Handler(Looper.getMainLooper()).post {
          ErrorPresenter.getInstance().clearSession()
        }
      }
    }

    override fun needsTokenRefresh(errorCode: Int, response: String?, url: String): Boolean {
      val parsed = NetworkModule.InstrumentAction(errorCode, response, url)
      val updateRefreshToken = SessionErrorChecker.getInstance()
      return parsed.first?.let {
        // The decision uses the GraphQL flag and the endpoint from the parsed error.
        updateRefreshToken.shouldRefreshToken(
          parsed.second,
          it.getError()
            .getApiEndPoint()
        )
      } ?: false
    }

    override fun onUpdateRequired() {
      // The update prompt is shown on the main looper, whatever thread calls this.
      Handler(Looper.getMainLooper()).post {
        ErrorPresenter.getInstance().showUpdateRequired()
      }
    }

    override fun tokenRequestCoolOff(): Long {
      // The cool-off period from the session settings is converted to Long for the network client.
      return SessionSettings.getInstance().session().getTokenReqCoolOffPeriodInMillis()
        .toLong()
    }
  }
}
