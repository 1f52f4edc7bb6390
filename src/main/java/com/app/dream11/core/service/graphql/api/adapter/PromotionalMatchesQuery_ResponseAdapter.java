/*
 * Converts GraphQL JSON responses to PromotionalMatchesQuery result objects and back, using one
 * stateless singleton adapter for each nested object type. Decoding starts at Data. Data hands
 * "site" to Site, which passes "tour" to Tour and each "tourMatches" element to TourMatch.
 * TourMatch passes each match to Match, whose fields fan out to Squad, Tour1, CampaignSlot1,
 * ContestSummary, MatchHighlight, LiveBroadcast and NotificationSubscription, and from there to
 * Flag, FlagWithName, Artwork and NotificationSubscriptionOption. Every fromJson accepts keys in
 * any order through reader.valueOf, keeps each value in a local, and checks the required ones
 * after the loop before calling the result constructor. Every toJson writes the keys back in the
 * fixed RESPONSE_NAMES order, so a decoded object re-encodes with its keys reordered to that list.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery;
import com.app.dream11.core.service.graphql.api.type.MatchStage;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.core.service.graphql.api.type.MediaType;
import com.app.dream11.core.service.graphql.api.type.RedirectionTypes;
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus;
import com.app.dream11.core.service.graphql.api.type.adapter.MatchStage_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.MatchStatus_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.MediaType_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.RedirectionTypes_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.RoundLineupStatus_ResponseAdapter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.AdapterContext;
import o.Adapters;
import o.DateAdapter;
import o.JsonWriter;
import o.MissingFields;
import o.ResponseAdapter;
import o.ResponseFields;

/**
 * Response adapters for the PromotionalMatchesQuery operation.
 */
public final class PromotionalMatchesQuery_ResponseAdapter {
  /**
   * Shared instance of the grouping class; all behaviour lives in the nested adapters, each of
   * which exposes its own INSTANCE.
   */
  public static final PromotionalMatchesQuery_ResponseAdapter INSTANCE = new PromotionalMatchesQuery_ResponseAdapter();

  /**
   * Private so that INSTANCE stays the only object of this class.
   */
  private PromotionalMatchesQuery_ResponseAdapter() {
  }

  /**
   * Adapter for the top-level response object, whose only key is "site"; it is the entry point
   * from which every other adapter here is reached.
   */
  public static final class Data implements ResponseAdapter<PromotionalMatchesQuery.Data> {
    public static final Data INSTANCE = new Data();

    /**
     * The position of each name in this list is the case number fromJson switches on, so "site" is
     * case 0. Reordering or inserting names shifts every case label and must be matched in the
     * switch.
     */
    private static final List<String> RESPONSE_NAMES = ResponseFields.responseNames("site");

    private Data() {
    }

