/*
 * Turns the JSON response of ChannelCardDataQuery into its model objects and writes those objects
 * back out as JSON. The nested adapters follow the response tree: Data reads the
 * "glBandForChannel" object through GlBandForChannel, which reads "glPotAmountInfo" through
 * GlPotAmountInfo, which reads "currentPot" and "amountWon" through CurrentPot and AmountWon. Each
 * adapter is a stateless singleton whose fromJson reads keys in a loop driven by reader.valueOf
 * and then builds the model. Its toJson writes the same keys in list order. Every field above the
 * leaf level may be null, but the two leaf adapters reject a response that lacks "amount" or
 * "symbol".
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.ChannelCardDataQuery;
import com.app.dream11.core.service.graphql.api.type.GlRsStatus;
import com.app.dream11.core.service.graphql.api.type.RankChange;
import com.app.dream11.core.service.graphql.api.type.adapter.GlRsStatus_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.RankChange_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

/**
 * Only a holder for the nested adapters; its private constructor leaves INSTANCE as the one
 * object.
 */
public final class ChannelCardDataQuery_ResponseAdapter {
  public static final ChannelCardDataQuery_ResponseAdapter INSTANCE = new ChannelCardDataQuery_ResponseAdapter();

  private ChannelCardDataQuery_ResponseAdapter() {
  }

  /**
   * Reads and writes the root object of the response, which has the single key "glBandForChannel".
   */
  public static final class Data implements o.Adapter<ChannelCardDataQuery.Data> {
    public static final Data INSTANCE = new Data();

    /**
     * The position of each name in this list is the number the switch below matches, so
     * "glBandForChannel" is case 0.
     */
    private static final List<java.lang.String> RESPONSE_NAMES = o.Names.of("glBandForChannel");

    private Data() {
    }

    public final List<java.lang.String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ChannelCardDataQuery.Data fromJson(JsonReader reader,
        o.CustomScalarAdapters customScalarAdapters) throws IOException {
      ChannelCardDataQuery.GlBandForChannel glBandForChannel = null;
      // reader.valueOf gives the index of the next key in RESPONSE_NAMES; case 0 reads its value
      // and loops again, and any other index falls through to the break that ends the read.
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            glBandForChannel = o.Adapters.nullable(o.Adapters.obj(GlBandForChannel.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            continue;
        }
        break;
      }
      // No missing-field check here, so a response without the key or with a null value still
      // yields Data holding null.
      return new ChannelCardDataQuery.Data(glBandForChannel);
    }

    @Override
    public void toJson(o.JsonWriter writer, o.CustomScalarAdapters customScalarAdapters,
        ChannelCardDataQuery.Data value) throws IOException {
      // The name is always written, and the nullable wrapper takes care of a null band.
      writer.name("glBandForChannel");
      o.Adapters.nullable(o.Adapters.obj(GlBandForChannel.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getGlBandForChannel());
    }
  }

  public static final class GlBandForChannel implements o.Adapter<ChannelCardDataQuery.GlBandForChannel> {
    public static final GlBandForChannel INSTANCE = new GlBandForChannel();

    /**
     * These eight names map to cases 0 to 7 in this order, so "rsStatus" at index 6 is handled by
     * case 6. Reordering the list without the cases would store values in the wrong fields.
     */
    private static final List<java.lang.String> RESPONSE_NAMES = o.Names.of(new String[] {"rank", "rankChange", "tourName", "tourId", "rsId", "incentivisationEnabled", "rsStatus", "glPotAmountInfo"});

    private GlBandForChannel() {
    }

