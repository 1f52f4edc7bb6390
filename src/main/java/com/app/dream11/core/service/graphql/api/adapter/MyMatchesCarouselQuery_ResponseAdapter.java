/*
 * Reads and writes the JSON for MyMatchesCarouselQuery's result as a tree of nested adapters: Data
 * reads Site, Site reads a list of MyMatchesCarouselBG and a Matches, Matches reads a list of
 * Edge, and each Edge reads its ContestSummary, RoundInvitations, MatchHighlight, Squad list (with
 * Flag and FlagWithName lists), Tour and LiveBroadcast (with an Artwork list). Each nested adapter
 * is a singleton with a private constructor and a static RESPONSE_NAMES list, and the list
 * positions are the switch case numbers in its fromJson. fromJson keeps partial values in local
 * variables until the reader gives an index that no case handles. It then checks the required
 * fields in a fixed order and builds the model object. toJson writes every key in list order,
 * using the same adapter that the matching fromJson case reads with, so written output can be read
 * back by the same adapter.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery;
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
 * Groups the nested adapters and does no reading or writing itself. The private constructor leaves
 * INSTANCE as the one instance created in this file.
 */
public final class MyMatchesCarouselQuery_ResponseAdapter {
  public static final MyMatchesCarouselQuery_ResponseAdapter INSTANCE = new MyMatchesCarouselQuery_ResponseAdapter();

  private MyMatchesCarouselQuery_ResponseAdapter() {
  }


  /**
   * Top-level adapter for the query's Data object, whose single required field, site, is handed to
   * the Site adapter below.
   */
  public static final class Data implements setSessionActivity<MyMatchesCarouselQuery.Data> {
    public static final Data INSTANCE = new Data();

    /**
     * Holds one entry, so "site" is position 0 and is handled by case 0 in fromJson.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("site");

    private Data() {
    }

    /**
     * Returns the shared static list itself, the same object that drives the switch in fromJson,
     * not a copy made here.
     */
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public MyMatchesCarouselQuery.Data fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      // Both arguments go through getOperation.getEntries with an empty message before any key is
      // read. Every fromJson and toJson in this file opens with the same calls.
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      MyMatchesCarouselQuery.Site site = null;
      // Each pass asks reader.valueOf for the position of the next key in RESPONSE_NAMES. The case
      // numbers are those positions, so reordering the list without renumbering the cases would
      // send values into the wrong fields.
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            // site is read through MediaSessionCompat1.InstrumentAction(Site.INSTANCE, false, 1).
            // toJson wraps Site the same way, and the two calls have to change together.
            site = MediaSessionCompat1.InstrumentAction(Site.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            break;
          // Any index that no case handles ends this object. If site was never filled,
          // onAddQueueItem.Instrument receives the key "site", and a KotlinNothingValueException
          // is thrown if that call returns.
          default: {
            if (site == null) {
              onAddQueueItem.Instrument(reader, "site");
              throw new KotlinNothingValueException();
            }
            return new MyMatchesCarouselQuery.Data(site);
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        MyMatchesCarouselQuery.Data value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // The key is passed to writer.InstrumentAction first, and then the Site value is written
      // through the same wrapper fromJson reads with.
      writer.InstrumentAction("site");
      MediaSessionCompat1.InstrumentAction(Site.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getSite());
    }
  }

  /**
   * Adapter for the site object. All four of its fields are required, and it produces both the
   * carousel background list and the matches container.
   */
  public static final class Site implements setSessionActivity<MyMatchesCarouselQuery.Site> {
    public static final Site INSTANCE = new Site();

