/*
 * Converts between JSON and the ShmeUpcomingMatchesQuery Data and DisplayContest objects, using
 * one singleton adapter per type that keeps no instance state. Each fromJson loops on
 * reader.valueOf(RESPONSE_NAMES), which yields the list position of the next field, and stores
 * each value in a local. Any other result ends the loop: the required fields are checked and the
 * object is built. Nested objects go to other adapters' INSTANCE objects through
 * MediaSessionCompat1 wrappers: Data hands its site to Site, and DisplayContest hands fields to
 * PrizeAmount, WinnerBreakup, EntryFee, Match and others. toJson walks the same fields in list
 * order, writing each name and then its value.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery;
import com.app.dream11.core.service.graphql.api.type.Behaviour;
import com.app.dream11.core.service.graphql.api.type.ContestCategory;
import com.app.dream11.core.service.graphql.api.type.adapter.Behaviour_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.ContestCategory_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;
import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.onAddQueueItem;
import o.setSessionActivity;

/*
 * Response adapters that read and write the fields of the ShmeUpcomingMatchesQuery types.
 */
public final class ShmeUpcomingMatchesQuery_ResponseAdapter {

  /**
   * Adapter for the query's root object, which has exactly one field, site; the private
   * constructor makes INSTANCE the only object of this class.
   */
  public static final class Data implements setSessionActivity<ShmeUpcomingMatchesQuery.Data> {
    /**
     * One shared object serves every read and write, since the class holds only static final
     * fields.
     */
    public static final ShmeUpcomingMatchesQuery_ResponseAdapter.Data INSTANCE = new ShmeUpcomingMatchesQuery_ResponseAdapter.Data();

