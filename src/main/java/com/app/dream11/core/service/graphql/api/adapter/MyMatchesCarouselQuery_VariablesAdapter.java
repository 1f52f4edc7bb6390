/*
 * Writes MyMatchesCarouselQuery's variables as JSON. slug is always written. startTime and
 * showJoinCount are written only when the query holds them as a
 * MediaSessionCompatMediaSessionImplApi28.InstrumentAction, and the flag z decides whether an
 * absent showJoinCount is written as true. The values that pass the check are handed, cast to that
 * type, to the wrapped adapter's getEntries rather than to toJson.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery;
import com.app.dream11.core.service.graphql.api.type.adapter.CompareDate_InputAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.getOperation;
import o.setSessionActivity;

public final class MyMatchesCarouselQuery_VariablesAdapter {
    public static final MyMatchesCarouselQuery_VariablesAdapter INSTANCE = new MyMatchesCarouselQuery_VariablesAdapter();

    private MyMatchesCarouselQuery_VariablesAdapter() {
    }

    /**
     * z affects only showJoinCount. startTime is left out entirely when it is not an
     * InstrumentAction, whatever z is.
     */
    public final void serializeVariables(fromQueueItem jsonWriter, MyMatchesCarouselQuery myMatchesCarouselQuery, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean z) throws IOException {
        getOperation.getEntries(jsonWriter, "");
        getOperation.getEntries(myMatchesCarouselQuery, "");
        getOperation.getEntries(customScalarAdapters, "");
        // slug goes through the BuildConfig string adapter with no presence check, ahead of the
        // optional fields.
        jsonWriter.InstrumentAction("slug");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, myMatchesCarouselQuery.getSlug());
        // The instanceof test separates a given startTime from any other holder type, and only a
        // given one is cast and written. For example, with z true and neither optional value
        // given, the output holds slug plus showJoinCount set to true.
        if (myMatchesCarouselQuery.getStartTime() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            jsonWriter.InstrumentAction("startTime");
            // CompareDate_InputAdapter is wrapped three times before valueOf, and getEntries
            // receives the InstrumentAction holder itself rather than the date inside it.
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) CompareDate_InputAdapter.INSTANCE, false, 1))).getEntries(jsonWriter, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) myMatchesCarouselQuery.getStartTime());
        }
        if (myMatchesCarouselQuery.getShowJoinCount() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            jsonWriter.InstrumentAction("showJoinCount");
            // A given showJoinCount is written through MediaSessionCompat1.aga, but the default
            // goes through MediaSessionCompat1.InstrumentAction.
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.aga).getEntries(jsonWriter, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) myMatchesCarouselQuery.getShowJoinCount());
        } else if (z) {
            // No value given: write the default when requested
            jsonWriter.InstrumentAction("showJoinCount");
            // A given false is never replaced by this default, because the given-value branch is
            // checked first.
            MediaSessionCompat1.InstrumentAction.toJson(jsonWriter, customScalarAdapters, true);
        }
    }
}
