/*
 * Reads the JSON response of HomeMyMatchesCarouselQuery into its HomeMyMatchesCarouselQuery model
 * objects and writes those objects back out as JSON, using one nested adapter per object type.
 * Parsing starts at Data, which reads the matches object, whose edges list is read through Edge;
 * Edge in turn uses MatchHighlight, Squad (which uses Flag and FlagWithName), Tour and SportInfo.
 * Scalars go through adapters held on MediaSessionCompat1 and ContextAware, and MatchStatus and
 * RoundLineupStatus go through their own response adapters. Each fromJson matches incoming names
 * against its RESPONSE_NAMES list, keeps the latest value per field, and checks required fields
 * before building the result; each toJson writes the same names in list order. The adapters have
 * no instance fields, so their singletons can be reused across parses.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.HomeMyMatchesCarouselQuery;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus;
import com.app.dream11.core.service.graphql.api.type.adapter.MatchStatus_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.RoundLineupStatus_ResponseAdapter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.ContextAware;
import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.getOperation;
import o.onAddQueueItem;
import o.setSessionActivity;

/**
 * Groups the per-object adapters; the outer class has no fields besides its own INSTANCE, so all
 * the work happens in the nested classes below.
 */
public final class HomeMyMatchesCarouselQuery_ResponseAdapter {
  public static final HomeMyMatchesCarouselQuery_ResponseAdapter INSTANCE = new HomeMyMatchesCarouselQuery_ResponseAdapter();

  private HomeMyMatchesCarouselQuery_ResponseAdapter() {
  }

  /**
   * Adapter for the root object, whose only field is matches; it is the entry point that pulls in
   * Matches and, through it, every other nested adapter in this class.
   */
  public static final class Data implements setSessionActivity<HomeMyMatchesCarouselQuery.Data> {
    public static final Data INSTANCE = new Data();

    /**
     * The read loop below continues only while the reader answers index 0 from this one-name list,
     * that is, while the next name is matches.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("matches");

    private Data() {
    }

    /**
     * Exposes the same list the read loop uses, so callers see the names in the index order the
     * parsing depends on.
     */
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * The nested tree is parsed inside this call through Matches, and nothing here catches
     * exceptions, so a failure deep inside an Edge or Squad propagates out of this method.
     */
    @Override
    public HomeMyMatchesCarouselQuery.Data fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      HomeMyMatchesCarouselQuery.Matches matches = null;

      // A repeated matches key is read again and the last value wins; the loop stops on the first
      // answer other than 0.
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        // matches is read through Matches.INSTANCE wrapped by MediaSessionCompat1.InstrumentAction
        // with false and 1; toJson uses the same wrapping, so reading and writing go through
        // matching adapters.
        matches = (HomeMyMatchesCarouselQuery.Matches) MediaSessionCompat1.InstrumentAction((setSessionActivity) Matches.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
      }
      // matches is required: if the loop ended without filling it, the field name is passed with
      // the reader to onAddQueueItem.Instrument and a KotlinNothingValueException is thrown, so no
      // Data is ever built with a null matches.
      if (matches == null) {
        onAddQueueItem.Instrument(reader, "matches");
        throw new KotlinNothingValueException();
      }