    /**
     * Positions 0 to 3 are slug, name, myMatchesCarouselBG and matches, matching cases 0 to 3 in
     * fromJson and the write order in toJson.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"slug", "name", "myMatchesCarouselBG", "matches"});

    private Site() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public MyMatchesCarouselQuery.Site fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      // All four locals start as null so that the default branch can tell which keys never arrived
      // in the response.
      String slug = null;
      String name = null;
      List<MyMatchesCarouselQuery.MyMatchesCarouselBG> myMatchesCarouselBG = null;
      MyMatchesCarouselQuery.Matches matches = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            // slug and name both go through MediaSessionCompat1.BuildConfig, the adapter this file
            // uses for strings that are later checked for null.
            slug = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            // The background list uses the MyMatchesCarouselBG adapter wrapped a second time by
            // MediaSessionCompat1.InstrumentAction, and it is read with getEntries instead of
            // fromJson. toJson uses the same chain for writing.
            myMatchesCarouselBG = MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.InstrumentAction(MyMatchesCarouselBG.INSTANCE, false, 1)).getEntries(reader, customScalarAdapters);
            break;
          case 3:
            // If the same index came back twice, the later read would replace the earlier value,
            // because the loop simply assigns again.
            matches = MediaSessionCompat1.InstrumentAction(Matches.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            break;
          // Required fields are checked in the order slug, name, myMatchesCarouselBG, matches, and
          // the first null one is the one reported. For example, a response with only slug and
          // matches reports "name" and never reaches the myMatchesCarouselBG check.
          default: {
            if (slug == null) {
              onAddQueueItem.Instrument(reader, "slug");
              throw new KotlinNothingValueException();
            }
            if (name == null) {
              onAddQueueItem.Instrument(reader, "name");
              throw new KotlinNothingValueException();
            }
            if (myMatchesCarouselBG == null) {
              onAddQueueItem.Instrument(reader, "myMatchesCarouselBG");
              throw new KotlinNothingValueException();
            }
            if (matches == null) {
              onAddQueueItem.Instrument(reader, "matches");
              throw new KotlinNothingValueException();
            }
            return new MyMatchesCarouselQuery.Site(slug, name, myMatchesCarouselBG, matches);
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        MyMatchesCarouselQuery.Site value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // Writes the four keys in RESPONSE_NAMES order, each followed by its value through the
      // adapter that the matching fromJson case uses.
      writer.InstrumentAction("slug");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSlug());
      writer.InstrumentAction("name");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
      writer.InstrumentAction("myMatchesCarouselBG");
      MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.InstrumentAction(MyMatchesCarouselBG.INSTANCE, false, 1)).getEntries(writer, customScalarAdapters, value.getMyMatchesCarouselBG());
      writer.InstrumentAction("matches");
      MediaSessionCompat1.InstrumentAction(Matches.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getMatches());
    }
  }

  /**
   * Adapter for one entry of the carousel background list, holding a single required string, src.
   */
  public static final class MyMatchesCarouselBG implements setSessionActivity<MyMatchesCarouselQuery.MyMatchesCarouselBG> {
    public static final MyMatchesCarouselBG INSTANCE = new MyMatchesCarouselBG();

    /**
     * Single-entry list, so "src" is position 0 and is handled by case 0.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

    private MyMatchesCarouselBG() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public MyMatchesCarouselQuery.MyMatchesCarouselBG fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      String src = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            src = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          // If src is absent, the key "src" goes to onAddQueueItem.Instrument before the throw, so
          // the entry is not built.
          default: {
            if (src == null) {
              onAddQueueItem.Instrument(reader, "src");
              throw new KotlinNothingValueException();
            }
            return new MyMatchesCarouselQuery.MyMatchesCarouselBG(src);
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        MyMatchesCarouselQuery.MyMatchesCarouselBG value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // src is written through BuildConfig, the same adapter it is read with, so a written entry
      // reads back unchanged.
      writer.InstrumentAction("src");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSrc());
    }
  }

  /**
   * Adapter for the matches container, whose one required field, edges, holds the list of match
   * entries.
   */
  public static final class Matches implements setSessionActivity<MyMatchesCarouselQuery.Matches> {
    public static final Matches INSTANCE = new Matches();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("edges");

