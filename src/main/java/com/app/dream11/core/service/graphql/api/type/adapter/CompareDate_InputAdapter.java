/*
 * Serializes a CompareDate filter as an input object of date comparisons and never parses one.
 * toJson checks the five operators eq, gt, lt, lte and gte in that order. For each one wrapped in
 * Optional.Present it writes the key followed by a list of dates encoded by DateAdapter, and
 * absent operators produce no key. No object braces are written here, so the pairs join the
 * caller's open object.
 */
package com.app.dream11.core.service.graphql.api.type.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.type.CompareDate;

import java.io.IOException;

import o.Adapter;
import o.Adapters;
import o.CustomScalarAdapters;
import o.DateAdapter;
import o.JsonWriter;
import o.Optional;
import o.Preconditions;

public final class CompareDate_InputAdapter implements Adapter<CompareDate> {
    public static final CompareDate_InputAdapter INSTANCE = new CompareDate_InputAdapter();

    private CompareDate_InputAdapter() {
    }

    @Override // o.Adapter
    public CompareDate fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Preconditions.checkNotNullParameter(jsonReader, "");
        Preconditions.checkNotNullParameter(customScalarAdapters, "");
        // Parsing this input type always ends in IllegalStateException.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override // o.Adapter
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CompareDate compareDate) throws IOException {
        Preconditions.checkNotNullParameter(jsonWriter, "");
        Preconditions.checkNotNullParameter(customScalarAdapters, "");
        Preconditions.checkNotNullParameter(compareDate, "");
        if (compareDate.getEq() instanceof Optional.Present) {
            jsonWriter.name("eq");
            // Every operator carries a list rather than a single date, and a fresh DateAdapter is
            // built for each list written. Setting only gt and lte, for instance, yields the gt
            // pair and then the lte pair.
            Adapters.nullable(Adapters.list(new DateAdapter())).toJson(jsonWriter, customScalarAdapters, (Optional.Present) compareDate.getEq());
        }
        if (compareDate.getGt() instanceof Optional.Present) {
            jsonWriter.name("gt");
            Adapters.nullable(Adapters.list(new DateAdapter())).toJson(jsonWriter, customScalarAdapters, (Optional.Present) compareDate.getGt());
        }
        if (compareDate.getLt() instanceof Optional.Present) {
            jsonWriter.name("lt");
            Adapters.nullable(Adapters.list(new DateAdapter())).toJson(jsonWriter, customScalarAdapters, (Optional.Present) compareDate.getLt());
        }
        if (compareDate.getLte() instanceof Optional.Present) {
            jsonWriter.name("lte");
            Adapters.nullable(Adapters.list(new DateAdapter())).toJson(jsonWriter, customScalarAdapters, (Optional.Present) compareDate.getLte());
        }
        if (compareDate.getGte() instanceof Optional.Present) {
            jsonWriter.name("gte");
            Adapters.nullable(Adapters.list(new DateAdapter())).toJson(jsonWriter, customScalarAdapters, (Optional.Present) compareDate.getGte());
        }
    }
}