      return new HomeMyMatchesCarouselQuery.Data(matches);
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        HomeMyMatchesCarouselQuery.Data value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // Writes the single matches name, then its value through the same wrapped Matches adapter
      // that fromJson used.
      writer.InstrumentAction("matches");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) Matches.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getMatches());
    }
  }

  /**
   * Adapter for the matches object, which has one required field, edges, a list of Edge objects.
   */
  public static final class Matches implements setSessionActivity<HomeMyMatchesCarouselQuery.Matches> {
    public static final Matches INSTANCE = new Matches();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("edges");

    private Matches() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public HomeMyMatchesCarouselQuery.Matches fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      List<HomeMyMatchesCarouselQuery.Edge> edges = null;

      // Same single-name loop as Data: reading continues only while the reader answers index 0,
      // and a second edges key replaces the list read earlier.
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        // The list adapter is built by wrapping Edge.INSTANCE with InstrumentAction(…, false, 1),
        // then Instrument, then InstrumentAction again, and its getEntries reads the whole array;
        // the chain is rebuilt on every call and mirrored exactly in toJson.
        edges = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Edge.INSTANCE, false, 1))).getEntries(reader, customScalarAdapters);
      }
      // An absent edges field fails the parse the same way a missing matches does; an edges array
      // that is present but empty passes, since only null is tested.
      if (edges == null) {
        onAddQueueItem.Instrument(reader, "edges");
        throw new KotlinNothingValueException();
      }

      return new HomeMyMatchesCarouselQuery.Matches(edges);
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        HomeMyMatchesCarouselQuery.Matches value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("edges");
      // Writes edges through the identical wrapper chain, so a list read here and written back
      // passes through matching adapters.
      MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Edge.INSTANCE, false, 1))).getEntries(writer, customScalarAdapters, value.getEdges());
    }
  }

  /**
   * Adapter for one match entry with fourteen fields; six of them (id, name, startTime, status,
   * squads, tour) are required and the other eight may stay null.
   */
  public static final class Edge implements setSessionActivity<HomeMyMatchesCarouselQuery.Edge> {
    public static final Edge INSTANCE = new Edge();

    /**
     * The position of each name here is its case number in fromJson: id is 0, status is 7,
     * sportInfo is 13. Inserting or reordering a name without renumbering the cases would store
     * values in the wrong variables.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[] {"id", "name", "startTime", "matchDetail", "myMatchesJoinedContestCount", "winningsAmount", "myMatchesUserTeamsCount", "status", "lineupStatus", "isFantasyLiveMatchAvailable", "matchHighlight", "squads", "tour", "sportInfo"});

    private Edge() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public HomeMyMatchesCarouselQuery.Edge fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      // Every field starts as null so the default branch can tell which ones never appeared; id is
      // held boxed for the same reason, even though the model receives an int.
      Integer id = null;
      String name = null;
      Date startTime = null;
      String matchDetail = null;
      Integer myMatchesJoinedContestCount = null;
      Double winningsAmount = null;
      Integer myMatchesUserTeamsCount = null;
      MatchStatus status = null;
      RoundLineupStatus lineupStatus = null;
      Boolean isFantasyLiveMatchAvailable = null;
      HomeMyMatchesCarouselQuery.MatchHighlight matchHighlight = null;
      List<HomeMyMatchesCarouselQuery.Squad> squads = null;
      HomeMyMatchesCarouselQuery.Tour tour = null;
      HomeMyMatchesCarouselQuery.SportInfo sportInfo = null;

      // The break statements only leave the switch, so the loop is left solely through the return
      // or throw in default. If a name occurs twice, the later value overwrites the earlier one.
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            // Scalars are read through fields of MediaSessionCompat1: getEntries for id,
            // BuildConfig for name, aha for matchDetail, ahb for the two counts, toString for
            // winningsAmount and aga for isFantasyLiveMatchAvailable. Only the fields read via
            // getEntries and BuildConfig are null-checked later; the others are passed to the
            // model as read.
            id = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            new ContextAware();
            // startTime is parsed into a java.util.Date by the static ContextAware.getEntries;
            // toJson uses ContextAware.Instrument for the reverse step.
            startTime = ContextAware.getEntries(reader, customScalarAdapters);
            break;
          case 3:
            matchDetail = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 4:
            myMatchesJoinedContestCount = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
            break;
          case 5:
            winningsAmount = MediaSessionCompat1.toString.fromJson(reader, customScalarAdapters);
            break;
          case 6:
            myMatchesUserTeamsCount = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
            break;
          case 7:
            // status goes straight through MatchStatus_ResponseAdapter and is required below,
            // while lineupStatus at case 8 uses RoundLineupStatus_ResponseAdapter wrapped in
            // MediaSessionCompat1.Instrument and is never null-checked.
            status = MatchStatus_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            break;
          case 8:
            lineupStatus = (RoundLineupStatus) MediaSessionCompat1.Instrument((setSessionActivity) RoundLineupStatus_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            break;
          case 9:
            isFantasyLiveMatchAvailable = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
            break;
          case 10:
            // matchHighlight and sportInfo (case 13) both carry the extra Instrument wrapper and
            // stay optional; tour at case 12 lacks that wrapper and is required, as is the squads
            // list at case 11.
            matchHighlight = (HomeMyMatchesCarouselQuery.MatchHighlight) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MatchHighlight.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;
          case 11:
            squads = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Squad.INSTANCE, false, 1)).getEntries(reader, customScalarAdapters);
            break;
          case 12:
            tour = (HomeMyMatchesCarouselQuery.Tour) MediaSessionCompat1.InstrumentAction((setSessionActivity) Tour.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            break;
          case 13:
            sportInfo = (HomeMyMatchesCarouselQuery.SportInfo) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) SportInfo.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;
          // Reached when the reader returns an index outside 0 to 13. Required fields are checked
          // in a fixed order (id, name, startTime, status, squads, tour) and the first one missing
          // stops the parse. Example: an object with only id and name fails on startTime, even
          // though status, squads and tour are absent too.
          default:
            if (id == null) {
              onAddQueueItem.Instrument(reader, "id");
              throw new KotlinNothingValueException();
            }

            // Unboxing happens only after the null check above; moving it earlier would turn a
            // missing id into a NullPointerException instead of the missing-field path.
            int id__ = id.intValue();
            if (name == null) {
              onAddQueueItem.Instrument(reader, "name");
              throw new KotlinNothingValueException();
            }
            if (startTime == null) {
              onAddQueueItem.Instrument(reader, "startTime");
              throw new KotlinNothingValueException();
            }
            if (status == null) {
              onAddQueueItem.Instrument(reader, "status");
              throw new KotlinNothingValueException();
            }
            if (squads == null) {
              onAddQueueItem.Instrument(reader, "squads");
              throw new KotlinNothingValueException();
            }
            if (tour == null) {
              onAddQueueItem.Instrument(reader, "tour");
              throw new KotlinNothingValueException();
            }
            // Arguments follow the RESPONSE_NAMES order; optional fields such as matchDetail,
            // winningsAmount, lineupStatus or sportInfo may be null here.
            return new HomeMyMatchesCarouselQuery.Edge(id__, name, startTime, matchDetail, myMatchesJoinedContestCount, winningsAmount, myMatchesUserTeamsCount, status, lineupStatus, isFantasyLiveMatchAvailable, matchHighlight, squads, tour, sportInfo);
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        HomeMyMatchesCarouselQuery.Edge value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // All fourteen names are written in RESPONSE_NAMES order, each followed by its value through
      // the same adapter fromJson used. There is no conditional, so null optional values are
      // handed to their adapters rather than skipped.
      writer.InstrumentAction("id");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
      writer.InstrumentAction("name");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
      writer.InstrumentAction("startTime");
      new ContextAware();
      ContextAware.Instrument(writer, customScalarAdapters, value.getStartTime());
      writer.InstrumentAction("matchDetail");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getMatchDetail());
      writer.InstrumentAction("myMatchesJoinedContestCount");
      MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getMyMatchesJoinedContestCount());
      writer.InstrumentAction("winningsAmount");
      MediaSessionCompat1.toString.toJson(writer, customScalarAdapters, value.getWinningsAmount());
      writer.InstrumentAction("myMatchesUserTeamsCount");
      MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getMyMatchesUserTeamsCount());
      writer.InstrumentAction("status");
      MatchStatus_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getStatus());
      writer.InstrumentAction("lineupStatus");
      MediaSessionCompat1.Instrument((setSessionActivity) RoundLineupStatus_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getLineupStatus());
      writer.InstrumentAction("isFantasyLiveMatchAvailable");
      MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.isFantasyLiveMatchAvailable());
      writer.InstrumentAction("matchHighlight");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MatchHighlight.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getMatchHighlight());
      writer.InstrumentAction("squads");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Squad.INSTANCE, false, 1)).getEntries(writer, customScalarAdapters, value.getSquads());
      writer.InstrumentAction("tour");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) Tour.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getTour());
      writer.InstrumentAction("sportInfo");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) SportInfo.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getSportInfo());
    }
  }

  /**
   * Adapter for the sport object, with two required strings, slug and wlsId.
   */
  public static final class SportInfo implements setSessionActivity<HomeMyMatchesCarouselQuery.SportInfo> {
    public static final SportInfo INSTANCE = new SportInfo();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[] {"slug", "wlsId"});

    private SportInfo() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public HomeMyMatchesCarouselQuery.SportInfo fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      String slug = null;
      String wlsId = null;

      // Two-name version of the Edge loop: case 0 fills slug, case 1 fills wlsId, and any other
      // index leads to the checks in default.
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            slug = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            wlsId = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          default:
            // slug is checked before wlsId, so when both are missing only slug is reported.
            if (slug == null) {
              onAddQueueItem.Instrument(reader, "slug");
              throw new KotlinNothingValueException();
            }
            if (wlsId == null) {
              onAddQueueItem.Instrument(reader, "wlsId");
              throw new KotlinNothingValueException();
            }
            return new HomeMyMatchesCarouselQuery.SportInfo(slug, wlsId);
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        HomeMyMatchesCarouselQuery.SportInfo value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // Writes slug and then wlsId, the same order as RESPONSE_NAMES.
      writer.InstrumentAction("slug");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSlug());
      writer.InstrumentAction("wlsId");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getWlsId());
    }
  }

  /**
   * Adapter for a highlight with required text and color strings; it has the same shape as
   * SportInfo apart from the field names.
   */
  public static final class MatchHighlight implements setSessionActivity<HomeMyMatchesCarouselQuery.MatchHighlight> {
    public static final MatchHighlight INSTANCE = new MatchHighlight();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[] {"text", "color"});

    private MatchHighlight() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public HomeMyMatchesCarouselQuery.MatchHighlight fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      String text = null;
      String color = null;

      // Case 0 fills text, case 1 fills color; a repeated key keeps its last value, and any other
      // index leads to the checks in default.
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            text = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            color = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          default:
            // text is checked first, so an object carrying only color fails on text.
            if (text == null) {
              onAddQueueItem.Instrument(reader, "text");
              throw new KotlinNothingValueException();
            }
            if (color == null) {
              onAddQueueItem.Instrument(reader, "color");
              throw new KotlinNothingValueException();
            }
            return new HomeMyMatchesCarouselQuery.MatchHighlight(text, color);
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        HomeMyMatchesCarouselQuery.MatchHighlight value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("text");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getText());
      writer.InstrumentAction("color");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getColor());
    }
  }

  /**
   * Adapter for one squad inside Edge.squads; id, name, shortName, flag and flagWithName are
   * required, while squadColorPalette and fullName are read through aha and may stay null.
   */
  public static final class Squad implements setSessionActivity<HomeMyMatchesCarouselQuery.Squad> {
    public static final Squad INSTANCE = new Squad();

    /**
     * squadColorPalette comes first here, so id is index 1, unlike Edge and Tour where id is index
     * 0; each adapter's cases follow its own list.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[] {"squadColorPalette", "id", "name", "shortName", "flag", "flagWithName", "fullName"});

    private Squad() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public HomeMyMatchesCarouselQuery.Squad fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      String squadColorPalette = null;
      Integer id = null;
      String name = null;
      String shortName = null;
      List<HomeMyMatchesCarouselQuery.Flag> flag = null;
      List<HomeMyMatchesCarouselQuery.FlagWithName> flagWithName = null;
      String fullName = null;

      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            squadColorPalette = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            id = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            shortName = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 4:
            // flag and flagWithName (case 5) are lists built from Flag or FlagWithName wrapped by
            // InstrumentAction(…, false, 1) and then InstrumentAction again; getEntries reads the
            // array, and an empty array still passes the null checks below.
            flag = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Flag.INSTANCE, false, 1)).getEntries(reader, customScalarAdapters);
            break;
          case 5:
            flagWithName = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) FlagWithName.INSTANCE, false, 1)).getEntries(reader, customScalarAdapters);
            break;
          case 6:
            fullName = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          default:
            if (id == null) {
              onAddQueueItem.Instrument(reader, "id");
              throw new KotlinNothingValueException();
            }

            // As in Edge, id is unboxed only after its null check, so a missing id takes the
            // missing-field path.
            int id__ = id.intValue();
            if (name == null) {
              onAddQueueItem.Instrument(reader, "name");
              throw new KotlinNothingValueException();
            }
            if (shortName == null) {
              onAddQueueItem.Instrument(reader, "shortName");
              throw new KotlinNothingValueException();
            }
            if (flag == null) {
              onAddQueueItem.Instrument(reader, "flag");
              throw new KotlinNothingValueException();
            }
            if (flagWithName == null) {
              onAddQueueItem.Instrument(reader, "flagWithName");
              throw new KotlinNothingValueException();
            }
            // squadColorPalette and fullName may be null here; id__ is the unboxed id.
            return new HomeMyMatchesCarouselQuery.Squad(squadColorPalette, id__, name, shortName, flag, flagWithName, fullName);
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        HomeMyMatchesCarouselQuery.Squad value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // Writes all seven fields in RESPONSE_NAMES order, using the same scalar adapters and list
      // wrappers as fromJson.
      writer.InstrumentAction("squadColorPalette");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getSquadColorPalette());
      writer.InstrumentAction("id");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
      writer.InstrumentAction("name");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
      writer.InstrumentAction("shortName");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getShortName());
      writer.InstrumentAction("flag");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Flag.INSTANCE, false, 1)).getEntries(writer, customScalarAdapters, value.getFlag());
      writer.InstrumentAction("flagWithName");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) FlagWithName.INSTANCE, false, 1)).getEntries(writer, customScalarAdapters, value.getFlagWithName());
      writer.InstrumentAction("fullName");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getFullName());
    }
  }

  /**
   * Adapter for an object holding one required src string; FlagWithName below reads and writes the
   * same shape but builds a different model type.
   */
  public static final class Flag implements setSessionActivity<HomeMyMatchesCarouselQuery.Flag> {
    public static final Flag INSTANCE = new Flag();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

    private Flag() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public HomeMyMatchesCarouselQuery.Flag fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      String src = null;

      // Reads src while the reader answers index 0; a repeated src keeps the last value.
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        src = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
      }
      // If src never appeared, it is still null and the parse fails here instead of building a
      // Flag.
      if (src == null) {
        onAddQueueItem.Instrument(reader, "src");
        throw new KotlinNothingValueException();
      }

      return new HomeMyMatchesCarouselQuery.Flag(src);
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        HomeMyMatchesCarouselQuery.Flag value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("src");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSrc());
    }
  }

  /**
   * Same single-field src adapter as Flag, producing HomeMyMatchesCarouselQuery.FlagWithName
   * instead.
   */
  public static final class FlagWithName implements setSessionActivity<HomeMyMatchesCarouselQuery.FlagWithName> {
    public static final FlagWithName INSTANCE = new FlagWithName();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

    private FlagWithName() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public HomeMyMatchesCarouselQuery.FlagWithName fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      String src = null;

      // Reads src while the reader answers index 0; a repeated src keeps the last value.
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        src = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
      }
      // A missing src fails the parse the same way it does in Flag.
      if (src == null) {
        onAddQueueItem.Instrument(reader, "src");
        throw new KotlinNothingValueException();
      }

      return new HomeMyMatchesCarouselQuery.FlagWithName(src);
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        HomeMyMatchesCarouselQuery.FlagWithName value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("src");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSrc());
    }
  }

  /**
   * Adapter for the tour object: id and name are required, while format and tourDisplayTag are
   * read through aha and may remain null.
   */
  public static final class Tour implements setSessionActivity<HomeMyMatchesCarouselQuery.Tour> {
    public static final Tour INSTANCE = new Tour();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[] {"id", "name", "format", "tourDisplayTag"});

    private Tour() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public HomeMyMatchesCarouselQuery.Tour fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      Integer id = null;
      String name = null;
      String format = null;
      String tourDisplayTag = null;

      // Case 0 fills id, 1 name, 2 format, 3 tourDisplayTag; any other index moves to the checks
      // in default.
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            id = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            format = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            tourDisplayTag = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          default:
            // id is checked before name, and unboxed to int only once it is known to be present.
            if (id == null) {
              onAddQueueItem.Instrument(reader, "id");
              throw new KotlinNothingValueException();
            }

            int id__ = id.intValue();
            if (name == null) {
              onAddQueueItem.Instrument(reader, "name");
              throw new KotlinNothingValueException();
            }
            // format and tourDisplayTag are passed through even when null.
            return new HomeMyMatchesCarouselQuery.Tour(id__, name, format, tourDisplayTag);
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        HomeMyMatchesCarouselQuery.Tour value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // Writes id, name, format and tourDisplayTag in that order; null format or tourDisplayTag
      // values are still handed to aha to write.
      writer.InstrumentAction("id");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
      writer.InstrumentAction("name");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
      writer.InstrumentAction("format");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getFormat());
      writer.InstrumentAction("tourDisplayTag");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getTourDisplayTag());
    }
  }
}
