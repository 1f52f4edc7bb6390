/*
 * Writes AccountQuery's shouldShowIW variable only when it holds a
 * MediaSessionCompatMediaSessionImplApi28.InstrumentAction value. When it does not and
 * withDefaultValues is set, the literal true is written in its place.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.AccountQuery;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.setSessionActivity;

public final class AccountQuery_VariablesAdapter {

    public static final AccountQuery_VariablesAdapter INSTANCE = new AccountQuery_VariablesAdapter();

    private AccountQuery_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem writer, AccountQuery value, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean withDefaultValues) throws IOException {
        // Any other value from the getter counts as absent. With withDefaultValues false, the key
        // is left out of the output entirely and nothing is written.
        if (value.getShouldShowIW() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            writer.InstrumentAction("shouldShowIW");
            // The value is cast to the checked type and passed whole to an adapter built from
            // MediaSessionCompat1.aga.
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.aga).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) value.getShouldShowIW());
        } else if (withDefaultValues) {
            // Absent variable: write its default value
            writer.InstrumentAction("shouldShowIW");
            MediaSessionCompat1.InstrumentAction.toJson(writer, customScalarAdapters, true);
        }
    }
}
