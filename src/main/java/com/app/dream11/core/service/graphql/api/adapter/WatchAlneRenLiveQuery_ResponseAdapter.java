/*
 * Turns the JSON response of WatchAlneRenLiveQuery into nested value objects and writes them back
 * as JSON. Data sits at the top and hands its two keys to AlneRenVideoPlayerLive and Match.
 * AlneRenVideoPlayerLive passes unclaimedSubscription to UnclaimedSubscription, whose imageUrl
 * elements go to ImageUrl, and watchNowPayLater to WatchNowPayLater, whose wnplDisplayImg elements
 * go to WnplDisplayImg. Every adapter is a singleton reached through INSTANCE and has no instance
 * fields, so one object serves all calls. Scalars go through adapters held as fields of
 * MediaSessionCompat1, and each toJson uses the same adapter, wrapped the same way, as its
 * fromJson for every key.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.core.service.graphql.api.type.adapter.MatchStatus_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.getOperation;
import o.onAddQueueItem;
import o.setSessionActivity;

/**
 * Holds the response adapters for WatchAlneRenLiveQuery, one nested singleton per object type in
 * the response. Each adapter reads fields in whatever order they arrive, matching them by position
 * in its RESPONSE_NAMES, and writes them back in that list's order.
 */
public final class WatchAlneRenLiveQuery_ResponseAdapter {
  public static final WatchAlneRenLiveQuery_ResponseAdapter INSTANCE = new WatchAlneRenLiveQuery_ResponseAdapter();

  private WatchAlneRenLiveQuery_ResponseAdapter() {
  }

  /**
   * Adapter for the alneRenVideoPlayerLive object of eleven fields; only isUserEntitled is
   * required, and the other ten are passed to the constructor as null when their keys are absent.
   */
  public static final class AlneRenVideoPlayerLive implements setSessionActivity<WatchAlneRenLiveQuery.AlneRenVideoPlayerLive> {
    public static final AlneRenVideoPlayerLive INSTANCE = new AlneRenVideoPlayerLive();

