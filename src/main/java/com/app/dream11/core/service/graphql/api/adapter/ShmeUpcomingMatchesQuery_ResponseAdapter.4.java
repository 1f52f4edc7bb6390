/*
 * Converts JSON objects into the query's fee, filter, filter-option and flag value types, and
 * writes them back out. Each nested class is a singleton adapter with a private constructor, a
 * static INSTANCE and a static list of field names, and those two static fields are its only
 * state. Its fromJson loop asks the reader for the position of each next field name in that list
 * and stores the value read by a scalar adapter in a nullable local. Once the reader gives no
 * listed position, it checks the required fields and builds the value. Its toJson writes the same
 * names in list order, and Filter reuses FilterOption.INSTANCE for the elements of its
 * filterOptions list in both directions.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;
import o.Adapter;
import o.Adapters;
import o.Assertions;
import o.CustomScalarAdapters;
import o.Errors;
import o.JsonWriter;
import o.Lists;

// Response adapters for the query's types. Each adapter reads its fields from JSON and writes them back.
public final class ShmeUpcomingMatchesQuery_ResponseAdapter {

  /**
   * Adapter for the query's effective entry fee, with three required fields: amount as a double,
   * and code and symbol as strings.
   */
  public static final class EffectiveEntryFee implements Adapter<ShmeUpcomingMatchesQuery.EffectiveEntryFee> {
    /**
     * Single shared instance; the adapter keeps no per-call state, so one object serves every
     * parse and every write.
     */
    public static final ShmeUpcomingMatchesQuery_ResponseAdapter.EffectiveEntryFee INSTANCE = new ShmeUpcomingMatchesQuery_ResponseAdapter.EffectiveEntryFee();

    /**
     * The order here is the contract for fromJson: position 0 is amount, 1 is code and 2 is
     * symbol, matching the case labels below. Reordering or inserting a name without renumbering
     * the cases would store values in the wrong local.
     */
    private static final List<String> RESPONSE_NAMES = Lists.asList("amount", "code", "symbol");

    private EffectiveEntryFee() {
    }

    /**
     * Exposes the same list the switch dispatches on, so callers see the exact names and order
     * this adapter reads.
     */
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    /**
     * Expects the reader to be positioned inside the object, because this method opens and closes
     * none. JSON field order does not matter: for {"symbol":"s","amount":25,"code":"c"} the reader
     * yields 2, 0 and 1, each value lands in its local, and the default branch returns
     * EffectiveEntryFee(25.0, "c", "s").
     */
    @Override
    public ShmeUpcomingMatchesQuery.EffectiveEntryFee fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Assertions.checkNotNullParameter(reader, "");
      Assertions.checkNotNullParameter(customScalarAdapters, "");
      // Boxed locals start as null so the default branch can tell a field that never arrived from
      // one that did; a repeated field simply overwrites the earlier value.
      Number amount = null;
      String code = null;
      String symbol = null;
      // The loop exits only through the return or the throws in the default branch.
      while (true) {
      // Each listed name yields its index and selects a case; any other result goes to default,
      // which ends the read.
      switch (reader.valueOf(RESPONSE_NAMES)) {
            case 0:
                amount = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters);
                break;
            case 1:
                code = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                break;
            case 2:
                symbol = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                break;
            default:
                // Required fields are checked in the order amount, code, symbol, so when several
                // are absent only the first one reached is reported.
                if (amount == null) {
                    Errors.missingField(reader, "amount");
                    // Reached only if the missing-field call returns; the throw stops the method
                    // from going on with a null field.
                    throw new KotlinNothingValueException();
                }
                // Unboxes to a primitive double for the constructor, and this happens only after
                // the null check above.
                double doubleValue = amount.doubleValue();
                if (code == null) {
                    Errors.missingField(reader, "code");
                    throw new KotlinNothingValueException();
                }
                // All three fields are present, so the value can be built.
                if (symbol != null) {
                    return new ShmeUpcomingMatchesQuery.EffectiveEntryFee(doubleValue, code, symbol);
                }
                Errors.missingField(reader, "symbol");
                throw new KotlinNothingValueException();
        }
      }
    }

    /**
     * Writes name/value pairs only, in the fixed order amount, code, symbol; the caller must have
     * opened the enclosing object and closes it afterwards.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.EffectiveEntryFee value) throws IOException {
      // Null checks on the writer, the scalar adapters and the value, before anything is written.
      Assertions.checkNotNullParameter(writer, "");
      Assertions.checkNotNullParameter(customScalarAdapters, "");
      Assertions.checkNotNullParameter(value, "");
      // Each name is emitted just before its value so the writer pairs them; amount goes through
      // the double adapter, mirroring how fromJson reads it.
      writer.name("amount");
      Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.getAmount());
      writer.name("code");
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getCode());
      writer.name("symbol");
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getSymbol());
    }
  }

  /**
   * Same fields and rules as the effective entry fee adapter, but it builds the query's separate
   * EntryFee type.
   */
  public static final class EntryFee implements Adapter<ShmeUpcomingMatchesQuery.EntryFee> {
    public static final ShmeUpcomingMatchesQuery_ResponseAdapter.EntryFee INSTANCE = new ShmeUpcomingMatchesQuery_ResponseAdapter.EntryFee();

    /**
     * Same three names in the same order as EffectiveEntryFee; cases 0, 1 and 2 below depend on
     * it.
     */
    private static final List<String> RESPONSE_NAMES = Lists.asList("amount", "code", "symbol");

    private EntryFee() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.EntryFee fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Assertions.checkNotNullParameter(reader, "");
      Assertions.checkNotNullParameter(customScalarAdapters, "");
      Number amount = null;
      String code = null;
      String symbol = null;
      while (true) {
      switch (reader.valueOf(RESPONSE_NAMES)) {
            case 0:
                amount = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters);
                break;
            case 1:
                code = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                break;
            case 2:
                symbol = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                break;
            default:
                // With {"code":"c"} alone, amount is still null here, so amount is the field
                // reported missing even though symbol is absent too.
                if (amount == null) {
                    Errors.missingField(reader, "amount");
                    throw new KotlinNothingValueException();
                }
                // Converted before code and symbol are checked, so a missing code fails only after
                // this unboxing.
                double doubleValue = amount.doubleValue();
                if (code == null) {
                    Errors.missingField(reader, "code");
                    throw new KotlinNothingValueException();
                }
                if (symbol != null) {
                    // Success path, taken only when amount, code and symbol all arrived.
                    return new ShmeUpcomingMatchesQuery.EntryFee(doubleValue, code, symbol);
                }
                Errors.missingField(reader, "symbol");
                throw new KotlinNothingValueException();
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.EntryFee value) throws IOException {
      Assertions.checkNotNullParameter(writer, "");
      Assertions.checkNotNullParameter(customScalarAdapters, "");
      Assertions.checkNotNullParameter(value, "");
      // Output order is fixed by these calls, not by the order in which fields arrived in
      // fromJson.
      writer.name("amount");
      Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.getAmount());
      writer.name("code");
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getCode());
      writer.name("symbol");
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getSymbol());
    }
  }

  /**
   * Adapter for a filter with a required id, name and hasOptions, plus an optional list of options
   * parsed by the FilterOption adapter.
   */
  public static final class Filter implements Adapter<ShmeUpcomingMatchesQuery.Filter> {
    public static final ShmeUpcomingMatchesQuery_ResponseAdapter.Filter INSTANCE = new ShmeUpcomingMatchesQuery_ResponseAdapter.Filter();

    /**
     * Positions 0 to 3 map to id, name, hasOptions and filterOptions in the switch below.
     */
    private static final List<String> RESPONSE_NAMES = Lists.asList("id", "name", "hasOptions", "filterOptions");

    private Filter() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.Filter fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Assertions.checkNotNullParameter(reader, "");
      Assertions.checkNotNullParameter(customScalarAdapters, "");
      // filterOptions is a raw List and the only local with no null check before the constructor.
      Number id = null;
      String name = null;
      Boolean hasOptions = null;
      List filterOptions = null;
      while (true) {
      switch (reader.valueOf(RESPONSE_NAMES)) {
            case 0:
                // id is read through the int adapter and kept boxed until validation.
                id = Adapters.intAdapter.fromJson(reader, customScalarAdapters);
                break;
            case 1:
                name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                break;
            case 2:
                hasOptions = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters);
                break;
            case 3:
                // Builds a nested adapter chain: FilterOption.INSTANCE handles each element and is
                // wrapped twice, then a list adapter, then an outer wrap. The same chain is
                // rebuilt in toJson so reading and writing agree, and a new chain is built on
                // every call.
                filterOptions = Adapters.wrap(Adapters.listAdapter(Adapters.wrap(Adapters.wrap(ShmeUpcomingMatchesQuery_ResponseAdapter.FilterOption.INSTANCE, false, 1)))).fromJson(reader, customScalarAdapters);
                break;
            default:
                // Validation order is id, name, hasOptions; filterOptions is never required.
                if (id == null) {
                    Errors.missingField(reader, "id");
                    throw new KotlinNothingValueException();
                }
                // Unboxed to int only after the null check.
                int intValue = id.intValue();
                if (name == null) {
                    Errors.missingField(reader, "name");
                    throw new KotlinNothingValueException();
                }
                // hasOptions is unboxed with booleanValue inside this branch, after it is known to
                // be non-null; if filterOptions never appeared, null is passed for it.
                if (hasOptions != null) {
                    return new ShmeUpcomingMatchesQuery.Filter(intValue, name, hasOptions.booleanValue(), filterOptions);
                }
                Errors.missingField(reader, "hasOptions");
                throw new KotlinNothingValueException();
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.Filter value) throws IOException {
      Assertions.checkNotNullParameter(writer, "");
      Assertions.checkNotNullParameter(customScalarAdapters, "");
      Assertions.checkNotNullParameter(value, "");
      // Four pairs are written in list order, and filterOptions goes through the same adapter
      // chain fromJson uses, whatever getFilterOptions returns.
      writer.name("id");
      Adapters.intAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("name");
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getName());
      writer.name("hasOptions");
      Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.getHasOptions());
      writer.name("filterOptions");
      // Mirrors the chain in fromJson; changing one without the other would make the written JSON
      // differ from what is read back.
      Adapters.wrap(Adapters.listAdapter(Adapters.wrap(Adapters.wrap(ShmeUpcomingMatchesQuery_ResponseAdapter.FilterOption.INSTANCE, false, 1)))).toJson(writer, customScalarAdapters, value.getFilterOptions());
    }
  }

  /**
   * Adapter for one filter option, with a required int id and a string name; Filter uses its
   * INSTANCE for every list element.
   */
  public static final class FilterOption implements Adapter<ShmeUpcomingMatchesQuery.FilterOption> {
    public static final ShmeUpcomingMatchesQuery_ResponseAdapter.FilterOption INSTANCE = new ShmeUpcomingMatchesQuery_ResponseAdapter.FilterOption();

    /**
     * Position 0 is id and position 1 is name.
     */
    private static final List<String> RESPONSE_NAMES = Lists.asList("id", "name");

    private FilterOption() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.FilterOption fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Assertions.checkNotNullParameter(reader, "");
      Assertions.checkNotNullParameter(customScalarAdapters, "");
      Number id = null;
      String name = null;
      while (true) {
      // For {"name":"n","id":3} the reader yields 1 and then 0, after which default builds
      // FilterOption(3, "n").
      switch (reader.valueOf(RESPONSE_NAMES)) {
            case 0:
                id = Adapters.intAdapter.fromJson(reader, customScalarAdapters);
                break;
            case 1:
                name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                break;
            default:
                // id is checked before name, so an object missing both reports id.
                if (id == null) {
                    Errors.missingField(reader, "id");
                    throw new KotlinNothingValueException();
                }
                int intValue = id.intValue();
                if (name != null) {
                    return new ShmeUpcomingMatchesQuery.FilterOption(intValue, name);
                }
                Errors.missingField(reader, "name");
                throw new KotlinNothingValueException();
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.FilterOption value) throws IOException {
      Assertions.checkNotNullParameter(writer, "");
      Assertions.checkNotNullParameter(customScalarAdapters, "");
      Assertions.checkNotNullParameter(value, "");
      // Writes id and then name, the same two pairs fromJson accepts.
      writer.name("id");
      Adapters.intAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("name");
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getName());
    }
  }

  /**
   * Adapter for a flag that holds one required string, src.
   */
  public static final class Flag implements Adapter<ShmeUpcomingMatchesQuery.Flag> {
    public static final ShmeUpcomingMatchesQuery_ResponseAdapter.Flag INSTANCE = new ShmeUpcomingMatchesQuery_ResponseAdapter.Flag();

    /**
     * A one-name list means only case 0 exists, so every other reader result goes straight to
     * default.
     */
    private static final List<String> RESPONSE_NAMES = Lists.singletonList("src");

    private Flag() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.Flag fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Assertions.checkNotNullParameter(reader, "");
      Assertions.checkNotNullParameter(customScalarAdapters, "");
      String src = null;
      // Loops until the reader yields no listed index; if src never arrived, the default branch
      // reports it missing instead of returning a value.
      while (true) {
      switch (reader.valueOf(RESPONSE_NAMES)) {
            case 0:
                src = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                break;
            default:
                // A non-null src means at least one src value was read; a later duplicate would
                // have replaced an earlier one.
                if (src != null) {
                    return new ShmeUpcomingMatchesQuery.Flag(src);
                }
                Errors.missingField(reader, "src");
                throw new KotlinNothingValueException();
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.Flag value) throws IOException {
      Assertions.checkNotNullParameter(writer, "");
      Assertions.checkNotNullParameter(customScalarAdapters, "");
      Assertions.checkNotNullParameter(value, "");
      // Writes the single src pair.
      writer.name("src");
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getSrc());
    }
  }

  /**
   * Same single-field src logic as Flag, but it produces the query's separate Flag1 type.
   */
  public static final class Flag1 implements Adapter<ShmeUpcomingMatchesQuery.Flag1> {
    public static final ShmeUpcomingMatchesQuery_ResponseAdapter.Flag1 INSTANCE = new ShmeUpcomingMatchesQuery_ResponseAdapter.Flag1();

    private static final List<String> RESPONSE_NAMES = Lists.singletonList("src");

    private Flag1() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.Flag1 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Assertions.checkNotNullParameter(reader, "");
      Assertions.checkNotNullParameter(customScalarAdapters, "");
      String src = null;
      while (true) {
      // Dispatch works as in Flag: index 0 reads src, and anything else validates and returns.
      switch (reader.valueOf(RESPONSE_NAMES)) {
            case 0:
                src = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                break;
            default:
                if (src != null) {
                    return new ShmeUpcomingMatchesQuery.Flag1(src);
                }
                Errors.missingField(reader, "src");
                throw new KotlinNothingValueException();
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.Flag1 value) throws IOException {
      Assertions.checkNotNullParameter(writer, "");
      Assertions.checkNotNullParameter(customScalarAdapters, "");
      Assertions.checkNotNullParameter(value, "");
      // Writes src only; the caller handles the enclosing object.
      writer.name("src");
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getSrc());
    }
  }

  /**
   * Another one-field src adapter, this time producing Flag2.
   */
  public static final class Flag2 implements Adapter<ShmeUpcomingMatchesQuery.Flag2> {
    public static final ShmeUpcomingMatchesQuery_ResponseAdapter.Flag2 INSTANCE = new ShmeUpcomingMatchesQuery_ResponseAdapter.Flag2();

    private static final List<String> RESPONSE_NAMES = Lists.singletonList("src");

    private Flag2() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.Flag2 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Assertions.checkNotNullParameter(reader, "");
      Assertions.checkNotNullParameter(customScalarAdapters, "");
      String src = null;
      while (true) {
      switch (reader.valueOf(RESPONSE_NAMES)) {
            case 0:
                src = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                break;
            default:
                // Returns only when src is present; otherwise it reports src missing and throws.
                if (src != null) {
                    return new ShmeUpcomingMatchesQuery.Flag2(src);
                }
                Errors.missingField(reader, "src");
                throw new KotlinNothingValueException();
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.Flag2 value) throws IOException {
      Assertions.checkNotNullParameter(writer, "");
      Assertions.checkNotNullParameter(customScalarAdapters, "");
      Assertions.checkNotNullParameter(value, "");
      // Output holds just the src pair, matching the one name fromJson accepts.
      writer.name("src");
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getSrc());
    }
  }

  /**
   * One required src field, producing FlagWithName; the parsing matches the Flag adapters.
   */
  public static final class FlagWithName implements Adapter<ShmeUpcomingMatchesQuery.FlagWithName> {
    public static final ShmeUpcomingMatchesQuery_ResponseAdapter.FlagWithName INSTANCE = new ShmeUpcomingMatchesQuery_ResponseAdapter.FlagWithName();

    private static final List<String> RESPONSE_NAMES = Lists.singletonList("src");

    private FlagWithName() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.FlagWithName fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Assertions.checkNotNullParameter(reader, "");
      Assertions.checkNotNullParameter(customScalarAdapters, "");
      String src = null;
      while (true) {
      switch (reader.valueOf(RESPONSE_NAMES)) {
            case 0:
                src = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                break;
            default:
                // An object with no src at all reaches this check with null and takes the
                // missing-field path below.
                if (src != null) {
                    return new ShmeUpcomingMatchesQuery.FlagWithName(src);
                }
                Errors.missingField(reader, "src");
                throw new KotlinNothingValueException();
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.FlagWithName value) throws IOException {
      Assertions.checkNotNullParameter(writer, "");
      Assertions.checkNotNullParameter(customScalarAdapters, "");
      Assertions.checkNotNullParameter(value, "");
      // Writes src exactly as the Flag adapters do.
      writer.name("src");
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getSrc());
    }
  }

  /**
   * One required src field, producing FlagWithName1 with the same single-case dispatch.
   */
  public static final class FlagWithName1 implements Adapter<ShmeUpcomingMatchesQuery.FlagWithName1> {
    public static final ShmeUpcomingMatchesQuery_ResponseAdapter.FlagWithName1 INSTANCE = new ShmeUpcomingMatchesQuery_ResponseAdapter.FlagWithName1();

    private static final List<String> RESPONSE_NAMES = Lists.singletonList("src");

    private FlagWithName1() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.FlagWithName1 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Assertions.checkNotNullParameter(reader, "");
      Assertions.checkNotNullParameter(customScalarAdapters, "");
      String src = null;
      while (true) {
      switch (reader.valueOf(RESPONSE_NAMES)) {
            case 0:
                src = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                break;
            default:
                // Builds the value as soon as the reader reports no listed index and src is set.
                if (src != null) {
                    return new ShmeUpcomingMatchesQuery.FlagWithName1(src);
                }
                Errors.missingField(reader, "src");
                throw new KotlinNothingValueException();
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.FlagWithName1 value) throws IOException {
      Assertions.checkNotNullParameter(writer, "");
      Assertions.checkNotNullParameter(customScalarAdapters, "");
      Assertions.checkNotNullParameter(value, "");
      // Writes the single src pair for this type.
      writer.name("src");
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getSrc());
    }
  }

  /**
   * One required src field, producing FlagWithName2; the read and write steps match the other src
   * adapters.
   */
  public static final class FlagWithName2 implements Adapter<ShmeUpcomingMatchesQuery.FlagWithName2> {
    public static final ShmeUpcomingMatchesQuery_ResponseAdapter.FlagWithName2 INSTANCE = new ShmeUpcomingMatchesQuery_ResponseAdapter.FlagWithName2();

    private static final List<String> RESPONSE_NAMES = Lists.singletonList("src");

    private FlagWithName2() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public ShmeUpcomingMatchesQuery.FlagWithName2 fromJson(JsonReader reader,
        CustomScalarAdapters customScalarAdapters) throws IOException {
      Assertions.checkNotNullParameter(reader, "");
      Assertions.checkNotNullParameter(customScalarAdapters, "");
      String src = null;
      while (true) {
      switch (reader.valueOf(RESPONSE_NAMES)) {
            case 0:
                src = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                break;
            default:
                // Success needs only src, because it is the sole listed field.
                if (src != null) {
                    return new ShmeUpcomingMatchesQuery.FlagWithName2(src);
                }
                Errors.missingField(reader, "src");
                throw new KotlinNothingValueException();
        }
      }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
        ShmeUpcomingMatchesQuery.FlagWithName2 value) throws IOException {
      Assertions.checkNotNullParameter(writer, "");
      Assertions.checkNotNullParameter(customScalarAdapters, "");
      Assertions.checkNotNullParameter(value, "");
      // Writes src, the only pair this adapter produces.
      writer.name("src");
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getSrc());
    }
  }
}
