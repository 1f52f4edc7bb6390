/*
 * Turns a JSON response into DynamicContestChatCardQuery model objects and writes those objects
 * back as JSON. Data reads the single contest field through Contest. Contest hands each nested
 * object to its own adapter here: SameTeamRefund (which uses RefundTag), MyTeam (which passes the
 * same object on to the ContestTeams fragment adapter), EntryFee, EffectiveEntryFee, Tour and
 * Match, plus the shared ContestCategory and MatchStatus adapters. Every adapter is a stateless
 * singleton that keeps its reads in local variables. Each fromJson matches names by their position
 * in RESPONSE_NAMES and checks required fields before building; each toJson writes fields in that
 * list order.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.DynamicContestChatCardQuery;
import com.app.dream11.core.service.graphql.api.fragment.ContestTeams;
import com.app.dream11.core.service.graphql.api.fragment.ContestTeamsImpl_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.ContestCategory;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.core.service.graphql.api.type.adapter.ContestCategory_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.MatchStatus_ResponseAdapter;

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

/**
 * Holds only the nested adapters and carries no state of its own; the private constructor leaves
 * INSTANCE as its only object.
 */
public final class DynamicContestChatCardQuery_ResponseAdapter {
  public static final DynamicContestChatCardQuery_ResponseAdapter INSTANCE = new DynamicContestChatCardQuery_ResponseAdapter();

  private DynamicContestChatCardQuery_ResponseAdapter() {
  }

  /**
   * Reads and writes the contest object, the widest object in this response, with fifteen known
   * fields, eight of them required.
   */
  public static final class Contest implements setSessionActivity<DynamicContestChatCardQuery.Contest> {
    public static final Contest INSTANCE = new Contest();

