/*
 * Serializes the variables of a MatchDataQuery by passing each variable name to the writer,
 * followed by its value through an adapter taken from MediaSessionCompat1, with
 * customScalarAdapters handed to every adapter. site, tourId, matchId and showJoinCount are
 * written on every call. The two fetch flags are written only when their holder is of the
 * MediaSessionCompatMediaSessionImplApi28.InstrumentAction type, or when withDefaultValues is
 * true, in which case false is written for them.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.MatchDataQuery;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.getOperation;

public final class MatchDataQuery_VariablesAdapter {
	public static final MatchDataQuery_VariablesAdapter INSTANCE = new MatchDataQuery_VariablesAdapter();

	private MatchDataQuery_VariablesAdapter() {
	}

	public final void serializeVariables(final fromQueueItem writer,
																			 final MatchDataQuery value,
																			 final MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
																			 final boolean withDefaultValues) throws IOException {
		getOperation.getEntries(writer, "");
		getOperation.getEntries(value, "");
		getOperation.getEntries(customScalarAdapters, "");
		// Each variable is a name call on the writer followed at once by that value's toJson, so
		// the two calls must stay together and in this order.
		writer.InstrumentAction("site");
		MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSite());
		writer.InstrumentAction("tourId");
		MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getTourId());
		writer.InstrumentAction("matchId");
		MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getMatchId());
		writer.InstrumentAction("showJoinCount");
		MediaSessionCompat1.values.toJson(writer, customScalarAdapters, value.getShowJoinCount());
		// With a holder of any other type and withDefaultValues false, no fetchNotificationData
		// key is written at all. An explicit false is written only in the else branch.
		if (value.getFetchNotificationData() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
			writer.InstrumentAction("fetchNotificationData");
			MediaSessionCompat1.valueOf(MediaSessionCompat1.aga).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction)value.getFetchNotificationData());
		} else if (withDefaultValues) {
			writer.InstrumentAction("fetchNotificationData");
			MediaSessionCompat1.InstrumentAction.toJson(writer, customScalarAdapters, false);
		}

		// Same rule as fetchNotificationData. For example, with withDefaultValues true and neither
		// flag of the InstrumentAction type, the output ends with fetchNotificationData false and
		// fetchNetworkInMatchData false.
		if (value.getFetchNetworkInMatchData() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
			writer.InstrumentAction("fetchNetworkInMatchData");
			MediaSessionCompat1.valueOf(MediaSessionCompat1.aga).getEntries(writer, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction)value.getFetchNetworkInMatchData());
		} else if (withDefaultValues) {
			writer.InstrumentAction("fetchNetworkInMatchData");
			MediaSessionCompat1.InstrumentAction.toJson(writer, customScalarAdapters, false);
		}

	}
}