    public final List<java.lang.String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ChannelCardDataQuery.GlBandForChannel fromJson(JsonReader reader,
        o.CustomScalarAdapters customScalarAdapters) throws IOException {
      Integer rank = null;
      RankChange rankChange = null;
      String tourName = null;
      Integer tourId = null;
      Integer rsId = null;
      Boolean incentivisationEnabled = null;
      GlRsStatus rsStatus = null;
      ChannelCardDataQuery.GlPotAmountInfo glPotAmountInfo = null;
      // Each local stays null unless its key is read; if a key repeats, the later value overwrites
      // the earlier one.
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            rank = o.Adapters.nullableIntegerAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 1:
            // The enum fields rankChange and rsStatus are decoded by their own type adapters,
            // wrapped as nullable.
            rankChange = o.Adapters.nullable(RankChange_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            continue;
          case 2:
            tourName = o.Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 3:
            tourId = o.Adapters.nullableIntegerAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 4:
            rsId = o.Adapters.nullableIntegerAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 5:
            incentivisationEnabled = o.Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 6:
            rsStatus = o.Adapters.nullable(GlRsStatus_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            continue;
          case 7:
            // The nested pot object is parsed by GlPotAmountInfo below, so its amounts are checked
            // there.
            glPotAmountInfo = o.Adapters.nullable(o.Adapters.obj(GlPotAmountInfo.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            continue;
        }
        break;
      }
      // The arguments follow the constructor's positional order, which matches the order of
      // RESPONSE_NAMES.
      return new ChannelCardDataQuery.GlBandForChannel(rank, rankChange, tourName, tourId, rsId, incentivisationEnabled, rsStatus, glPotAmountInfo);
    }

    @Override
    public void toJson(o.JsonWriter writer, o.CustomScalarAdapters customScalarAdapters,
        ChannelCardDataQuery.GlBandForChannel value) throws IOException {
      // All eight keys are written in RESPONSE_NAMES order, null values included, using the same
      // adapters fromJson uses.
      writer.name("rank");
      o.Adapters.nullableIntegerAdapter.toJson(writer, customScalarAdapters, value.getRank());
      writer.name("rankChange");
      o.Adapters.nullable(RankChange_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getRankChange());
      writer.name("tourName");
      o.Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getTourName());
      writer.name("tourId");
      o.Adapters.nullableIntegerAdapter.toJson(writer, customScalarAdapters, value.getTourId());
      writer.name("rsId");
      o.Adapters.nullableIntegerAdapter.toJson(writer, customScalarAdapters, value.getRsId());
      writer.name("incentivisationEnabled");
      o.Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.getIncentivisationEnabled());
      writer.name("rsStatus");
      o.Adapters.nullable(GlRsStatus_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getRsStatus());
      writer.name("glPotAmountInfo");
      o.Adapters.nullable(o.Adapters.obj(GlPotAmountInfo.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getGlPotAmountInfo());
    }
  }

  public static final class GlPotAmountInfo implements o.Adapter<ChannelCardDataQuery.GlPotAmountInfo> {
    public static final GlPotAmountInfo INSTANCE = new GlPotAmountInfo();

    /**
     * Index 0 is "currentPot" and index 1 is "amountWon"; the switch cases below depend on this
     * order.
     */
    private static final List<java.lang.String> RESPONSE_NAMES = o.Names.of(new String[] {"currentPot", "amountWon"});

    private GlPotAmountInfo() {
    }

