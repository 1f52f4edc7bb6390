/*
 * Writes a BannerUtmParams input object into GraphQL variables and refuses to read one. toJson
 * walks six fields in the fixed order utmSource, utmCampaign, utmTerm, utmMedium, utmRef,
 * utmContent. It emits a key and value only for fields that are Optional.Present, so absent fields
 * produce no key. Nothing opens or closes a JSON object here, so the pairs go into the object the
 * caller has open.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.type.BannerUtmParams;

import java.io.IOException;

import o.Adapter;
import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Optional;
import o.Preconditions;

public final class BannerUtmParams_InputAdapter implements Adapter<BannerUtmParams> {
    public static final BannerUtmParams_InputAdapter INSTANCE = new BannerUtmParams_InputAdapter();

    private BannerUtmParams_InputAdapter() {
    }

    @Override // o.Adapter
    public BannerUtmParams fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter(jsonReader, "");
        Preconditions.checkNotNullParameter(customScalarAdapters, "");
        // Parsing is never supported for this input type; every call throws IllegalStateException
        // after the argument checks.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override // o.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, BannerUtmParams bannerUtmParams) throws IOException {
        Preconditions.checkNotNullParameter(jsonWriter, "");
        Preconditions.checkNotNullParameter(customScalarAdapters, "");
        Preconditions.checkNotNullParameter(bannerUtmParams, "");
        // If only utmSource and utmRef are Present, the output is two pairs, utmSource and then
        // utmRef. Key order is set by this method, not by the caller.
        if (bannerUtmParams.getUtmSource() instanceof Optional.Present) {
            jsonWriter.name("utmSource");
            Adapters.nullable(Adapters.STRING_ADAPTER).toJson(jsonWriter, customScalarAdapters, (Optional.Present) bannerUtmParams.getUtmSource());
        }
        if (bannerUtmParams.getUtmCampaign() instanceof Optional.Present) {
            jsonWriter.name("utmCampaign");
            Adapters.nullable(Adapters.STRING_ADAPTER).toJson(jsonWriter, customScalarAdapters, (Optional.Present) bannerUtmParams.getUtmCampaign());
        }
        if (bannerUtmParams.getUtmTerm() instanceof Optional.Present) {
            jsonWriter.name("utmTerm");
            Adapters.nullable(Adapters.STRING_ADAPTER).toJson(jsonWriter, customScalarAdapters, (Optional.Present) bannerUtmParams.getUtmTerm());
        }
        if (bannerUtmParams.getUtmMedium() instanceof Optional.Present) {
            jsonWriter.name("utmMedium");
            Adapters.nullable(Adapters.STRING_ADAPTER).toJson(jsonWriter, customScalarAdapters, (Optional.Present) bannerUtmParams.getUtmMedium());
        }
        if (bannerUtmParams.getUtmRef() instanceof Optional.Present) {
            jsonWriter.name("utmRef");
            // utmRef is the only field here written through ALT_ADAPTER; the other five use
            // STRING_ADAPTER.
            Adapters.nullable(Adapters.ALT_ADAPTER).toJson(jsonWriter, customScalarAdapters, (Optional.Present) bannerUtmParams.getUtmRef());
        }
        if (bannerUtmParams.getUtmContent() instanceof Optional.Present) {
            jsonWriter.name("utmContent");
            Adapters.nullable(Adapters.STRING_ADAPTER).toJson(jsonWriter, customScalarAdapters, (Optional.Present) bannerUtmParams.getUtmContent());
        }
    }
}
