/*
 * Reads and writes the data object of MessageRequestCountQuery, whose only key is
 * messageRequestCount. The work is done by the nested Data singleton, which implements
 * setSessionActivity. The count goes through the MediaSessionCompat1.ahb adapter in both
 * directions. It is optional: an object without the key gives a Data holding null, and no
 * missing-field error is raised.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.MessageRequestCountQuery;

import java.io.IOException;
import java.util.List;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.getOperation;
import o.setSessionActivity;

public final class MessageRequestCountQuery_ResponseAdapter {
	public static final MessageRequestCountQuery_ResponseAdapter INSTANCE = new MessageRequestCountQuery_ResponseAdapter();

	private MessageRequestCountQuery_ResponseAdapter() {
	}

	public static final class Data implements setSessionActivity<MessageRequestCountQuery.Data> {
		public static final Data INSTANCE = new Data();

		/**
		 * Has the single entry "messageRequestCount", matched as index 0 in fromJson.
		 */
		private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("messageRequestCount");

		private Data() {
		}

		public final List<String> getRESPONSE_NAMES() {
			return RESPONSE_NAMES;
		}

		@Override
		public MessageRequestCountQuery.Data fromJson(final JsonReader reader, final MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
			getOperation.getEntries(reader, "");
			getOperation.getEntries(customScalarAdapters, "");
			Integer messageRequestCount = null;

			// Keeps reading while the key matches index 0, and returns on any other result. A
			// repeated key leaves the last value read.
			while (true) {
				switch (reader.valueOf(RESPONSE_NAMES)) {
					case 0:
						messageRequestCount = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
						break;
					default:
						// For example, an object with no messageRequestCount key reaches this
						// branch at once and yields Data(null). Unlike the required-field
						// adapters, nothing is reported.
						return new MessageRequestCountQuery.Data(messageRequestCount);
				}
			}
		}

		/**
		 * Always writes the name, then the value through ahb, the same adapter fromJson uses, so
		 * the written form reads back unchanged.
		 */
		@Override
		public void toJson(final fromQueueItem writer, final MediaSessionCompatCallbackCallbackHandler customScalarAdapters, final MessageRequestCountQuery.Data value) throws IOException {
			getOperation.getEntries(writer, "");
			getOperation.getEntries(customScalarAdapters, "");
			getOperation.getEntries(value, "");
			writer.InstrumentAction("messageRequestCount");
			MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getMessageRequestCount());
		}
	}
}