    /**
     * A name's position in this list is its case number in fromJson: index 0 is sameTeamRefund and
     * index 14 is match. Inserting or reordering a name shifts every later case, so the switch
     * must change with it, and toJson writes fields in this same order.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"sameTeamRefund",
        "myTeams", "id", "contestCategory", "entryFee", "tour", "isMultipleEntry", "currentSize",
        "maxAllowedTeams", "joinedTeamsCount", "hasJoined", "contestSize", "prizeDisplayText",
        "effectiveEntryFee", "match"});

    private Contest() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Asks reader.valueOf for one field name at a time and decodes each known field into a local.
     * Fields may arrive in any order, and a repeated field overwrites the earlier value. Any
     * result outside 0 to 14 falls to the default branch, which validates the fields and builds
     * the result.
     */
    @Override
    public DynamicContestChatCardQuery.Contest fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      // Every local starts as null so the default branch can tell which fields never arrived. The
      // seven fields with no later check (sameTeamRefund, myTeams, id, maxAllowedTeams,
      // joinedTeamsCount, prizeDisplayText, effectiveEntryFee) can reach the constructor as null.
      String id = null;
      DynamicContestChatCardQuery.Tour tour = null;
      List<DynamicContestChatCardQuery.MyTeam> myTeams = null;
      DynamicContestChatCardQuery.SameTeamRefund sameTeamRefund = null;
      ContestCategory contestCategory = null;
      DynamicContestChatCardQuery.EntryFee entryFee = null;
      Integer contestSize = null;
      Integer maxAllowedTeams = null;
      Integer joinedTeamsCount = null;
      Integer currentSize = null;
      Boolean hasJoined = null;
      Boolean isMultipleEntry = null;
      String prizeDisplayText = null;
      DynamicContestChatCardQuery.Match match = null;
      DynamicContestChatCardQuery.EffectiveEntryFee effectiveEntryFee = null;
      // The loop ends only through the default branch, by its return or one of its throws; each
      // case breaks back here to read the next name.
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            // Uses the same adapter chain as the sameTeamRefund step in toJson, so both directions
            // treat this field the same way.
            sameTeamRefund = (DynamicContestChatCardQuery.SameTeamRefund) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) SameTeamRefund.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
          } break;
          case 1: {
            // The cast to List shows that the outer wrappers produce a list whose elements each
            // come from MyTeam.INSTANCE. Every team therefore passes through MyTeam.fromJson and
            // its rewind step.
            myTeams = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MyTeam.INSTANCE, true))).fromJson(reader, customScalarAdapters);
          } break;
          case 2: {
            // id uses the same adapter as prizeDisplayText and has no check below, so a contest
            // without an id is still built, with a null id.
            id = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
          } break;
          case 3: {
            // Decoded by the shared ContestCategory adapter; it is the first required field the
            // default branch checks.
            contestCategory = ContestCategory_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
          } break;
          case 4: {
            // EntryFee requires its own amount, so an entryFee object without one fails inside
            // that adapter before the checks here run.
            entryFee = (DynamicContestChatCardQuery.EntryFee) MediaSessionCompat1.InstrumentAction((setSessionActivity) EntryFee.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
          } break;
          case 5: {
            // Tour requires a name inside, so a tour object without it fails in Tour.fromJson and
            // ends this read as well.
            tour = (DynamicContestChatCardQuery.Tour) MediaSessionCompat1.InstrumentAction((setSessionActivity) Tour.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
          } break;
          case 6: {
            // isMultipleEntry and hasJoined share this Boolean adapter; both are required and are
            // unboxed when the object is built.
            isMultipleEntry = MediaSessionCompat1.values.fromJson(reader, customScalarAdapters);
          } break;
          case 7: {
            // currentSize and contestSize read through getEntries, the adapter Match.id also uses,
            // and both are required.
            currentSize = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
          } break;
          case 8: {
            // maxAllowedTeams and joinedTeamsCount use ahb and have no null check below, so they
            // reach the constructor as boxed Integers that may be null.
            maxAllowedTeams = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
          } break;
          case 9: {
            joinedTeamsCount = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
          } break;
          case 10: {
            hasJoined = MediaSessionCompat1.values.fromJson(reader, customScalarAdapters);
          } break;
          case 11: {
            contestSize = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
          } break;
          case 12: {
            // Optional text read with the same adapter as id; it is passed on as null when absent.
            prizeDisplayText = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
          } break;
          case 13: {
            // Built with the same chain shape as sameTeamRefund. Unlike entryFee it has no check
            // below, so a contest can be built without it, but an effectiveEntryFee object that is
            // present still needs its amount.
            effectiveEntryFee = (DynamicContestChatCardQuery.EffectiveEntryFee) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) EffectiveEntryFee.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
          } break;
          case 14: {
            // Match requires id, startTime and status inside; the match field itself is the last
            // required field checked below.
            match = (DynamicContestChatCardQuery.Match) MediaSessionCompat1.InstrumentAction((setSessionActivity) Match.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
          } break;
          default: {
            // No more known fields: required ones must be present
            if (contestCategory == null) {
              // The checks run in a fixed order, so when several required fields are missing only
              // the first is named. For example, with both tour and match absent, "tour" is
              // reported. The throw after each onAddQueueItem.Instrument call runs only if that
              // call returns, so no object is ever built without the field.
              onAddQueueItem.Instrument(reader, "contestCategory");
              throw new KotlinNothingValueException();
            }
            if (entryFee == null) {
              onAddQueueItem.Instrument(reader, "entryFee");
              throw new KotlinNothingValueException();
            }
            if (tour == null) {
              onAddQueueItem.Instrument(reader, "tour");
              throw new KotlinNothingValueException();
            }
            if (isMultipleEntry == null) {
              onAddQueueItem.Instrument(reader, "isMultipleEntry");
              throw new KotlinNothingValueException();
            }
            if (currentSize == null) {
              onAddQueueItem.Instrument(reader, "currentSize");
              throw new KotlinNothingValueException();
            }
            if (hasJoined == null) {
              onAddQueueItem.Instrument(reader, "hasJoined");
              throw new KotlinNothingValueException();
            }
            if (contestSize == null) {
              onAddQueueItem.Instrument(reader, "contestSize");
              throw new KotlinNothingValueException();
            }
            if (match == null) {
              onAddQueueItem.Instrument(reader, "match");
              throw new KotlinNothingValueException();
            }
            // The null checks above ensure that the four unboxed values (isMultipleEntry,
            // currentSize, hasJoined, contestSize) are present. The arguments follow the
            // RESPONSE_NAMES order.
            return new DynamicContestChatCardQuery.Contest(sameTeamRefund, myTeams, id, contestCategory, entryFee, tour, isMultipleEntry.booleanValue(), currentSize.intValue(), maxAllowedTeams, joinedTeamsCount, hasJoined.booleanValue(), contestSize.intValue(), prizeDisplayText, effectiveEntryFee, match);
          }
        }
      }
    }

    /**
     * Writes all fifteen fields in RESPONSE_NAMES order, optional ones included, and passes each
     * name to writer.InstrumentAction just before its value. Each value goes through the same
     * adapter or chain that fromJson uses for it, so any change on one side needs the same change
     * on the other.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        DynamicContestChatCardQuery.Contest value) throws IOException {
      writer.InstrumentAction("sameTeamRefund");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) SameTeamRefund.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getSameTeamRefund());
      writer.InstrumentAction("myTeams");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MyTeam.INSTANCE, true))).toJson(writer, customScalarAdapters, value.getMyTeams());
      writer.InstrumentAction("id");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getId());
      writer.InstrumentAction("contestCategory");
      ContestCategory_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getContestCategory());
      writer.InstrumentAction("entryFee");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) EntryFee.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getEntryFee());
      writer.InstrumentAction("tour");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) Tour.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getTour());
      writer.InstrumentAction("isMultipleEntry");
      MediaSessionCompat1.values.toJson(writer, customScalarAdapters, value.isMultipleEntry());
      writer.InstrumentAction("currentSize");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getCurrentSize());
      writer.InstrumentAction("maxAllowedTeams");
      MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getMaxAllowedTeams());
      writer.InstrumentAction("joinedTeamsCount");
      MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getJoinedTeamsCount());
      writer.InstrumentAction("hasJoined");
      MediaSessionCompat1.values.toJson(writer, customScalarAdapters, value.getHasJoined());
      writer.InstrumentAction("contestSize");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getContestSize());
      writer.InstrumentAction("prizeDisplayText");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getPrizeDisplayText());
      writer.InstrumentAction("effectiveEntryFee");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) EffectiveEntryFee.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getEffectiveEntryFee());
      writer.InstrumentAction("match");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) Match.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getMatch());
    }
  }

  /**
   * Top-level result, holding the single required contest field.
   */
  public static final class Data implements setSessionActivity<DynamicContestChatCardQuery.Data> {
    public static final Data INSTANCE = new Data();

    /**
     * A one-name list, so a valueOf result of 0 means the contest field.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("contest");

    private Data() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Keeps reading while the next name is contest, so a repeated contest keeps the last one read.
     * Any other result ends the loop, and the field is then required.
     */
    @Override
    public DynamicContestChatCardQuery.Data fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      DynamicContestChatCardQuery.Contest contest = null;
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        contest = (DynamicContestChatCardQuery.Contest) MediaSessionCompat1.InstrumentAction((setSessionActivity) Contest.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
      }
      // An object with no contest field stops here, with "contest" as the name passed.
      if (contest == null) {
        onAddQueueItem.Instrument(reader, "contest");
        throw new KotlinNothingValueException();
      }
      return new DynamicContestChatCardQuery.Data(contest);
    }

    /**
     * Writes only the contest field, using the same wrapped Contest adapter as fromJson.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        DynamicContestChatCardQuery.Data value) throws IOException {
      writer.InstrumentAction("contest");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) Contest.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getContest());
    }
  }

  /**
   * Has the same shape as EntryFee: one required Double amount, read and written by the valueOf
   * adapter.
   */
  public static final class EffectiveEntryFee implements setSessionActivity<DynamicContestChatCardQuery.EffectiveEntryFee> {
    public static final EffectiveEntryFee INSTANCE = new EffectiveEntryFee();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("amount");

    private EffectiveEntryFee() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public DynamicContestChatCardQuery.EffectiveEntryFee fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      // Boxed so that null can mark a missing amount; an object with no amount fails at the check
      // below rather than producing 0.0.
      Double amount = null;
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        amount = (Double) MediaSessionCompat1.valueOf.fromJson(reader, customScalarAdapters);
      }
      if (amount == null) {
        onAddQueueItem.Instrument(reader, "amount");
        throw new KotlinNothingValueException();
      }
      // doubleValue runs only after the null check, so an amount is always present at this point.
      return new DynamicContestChatCardQuery.EffectiveEntryFee(amount.doubleValue());
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        DynamicContestChatCardQuery.EffectiveEntryFee value) throws IOException {
      writer.InstrumentAction("amount");
      MediaSessionCompat1.valueOf.toJson(writer, customScalarAdapters, value.getAmount());
    }
  }

  /**
   * Same layout as EffectiveEntryFee, but it builds a different model type, so each keeps its own
   * adapter.
   */
  public static final class EntryFee implements setSessionActivity<DynamicContestChatCardQuery.EntryFee> {
    public static final EntryFee INSTANCE = new EntryFee();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("amount");

    private EntryFee() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public DynamicContestChatCardQuery.EntryFee fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      Double amount = null;
      // If amount appears twice, for example 10.0 and then 25.0, the loop keeps 25.0.
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        amount = (Double) MediaSessionCompat1.valueOf.fromJson(reader, customScalarAdapters);
      }
      if (amount == null) {
        onAddQueueItem.Instrument(reader, "amount");
        throw new KotlinNothingValueException();
      }
      return new DynamicContestChatCardQuery.EntryFee(amount.doubleValue());
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        DynamicContestChatCardQuery.EntryFee value) throws IOException {
      writer.InstrumentAction("amount");
      MediaSessionCompat1.valueOf.toJson(writer, customScalarAdapters, value.getAmount());
    }
  }

  /**
   * Reads the match summary, where all three fields are required.
   */
  public static final class Match implements setSessionActivity<DynamicContestChatCardQuery.Match> {
    public static final Match INSTANCE = new Match();

    /**
     * Indexes 0, 1 and 2 map to id, startTime and status in the switch below.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"id", "startTime",
        "status"});

    private Match() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Uses the same loop pattern as Contest.fromJson: each case stores a value, and any other
     * valueOf result leads to validation and the build.
     */
    @Override
    public DynamicContestChatCardQuery.Match fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      Integer id = null;
      Date startTime = null;
      MatchStatus status = null;
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            id = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
          } break;
          case 1: {
            new ContextAware();
            // startTime comes back as a Date from the static ContextAware.getEntries. toJson
            // writes it with ContextAware.Instrument, so those two calls form the pair for this
            // field.
            startTime = ContextAware.getEntries(reader, customScalarAdapters);
          } break;
          case 2: {
            status = MatchStatus_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
          } break;
          default: {
            // The fields are checked in the order id, startTime, status, and the first missing one
            // is the name reported.
            if (id == null) {
              onAddQueueItem.Instrument(reader, "id");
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
            // intValue runs only after id has passed its null check.
            return new DynamicContestChatCardQuery.Match(id.intValue(), startTime, status);
          }
        }
      }
    }

    /**
     * Writes id, startTime and status in list order, each through the adapter that read it.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        DynamicContestChatCardQuery.Match value) throws IOException {
      writer.InstrumentAction("id");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
      writer.InstrumentAction("startTime");
      new ContextAware();
      ContextAware.Instrument(writer, customScalarAdapters, value.getStartTime());
      writer.InstrumentAction("status");
      MatchStatus_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getStatus());
    }
  }

  /**
   * Reads a team entry whose fields are split between __typename, read here, and the ContestTeams
   * fragment, both taken from the same JSON object.
   */
  public static final class MyTeam implements setSessionActivity<DynamicContestChatCardQuery.MyTeam> {
    public static final MyTeam INSTANCE = new MyTeam();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("__typename");

    private MyTeam() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public DynamicContestChatCardQuery.MyTeam fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      String __typename = null;
      // This pass keeps only __typename; the rest of the object is read again by the fragment
      // adapter after the rewind below.
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        __typename = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
      }
      // Rewind so the fragment adapter reads the same object
      reader.mapFromInt();
      // The fragment adapter parses the rewound object and returns its ContestTeams part. Because
      // this runs before the __typename check, a failure while reading the fragment is raised
      // before a missing __typename is reported.
      ContestTeams contestTeams = ContestTeamsImpl_ResponseAdapter.ContestTeams.INSTANCE.fromJson(reader, customScalarAdapters);
      if (__typename == null) {
        onAddQueueItem.Instrument(reader, "__typename");
        throw new KotlinNothingValueException();
      }
      // The model holds both parts read from the one object: the type name and the fragment data.
      return new DynamicContestChatCardQuery.MyTeam(__typename, contestTeams);
    }

    /**
     * Writes __typename and then lets the fragment adapter continue with the same writer; no
     * object boundary is written between the two here, matching the single object that fromJson
     * reads twice.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        DynamicContestChatCardQuery.MyTeam value) throws IOException {
      writer.InstrumentAction("__typename");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.get__typename());
      ContestTeamsImpl_ResponseAdapter.ContestTeams.INSTANCE.toJson(writer, customScalarAdapters, value.getContestTeams());
    }
  }

  /**
   * Both label and message are optional. The default branch builds the tag from whatever was
   * found, using null for any absent field, and never fails on a missing one.
   */
  public static final class RefundTag implements setSessionActivity<DynamicContestChatCardQuery.RefundTag> {
    public static final RefundTag INSTANCE = new RefundTag();

    /**
     * Index 0 maps to label and index 1 to message in the switch below.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"label", "message"});

    private RefundTag() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public DynamicContestChatCardQuery.RefundTag fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      String label = null;
      String message = null;
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            label = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
          } break;
          case 1: {
            message = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
          } break;
          default:
            return new DynamicContestChatCardQuery.RefundTag(label, message);
        }
      }
    }

    /**
     * Writes label and then message through aha, the same adapter that read them.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        DynamicContestChatCardQuery.RefundTag value) throws IOException {
      writer.InstrumentAction("label");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getLabel());
      writer.InstrumentAction("message");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getMessage());
    }
  }

  /**
   * Holds an optional refundTag; with no refundTag in the JSON the object is still built, holding
   * null.
   */
  public static final class SameTeamRefund implements setSessionActivity<DynamicContestChatCardQuery.SameTeamRefund> {
    public static final SameTeamRefund INSTANCE = new SameTeamRefund();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("refundTag");

    private SameTeamRefund() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public DynamicContestChatCardQuery.SameTeamRefund fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      DynamicContestChatCardQuery.RefundTag refundTag = null;
      // RefundTag is wrapped the same way here as in toJson, so both directions handle the field
      // alike.
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        refundTag = (DynamicContestChatCardQuery.RefundTag) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) RefundTag.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
      }
      return new DynamicContestChatCardQuery.SameTeamRefund(refundTag);
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        DynamicContestChatCardQuery.SameTeamRefund value) throws IOException {
      writer.InstrumentAction("refundTag");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) RefundTag.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getRefundTag());
    }
  }

  /**
   * Reads a single required name through BuildConfig, the same adapter MyTeam uses for __typename.
   */
  public static final class Tour implements setSessionActivity<DynamicContestChatCardQuery.Tour> {
    public static final Tour INSTANCE = new Tour();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("name");

    private Tour() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public DynamicContestChatCardQuery.Tour fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      String name = null;
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
      }
      // A tour object without a name stops here, and that in turn ends Contest.fromJson before its
      // own required-field checks run.
      if (name == null) {
        onAddQueueItem.Instrument(reader, "name");
        throw new KotlinNothingValueException();
      }
      return new DynamicContestChatCardQuery.Tour(name);
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        DynamicContestChatCardQuery.Tour value) throws IOException {
      // Writes only the name field, through the same BuildConfig adapter that fromJson reads it
      // with.
      writer.InstrumentAction("name");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
    }
  }
}