    private Matches() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public MyMatchesCarouselQuery.Matches fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      List<MyMatchesCarouselQuery.Edge> edges = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            // Edges pass through three wrappers around Edge.INSTANCE: InstrumentAction, then
            // Instrument, then InstrumentAction. toJson repeats this exact chain, and the two must
            // be edited together.
            edges = MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(Edge.INSTANCE, false, 1))).getEntries(reader, customScalarAdapters);
            break;
          default: {
            // The check only covers the list reference itself. The elements are whatever the
            // wrapped Edge chain produced.
            if (edges == null) {
              onAddQueueItem.Instrument(reader, "edges");
              throw new KotlinNothingValueException();
            }
            return new MyMatchesCarouselQuery.Matches(edges);
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        MyMatchesCarouselQuery.Matches value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // Writes "edges" and then the list through the same three-layer chain that fromJson reads
      // with.
      writer.InstrumentAction("edges");
      MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(Edge.INSTANCE, false, 1))).getEntries(writer, customScalarAdapters, value.getEdges());
    }
  }

  /**
   * Adapter for one match entry. It has sixteen keys, six of which are required, and it draws on
   * six of the other nested adapters.
   */
  public static final class Edge implements setSessionActivity<MyMatchesCarouselQuery.Edge> {
    public static final Edge INSTANCE = new Edge();

    /**
     * Positions run from id at 0 to liveBroadcast at 15. For example, "status" sits at position 9,
     * so case 9 reads it.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"id", "name", "startTime", "matchDetail", "joinedContestsCount", "winningsAmount", "noOfTeams", "contestSummary", "roundInvitations", "status", "lineupStatus", "isFantasyLiveMatchAvailable", "matchHighlight", "squads", "tour", "liveBroadcast"});

    private Edge() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public MyMatchesCarouselQuery.Edge fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      // id is held as a Number until the object is built, and only then narrowed to int.
      Number id = null;
      String name = null;
      Date startTime = null;
      String matchDetail = null;
      Integer joinedContestsCount = null;
      Double winningsAmount = null;
      Integer noOfTeams = null;
      MyMatchesCarouselQuery.ContestSummary contestSummary = null;
      MyMatchesCarouselQuery.RoundInvitations roundInvitations = null;
      MatchStatus status = null;
      RoundLineupStatus lineupStatus = null;
      Boolean isFantasyLiveMatchAvailable = null;
      MyMatchesCarouselQuery.MatchHighlight matchHighlight = null;
      List<MyMatchesCarouselQuery.Squad> squads = null;
      MyMatchesCarouselQuery.Tour tour = null;
      MyMatchesCarouselQuery.LiveBroadcast liveBroadcast = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            id = MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            // startTime is read into a Date through the static ContextAware.getEntries. toJson
            // writes it back through ContextAware.Instrument, and the two have to stay a matched
            // pair.
            new ContextAware();
            startTime = ContextAware.getEntries(reader, customScalarAdapters);
            break;
          case 3:
            // matchDetail goes through MediaSessionCompat1.aha, the adapter this file uses for
            // strings it never null-checks. Checked strings such as name use BuildConfig instead.
            matchDetail = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 4:
            // joinedContestsCount and noOfTeams share MediaSessionCompat1.ahb into Integer.
            // winningsAmount goes through MediaSessionCompat1.toString into a Double, and all
            // three stay null when their keys are absent.
            joinedContestsCount = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
            break;
          case 5:
            winningsAmount = MediaSessionCompat1.toString.fromJson(reader, customScalarAdapters);
            break;
          case 6:
            noOfTeams = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
            break;
          case 7:
            // contestSummary, roundInvitations, matchHighlight and liveBroadcast, all of which may
            // stay null, each get an extra MediaSessionCompat1.Instrument layer around their
            // wrapped adapter. The required tour in case 14 has no such layer.
            contestSummary = MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(ContestSummary.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;
          case 8:
            roundInvitations = MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(RoundInvitations.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;
          case 9:
            // status is read directly through MatchStatus_ResponseAdapter and is required, while
            // lineupStatus wraps RoundLineupStatus_ResponseAdapter in
            // MediaSessionCompat1.Instrument and may stay null.
            status = MatchStatus_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            break;
          case 10:
            lineupStatus = MediaSessionCompat1.Instrument(RoundLineupStatus_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            break;
          case 11:
            // isFantasyLiveMatchAvailable is read into a Boolean through MediaSessionCompat1.aga,
            // and it is not checked, so an absent key leaves it null.
            isFantasyLiveMatchAvailable = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
            break;
          case 12:
            matchHighlight = MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(MatchHighlight.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;
          case 13:
            // squads uses the Squad adapter wrapped twice by InstrumentAction and read with
            // getEntries, the same list shape Site uses for its backgrounds.
            squads = MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.InstrumentAction(Squad.INSTANCE, false, 1)).getEntries(reader, customScalarAdapters);
            break;
          case 14:
            tour = MediaSessionCompat1.InstrumentAction(Tour.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            break;
          case 15:
            liveBroadcast = MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(LiveBroadcast.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;
          // Only id, name, startTime, status, squads and tour are checked, in that order. The
          // other ten values are passed on as read, or as null when their keys never arrived.
          default: {
            if (id == null) {
              onAddQueueItem.Instrument(reader, "id");
              throw new KotlinNothingValueException();
            }
            // Narrowing happens right after id's check and before name's, using Number.intValue.
            // For example, a Double 42.7 becomes 42, and a Long 4294967297 keeps only its low 32
            // bits, giving 1.
            int intValue = id.intValue();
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
            // The constructor arguments follow RESPONSE_NAMES order, with id passed as the
            // narrowed int.
            return new MyMatchesCarouselQuery.Edge(intValue, name, startTime, matchDetail, joinedContestsCount, winningsAmount, noOfTeams, contestSummary, roundInvitations, status, lineupStatus, isFantasyLiveMatchAvailable, matchHighlight, squads, tour, liveBroadcast);
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        MyMatchesCarouselQuery.Edge value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // toJson writes all sixteen keys in list order, including the optional ones, each through
      // the same adapter its fromJson case reads with.
      writer.InstrumentAction("id");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
      writer.InstrumentAction("name");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
      writer.InstrumentAction("startTime");
      new ContextAware();
      // ContextAware.Instrument is the writing counterpart of the ContextAware.getEntries call
      // that fromJson uses for startTime.
      ContextAware.Instrument(writer, customScalarAdapters, value.getStartTime());
      writer.InstrumentAction("matchDetail");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getMatchDetail());
      writer.InstrumentAction("joinedContestsCount");
      MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getJoinedContestsCount());
      writer.InstrumentAction("winningsAmount");
      MediaSessionCompat1.toString.toJson(writer, customScalarAdapters, value.getWinningsAmount());
      writer.InstrumentAction("noOfTeams");
      MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getNoOfTeams());
      writer.InstrumentAction("contestSummary");
      // The optional objects are written through the same Instrument-wrapped chains fromJson uses,
      // so a null value goes through the same wrapper it would be read back with.
      MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(ContestSummary.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getContestSummary());
      writer.InstrumentAction("roundInvitations");
      MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(RoundInvitations.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getRoundInvitations());
      writer.InstrumentAction("status");
      MatchStatus_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getStatus());
      writer.InstrumentAction("lineupStatus");
      MediaSessionCompat1.Instrument(RoundLineupStatus_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getLineupStatus());
      writer.InstrumentAction("isFantasyLiveMatchAvailable");
      MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.isFantasyLiveMatchAvailable());
      writer.InstrumentAction("matchHighlight");
      MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(MatchHighlight.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getMatchHighlight());
      writer.InstrumentAction("squads");
      // squads and tour are written through the same un-Instrumented chains fromJson uses, and
      // both are required when read back.
      MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.InstrumentAction(Squad.INSTANCE, false, 1)).getEntries(writer, customScalarAdapters, value.getSquads());
      writer.InstrumentAction("tour");
      MediaSessionCompat1.InstrumentAction(Tour.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getTour());
      writer.InstrumentAction("liveBroadcast");
      MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(LiveBroadcast.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getLiveBroadcast());
    }
  }

  /**
   * Adapter for an entry's contest summary, made of two required strings, tag and amountInWords.
   */
  public static final class ContestSummary implements setSessionActivity<MyMatchesCarouselQuery.ContestSummary> {
    public static final ContestSummary INSTANCE = new ContestSummary();

    /**
     * Position 0 is tag and position 1 is amountInWords, matching cases 0 and 1.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"tag", "amountInWords"});

    private ContestSummary() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public MyMatchesCarouselQuery.ContestSummary fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      String tag = null;
      String amountInWords = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            tag = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            amountInWords = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          // tag is checked before amountInWords, so when both are missing the reported key is
          // "tag".
          default: {
            if (tag == null) {
              onAddQueueItem.Instrument(reader, "tag");
              throw new KotlinNothingValueException();
            }
            if (amountInWords == null) {
              onAddQueueItem.Instrument(reader, "amountInWords");
              throw new KotlinNothingValueException();
            }
            return new MyMatchesCarouselQuery.ContestSummary(tag, amountInWords);
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        MyMatchesCarouselQuery.ContestSummary value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // Writes tag and then amountInWords, both through BuildConfig, mirroring the reads.
      writer.InstrumentAction("tag");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getTag());
      writer.InstrumentAction("amountInWords");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getAmountInWords());
    }
  }

  /**
   * Adapter for round invitations, a single Integer count read through MediaSessionCompat1.ahb.
   */
  public static final class RoundInvitations implements setSessionActivity<MyMatchesCarouselQuery.RoundInvitations> {
    public static final RoundInvitations INSTANCE = new RoundInvitations();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("invitations");

    private RoundInvitations() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public MyMatchesCarouselQuery.RoundInvitations fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      Integer invitations = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            invitations = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
            break;
          // There is no null check here, so invitations stays null when the key is absent and the
          // object is still built. Every other adapter in this file checks at least one field.
          default: {
            return new MyMatchesCarouselQuery.RoundInvitations(invitations);
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        MyMatchesCarouselQuery.RoundInvitations value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // Writes invitations through ahb, the same adapter it is read with, even when the value is
      // null.
      writer.InstrumentAction("invitations");
      MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getInvitations());
    }
  }

  /**
   * Adapter for a match highlight, made of two required strings, text and color.
   */
  public static final class MatchHighlight implements setSessionActivity<MyMatchesCarouselQuery.MatchHighlight> {
    public static final MatchHighlight INSTANCE = new MatchHighlight();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"text", "color"});

    private MatchHighlight() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public MyMatchesCarouselQuery.MatchHighlight fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      String text = null;
      String color = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            text = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            color = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          // text is checked before color, so a highlight missing both reports "text".
          default: {
            if (text == null) {
              onAddQueueItem.Instrument(reader, "text");
              throw new KotlinNothingValueException();
            }
            if (color == null) {
              onAddQueueItem.Instrument(reader, "color");
              throw new KotlinNothingValueException();
            }
            return new MyMatchesCarouselQuery.MatchHighlight(text, color);
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        MyMatchesCarouselQuery.MatchHighlight value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // Writes text and then color, in RESPONSE_NAMES order, through BuildConfig.
      writer.InstrumentAction("text");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getText());
      writer.InstrumentAction("color");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getColor());
    }
  }

  /**
   * Adapter for one squad in an entry's squads list. It has seven keys, five of them required, and
   * includes two flag lists.
   */
  public static final class Squad implements setSessionActivity<MyMatchesCarouselQuery.Squad> {
    public static final Squad INSTANCE = new Squad();

    /**
     * Here id sits at position 1, after squadColorPalette, unlike Edge and Tour where id is
     * position 0, so case 1 reads it.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"squadColorPalette", "id", "name", "shortName", "flag", "flagWithName", "fullName"});

    private Squad() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public MyMatchesCarouselQuery.Squad fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      String squadColorPalette = null;
      Number id = null;
      String name = null;
      String shortName = null;
      List<MyMatchesCarouselQuery.Flag> flag = null;
      List<MyMatchesCarouselQuery.FlagWithName> flagWithName = null;
      String fullName = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            // squadColorPalette and fullName both use aha and are never checked, so either may be
            // null in the built Squad.
            squadColorPalette = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            id = MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            shortName = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 4:
            // flag and flagWithName are separate lists with the same one-field entry shape. Each
            // has its own adapter so that the elements become distinct model types.
            flag = MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.InstrumentAction(Flag.INSTANCE, false, 1)).getEntries(reader, customScalarAdapters);
            break;
          case 5:
            flagWithName = MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.InstrumentAction(FlagWithName.INSTANCE, false, 1)).getEntries(reader, customScalarAdapters);
            break;
          case 6:
            fullName = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          // Checks id, name, shortName, flag and flagWithName in that order. id is narrowed with
          // intValue right after its check, just as in Edge.
          default: {
            if (id == null) {
              onAddQueueItem.Instrument(reader, "id");
              throw new KotlinNothingValueException();
            }
            int intValue = id.intValue();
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
            // squadColorPalette comes first in the constructor, following list order, and id is
            // passed as the narrowed int.
            return new MyMatchesCarouselQuery.Squad(squadColorPalette, intValue, name, shortName, flag, flagWithName, fullName);
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        MyMatchesCarouselQuery.Squad value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // Writes all seven keys in list order, with the optional strings through aha and the flag
      // lists through the same getEntries chains used for reading.
      writer.InstrumentAction("squadColorPalette");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getSquadColorPalette());
      writer.InstrumentAction("id");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
      writer.InstrumentAction("name");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
      writer.InstrumentAction("shortName");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getShortName());
      writer.InstrumentAction("flag");
      MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.InstrumentAction(Flag.INSTANCE, false, 1)).getEntries(writer, customScalarAdapters, value.getFlag());
      writer.InstrumentAction("flagWithName");
      MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.InstrumentAction(FlagWithName.INSTANCE, false, 1)).getEntries(writer, customScalarAdapters, value.getFlagWithName());
      writer.InstrumentAction("fullName");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getFullName());
    }
  }

  /**
   * Adapter for one element of a squad's flag list, holding a single required string, src.
   */
  public static final class Flag implements setSessionActivity<MyMatchesCarouselQuery.Flag> {
    public static final Flag INSTANCE = new Flag();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

    private Flag() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public MyMatchesCarouselQuery.Flag fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      String src = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            src = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          // A missing src is reported under the key "src" before the throw, and no Flag is built.
          default: {
            if (src == null) {
              onAddQueueItem.Instrument(reader, "src");
              throw new KotlinNothingValueException();
            }
            return new MyMatchesCarouselQuery.Flag(src);
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        MyMatchesCarouselQuery.Flag value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // Writes src through BuildConfig, mirroring case 0 of fromJson.
      writer.InstrumentAction("src");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSrc());
    }
  }

  /**
   * Same one-field shape as Flag, but it builds MyMatchesCarouselQuery.FlagWithName, so the
   * squad's two flag lists keep separate element types.
   */
  public static final class FlagWithName implements setSessionActivity<MyMatchesCarouselQuery.FlagWithName> {
    public static final FlagWithName INSTANCE = new FlagWithName();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

    private FlagWithName() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public MyMatchesCarouselQuery.FlagWithName fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      String src = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            src = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          // A missing src is reported under the key "src", as in Flag, before the throw.
          default: {
            if (src == null) {
              onAddQueueItem.Instrument(reader, "src");
              throw new KotlinNothingValueException();
            }
            return new MyMatchesCarouselQuery.FlagWithName(src);
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        MyMatchesCarouselQuery.FlagWithName value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // Writes src through BuildConfig, the adapter fromJson reads it with.
      writer.InstrumentAction("src");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSrc());
    }
  }

  /**
   * Adapter for an entry's tour, with four keys. id, name and slug are required, and
   * tourDisplayTag is optional.
   */
  public static final class Tour implements setSessionActivity<MyMatchesCarouselQuery.Tour> {
    public static final Tour INSTANCE = new Tour();

    /**
     * Positions 0 to 3 are id, name, slug and tourDisplayTag.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"id", "name", "slug", "tourDisplayTag"});

    private Tour() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public MyMatchesCarouselQuery.Tour fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      Number id = null;
      String name = null;
      String slug = null;
      String tourDisplayTag = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            id = MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            slug = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            // tourDisplayTag goes through aha and is not checked, so it is the one Tour field that
            // may be null.
            tourDisplayTag = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          // Checks id, name and slug in that order, narrowing id to int between the first and
          // second checks. For example, a tour missing only slug reports "slug".
          default: {
            if (id == null) {
              onAddQueueItem.Instrument(reader, "id");
              throw new KotlinNothingValueException();
            }
            int intValue = id.intValue();
            if (name == null) {
              onAddQueueItem.Instrument(reader, "name");
              throw new KotlinNothingValueException();
            }
            if (slug == null) {
              onAddQueueItem.Instrument(reader, "slug");
              throw new KotlinNothingValueException();
            }
            return new MyMatchesCarouselQuery.Tour(intValue, name, slug, tourDisplayTag);
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        MyMatchesCarouselQuery.Tour value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // Writes the four keys in list order, with id through getEntries and tourDisplayTag through
      // aha, mirroring the reads.
      writer.InstrumentAction("id");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
      writer.InstrumentAction("name");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
      writer.InstrumentAction("slug");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSlug());
      writer.InstrumentAction("tourDisplayTag");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getTourDisplayTag());
    }
  }

  /**
   * Adapter for an entry's live broadcast. The broadcast may be absent from Edge, but when it is
   * present its artwork list is required.
   */
  public static final class LiveBroadcast implements setSessionActivity<MyMatchesCarouselQuery.LiveBroadcast> {
    public static final LiveBroadcast INSTANCE = new LiveBroadcast();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("artwork");

    private LiveBroadcast() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public MyMatchesCarouselQuery.LiveBroadcast fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      List<MyMatchesCarouselQuery.Artwork> artwork = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            // artwork uses the Artwork adapter wrapped twice by InstrumentAction and read with
            // getEntries, and toJson repeats the same chain.
            artwork = MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.InstrumentAction(Artwork.INSTANCE, false, 1)).getEntries(reader, customScalarAdapters);
            break;
          default: {
            // Only the list reference is checked. An empty list still passes and builds a
            // LiveBroadcast.
            if (artwork == null) {
              onAddQueueItem.Instrument(reader, "artwork");
              throw new KotlinNothingValueException();
            }
            return new MyMatchesCarouselQuery.LiveBroadcast(artwork);
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        MyMatchesCarouselQuery.LiveBroadcast value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // Writes "artwork" and then the list through the same double-wrapped chain used for reading.
      writer.InstrumentAction("artwork");
      MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.InstrumentAction(Artwork.INSTANCE, false, 1)).getEntries(writer, customScalarAdapters, value.getArtwork());
    }
  }

  /**
   * Adapter for one artwork element of a live broadcast, holding a single required string, src.
   */
  public static final class Artwork implements setSessionActivity<MyMatchesCarouselQuery.Artwork> {
    public static final Artwork INSTANCE = new Artwork();

    /**
     * Single-entry list, so "src" is position 0 and is read by case 0.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

    private Artwork() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public MyMatchesCarouselQuery.Artwork fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      String src = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            src = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          // A missing src is reported under the key "src" and the throw follows, so no Artwork is
          // built.
          default: {
            if (src == null) {
              onAddQueueItem.Instrument(reader, "src");
              throw new KotlinNothingValueException();
            }
            return new MyMatchesCarouselQuery.Artwork(src);
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        MyMatchesCarouselQuery.Artwork value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // Writes src through BuildConfig, matching the read in case 0.
      writer.InstrumentAction("src");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSrc());
    }
  }
}
