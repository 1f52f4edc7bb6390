/*
 * Writes a UTMParamsRequest GraphQL input object as JSON name/value pairs for sixteen optional
 * string fields, each through the string adapter wrapped by presentAdapter. Only the writing
 * direction works; reading an input type is rejected. Each field is guarded by its Input wrapper,
 * so the output holds exactly the fields the caller marked as present, in one fixed order.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.type.UTMParamsRequest;

import java.io.IOException;

import o.Adapter;
import o.Adapters;
import o.Checks;
import o.CustomScalarAdapters;
import o.Input;
import o.JsonWriter;

public final class UTMParamsRequest_InputAdapter implements Adapter<UTMParamsRequest> {
    public static final UTMParamsRequest_InputAdapter INSTANCE = new UTMParamsRequest_InputAdapter();

    private UTMParamsRequest_InputAdapter() {
    }

    /**
     * An input object only appears in outgoing requests, so reading one is refused. Every call
     * that gets past the parameter checks ends in IllegalStateException, and the reader is never
     * advanced.
     */
    @Override
    public UTMParamsRequest fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Checks.checkParameter(reader, "");
        Checks.checkParameter(customScalarAdapters, "");
        throw new IllegalStateException("Input type used in output position");
    }

    /**
     * Emits name/value pairs only and never opens or closes an object, so the caller must already
     * have opened the enclosing JSON object and must close it afterwards. Keys come out in a fixed
     * order, from utm_source first to utm_appstore last.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UTMParamsRequest value) throws IOException {
        Checks.checkParameter(writer, "");
        Checks.checkParameter(customScalarAdapters, "");
        Checks.checkParameter(value, "");
        // A field is written only when its Input is Input.Present, and any other Input leaves out
        // both the key and the value. For example, a request with only utm_source and gclid
        // present produces just those two keys. The cast is needed because the getter returns the
        // general Input type.
        if (value.getUtm_source() instanceof Input.Present) {
            writer.name("utm_source");
            // presentAdapter receives the Present wrapper itself rather than a bare String, which
            // is why the cast value is passed straight through.
            Adapters.presentAdapter(Adapters.STRING_ADAPTER).toJson(writer, customScalarAdapters, (Input.Present) value.getUtm_source());
        }
        if (value.getUtm_medium() instanceof Input.Present) {
            writer.name("utm_medium");
            Adapters.presentAdapter(Adapters.STRING_ADAPTER).toJson(writer, customScalarAdapters, (Input.Present) value.getUtm_medium());
        }
        if (value.getUtm_term() instanceof Input.Present) {
            writer.name("utm_term");
            Adapters.presentAdapter(Adapters.STRING_ADAPTER).toJson(writer, customScalarAdapters, (Input.Present) value.getUtm_term());
        }
        if (value.getUtm_content() instanceof Input.Present) {
            writer.name("utm_content");
            Adapters.presentAdapter(Adapters.STRING_ADAPTER).toJson(writer, customScalarAdapters, (Input.Present) value.getUtm_content());
        }
        if (value.getUtm_campaign() instanceof Input.Present) {
            writer.name("utm_campaign");
            Adapters.presentAdapter(Adapters.STRING_ADAPTER).toJson(writer, customScalarAdapters, (Input.Present) value.getUtm_campaign());
        }
        if (value.getFb_source() instanceof Input.Present) {
            writer.name("fb_source");
            Adapters.presentAdapter(Adapters.STRING_ADAPTER).toJson(writer, customScalarAdapters, (Input.Present) value.getFb_source());
        }
        if (value.getUtm_ref() instanceof Input.Present) {
            writer.name("utm_ref");
            Adapters.presentAdapter(Adapters.STRING_ADAPTER).toJson(writer, customScalarAdapters, (Input.Present) value.getUtm_ref());
        }
        if (value.getRefsite() instanceof Input.Present) {
            writer.name("refsite");
            Adapters.presentAdapter(Adapters.STRING_ADAPTER).toJson(writer, customScalarAdapters, (Input.Present) value.getRefsite());
        }
        if (value.getGclid() instanceof Input.Present) {
            writer.name("gclid");
            Adapters.presentAdapter(Adapters.STRING_ADAPTER).toJson(writer, customScalarAdapters, (Input.Present) value.getGclid());
        }
        if (value.getInvited_by() instanceof Input.Present) {
            writer.name("invited_by");
            Adapters.presentAdapter(Adapters.STRING_ADAPTER).toJson(writer, customScalarAdapters, (Input.Present) value.getInvited_by());
        }
        if (value.getReferral() instanceof Input.Present) {
            writer.name("referral");
            Adapters.presentAdapter(Adapters.STRING_ADAPTER).toJson(writer, customScalarAdapters, (Input.Present) value.getReferral());
        }
        if (value.getCcode() instanceof Input.Present) {
            writer.name("ccode");
            Adapters.presentAdapter(Adapters.STRING_ADAPTER).toJson(writer, customScalarAdapters, (Input.Present) value.getCcode());
        }
        if (value.getVserv() instanceof Input.Present) {
            writer.name("vserv");
            Adapters.presentAdapter(Adapters.STRING_ADAPTER).toJson(writer, customScalarAdapters, (Input.Present) value.getVserv());
        }
        if (value.getUtm_retarget() instanceof Input.Present) {
            writer.name("utm_retarget");
            Adapters.presentAdapter(Adapters.STRING_ADAPTER).toJson(writer, customScalarAdapters, (Input.Present) value.getUtm_retarget());
        }
        if (value.getUtm_retarget_content() instanceof Input.Present) {
            writer.name("utm_retarget_content");
            Adapters.presentAdapter(Adapters.STRING_ADAPTER).toJson(writer, customScalarAdapters, (Input.Present) value.getUtm_retarget_content());
        }
        // Last field. A new field needs another block of the same shape, and the string given to
        // writer.name is the exact JSON key written.
        if (value.getUtm_appstore() instanceof Input.Present) {
            writer.name("utm_appstore");
            Adapters.presentAdapter(Adapters.STRING_ADAPTER).toJson(writer, customScalarAdapters, (Input.Present) value.getUtm_appstore());
        }
    }
}
