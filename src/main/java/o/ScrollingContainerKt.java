/*
 * Reads experiment settings by sending "{}" through MarqueeAnimationModeCompanion.post to a
 * request URL and parsing the reply into an ExperimentResponse. The static helpers use the
 * instance returned by SdkClient's getExperimentApi and return null or false when there is none.
 * The instance methods make the request, log any exception, and return null or false instead of
 * throwing. Each call makes its own request, so asking for the variant URL and the minimize flag
 * for one URL posts twice.
 */
package o;

import android.content.Context;

import org.json.JSONObject;

public class ScrollingContainerKt {
    public Context appContext;
    public ScrollingContainerKt(Context context) {
        // Keeps the application context rather than the caller's, so a long-lived instance does
        // not hold on to an Activity.
        this.appContext = context.getApplicationContext();
    }
    public static String getVariantUrl(String requestUrl){
        ScrollingContainerKt api = SdkClient.getInstance().getExperimentApi();
        if(api == null) return null;
        return api.fetchVariantUrl(requestUrl);
    }

    public static String getMultiVariateUrl(String requestUrl){
        ScrollingContainerKt api = SdkClient.getInstance().getExperimentApi();
        if(api == null) return null;
        return api.fetchMultiVariateUrl(requestUrl);
    }

    public static Boolean isMinimizeEnabled(String requestUrl){
        ScrollingContainerKt api = SdkClient.getInstance().getExperimentApi();
        if(api == null) return false;
        return api.fetchMinimizeEnabled(requestUrl);
    }

    public String fetchVariantUrl(String requestUrl) {
        try {
            String apiResponseString = MarqueeAnimationModeCompanion.post(appContext, requestUrl, "{}");
            JSONObject variateJSONResponse = new JSONObject(apiResponseString);
            ExperimentResponse scrollingContainerAPIResponse = new ExperimentResponse(variateJSONResponse);
            // The variant URL is returned only when the experiment is enabled; a disabled reply
            // falls through to null, just as a failure does.
            if(scrollingContainerAPIResponse.enabled){
              return scrollingContainerAPIResponse.variantUrl;
            }
        } catch (Exception e) {
            PlatformMagnifierFactoryApi28Impl.logException(e);
        }
        return null;
    }

    public String fetchMultiVariateUrl(String requestUrl) {
        try {
            String apiResponseString = MarqueeAnimationModeCompanion.post(appContext, requestUrl, "{}");
            JSONObject variateJSONResponse = new JSONObject(apiResponseString);
            ExperimentResponse scrollingContainerAPIResponse = new ExperimentResponse(variateJSONResponse);
            // The type comparison is exact and case-sensitive, so any other spelling returns null.
            if(scrollingContainerAPIResponse.experimentType.equals("multi-variate")){
              return scrollingContainerAPIResponse.multiVariateUrl;
            }
        } catch (Exception e) {
            PlatformMagnifierFactoryApi28Impl.logException(e);
        }
        return null;
    }

    public Boolean fetchMinimizeEnabled(String requestUrl) {
        try {
            String apiResponseString = MarqueeAnimationModeCompanion.post(appContext, requestUrl, "{}");
            JSONObject variateJSONResponse = new JSONObject(apiResponseString);
            ExperimentResponse scrollingContainerAPIResponse = new ExperimentResponse(variateJSONResponse);
            // Returns the enabled flag whatever the experiment type; any exception from the post
            // or from parsing gives false.
            return scrollingContainerAPIResponse.enabled;
        } catch (Exception e) {
            PlatformMagnifierFactoryApi28Impl.logException(e);
        }
        return false;
    }

}
