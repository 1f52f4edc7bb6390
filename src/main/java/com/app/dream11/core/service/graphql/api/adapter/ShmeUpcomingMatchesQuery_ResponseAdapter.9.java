/*
 * Converts the JSON objects of the ShmeUpcomingMatchesQuery response to and from its model types,
 * one stateless singleton adapter per nested type. Reading runs top-down: SuggestedTours reads a
 * list of Tour2 objects. Each Tour2 holds a TourInfo, which holds a TourTag, plus a list read by
 * the Match1 adapter. WinnerBreakup, Tour, Tour1 and Tour3 follow the same pattern on their own.
 * Every fromJson loops on selectName, collecting fields until the library signals that no more
 * names are left, checks the required fields, and then builds the model. Every toJson writes the
 * fields back in the fixed RESPONSE_NAMES order.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the adapters only; it has no state of its own, and each nested adapter is reached
 * through its INSTANCE field.
 */
public final class ShmeUpcomingMatchesQuery_ResponseAdapter {
  /**
   * Reads and writes the object whose single field is the nullable "tours" list. Nothing here is
   * required, so an empty JSON object yields a SuggestedTours with null tours.
   */
  public static final class SuggestedTours implements Adapter<ShmeUpcomingMatchesQuery.SuggestedTours> {
    public static final SuggestedTours INSTANCE = new SuggestedTours();

    /**
     * The position of each name in this list is the case number in fromJson, so reordering it
     * without reordering the switch would store values in the wrong variables.
     */
    private static final List<String> RESPONSE_NAMES = Collections.unmodifiableList(Collections.singletonList("tours"));

    private SuggestedTours() {
    }