    /**
     * A name's position here is its case number in fromJson and also the order toJson writes keys,
     * so inserting a name in the middle means renumbering every later case; for example
     * "fcMatchId" sits at index 7 and is read by case 7.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"icon", "text", "url", "urlForFullScreen", "bannerUrl", "isUserEntitled", "fcPaymentUrl", "fcMatchId", "unclaimedSubscription", "watchNowPayLater", "entToken"});

    private AlneRenVideoPlayerLive() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public WatchAlneRenLiveQuery.AlneRenVideoPlayerLive fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      // Every local starts as null so a key missing from the JSON can be told apart from one that
      // was read; the Boolean and Integer fields use boxed types so they can hold that null too.
      String icon = null;
      String text1 = null;
      String url = null;
      String urlForFullScreen = null;
      String bannerUrl = null;
      Boolean isUserEntitled = null;
      String fcPaymentUrl = null;
      Integer fcMatchId = null;
      WatchAlneRenLiveQuery.UnclaimedSubscription unclaimedSubscription = null;

      WatchAlneRenLiveQuery.WatchNowPayLater watchNowPayLater = null;
      String entToken = null;
      // Reads one key per pass, in whatever order the keys arrive; if a key repeats, its case runs
      // again and the later value overwrites the earlier one. Any result of valueOf outside 0 to
      // 10 falls to default and ends the loop.
      listLoop: while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            icon = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            text1 = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            url = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            urlForFullScreen = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 4:
            bannerUrl = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 5:
            isUserEntitled = MediaSessionCompat1.values.fromJson(reader, customScalarAdapters);
            break;
          case 6:
            fcPaymentUrl = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 7:
            fcMatchId = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
            break;
          case 8:
            // The nested adapter is wrapped twice and cast to the raw setSessionActivity type, so
            // the result comes back untyped and needs the explicit cast. toJson builds the
            // identical wrapping for this key; keep the two in step so both directions treat the
            // value alike.
            unclaimedSubscription = (WatchAlneRenLiveQuery.UnclaimedSubscription) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) UnclaimedSubscription.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;
          case 9:
            watchNowPayLater = (WatchAlneRenLiveQuery.WatchNowPayLater) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) WatchNowPayLater.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;

          case 10:
            entToken = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;

          default:
            break listLoop;
        }
      }
      // isUserEntitled is the only required field here: if its key never appeared the local is
      // still null, and onAddQueueItem.Instrument is called with the reader and the key name. The
      // throw after it runs only if that call returns, so the constructor is never reached with a
      // null isUserEntitled.
      if (isUserEntitled == null) {
        onAddQueueItem.Instrument(reader, "isUserEntitled");
        throw new KotlinNothingValueException();
      }
      // An input holding only "isUserEntitled" yields an object whose ten other fields are all
      // null, because their locals were never reassigned.
      return new WatchAlneRenLiveQuery.AlneRenVideoPlayerLive(icon, text1, url, urlForFullScreen, bannerUrl, isUserEntitled, fcPaymentUrl, fcMatchId, unclaimedSubscription, watchNowPayLater, entToken);
    }

    /**
     * Writes all eleven keys in RESPONSE_NAMES order whatever their values, so the output order is
     * fixed even when the input arrived in another order; each key name goes through
     * writer.InstrumentAction before its value.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        WatchAlneRenLiveQuery.AlneRenVideoPlayerLive value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("icon");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getIcon());
      writer.InstrumentAction("text");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getText());
      writer.InstrumentAction("url");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getUrl());
      writer.InstrumentAction("urlForFullScreen");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getUrlForFullScreen());
      writer.InstrumentAction("bannerUrl");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getBannerUrl());
      writer.InstrumentAction("isUserEntitled");
      MediaSessionCompat1.values.toJson(writer, customScalarAdapters, value.isUserEntitled());
      writer.InstrumentAction("fcPaymentUrl");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getFcPaymentUrl());
      writer.InstrumentAction("fcMatchId");
      MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getFcMatchId());
      writer.InstrumentAction("unclaimedSubscription");
      // Same double wrapping as case 8 of fromJson; a change to one must be repeated in the other.
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) UnclaimedSubscription.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getUnclaimedSubscription());
      writer.InstrumentAction("watchNowPayLater");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) WatchNowPayLater.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getWatchNowPayLater());
      writer.InstrumentAction("entToken");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getEntToken());
    }
  }

  /**
   * Adapter for the match object, whose single required key, status, is decoded by
   * MatchStatus_ResponseAdapter into a MatchStatus.
   */
  public static final class Match implements setSessionActivity<WatchAlneRenLiveQuery.Match> {
    public static final Match INSTANCE = new Match();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("status");