    /**
     * The list holds only "site", so index 0 is the only case fromJson handles, and that position
     * must stay in step with the case number.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("site");

    private Data() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Reads the root object. It returns only when site was read, and otherwise ends through the
     * missing-field report.
     */
    @Override
    public ShmeUpcomingMatchesQuery.Data fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      // Stays null until a site key is read, so null at the end of the object means no value was
      // stored.
      ShmeUpcomingMatchesQuery.Site site = null;
      while (true) {
        // Any result other than 0, including the end of the object, falls to default, so the loop
        // leaves only through the return or the throw.
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            // The nested value goes through Site.INSTANCE wrapped by
            // MediaSessionCompat1.InstrumentAction with false and 1, the same wrapping toJson
            // uses. A repeated site key overwrites the earlier value.
            site = (ShmeUpcomingMatchesQuery.Site) MediaSessionCompat1.InstrumentAction((setSessionActivity) Site.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            break;
          default:
            // Reports the missing required field; the call does not return normally.
            if (site == null) {
              onAddQueueItem.Instrument(reader, "site");
              throw new KotlinNothingValueException();
            }
            // Reached only with a non-null site, so a Data is never built from a partial object.
            return new ShmeUpcomingMatchesQuery.Data(site);
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        ShmeUpcomingMatchesQuery.Data value) throws IOException {
      // The field name is written first, then the value through the same Site wrapper used when
      // reading.
      writer.InstrumentAction("site");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) Site.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getSite());
    }
  }

  /**
   * Adapter for one contest entry with 31 fields: fromJson reads them in whatever order the JSON
   * gives, and toJson writes them in list order.
   */
  public static final class DisplayContest implements setSessionActivity<ShmeUpcomingMatchesQuery.DisplayContest> {
    public static final ShmeUpcomingMatchesQuery_ResponseAdapter.DisplayContest INSTANCE = new ShmeUpcomingMatchesQuery_ResponseAdapter.DisplayContest();

    /**
     * Each name's position is its case number in fromJson: _id is 0, contestType is 4 and match is
     * 30. Inserting or moving a name without renumbering the cases would store values in the wrong
     * locals.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(
        new String[] {
          "_id",
          "isInfiniteEntry",
          "currentPrizeDisplayText",
          "isBulkJoinEnabled",
          "contestType",
          "contestName",
          "numberOfWinners",
          "prizeAmount",
          "winnerBreakup",
          "currentPrizeAmount",
          "hasJoined",
          "contestSize",
          "currentSize",
          "entryFee",
          "id",
          "isFreeEntry",
          "site",
          "contestCategory",
          "teamName",
          "prizeDisplayText",
          "behaviour",
          "isPartnerContest",
          "effectiveEntryFee",
          "winnerPercent",
          "inviteCode",
          "explanation",
          "joinedTeamsCount",
          "maxAllowedTeams",
          "isMultipleEntry",
          "isGuaranteed",
          "match"
        }
    );

    private DisplayContest() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Reads one contest object. Only fields with a null check in default are required, and every
     * other local reaches the constructor as read or as null.
     */
    @Override
    public ShmeUpcomingMatchesQuery.DisplayContest fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      // Every local starts null, so after the loop null means no value was stored for that key.
      String _id = null;
      Boolean isInfiniteEntry = null;
      String currentPrizeDisplayText = null;
      Boolean isBulkJoinEnabled = null;
      String contestType = null;
      String contestName = null;
      // Declared as Number, but the stored value is always the Integer cast from the adapter
      // result, and intValue() unboxes it only after the null check.
      Number numberOfWinners = null;
      ShmeUpcomingMatchesQuery.PrizeAmount prizeAmount = null;
      List winnerBreakup = null;
      ShmeUpcomingMatchesQuery.CurrentPrizeAmount currentPrizeAmount = null;
      Boolean hasJoined = null;
      Number contestSize = null;
      Number currentSize = null;
      ShmeUpcomingMatchesQuery.EntryFee entryFee = null;
      String id = null;
      Boolean isFreeEntry = null;
      String site = null;
      ContestCategory contestCategory = null;
      String teamName = null;
      String prizeDisplayText = null;
      Behaviour behaviour = null;
      Boolean isPartnerContest = null;
      ShmeUpcomingMatchesQuery.EffectiveEntryFee effectiveEntryFee = null;
      Number winnerPercent = null;
      String inviteCode = null;
      String explanation = null;
      Integer joinedTeamsCount = null;
      Integer maxAllowedTeams = null;
      Boolean isMultipleEntry = null;
      Boolean isGuaranteed = null;
      ShmeUpcomingMatchesQuery.Match match = null;
      while (true) {
        // A key such as "contestType" yields index 4 and lands in case 4. Any result outside 0 to
        // 30 goes to default, which either returns the built object or throws.
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            // _id, currentPrizeDisplayText, contestName, id, teamName, prizeDisplayText and
            // explanation are all read with MediaSessionCompat1.aha, and none of them is checked
            // for null before construction.
            _id = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            // The five Boolean fields read with MediaSessionCompat1.values are each required in
            // default. The two read with aga, isBulkJoinEnabled and isPartnerContest, are passed
            // on even when null.
            isInfiniteEntry = MediaSessionCompat1.values.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            currentPrizeDisplayText = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            isBulkJoinEnabled = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
            break;
          case 4:
            // contestType, site and inviteCode are read with MediaSessionCompat1.BuildConfig, and
            // all three are required in default.
            contestType = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 5:
            contestName = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 6:
            // numberOfWinners, contestSize, currentSize and winnerPercent share the getEntries
            // adapter with this Integer cast, and all four are required.
            numberOfWinners = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
            break;
          case 7:
            // prizeAmount, entryFee and match use only the InstrumentAction wrapper with false and
            // 1 and are required. currentPrizeAmount and effectiveEntryFee add an outer
            // MediaSessionCompat1.Instrument and are not checked.
            prizeAmount = (ShmeUpcomingMatchesQuery.PrizeAmount) MediaSessionCompat1.InstrumentAction((setSessionActivity) PrizeAmount.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            break;
          case 8:
            // The WinnerBreakup.INSTANCE adapter is wrapped three times: InstrumentAction with
            // false and 1, InstrumentAction again, then Instrument. The result is cast to a raw
            // List and is not null-checked, and toJson uses the same chain.
            winnerBreakup = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) WinnerBreakup.INSTANCE, false, 1))).fromJson(reader, customScalarAdapters);
            break;
          case 9:
            currentPrizeAmount = (ShmeUpcomingMatchesQuery.CurrentPrizeAmount) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) CurrentPrizeAmount.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;
          case 10:
            hasJoined = MediaSessionCompat1.values.fromJson(reader, customScalarAdapters);
            break;
          case 11:
            contestSize = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
            break;
          case 12:
            currentSize = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
            break;
          case 13:
            entryFee = (ShmeUpcomingMatchesQuery.EntryFee) MediaSessionCompat1.InstrumentAction((setSessionActivity) EntryFee.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            break;
          case 14:
            id = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 15:
            isFreeEntry = MediaSessionCompat1.values.fromJson(reader, customScalarAdapters);
            break;
          case 16:
            site = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 17:
            // The category is read by ContestCategory_ResponseAdapter directly, with no wrapper,
            // and is required in default.
            contestCategory = ContestCategory_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            break;
          case 18:
            teamName = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 19:
            prizeDisplayText = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 20:
            // Unlike contestCategory, behaviour passes through MediaSessionCompat1.Instrument and
            // is not checked for null.
            behaviour = (Behaviour) MediaSessionCompat1.Instrument((setSessionActivity) Behaviour_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            break;
          case 21:
            isPartnerContest = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
            break;
          case 22:
            effectiveEntryFee = (ShmeUpcomingMatchesQuery.EffectiveEntryFee) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) EffectiveEntryFee.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;
          case 23:
            winnerPercent = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
            break;
          case 24:
            inviteCode = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 25:
            explanation = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 26:
            // joinedTeamsCount and maxAllowedTeams use ahb and stay boxed Integers with no
            // unboxing, so either may reach the constructor as null.
            joinedTeamsCount = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
            break;
          case 27:
            maxAllowedTeams = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
            break;
          case 28:
            isMultipleEntry = MediaSessionCompat1.values.fromJson(reader, customScalarAdapters);
            break;
          case 29:
            isGuaranteed = MediaSessionCompat1.values.fromJson(reader, customScalarAdapters);
            break;
          case 30:
            match = (ShmeUpcomingMatchesQuery.Match) MediaSessionCompat1.InstrumentAction((setSessionActivity) Match.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            break;
          default:
            // Every required field must have been read; a missing one is reported and does not return.
            if (isInfiniteEntry == null) {
              onAddQueueItem.Instrument(reader, "isInfiniteEntry");
              throw new KotlinNothingValueException();
            }

            // Unboxing runs only after the null check; calling booleanValue() on a missing field
            // would raise NullPointerException instead of naming the field.
            boolean isInfiniteEntryValue = isInfiniteEntry.booleanValue();
            // The checks run in a fixed order, so when several required fields are absent only the
            // first in this sequence is named. If both contestType and match are missing,
            // contestType is reported.
            if (contestType == null) {
              onAddQueueItem.Instrument(reader, "contestType");
              throw new KotlinNothingValueException();
            }

            if (numberOfWinners == null) {
              onAddQueueItem.Instrument(reader, "numberOfWinners");
              throw new KotlinNothingValueException();
            }

            // intValue() yields the int the constructor takes; contestSize, currentSize and
            // winnerPercent follow the same pattern below.
            int numberOfWinnersValue = numberOfWinners.intValue();
            if (prizeAmount == null) {
              onAddQueueItem.Instrument(reader, "prizeAmount");
              throw new KotlinNothingValueException();
            }

            if (hasJoined == null) {
              onAddQueueItem.Instrument(reader, "hasJoined");
              throw new KotlinNothingValueException();
            }

            boolean hasJoinedValue = hasJoined.booleanValue();
            if (contestSize == null) {
              onAddQueueItem.Instrument(reader, "contestSize");
              throw new KotlinNothingValueException();
            }

            int contestSizeValue = contestSize.intValue();
            if (currentSize == null) {
              onAddQueueItem.Instrument(reader, "currentSize");
              throw new KotlinNothingValueException();
            }

            int currentSizeValue = currentSize.intValue();
            if (entryFee == null) {
              onAddQueueItem.Instrument(reader, "entryFee");
              throw new KotlinNothingValueException();
            }

            if (isFreeEntry == null) {
              onAddQueueItem.Instrument(reader, "isFreeEntry");
              throw new KotlinNothingValueException();
            }

            boolean isFreeEntryValue = isFreeEntry.booleanValue();
            // This site is a string field of the contest read with BuildConfig, separate from the
            // nested Site object handled in Data.
            if (site == null) {
              onAddQueueItem.Instrument(reader, "site");
              throw new KotlinNothingValueException();
            }

            if (contestCategory == null) {
              onAddQueueItem.Instrument(reader, "contestCategory");
              throw new KotlinNothingValueException();
            }

            if (winnerPercent == null) {
              onAddQueueItem.Instrument(reader, "winnerPercent");
              throw new KotlinNothingValueException();
            }

            int winnerPercentValue = winnerPercent.intValue();
            if (inviteCode == null) {
              onAddQueueItem.Instrument(reader, "inviteCode");
              throw new KotlinNothingValueException();
            }

            if (isMultipleEntry == null) {
              onAddQueueItem.Instrument(reader, "isMultipleEntry");
              throw new KotlinNothingValueException();
            }

            boolean isMultipleEntryValue = isMultipleEntry.booleanValue();
            if (isGuaranteed == null) {
              onAddQueueItem.Instrument(reader, "isGuaranteed");
              throw new KotlinNothingValueException();
            }

            boolean isGuaranteedValue = isGuaranteed.booleanValue();
            if (match == null) {
              onAddQueueItem.Instrument(reader, "match");
              throw new KotlinNothingValueException();
            }
            // The arguments follow RESPONSE_NAMES order, mixing unboxed required values with
            // nullable locals. Neighbours such as contestSize and currentSize share a type, so
            // swapping them here would compile but exchange their values.
            return new ShmeUpcomingMatchesQuery.DisplayContest(_id, isInfiniteEntryValue, currentPrizeDisplayText, isBulkJoinEnabled, contestType, contestName, numberOfWinnersValue, prizeAmount, winnerBreakup, currentPrizeAmount, hasJoinedValue, contestSizeValue, currentSizeValue, entryFee, id, isFreeEntryValue, site, contestCategory, teamName, prizeDisplayText, behaviour, isPartnerContest, effectiveEntryFee, winnerPercentValue, inviteCode, explanation, joinedTeamsCount, maxAllowedTeams, isMultipleEntryValue, isGuaranteedValue, match);
        }
      }
    }

    /**
     * Writes one contest. Each field name goes to writer.InstrumentAction before its value goes
     * through the adapter that fromJson uses for that field.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        ShmeUpcomingMatchesQuery.DisplayContest value) throws IOException {
      writer.InstrumentAction("_id");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.get_id());
      writer.InstrumentAction("isInfiniteEntry");
      MediaSessionCompat1.values.toJson(writer, customScalarAdapters, value.isInfiniteEntry());
      writer.InstrumentAction("currentPrizeDisplayText");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getCurrentPrizeDisplayText());
      writer.InstrumentAction("isBulkJoinEnabled");
      MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.isBulkJoinEnabled());
      writer.InstrumentAction("contestType");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getContestType());
      writer.InstrumentAction("contestName");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getContestName());
      writer.InstrumentAction("numberOfWinners");
      // numberOfWinners is written through getEntries, the same adapter that read it.
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getNumberOfWinners());
      writer.InstrumentAction("prizeAmount");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) PrizeAmount.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getPrizeAmount());
      writer.InstrumentAction("winnerBreakup");
      // The list is written through the same three-layer chain around WinnerBreakup.INSTANCE that
      // fromJson uses, so written and read shapes agree.
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) WinnerBreakup.INSTANCE, false, 1))).toJson(writer, customScalarAdapters, value.getWinnerBreakup());
      writer.InstrumentAction("currentPrizeAmount");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) CurrentPrizeAmount.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getCurrentPrizeAmount());
      writer.InstrumentAction("hasJoined");
      MediaSessionCompat1.values.toJson(writer, customScalarAdapters, value.getHasJoined());
      writer.InstrumentAction("contestSize");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getContestSize());
      writer.InstrumentAction("currentSize");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getCurrentSize());
      writer.InstrumentAction("entryFee");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) EntryFee.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getEntryFee());
      writer.InstrumentAction("id");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getId());
      writer.InstrumentAction("isFreeEntry");
      MediaSessionCompat1.values.toJson(writer, customScalarAdapters, value.isFreeEntry());
      writer.InstrumentAction("site");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSite());
      writer.InstrumentAction("contestCategory");
      // Written without a wrapper, mirroring the read in fromJson.
      ContestCategory_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getContestCategory());
      writer.InstrumentAction("teamName");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getTeamName());
      writer.InstrumentAction("prizeDisplayText");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getPrizeDisplayText());
      writer.InstrumentAction("behaviour");
      MediaSessionCompat1.Instrument((setSessionActivity) Behaviour_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getBehaviour());
      writer.InstrumentAction("isPartnerContest");
      MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.isPartnerContest());
      writer.InstrumentAction("effectiveEntryFee");
      // effectiveEntryFee keeps the outer Instrument wrapper here as in fromJson, matching
      // currentPrizeAmount above.
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) EffectiveEntryFee.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getEffectiveEntryFee());
      writer.InstrumentAction("winnerPercent");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getWinnerPercent());
      writer.InstrumentAction("inviteCode");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getInviteCode());
      writer.InstrumentAction("explanation");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getExplanation());
      writer.InstrumentAction("joinedTeamsCount");
      MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getJoinedTeamsCount());
      writer.InstrumentAction("maxAllowedTeams");
      MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getMaxAllowedTeams());
      writer.InstrumentAction("isMultipleEntry");
      MediaSessionCompat1.values.toJson(writer, customScalarAdapters, value.isMultipleEntry());
      writer.InstrumentAction("isGuaranteed");
      MediaSessionCompat1.values.toJson(writer, customScalarAdapters, value.isGuaranteed());
      writer.InstrumentAction("match");
      // match is the last field written, matching its index 30 in RESPONSE_NAMES.
      MediaSessionCompat1.InstrumentAction((setSessionActivity) Match.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getMatch());
    }
  }
}
