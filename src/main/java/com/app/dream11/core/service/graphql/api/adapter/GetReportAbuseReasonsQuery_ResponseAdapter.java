/*
 * Reads and writes the report-abuse-reasons query response: Data holds a list under
 * "reportAbuseReasons", and each element is read or written by the ReportAbuseReason adapter. The
 * element adapter maps six named fields by index and builds the reason object once an unknown
 * index ends the loop. Both the list and every element field are taken as they come, with no
 * missing-field checks, so absent keys become nulls.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.GetReportAbuseReasonsQuery;
import com.app.dream11.core.service.graphql.api.type.EntityType;
import com.app.dream11.core.service.graphql.api.type.adapter.EntityType_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import o.Adapters;
import o.CustomScalarAdapters;
import o.Intrinsics;
import o.JsonWriter;
import o.ResponseAdapter;
import o.ResponseNamesKt;

public final class GetReportAbuseReasonsQuery_ResponseAdapter {
  public static final GetReportAbuseReasonsQuery_ResponseAdapter INSTANCE = new GetReportAbuseReasonsQuery_ResponseAdapter();

  private GetReportAbuseReasonsQuery_ResponseAdapter() {
  }

  public static final class Data implements ResponseAdapter<GetReportAbuseReasonsQuery.Data> {
    public static final Data INSTANCE = new Data();

    private static final List<String> RESPONSE_NAMES = ResponseNamesKt.listOf("reportAbuseReasons");

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    private Data() {
    }

    @Override
    public GetReportAbuseReasonsQuery.Data fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      List list = null;
      // The list stays null if "reportAbuseReasons" is absent. If the key appears twice, only the
      // last list read is kept.
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        list = Adapters.nonNull(Adapters.wrap(Adapters.wrap(ReportAbuseReason.INSTANCE, false, 1))).fromJson(reader, customScalarAdapters);
      }
      return new GetReportAbuseReasonsQuery.Data(list);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
        GetReportAbuseReasonsQuery.Data data) throws IOException {
      Intrinsics.checkNotNullParameter(jsonWriter, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      Intrinsics.checkNotNullParameter(data, "");
      jsonWriter.name("reportAbuseReasons");
      Adapters.nonNull(Adapters.wrap(Adapters.wrap(ReportAbuseReason.INSTANCE, false, 1))).toJson(jsonWriter, customScalarAdapters, data.getReportAbuseReasons());
    }
  }

  public static final class ReportAbuseReason implements ResponseAdapter<GetReportAbuseReasonsQuery.ReportAbuseReason> {
    public static final ReportAbuseReason INSTANCE = new ReportAbuseReason();

    /**
     * The positions 0 to 5 here drive the branches in fromJson. Note that the constructor takes
     * reason and id first, in this same order, although the locals are declared in a different
     * order.
     */
    private static final List<String> RESPONSE_NAMES = ResponseNamesKt.listOf("reason", "id", "entityType", "shortDescription", "descriptionHeader", "descriptionContent");

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    private ReportAbuseReason() {
    }

    @Override
    public GetReportAbuseReasonsQuery.ReportAbuseReason fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      EntityType entityType = null;
      String shortDescription = null;
      Integer id = null;
      String reason = null;
      String descriptionHeader = null;
      String descriptionContent = null;
      // Each index from 0 to 5 stores one field, and the last read of a repeated key wins. The
      // loop ends at the first index outside that range.
      while (true) {
        int fieldIndex = reader.valueOf(RESPONSE_NAMES);
        if (fieldIndex == 0) {
          reason = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
        } else if (fieldIndex == 1) {
          id = Adapters.intAdapter.fromJson(reader, customScalarAdapters);
        } else if (fieldIndex == 2) {
          entityType = Adapters.nonNull(EntityType_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
        } else if (fieldIndex == 3) {
          shortDescription = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
        } else if (fieldIndex == 4) {
          descriptionHeader = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
        } else {
          // Any index other than 0 to 5 falls through to break. For input holding only reason and
          // id, the constructor receives null for the other four fields.
          if (fieldIndex != 5) {
            break;
          }
          descriptionContent = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
        }
      }
      return new GetReportAbuseReasonsQuery.ReportAbuseReason(reason, id, entityType, shortDescription, descriptionHeader, descriptionContent);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters,
        GetReportAbuseReasonsQuery.ReportAbuseReason reportAbuseReason) throws IOException {
      Intrinsics.checkNotNullParameter(jsonWriter, "");
      Intrinsics.checkNotNullParameter(customScalarAdapters, "");
      Intrinsics.checkNotNullParameter(reportAbuseReason, "");
      // All six keys are always written, in the same order as RESPONSE_NAMES, so a value read back
      // from this output maps each field to the same index.
      jsonWriter.name("reason");
      Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, reportAbuseReason.getReason());
      jsonWriter.name("id");
      Adapters.intAdapter.toJson(jsonWriter, customScalarAdapters, reportAbuseReason.getId());
      jsonWriter.name("entityType");
      Adapters.nonNull(EntityType_ResponseAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, reportAbuseReason.getEntityType());
      jsonWriter.name("shortDescription");
      Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, reportAbuseReason.getShortDescription());
      jsonWriter.name("descriptionHeader");
      Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, reportAbuseReason.getDescriptionHeader());
      jsonWriter.name("descriptionContent");
      Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, reportAbuseReason.getDescriptionContent());
    }
  }
}
