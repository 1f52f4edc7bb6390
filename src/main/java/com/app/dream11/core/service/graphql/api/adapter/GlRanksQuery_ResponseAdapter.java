/*
 * Reads and writes the GlRanksQuery JSON response with one singleton adapter per object level.
 * Data holds glBand, GlBand holds a list of GlRank entries plus glCount, and each GlRank may carry
 * a GlPotAmountInfo that holds a CurrentPot and an AmountWon. Each fromJson matches field names
 * against its RESPONSE_NAMES list, dispatches on the matched position, and builds its object once
 * the reader gives an index outside the listed cases. Nested objects are read by passing the child
 * adapter's INSTANCE through MediaSessionCompat1 wrappers, so parsing descends from Data down to
 * the pot amounts, and toJson walks the same tree in the same field order.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.GlRanksQuery;
import com.app.dream11.core.service.graphql.api.type.GlRsStatus;
import com.app.dream11.core.service.graphql.api.type.RankChange;
import com.app.dream11.core.service.graphql.api.type.adapter.GlRsStatus_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.RankChange_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.onAddQueueItem;
import o.setSessionActivity;

/**
 * Holder only, with a private constructor and one INSTANCE; all reading and writing lives in the
 * nested adapter classes.
 */
public final class GlRanksQuery_ResponseAdapter {
  public static final GlRanksQuery_ResponseAdapter INSTANCE = new GlRanksQuery_ResponseAdapter();

  private GlRanksQuery_ResponseAdapter() {
  }

  public static final class Data implements setSessionActivity<GlRanksQuery.Data> {
    public static final Data INSTANCE = new Data();