    /**
     * Returns the same list that fromJson matches incoming keys against.
     */
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Expects the reader to be positioned inside the object already, because it never opens or
     * closes one itself. For {"site": {...}}, valueOf yields 0, the Site adapter consumes the
     * whole nested value, the next call matches nothing and the loop ends with site set.
     */
    public PromotionalMatchesQuery.Data fromJson(JsonReader reader, AdapterContext customScalarAdapters) throws IOException {
      PromotionalMatchesQuery.Site site = null;

      // The label is needed because a plain break inside a switch only leaves the switch; break
      // selections leaves the while loop once valueOf no longer returns a known index.
      selections: while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            // If the key is repeated, a later value overwrites the earlier one, so the last
            // occurrence wins.
            site = Adapters.nonNull(Site.INSTANCE,false, 1).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            break selections;
          }
        }
      }
      // This only catches absence: site is still null when the key never matched. The throw after
      // missing makes sure the method cannot go on to build Data with a null site, even if missing
      // returns normally.
      if (site == null) {
        MissingFields.missing(reader, "site");
        throw new KotlinNothingValueException();
      }
      return new PromotionalMatchesQuery.Data(site);
    }

    /**
     * Writes only the name/value pair, so the caller must already have opened the enclosing object
     * on writer and must close it afterwards.
     */
    public void toJson(JsonWriter writer, AdapterContext customScalarAdapters, PromotionalMatchesQuery.Data data) throws IOException {
      writer.name("site");
      Adapters.nonNull(Site.INSTANCE,false, 1).toJson(writer, customScalarAdapters, data.getSite());
    }
  }

  /**
   * Adapter for the "site" object. Only slug is required; the tour and tourMatches branches may be
   * absent.
   */
  public static final class Site implements ResponseAdapter<PromotionalMatchesQuery.Site> {
    public static final Site INSTANCE = new Site();

    private static final List<String> RESPONSE_NAMES = ResponseFields.responseNames("slug", "tour", "tourMatches");

    private Site() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * After the loop, only slug is checked, so tour and tourMatches reach the constructor as null
     * when their keys never appear. For example, {"slug":"s","tourMatches":[...]} fills index 0
     * and index 2 and leaves tour null. It passes the slug check and builds Site with a null tour.
     */
    public PromotionalMatchesQuery.Site fromJson(JsonReader reader, AdapterContext customScalarAdapters) throws IOException {
      String slug = null;
      PromotionalMatchesQuery.Tour tour = null;
      List<PromotionalMatchesQuery.TourMatch> tourMatches = null;

      selections: while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            slug = Adapters.STRING.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            // No null check follows for tour, so a site without this key still decodes; a present
            // object is read by the Tour adapter.
            tour = Adapters.nullable(Adapters.nonNull(Tour.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;
          }
          case 2: {
            // Each list element is decoded by TourMatch, and the list as a whole is left unchecked
            // after the loop.
            tourMatches = Adapters.nullable(Adapters.list(Adapters.nonNull(TourMatch.INSTANCE,
                false, 1))).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            break selections;
          }
        }
      }
      if (slug == null) {
        MissingFields.missing(reader, "slug");
        throw new KotlinNothingValueException();
      }
      return new PromotionalMatchesQuery.Site(slug, tour, tourMatches);
    }

    /**
     * Writes all three keys even when tour or tourMatches is null, handing the null to the same
     * wrapped adapters used for reading rather than skipping the key.
     */
    public void toJson(JsonWriter writer, AdapterContext customScalarAdapters, PromotionalMatchesQuery.Site site) throws IOException {
      writer.name("slug");
      Adapters.STRING.toJson(writer, customScalarAdapters, site.getSlug());
      writer.name("tour");
      Adapters.nullable(Adapters.nonNull(Tour.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, site.getTour());
      writer.name("tourMatches");
      Adapters.nullable(Adapters.list(Adapters.nonNull(TourMatch.INSTANCE,
          false, 1))).toJson(writer, customScalarAdapters, site.getTourMatches());
    }
  }

  /**
   * Adapter for the site-level tour (id plus campaign slots). It has a different shape from Tour1,
   * which Match uses.
   */
  public static final class Tour implements ResponseAdapter<PromotionalMatchesQuery.Tour> {
    public static final Tour INSTANCE = new Tour();

    private static final List<String> RESPONSE_NAMES = ResponseFields.responseNames("id", "campaignSlot");

    private Tour() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * id is the only required key, so {"id": 7} with no campaignSlot key builds Tour(7, null).
     */
    public PromotionalMatchesQuery.Tour fromJson(JsonReader reader, AdapterContext customScalarAdapters) throws IOException {
      // id is a boxed Integer so that null can mark a key that never appeared; a primitive int
      // would default to 0 and hide a missing id from the check below.
      Integer id = null;
      List<PromotionalMatchesQuery.CampaignSlot> campaignSlot = null;

      selections: while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            id = Adapters.INT.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            // Elements go through the CampaignSlot adapter, not CampaignSlot1, because Tour's list
            // holds CampaignSlot objects.
            campaignSlot = Adapters.nullable(Adapters.list(Adapters.nonNull(CampaignSlot.INSTANCE,
                false, 1))).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            break selections;
          }
        }
      }
      if (id == null) {
        MissingFields.missing(reader, "id");
        throw new KotlinNothingValueException();
      }
      return new PromotionalMatchesQuery.Tour(id, campaignSlot);
    }

    /**
     * Writes id and then campaignSlot in list order; a null campaignSlot is still written under
     * its key.
     */
    public void toJson(JsonWriter writer, AdapterContext customScalarAdapters, PromotionalMatchesQuery.Tour tour) throws IOException {
      writer.name("id");
      Adapters.INT.toJson(writer, customScalarAdapters, tour.getId());
      writer.name("campaignSlot");
      Adapters.nullable(Adapters.list(Adapters.nonNull(CampaignSlot.INSTANCE,
          false, 1))).toJson(writer, customScalarAdapters, tour.getCampaignSlot());
    }
  }

  /**
   * Adapter for a tour-level campaign slot. Its keys and decoding rules match CampaignSlot1
   * exactly, but it builds a separate result type, so a change to one adapter does not carry over
   * to the other.
   */
  public static final class CampaignSlot implements ResponseAdapter<PromotionalMatchesQuery.CampaignSlot> {
    public static final CampaignSlot INSTANCE = new CampaignSlot();

    private static final List<String> RESPONSE_NAMES = ResponseFields.responseNames("mediaType", "mediaUrl", "redirectionType", "redirectionUrl", "fallbackImage");

    private CampaignSlot() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * mediaType and mediaUrl are required; redirectionType, redirectionUrl and fallbackImage stay
     * null when absent. The checks run in this order, so a slot missing both required keys reports
     * mediaType.
     */
    public PromotionalMatchesQuery.CampaignSlot fromJson(JsonReader reader, AdapterContext customScalarAdapters) throws IOException {
      MediaType mediaType = null;
      String mediaUrl = null;
      RedirectionTypes redirectionType = null;
      String redirectionUrl = null;
      String fallbackImage = null;

      selections: while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            // Decoded straight through the MediaType enum adapter, with no nullable wrapper, and
            // checked for absence after the loop.
            mediaType = MediaType_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            mediaUrl = Adapters.STRING.fromJson(reader, customScalarAdapters);
            break;
          }
          case 2: {
            // Unlike mediaType, this enum is read through a nullable wrapper and is not checked
            // afterwards, so it may be null in the result.
            redirectionType = Adapters.nullable(RedirectionTypes_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            break;
          }
          case 3: {
            redirectionUrl = Adapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            break;
          }
          case 4: {
            fallbackImage = Adapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            break selections;
          }
        }
      }
      if (mediaType == null) {
        MissingFields.missing(reader, "mediaType");
        throw new KotlinNothingValueException();
      }
      if (mediaUrl == null) {
        MissingFields.missing(reader, "mediaUrl");
        throw new KotlinNothingValueException();
      }
      return new PromotionalMatchesQuery.CampaignSlot(mediaType, mediaUrl, redirectionType, redirectionUrl, fallbackImage);
    }

    /**
     * Writes all five keys in list order, including the optional ones when they are null.
     */
    public void toJson(JsonWriter writer, AdapterContext customScalarAdapters, PromotionalMatchesQuery.CampaignSlot campaignSlot) throws IOException {
      writer.name("mediaType");
      MediaType_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, campaignSlot.getMediaType());
      writer.name("mediaUrl");
      Adapters.STRING.toJson(writer, customScalarAdapters, campaignSlot.getMediaUrl());
      writer.name("redirectionType");
      Adapters.nullable(RedirectionTypes_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, campaignSlot.getRedirectionType());
      writer.name("redirectionUrl");
      Adapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, campaignSlot.getRedirectionUrl());
      writer.name("fallbackImage");
      Adapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, campaignSlot.getFallbackImage());
    }
  }

  /**
   * Adapter for one element of Site's tourMatches list; it holds just the list of matches.
   */
  public static final class TourMatch implements ResponseAdapter<PromotionalMatchesQuery.TourMatch> {
    public static final TourMatch INSTANCE = new TourMatch();

    private static final List<String> RESPONSE_NAMES = ResponseFields.responseNames("matches");

    private TourMatch() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * matches is required. An empty array is not rejected here, because the check only tests
     * whether the key was seen at all (null), not how many elements it holds.
     */
    public PromotionalMatchesQuery.TourMatch fromJson(JsonReader reader, AdapterContext customScalarAdapters) throws IOException {
      List<PromotionalMatchesQuery.Match> matches = null;

      selections: while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            // Unlike Site's tourMatches, this list has no nullable wrapper, which matches the
            // absence check below; each element is decoded by Match.
            matches = Adapters.list(Adapters.nonNull(Match.INSTANCE,
                false, 1)).fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            break selections;
          }
        }
      }
      if (matches == null) {
        MissingFields.missing(reader, "matches");
        throw new KotlinNothingValueException();
      }
      return new PromotionalMatchesQuery.TourMatch(matches);
    }

    /**
     * Writes the matches list through the same list-of-Match adapter used for reading.
     */
    public void toJson(JsonWriter writer, AdapterContext customScalarAdapters, PromotionalMatchesQuery.TourMatch tourMatch) throws IOException {
      writer.name("matches");
      Adapters.list(Adapters.nonNull(Match.INSTANCE,
          false, 1)).toJson(writer, customScalarAdapters, tourMatch.getMatches());
    }
  }

  /**
   * Adapter for a single match. It is the widest object in the query, reads sixteen keys, and
   * delegates nested values to most of the other adapters here.
   */
  public static final class Match implements ResponseAdapter<PromotionalMatchesQuery.Match> {
    public static final Match INSTANCE = new Match();

    /**
     * Sixteen keys, indexed 0 to 15 to match the cases in fromJson. For example, index 11 is
     * squads and index 12 is tour, so any edit here must shift the matching case bodies.
     */
    private static final List<String> RESPONSE_NAMES = ResponseFields.responseNames("id", "name",
        "startTime", "matchDetail", "status", "matchStage", "lineupStatus", "isFantasyLiveMatchAvailable",
        "campaignSlot", "contestSummary", "matchHighlight", "squads", "tour", "liveBroadcast", "isNotificationSubscribed", "notificationSubscriptions");

    private Match() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Six keys are required: id, name, startTime, status, squads and tour. The other ten may
     * remain null. Unlike the labeled loops elsewhere, the checks and the return sit in the
     * default branch, so the method leaves the loop only by returning or throwing once valueOf
     * stops matching a key.
     */
    public PromotionalMatchesQuery.Match fromJson(JsonReader reader,
        AdapterContext customScalarAdapters) throws IOException {
      Integer id = null;
      String name = null;
      Date startTime = null;
      String matchDetail = null;
      MatchStatus status = null;
      MatchStage matchStage = null;
      RoundLineupStatus lineupStatus = null;
      Boolean isFantasyLiveMatchAvailable = null;
      List<PromotionalMatchesQuery.CampaignSlot1> campaignSlot = null;
      PromotionalMatchesQuery.ContestSummary contestSummary = null;
      PromotionalMatchesQuery.MatchHighlight matchHighlight = null;
      List<PromotionalMatchesQuery.Squad> squads = null;
      PromotionalMatchesQuery.Tour1 tour = null;
      PromotionalMatchesQuery.LiveBroadcast liveBroadcast = null;
      Boolean isNotificationSubscribed = null;
      List<PromotionalMatchesQuery.NotificationSubscription> notificationSubscriptions = null;

      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            id = Adapters.INT.fromJson(reader, customScalarAdapters);
            break;
          }

          case 1: {
            name = Adapters.STRING.fromJson(reader, customScalarAdapters);
            break;
          }

          case 2: {
            new DateAdapter();
            // startTime is decoded by DateAdapter's static fromJson into a java.util.Date and is
            // required by the checks below.
            startTime = DateAdapter.fromJson(
                reader, customScalarAdapters);
            break;
          }

          case 3: {
            // matchDetail is optional: it is read as a nullable string and never checked.
            matchDetail = Adapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            break;
          }

          case 4: {
            // status uses the MatchStatus enum adapter without a nullable wrapper and is one of
            // the required keys.
            status = MatchStatus_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            break;
          }

          case 5: {
            // matchStage and lineupStatus (next case) are enums read through nullable wrappers and
            // are left unchecked, so either may be null in the result.
            matchStage = Adapters.nullable(MatchStage_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            break;
          }

          case 6: {
            lineupStatus = Adapters.nullable(RoundLineupStatus_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            break;
          }

          case 7: {
            // Held as a nullable Boolean, so an absent key leaves it null rather than false, and
            // readers of the result have to deal with three states.
            isFantasyLiveMatchAvailable = Adapters.NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters);
            break;
          }

          case 8: {
            // Elements go through CampaignSlot1 rather than the tour-level CampaignSlot adapter,
            // because Match's list holds CampaignSlot1 objects.
            campaignSlot = Adapters.nullable(Adapters.list(Adapters.nonNull(CampaignSlot1.INSTANCE,
                false, 1))).fromJson(reader, customScalarAdapters);
            break;
          }

          case 9: {
            // contestSummary and matchHighlight (next case) are optional nested objects; when
            // present they are decoded by their own adapters, and they are never checked for
            // absence.
            contestSummary = Adapters.nullable(Adapters.nonNull(ContestSummary.INSTANCE,
                false, 1)).fromJson(reader, customScalarAdapters);
            break;
          }

          case 10: {
            matchHighlight = Adapters.nullable(Adapters.nonNull(MatchHighlight.INSTANCE,
                false, 1)).fromJson(reader, customScalarAdapters);
            break;
          }

          case 11: {
            // squads has no nullable wrapper, matching its required status below; each element is
            // decoded by Squad.
            squads = Adapters.list(Adapters.nonNull(Squad.INSTANCE,
                false, 1)).fromJson(reader, customScalarAdapters);
            break;
          }

          case 12: {
            // A match's tour goes through Tour1 (id, name, slug), a different shape from the
            // site-level Tour (id, campaignSlot), and it is required.
            tour = Adapters.nonNull(Tour1.INSTANCE,
                false, 1).fromJson(reader, customScalarAdapters);
            break;
          }

          case 13: {
            // liveBroadcast is optional; when present, its artwork list is required inside the
            // LiveBroadcast adapter.
            liveBroadcast = Adapters.nullable(Adapters.nonNull(LiveBroadcast.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;
          }

          case 14: {
            isNotificationSubscribed = Adapters.NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters);
            break;
          }

          case 15: {
            // Optional list whose elements go through NotificationSubscription; it stays null when
            // the key is absent.
            notificationSubscriptions = Adapters.nullable(Adapters.list(Adapters.nonNull(NotificationSubscription.INSTANCE, false, 1))).fromJson(reader, customScalarAdapters);
            break;
          }

          default: {
            // The required keys are checked in this order and the first absent one is reported, so
            // a match missing both name and squads reports name.
            if (id == null) {
              MissingFields.missing(reader, "id");
              throw new KotlinNothingValueException();
            }
            if (name == null) {
              MissingFields.missing(reader, "name");
              throw new KotlinNothingValueException();
            }
            if (startTime == null) {
              MissingFields.missing(reader, "startTime");
              throw new KotlinNothingValueException();
            }
            if (status == null) {
              MissingFields.missing(reader, "status");
              throw new KotlinNothingValueException();
            }
            if (squads == null) {
              MissingFields.missing(reader, "squads");
              throw new KotlinNothingValueException();
            }
            if (tour == null) {
              MissingFields.missing(reader, "tour");
              throw new KotlinNothingValueException();
            }

            // Arguments follow the RESPONSE_NAMES order; optional values that were never read are
            // passed as null.
            return new PromotionalMatchesQuery.Match(id, name, startTime, matchDetail, status,
                matchStage, lineupStatus, isFantasyLiveMatchAvailable, campaignSlot, contestSummary,
                matchHighlight, squads, tour, liveBroadcast, isNotificationSubscribed, notificationSubscriptions);
          }
        }
      }
    }

    /**
     * Writes all sixteen keys in list order, including optional ones whose value is null, so the
     * output always carries the full key set.
     */
    public void toJson(JsonWriter writer, AdapterContext customScalarAdapters,
        PromotionalMatchesQuery.Match match) throws IOException {
      writer.name("id");
      Adapters.INT.toJson(writer, customScalarAdapters, match.getId());
      writer.name("name");
      Adapters.STRING.toJson(writer, customScalarAdapters, match.getName());
      writer.name("startTime");
      new DateAdapter();
      // startTime is written by DateAdapter's static toJson, which mirrors the static read in
      // fromJson.
      DateAdapter.toJson(writer, customScalarAdapters, match.getStartTime());
      writer.name("matchDetail");
      Adapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, match.getMatchDetail());
      writer.name("status");
      MatchStatus_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, match.getStatus());
      writer.name("matchStage");
      Adapters.nullable(MatchStage_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters,
          match.getMatchStage());
      writer.name("lineupStatus");
      Adapters.nullable(RoundLineupStatus_ResponseAdapter.INSTANCE).toJson(writer,
          customScalarAdapters, match.getLineupStatus());
      writer.name("isFantasyLiveMatchAvailable");
      // The boolean getters are named isFantasyLiveMatchAvailable and isNotificationSubscribed
      // rather than get-style, but they are written under the same keys that were read.
      Adapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters,
          match.isFantasyLiveMatchAvailable());
      writer.name("campaignSlot");
      Adapters.nullable(Adapters.list(Adapters.nonNull(CampaignSlot1.INSTANCE,
          false, 1))).toJson(writer, customScalarAdapters, match.getCampaignSlot());
      writer.name("contestSummary");
      Adapters.nullable(Adapters.nonNull(ContestSummary.INSTANCE,
          false, 1)).toJson(writer, customScalarAdapters, match.getContestSummary());
      writer.name("matchHighlight");
      Adapters.nullable(Adapters.nonNull(MatchHighlight.INSTANCE,
          false, 1)).toJson(writer, customScalarAdapters, match.getMatchHighlight());
      writer.name("squads");
      Adapters.list(Adapters.nonNull(Squad.INSTANCE,
          false, 1)).toJson(writer, customScalarAdapters, match.getSquads());
      writer.name("tour");
      Adapters.nonNull(Tour1.INSTANCE,
          false, 1).toJson(writer, customScalarAdapters, match.getTour());
      writer.name("liveBroadcast");
      Adapters.nullable(Adapters.nonNull(LiveBroadcast.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, match.getLiveBroadcast());
      writer.name("isNotificationSubscribed");
      Adapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, match.isNotificationSubscribed());
      writer.name("notificationSubscriptions");
      Adapters.nullable(Adapters.list(Adapters.nonNull(NotificationSubscription.INSTANCE, false, 1))).toJson(writer, customScalarAdapters, match.getNotificationSubscriptions());
    }
  }

  /**
   * Adapter for one squad in a match, including its two flag image lists.
   */
  public static final class Squad implements ResponseAdapter<PromotionalMatchesQuery.Squad> {
    public static final Squad INSTANCE = new Squad();

    /**
     * squadColorPalette comes first here, so id is index 1 in this adapter, unlike Match, Tour and
     * Tour1, where id is index 0.
     */
    private static final List<String> RESPONSE_NAMES = ResponseFields.responseNames("squadColorPalette", "id", "name", "shortName", "flag", "flagWithName", "fullName");
    
    private Squad() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Required: id, name, shortName, flag and flagWithName. squadColorPalette and fullName may
     * stay null. For example, a squad with id, name, shortName and both flag arrays but no
     * fullName builds a Squad whose fullName is null.
     */
    public PromotionalMatchesQuery.Squad fromJson(JsonReader reader, AdapterContext customScalarAdapters) throws IOException {
      String squadColorPalette = null;
      Integer id = null;
      String name = null;
      String shortName = null;
      List<PromotionalMatchesQuery.Flag> flag = null;
      List<PromotionalMatchesQuery.FlagWithName> flagWithName = null;
      String fullName = null;

      selections: while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            squadColorPalette = Adapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            break;
          }
          
          case 1: {
            id = Adapters.INT.fromJson(reader, customScalarAdapters);
            break;
          }

          case 2: {
            name = Adapters.STRING.fromJson(reader, customScalarAdapters);
            break;
          }

          case 3: {
            shortName = Adapters.STRING.fromJson(reader, customScalarAdapters);
            break;
          }

          case 4: {
            // flag and flagWithName (next case) are lists without a nullable wrapper and are both
            // required below; their elements go through Flag and FlagWithName respectively.
            flag = Adapters.list(Adapters.nonNull(Flag.INSTANCE,
                false, 1)).fromJson(reader, customScalarAdapters);
            break;
          }

          case 5: {
            flagWithName = Adapters.list(Adapters.nonNull(FlagWithName.INSTANCE,
                false, 1)).fromJson(reader, customScalarAdapters);
            break;
          }

          case 6: {
            fullName = Adapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            break selections;
          }
        }
      }
      // The checks follow list order except that squadColorPalette is skipped, so a missing id is
      // reported before a missing name.
      if (id == null) {
        MissingFields.missing(reader, "id");
        throw new KotlinNothingValueException();
      }
      if (name == null) {
        MissingFields.missing(reader, "name");
        throw new KotlinNothingValueException();
      }
      if (shortName == null) {
        MissingFields.missing(reader, "shortName");
        throw new KotlinNothingValueException();
      }
      if (flag == null) {
        MissingFields.missing(reader, "flag");
        throw new KotlinNothingValueException();
      }
      if (flagWithName == null) {
        MissingFields.missing(reader, "flagWithName");
        throw new KotlinNothingValueException();
      }
      return new PromotionalMatchesQuery.Squad(squadColorPalette, id, name, shortName, flag, flagWithName, fullName);
    }

    /**
     * Writes the seven keys in list order, starting with squadColorPalette even when it is null.
     */
    public void toJson(JsonWriter writer, AdapterContext customScalarAdapters, PromotionalMatchesQuery.Squad squad) throws IOException {
      writer.name("squadColorPalette");
      Adapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, squad.getSquadColorPalette());
      writer.name("id");
      Adapters.INT.toJson(writer, customScalarAdapters, squad.getId());
      writer.name("name");
      Adapters.STRING.toJson(writer, customScalarAdapters, squad.getName());
      writer.name("shortName");
      Adapters.STRING.toJson(writer, customScalarAdapters, squad.getShortName());
      writer.name("flag");
      Adapters.list(Adapters.nonNull(Flag.INSTANCE,
          false, 1)).toJson(writer, customScalarAdapters, squad.getFlag());
      writer.name("flagWithName");
      Adapters.list(Adapters.nonNull(FlagWithName.INSTANCE,
          false, 1)).toJson(writer, customScalarAdapters, squad.getFlagWithName());
      writer.name("fullName");
      Adapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, squad.getFullName());
    }
  }

  /**
   * Adapter for the tour reference inside a match, in which all three keys are required.
   */
  public static final class Tour1 implements ResponseAdapter<PromotionalMatchesQuery.Tour1> {
    public static final Tour1 INSTANCE = new Tour1();

    private static final List<String> RESPONSE_NAMES = ResponseFields.responseNames("id", "name", "slug");

    private Tour1() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * id, name and slug must all be present. For {"id":3,"name":"n"}, the id and name checks pass
     * and the method stops at the slug check.
     */
    public PromotionalMatchesQuery.Tour1 fromJson(JsonReader reader, AdapterContext customScalarAdapters) throws IOException {
      Integer id = null;
      String name = null;
      String slug = null;

      selections: while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            id = Adapters.INT.fromJson(reader, customScalarAdapters);
            break;
          }

          case 1: {
            name = Adapters.STRING.fromJson(reader, customScalarAdapters);
            break;
          }

          case 2: {
            slug = Adapters.STRING.fromJson(reader, customScalarAdapters);
            break;
          }

          default: {
            break selections;
          }
        }
      }
      if (id == null) {
        MissingFields.missing(reader, "id");
        throw new KotlinNothingValueException();
      }
      if (name == null) {
        MissingFields.missing(reader, "name");
        throw new KotlinNothingValueException();
      }
      if (slug == null) {
        MissingFields.missing(reader, "slug");
        throw new KotlinNothingValueException();
      }
      return new PromotionalMatchesQuery.Tour1(id, name, slug);
    }

    /**
     * Writes id, name and slug in list order.
     */
    public void toJson(JsonWriter writer, AdapterContext customScalarAdapters, PromotionalMatchesQuery.Tour1 tour) throws IOException {
      writer.name("id");
      Adapters.INT.toJson(writer, customScalarAdapters, tour.getId());
      writer.name("name");
      Adapters.STRING.toJson(writer, customScalarAdapters, tour.getName());
      writer.name("slug");
      Adapters.STRING.toJson(writer, customScalarAdapters, tour.getSlug());
    }
  }

  /**
   * Adapter for one element of a squad's flag list, holding a single required src string.
   */
  public static final class Flag implements ResponseAdapter<PromotionalMatchesQuery.Flag> {
    public static final Flag INSTANCE = new Flag();

    private static final List<String> RESPONSE_NAMES = ResponseFields.responseNames("src");

    private Flag() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * src is the only key; an object without it is stopped by the check after the loop.
     */
    public PromotionalMatchesQuery.Flag fromJson(JsonReader reader, AdapterContext customScalarAdapters) throws IOException {
      String src = null;

      selections: while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            src = Adapters.STRING.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            break selections;
          }
        }
      }
      if (src == null) {
        MissingFields.missing(reader, "src");
        throw new KotlinNothingValueException();
      }
      return new PromotionalMatchesQuery.Flag(src);
    }

    /**
     * Writes the one src key.
     */
    public void toJson(JsonWriter writer, AdapterContext customScalarAdapters, PromotionalMatchesQuery.Flag flag) throws IOException {
      writer.name("src");
      Adapters.STRING.toJson(writer, customScalarAdapters, flag.getSrc());
    }
  }

  /**
   * Same shape as Flag (one required src) but builds FlagWithName, so Squad's two image lists keep
   * distinct element types.
   */
  public static final class FlagWithName implements ResponseAdapter<PromotionalMatchesQuery.FlagWithName> {
    public static final FlagWithName INSTANCE = new FlagWithName();

    private static final List<String> RESPONSE_NAMES = ResponseFields.responseNames("src");

    private FlagWithName() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Reads src exactly as Flag does and requires it in the same way.
     */
    public PromotionalMatchesQuery.FlagWithName fromJson(JsonReader reader, AdapterContext customScalarAdapters) throws IOException {
      String src = null;

      selections: while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            src = Adapters.STRING.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            break selections;
          }
        }
      }
      if (src == null) {
        MissingFields.missing(reader, "src");
        throw new KotlinNothingValueException();
      }
      return new PromotionalMatchesQuery.FlagWithName(src);
    }

    /**
     * Writes the one src key.
     */
    public void toJson(JsonWriter writer, AdapterContext customScalarAdapters, PromotionalMatchesQuery.FlagWithName flagWithName) throws IOException {
      writer.name("src");
      Adapters.STRING.toJson(writer, customScalarAdapters, flagWithName.getSrc());
    }
  }

  /**
   * Adapter for a match-level campaign slot, with the same five keys and required set (mediaType,
   * mediaUrl) as CampaignSlot.
   */
  public static final class CampaignSlot1 implements ResponseAdapter<PromotionalMatchesQuery.CampaignSlot1> {
    public static final CampaignSlot1 INSTANCE = new CampaignSlot1();

    private static final List<String> RESPONSE_NAMES = ResponseFields.responseNames("mediaType", "mediaUrl", "redirectionType", "redirectionUrl", "fallbackImage");

    private CampaignSlot1() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * mediaType and mediaUrl are required; the three redirection and fallback fields may stay
     * null. The required checks run in list order.
     */
    public PromotionalMatchesQuery.CampaignSlot1 fromJson(JsonReader reader, AdapterContext customScalarAdapters) throws IOException {
      MediaType mediaType = null;
      String mediaUrl = null;
      RedirectionTypes redirectionType = null;
      String redirectionUrl = null;
      String fallbackImage = null;

      selections: while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            mediaType = MediaType_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            break;
          }
          case 1: {
            mediaUrl = Adapters.STRING.fromJson(reader, customScalarAdapters);
            break;
          }
          case 2: {
            redirectionType = Adapters.nullable(RedirectionTypes_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            break;
          }
          case 3: {
            redirectionUrl = Adapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            break;
          }
          case 4: {
            fallbackImage = Adapters.NULLABLE_STRING.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            break selections;
          }
        }
      }
      if (mediaType == null) {
        MissingFields.missing(reader, "mediaType");
        throw new KotlinNothingValueException();
      }
      if (mediaUrl == null) {
        MissingFields.missing(reader, "mediaUrl");
        throw new KotlinNothingValueException();
      }
      return new PromotionalMatchesQuery.CampaignSlot1(mediaType, mediaUrl, redirectionType, redirectionUrl, fallbackImage);
    }

    /**
     * Writes all five keys in list order, passing null optional values to their nullable adapters.
     */
    public void toJson(JsonWriter writer, AdapterContext customScalarAdapters, PromotionalMatchesQuery.CampaignSlot1 campaignSlot1) throws IOException {
      writer.name("mediaType");
      MediaType_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, campaignSlot1.getMediaType());
      writer.name("mediaUrl");
      Adapters.STRING.toJson(writer, customScalarAdapters, campaignSlot1.getMediaUrl());
      writer.name("redirectionType");
      Adapters.nullable(RedirectionTypes_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, campaignSlot1.getRedirectionType());
      writer.name("redirectionUrl");
      Adapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, campaignSlot1.getRedirectionUrl());
      writer.name("fallbackImage");
      Adapters.NULLABLE_STRING.toJson(writer, customScalarAdapters, campaignSlot1.getFallbackImage());
    }
  }

  /**
   * Adapter for a match's contest summary; tag and amountInWords are required and isGuaranteedPlus
   * is optional.
   */
  public static final class ContestSummary implements ResponseAdapter<PromotionalMatchesQuery.ContestSummary> {
    public static final ContestSummary INSTANCE = new ContestSummary();

    private static final List<String> RESPONSE_NAMES = ResponseFields.responseNames("tag", "amountInWords", "isGuaranteedPlus");

    private ContestSummary() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * For example, an object with tag and amountInWords but no isGuaranteedPlus builds a
     * ContestSummary with a null flag, while an object missing tag is reported as missing "tag"
     * first.
     */
    public PromotionalMatchesQuery.ContestSummary fromJson(JsonReader reader, AdapterContext customScalarAdapters) throws IOException {
      String tag = null;
      String amountInWords = null;
      Boolean isGuaranteedPlus = null;

      selections: while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            tag = Adapters.STRING.fromJson(reader, customScalarAdapters);
            break;
          }

          case 1: {
            amountInWords = Adapters.STRING.fromJson(reader, customScalarAdapters);
            break;
          }

          case 2: {
            // Nullable Boolean, so an absent key yields null rather than false.
            isGuaranteedPlus = Adapters.NULLABLE_BOOLEAN.fromJson(reader, customScalarAdapters);
            break;
          }

          default: {
            break selections;
          }
        }
      }
      if (tag == null) {
        MissingFields.missing(reader, "tag");
        throw new KotlinNothingValueException();
      }
      if (amountInWords == null) {
        MissingFields.missing(reader, "amountInWords");
        throw new KotlinNothingValueException();
      }
      return new PromotionalMatchesQuery.ContestSummary(tag, amountInWords, isGuaranteedPlus);
    }

    /**
     * Writes tag, amountInWords and isGuaranteedPlus in list order.
     */
    public void toJson(JsonWriter writer, AdapterContext customScalarAdapters,
                       PromotionalMatchesQuery.ContestSummary contestSummary) throws IOException {
      writer.name("tag");
      Adapters.STRING.toJson(writer, customScalarAdapters, contestSummary.getTag());
      writer.name("amountInWords");
      Adapters.STRING.toJson(writer, customScalarAdapters, contestSummary.getAmountInWords());
      writer.name("isGuaranteedPlus");
      Adapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, contestSummary.isGuaranteedPlus());
    }
  }

  /**
   * Adapter for a match highlight, holding two required strings.
   */
  public static final class MatchHighlight implements ResponseAdapter<PromotionalMatchesQuery.MatchHighlight> {
    public static final MatchHighlight INSTANCE = new MatchHighlight();

    private static final List<String> RESPONSE_NAMES = ResponseFields.responseNames("text", "color");

    private MatchHighlight() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Both text and color must be present. text is checked first, so an empty object is reported
     * as missing "text".
     */
    public PromotionalMatchesQuery.MatchHighlight fromJson(JsonReader reader, AdapterContext customScalarAdapters) throws IOException {
      String text = null;
      String color = null;

      selections: while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            text = Adapters.STRING.fromJson(reader, customScalarAdapters);
            break;
          }

          case 1: {
            color = Adapters.STRING.fromJson(reader, customScalarAdapters);
            break;
          }

          default: {
            break selections;
          }
        }
      }
      if (text == null) {
        MissingFields.missing(reader, "text");
        throw new KotlinNothingValueException();
      }
      if (color == null) {
        MissingFields.missing(reader, "color");
        throw new KotlinNothingValueException();
      }
      return new PromotionalMatchesQuery.MatchHighlight(text, color);
    }

    /**
     * Writes text and then color.
     */
    public void toJson(JsonWriter writer, AdapterContext customScalarAdapters,
                       PromotionalMatchesQuery.MatchHighlight matchHighlight) throws IOException {
      writer.name("text");
      Adapters.STRING.toJson(writer, customScalarAdapters, matchHighlight.getText());
      writer.name("color");
      Adapters.STRING.toJson(writer, customScalarAdapters, matchHighlight.getColor());
    }
  }
  
  /**
   * Adapter for one element of LiveBroadcast's artwork list, holding a single required src string.
   */
  public static final class Artwork implements ResponseAdapter<PromotionalMatchesQuery.Artwork> {
    public static final Artwork INSTANCE = new Artwork();

    private static final List<String> RESPONSE_NAMES = ResponseFields.responseNames("src");

    private Artwork() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Reads src and requires it, with the same flow as Flag.
     */
    public PromotionalMatchesQuery.Artwork fromJson(JsonReader reader,
        AdapterContext customScalarAdapters) throws IOException {
      String src = null;

      selections: while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            src = Adapters.STRING.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            break selections;
          }
        }
      }
      if (src == null) {
        MissingFields.missing(reader, "src");
        throw new KotlinNothingValueException();
      }
      return new PromotionalMatchesQuery.Artwork(src);
    }

    /**
     * Writes the one src key.
     */
    public void toJson(JsonWriter writer, AdapterContext customScalarAdapters, PromotionalMatchesQuery.Artwork artwork) throws IOException {
      writer.name("src");
      Adapters.STRING.toJson(writer, customScalarAdapters, artwork.getSrc());
    }
  }


  /**
   * Adapter for a match's live broadcast, whose only key is a required artwork list.
   */
  public static final class LiveBroadcast implements ResponseAdapter<PromotionalMatchesQuery.LiveBroadcast> {
    public static final LiveBroadcast INSTANCE = new LiveBroadcast();

    private static final List<String> RESPONSE_NAMES = ResponseFields.responseNames("artwork");

    private LiveBroadcast() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * The absence check and the return sit in the default branch, so the method leaves the loop
     * only by returning or throwing. An artwork array with no elements still passes, because only
     * absence is rejected.
     */
    public PromotionalMatchesQuery.LiveBroadcast fromJson(JsonReader reader,
        AdapterContext customScalarAdapters) throws IOException {
      List<PromotionalMatchesQuery.Artwork> artwork = null;

      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            artwork =
                Adapters.list(Adapters.nonNull(Artwork.INSTANCE, false, 1)).fromJson(
                    reader, customScalarAdapters);
            break;
          }
          default: {
            if (artwork == null) {
              MissingFields.missing(reader, "artwork");
              throw new KotlinNothingValueException();
            }

            return new PromotionalMatchesQuery.LiveBroadcast(artwork);
          }
        }
      }
    }

    /**
     * Writes artwork through the same list-of-Artwork adapter used for reading.
     */
    public void toJson(JsonWriter writer, AdapterContext customScalarAdapters,
        PromotionalMatchesQuery.LiveBroadcast liveBroadcast) throws IOException {
      writer.name("artwork");
      Adapters.list(Adapters.nonNull(Artwork.INSTANCE, false, 1)).toJson(writer,
          customScalarAdapters, liveBroadcast.getArtwork());
    }
  }

  /**
   * Adapter for one notification subscription on a match, holding a name and its list of options.
   */
  public static final class NotificationSubscription implements ResponseAdapter<PromotionalMatchesQuery.NotificationSubscription> {
    public static final NotificationSubscription INSTANCE = new NotificationSubscription();

    private static final List<String> RESPONSE_NAMES = ResponseFields.responseNames("name", "notificationSubscriptionOptions");

    private NotificationSubscription() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * name and notificationSubscriptionOptions are both required and are checked in that order
     * inside the default branch, which is reached once valueOf stops matching a key.
     */
    public PromotionalMatchesQuery.NotificationSubscription fromJson(JsonReader reader,
        AdapterContext customScalarAdapters) throws IOException {
      String name = null;
      List<PromotionalMatchesQuery.NotificationSubscriptionOption> notificationSubscriptionOptions = null;
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            name = Adapters.STRING.fromJson(reader, customScalarAdapters);
            break;
          }

          case 1: {
            // The options list has no nullable wrapper, matching the absence check below; each
            // element is decoded by NotificationSubscriptionOption.
            notificationSubscriptionOptions = Adapters.list(Adapters.nonNull(
                NotificationSubscriptionOption.INSTANCE,
                false,
                1
            ))
                    .fromJson(reader, customScalarAdapters);
            break;
          }

          default: {
            if (name == null) {
              MissingFields.missing(reader, "name");
              throw new KotlinNothingValueException();
            }

            if (notificationSubscriptionOptions == null) {
              MissingFields.missing(reader, "notificationSubscriptionOptions");
              throw new KotlinNothingValueException();
            }

            return new PromotionalMatchesQuery.NotificationSubscription(name, notificationSubscriptionOptions);
          }
        }
      }
    }

    /**
     * Writes name and then the options list in list order.
     */
    public void toJson(JsonWriter writer, AdapterContext customScalarAdapters,
        PromotionalMatchesQuery.NotificationSubscription notificationSubscription) throws IOException {
      writer.name("name");
      Adapters.STRING.toJson(writer, customScalarAdapters, notificationSubscription.getName());
      writer.name("notificationSubscriptionOptions");
      Adapters.list(Adapters.nonNull(NotificationSubscriptionOption.INSTANCE,
              false,
              1
      ))
              .toJson(writer,
                      customScalarAdapters,
                      notificationSubscription.getNotificationSubscriptionOptions());
    }
  }

  /**
   * Adapter for a single notification option, in which all four keys are required.
   */
  public static final class NotificationSubscriptionOption implements ResponseAdapter<PromotionalMatchesQuery.NotificationSubscriptionOption> {
    public static final NotificationSubscriptionOption INSTANCE = new NotificationSubscriptionOption();

    /**
     * type comes before name in this list, so case 1 fills type and case 2 fills name, even though
     * the locals are declared the other way round.
     */
    private static final List<String> RESPONSE_NAMES = ResponseFields.responseNames("id", "type",
        "name", "isSelected");

    private NotificationSubscriptionOption() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * id, type, name and isSelected must all be present and are checked in that order. For
     * example, an option missing both name and isSelected is reported as missing "name".
     */
    public PromotionalMatchesQuery.NotificationSubscriptionOption fromJson(JsonReader reader,
                                                                           AdapterContext customScalarAdapters) throws IOException {
      Integer id = null;
      String name = null;
      String type = null;
      Boolean isSelected = null;

      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0: {
            id = Adapters.INT.fromJson(reader, customScalarAdapters);
            break;
          }

          case 1: {
            type = Adapters.STRING.fromJson(reader, customScalarAdapters);
            break;
          }

          case 2: {
            name = Adapters.STRING.fromJson(reader, customScalarAdapters);
            break;
          }

          case 3: {
            // Uses the non-null BOOLEAN adapter, unlike the nullable flags on Match and
            // ContestSummary, and isSelected is required below.
            isSelected = Adapters.BOOLEAN.fromJson(reader, customScalarAdapters);
            break;
          }
          default: {
            if (id == null) {
              MissingFields.missing(reader, "id");
              throw new KotlinNothingValueException();
            }

            if (type == null) {
              MissingFields.missing(reader, "type");
              throw new KotlinNothingValueException();
            }

            if (name == null) {
              MissingFields.missing(reader, "name");
              throw new KotlinNothingValueException();
            }

            if (isSelected == null) {
              MissingFields.missing(reader, "isSelected");
              throw new KotlinNothingValueException();
            }

            // Constructor arguments follow list order (id, type, name, isSelected), not the order
            // in which the locals are declared.
            return new PromotionalMatchesQuery.NotificationSubscriptionOption(id, type, name,
                isSelected);
          }
        }
      }
    }

    /**
     * Writes id, type, name and isSelected in list order.
     */
    public void toJson(JsonWriter writer, AdapterContext customScalarAdapters,
                       PromotionalMatchesQuery.NotificationSubscriptionOption notificationSubscriptionOption) throws IOException {
      writer.name("id");
      Adapters.INT.toJson(writer, customScalarAdapters, notificationSubscriptionOption.getId());
      writer.name("type");
      Adapters.STRING.toJson(writer, customScalarAdapters, notificationSubscriptionOption.getType());
      writer.name("name");
      Adapters.STRING.toJson(writer, customScalarAdapters,
              notificationSubscriptionOption.getName());
      writer.name("isSelected");
      Adapters.BOOLEAN.toJson(writer, customScalarAdapters,
              notificationSubscriptionOption.isSelected());
    }
  }
}