    private Match() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public WatchAlneRenLiveQuery.Match fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      MatchStatus status = null;
      // The loop ends on any result other than 0; a repeated status key keeps its last value.
      nextName: while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            status = MatchStatus_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            break;
          default:
            break nextName;

        }
      }
      // A match object without status is rejected the same way as a missing isUserEntitled, so
      // Match is never built with a null status.
      if (status == null) {
        onAddQueueItem.Instrument(reader, "status");
        throw new KotlinNothingValueException();
      }
      return new WatchAlneRenLiveQuery.Match(status);
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        WatchAlneRenLiveQuery.Match value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("status");
      // status is written through the same MatchStatus_ResponseAdapter that read it.
      MatchStatus_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getStatus());
    }
  }

  /**
   * Adapter for unclaimedSubscription: id and imageUrl are required, while reason and the three
   * text fields are optional.
   */
  public static final class UnclaimedSubscription implements setSessionActivity<WatchAlneRenLiveQuery.UnclaimedSubscription> {
    public static final UnclaimedSubscription INSTANCE = new UnclaimedSubscription();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"id", "imageUrl", "reason", "titleText", "ctaText", "closeCtaText"});

    private UnclaimedSubscription() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public WatchAlneRenLiveQuery.UnclaimedSubscription fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      Integer id = null;
      List<WatchAlneRenLiveQuery.ImageUrl> imageUrl = null;
      String reason = null;
      String titleText = null;
      String ctaText = null;
      String closeCtaText = null;
      listLoop: while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            // id is read through MediaSessionCompat1.getEntries, whose result needs a cast to
            // Integer, unlike fcMatchId, which uses ahb without one;
            // WatchAlneRenLiveQuery_VariablesAdapter writes matchId through the same getEntries
            // adapter.
            id = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            // imageUrl is read as a list whose elements go through ImageUrl, wrapped twice. This
            // call uses getEntries on the wrapper rather than fromJson, and its result is assigned
            // without a cast, unlike wnplDisplayImg in WatchNowPayLater, which is wrapped three
            // times and cast.
            imageUrl = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) ImageUrl.INSTANCE, false, 1)).getEntries(reader, customScalarAdapters);
            break;
          case 2:
            reason = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            titleText = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 4:
            ctaText = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 5:
            closeCtaText = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          default:
            break listLoop;
        }
      }
      // The checks run in field order, so an object missing both id and imageUrl is reported for
      // id only; imageUrl is checked only after id has passed.
      if (id == null) {
        onAddQueueItem.Instrument(reader, "id");
        throw new KotlinNothingValueException();
      }
      if (imageUrl == null) {
        onAddQueueItem.Instrument(reader, "imageUrl");
        throw new KotlinNothingValueException();
      }
      return new WatchAlneRenLiveQuery.UnclaimedSubscription(id, imageUrl, reason, titleText, ctaText, closeCtaText);
    }

    /**
     * Mirrors fromJson key for key, with the same adapter and wrapping for each field, including
     * getEntries for the imageUrl list.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        WatchAlneRenLiveQuery.UnclaimedSubscription value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("id");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
      writer.InstrumentAction("imageUrl");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) ImageUrl.INSTANCE, false, 1)).getEntries(writer, customScalarAdapters, value.getImageUrl());
      writer.InstrumentAction("reason");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getReason());
      writer.InstrumentAction("titleText");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getTitleText());
      writer.InstrumentAction("ctaText");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getCtaText());
      writer.InstrumentAction("closeCtaText");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getCloseCtaText());
    }
  }

  /**
   * Adapter for one element of the imageUrl list: a single required src read with
   * MediaSessionCompat1.BuildConfig, the adapter WatchAlneRenLiveQuery_VariablesAdapter also uses
   * for site. WnplDisplayImg has the same shape but is a separate class because it produces a
   * different value type.
   */
  public static final class ImageUrl implements setSessionActivity<WatchAlneRenLiveQuery.ImageUrl> {
    public static final ImageUrl INSTANCE = new ImageUrl();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

    private ImageUrl() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public WatchAlneRenLiveQuery.ImageUrl fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      String src = null;
      nextName: while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            src = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          default:
            break nextName;

        }
      }
      // An element without src is rejected the same way as the other required fields; no code in
      // this file catches what is thrown.
      if (src == null) {
        onAddQueueItem.Instrument(reader, "src");
        throw new KotlinNothingValueException();
      }
      return new WatchAlneRenLiveQuery.ImageUrl(src);
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        WatchAlneRenLiveQuery.ImageUrl value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("src");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSrc());
    }
  }

  /**
   * Adapter for watchNowPayLater. Like Data it has no required field: none of its four values is
   * null-checked, so an empty object yields one with all four fields null.
   */
  public static final class WatchNowPayLater implements setSessionActivity<WatchAlneRenLiveQuery.WatchNowPayLater> {
    public static final WatchNowPayLater INSTANCE = new WatchNowPayLater();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"showWatchNowPayLater", "wnplThresholdAmount", "wnplDisplayImg", "wnplTitleText"});

    private WatchNowPayLater() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public WatchAlneRenLiveQuery.WatchNowPayLater fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      Boolean showWatchNowPayLater = null;
      Integer wnplThresholdAmount = null;
      List<WatchAlneRenLiveQuery.WnplDisplayImg> wnplDisplayImg = null;
      String wnplTitleText = null;
      listLoop: while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            // Read with MediaSessionCompat1.aga, not the values adapter used for isUserEntitled;
            // toJson writes it with aga as well.
            showWatchNowPayLater = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            wnplThresholdAmount = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            // The display images are wrapped three times around WnplDisplayImg, one layer more
            // than ImageUrl gets in UnclaimedSubscription, and the raw result is cast to a list;
            // the matching toJson call must build the same three layers.
            wnplDisplayImg = (List<WatchAlneRenLiveQuery.WnplDisplayImg>) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) WnplDisplayImg.INSTANCE, false, 1))).fromJson(reader, customScalarAdapters);
            break;
          case 3:
            wnplTitleText = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          default:
            break listLoop;
        }
      }
      return new WatchAlneRenLiveQuery.WatchNowPayLater(showWatchNowPayLater, wnplThresholdAmount, wnplDisplayImg, wnplTitleText);
    }

    /**
     * Writes all four keys in list order, because no key is skipped even when its value is null.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        WatchAlneRenLiveQuery.WatchNowPayLater value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("showWatchNowPayLater");
      MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.getShowWatchNowPayLater());
      writer.InstrumentAction("wnplThresholdAmount");
      MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getWnplThresholdAmount());
      writer.InstrumentAction("wnplDisplayImg");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) WnplDisplayImg.INSTANCE, false, 1))).toJson(writer, customScalarAdapters, value.getWnplDisplayImg());
      writer.InstrumentAction("wnplTitleText");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getWnplTitleText());
    }
  }

  /**
   * Adapter for each element of wnplDisplayImg; it reads and writes just as ImageUrl does, with
   * src required.
   */
  public static final class WnplDisplayImg implements setSessionActivity<WatchAlneRenLiveQuery.WnplDisplayImg> {
    public static final WnplDisplayImg INSTANCE = new WnplDisplayImg();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

    private WnplDisplayImg() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public WatchAlneRenLiveQuery.WnplDisplayImg fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      String src = null;
      nextName: while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            src = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          default:
            break nextName;
        }
      }
      if (src == null) {
        onAddQueueItem.Instrument(reader, "src");
        throw new KotlinNothingValueException();
      }
      return new WatchAlneRenLiveQuery.WnplDisplayImg(src);
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        WatchAlneRenLiveQuery.WnplDisplayImg value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("src");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSrc());
    }
  }

  /**
   * Root of the response. Neither alneRenVideoPlayerLive nor match is null-checked, so either may
   * be null in the returned Data. A value that is present must still carry its own required
   * fields, or its nested adapter fails.
   */
  public static final class Data implements setSessionActivity<WatchAlneRenLiveQuery.Data> {
    public static final Data INSTANCE = new Data();

    /**
     * Index 0 routes to AlneRenVideoPlayerLive and index 1 to Match; for example, a response
     * holding only "match" leaves alneRenVideoPlayerLive at its initial null.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"alneRenVideoPlayerLive", "match"});

    private Data() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public WatchAlneRenLiveQuery.Data fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      WatchAlneRenLiveQuery.AlneRenVideoPlayerLive alneRenVideoPlayerLive = null;
      WatchAlneRenLiveQuery.Match match = null;
      listLoop: while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            // Uses the same two wrappings as the nested objects inside AlneRenVideoPlayerLive, and
            // toJson below repeats them for each key.
            alneRenVideoPlayerLive = (WatchAlneRenLiveQuery.AlneRenVideoPlayerLive) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) AlneRenVideoPlayerLive.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;
          case 1:
            match = (WatchAlneRenLiveQuery.Match) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Match.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;
          default:
            break listLoop;
        }
      }
      return new WatchAlneRenLiveQuery.Data(alneRenVideoPlayerLive, match);
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        WatchAlneRenLiveQuery.Data value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      // Writes alneRenVideoPlayerLive before match whatever the input order, and writes both keys
      // even when a value is null.
      writer.InstrumentAction("alneRenVideoPlayerLive");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) AlneRenVideoPlayerLive.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getAlneRenVideoPlayerLive());
      writer.InstrumentAction("match");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Match.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getMatch());
    }
  }
}
