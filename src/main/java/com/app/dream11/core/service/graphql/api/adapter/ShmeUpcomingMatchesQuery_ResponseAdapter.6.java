/*
 * Converts parts of the upcoming-matches query result between JSON and ShmeUpcomingMatchesQuery
 * objects. Each nested adapter is a stateless singleton reached through INSTANCE, and it pairs a
 * fromJson reader with a toJson writer. To read, fromJson asks the reader which of its
 * RESPONSE_NAMES comes next, decodes that value into a local, and builds the result once the key
 * switch falls to its default branch. Nested objects are handed to other adapters' INSTANCE
 * singletons, for example Match1 handing matchHighlight to MatchHighlight2. Apart from these
 * singletons and the fixed name lists, no adapter keeps any state, so one instance can serve every
 * call.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery;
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
import o.onAddQueueItem;
import o.setSessionActivity;

// Adapts the upcoming matches GraphQL response to and from JSON.
public final class ShmeUpcomingMatchesQuery_ResponseAdapter {

  /**
   * Reads and writes one upcoming match with fourteen keys, six of which must be present for a
   * read to succeed.
   */
  public static final class Match1 implements setSessionActivity<ShmeUpcomingMatchesQuery.Match1> {
    /**
     * The constructor is private, so this is the only instance, and the other adapters reference
     * this field.
     */
    public static final Match1 INSTANCE = new Match1();

    /**
     * The position of each name in this list is the case number fromJson switches on, so
     * reordering, inserting or removing a name means renumbering the cases to match.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(
        new String[]{"id", "name", "startTime", "matchDetail", "contestSummary", "status", "lineupStatus", "isFantasyLiveMatchAvailable", "matchHighlight", "squads", "tour", "liveBroadcast", "isNotificationSubscribed", "notificationSubscriptions"});

    private Match1() {}

    /**
     * Returns the same list object fromJson uses, so what callers see is the exact key order the
     * switch depends on.
     */
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Reads keys until the reader's index falls outside 0–13, then checks the required fields and
     * returns. Only the default branch leaves the loop, either by return or by throw.
     */
    @Override
    public ShmeUpcomingMatchesQuery.Match1 fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      // Every local starts as null, and null is the only signal that a key was never read, which
      // the required-field checks in the default branch rely on.
      Integer id = null;
      String name = null;
      Date startTime = null;
      String matchDetail = null;
      ShmeUpcomingMatchesQuery.ContestSummary2 contestSummary = null;
      MatchStatus status = null;
      RoundLineupStatus lineupStatus = null;
      Boolean isFantasyLiveMatchAvailable = null;
      ShmeUpcomingMatchesQuery.MatchHighlight2 matchHighlight = null;
      List<ShmeUpcomingMatchesQuery.Squad2> squads = null;
      ShmeUpcomingMatchesQuery.Tour3 tour = null;
      ShmeUpcomingMatchesQuery.LiveBroadcast2 liveBroadcast = null;
      Boolean isNotificationSubscribed = null;
      List<ShmeUpcomingMatchesQuery.NotificationSubscription2> notificationSubscriptions = null;
      // The loop has no exit condition of its own; each case reads one value and goes round again,
      // so a key appearing twice simply overwrites the earlier value.
      while (true) {
        // The index returned here is a position in RESPONSE_NAMES; for example, a "status" key
        // sits at position 5 and therefore reaches case 5.
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            // The adapter result is cast to Integer and stays boxed until the constructor call
            // unboxes it, after the null check has passed.
            id = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          }
          case 2: {
            new ContextAware();
            // startTime comes from a static ContextAware call that yields a Date, and toJson
            // writes it back through the matching ContextAware.Instrument call.
            startTime = ContextAware.getEntries(reader, customScalarAdapters);
            break;
          }
          case 3: {
            matchDetail = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          }
          case 4: {
            // The same wrapper chain around ContestSummary2.INSTANCE appears in toJson, and the
            // two must stay identical for a written value to read back the same way.
            contestSummary = (ShmeUpcomingMatchesQuery.ContestSummary2) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) ContestSummary2.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;
          }
          case 5: {
            // status uses the bare MatchStatus adapter, while lineupStatus below wraps its enum
            // adapter in MediaSessionCompat1.Instrument; of the two, only status is required in
            // the default branch.
            status = MatchStatus_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            break;
          }
          case 6: {
            lineupStatus = (RoundLineupStatus) MediaSessionCompat1.Instrument((setSessionActivity) RoundLineupStatus_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            break;
          }
          case 7: {
            isFantasyLiveMatchAvailable = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
            break;
          }
          case 8: {
            matchHighlight = (ShmeUpcomingMatchesQuery.MatchHighlight2) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MatchHighlight2.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;
          }
          case 9: {
            // squads is read with getEntries rather than fromJson, and toJson uses the same
            // getEntries form on the identical chain, so both sides change together.
            squads = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Squad2.INSTANCE, false, 1)).getEntries(reader, customScalarAdapters);
            break;
          }
          case 10: {
            // Unlike contestSummary and liveBroadcast, tour has no outer
            // MediaSessionCompat1.Instrument layer, and it is one of the required fields.
            tour = (ShmeUpcomingMatchesQuery.Tour3) MediaSessionCompat1.InstrumentAction((setSessionActivity) Tour3.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            break;
          }
          case 11: {
            liveBroadcast = (ShmeUpcomingMatchesQuery.LiveBroadcast2) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) LiveBroadcast2.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;
          }
          case 12: {
            isNotificationSubscribed = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
            break;
          }
          case 13: {
            // The outer call returns an untyped value that is cast to a raw List, so the element
            // type rests on NotificationSubscription2 producing
            // ShmeUpcomingMatchesQuery.NotificationSubscription2 values.
            notificationSubscriptions = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) NotificationSubscription2.INSTANCE, false, 1))).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // Required fields: report the missing one and fail.
            if (id == null) {
              // The checks run in list order, so only the first missing field is reported; if both
              // name and tour were absent, "name" is the one named.
              onAddQueueItem.Instrument(reader, "id");
              // This throw only runs if the reporting call returns normally, and it gives the
              // branch an ending the compiler can see.
              throw new KotlinNothingValueException();
            }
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
            // Seven fields pass the required checks above. The other seven, including matchDetail,
            // contestSummary and notificationSubscriptions, may still be null here and are passed
            // on as they are.
            return new ShmeUpcomingMatchesQuery.Match1(id.intValue(), name, startTime, matchDetail, contestSummary, status, lineupStatus, isFantasyLiveMatchAvailable, matchHighlight, squads, tour, liveBroadcast, isNotificationSubscribed, notificationSubscriptions);
          }
        }
      }
    }

    /**
     * Writes all fourteen keys in RESPONSE_NAMES order, each through the same adapter or chain
     * fromJson uses for it, so a written match reads back into equal fields.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        ShmeUpcomingMatchesQuery.Match1 value) throws IOException {
      // Each key name is written first, and then its value is written by the adapter that follows,
      // so the two calls in every pair must stay adjacent and in this order.
      writer.InstrumentAction("id");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
      writer.InstrumentAction("name");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
      writer.InstrumentAction("startTime");
      new ContextAware();
      // The Date goes through ContextAware.Instrument, the write side of the
      // ContextAware.getEntries call in fromJson.
      ContextAware.Instrument(writer, customScalarAdapters, value.getStartTime());
      writer.InstrumentAction("matchDetail");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getMatchDetail());
      writer.InstrumentAction("contestSummary");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) ContestSummary2.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getContestSummary());
      writer.InstrumentAction("status");
      MatchStatus_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getStatus());
      writer.InstrumentAction("lineupStatus");
      MediaSessionCompat1.Instrument((setSessionActivity) RoundLineupStatus_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getLineupStatus());
      writer.InstrumentAction("isFantasyLiveMatchAvailable");
      MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.isFantasyLiveMatchAvailable());
      writer.InstrumentAction("matchHighlight");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MatchHighlight2.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getMatchHighlight());
      writer.InstrumentAction("squads");
      // squads is written with getEntries on the same chain fromJson reads it with, and not with
      // toJson.
      MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Squad2.INSTANCE, false, 1)).getEntries(writer, customScalarAdapters, value.getSquads());
      writer.InstrumentAction("tour");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) Tour3.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getTour());
      writer.InstrumentAction("liveBroadcast");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) LiveBroadcast2.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getLiveBroadcast());
      writer.InstrumentAction("isNotificationSubscribed");
      MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.isNotificationSubscribed());
      writer.InstrumentAction("notificationSubscriptions");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) NotificationSubscription2.INSTANCE, false, 1))).toJson(writer, customScalarAdapters, value.getNotificationSubscriptions());
    }
  }

  /**
   * Reads and writes one subscription entry, where both the name and the options list are
   * required.
   */
  public static final class NotificationSubscription implements setSessionActivity<ShmeUpcomingMatchesQuery.NotificationSubscription> {
    public static final NotificationSubscription INSTANCE = new NotificationSubscription();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(
        new String[]{"name", "notificationSubscriptionOptions"});

    private NotificationSubscription() {}

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.NotificationSubscription fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      // Both locals start null so the default branch can tell which key never appeared.
      String name = null;
      List<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption> notificationSubscriptionOptions = null;
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            // The options list uses the same getEntries form as squads in Match1, with
            // NotificationSubscriptionOption.INSTANCE as the element adapter.
            notificationSubscriptionOptions = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) NotificationSubscriptionOption.INSTANCE, false, 1)).getEntries(reader, customScalarAdapters);
            break;
          }
          default: {
            // The name is checked before the options, so a response missing both reports "name".
            if (name == null) {
              onAddQueueItem.Instrument(reader, "name");
              throw new KotlinNothingValueException();
            }
            if (notificationSubscriptionOptions == null) {
              onAddQueueItem.Instrument(reader, "notificationSubscriptionOptions");
              throw new KotlinNothingValueException();
            }
            return new ShmeUpcomingMatchesQuery.NotificationSubscription(name, notificationSubscriptionOptions);
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        ShmeUpcomingMatchesQuery.NotificationSubscription value) throws IOException {
      writer.InstrumentAction("name");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
      writer.InstrumentAction("notificationSubscriptionOptions");
      // This mirrors the read in fromJson exactly; changing the wrapper chain on one side alone
      // breaks round trips.
      MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) NotificationSubscriptionOption.INSTANCE, false, 1)).getEntries(writer, customScalarAdapters, value.getNotificationSubscriptionOptions());
    }
  }

  /**
   * Reads and writes the paged match list: a required edges list and a required pageInfo object.
   */
  public static final class Matches implements setSessionActivity<ShmeUpcomingMatchesQuery.Matches> {
    public static final Matches INSTANCE = new Matches();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(
        new String[]{"edges", "pageInfo"});

    private Matches() {}

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.Matches fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      List<ShmeUpcomingMatchesQuery.Edge> edges = null;
      ShmeUpcomingMatchesQuery.PageInfo pageInfo = null;
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            // Unlike squads, each Edge element here is wrapped once more in
            // MediaSessionCompat1.Instrument before the list wrapper is applied, and toJson
            // repeats the same three layers.
            edges = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Edge.INSTANCE, false, 1))).getEntries(reader, customScalarAdapters);
            break;
          }
          case 1: {
            // pageInfo goes through the single-layer wrapper that tour uses in Match1, with no
            // outer Instrument, and it is required below.
            pageInfo = (ShmeUpcomingMatchesQuery.PageInfo) MediaSessionCompat1.InstrumentAction((setSessionActivity) PageInfo.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // edges is checked before pageInfo, so when both are absent only "edges" is reported.
            if (edges == null) {
              onAddQueueItem.Instrument(reader, "edges");
              throw new KotlinNothingValueException();
            }
            if (pageInfo == null) {
              onAddQueueItem.Instrument(reader, "pageInfo");
              throw new KotlinNothingValueException();
            }
            return new ShmeUpcomingMatchesQuery.Matches(edges, pageInfo);
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        ShmeUpcomingMatchesQuery.Matches value) throws IOException {
      writer.InstrumentAction("edges");
      // The element chain must match the one fromJson uses on edges, including the inner
      // Instrument layer.
      MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Edge.INSTANCE, false, 1))).getEntries(writer, customScalarAdapters, value.getEdges());
      writer.InstrumentAction("pageInfo");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) PageInfo.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getPageInfo());
    }
  }

  /**
   * Match1 uses this adapter for its optional matchHighlight field, although the text and color
   * inside a highlight are both required.
   */
  public static final class MatchHighlight2 implements setSessionActivity<ShmeUpcomingMatchesQuery.MatchHighlight2> {
    public static final MatchHighlight2 INSTANCE = new MatchHighlight2();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(
        new String[]{"text", "color"});

    private MatchHighlight2() {}

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.MatchHighlight2 fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      // text and color are read with the same string adapter, and both must be present when the
      // default branch runs.
      String text = null;
      String color = null;
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            text = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            color = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            // For a highlight object holding only "color", text is still null here, so "text" is
            // reported and the read fails.
            if (text == null) {
              onAddQueueItem.Instrument(reader, "text");
              throw new KotlinNothingValueException();
            }
            if (color == null) {
              onAddQueueItem.Instrument(reader, "color");
              throw new KotlinNothingValueException();
            }
            return new ShmeUpcomingMatchesQuery.MatchHighlight2(text, color);
          }
        }
      }
    }

    /**
     * Writes text and then color, the same order as RESPONSE_NAMES, with no null check because
     * both fields were required when read.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        ShmeUpcomingMatchesQuery.MatchHighlight2 value) throws IOException {
      writer.InstrumentAction("text");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getText());
      writer.InstrumentAction("color");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getColor());
    }
  }

  /**
   * Has the same keys, read logic and checks as MatchHighlight2 but builds
   * ShmeUpcomingMatchesQuery.MatchHighlight1, so a key change in one adapter does not carry over
   * to the others.
   */
  public static final class MatchHighlight1 implements setSessionActivity<ShmeUpcomingMatchesQuery.MatchHighlight1> {
    public static final MatchHighlight1 INSTANCE = new MatchHighlight1();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(
        new String[]{"text", "color"});

    private MatchHighlight1() {}

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.MatchHighlight1 fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      // As in the other highlight adapters, null means the key was not read, and the default
      // branch fails on either field.
      String text = null;
      String color = null;
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            text = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            color = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            if (text == null) {
              onAddQueueItem.Instrument(reader, "text");
              throw new KotlinNothingValueException();
            }
            if (color == null) {
              onAddQueueItem.Instrument(reader, "color");
              throw new KotlinNothingValueException();
            }
            return new ShmeUpcomingMatchesQuery.MatchHighlight1(text, color);
          }
        }
      }
    }

    /**
     * Writes text and then color through the string adapter that fromJson reads them with.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        ShmeUpcomingMatchesQuery.MatchHighlight1 value) throws IOException {
      writer.InstrumentAction("text");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getText());
      writer.InstrumentAction("color");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getColor());
    }
  }

  /**
   * This is the third adapter for the text and color pair, and the only difference is that it
   * builds ShmeUpcomingMatchesQuery.MatchHighlight.
   */
  public static final class MatchHighlight implements setSessionActivity<ShmeUpcomingMatchesQuery.MatchHighlight> {
    public static final MatchHighlight INSTANCE = new MatchHighlight();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(
        new String[]{"text", "color"});

    private MatchHighlight() {}

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.MatchHighlight fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      String text = null;
      String color = null;
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            text = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            color = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          }
          // Reaching this branch with text or color unread ends the read with a report naming the
          // first missing key.
          default: {
            if (text == null) {
              onAddQueueItem.Instrument(reader, "text");
              throw new KotlinNothingValueException();
            }
            if (color == null) {
              onAddQueueItem.Instrument(reader, "color");
              throw new KotlinNothingValueException();
            }
            return new ShmeUpcomingMatchesQuery.MatchHighlight(text, color);
          }
        }
      }
    }

    /**
     * Writes both keys in list order, matching what fromJson expects when it reads them back.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        ShmeUpcomingMatchesQuery.MatchHighlight value) throws IOException {
      writer.InstrumentAction("text");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getText());
      writer.InstrumentAction("color");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getColor());
    }
  }
}
