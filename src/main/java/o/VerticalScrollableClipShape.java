/*
 * Builds JSON request bodies for a set of SDK endpoints and sends them asynchronously through an
 * ApiService taken from ServiceLocator, with headers from buildHeaders. Most senders ignore the
 * reply. The cache sync hands its reply to CacheUpdateTask, the flow trigger passes its reply to a
 * ResultListener, and flow, control-group and push actions store the returned nextFlow in the flow
 * store. Several methods also record a local analytics event through ScrollKt after queuing the
 * request. State is shared through the SdkState singleton (API key, user session, syncing flag,
 * flow store, endpoint) and through PreferenceStore values such as the stored endpoint and push
 * tokens.
 */
package o;

import android.content.Context;
import android.util.Pair;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and no instance state, so every call reads its data from SdkState,
 * ServiceLocator or PreferenceStore.
 */
public class VerticalScrollableClipShape {
    /**
     * Creates a new HashMap on each call, so callers never share or change each other's headers.
     * With a non-null context, an empty API key or app version is replaced by the value saved in
     * PreferenceStore. With a null context, which is what most senders here pass, the empty value
     * is sent as it is.
     */
    public static Map<String, String> buildHeaders(Context context) {
        Map<String, String> stringMap = new HashMap<>();
        SdkState sdkState = SdkState.getInstance();
        String apiKey = sdkState.getApiKey();
        // For example, if apiKey is "" and context is null, the header is "api-key" = "". If
        // context is non-null, the stored "apiKey" preference is used instead, or "" when it is
        // not stored either.
        stringMap.put("api-key",
                apiKey.isEmpty() && context != null ? PreferenceStore.getString(context, "apiKey", "") : apiKey);
        String refId = sdkState.getUserSession().getRefId();
        // The ref-id header is left out entirely, rather than sent empty, when the session has no
        // ref id.
        if (!refId.isEmpty()) {
            stringMap.put("ref-id", refId);
        }
        stringMap.put("device-id", sdkState.getUserSession().getDeviceId());

        // The time zone lookup sits in its own try, so a failure only drops the timezone header
        // and the rest of the map is still built.
        try {
            TimeZone timeZone = TimeZone.getDefault();
            String timeZoneId = timeZone.getID();
            stringMap.put("timezone", timeZoneId);
        } catch (Exception ignored) {
        }

        String deviceLocale = SdkState.getInstance().getLocale();
        stringMap.put("locale", deviceLocale);
        String sdkVersion = sdkState.getAppInfo().getSdkVersion();
        stringMap.put("sdk", sdkVersion);
        String platform = sdkState.getAppInfo().getPlatform();
        stringMap.put("platform", platform);
        String appVersion = sdkState.getAppInfo().getAppVersion();
        stringMap.put("app-version",
                appVersion.isEmpty() && context != null ? PreferenceStore.getString(context, "appVersion", "")
                        : appVersion);
        // The map holds String values, so isTestUser is stored directly, without the
        // String.valueOf conversion used for the numeric and boolean headers below.
        stringMap.put("test-user", sdkState.isTestUser());
        // Screen height and width are written as the decimal text of whatever ScreenSize returns,
        // for example "640" and "360".
        stringMap.put("screen-height-dp", String.valueOf(ScreenSize.getHeight()));
        stringMap.put("screen-width-dp", String.valueOf(ScreenSize.getWidth()));
        String screenOrientation = ScrollKt.getScreenOrientation();
        stringMap.put("screen-orientation", screenOrientation);
        boolean tablet = ScrollKt.isTablet();
        stringMap.put("is-tablet", String.valueOf(tablet));
        float density = ScrollKt.getScreenDensity();
        stringMap.put("screen-density", String.valueOf(density));
        String androidVersion = SdkState.getInstance().getAppInfo().getAndroidVersion();
        stringMap.put("androidVersion", androidVersion);
        // The RAM headers are added only when getRamInfo returns non-null. availMem and totalMem
        // are written as plain decimal strings.
        ScrollKt.MemoryInfo memInfo = ScrollKt.getRamInfo(SdkState.getInstance().getActivityManager());
        if (memInfo != null) {
            stringMap.put("availableRam", String.valueOf(memInfo.availMem));
            stringMap.put("totalRam", String.valueOf(memInfo.totalMem));
        }

        return stringMap;
    }

