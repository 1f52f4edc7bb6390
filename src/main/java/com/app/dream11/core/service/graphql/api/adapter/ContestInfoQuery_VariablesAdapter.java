/*
 * Writes the contest-info query's three variables, site, matchId and id, into the request JSON.
 * The two strings use the non-null string adapter, and matchId uses the int adapter.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.ContestInfoQuery;

import java.io.IOException;

import o.CustomScalarAdapters;
import o.JsonWriter;
import o.ScalarAdapters;

public final class ContestInfoQuery_VariablesAdapter {
   public static final ContestInfoQuery_VariablesAdapter INSTANCE = new ContestInfoQuery_VariablesAdapter();

   private ContestInfoQuery_VariablesAdapter() {
   }

   /**
    * Opens no object itself; the three name/value pairs are added in order to the object the
    * writer currently has open.
    */
   public final void serializeVariables(JsonWriter writer, ContestInfoQuery value, CustomScalarAdapters customScalarAdapters, boolean hasDeferredFragments) throws IOException {
      writer.name("site");
      ScalarAdapters.nonNullStringAdapter.toJson(writer, customScalarAdapters, value.getSite());
      writer.name("matchId");
      // matchId is written through intAdapter, so it goes out as a JSON integer while site and id
      // go out as strings.
      ScalarAdapters.intAdapter.toJson(writer, customScalarAdapters, value.getMatchId());
      writer.name("id");
      ScalarAdapters.nonNullStringAdapter.toJson(writer, customScalarAdapters, value.getId());
   }
}