    /**
     * Exposes the same unmodifiable list that fromJson matches against, so callers cannot alter
     * the mapping.
     */
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.SuggestedTours fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // Stays null when the "tours" key never appears. The model is then built with null, because
      // the field is declared nullable.
      List<ShmeUpcomingMatchesQuery.Tour2> tours = null;
      while(true) {
        // selectName matches the next key by name, so the JSON keys may come in any order. A
        // repeated key overwrites the earlier value, because each case simply reassigns.
        switch (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable accepts a null list, and the inner nullable accepts null entries.
          // For example, [null, {...}] yields a two-element list whose first entry is null.
          // obj(..., false) delegates each entry to Tour2 without buffering.
          case 0: tours = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(Tour2.INSTANCE, false)))).fromJson(reader, customScalarAdapters);break;
          // Any result other than a listed index ends the loop, so the object is built from
          // whatever was read by then.
          default: return new ShmeUpcomingMatchesQuery.SuggestedTours(tours);
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.SuggestedTours value) throws IOException {
      // Only the field name and value are written here. The enclosing obj wrapper opens and closes
      // the surrounding JSON object, so calling toJson directly on an open writer would emit bare
      // fields.
      writer.name("tours");
      Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(Tour2.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getTours());
    }
  }

  /**
   * Adapter for one tour entry of the suggested list. Both fields are nullable, so no
   * missing-field check is made before construction.
   */
  public static final class Tour2 implements Adapter<ShmeUpcomingMatchesQuery.Tour2> {
    public static final Tour2 INSTANCE = new Tour2();

    /**
     * Index 0 is tourInfo and index 1 is matches, matching the two cases in fromJson.
     */
    private static final List<String> RESPONSE_NAMES = Collections.unmodifiableList(Arrays.asList("tourInfo", "matches"));

    private Tour2() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.Tour2 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      ShmeUpcomingMatchesQuery.TourInfo tourInfo = null;
      List<ShmeUpcomingMatchesQuery.Match1> matches = null;
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives a null tourInfo instead of calling the TourInfo adapter, so
          // TourInfo's required-field checks apply only when an object is present.
          case 0: tourInfo = Adapters.nullable(Adapters.obj(TourInfo.INSTANCE, false)).fromJson(reader, customScalarAdapters);break;
          // Same list shape as "tours": the list may be null, and so may each Match1 entry.
          case 1: matches = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(Match1.INSTANCE, false)))).fromJson(reader, customScalarAdapters);break;
          default: {
            return new ShmeUpcomingMatchesQuery.Tour2(tourInfo, matches);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.Tour2 value) throws IOException {
      writer.name("tourInfo");
      Adapters.nullable(Adapters.obj(TourInfo.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTourInfo());
      writer.name("matches");
      Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(Match1.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getMatches());
    }
  }

  /**
   * Reads a tour's id, name and slug, all required, plus an optional tourTag object.
   */
  public static final class TourInfo implements Adapter<ShmeUpcomingMatchesQuery.TourInfo> {
    public static final TourInfo INSTANCE = new TourInfo();

    private static final List<String> RESPONSE_NAMES = Collections.unmodifiableList(Arrays.asList("id", "name", "slug", "tourTag"));

    private TourInfo() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.TourInfo fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      // The boxed types let null mean "key not yet seen", which is what the missing-field checks
      // test after the loop.
      Integer id = null;
      String name = null;
      String slug = null;
      ShmeUpcomingMatchesQuery.TourTag tourTag = null;
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter and StringAdapter accept only non-null JSON values. The nullable wrapper
          // used for tourTag is what permits a JSON null there.
          case 0: id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);break;
          case 1: name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);break;
          case 2: slug = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);break;
          // tourTag is left out of the checks below, so a response without it still parses, with a
          // null tag.
          case 3: tourTag = Adapters.nullable(Adapters.obj(TourTag.INSTANCE, false)).fromJson(reader, customScalarAdapters);break;
          default: {
            // These checks run in field order, so when several fields are absent the first one
            // reported is id. Assertions.missingField fails the read instead of returning an
            // incomplete TourInfo.
            if (id == null) {
              Assertions.missingField(reader, "id");
            }
            if (name == null) {
              Assertions.missingField(reader, "name");
            }
            if (slug == null) {
              Assertions.missingField(reader, "slug");
            }
            return new ShmeUpcomingMatchesQuery.TourInfo(id, name, slug, tourTag);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.TourInfo value) throws IOException {
      writer.name("id");
      // getId is passed straight to the non-null IntAdapter, so the model is expected to carry a
      // value here, as fromJson guarantees on the read side.
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("name");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
      writer.name("slug");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getSlug());
      writer.name("tourTag");
      Adapters.nullable(Adapters.obj(TourTag.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTourTag());
    }
  }

  /**
   * Reads a tag label and icon pair. Both strings are required, and a missing one fails the read.
   */
  public static final class TourTag implements Adapter<ShmeUpcomingMatchesQuery.TourTag> {
    public static final TourTag INSTANCE = new TourTag();

    private static final List<String> RESPONSE_NAMES = Collections.unmodifiableList(Arrays.asList("tag", "icon"));

    private TourTag() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.TourTag fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      String tag = null;
      String icon = null;
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: tag = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);break;
          case 1: icon = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);break;
          default: {
            // Because of these checks, a TourTag built by fromJson never holds null tag or icon
            // values.
            if (tag == null) {
              Assertions.missingField(reader, "tag");
            }
            if (icon == null) {
              Assertions.missingField(reader, "icon");
            }
            return new ShmeUpcomingMatchesQuery.TourTag(tag, icon);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.TourTag value) throws IOException {
      writer.name("tag");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTag());
      writer.name("icon");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getIcon());
    }
  }

  /**
   * Adapter for one prize tier, with a nested amount object, a rank range, and two optional
   * display values.
   */
  public static final class WinnerBreakup implements Adapter<ShmeUpcomingMatchesQuery.WinnerBreakup> {
    public static final WinnerBreakup INSTANCE = new WinnerBreakup();

    /**
     * Five keys map to cases 0 through 4 in this order: amount, endRank, prizeDisplayText,
     * startRank, winnerPercent.
     */
    private static final List<String> RESPONSE_NAMES = Collections.unmodifiableList(Arrays.asList("amount", "endRank", "prizeDisplayText", "startRank", "winnerPercent"));

    private WinnerBreakup() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.WinnerBreakup fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      ShmeUpcomingMatchesQuery.Amount amount = null;
      Integer endRank = null;
      String prizeDisplayText = null;
      Integer startRank = null;
      Double winnerPercent = null;
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          // amount is not wrapped in nullable, so it must be a JSON object. The Amount adapter
          // decodes the object itself.
          case 0: amount = Adapters.obj(Amount.INSTANCE, false).fromJson(reader, customScalarAdapters);break;
          case 1: endRank = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);break;
          // prizeDisplayText and winnerPercent use the nullable scalar adapters, so a JSON null or
          // an absent key both leave them null without error.
          case 2: prizeDisplayText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);break;
          case 3: startRank = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);break;
          case 4: winnerPercent = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters);break;
          // Only amount, endRank and startRank are checked. For example,
          // {"amount":{...},"startRank":1,"endRank":10} is accepted with null prizeDisplayText and
          // winnerPercent.
          default: {
            if (amount == null) {
              Assertions.missingField(reader, "amount");
            }
            if (endRank == null) {
              Assertions.missingField(reader, "endRank");
            }
            if (startRank == null) {
              Assertions.missingField(reader, "startRank");
            }
            return new ShmeUpcomingMatchesQuery.WinnerBreakup(amount, endRank, prizeDisplayText, startRank, winnerPercent);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.WinnerBreakup value) throws IOException {
      // Writes all five keys every time, including explicit nulls for the two optional ones, so
      // serialized output always has the full shape.
      writer.name("amount");
      Adapters.obj(Amount.INSTANCE, false).toJson(writer, customScalarAdapters, value.getAmount());
      writer.name("endRank");
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getEndRank());
      writer.name("prizeDisplayText");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getPrizeDisplayText());
      writer.name("startRank");
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getStartRank());
      writer.name("winnerPercent");
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getWinnerPercent());
    }
  }

  /**
   * Reads a required id, name and slug with no optional fields, and fails on the first one missing
   * in the order id, name, slug.
   */
  public static final class Tour implements Adapter<ShmeUpcomingMatchesQuery.Tour> {
    public static final Tour INSTANCE = new Tour();

    private static final List<String> RESPONSE_NAMES = Collections.unmodifiableList(Arrays.asList("id", "name", "slug"));

    private Tour() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.Tour fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Integer id = null;
      String name = null;
      String slug = null;
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);break;
          case 1: name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);break;
          case 2: slug = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);break;
          default: {
            if (id == null) {
              Assertions.missingField(reader, "id");
            }
            if (name == null) {
              Assertions.missingField(reader, "name");
            }
            if (slug == null) {
              Assertions.missingField(reader, "slug");
            }
            return new ShmeUpcomingMatchesQuery.Tour(id, name, slug);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.Tour value) throws IOException {
      writer.name("id");
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("name");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
      writer.name("slug");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getSlug());
    }
  }

  /**
   * Has the same three required fields and the same behavior as Tour, but builds
   * ShmeUpcomingMatchesQuery.Tour1. Its RESPONSE_NAMES list is its own copy, so changing it here
   * does not affect the others.
   */
  public static final class Tour1 implements Adapter<ShmeUpcomingMatchesQuery.Tour1> {
    public static final Tour1 INSTANCE = new Tour1();

    private static final List<String> RESPONSE_NAMES = Collections.unmodifiableList(Arrays.asList("id", "name", "slug"));

    private Tour1() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.Tour1 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Integer id = null;
      String name = null;
      String slug = null;
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);break;
          case 1: name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);break;
          case 2: slug = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);break;
          default: {
            if (id == null) {
              Assertions.missingField(reader, "id");
            }
            if (name == null) {
              Assertions.missingField(reader, "name");
            }
            if (slug == null) {
              Assertions.missingField(reader, "slug");
            }
            return new ShmeUpcomingMatchesQuery.Tour1(id, name, slug);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.Tour1 value) throws IOException {
      writer.name("id");
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("name");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
      writer.name("slug");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getSlug());
    }
  }

  /**
   * Another adapter with the id, name and slug shape, producing ShmeUpcomingMatchesQuery.Tour3.
   * Its missing-field checks and fixed write order match Tour and Tour1.
   */
  public static final class Tour3 implements Adapter<ShmeUpcomingMatchesQuery.Tour3> {
    public static final Tour3 INSTANCE = new Tour3();

    private static final List<String> RESPONSE_NAMES = Collections.unmodifiableList(Arrays.asList("id", "name", "slug"));

    private Tour3() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.Tour3 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Integer id = null;
      String name = null;
      String slug = null;
      while(true) {
        switch (reader.selectName(RESPONSE_NAMES)) {
          case 0: id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);break;
          case 1: name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);break;
          case 2: slug = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);break;
          default: {
            if (id == null) {
              Assertions.missingField(reader, "id");
            }
            if (name == null) {
              Assertions.missingField(reader, "name");
            }
            if (slug == null) {
              Assertions.missingField(reader, "slug");
            }
            return new ShmeUpcomingMatchesQuery.Tour3(id, name, slug);
          }
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.Tour3 value) throws IOException {
      // The write order id, name, slug follows RESPONSE_NAMES, so a value written here reads back
      // through fromJson into an equal set of fields.
      writer.name("id");
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("name");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
      writer.name("slug");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getSlug());
    }
  }
}