    /**
     * Cache API
     * Sends the cached response body and updates the cache with the new response
     **/
    public static void syncCachedResponse(ResultListener listener) {
        ApiService apiService = ServiceLocator.getInstance().get(ApiService.class);
        SdkState sdkState = SdkState.getInstance();
        JSONObject json = new JSONObject();

        String oldResponseBody = null;
        // Without a cached response, json stays empty and the request body is "{}". With one, the
        // previous body is sent as the string field oldResponseBody.
        CachedResponse cached = CacheUpdateTask.getCachedResponse();
        if (cached != null) {
            oldResponseBody = cached.body;
        }
        if (oldResponseBody != null) {
            try {
                json.put("oldResponseBody", oldResponseBody);
            } catch (JSONException e) {
                Logger.logException(e);
            }
        }
        // An anonymous callback can only capture effectively final locals, so the possibly
        // reassigned oldResponseBody is copied here.
        final String finalOldResponseBody = oldResponseBody;

        // buildHeaders gets null, so an empty API key or app version is not filled in from
        // preferences for this call.
        ApiCall<ResponseBody> call = apiService.syncResponse(buildHeaders(null), json.toString());
        call.enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(ApiCall<ResponseBody> call, ApiResponse<ResponseBody> response) {
                try {
                    if (response.body() != null) {
                        // The body can be read only once. Its text is parsed into a JSONObject and
                        // then handed, with the old body and the listener, to CacheUpdateTask
                        // through TaskRunner. The comparison and cache update happen there, not in
                        // this callback.
                        String json = response.body().string();
                        JSONObject jsonObject = new JSONObject(json);
                        TaskRunner.execute(new CacheUpdateTask(finalOldResponseBody, jsonObject, listener));
                    } else {
                        // For a reply without a body, the error body is read and discarded, and
                        // then ScrollKt.clearPending runs. If both bodies are null, nothing
                        // happens.
                        if (response.errorBody() != null) {
                            response.errorBody().string();
                            ScrollKt.clearPending();
                        }
                    }
                } catch (IOException | JSONException e) {
                    // Read and parse errors are only logged. The listener is not called and the
                    // pending state is not cleared on this path.
                    Logger.logException(e);
                }
            }

            @Override
            public void onFailure(ApiCall<ResponseBody> call, Throwable t) {
                // clearPending runs on a transport failure only when a Throwable is actually
                // supplied.
                if (t != null) {
                    ScrollKt.clearPending();
                }
            }
        });
    }

    /**
     * Events API - track an event
     **/
    public static void trackEvent(String eventName, List<String> propertyKeys, String screenId,
            List<String> elementIds) {
        // Each optional argument is added only when non-null, so a call with only an event name
        // sends {"eventName": ...}. screenId is sent under "activityName" and the element ids
        // under "androidIds".
        ApiService apiService = ServiceLocator.getInstance().get(ApiService.class);
        SdkState sdkState = SdkState.getInstance();
        JSONObject json = new JSONObject();
        // A JSONException stops the remaining keys from being added. The request is still sent
        // with whatever was put before the error.
        try {
            json.put("eventName", eventName);
            if (propertyKeys != null) {
                JSONArray arrayPropertyKeys = new JSONArray();
                // The lists are copied one element at a time into new JSONArrays, keeping their
                // order and any duplicate entries.
                for (String key : propertyKeys) {
                    arrayPropertyKeys.put(key);
                }
                json.put("propertyKeys", arrayPropertyKeys);
            }
            if (screenId != null) {
                json.put("activityName", screenId);
            }
            if (elementIds != null) {
                JSONArray arrayElementIds = new JSONArray();
                for (String key : elementIds) {
                    arrayElementIds.put(key);
                }
                json.put("androidIds", arrayElementIds);
            }
        } catch (JSONException e) {
            Logger.logException(e);
        }

        ApiCall<ResponseBody> call = apiService.trackEvent(buildHeaders(null), json.toString());
        // Fire and forget: both outcomes are ignored, so a failed event is not retried or
        // reported.
        call.enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(ApiCall<ResponseBody> call, ApiResponse<ResponseBody> response) {
            }

            @Override
            public void onFailure(ApiCall<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * User API - save user attributes
     **/
    public static void sendAttributes(JSONArray attributes) {
        ApiService apiService = ServiceLocator.getInstance().get(ApiService.class);
        SdkState sdkState = SdkState.getInstance();
        JSONObject json = new JSONObject();
        try {
            // The caller's array is sent unchanged under the single key "attributes".
            json.put("attributes", attributes);
        } catch (JSONException e) {
            Logger.logException(e);
        }
        ApiCall<ResponseBody> call = apiService.sendAttributes(buildHeaders(null), json.toString());
        call.enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(ApiCall<ResponseBody> call, ApiResponse<ResponseBody> response) {
            }

            @Override
            public void onFailure(ApiCall<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Survey API - save a survey answer
     **/
    public static void sendSurveyAnswer(String studyId, String questionId, JSONArray answer, Boolean isCompleted) {
        ApiService apiService = ServiceLocator.getInstance().get(ApiService.class);
        SdkState sdkState = SdkState.getInstance();
        JSONObject json = new JSONObject();
        try {
            json.put("studyId", studyId);
            json.put("questionId", questionId);
            json.put("answer", answer);
            json.put("isCompleted", isCompleted);
            // The timestamp is the device clock in milliseconds at the moment this method runs,
            // not at the moment the answer was given.
            json.put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            Logger.logException(e);
        }
        ApiCall<ResponseBody> call = apiService.sendSurveyAnswer(buildHeaders(null), json.toString());
        call.enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(ApiCall<ResponseBody> call, ApiResponse<ResponseBody> response) {
            }

            @Override
            public void onFailure(ApiCall<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Page API - Upload page image
     **/
    public static void uploadPageImage(String clientPageId, String imagePath, ResultListener listener) {
        // Uses the secondary ServiceLocator instance, unlike most senders here. The upload has two
        // steps: createPage returns a "data" object holding an upload URL, and the local file is
        // then sent to that URL.
        ApiService apiService = ServiceLocator.getSecondaryInstance().get(ApiService.class);
        SdkState sdkState = SdkState.getInstance();
        JSONObject json = new JSONObject();
        try {
            json.put("clientPageId", clientPageId);
            json.put("operation", "putObject");
        } catch (JSONException e) {
            Logger.logException(e);
        }

        // The page request carries the small icon bitmap from SdkState together with the JSON,
        // which marks the operation as "putObject" for the given clientPageId.
        ApiCall<ResponseBody> call = apiService.createPage(buildHeaders(null), sdkState.getSmallIconBitmap(),
                json.toString());

        call.enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(ApiCall<ResponseBody> call, ApiResponse<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        // getJSONObject("data") and getString("url") throw when a key is missing.
                        // The exception is caught and logged below, and no upload is started.
                        JSONObject json = new JSONObject(response.body().string());
                        JSONObject data = json.getJSONObject("data");
                        ApiService apiService = ServiceLocator.getSecondaryInstance().get(ApiService.class);
                        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("image/*"),
                                new File(imagePath));
                        ApiCall<ResponseBody> uploadCall = apiService.uploadFile(data.getString("url"), requestBody);
                        uploadCall.enqueue(new ApiCallback<ResponseBody>() {
                            @Override
                            public void onResponse(ApiCall<ResponseBody> call, ApiResponse<ResponseBody> response) {
                                // The file is deleted after the upload callback whatever the HTTP
                                // status. The listener then receives the "data" object from the
                                // createPage response, not from the upload reply.
                                new DeleteFileTask(imagePath).execute();
                                listener.onResult(data);
                            }

                            @Override
                            public void onFailure(ApiCall<ResponseBody> call, Throwable t) {
                                // On a failed upload transport, the file is deleted and the
                                // listener is not called.
                                new DeleteFileTask(imagePath).execute();
                            }
                        });
                    } catch (JSONException e) {
                        Logger.logException(e);
                    } catch (IOException e) {
                        Logger.logException(e);
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<ResponseBody> call, Throwable t) {
                // On a failed createPage transport, the image is also deleted and no upload is
                // attempted.
                new DeleteFileTask(imagePath).execute();
            }
        });
    }

    /**
     * Page API - send page layout
     **/
    public static void sendPageLayout(String pageImage, String clientPageId, int pageHeight, int pageWidth,
            JSONArray pageElements, String pageOrientation) {
        // Uses the secondary ServiceLocator instance. The caller's values, including the element
        // array, are passed through under fixed keys, and the reply is ignored.
        ApiService apiService = ServiceLocator.getSecondaryInstance().get(ApiService.class);
        SdkState sdkState = SdkState.getInstance();
        JSONObject json = new JSONObject();
        try {
            json.put("clientPageId", clientPageId);
            json.put("pageImage", pageImage);
            json.put("pageHeight", pageHeight);
            json.put("pageWidth", pageWidth);
            json.put("pageElements", pageElements);
            json.put("pageOrientation", pageOrientation);
        } catch (JSONException e) {
            Logger.logException(e);
        }
        ApiCall<ResponseBody> call = apiService.sendPageLayout(buildHeaders(null), json.toString());
        call.enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(ApiCall<ResponseBody> call, ApiResponse<ResponseBody> response) {
            }

            @Override
            public void onFailure(ApiCall<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Flows API - fetch latest flow data
     **/
    public static void sendFlowTrigger(List<FlowItem> flows, String userInitiatedTriggerKey,
            JSONObject userInitiatedEventProperties, ResultListener listener) {
        // Gathers every trigger tag and attribute key from the flows, lets FlowTriggerTask collect
        // the values, and then sends one trigger request listing the flows grouped by type. The
        // reply is parsed and passed to the listener.
        ApiService apiService = ServiceLocator.getInstance().get(ApiService.class);
        SdkState sdkState = SdkState.getInstance();

        // Collect all unique triggers and attributes from the flows
        Set<String> allTriggers = new HashSet<>();
        Map<String, List<String>> allAttributesMap = new HashMap<>();
        // The HashSet removes duplicate tags across items, so two flows tagged "open" add "open"
        // once. Each item's key is parsed as JSON and merged into the shared attribute map by
        // putEntry.
        for (FlowItem item : flows) {
            allTriggers.addAll(item.tags);
            JSONObject flowAttributesJson = ScrollKt.parseJson(item.key);
            ScrollKt.putEntry(allAttributesMap, flowAttributesJson);
        }
        // Marks a sync as in progress. Both callbacks of the trigger request clear the flag again.
        if (!SdkState.getInstance().isSyncing()) {
            SdkState.getInstance().setSyncing(true);
        }
        // Builds and sends the trigger request once the task has collected the attribute values
        TaskRunner.execute(new FlowTriggerTask(new ArrayList<>(allTriggers), allAttributesMap,
                (allAttributesList, allValuesList) -> {
                    // Runs when FlowTriggerTask has collected the values. It receives the user
                    // attribute list and the value collection for the event attributes.
                    JSONObject json = new JSONObject();
                    JSONArray flowIdsArray = new JSONArray();
                    JSONArray studyIdsArray = new JSONArray();
                    JSONArray journeyIdsArray = new JSONArray();
                    JSONArray journeyFlowIdsArray = new JSONArray();
                    JSONObject userAttributes = new JSONObject();
                    try {
                        // Separate flows by type
                        for (FlowItem flow : flows) {
                            // Items whose type is not one of the three handled strings match no
                            // case and are left out of every array.
                            switch (flow.type) {
                                // FLOW items are cast to JourneyFlow, so each item with that type
                                // must be of that class. For example, id "f1" with journeyId "j1"
                                // adds {"journeyId":"j1","flowId":"f1"} to journeyFlowIds, while
                                // id "f1" with a null journeyId adds "f1" to flowIds.
                                case "FLOW":
                                    // Flows with a journeyId go to journeyFlowIds
                                    JourneyFlow jf = (JourneyFlow) flow;
                                    if (jf.journeyId != null) {
                                        JSONObject jfObj = new JSONObject();
                                        jfObj.put("journeyId", jf.journeyId);
                                        jfObj.put("flowId", jf.id);
                                        journeyFlowIdsArray.put(jfObj);
                                    } else {
                                        // Flow without journeyId
                                        flowIdsArray.put(jf.id);
                                    }
                                    break;
                                case "JOURNEY":
                                    journeyIdsArray.put(flow.id);
                                    break;
                                case "STUDY":
                                    studyIdsArray.put(flow.id);
                                    break;
                            }
                        }

                        // Collect user attributes
                        for (UserAttribute ua : allAttributesList) {
                            // Attributes go into a JSONObject keyed by name, so a repeated name
                            // keeps only the last value in the list.
                            userAttributes.put(ua.name, ua.value);
                        }
                        JSONObject eventAttributes = new JSONObject(allValuesList);

                        json.put("flowIds", flowIdsArray);
                        json.put("studyIds", studyIdsArray);
                        json.put("journeyIds", journeyIdsArray);
                        json.put("journeyFlowIds", journeyFlowIdsArray);
                        json.put("triggerEvent", userInitiatedTriggerKey);
                        // A null properties argument is replaced by an empty object, so the
                        // "properties" key is always present in the request.
                        if (userInitiatedEventProperties != null) {
                            json.put("properties", userInitiatedEventProperties);
                        } else {
                            json.put("properties", new JSONObject());
                        }
                        json.put("userAttributes", userAttributes);
                        json.put("eventAttributes", eventAttributes);
                    } catch (JSONException e) {
                        Logger.logException(e);
                    }

                    // If a JSONException happened above, the request is still sent with the keys
                    // that were put before it.
                    ApiCall<ResponseBody> call = apiService.sendFlowTrigger(buildHeaders(null), json.toString());
                    call.enqueue(new ApiCallback<ResponseBody>() {
                        @Override
                        public void onFailure(ApiCall<ResponseBody> call, Throwable t) {
                            // On a transport failure, the syncing flag is cleared and the listener
                            // is not called.
                            if (SdkState.getInstance().isSyncing()) {
                                SdkState.getInstance().setSyncing(false);
                            }
                        }

                        @Override
                        public void onResponse(ApiCall<ResponseBody> call, ApiResponse<ResponseBody> response) {
                            // The flag is cleared before the body is checked, so even an empty
                            // reply ends the sync.
                            if (SdkState.getInstance().isSyncing()) {
                                SdkState.getInstance().setSyncing(false);
                            }
                            // With no body, for example on an error status, the listener is not
                            // called.
                            if (response.body() == null) {
                                return;
                            }
                            try {
                                String responseBody = response.body().string();
                                JSONObject jsonObject = new JSONObject(responseBody);
                                listener.onResult(jsonObject);
                            } catch (IOException | JSONException e) {
                                Logger.logException(e);
                            }
                        }
                    });
                }));
    }

    /**
     * Flows API - record actions for the given flowId
     **/
    public static void trackFlowAction(String flowId, String stepId, StepInfo stepInfo,
            String journeyId, String actionTakenOn, String actionTaken,
            Boolean isCompleted, String interactionTags,
            String effect, String target) {
        // Convenience overload: userRewardId, rewardId and flowExtras are passed as null.
        trackFlowAction(flowId, stepId, stepInfo, journeyId, actionTakenOn, actionTaken,
                isCompleted, interactionTags, null, null, effect, target, null);
    }

    public static void trackFlowAction(String flowId, String stepId, StepInfo stepInfo,
            String journeyId, String actionTakenOn, String actionTaken,
            Boolean isCompleted, String interactionTags,
            String effect, String target, JSONObject flowExtras) {
        // Same as the shorter overload, but forwards the caller's flowExtras. The reward ids are
        // still null.
        trackFlowAction(flowId, stepId, stepInfo, journeyId, actionTakenOn, actionTaken,
                isCompleted, interactionTags, null, null, effect, target, flowExtras);
    }

    /**
     * Sends the flow action to the server and then records a local event. The local event is built
     * right after queuing, so it does not wait for the server reply.
     */
    public static void trackFlowAction(String flowId, String stepId, StepInfo stepInfo,
            String journeyId, String actionTakenOn, String actionTaken,
            Boolean isCompleted, String interactionTags,
            String userRewardId, String rewardId, String effect, String target, JSONObject flowExtras) {
        ApiService apiService = ServiceLocator.getInstance().get(ApiService.class);

        Long viewStart = null;
        Long viewEnd = null;
        try {
            // Timing is looked up only for "show" actions, through getAndRemoveTimer for this
            // flowId. Any exception there is logged, and both times stay null.
            if (actionTakenOn != null && actionTakenOn.equals("show")) {
                Pair<Long, Long> timerPair = ScrollKt.getAndRemoveTimer(flowId);
                if (timerPair != null) {
                    viewStart = timerPair.first;
                    viewEnd = timerPair.second;
                }
            }
        } catch (Exception exception) {
            Logger.logException(exception);
        }

        JSONObject json = new JSONObject();
        try {
            json.put("flowId", flowId);
            json.put("stepId", stepId);
            json.put("actionType", actionTakenOn);
            json.put("action", actionTaken);
            json.put("isCompleted", isCompleted);
            // Each optional field is added only when it is non-null and non-empty. interactionTags
            // is sent as raw text under "actionProperties".
            if (interactionTags != null && !interactionTags.isEmpty()) {
                json.put("actionProperties", interactionTags);
            }
            if (userRewardId != null && !userRewardId.isEmpty()) {
                json.put("userRewardId", userRewardId);
            }
            if (rewardId != null && !rewardId.isEmpty()) {
                json.put("rewardId", rewardId);
            }
            if (journeyId != null && !journeyId.isEmpty()) {
                json.put("journeyId", journeyId);
            }
            // The pair's first value is sent as apiTime and its second as loadTime. Each is left
            // out when it is null.
            if (viewStart != null) {
                json.put("apiTime", viewStart);
            }
            if (viewEnd != null) {
                json.put("loadTime", viewEnd);
            }
        } catch (JSONException e) {
            Logger.logException(e);
        }

        ApiCall<ResponseBody> call = apiService.sendFlowAction(buildHeaders(null), json.toString());
        call.enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(ApiCall<ResponseBody> call, ApiResponse<ResponseBody> response) {
                if (response.body() == null) {
                    return;
                }
                try {
                    String responseBody = response.body().string();
                    JSONObject jsonResponse = new JSONObject(responseBody);
                    // The reply's data.nextFlow object is wrapped in a one-element array because
                    // saveFlows takes a JSONArray. A missing "data" or "nextFlow" throws and is
                    // only logged, so nothing is saved.
                    JSONObject dataObj = jsonResponse.getJSONObject("data");
                    JSONObject nextFlowObj = dataObj.getJSONObject("nextFlow");
                    JSONArray nextFlowArray = new JSONArray();
                    nextFlowArray.put(nextFlowObj);
                    SdkState.getInstance().getFlowStore().saveFlows(nextFlowArray);
                } catch (Exception exception) {
                    Logger.logException(exception);
                }
            }

            @Override
            public void onFailure(ApiCall<ResponseBody> call, Throwable t) {
            }
        });
        try {
            JSONObject flowExtrasLocal = flowExtras;
            // Without caller-supplied extras, the extras come from this flow's entry in the flow
            // store. They are null when no entry exists.
            if (flowExtrasLocal == null) {
                JourneyFlow flowItem = SdkState.getInstance().getFlowStore().flowMap.get(flowId);
                flowExtrasLocal = flowItem != null ? flowItem.extras : null;
            }
            JSONObject eventProperties = new JSONObject();
            eventProperties.put("flowId", flowId);
            eventProperties.put("stepId", stepId);
            if (effect != null) {
                eventProperties.put("effect", effect);
            }
            if (target != null) {
                eventProperties.put("target", target);
            }
            // standardisedStepId is added only when stepInfo is present and its id is non-empty.
            if (stepInfo != null && !stepInfo.standardisedStepId.isEmpty()) {
                eventProperties.put("standardisedStepId", stepInfo.standardisedStepId);
            }
            // The event name depends on actionTakenOn. For example, actionTakenOn "click" gives
            // the flow-action event with actionType "click", actionId and rewardId. "show"
            // switches to the flow-shown event with apiTime and loadTime instead.
            String eventName = "Northwind Flow Action";
            if (!actionTakenOn.equals("show")) {
                eventProperties.put("actionType", actionTakenOn);
                eventProperties.put("actionId", actionTaken);
                if (rewardId != null && !rewardId.isEmpty()) {
                    eventProperties.put("rewardId", rewardId);
                }
            } else {
                eventName = "Northwind Flow Shown";
                if (viewStart != null) {
                    eventProperties.put("apiTime", viewStart);
                }
                if (viewEnd != null) {
                    eventProperties.put("loadTime", viewEnd);
                }
            }

            // interactionTags must be JSON object text. Each key's value is read with getString
            // and copied into the event properties, which replaces any same-named key already set,
            // such as "flowId". Text that is not JSON throws, the outer catch logs it, and no
            // event is tracked.
            if (interactionTags != null && !interactionTags.isEmpty()) {
                JSONObject interactionTagsJson = new JSONObject(interactionTags);
                Iterator iterator = interactionTagsJson.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    eventProperties.put(key, interactionTagsJson.getString(key));
                }
            }
            ScrollKt.trackEvent(eventName, eventProperties, flowExtrasLocal);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Control Group - record the assignment for the given flowId
     **/
    public static void syncFlowControlGroup(String flowId) {
        // Records a control-group assignment as a flow action with actionType "show". flowId is
        // sent as both flowId and stepId, with an empty action and isCompleted false.
        ApiService apiService = ServiceLocator.getInstance().get(ApiService.class);
        SdkState sdkState = SdkState.getInstance();
        final JSONObject json = new JSONObject();
        try {
            json.put("flowId", flowId);
            json.put("stepId", flowId);
            json.put("actionType", "show");
            json.put("action", "");
            json.put("isCompleted", false);
        } catch (JSONException e) {
            Logger.logException(e);
        }

        // Stays null, so a flow that is not in the flow store produces an event with null extras.
        JSONObject defaultExtras = null;
        apiService.sendFlowAction(buildHeaders(null), json.toString()).enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(ApiCall<ResponseBody> call, ApiResponse<ResponseBody> response) {
                // Like trackFlowAction, the reply's data.nextFlow is saved into the flow store as
                // a one-element array.
                if (response.body() == null) {
                    return;
                }
                try {
                    String responseBody = response.body().string();
                    JSONObject jsonResponse = new JSONObject(responseBody);
                    JSONObject dataObj = jsonResponse.getJSONObject("data");
                    JSONObject nextFlowObj = dataObj.getJSONObject("nextFlow");
                    JSONArray nextFlowArray = new JSONArray();
                    nextFlowArray.put(nextFlowObj);
                    SdkState.getInstance().getFlowStore().saveFlows(nextFlowArray);
                } catch (Exception exception) {
                    Logger.logException(exception);
                }
            }

            @Override
            public void onFailure(ApiCall<ResponseBody> call, Throwable t) {
            }
        });

        // get extras from the active flow store with the flowId
        try {
            // The extras are looked up by flowId in the store, independent of the server reply
            // above.
            JourneyFlow flowItem = SdkState.getInstance().getFlowStore().flowMap.get(flowId);
            JSONObject flowExtras = flowItem != null ? flowItem.extras : defaultExtras;
            JSONObject eventProperties = new JSONObject();
            eventProperties.put("flowId", flowId);
            // The event carries only flowId as its property.
            ScrollKt.trackEvent("Northwind Control Group Assigned", eventProperties, flowExtras);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Stories API - record actions for the given storyId
     **/

    public static void trackStoryAction(String storyId, String slideId, String actionTakenOn, String actionTaken,
            Boolean isCompleted) {
        // Story actions use the same sendFlowAction endpoint as flows, but send storyId and
        // slideId fields. The reply is ignored.
        ApiService apiService = ServiceLocator.getInstance().get(ApiService.class);
        SdkState sdkState = SdkState.getInstance();
        final JSONObject json = new JSONObject();
        try {
            json.put("storyId", storyId);
            json.put("slideId", slideId);
            json.put("actionType", actionTakenOn);
            json.put("action", actionTaken);
            json.put("isCompleted", isCompleted);
        } catch (JSONException e) {
            Logger.logException(e);
        }
        apiService.sendFlowAction(buildHeaders(null), json.toString()).enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(ApiCall<ResponseBody> call, ApiResponse<ResponseBody> response) {
            }

            @Override
            public void onFailure(ApiCall<ResponseBody> call, Throwable t) {
            }
        });

        // Track Story Action Event
        try {
            JSONObject eventProperties = new JSONObject();
            eventProperties.put("storyId", storyId);
            eventProperties.put("slideId", slideId);
            // "show" keeps the story-shown event with only the ids. Any other actionTakenOn
            // switches to the story-action event and adds actionType and actionId.
            String eventName = "Northwind Story Shown";
            if (!actionTakenOn.equals("show")) {
                eventProperties.put("actionType", actionTakenOn);
                eventProperties.put("actionId", actionTaken);
                eventName = "Northwind Story Action";
            }

            // No extras are passed for story events.
            ScrollKt.trackEvent(eventName, eventProperties, null);
        } catch (Exception e) {
            Logger.logException(e);
        }

    }

    /*
     * Analytics
     */

    public static void sendEvents(JSONArray eventsData, CompletionListener listener) {
        // Sends a batch of stored events and reports the outcome to the optional listener. A null
        // listener makes this fire and forget.
        ApiService apiService = ServiceLocator.getInstance().get(ApiService.class);
        SdkState sdkState = SdkState.getInstance();
        final JSONObject json = new JSONObject();
        try {
            json.put("eventsData", eventsData);
        } catch (JSONException e) {
            Logger.logException(e);
        }
        apiService.sendEvents(buildHeaders(null), json.toString()).enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(ApiCall<ResponseBody> call, ApiResponse<ResponseBody> response) {
                if (listener != null) {
                    try {
                        // The body is read here without a null check. Any exception, including a
                        // parse error, is caught below and reported as onFailure.
                        String responseBody = response.body().string();
                        JSONObject jsonResponse = new JSONObject(responseBody);
                        // Only a "status" equal to "success" counts as success. A missing status
                        // defaults to "error", so a reply like {"ok":true} calls onFailure.
                        if (jsonResponse.optString("status", "error").equals("success")) {
                            listener.onSuccess(jsonResponse);
                        } else {
                            listener.onFailure();
                        }
                    } catch (Exception exception) {
                        Logger.logException(exception);
                        listener.onFailure();
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<ResponseBody> call, Throwable t) {
                // A transport failure is reported as onFailure, without the Throwable.
                if (listener != null) {
                    listener.onFailure();
                }
            }
        });
    }

    /**
     * User API - save push tokens
     **/
    public static void registerToken(Context context, String token, String platform) {
        // Initialises the user session from the context first, because this can run before the SDK
        // has started.
        SdkState sdkState = SdkState.getInstance();
        sdkState.getUserSession().init(context);
        // Skip the registration while the endpoint is not set
        String endpoint = PreferenceStore.getString(context, "endpoint", "");
        // The stored user id key ends with the platform string, so each platform keeps its own
        // last registered user.
        String lastKnownUserId = PreferenceStore.getString(context, "lastKnownUserId" + platform, "");
        if (endpoint.isEmpty()) {
            return;
        }
        // The stored endpoint is copied into SdkState before the request is built.
        SdkState.getInstance().setEndpoint(endpoint);

        String pushToken = "";
        // Only the two recognised platform strings have a stored token. For any other platform,
        // pushToken stays "", so any non-empty token is always sent.
        switch (platform) {
            case "fcm":
                pushToken = PreferenceStore.getString(context, "fcmToken", "");
                break;
            case "huawei":
                pushToken = PreferenceStore.getString(context, "huaweiToken", "");
                break;
        }
        // Registration is skipped only when the stored token matches and the session user matches
        // the last user recorded for this platform. A new token or a changed user sends it again.
        if (pushToken.equals(token) && sdkState.getUserSession().isSameAsLastKnown(lastKnownUserId)) {
            // Token already registered
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("token", token);
            json.put("platform", platform);
        } catch (JSONException e) {
            Logger.logException(e);
        }

        ApiService apiService = ServiceLocator.getInstance().get(ApiService.class);
        // The context is passed so that an empty API key or app version can be filled in from
        // preferences.
        ApiCall<ResponseBody> call = apiService.registerToken(buildHeaders(context), json.toString());
        call.enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(ApiCall<ResponseBody> call, ApiResponse<ResponseBody> response) {
                // The token, the event and the user id are saved only for a successful HTTP
                // status. A failed call leaves the stored values unchanged, so the next call
                // registers again.
                if (response.isSuccessful()) {
                    switch (platform) {
                        case "fcm":
                            PreferenceStore.putString(context, "fcmToken", token);
                            break;
                        case "huawei":
                            PreferenceStore.putString(context, "huaweiToken", token);
                            break;
                    }
                    // Track event when the token is set successfully
                    JSONObject eventProperties = new JSONObject();
                    try {
                        eventProperties.put("platform", platform);
                        eventProperties.put("token", token);
                    } catch (JSONException e) {
                    }
                    // The event is logged even if building its properties threw, in which case
                    // some properties may be missing.
                    SdkState.logEvent("Default: Push Token Registered",
                            eventProperties);
                    // Saving the current user id as the last known user lets the check above skip
                    // repeat registrations for the same user and token.
                    PreferenceStore.putString(context, "lastKnownUserId" + platform,
                            sdkState.getUserSession().getUserId());
                }
            }

            @Override
            public void onFailure(ApiCall<ResponseBody> call, Throwable t) {
            }
        });

    }

    /**
     * User API - Send System Permission
     **/
    public static void sendPermission(Boolean granted) {
        // Uses the secondary ServiceLocator instance and sends only the granted flag. The reply is
        // ignored.
        ApiService apiService = ServiceLocator.getSecondaryInstance().get(ApiService.class);
        SdkState sdkState = SdkState.getInstance();
        JSONObject json = new JSONObject();
        try {
            json.put("granted", granted);
        } catch (JSONException e) {
            Logger.logException(e);
        }
        ApiCall<ResponseBody> call = apiService.sendPermission(buildHeaders(null), json.toString());
        call.enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(ApiCall<ResponseBody> call, ApiResponse<ResponseBody> response) {
            }

            @Override
            public void onFailure(ApiCall<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Convenience overload with no action extras.
     */
    public static void trackPushAction(Context context, String notificationId, String campaignId,
            String actionTakenOn) {
        trackPushAction(context, notificationId, campaignId, actionTakenOn, null);
    }

    public static void trackPushAction(Context context, String notificationId, String campaignId,
            String actionTakenOn, String extras) {
        // Initialises the session and needs both a stored endpoint and a stored app version. If
        // either is empty, nothing is sent and no event is tracked.
        SdkState sdkState = SdkState.getInstance();
        sdkState.getUserSession().init(context);
        String endpoint = PreferenceStore.getString(context, "endpoint", "");
        String appVersion = PreferenceStore.getString(context, "appVersion", "");

        if (endpoint.isEmpty() || appVersion.isEmpty()) {
            return;
        }
        SdkState.getInstance().setEndpoint(endpoint);

        JSONObject json = new JSONObject();
        try {
            json.put("campaignId", campaignId);
            json.put("notificationId", notificationId);
            json.put("actionType", actionTakenOn);
            // extras is sent as the "action" string only when it is non-null.
            if (extras != null) {
                json.put("action", extras);
            }
        } catch (JSONException e) {
            Logger.logException(e);
        }

        ApiService apiService = ServiceLocator.getInstance().get(ApiService.class);
        ApiCall<ResponseBody> call = apiService.sendPushAction(buildHeaders(context), json.toString());
        call.enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(ApiCall<ResponseBody> call, ApiResponse<ResponseBody> response) {
                try {
                    if (response.body() == null) {
                        return;
                    }
                    // As with flow actions, the reply's data.nextFlow is saved as a one-element
                    // array. A missing key is only logged.
                    String responseBody = response.body().string();
                    JSONObject jsonResponse = new JSONObject(responseBody);
                    JSONObject dataObj = jsonResponse.getJSONObject("data");
                    JSONObject nextFlowObj = dataObj.getJSONObject("nextFlow");
                    JSONArray nextFlowArray = new JSONArray();
                    nextFlowArray.put(nextFlowObj);
                    SdkState.getInstance().getFlowStore().saveFlows(nextFlowArray);
                } catch (Exception exception) {
                    Logger.logException(exception);
                }
            }

            @Override
            public void onFailure(ApiCall<ResponseBody> call, Throwable t) {
            }
        });
        try {
            JSONObject eventProperties = new JSONObject();
            eventProperties.put("campaignId", campaignId);
            eventProperties.put("notificationId", notificationId);
            String eventName = "Northwind Push Notification Shown";
            // "show" keeps the notification-shown event. Any other action switches to the
            // notification-clicked event and adds actionType, plus action when extras is given.
            if (!actionTakenOn.equals("show")) {
                eventProperties.put("actionType", actionTakenOn);
                if (extras != null) {
                    eventProperties.put("action", extras);
                }
                eventName = "Northwind Push Notification Clicked";
            }

            // The context variant is used here, since this path can run from a notification
            // without the SDK being started.
            ScrollKt.trackEventWithContext(eventName, eventProperties, null, context);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Checks the connection with the server
     */
    public static void checkConnection() {
        // Sends an empty JSON object "{}" with the usual headers.
        ApiService apiService = ServiceLocator.getInstance().get(ApiService.class);
        SdkState sdkState = SdkState.getInstance();
        final JSONObject json = new JSONObject();

        ApiCall<ResponseBody> call = apiService.checkConnection(buildHeaders(null), json.toString());
        call.enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(ApiCall<ResponseBody> call, ApiResponse<ResponseBody> response) {
                try {
                    // The error body is read only when there is no normal body. Its content is
                    // discarded.
                    if (response.body() == null && response.errorBody() != null) {
                        response.errorBody().string();
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }

            @Override
            public void onFailure(ApiCall<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Flags API - send updated flag data
     **/
    public static void sendFlags(JSONArray prevFlagStorage, JSONObject currFlagsJson) {
        // Sends the changed flags when there are any, and always records an event with the current
        // flags.
        ApiService apiService = ServiceLocator.getInstance().get(ApiService.class);
        // Send data to the server only if there are changes to be sent
        if (prevFlagStorage.length() > 0) {
            JSONObject json = new JSONObject();
            try {
                // The array of changed flags is sent under "updatedFlags". The reply is ignored.
                json.put("updatedFlags", prevFlagStorage);
            } catch (JSONException e) {
                Logger.logException(e);
            }
            ApiCall<ResponseBody> call = apiService.sendFlags(buildHeaders(null), json.toString());
            call.enqueue(new ApiCallback<ResponseBody>() {
                @Override
                public void onResponse(ApiCall<ResponseBody> call, ApiResponse<ResponseBody> response) {
                }

                @Override
                public void onFailure(ApiCall<ResponseBody> call, Throwable t) {
                }
            });
        }

        // Report the current flags as an analytics event
        try {
            // The current flags object itself is used as the event properties. This runs even when
            // nothing was sent above.
            JSONObject eventProperties = currFlagsJson;
            ScrollKt.trackEvent("Northwind Feature Flags Updated", eventProperties, null);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
