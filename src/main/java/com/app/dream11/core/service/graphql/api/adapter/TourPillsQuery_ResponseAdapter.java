/*
 * Converts the JSON of a TourPillsQuery response into TourPillsQuery model objects and back, using
 * one stateless singleton adapter for each nested object. Reading starts at Data, which passes
 * "site" to Site, then to TourPills, which splits into a list of TourList entries and a list of
 * TourPillMatch entries. Those two hand their nested objects (campaign slots, marquee players and
 * players, contest summary, squads and flags, tour, notification subscriptions and options) to the
 * adapters further down. Each fromJson gathers fields into locals in whatever order the reader
 * reports them, then fails if a field it requires is still null. Each toJson writes every field
 * name in a fixed order, followed by the getter's value passed through the same adapter chain that
 * fromJson uses.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.TourPillsQuery;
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

import o.ContextAware;
import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.getOperation;
import o.onAddQueueItem;
import o.setSessionActivity;

/**
 * Container for the nested adapters; the private constructor leaves INSTANCE as its only object,
 * and it holds no state of its own.
 */
public final class TourPillsQuery_ResponseAdapter {
  public static final TourPillsQuery_ResponseAdapter INSTANCE = new TourPillsQuery_ResponseAdapter();

  private TourPillsQuery_ResponseAdapter() {
  }

  /**
   * Root adapter: it reads the single "site" field and delegates its value to Site.INSTANCE, so a
   * whole response is parsed by calling fromJson here once.
   */
  public static final class Data implements setSessionActivity<TourPillsQuery.Data> {
    public static final TourPillsQuery_ResponseAdapter.Data INSTANCE = new TourPillsQuery_ResponseAdapter.Data();

