/*
 * Declares the HTTP endpoints the SDK posts to, each returning a Call over the raw ResponseBody so
 * callers parse replies themselves. Most methods take per-request headers as a map plus a JSON
 * string body, with the content type fixed by the annotation. postToUrl instead targets an
 * arbitrary absolute URL with a prebuilt RequestBody.
 */
package o;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface ApiService {
    @Headers({"Content-Type: application/json"})
    @POST("/sdk/attribute/register")
    Call<ResponseBody> registerAttribute(@HeaderMap Map<String, String> headers, @Body String json);

    @Headers({"Content-Type: application/json"})
    @POST("/sdk/campaign/trigger")
    Call<ResponseBody> triggerCampaign(@HeaderMap Map<String, String> headers, @Body String json);

    @Headers({"Content-Type: application/json"})
    @POST("/sdk/event/register")
    Call<ResponseBody> registerEvent(@HeaderMap Map<String, String> headers, @Body String json);

    @Headers({"Content-Type: application/json"})
    @POST("/sdk/event/track")
    Call<ResponseBody> trackEvent(@HeaderMap Map<String, String> headers, @Body String json);

    @Headers({"Content-Type: application/json"})
    @POST("/sdk/page/register")
    Call<ResponseBody> registerPage(@HeaderMap Map<String, String> headers, @Body String json);

    /**
     * Besides the shared header map, this sends the test-user-token header from its own argument,
     * so callers must pass it separately on each call.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/sdk/page/get-upload-url")
    Call<ResponseBody> getPageUploadUrl(@HeaderMap Map<String, String> headers, @Header("test-user-token") String testUserToken, @Body String json);

    /**
     * Takes the full URL on each call rather than a path relative to the base URL, and a
     * RequestBody so non-JSON payloads can be sent. No Content-Type is fixed here, so it comes
     * from the body.
     */
    @UrlRequest
    Call<ResponseBody> postToUrl(@Url String url, @Body RequestBody body);

    /**
     * Unlike most endpoints, init declares no fixed Content-Type header, so any content type must
     * come from the header map or the client setup.
     */
    @POST("/sdk/init")
    Call<ResponseBody> init(@HeaderMap Map<String, String> headers, @Body String json);

    /**
     * Like init, this declares no fixed Content-Type header.
     */
    @POST("/sdk/page/remove-page-capture-user")
    Call<ResponseBody> removePageCaptureUser(@HeaderMap Map<String, String> headers, @Body String json);

    @Headers({"Content-Type: application/json"})
    @POST("/sdk/save-response")
    Call<ResponseBody> saveResponse(@HeaderMap Map<String, String> headers, @Body String json);

    @Headers({"Content-Type: application/json"})
    @POST("/sdk/flow/save-action")
    Call<ResponseBody> saveFlowAction(@HeaderMap Map<String, String> headers, @Body String json);

    @Headers({"Content-Type: application/json"})
    @POST("/sdk/feature-flag/save-action")
    Call<ResponseBody> saveFeatureFlagAction(@HeaderMap Map<String, String> headers, @Body String json);

    @Headers({"Content-Type: application/json"})
    @POST("/sdk/push/token/register")
    Call<ResponseBody> registerPushToken(@HeaderMap Map<String, String> headers, @Body String json);

    @Headers({"Content-Type: application/json"})
    @POST("/sdk/push/save-action")
    Call<ResponseBody> savePushAction(@HeaderMap Map<String, String> headers, @Body String json);

    @Headers({"Content-Type: application/json"})
    @POST("/sdk/push/save-permission")
    Call<ResponseBody> savePushPermission(@HeaderMap Map<String, String> headers, @Body String json);
}