    /**
     * The position of each name here is the case number in fromJson, so reordering this list
     * without reordering the switch would put values into the wrong field.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("glBand");

    private Data() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public GlRanksQuery.Data fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler scalarAdapters) throws IOException {
      // Stays null if glBand never appears, and Data is then built with null, since this level has
      // no required-field check.
      GlRanksQuery.GlBand glBand = null;
      while (true) {
        // The loop exits only through the default branch, that is, when the reader gives any index
        // other than 0.
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0: {
            // The GlBand adapter is wrapped the same way here and in toJson, so reading and
            // writing treat glBand alike.
            glBand = (GlRanksQuery.GlBand) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) GlBand.INSTANCE, false, 1)).fromJson(reader, scalarAdapters);
            break;
          }
          default: return new GlRanksQuery.Data(glBand);
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler scalarAdapters,
        GlRanksQuery.Data value) throws IOException {
      // Each field is written as its name followed by its value through the matching adapter.
      writer.InstrumentAction("glBand");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) GlBand.INSTANCE, false, 1)).toJson(writer, scalarAdapters, value.getGlBand());
    }
  }

  public static final class GlBand implements setSessionActivity<GlRanksQuery.GlBand> {
    public static final GlBand INSTANCE = new GlBand();

    /**
     * Index 0 is glRanks and index 1 is glCount, matching the switch cases below.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"glRanks", "glCount"});

    private GlBand() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public GlRanksQuery.GlBand fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler scalarAdapters) throws IOException {
      // Raw List because the wrapped adapter's result is cast to List rather than to a typed list.
      List glRanks = null;
      Integer glCount = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0: {
            // GlRank.INSTANCE gets one more InstrumentAction layer than single nested objects such
            // as glBand, and the result is cast to a List of GlRank entries.
            glRanks = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) GlRank.INSTANCE, false, 1))).fromJson(reader, scalarAdapters);
            break;
          }
          case 1: {
            // glCount goes through the same ahb adapter as the Integer fields rank, wlsId and rsId
            // in GlRank.
            glCount = MediaSessionCompat1.ahb.fromJson(reader, scalarAdapters);
            break;
          }
          // Both fields may be null here, because GlBand checks no required fields.
          default: return new GlRanksQuery.GlBand(glRanks, glCount);
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler scalarAdapters,
        GlRanksQuery.GlBand value) throws IOException {
      writer.InstrumentAction("glRanks");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) GlRank.INSTANCE, false, 1))).toJson(writer, scalarAdapters, value.getGlRanks());
      writer.InstrumentAction("glCount");
      MediaSessionCompat1.ahb.toJson(writer, scalarAdapters, value.getGlCount());
    }
  }

  public static final class GlRank implements setSessionActivity<GlRanksQuery.GlRank> {
    public static final GlRank INSTANCE = new GlRank();

    /**
     * Nine names; cases 0 to 8 follow this order exactly, so, for example, index 3 is rankChange
     * and index 7 is rsStatus.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"tourId", "tourName", "rank", "rankChange", "wlsId", "incentivisationEnabled", "rsId", "rsStatus", "glPotAmountInfo"});

    private GlRank() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public GlRanksQuery.GlRank fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler scalarAdapters) throws IOException {
      // Declared as Number but filled from an Integer cast, and unboxed with intValue() when
      // GlRank is built.
      Number tourId = null;
      String tourName = null;
      Integer rank = null;
      RankChange rankChange = null;
      Integer wlsId = null;
      Boolean incentivisationEnabled = null;
      Integer rsId = null;
      GlRsStatus rsStatus = null;
      GlRanksQuery.GlPotAmountInfo glPotAmountInfo = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0: {
            // The cast to Integer throws ClassCastException if getEntries yields a different
            // Number type.
            tourId = (Integer) MediaSessionCompat1.getEntries.fromJson(reader, scalarAdapters);
            break;
          }
          case 1: {
            tourName = MediaSessionCompat1.BuildConfig.fromJson(reader, scalarAdapters);
            break;
          }
          case 2: {
            rank = MediaSessionCompat1.ahb.fromJson(reader, scalarAdapters);
            break;
          }
          case 3: {
            // rankChange and rsStatus use their own type adapters, wrapped by Instrument alone
            // with no InstrumentAction layer, unlike nested objects such as glPotAmountInfo.
            rankChange = (RankChange) MediaSessionCompat1.Instrument((setSessionActivity) RankChange_ResponseAdapter.INSTANCE).fromJson(reader, scalarAdapters);
            break;
          }
          case 4: {
            wlsId = MediaSessionCompat1.ahb.fromJson(reader, scalarAdapters);
            break;
          }
          case 5: {
            incentivisationEnabled = MediaSessionCompat1.values.fromJson(reader, scalarAdapters);
            break;
          }
          case 6: {
            rsId = MediaSessionCompat1.ahb.fromJson(reader, scalarAdapters);
            break;
          }
          case 7: {
            rsStatus = (GlRsStatus) MediaSessionCompat1.Instrument((setSessionActivity) GlRsStatus_ResponseAdapter.INSTANCE).fromJson(reader, scalarAdapters);
            break;
          }
          case 8: {
            glPotAmountInfo = (GlRanksQuery.GlPotAmountInfo) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) GlPotAmountInfo.INSTANCE, false, 1)).fromJson(reader, scalarAdapters);
            break;
          }
          // Reached when the reader gives an index outside 0 to 8. Only tourId, tourName and
          // incentivisationEnabled are required; the other six fields may stay null.
          default: {
            // The checks run in this order, so if several fields are missing, tourId is the one
            // reported. onAddQueueItem.Instrument receives the reader and the missing name, and
            // the throw follows in case that call returns.
            if (tourId == null) {
              onAddQueueItem.Instrument(reader, "tourId");
              throw new KotlinNothingValueException();
            }
            if (tourName == null) {
              onAddQueueItem.Instrument(reader, "tourName");
              throw new KotlinNothingValueException();
            }
            if (incentivisationEnabled == null) {
              onAddQueueItem.Instrument(reader, "incentivisationEnabled");
              throw new KotlinNothingValueException();
            }
            // intValue() and booleanValue() cannot meet null here because each null check above
            // throws first.
            return new GlRanksQuery.GlRank(tourId.intValue(), tourName, rank, rankChange, wlsId, incentivisationEnabled.booleanValue(), rsId, rsStatus, glPotAmountInfo);
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler scalarAdapters,
        GlRanksQuery.GlRank value) throws IOException {
      // Writes all nine names in RESPONSE_NAMES order, each one regardless of whether its value is
      // null.
      writer.InstrumentAction("tourId");
      MediaSessionCompat1.getEntries.toJson(writer, scalarAdapters, value.getTourId());
      writer.InstrumentAction("tourName");
      MediaSessionCompat1.BuildConfig.toJson(writer, scalarAdapters, value.getTourName());
      writer.InstrumentAction("rank");
      MediaSessionCompat1.ahb.toJson(writer, scalarAdapters, value.getRank());
      writer.InstrumentAction("rankChange");
      MediaSessionCompat1.Instrument((setSessionActivity) RankChange_ResponseAdapter.INSTANCE).toJson(writer, scalarAdapters, value.getRankChange());
      writer.InstrumentAction("wlsId");
      MediaSessionCompat1.ahb.toJson(writer, scalarAdapters, value.getWlsId());
      writer.InstrumentAction("incentivisationEnabled");
      MediaSessionCompat1.values.toJson(writer, scalarAdapters, value.getIncentivisationEnabled());
      writer.InstrumentAction("rsId");
      MediaSessionCompat1.ahb.toJson(writer, scalarAdapters, value.getRsId());
      writer.InstrumentAction("rsStatus");
      MediaSessionCompat1.Instrument((setSessionActivity) GlRsStatus_ResponseAdapter.INSTANCE).toJson(writer, scalarAdapters, value.getRsStatus());
      writer.InstrumentAction("glPotAmountInfo");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) GlPotAmountInfo.INSTANCE, false, 1)).toJson(writer, scalarAdapters, value.getGlPotAmountInfo());
    }
  }

  public static final class GlPotAmountInfo implements setSessionActivity<GlRanksQuery.GlPotAmountInfo> {
    public static final GlPotAmountInfo INSTANCE = new GlPotAmountInfo();

    /**
     * Index 0 is currentPot and index 1 is amountWon.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"currentPot", "amountWon"});

    private GlPotAmountInfo() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public GlRanksQuery.GlPotAmountInfo fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler scalarAdapters) throws IOException {
      GlRanksQuery.CurrentPot currentPot = null;
      GlRanksQuery.AmountWon amountWon = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0: {
            currentPot = (GlRanksQuery.CurrentPot) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) CurrentPot.INSTANCE, false, 1)).fromJson(reader, scalarAdapters);
            break;
          }
          case 1: {
            amountWon = (GlRanksQuery.AmountWon) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) AmountWon.INSTANCE, false, 1)).fromJson(reader, scalarAdapters);
            break;
          }
          // Both parts are optional, so a response with only currentPot yields a GlPotAmountInfo
          // whose amountWon is null.
          default: return new GlRanksQuery.GlPotAmountInfo(currentPot, amountWon);
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler scalarAdapters,
        GlRanksQuery.GlPotAmountInfo value) throws IOException {
      writer.InstrumentAction("currentPot");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) CurrentPot.INSTANCE, false, 1)).toJson(writer, scalarAdapters, value.getCurrentPot());
      writer.InstrumentAction("amountWon");
      MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) AmountWon.INSTANCE, false, 1)).toJson(writer, scalarAdapters, value.getAmountWon());
    }
  }

  public static final class CurrentPot implements setSessionActivity<GlRanksQuery.CurrentPot> {
    public static final CurrentPot INSTANCE = new CurrentPot();

    /**
     * Same two names as AmountWon; the two adapters differ only in the type they build.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"amount", "symbol"});

    private CurrentPot() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public GlRanksQuery.CurrentPot fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler scalarAdapters) throws IOException {
      Number amount = null;
      String symbol = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0: {
            // Cast to Double and later unboxed with doubleValue(), so a read value of 12.5 ends up
            // as CurrentPot(12.5, symbol).
            amount = (Double) MediaSessionCompat1.valueOf.fromJson(reader, scalarAdapters);
            break;
          }
          case 1: {
            symbol = MediaSessionCompat1.BuildConfig.fromJson(reader, scalarAdapters);
            break;
          }
          // Both amount and symbol are required, and amount is checked first, so it is the one
          // reported when both are missing.
          default: {
            if (amount == null) {
              onAddQueueItem.Instrument(reader, "amount");
              throw new KotlinNothingValueException();
            }
            if (symbol == null) {
              onAddQueueItem.Instrument(reader, "symbol");
              throw new KotlinNothingValueException();
            }
            return new GlRanksQuery.CurrentPot(amount.doubleValue(), symbol);
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler scalarAdapters,
        GlRanksQuery.CurrentPot value) throws IOException {
      writer.InstrumentAction("amount");
      MediaSessionCompat1.valueOf.toJson(writer, scalarAdapters, value.getAmount());
      writer.InstrumentAction("symbol");
      MediaSessionCompat1.BuildConfig.toJson(writer, scalarAdapters, value.getSymbol());
    }
  }

  /**
   * Parses exactly like CurrentPot, but builds GlRanksQuery.AmountWon.
   */
  public static final class AmountWon implements setSessionActivity<GlRanksQuery.AmountWon> {
    public static final AmountWon INSTANCE = new AmountWon();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"amount", "symbol"});

