/*
 * Serializes an AppInfoRequest input object into GraphQL variables, and any attempt to read one
 * back fails. toJson checks all eleven fields in a fixed order and writes a name/value pair only
 * for those wrapped in Optional.Present, so an absent field leaves no key at all. No beginObject
 * or endObject is written, so the pairs go into whatever object the caller already has open.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest;

import java.io.IOException;

import o.Adapter;
import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Optional;
import o.Preconditions;

public final class AppInfoRequest_InputAdapter implements Adapter<AppInfoRequest> {
    /**
     * The single shared instance; the private constructor keeps it the only one.
     */
    public static final AppInfoRequest_InputAdapter INSTANCE = new AppInfoRequest_InputAdapter();

    private AppInfoRequest_InputAdapter() {
    }

    @Override // o.Adapter
    public AppInfoRequest fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter(jsonReader, "");
        Preconditions.checkNotNullParameter(customScalarAdapters, "");
        // Input objects are only ever sent, so parsing one from a response ends here with
        // IllegalStateException after the parameter checks.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override // o.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, AppInfoRequest appInfoRequest) throws IOException {
        Preconditions.checkNotNullParameter(jsonWriter, "");
        Preconditions.checkNotNullParameter(customScalarAdapters, "");
        Preconditions.checkNotNullParameter(appInfoRequest, "");
        // Each block follows the same pattern: test for Optional.Present, write the key, then
        // write the value. The key must come first because the writer pairs a name with the next
        // value it receives. For example, a request where only appId and rooted are Present
        // produces exactly two pairs, appId first and then rooted, whatever order the caller set
        // them in.
        if (appInfoRequest.getAppId() instanceof Optional.Present) {
            jsonWriter.name("appId");
            Adapters.nullable(Adapters.STRING_ADAPTER).toJson(jsonWriter, customScalarAdapters, (Optional.Present) appInfoRequest.getAppId());
        }
        if (appInfoRequest.getAppsFlyerChannelName() instanceof Optional.Present) {
            jsonWriter.name("appsFlyerChannelName");
            Adapters.nullable(Adapters.STRING_ADAPTER).toJson(jsonWriter, customScalarAdapters, (Optional.Present) appInfoRequest.getAppsFlyerChannelName());
        }
        if (appInfoRequest.getAppsFlyerId() instanceof Optional.Present) {
            jsonWriter.name("appsFlyerId");
            Adapters.nullable(Adapters.STRING_ADAPTER).toJson(jsonWriter, customScalarAdapters, (Optional.Present) appInfoRequest.getAppsFlyerId());
        }
        if (appInfoRequest.getDevice() instanceof Optional.Present) {
            jsonWriter.name("device");
            Adapters.nullable(Adapters.STRING_ADAPTER).toJson(jsonWriter, customScalarAdapters, (Optional.Present) appInfoRequest.getDevice());
        }
        if (appInfoRequest.getDeviceId() instanceof Optional.Present) {
            jsonWriter.name("deviceId");
            Adapters.nullable(Adapters.STRING_ADAPTER).toJson(jsonWriter, customScalarAdapters, (Optional.Present) appInfoRequest.getDeviceId());
        }
        if (appInfoRequest.getDeviceIMEI() instanceof Optional.Present) {
            jsonWriter.name("deviceIMEI");
            Adapters.nullable(Adapters.STRING_ADAPTER).toJson(jsonWriter, customScalarAdapters, (Optional.Present) appInfoRequest.getDeviceIMEI());
        }
        if (appInfoRequest.getDeviceMAC() instanceof Optional.Present) {
            jsonWriter.name("deviceMAC");
            Adapters.nullable(Adapters.STRING_ADAPTER).toJson(jsonWriter, customScalarAdapters, (Optional.Present) appInfoRequest.getDeviceMAC());
        }
        // The key is written as "IsFromLogin" with a capital I, unlike the other keys here. Its
        // value goes through BOOLEAN_ADAPTER rather than STRING_ADAPTER.
        if (appInfoRequest.getIsFromLogin() instanceof Optional.Present) {
            jsonWriter.name("IsFromLogin");
            Adapters.nullable(Adapters.BOOLEAN_ADAPTER).toJson(jsonWriter, customScalarAdapters, (Optional.Present) appInfoRequest.getIsFromLogin());
        }
        // rooted is written with ALT_ADAPTER instead of STRING_ADAPTER, so its JSON form follows
        // that adapter.
        if (appInfoRequest.getRooted() instanceof Optional.Present) {
            jsonWriter.name("rooted");
            Adapters.nullable(Adapters.ALT_ADAPTER).toJson(jsonWriter, customScalarAdapters, (Optional.Present) appInfoRequest.getRooted());
        }
        if (appInfoRequest.getSegmentAnonymousId() instanceof Optional.Present) {
            jsonWriter.name("segmentAnonymousId");
            Adapters.nullable(Adapters.STRING_ADAPTER).toJson(jsonWriter, customScalarAdapters, (Optional.Present) appInfoRequest.getSegmentAnonymousId());
        }
        if (appInfoRequest.getSignedAttestation() instanceof Optional.Present) {
            jsonWriter.name("signedAttestation");
            Adapters.nullable(Adapters.STRING_ADAPTER).toJson(jsonWriter, customScalarAdapters, (Optional.Present) appInfoRequest.getSignedAttestation());
        }
    }
}