    /**
     * One-entry name list; reader.valueOf returns 0 for it only when the next field is "site", and
     * the loop in fromJson depends on that position.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("site");

    private Data() {
    }

    /**
     * Exposes the shared name list whose positions fromJson's index checks depend on; adding or
     * moving a name changes which index each field gets.
     */
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Builds a Data by reading fields until reader.valueOf stops returning 0, then requires that a
     * site was found; the only input consumed is what the "site" field delegates to Site.
     */
    @Override
    public TourPillsQuery.Data fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      TourPillsQuery.Site site = null;
      // The loop runs while the next name is "site" and stops on any other result. If "site"
      // appears twice, the second value replaces the first.
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        site = (TourPillsQuery.Site) MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.Site.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
      }
      // site is required: when it never appeared or its value came back null,
      // onAddQueueItem.Instrument receives the reader and the name "site", and the
      // KotlinNothingValueException after it is thrown if that call returns, so no Data is built
      // without a site.
      if (site == null) {
        onAddQueueItem.Instrument(reader, "site");
        throw new KotlinNothingValueException();
      } else {
        return new TourPillsQuery.Data(site);
      }
    }

    /**
     * Writes the Data back out as a "site" field whose value goes through the same
     * MediaSessionCompat1.InstrumentAction wrapper around Site.INSTANCE that fromJson reads with.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                       TourPillsQuery.Data value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // The field name must be written before its value; the wrapper chain on the next line has to
      // stay identical to the one in fromJson so written output reads back with the same shape.
      writer.InstrumentAction("site");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.Site.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getSite());
    }
  }

  /**
   * Adapter for the object under "site"; its one field, "tourPills", is delegated to
   * TourPills.INSTANCE.
   */
  public static final class Site implements setSessionActivity<TourPillsQuery.Site> {
    public static final TourPillsQuery_ResponseAdapter.Site INSTANCE = new TourPillsQuery_ResponseAdapter.Site();

    /**
     * One-entry list: index 0 means the next field is "tourPills".
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("tourPills");

    private Site() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Follows the same loop shape as Data.fromJson, but tourPills is never checked for null, so
     * when the field is missing the Site is still built, holding null.
     */
    @Override
    public TourPillsQuery.Site fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      TourPillsQuery.TourPills tourPills = null;
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        // Here the InstrumentAction wrapper around TourPills.INSTANCE is itself wrapped by
        // MediaSessionCompat1.Instrument, an extra layer that Data's "site" chain lacks; toJson
        // repeats this exact two-layer chain, and the two must change together.
        tourPills = (TourPillsQuery.TourPills) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.TourPills.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
      }
      return new TourPillsQuery.Site(tourPills);
    }

    /**
     * Writes "tourPills" and passes the getter's value through the same two-layer chain fromJson
     * reads with.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                       TourPillsQuery.Site value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("tourPills");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.TourPills.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getTourPills());
    }
  }

  /**
   * Adapter for the pair of lists under "tourPills": tour entries go to TourList.INSTANCE and
   * match entries to TourPillMatch.INSTANCE.
   */
  public static final class TourPills implements setSessionActivity<TourPillsQuery.TourPills> {
    public static final TourPillsQuery_ResponseAdapter.TourPills INSTANCE = new TourPillsQuery_ResponseAdapter.TourPills();

    /**
     * Position 0 is "tourList" and 1 is "tourPillMatches"; these positions are the case labels in
     * fromJson, so reordering the array means swapping the cases too.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"tourList", "tourPillMatches"});

    private TourPills() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Reads fields in any order: for an object listing "tourPillMatches" before "tourList",
     * valueOf returns 1 and then 0, and each case stores its list. The loop ends only through the
     * default branch, reached when valueOf returns anything other than 0 or 1, and that branch
     * returns the result.
     */
    @Override
    public TourPillsQuery.TourPills fromJson(JsonReader reader,
                                             MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      List<TourPillsQuery.TourList> tourList = null;
      List<TourPillsQuery.TourPillMatch> tourPillMatches = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            // Both lists use the same four-layer wrapper chain around their element adapter; a
            // repeated key replaces the earlier list rather than adding to it.
            tourList = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.TourList.INSTANCE, false, 1)))).fromJson(reader, customScalarAdapters);
            break;
          case 1:
            tourPillMatches = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.TourPillMatch.INSTANCE, false, 1)))).fromJson(reader, customScalarAdapters);
            break;
          // Neither list is checked, so either one may be null in the result if its key never
          // appeared.
          default:
            return new TourPillsQuery.TourPills(tourList, tourPillMatches);
        }
      }
    }

    /**
     * Writes "tourList" before "tourPillMatches", whatever order they were read in, each through
     * the same four-layer chain used in fromJson.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                       TourPillsQuery.TourPills value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("tourList");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.TourList.INSTANCE, false, 1)))).toJson(writer, customScalarAdapters, value.getTourList());
      writer.InstrumentAction("tourPillMatches");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.TourPillMatch.INSTANCE, false, 1)))).toJson(writer, customScalarAdapters, value.getTourPillMatches());
    }
  }

  /**
   * Adapter for one entry of the tour list: id, display text and links, an optional list of
   * campaign slots parsed by CampaignSlot, and a flag.
   */
  public static final class TourList implements setSessionActivity<TourPillsQuery.TourList> {
    public static final TourPillsQuery_ResponseAdapter.TourList INSTANCE = new TourPillsQuery_ResponseAdapter.TourList();

    /**
     * Eight names; index 0 "id" through index 7 "shouldShowEntryStripForTour" map one-to-one onto
     * the switch cases in fromJson.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"id", "pillName", "lottieUrl", "imageUrl", "description", "redirectionUrl", "campaignSlot", "shouldShowEntryStripForTour"});

    private TourList() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Collects up to eight fields into locals, dispatching on the index valueOf returns, and
     * builds a TourList once the reader reports a name outside the list's positions.
     */
    @Override
    public TourPillsQuery.TourList fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      Integer id = null;
      String pillName = null;
      String lottieUrl = null;
      String imageUrl = null;
      String description = null;
      String redirectionUrl = null;
      List<TourPillsQuery.CampaignSlot> campaignSlot = null;
      Boolean shouldShowEntryStripForTour = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            // id is read through MediaSessionCompat1.getEntries and cast to Integer; it is the
            // only TourList field checked for null below.
            id = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            // The five text fields all go through MediaSessionCompat1.aha, and none of them is
            // checked afterwards, so each may end up null.
            pillName = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            lottieUrl = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            imageUrl = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 4:
            description = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 5:
            redirectionUrl = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 6:
            // Each slot element is parsed by CampaignSlot.INSTANCE inside a three-layer chain
            // (Instrument over two InstrumentAction calls), one layer fewer than the tourList
            // chain; toJson uses the same three layers.
            campaignSlot = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.CampaignSlot.INSTANCE, false, 1))).fromJson(reader, customScalarAdapters);
            break;
          case 7:
            // shouldShowEntryStripForTour is read through MediaSessionCompat1.aga and left
            // unchecked, so it may be null.
            shouldShowEntryStripForTour = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
            break;
          default:
            // Only id is required. An entry with pillName and imageUrl but no id fails here with
            // the name "id", while an entry holding only an id yields a TourList whose other seven
            // fields are null.
            if (id == null) {
              onAddQueueItem.Instrument(reader, "id");
              throw new KotlinNothingValueException();
            } else {
              return new TourPillsQuery.TourList(id,
                  pillName,
                  lottieUrl,
                  imageUrl,
                  description,
                  redirectionUrl,
                  campaignSlot,
                  shouldShowEntryStripForTour);
            }
        }
      }
    }

    /**
     * Writes all eight names in list order, each through the same adapter fromJson read it with,
     * so a null optional field is still written under its name and handed to its adapter.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                       TourPillsQuery.TourList value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("id");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
      writer.InstrumentAction("pillName");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getPillName());
      writer.InstrumentAction("lottieUrl");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getLottieUrl());
      writer.InstrumentAction("imageUrl");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getImageUrl());
      writer.InstrumentAction("description");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getDescription());
      writer.InstrumentAction("redirectionUrl");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getRedirectionUrl());
      writer.InstrumentAction("campaignSlot");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.CampaignSlot.INSTANCE, false, 1))).toJson(writer, customScalarAdapters, value.getCampaignSlot());
      writer.InstrumentAction("shouldShowEntryStripForTour");
      MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.getShouldShowEntryStripForTour());
    }
  }

  /**
   * Adapter for a campaign slot inside a tour entry: media type and URL, with optional redirection
   * details and fallback image.
   */
  public static final class CampaignSlot implements setSessionActivity<TourPillsQuery.CampaignSlot> {
    public static final TourPillsQuery_ResponseAdapter.CampaignSlot INSTANCE = new TourPillsQuery_ResponseAdapter.CampaignSlot();

    /**
     * Five names, positions 0 to 4, matching the switch cases in fromJson; CampaignSlot1 uses the
     * same five names in the same order.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"mediaType", "mediaUrl", "redirectionType", "redirectionUrl", "fallbackImage"});

    private CampaignSlot() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Collects the five fields in any order, then requires mediaType and mediaUrl before building
     * the CampaignSlot.
     */
    @Override
    public TourPillsQuery.CampaignSlot fromJson(JsonReader reader,
                                                MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      MediaType mediaType = null;
      String mediaUrl = null;
      RedirectionTypes redirectionType = null;
      String redirectionUrl = null;
      String fallbackImage = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            // mediaType is decoded directly by MediaType_ResponseAdapter.INSTANCE with no
            // MediaSessionCompat1 wrapper, while redirectionType below is wrapped by
            // MediaSessionCompat1.Instrument; toJson keeps the same difference.
            mediaType = MediaType_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            // mediaUrl goes through MediaSessionCompat1.BuildConfig and is checked for null in the
            // default branch.
            mediaUrl = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            redirectionType = (RedirectionTypes) MediaSessionCompat1.Instrument((setSessionActivity) RedirectionTypes_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            break;
          case 3:
            redirectionUrl = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 4:
            fallbackImage = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          default:
            // mediaType is checked before mediaUrl, so when both are missing the reported name is
            // "mediaType"; redirectionType, redirectionUrl and fallbackImage may stay null.
            if (mediaType == null) {
              onAddQueueItem.Instrument(reader, "mediaType");
              throw new KotlinNothingValueException();
            } else if (mediaUrl == null) {
              onAddQueueItem.Instrument(reader, "mediaUrl");
              throw new KotlinNothingValueException();
            } else {
              return new TourPillsQuery.CampaignSlot(mediaType,
                  mediaUrl,
                  redirectionType,
                  redirectionUrl,
                  fallbackImage);
            }
        }
      }
    }

    /**
     * Writes the five fields in list order through the same adapters fromJson uses, including the
     * bare MediaType_ResponseAdapter for mediaType.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                       TourPillsQuery.CampaignSlot value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("mediaType");
      MediaType_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getMediaType());
      writer.InstrumentAction("mediaUrl");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getMediaUrl());
      writer.InstrumentAction("redirectionType");
      MediaSessionCompat1.Instrument((setSessionActivity) RedirectionTypes_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getRedirectionType());
      writer.InstrumentAction("redirectionUrl");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getRedirectionUrl());
      writer.InstrumentAction("fallbackImage");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getFallbackImage());
    }
  }

  /**
   * Adapter for one match entry: twelve fields covering players, campaign slots, match identity
   * and timing, status values, contest summary, squads, tour and notification settings, each
   * nested object handled by the adapter of the same name.
   */
  public static final class TourPillMatch implements setSessionActivity<TourPillsQuery.TourPillMatch> {
    public static final TourPillsQuery_ResponseAdapter.TourPillMatch INSTANCE = new TourPillsQuery_ResponseAdapter.TourPillMatch();

    /**
     * Twelve names at positions 0 to 11; for example "startTime" is at position 4, so valueOf
     * returns 4 when that field comes next and case 4 reads it.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"marqueePlayers", "campaignSlot", "id", "matchStage", "startTime", "status", "lineupStatus", "contestSummary", "squads", "tour", "isNotificationSubscribed", "notificationSubscriptions"});

    private TourPillMatch() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Reads up to twelve fields in any order into locals, then checks five of them, id, startTime,
     * status, squads and tour, before building the TourPillMatch; the other seven may be null.
     */
    @Override
    public TourPillsQuery.TourPillMatch fromJson(JsonReader reader,
                                                 MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      TourPillsQuery.MarqueePlayers marqueePlayers = null;
      List<TourPillsQuery.CampaignSlot1> campaignSlot = null;
      Integer id = null;
      MatchStage matchStage = null;
      Date startTime = null;
      MatchStatus status = null;
      RoundLineupStatus lineupStatus = null;
      TourPillsQuery.ContestSummary contestSummary = null;
      List<TourPillsQuery.Squad> squads = null;
      TourPillsQuery.Tour tour = null;
      Boolean isNotificationSubscribed = null;
      List<TourPillsQuery.NotificationSubscription> notificationSubscriptions = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            // marqueePlayers is a single object parsed by MarqueePlayers.INSTANCE inside a
            // two-layer chain, the same shape Site uses for tourPills; it is not checked later.
            marqueePlayers = (TourPillsQuery.MarqueePlayers) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.MarqueePlayers.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;
          case 1:
            // These slots are parsed by CampaignSlot1, not CampaignSlot, using the same
            // three-layer chain TourList uses for its slots.
            campaignSlot = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.CampaignSlot1.INSTANCE, false, 1))).fromJson(reader, customScalarAdapters);
            break;
          case 2:
            id = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            // matchStage and lineupStatus both wrap their enum adapter in
            // MediaSessionCompat1.Instrument and are left unchecked, whereas status below uses its
            // adapter bare and is required.
            matchStage = (MatchStage) MediaSessionCompat1.Instrument((setSessionActivity) MatchStage_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            break;
          case 4:
            new ContextAware();
            // startTime is decoded into a java.util.Date by ContextAware.getEntries and must be
            // non-null in the default branch; toJson writes it back with ContextAware.Instrument.
            startTime = ContextAware.getEntries(reader, customScalarAdapters);
            break;
          case 5:
            status = MatchStatus_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            break;
          case 6:
            lineupStatus = (RoundLineupStatus) MediaSessionCompat1.Instrument((setSessionActivity) RoundLineupStatus_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            break;
          case 7:
            contestSummary = (TourPillsQuery.ContestSummary) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.ContestSummary.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;
          case 8:
            // squads is read by calling getEntries, not fromJson, on a two-layer InstrumentAction
            // chain around Squad.INSTANCE; toJson calls getEntries on the same chain with the
            // writer, and the list is required.
            squads = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.Squad.INSTANCE, false, 1)).getEntries(reader, customScalarAdapters);
            break;
          case 9:
            // tour uses a single InstrumentAction layer around Tour.INSTANCE, the same shape as
            // Data's "site", and is required below.
            tour = (TourPillsQuery.Tour) MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.Tour.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            break;
          case 10:
            // isNotificationSubscribed is read through MediaSessionCompat1.aga and not checked,
            // unlike isSelected in NotificationSubscriptionOption, which uses
            // MediaSessionCompat1.values and is required.
            isNotificationSubscribed = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
            break;
          case 11:
            notificationSubscriptions = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.NotificationSubscription.INSTANCE, false, 1))).fromJson(reader, customScalarAdapters);
            break;
          // Checks run in the order id, startTime, status, squads, tour and stop at the first
          // null: a payload missing both status and tour reports only "status", and nothing is
          // built.
          default:
            if (id == null) {
              onAddQueueItem.Instrument(reader, "id");
              throw new KotlinNothingValueException();
            } else if (startTime == null) {
              onAddQueueItem.Instrument(reader, "startTime");
              throw new KotlinNothingValueException();
            } else if (status == null) {
              onAddQueueItem.Instrument(reader, "status");
              throw new KotlinNothingValueException();
            } else if (squads == null) {
              onAddQueueItem.Instrument(reader, "squads");
              throw new KotlinNothingValueException();
            } else if (tour == null) {
              onAddQueueItem.Instrument(reader, "tour");
              throw new KotlinNothingValueException();
            } else {
              return new TourPillsQuery.TourPillMatch(marqueePlayers,
                  campaignSlot,
                  id,
                  matchStage,
                  startTime,
                  status,
                  lineupStatus,
                  contestSummary,
                  squads,
                  tour,
                  isNotificationSubscribed,
                  notificationSubscriptions);
            }
        }
      }
    }

    /**
     * Writes all twelve names in list order; each value goes through the same adapter or chain
     * fromJson read it with, so the two methods must be edited together.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                       TourPillsQuery.TourPillMatch value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("marqueePlayers");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.MarqueePlayers.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getMarqueePlayers());
      writer.InstrumentAction("campaignSlot");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.CampaignSlot1.INSTANCE, false, 1))).toJson(writer, customScalarAdapters, value.getCampaignSlot());
      writer.InstrumentAction("id");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
      writer.InstrumentAction("matchStage");
      MediaSessionCompat1.Instrument((setSessionActivity) MatchStage_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getMatchStage());
      writer.InstrumentAction("startTime");
      new ContextAware();
      // The Date is written by ContextAware.Instrument, the counterpart of the
      // ContextAware.getEntries call used when reading.
      ContextAware.Instrument(writer, customScalarAdapters, value.getStartTime());
      writer.InstrumentAction("status");
      MatchStatus_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getStatus());
      writer.InstrumentAction("lineupStatus");
      MediaSessionCompat1.Instrument((setSessionActivity) RoundLineupStatus_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getLineupStatus());
      writer.InstrumentAction("contestSummary");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.ContestSummary.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getContestSummary());
      writer.InstrumentAction("squads");
      // squads is written by calling getEntries with the writer on the same chain that read it,
      // matching the getEntries read in fromJson.
      MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.Squad.INSTANCE, false, 1)).getEntries(writer, customScalarAdapters, value.getSquads());
      writer.InstrumentAction("tour");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.Tour.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getTour());
      writer.InstrumentAction("isNotificationSubscribed");
      MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.isNotificationSubscribed());
      writer.InstrumentAction("notificationSubscriptions");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.NotificationSubscription.INSTANCE, false, 1))).toJson(writer, customScalarAdapters, value.getNotificationSubscriptions());
    }
  }

  /**
   * Adapter for the marquee block of a match: a list of Player entries and an optional tooltip
   * text.
   */
  public static final class MarqueePlayers implements setSessionActivity<TourPillsQuery.MarqueePlayers> {
    public static final TourPillsQuery_ResponseAdapter.MarqueePlayers INSTANCE = new TourPillsQuery_ResponseAdapter.MarqueePlayers();

    /**
     * Position 0 is "players" and position 1 is "tooltipText".
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"players", "tooltipText"});

    private MarqueePlayers() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Nothing here is required, so an empty object yields a MarqueePlayers with both fields null;
     * a repeated key keeps the last value.
     */
    @Override
    public TourPillsQuery.MarqueePlayers fromJson(JsonReader reader,
                                                  MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      List<TourPillsQuery.Player> players = null;
      String tooltipText = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            // players uses the same four-layer chain as the tourList and tourPillMatches lists,
            // with Player.INSTANCE as the element adapter.
            players = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.Player.INSTANCE, false, 1)))).fromJson(reader, customScalarAdapters);
            break;
          case 1:
            tooltipText = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          default:
            return new TourPillsQuery.MarqueePlayers(players, tooltipText);
        }
      }
    }

    /**
     * Writes "players" and then "tooltipText" through the same adapters fromJson uses.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                       TourPillsQuery.MarqueePlayers value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("players");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.Player.INSTANCE, false, 1)))).toJson(writer, customScalarAdapters, value.getPlayers());
      writer.InstrumentAction("tooltipText");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getTooltipText());
    }
  }

  /**
   * Adapter for a single marquee player: a name and a name initial, both required, plus an
   * optional image.
   */
  public static final class Player implements setSessionActivity<TourPillsQuery.Player> {
    public static final TourPillsQuery_ResponseAdapter.Player INSTANCE = new TourPillsQuery_ResponseAdapter.Player();

    /**
     * Positions 0 to 2 are "name", "nameInitial" and "image", matching the switch cases.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"name", "nameInitial", "image"});

    private Player() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * name and nameInitial are read through MediaSessionCompat1.BuildConfig and image through
     * MediaSessionCompat1.aha; only the first two are checked before building the Player.
     */
    @Override
    public TourPillsQuery.Player fromJson(JsonReader reader,
                                          MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      String name = null;
      String nameInitial = null;
      String image = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            nameInitial = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            image = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          default:
            // name is checked before nameInitial, so a player object holding only an image reports
            // "name".
            if (name == null) {
              onAddQueueItem.Instrument(reader, "name");
              throw new KotlinNothingValueException();
            } else if (nameInitial == null) {
              onAddQueueItem.Instrument(reader, "nameInitial");
              throw new KotlinNothingValueException();
            } else {
              return new TourPillsQuery.Player(name,
                  nameInitial,
                  image);
            }
        }
      }
    }

    /**
     * Writes the three fields in list order through the same adapters fromJson uses.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                       TourPillsQuery.Player value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("name");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
      writer.InstrumentAction("nameInitial");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getNameInitial());
      writer.InstrumentAction("image");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getImage());
    }
  }

  /**
   * Adapter for a match's contest summary: tag and amount text, both required, and an optional
   * flag read through MediaSessionCompat1.aga.
   */
  public static final class ContestSummary implements setSessionActivity<TourPillsQuery.ContestSummary> {
    public static final TourPillsQuery_ResponseAdapter.ContestSummary INSTANCE = new TourPillsQuery_ResponseAdapter.ContestSummary();

    /**
     * Positions 0 to 2 are "tag", "amountInWords" and "isGuaranteedPlus".
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"tag", "amountInWords", "isGuaranteedPlus"});

    private ContestSummary() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Collects the three fields in any order; isGuaranteedPlus is never checked, so it may be null
     * in the result.
     */
    @Override
    public TourPillsQuery.ContestSummary fromJson(JsonReader reader,
                                                  MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      String tag = null;
      String amountInWords = null;
      Boolean isGuaranteedPlus = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            tag = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            amountInWords = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            isGuaranteedPlus = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
            break;
          default:
            // tag is checked before amountInWords; with both missing, the reported name is "tag".
            if (tag == null) {
              onAddQueueItem.Instrument(reader, "tag");
              throw new KotlinNothingValueException();
            } else if (amountInWords == null) {
              onAddQueueItem.Instrument(reader, "amountInWords");
              throw new KotlinNothingValueException();
            } else {
              return new TourPillsQuery.ContestSummary(tag,
                  amountInWords,
                  isGuaranteedPlus);
            }
        }
      }
    }

    /**
     * Writes tag, amountInWords and isGuaranteedPlus in that order, using the same adapters as
     * fromJson.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                       TourPillsQuery.ContestSummary value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("tag");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getTag());
      writer.InstrumentAction("amountInWords");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getAmountInWords());
      writer.InstrumentAction("isGuaranteedPlus");
      MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.isGuaranteedPlus());
    }
  }

  /**
   * Adapter for one squad of a match, including its list of Flag entries.
   */
  public static final class Squad implements setSessionActivity<TourPillsQuery.Squad> {
    public static final TourPillsQuery_ResponseAdapter.Squad INSTANCE = new TourPillsQuery_ResponseAdapter.Squad();

    /**
     * Five names: "squadColorPalette" is position 0 even though the required id is position 1, so
     * the case numbers do not follow the order of the checks.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"squadColorPalette", "id", "shortName", "flag", "fullName"});

    private Squad() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Reads the five fields in any order; id, shortName and flag are required, while
     * squadColorPalette and fullName may be null.
     */
    @Override
    public TourPillsQuery.Squad fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      String squadColorPalette = null;
      Integer id = null;
      String shortName = null;
      List<TourPillsQuery.Flag> flag = null;
      String fullName = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            squadColorPalette = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            id = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            shortName = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            // flag is read by calling getEntries on a two-layer InstrumentAction chain around
            // Flag.INSTANCE, the same pattern TourPillMatch uses for squads, and toJson mirrors
            // it.
            flag = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.Flag.INSTANCE, false, 1)).getEntries(reader, customScalarAdapters);
            break;
          case 4:
            fullName = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          default:
            // Checks run id, then shortName, then flag; a squad with only names and no id reports
            // "id".
            if (id == null) {
              onAddQueueItem.Instrument(reader, "id");
              throw new KotlinNothingValueException();
            } else if (shortName == null) {
              onAddQueueItem.Instrument(reader, "shortName");
              throw new KotlinNothingValueException();
            } else if (flag == null) {
              onAddQueueItem.Instrument(reader, "flag");
              throw new KotlinNothingValueException();
            } else {
              return new TourPillsQuery.Squad(squadColorPalette,
                  id,
                  shortName,
                  flag,
                  fullName);
            }
        }
      }
    }

    /**
     * Writes the five fields in list order, using getEntries on the writer side for flag to match
     * the read side.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                       TourPillsQuery.Squad value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("squadColorPalette");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getSquadColorPalette());
      writer.InstrumentAction("id");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
      writer.InstrumentAction("shortName");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getShortName());
      writer.InstrumentAction("flag");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.Flag.INSTANCE, false, 1)).getEntries(writer, customScalarAdapters, value.getFlag());
      writer.InstrumentAction("fullName");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getFullName());
    }
  }

  /**
   * Adapter for a squad flag: a single required "src" string.
   */
  public static final class Flag implements setSessionActivity<TourPillsQuery.Flag> {
    public static final TourPillsQuery_ResponseAdapter.Flag INSTANCE = new TourPillsQuery_ResponseAdapter.Flag();

    /**
     * One-entry list; index 0 means the next field is "src".
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

    private Flag() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Same loop shape as Data.fromJson: it keeps reading while the next name is "src", and a later
     * "src" replaces an earlier one.
     */
    @Override
    public TourPillsQuery.Flag fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      String src = null;
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        src = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
      }
      // A flag object without src fails with the name "src" instead of producing a Flag.
      if (src == null) {
        onAddQueueItem.Instrument(reader, "src");
        throw new KotlinNothingValueException();
      } else {
        return new TourPillsQuery.Flag(src);
      }
    }

    /**
     * Writes "src" through MediaSessionCompat1.BuildConfig, the same adapter fromJson reads it
     * with.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                       TourPillsQuery.Flag value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("src");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSrc());
    }
  }

  /**
   * Adapter for the tour a match belongs to: id, name and slug, all required, plus an optional
   * isBilateral flag.
   */
  public static final class Tour implements setSessionActivity<TourPillsQuery.Tour> {
    public static final TourPillsQuery_ResponseAdapter.Tour INSTANCE = new TourPillsQuery_ResponseAdapter.Tour();

    /**
     * Positions 0 to 3 are "id", "name", "slug" and "isBilateral".
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"id", "name", "slug", "isBilateral"});

    private Tour() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Reads the four fields in any order; isBilateral goes through MediaSessionCompat1.aga and is
     * not checked.
     */
    @Override
    public TourPillsQuery.Tour fromJson(JsonReader reader,
                                        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      Integer id = null;
      String name = null;
      String slug = null;
      Boolean isBilateral = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            id = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            slug = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            isBilateral = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
            break;
          default:
            // Checks run id, name, slug; for example, a tour with an id and slug but no name
            // reports "name".
            if (id == null) {
              onAddQueueItem.Instrument(reader, "id");
              throw new KotlinNothingValueException();
            } else if (name == null) {
              onAddQueueItem.Instrument(reader, "name");
              throw new KotlinNothingValueException();
            } else if (slug == null) {
              onAddQueueItem.Instrument(reader, "slug");
              throw new KotlinNothingValueException();
            } else {
              return new TourPillsQuery.Tour(id,
                  name,
                  slug,
                  isBilateral);
            }
        }
      }
    }

    /**
     * Writes the four fields in list order through the same adapters fromJson uses.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                       TourPillsQuery.Tour value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("id");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
      writer.InstrumentAction("name");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
      writer.InstrumentAction("slug");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSlug());
      writer.InstrumentAction("isBilateral");
      MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.isBilateral());
    }
  }

  /**
   * Slot adapter for match entries: same five names, same adapters and same required mediaType and
   * mediaUrl as CampaignSlot, differing only in building TourPillsQuery.CampaignSlot1, so slots
   * under tour entries and under matches are parsed alike.
   */
  public static final class CampaignSlot1 implements setSessionActivity<TourPillsQuery.CampaignSlot1> {
    public static final TourPillsQuery_ResponseAdapter.CampaignSlot1 INSTANCE = new TourPillsQuery_ResponseAdapter.CampaignSlot1();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"mediaType", "mediaUrl", "redirectionType", "redirectionUrl", "fallbackImage"});

    private CampaignSlot1() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Reads the five fields in any order, then requires mediaType and then mediaUrl before
     * building the CampaignSlot1.
     */
    @Override
    public TourPillsQuery.CampaignSlot1 fromJson(JsonReader reader,
                                                 MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      MediaType mediaType = null;
      String mediaUrl = null;
      RedirectionTypes redirectionType = null;
      String redirectionUrl = null;
      String fallbackImage = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            mediaType = MediaType_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            mediaUrl = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            redirectionType = (RedirectionTypes) MediaSessionCompat1.Instrument((setSessionActivity) RedirectionTypes_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            break;
          case 3:
            redirectionUrl = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 4:
            fallbackImage = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          default:
            // As in CampaignSlot, mediaType is checked first, so with both missing the reported
            // name is "mediaType".
            if (mediaType == null) {
              onAddQueueItem.Instrument(reader, "mediaType");
              throw new KotlinNothingValueException();
            } else if (mediaUrl == null) {
              onAddQueueItem.Instrument(reader, "mediaUrl");
              throw new KotlinNothingValueException();
            } else {
              return new TourPillsQuery.CampaignSlot1(mediaType,
                  mediaUrl,
                  redirectionType,
                  redirectionUrl,
                  fallbackImage);
            }
        }
      }
    }

    /**
     * Writes the five fields in list order, with mediaType through the bare
     * MediaType_ResponseAdapter, matching fromJson.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                       TourPillsQuery.CampaignSlot1 value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("mediaType");
      MediaType_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getMediaType());
      writer.InstrumentAction("mediaUrl");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getMediaUrl());
      writer.InstrumentAction("redirectionType");
      MediaSessionCompat1.Instrument((setSessionActivity) RedirectionTypes_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getRedirectionType());
      writer.InstrumentAction("redirectionUrl");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getRedirectionUrl());
      writer.InstrumentAction("fallbackImage");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getFallbackImage());
    }
  }

  /**
   * Adapter for one notification subscription group: a required name and a required list of
   * options parsed by NotificationSubscriptionOption.
   */
  public static final class NotificationSubscription implements setSessionActivity<TourPillsQuery.NotificationSubscription> {
    public static final TourPillsQuery_ResponseAdapter.NotificationSubscription INSTANCE = new TourPillsQuery_ResponseAdapter.NotificationSubscription();

    /**
     * Position 0 is "name" and position 1 is "notificationSubscriptionOptions".
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"name", "notificationSubscriptionOptions"});

    private NotificationSubscription() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Both fields are required, so an object with a name but no options list fails with
     * "notificationSubscriptionOptions".
     */
    @Override
    public TourPillsQuery.NotificationSubscription fromJson(JsonReader reader,
                                                            MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      String name = null;
      List<TourPillsQuery.NotificationSubscriptionOption> notificationSubscriptionOptions = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            // Options are read by calling getEntries on a two-layer InstrumentAction chain, the
            // same pattern used for squads and flags; toJson uses getEntries on that chain with
            // the writer.
            notificationSubscriptionOptions = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.NotificationSubscriptionOption.INSTANCE, false, 1)).getEntries(reader, customScalarAdapters);
            break;
          default:
            if (name == null) {
              onAddQueueItem.Instrument(reader, "name");
              throw new KotlinNothingValueException();
            } else if (notificationSubscriptionOptions == null) {
              onAddQueueItem.Instrument(reader, "notificationSubscriptionOptions");
              throw new KotlinNothingValueException();
            } else {
              return new TourPillsQuery.NotificationSubscription(name,
                  notificationSubscriptionOptions);
            }
        }
      }
    }

    /**
     * Writes "name" and then the options through the same getEntries chain fromJson uses.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                       TourPillsQuery.NotificationSubscription value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("name");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
      writer.InstrumentAction("notificationSubscriptionOptions");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) TourPillsQuery_ResponseAdapter.NotificationSubscriptionOption.INSTANCE, false, 1)).getEntries(writer, customScalarAdapters, value.getNotificationSubscriptionOptions());
    }
  }

  /**
   * Adapter for a single subscription option; unlike most adapters here, all four of its fields
   * are required.
   */
  public static final class NotificationSubscriptionOption implements setSessionActivity<TourPillsQuery.NotificationSubscriptionOption> {
    public static final TourPillsQuery_ResponseAdapter.NotificationSubscriptionOption INSTANCE = new TourPillsQuery_ResponseAdapter.NotificationSubscriptionOption();

    /**
     * Positions 0 to 3 are "id", "type", "name" and "isSelected".
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"id", "type", "name", "isSelected"});

    private NotificationSubscriptionOption() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Reads the four fields in any order and builds the option only if none of them is null.
     */
    @Override
    public TourPillsQuery.NotificationSubscriptionOption fromJson(JsonReader reader,
                                                                  MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      Integer id = null;
      String type = null;
      String name = null;
      Boolean isSelected = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0:
            id = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            type = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            // isSelected goes through MediaSessionCompat1.values rather than the aga adapter the
            // other boolean fields use, and it is checked for null below.
            isSelected = MediaSessionCompat1.values.fromJson(reader, customScalarAdapters);
            break;
          default:
            // Checks run id, type, name, isSelected and stop at the first null; an option missing
            // only isSelected reports "isSelected".
            if (id == null) {
              onAddQueueItem.Instrument(reader, "id");
              throw new KotlinNothingValueException();
            } else if (type == null) {
              onAddQueueItem.Instrument(reader, "type");
              throw new KotlinNothingValueException();
            } else if (name == null) {
              onAddQueueItem.Instrument(reader, "name");
              throw new KotlinNothingValueException();
            } else if (isSelected == null) {
              onAddQueueItem.Instrument(reader, "isSelected");
              throw new KotlinNothingValueException();
            } else {
              return new TourPillsQuery.NotificationSubscriptionOption(id,
                  type,
                  name,
                  isSelected);
            }
        }
      }
    }

    /**
     * Writes the four fields in list order, using MediaSessionCompat1.values for isSelected to
     * match fromJson.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
                       TourPillsQuery.NotificationSubscriptionOption value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("id");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
      writer.InstrumentAction("type");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getType());
      writer.InstrumentAction("name");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
      writer.InstrumentAction("isSelected");
      MediaSessionCompat1.values.toJson(writer, customScalarAdapters, value.isSelected());
    }
  }
}