    private AmountWon() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public GlRanksQuery.AmountWon fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler scalarAdapters) throws IOException {
      Number amount = null;
      String symbol = null;
      while (true) {
        int index = reader.valueOf(RESPONSE_NAMES);
        switch (index) {
          case 0: {
            amount = (Double) MediaSessionCompat1.valueOf.fromJson(reader, scalarAdapters);
            break;
          }
          case 1: {
            symbol = MediaSessionCompat1.BuildConfig.fromJson(reader, scalarAdapters);
            break;
          }
          // Same required-field order as CurrentPot, amount before symbol.
          default: {
            if (amount == null) {
              onAddQueueItem.Instrument(reader, "amount");
              throw new KotlinNothingValueException();
            }
            if (symbol == null) {
              onAddQueueItem.Instrument(reader, "symbol");
              throw new KotlinNothingValueException();
            }
            return new GlRanksQuery.AmountWon(amount.doubleValue(), symbol);
          }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler scalarAdapters,
        GlRanksQuery.AmountWon value) throws IOException {
      writer.InstrumentAction("amount");
      MediaSessionCompat1.valueOf.toJson(writer, scalarAdapters, value.getAmount());
      writer.InstrumentAction("symbol");
      MediaSessionCompat1.BuildConfig.toJson(writer, scalarAdapters, value.getSymbol());
    }
  }
}