    public final List<java.lang.String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ChannelCardDataQuery.GlPotAmountInfo fromJson(JsonReader reader,
        o.CustomScalarAdapters customScalarAdapters) throws IOException {
      ChannelCardDataQuery.CurrentPot currentPot = null;
      ChannelCardDataQuery.AmountWon amountWon = null;
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            currentPot = o.Adapters.nullable(o.Adapters.obj(CurrentPot.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            continue;
          case 1:
            amountWon = o.Adapters.nullable(o.Adapters.obj(AmountWon.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            continue;
        }
        break;
      }
      // Either part may be null, because both are read through nullable wrappers and are not
      // checked.
      return new ChannelCardDataQuery.GlPotAmountInfo(currentPot, amountWon);
    }

    @Override
    public void toJson(o.JsonWriter writer, o.CustomScalarAdapters customScalarAdapters,
        ChannelCardDataQuery.GlPotAmountInfo value) throws IOException {
      writer.name("currentPot");
      o.Adapters.nullable(o.Adapters.obj(CurrentPot.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getCurrentPot());
      writer.name("amountWon");
      o.Adapters.nullable(o.Adapters.obj(AmountWon.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getAmountWon());
    }
  }

  /**
   * Leaf adapter for the amount won; unlike the levels above it, both of its fields are required.
   */
  public static final class AmountWon implements o.Adapter<ChannelCardDataQuery.AmountWon> {
    public static final AmountWon INSTANCE = new AmountWon();

    private static final List<java.lang.String> RESPONSE_NAMES = o.Names.of(new String[] {"amount", "symbol"});

    private AmountWon() {
    }

    public final List<java.lang.String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ChannelCardDataQuery.AmountWon fromJson(JsonReader reader,
        o.CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      String symbol = null;
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            // doubleAdapter and StringAdapter carry no nullable wrapper, unlike the adapters
            // above.
            amount = o.Adapters.doubleAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 1:
            symbol = o.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            continue;
        }
        break;
      }
      // For a response such as {"symbol":"X"} the loop ends with amount still null, so
      // missingField is called with "amount". The throw makes sure fromJson ends there even if
      // that call returns.
      if (amount == null) {
        o.Errors.missingField(reader, "amount");
        throw new KotlinNothingValueException();
      }
      // Unboxing happens only after the null check, so it cannot fail on a missing amount.
      double d = amount.doubleValue();
      if (symbol == null) {
        o.Errors.missingField(reader, "symbol");
        throw new KotlinNothingValueException();
      }
      return new ChannelCardDataQuery.AmountWon(d, symbol);
    }

    @Override
    public void toJson(o.JsonWriter writer, o.CustomScalarAdapters customScalarAdapters,
        ChannelCardDataQuery.AmountWon value) throws IOException {
      writer.name("amount");
      // The primitive amount is boxed again, because the adapter works on Double.
      o.Adapters.doubleAdapter.toJson(writer, customScalarAdapters, Double.valueOf(value.getAmount()));
      writer.name("symbol");
      o.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getSymbol());
    }
  }

  /**
   * Same layout and checks as AmountWon, but builds the separate CurrentPot type for the
   * "currentPot" key.
   */
  public static final class CurrentPot implements o.Adapter<ChannelCardDataQuery.CurrentPot> {
    public static final CurrentPot INSTANCE = new CurrentPot();

    private static final List<java.lang.String> RESPONSE_NAMES = o.Names.of(new String[] {"amount", "symbol"});

    private CurrentPot() {
    }

    public final List<java.lang.String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ChannelCardDataQuery.CurrentPot fromJson(JsonReader reader,
        o.CustomScalarAdapters customScalarAdapters) throws IOException {
      Double amount = null;
      String symbol = null;
      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            amount = o.Adapters.doubleAdapter.fromJson(reader, customScalarAdapters);
            continue;
          case 1:
            symbol = o.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            continue;
        }
        break;
      }
      // A missing "amount" is reported before "symbol" is checked, so a response lacking both
      // names "amount" only.
      if (amount == null) {
        o.Errors.missingField(reader, "amount");
        throw new KotlinNothingValueException();
      }
      double d = amount.doubleValue();
      if (symbol == null) {
        o.Errors.missingField(reader, "symbol");
        throw new KotlinNothingValueException();
      }
      // Reached only when both fields were read, so the model never holds a null symbol.
      return new ChannelCardDataQuery.CurrentPot(d, symbol);
    }

    @Override
    public void toJson(o.JsonWriter writer, o.CustomScalarAdapters customScalarAdapters,
        ChannelCardDataQuery.CurrentPot value) throws IOException {
      writer.name("amount");
      o.Adapters.doubleAdapter.toJson(writer, customScalarAdapters, Double.valueOf(value.getAmount()));
      writer.name("symbol");
      o.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getSymbol());
    }
  }
}
