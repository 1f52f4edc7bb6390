/*
 * Converts the JSON edge objects of the upcoming matches query to and from their model classes,
 * with one adapter for each of the two edge shapes. Each adapter is a singleton reached through
 * INSTANCE and holds a fixed list of field names whose positions drive a switch in fromJson. The
 * switch reads each field the reader reports into a local, and any position outside the list ends
 * the loop, checks the required fields and builds the model. toJson walks the same fields in the
 * list's order, writing each name and handing the value to the adapter that reads it. Nested
 * objects are handed to other adapters named after the nested types, such as Squad, Tour and their
 * numbered variants.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus;
import com.app.dream11.core.service.graphql.api.type.adapter.MatchStatus_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.RoundLineupStatus_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapter;
import o.Adapters;
import o.Checks;
import o.CustomScalarAdapters;
import o.DateAdapter;
import o.Lists;
import o.ResponseWriter;
import o.Validators;

// Adapters that read and write the match edge objects of the upcoming matches query.
public final class ShmeUpcomingMatchesQuery_ResponseAdapter {

  /**
   * Adapter for the edge shape that starts with marqueePlayers. fromJson requires id, name,
   * startTime, status, squads and tour, and lets every other field stay null when it never
   * arrives.
   */
  public static final class Edge implements Adapter<ShmeUpcomingMatchesQuery.Edge> {
    /**
     * Single shared instance; the private constructor below keeps callers on it, the same way the
     * nested adapters are reached through their own INSTANCE fields.
     */
    public static final Edge INSTANCE = new Edge();

    /**
     * Positions here are the case labels in fromJson, so marqueePlayers is case 0 and
     * notificationSubscriptions is case 14. Inserting or reordering a name shifts every later case
     * and would route values into the wrong locals.
     */
    private static final List<String> RESPONSE_NAMES = Lists.fromArray(new String[] {
        "marqueePlayers", 
        "id", 
        "name", 
        "startTime", 
        "matchDetail", 
        "contestSummary", 
        "status", 
        "lineupStatus", 
        "isFantasyLiveMatchAvailable", 
        "matchHighlight", 
        "squads", 
        "tour", 
        "liveBroadcast", 
        "isNotificationSubscribed", 
        "notificationSubscriptions"});

    private Edge() {
    }

    /**
     * Returns the list field itself, the same one fromJson matches against.
     */
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Reads one edge object field by field until the reader reports a position outside the list,
     * then validates and constructs the model. Fields may arrive in any order because each case
     * only stores into its local; a field seen twice keeps the last value read.
     */
    @Override
    public ShmeUpcomingMatchesQuery.Edge fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Checks.checkNotNull(reader, "");
      Checks.checkNotNull(customScalarAdapters, "");
      // Every local starts null so the final checks can tell a field that never arrived from one
      // that was read; id is held as a Number until it is unboxed.
      java.lang.Number id = null;
      java.lang.String name = null;
      java.util.Date startTime = null;
      java.lang.String matchDetail = null;
      MatchStatus status = null;
      RoundLineupStatus lineupStatus = null;
      java.lang.Boolean isFantasyLiveMatchAvailable = null;
      java.util.List<ShmeUpcomingMatchesQuery.Squad> squads = null;
      ShmeUpcomingMatchesQuery.Tour tour = null;
      java.lang.Boolean isNotificationSubscribed = null;
      java.util.List<ShmeUpcomingMatchesQuery.NotificationSubscription> notificationSubscriptions = null;
      ShmeUpcomingMatchesQuery.MarqueePlayers marqueePlayers = null;
      ShmeUpcomingMatchesQuery.ContestSummary contestSummary = null;
      ShmeUpcomingMatchesQuery.MatchHighlight matchHighlight = null;
      ShmeUpcomingMatchesQuery.LiveBroadcast liveBroadcast = null;
      // The loop exits only through the default case's return or an exception raised while reading
      // or validating.
      while (true) {
        // The switch treats the result as a position in RESPONSE_NAMES; a field named status gives
        // 6 here but 5 in Edge1, because Edge1's list has no marqueePlayers.
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: marqueePlayers = Adapters.nullable(Adapters.obj(MarqueePlayers.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
          continue;
          case 1: id = Adapters.intAdapter.fromJson(reader, customScalarAdapters);
          continue;
          case 2: name = Adapters.nameAdapter.fromJson(reader, customScalarAdapters);
          continue;
          // A fresh DateAdapter is created for each startTime read and again in toJson, so no date
          // adapter is shared between calls.
          case 3: startTime = new DateAdapter().readDate(reader, customScalarAdapters);
          continue;
          case 4: matchDetail = Adapters.matchDetailAdapter.fromJson(reader, customScalarAdapters);
          continue;
          case 5: contestSummary = Adapters.nullable(Adapters.obj(ContestSummary.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
          continue;
          // status is read without a nullable wrapper, and the default case rejects an edge that
          // never supplied it.
          case 6: status = MatchStatus_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
          continue;
          // lineupStatus wraps the enum adapter in nullable and is not among the required fields.
          case 7: lineupStatus = Adapters.nullable(RoundLineupStatus_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
          continue;
          case 8: isFantasyLiveMatchAvailable = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters);
          continue;
          case 9: matchHighlight = Adapters.nullable(Adapters.obj(MatchHighlight.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
          continue;
          case 10: squads = Adapters.list(Adapters.obj(Squad.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
          // break only leaves the switch; with nothing after it in the loop body the next field is
          // read, exactly as continue does in the other cases.
          break;
          case 11: tour = Adapters.obj(Tour.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
          break;
          case 12: liveBroadcast = Adapters.nullable(Adapters.obj(LiveBroadcast.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
          break;
          case 13: isNotificationSubscribed = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters);
          continue;
          case 14: notificationSubscriptions = Adapters.nullable(Adapters.list(Adapters.obj(NotificationSubscription.INSTANCE, false, 1))).fromJson(reader, customScalarAdapters);
          break;
          // Reached for any position outside 0 to 14, which ends parsing: the six required locals
          // are checked in turn and the first one still null is reported by name.
          default: if (id == null) {
            Validators.missingField(reader, "id");
            // The explicit throw ends this branch whatever missingField does, which lets the code
            // below treat id as non-null.
            throw new KotlinNothingValueException();
          }
          // Unboxed to a primitive int for the constructor; a Number holding a value outside the
          // int range would be narrowed by intValue rather than rejected.
          int id__ = id.intValue();
          if (name == null) {
            Validators.missingField(reader, "name");
            throw new KotlinNothingValueException();
          }
          if (startTime == null) {
            Validators.missingField(reader, "startTime");
            throw new KotlinNothingValueException();
          }
          if (status == null) {
            Validators.missingField(reader, "status");
            throw new KotlinNothingValueException();
          }
          if (squads == null) {
            Validators.missingField(reader, "squads");
            throw new KotlinNothingValueException();
          }
          if (tour == null) {
            Validators.missingField(reader, "tour");
            throw new KotlinNothingValueException();
          }
          // Argument order follows the model's constructor, not RESPONSE_NAMES. matchDetail, the
          // two Boolean flags and the nullable objects are passed on even when null.
          return new ShmeUpcomingMatchesQuery.Edge(marqueePlayers, id__, name, startTime, matchDetail, contestSummary, status, lineupStatus, isFantasyLiveMatchAvailable, matchHighlight, squads, tour, liveBroadcast, isNotificationSubscribed, notificationSubscriptions);
        }
      }
    }

    /**
     * Writes the fields as name and value pairs in list order without opening or closing an object
     * itself, reading each value through the getter for that field.
     */
    @Override
    public void toJson(ResponseWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.Edge value) throws IOException {
      Checks.checkNotNull(writer, "");
      Checks.checkNotNull(customScalarAdapters, "");
      Checks.checkNotNull(value, "");
      writer.name("marqueePlayers");
      Adapters.nullable(Adapters.obj(MarqueePlayers.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getMarqueePlayers());
      writer.name("id");
      // getId supplies the int that fromJson unboxed from the Number it read.
      Adapters.intAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("name");
      Adapters.nameAdapter.toJson(writer, customScalarAdapters, value.getName());
      writer.name("startTime");
      // A new DateAdapter writes the date, the counterpart of readDate in fromJson.
      new DateAdapter().writeDate(writer, customScalarAdapters, value.getStartTime());
      writer.name("matchDetail");
      Adapters.matchDetailAdapter.toJson(writer, customScalarAdapters, value.getMatchDetail());
      writer.name("contestSummary");
      Adapters.nullable(Adapters.obj(ContestSummary.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getContestSummary());
      writer.name("status");
      MatchStatus_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getStatus());
      writer.name("lineupStatus");
      Adapters.nullable(RoundLineupStatus_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getLineupStatus());
      writer.name("isFantasyLiveMatchAvailable");
      Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isFantasyLiveMatchAvailable());
      writer.name("matchHighlight");
      Adapters.nullable(Adapters.obj(MatchHighlight.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getMatchHighlight());
      writer.name("squads");
      // squads and tour have no nullable wrapper on this side either, matching the non-null checks
      // in fromJson.
      Adapters.list(Adapters.obj(Squad.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getSquads());
      writer.name("tour");
      Adapters.obj(Tour.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getTour());
      writer.name("liveBroadcast");
      Adapters.nullable(Adapters.obj(LiveBroadcast.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getLiveBroadcast());
      writer.name("isNotificationSubscribed");
      Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isNotificationSubscribed());
      writer.name("notificationSubscriptions");
      // Only the list itself is wrapped in nullable; its elements go straight to the object
      // adapter.
      Adapters.nullable(Adapters.list(Adapters.obj(NotificationSubscription.INSTANCE, false, 1))).toJson(writer, customScalarAdapters, value.getNotificationSubscriptions());
    }
  }

  /**
   * Adapter for the second edge shape. It has no marqueePlayers, adds foryouContests at the end
   * and uses the numbered nested types such as Squad1 and Tour1, but checks the same six required
   * fields as Edge.
   */
  public static final class Edge1 implements Adapter<ShmeUpcomingMatchesQuery.Edge1> {
    public static final Edge1 INSTANCE = new Edge1();

    /**
     * The shared fields sit one position lower than in Edge because id opens this list, so
     * startTime is case 2 here and case 3 there, and foryouContests takes 14.
     */
    private static final List<String> RESPONSE_NAMES = Lists.fromArray(new String[] {
        "id", 
        "name", 
        "startTime", 
        "matchDetail", 
        "contestSummary", 
        "status", 
        "lineupStatus", 
        "isFantasyLiveMatchAvailable", 
        "matchHighlight", 
        "squads", 
        "tour", 
        "liveBroadcast", 
        "isNotificationSubscribed", 
        "notificationSubscriptions", 
        "foryouContests"});

    private Edge1() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Same field-by-field reading as Edge.fromJson, storing into typed locals until the reader
     * reports a position outside this list.
     */
    @Override
    public ShmeUpcomingMatchesQuery.Edge1 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Checks.checkNotNull(reader, "");
      Checks.checkNotNull(customScalarAdapters, "");
      java.lang.Number id = null;
      java.lang.String name = null;
      java.util.Date startTime = null;
      java.lang.String matchDetail = null;
      MatchStatus status = null;
      RoundLineupStatus lineupStatus = null;
      java.lang.Boolean isFantasyLiveMatchAvailable = null;
      java.util.List<ShmeUpcomingMatchesQuery.Squad1> squads = null;
      ShmeUpcomingMatchesQuery.Tour1 tour = null;
      java.lang.Boolean isNotificationSubscribed = null;
      java.util.List<ShmeUpcomingMatchesQuery.NotificationSubscription1> notificationSubscriptions = null;
      ShmeUpcomingMatchesQuery.MatchHighlight1 matchHighlight = null;
      ShmeUpcomingMatchesQuery.ContestSummary1 contestSummary = null;
      ShmeUpcomingMatchesQuery.LiveBroadcast1 liveBroadcast = null;
      // foryouContests is the only field unique to this shape and is never checked, so an edge
      // without it still parses.
      ShmeUpcomingMatchesQuery.ForyouContests foryouContests = null;
      while (true) {
        // The cases mix break and continue, and either one leads straight to the next valueOf
        // call.
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: id = Adapters.intAdapter.fromJson(reader, customScalarAdapters);
          continue;
          case 1: name = Adapters.nameAdapter.fromJson(reader, customScalarAdapters);
          continue;
          case 2: startTime = new DateAdapter().readDate(reader, customScalarAdapters);
          continue;
          case 3: matchDetail = Adapters.matchDetailAdapter.fromJson(reader, customScalarAdapters);
          continue;
          case 4: contestSummary = Adapters.nullable(Adapters.obj(ContestSummary1.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
          continue;
          case 5: status = MatchStatus_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
          continue;
          case 6: lineupStatus = Adapters.nullable(RoundLineupStatus_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
          continue;
          case 7: isFantasyLiveMatchAvailable = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters);
          continue;
          case 8: matchHighlight = Adapters.nullable(Adapters.obj(MatchHighlight1.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
          break;
          case 9: squads = Adapters.list(Adapters.obj(Squad1.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
          break;
          case 10: tour = Adapters.obj(Tour1.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
          break;
          case 11: liveBroadcast = Adapters.nullable(Adapters.obj(LiveBroadcast1.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
          continue;
          case 12: isNotificationSubscribed = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters);
          continue;
          case 13: notificationSubscriptions = Adapters.nullable(Adapters.list(Adapters.obj(NotificationSubscription1.INSTANCE, false, 1))).fromJson(reader, customScalarAdapters);
          break;
          case 14: foryouContests = Adapters.nullable(Adapters.obj(ForyouContests.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
          break;
          // Any position outside 0 to 14 validates the required fields in the same order as Edge:
          // id, name, startTime, status, squads, tour.
          default: if (id == null) {
            Validators.missingField(reader, "id");
            throw new KotlinNothingValueException();
          }
          // id is unboxed only after its null check, so intValue never runs on a missing id.
          int id__ = id.intValue();
          if (name == null) {
            Validators.missingField(reader, "name");
            throw new KotlinNothingValueException();
          }
          if (startTime == null) {
            Validators.missingField(reader, "startTime");
            throw new KotlinNothingValueException();
          }
          if (status == null) {
            Validators.missingField(reader, "status");
            throw new KotlinNothingValueException();
          }
          if (squads == null) {
            Validators.missingField(reader, "squads");
            throw new KotlinNothingValueException();
          }
          if (tour == null) {
            Validators.missingField(reader, "tour");
            throw new KotlinNothingValueException();
          }
          // foryouContests is passed last, matching its place at the end of the field list.
          return new ShmeUpcomingMatchesQuery.Edge1(id__, name, startTime, matchDetail, contestSummary, status, lineupStatus, isFantasyLiveMatchAvailable, matchHighlight, squads, tour, liveBroadcast, isNotificationSubscribed, notificationSubscriptions, foryouContests);
        }
      }
    }

    /**
     * Writes the same pairs as Edge.toJson minus marqueePlayers, with foryouContests appended
     * after notificationSubscriptions.
     */
    @Override
    public void toJson(ResponseWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.Edge1 value) throws IOException {
      Checks.checkNotNull(writer, "");
      Checks.checkNotNull(customScalarAdapters, "");
      Checks.checkNotNull(value, "");
      writer.name("id");
      Adapters.intAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("name");
      Adapters.nameAdapter.toJson(writer, customScalarAdapters, value.getName());
      writer.name("startTime");
      new DateAdapter().writeDate(writer, customScalarAdapters, value.getStartTime());
      writer.name("matchDetail");
      Adapters.matchDetailAdapter.toJson(writer, customScalarAdapters, value.getMatchDetail());
      writer.name("contestSummary");
      Adapters.nullable(Adapters.obj(ContestSummary1.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getContestSummary());
      writer.name("status");
      MatchStatus_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getStatus());
      writer.name("lineupStatus");
      Adapters.nullable(RoundLineupStatus_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getLineupStatus());
      writer.name("isFantasyLiveMatchAvailable");
      Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isFantasyLiveMatchAvailable());
      writer.name("matchHighlight");
      Adapters.nullable(Adapters.obj(MatchHighlight1.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getMatchHighlight());
      writer.name("squads");
      Adapters.list(Adapters.obj(Squad1.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getSquads());
      writer.name("tour");
      Adapters.obj(Tour1.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getTour());
      writer.name("liveBroadcast");
      Adapters.nullable(Adapters.obj(LiveBroadcast1.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getLiveBroadcast());
      writer.name("isNotificationSubscribed");
      Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isNotificationSubscribed());
      writer.name("notificationSubscriptions");
      Adapters.nullable(Adapters.list(Adapters.obj(NotificationSubscription1.INSTANCE, false, 1))).toJson(writer, customScalarAdapters, value.getNotificationSubscriptions());
      // Written through the nullable wrapper even when the getter returns null, so every call that
      // completes names all fifteen fields.
      writer.name("foryouContests");
      Adapters.nullable(Adapters.obj(ForyouContests.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getForyouContests());
    }
  }
}
