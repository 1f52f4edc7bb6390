/*
 * Writes the promotional matches query's variables into a JSON request body through a stateless
 * singleton. slug and tourId are always written. tourIds, isDreamSaleEnabled and slotType are
 * written only when their input is Present, and the flag z adds a true value for
 * isDreamSaleEnabled when that input is absent.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery;
import com.app.dream11.core.service.graphql.api.type.adapter.SlotTypeFantasy_ResponseAdapter;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.Input;
import o.JsonAdapter;
import o.JsonWriter;
import o.Utils;

public final class PromotionalMatchesQuery_VariablesAdapter {
    public static final PromotionalMatchesQuery_VariablesAdapter INSTANCE = new PromotionalMatchesQuery_VariablesAdapter();

    private PromotionalMatchesQuery_VariablesAdapter() {
    }

    public final void serializeVariables(JsonWriter jsonWriter,
            PromotionalMatchesQuery promotionalMatchesQuery,
            CustomScalarAdapters customScalarAdapters, boolean z) throws IOException {
        Utils.checkNotNull(jsonWriter, "");
        Utils.checkNotNull(promotionalMatchesQuery, "");
        Utils.checkNotNull(customScalarAdapters, "");
        jsonWriter.name("slug");
        Adapters.STRING.toJson(jsonWriter, customScalarAdapters, promotionalMatchesQuery.getSlug());
        // An absent tourIds omits the key; a Present value may hold null or a list of ints.
        if (promotionalMatchesQuery.getTourIds() instanceof Input.Present) {
            jsonWriter.name("tourIds");
            JsonAdapter optional = Adapters.optional(Adapters.nullable(Adapters.list(Adapters.INT)));
            optional.toJson(jsonWriter, customScalarAdapters,
                    (Input.Present) promotionalMatchesQuery.getTourIds());
        }
        // For example, with isDreamSaleEnabled absent, the output holds only slug and tourId when
        // z is false, and also "isDreamSaleEnabled": true when z is true.
        if (promotionalMatchesQuery.isDreamSaleEnabled() instanceof Input.Present) {
            jsonWriter.name("isDreamSaleEnabled");
            JsonAdapter optional2 = Adapters.optional(Adapters.NULLABLE_BOOLEAN);
            optional2.toJson(jsonWriter, customScalarAdapters,
                    (Input.Present) promotionalMatchesQuery.isDreamSaleEnabled());
        } else if (z) {
            // Writes the schema default when default values are requested
            jsonWriter.name("isDreamSaleEnabled");
            Adapters.ANY.toJson(jsonWriter, customScalarAdapters, true);
        }
        if (promotionalMatchesQuery.getSlotType() instanceof Input.Present) {
            jsonWriter.name("slotType");
            // Each slot type in the list is written by the SlotTypeFantasy response adapter.
            JsonAdapter optional3 = Adapters.optional(
                    Adapters.nullable(Adapters.list(SlotTypeFantasy_ResponseAdapter.INSTANCE)));
            optional3.toJson(jsonWriter, customScalarAdapters,
                    (Input.Present) promotionalMatchesQuery.getSlotType());
        }
        // tourId is a required primitive int and is written last, after the optional inputs.
        jsonWriter.name("tourId");
        Adapters.INT.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(promotionalMatchesQuery.getTourId()));
    }
}
