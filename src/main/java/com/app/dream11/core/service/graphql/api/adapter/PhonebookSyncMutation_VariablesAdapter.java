/*
 * Writes the phonebook sync mutation's variables into a JSON request body through a stateless
 * singleton; phoneNumber is the only variable handled.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.PhonebookSyncMutation;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.Input;
import o.JsonAdapter;
import o.JsonWriter;
import o.Utils;

public final class PhonebookSyncMutation_VariablesAdapter {
    public static final PhonebookSyncMutation_VariablesAdapter INSTANCE = new PhonebookSyncMutation_VariablesAdapter();

    private PhonebookSyncMutation_VariablesAdapter() {
    }

    public final void serializeVariables(JsonWriter jsonWriter,
            PhonebookSyncMutation phonebookSyncMutation,
            CustomScalarAdapters customScalarAdapters, boolean z) throws IOException {
        Utils.checkNotNull(jsonWriter, "");
        Utils.checkNotNull(phonebookSyncMutation, "");
        Utils.checkNotNull(customScalarAdapters, "");
        // phoneNumber is written only when its input is Present. An absent input omits the key
        // entirely, while a Present null value goes through the nullable wrapper, so an unset
        // value and an explicit null stay distinct in the output.
        if (phonebookSyncMutation.getPhoneNumber() instanceof Input.Present) {
            jsonWriter.name("phoneNumber");
            JsonAdapter optional = Adapters.optional(Adapters.nullable(Adapters.list(Adapters.STRING)));
            optional.toJson(jsonWriter, customScalarAdapters,
                    (Input.Present) phonebookSyncMutation.getPhoneNumber());
        }
    }
}
