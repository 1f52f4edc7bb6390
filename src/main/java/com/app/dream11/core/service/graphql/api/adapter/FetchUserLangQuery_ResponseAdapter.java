/*
 * Converts the FetchUserLangQuery response between JSON and its model objects. Data reads the
 * top-level "userLangPref" field and hands each occurrence to UserLangPref, wrapped by two
 * MediaSessionCompat1 calls; UserLangPref reads "preferredLang" and "success" into the nested
 * object. Both readers ask the reader for the index of the next field name in their RESPONSE_NAMES
 * list and stop at any other index. Writing walks the same fields in the same order.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.FetchUserLangQuery;

import java.io.IOException;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.onAddQueueItem;
import o.setSessionActivity;

public final class FetchUserLangQuery_ResponseAdapter {
  public static final FetchUserLangQuery_ResponseAdapter INSTANCE = new FetchUserLangQuery_ResponseAdapter();

  public static final class UserLangPref implements setSessionActivity<FetchUserLangQuery.UserLangPref> {
    public static final UserLangPref INSTANCE = new UserLangPref();

    /**
     * List order fixes the indices: "preferredLang" is 0 and "success" is 1, the values fromJson
     * branches on.
     */
    private static final java.util.List<java.lang.String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"preferredLang", "success"});

    public final java.util.List<java.lang.String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public final FetchUserLangQuery.UserLangPref fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      java.lang.String preferredLang = null;
      Boolean success = null;
      // Fields are taken in whatever order they arrive, and a name that comes twice replaces the
      // earlier value; any index other than 0 or 1 ends the loop.
      while (true) {
        int __name = reader.valueOf(RESPONSE_NAMES);
        if (__name == 0) {
          preferredLang = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
        } else if (__name == 1) {
          success = MediaSessionCompat1.values.fromJson(reader, customScalarAdapters);
        } else {
          break;
        }
      }
      // Only success is required, so preferredLang may stay null. A missing success is reported
      // with its field name through onAddQueueItem.Instrument, and the throw keeps the constructor
      // from ever receiving null.
      if (success == null) {
        onAddQueueItem.Instrument(reader, "success");
        throw new KotlinNothingValueException();
      }
      return new FetchUserLangQuery.UserLangPref(
        preferredLang,
        success
      );
    }

    @Override
    public final void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        FetchUserLangQuery.UserLangPref value) throws IOException {
      writer.InstrumentAction("preferredLang");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getPreferredLang());
      writer.InstrumentAction("success");
      MediaSessionCompat1.values.toJson(writer, customScalarAdapters, value.getSuccess());
    }

    private UserLangPref() {
    }
  }

  public static final class Data implements setSessionActivity<FetchUserLangQuery.Data> {
    public static final Data INSTANCE = new Data();

    private static final java.util.List<java.lang.String> RESPONSE_NAMES = getAttributeDouble.Instrument("userLangPref");

    public final java.util.List<java.lang.String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public final FetchUserLangQuery.Data fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      FetchUserLangQuery.UserLangPref userLangPref = null;
      // Unlike FollowMutation's Data, there is no null check after this loop, so Data is built
      // with a null userLangPref when the field never appears.
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        userLangPref = (FetchUserLangQuery.UserLangPref) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) UserLangPref.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
      }
      return new FetchUserLangQuery.Data(
        userLangPref
      );
    }

    @Override
    public final void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        FetchUserLangQuery.Data value) throws IOException {
      writer.InstrumentAction("userLangPref");
      // Uses the same wrapped adapter as fromJson, so reading and writing handle userLangPref the
      // same way.
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) UserLangPref.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getUserLangPref());
    }

    private Data() {
    }
  }

  private FetchUserLangQuery_ResponseAdapter() {
  }
}
