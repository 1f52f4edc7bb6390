/*
 * Converts the ContestItem GraphQL fragment, and each object nested in it, between JSON and model
 * objects, with one singleton Adapter class per type. Each fromJson loops: it takes an index from
 * reader.valueOf(RESPONSE_NAMES) and stores the field at that index in a local. Once the index
 * matches no case, it checks the required locals and builds the model. Each toJson writes the same
 * names back in list order. The ContestItem adapter hands nested objects and lists to the other
 * adapters through Adapters.obj, Adapters.list and Adapters.nullable, and the reader is rewound so
 * another adapter can read the same JSON object again for the network info fragment and the two
 * conditional contest parts. Each adapter holds no fields besides its INSTANCE and its name list.
 */
package com.app.dream11.core.service.graphql.api.fragment;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.type.Behaviour;
import com.app.dream11.core.service.graphql.api.type.ContestCategory;
import com.app.dream11.core.service.graphql.api.type.CustomChannelType;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.core.service.graphql.api.type.adapter.Behaviour_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.ContestCategory_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.CustomChannelType_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.MatchStatus_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import org.jetbrains.annotations.NotNull;

import o.Adapter;
import o.Adapters;
import o.Assertions;
import o.CustomScalarAdapters;
import o.Fields;
import o.JsonWriter;
import o.ResponseField;

/**
 * Holds only the nested adapter classes; the private constructor leaves INSTANCE as the single
 * object of this outer type.
 */
public final class ContestItemImpl_ResponseAdapter {
  public static final ContestItemImpl_ResponseAdapter INSTANCE = new ContestItemImpl_ResponseAdapter();

  private ContestItemImpl_ResponseAdapter() {
  }

  /**
   * Maps the current prize amount object, whose three fields amount, code and symbol are all
   * required, so a JSON object lacking any of them fails in fromJson instead of yielding a partial
   * value.
   */
  public static final class CurrentPrizeAmount
      implements Adapter<com.app.dream11.core.service.graphql.api.fragment.ContestItem.CurrentPrizeAmount> {
    public static final CurrentPrizeAmount INSTANCE = new CurrentPrizeAmount();

    /**
     * The position of each name is the case number in fromJson's switch: amount is 0, code 1,
     * symbol 2. Reordering or inserting a name without renumbering the cases would store values in
     * the wrong variables.
     */
    private static final List<String> RESPONSE_NAMES = Fields.asList("amount", "code", "symbol");

    private CurrentPrizeAmount() {
    }

    /**
     * Returns the same list object that fromJson matches against, so callers see the exact order
     * the switch depends on.
     */
    @NotNull
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @NotNull
    @Override
    public com.app.dream11.core.service.graphql.api.fragment.ContestItem.CurrentPrizeAmount fromJson(
        @NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws
        IOException {
      // Each local starts as null so that, after the loop, null means the field never arrived;
      // amount is held as a boxed Number because a primitive double could not mark absence.
      Number amount = null;
      String code = null;
      String symbol = null;
      // Each pass handles one field; the loop is left only by the return in the default branch or
      // by an exception from the reader or an adapter.
      while (true) {
        // A result of 0 to 2 picks the field at that index of RESPONSE_NAMES; any other result
        // falls to default, which finishes the object.
        int _token = reader.valueOf(RESPONSE_NAMES);
        switch (_token) {
          case 0:
            // If the same key appears twice, the later value overwrites the earlier one, since
            // each case only assigns.
            amount = Adapters.nonNullDoubleAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            code = Adapters.nonNullStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            symbol = Adapters.nonNullStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          // Required fields are checked in the fixed order amount, code, symbol, so when several
          // are absent the first in that order is reported; with both code and symbol missing, the
          // report names code.
          default:
            {
              if (amount == null) {
                // If missingField ever returns, the throw on the next line still ends the call, so
                // no object is built with a null required field.
                Assertions.missingField(reader, "amount");
                throw new KotlinNothingValueException();
              }
              // Unboxing happens only after the null check; calling doubleValue on a missing
              // amount would raise NullPointerException instead of the missing-field report.
              double amount_ = amount.doubleValue();
              if (code == null) {
                Assertions.missingField(reader, "code");
                throw new KotlinNothingValueException();
              }
              if (symbol == null) {
                Assertions.missingField(reader, "symbol");
                throw new KotlinNothingValueException();
              }
              return new com.app.dream11.core.service.graphql.api.fragment.ContestItem.CurrentPrizeAmount(
                 amount_,
                  code,
                  symbol
              );
            }
        }
      }
    }

    /**
     * Writes the three fields in RESPONSE_NAMES order, each name just before its value. It opens
     * and closes no object itself; in this file it is reached only through Adapters.obj in the
     * ContestItem adapter.
     */
    @Override
    public void toJson(@NotNull JsonWriter writer,
                       @NotNull CustomScalarAdapters customScalarAdapters, @NotNull
                       com.app.dream11.core.service.graphql.api.fragment.ContestItem.CurrentPrizeAmount value)
        throws IOException {
      writer.name("amount");
      Adapters.nonNullDoubleAdapter.toJson(writer, customScalarAdapters, value.getAmount());
      writer.name("code");
      Adapters.nonNullStringAdapter.toJson(writer, customScalarAdapters, value.getCode());
      writer.name("symbol");
      Adapters.nonNullStringAdapter.toJson(writer, customScalarAdapters, value.getSymbol());
    }
  }

  /**
   * Maps the entry fee object with a required amount and symbol, using the same read loop and
   * checks as CurrentPrizeAmount without the code field.
   */
  public static final class EntryFee
      implements Adapter<com.app.dream11.core.service.graphql.api.fragment.ContestItem.EntryFee> {
    public static final EntryFee INSTANCE = new EntryFee();

    /**
     * Index 0 is amount and 1 is symbol, matching the switch cases below.
     */
    private static final List<String> RESPONSE_NAMES = Fields.asList("amount", "symbol");

    private EntryFee() {
    }

    @NotNull
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @NotNull
    @Override
    public com.app.dream11.core.service.graphql.api.fragment.ContestItem.EntryFee fromJson(
        @NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      Number amount = null;
      String symbol = null;
      while (true) {
        int _token = reader.valueOf(RESPONSE_NAMES);
        switch (_token) {
          case 0:
            amount = Adapters.nonNullDoubleAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            symbol = Adapters.nonNullStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            {
              // amount is checked before symbol, so an object missing both reports amount.
              if (amount == null) {
                Assertions.missingField(reader, "amount");
                throw new KotlinNothingValueException();
              }
              double amount_ = amount.doubleValue();
              if (symbol == null) {
                Assertions.missingField(reader, "symbol");
                throw new KotlinNothingValueException();
              }
              return new com.app.dream11.core.service.graphql.api.fragment.ContestItem.EntryFee(
                 amount_,
                  symbol
              );
            }
        }
      }
    }

    /**
     * Emits amount then symbol; the ContestItem adapter calls it for the entryFee key through
     * Adapters.obj with no nullable wrapper, so value must be a real EntryFee.
     */
    @Override
    public void toJson(@NotNull JsonWriter writer,
                       @NotNull CustomScalarAdapters customScalarAdapters,
                       @NotNull com.app.dream11.core.service.graphql.api.fragment.ContestItem.EntryFee
                           value) throws IOException {
      writer.name("amount");
      Adapters.nonNullDoubleAdapter.toJson(writer, customScalarAdapters, value.getAmount());
      writer.name("symbol");
      Adapters.nonNullStringAdapter.toJson(writer, customScalarAdapters, value.getSymbol());
    }
  }

  /**
   * Maps invitation details where every field is nullable, so fromJson has no missing-field checks
   * and returns whatever subset arrived; an absent key and a JSON null both end as null.
   */
  public static final class InvitationsInfo
      implements Adapter<com.app.dream11.core.service.graphql.api.fragment.ContestItem.InvitationsInfo> {
    public static final InvitationsInfo INSTANCE = new InvitationsInfo();

    /**
     * Five names, indexed 0 to 4 in the order the switch cases use.
     */
    private static final List<String> RESPONSE_NAMES = Fields.asList("channelName", "channelUrl", "invitationsCount",
        "coverUrl", "customType");

    private InvitationsInfo() {
    }

    @NotNull
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @NotNull
    @Override
    public com.app.dream11.core.service.graphql.api.fragment.ContestItem.InvitationsInfo fromJson(
        @NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws
        IOException {
      String channelName = null;
      String channelUrl = null;
      // Kept as Integer rather than int because the model accepts a null count.
      Integer invitationsCount = null;
      String coverUrl = null;
      CustomChannelType customType = null;
      while (true) {
        int _token = reader.valueOf(RESPONSE_NAMES);
        switch (_token) {
          case 0:
            channelName = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            channelUrl = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            invitationsCount = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            coverUrl = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 4:
            // The CustomChannelType enum adapter is wrapped in Adapters.nullable, matching the
            // nullable customType passed to the model.
            customType = Adapters.nullable(CustomChannelType_ResponseAdapter.INSTANCE).fromJson(reader,
                customScalarAdapters);
            break;
          // Reached once the reader reports no further known key; the object is built at once
          // because nothing here is required.
          default:
            {
              return new com.app.dream11.core.service.graphql.api.fragment.ContestItem.InvitationsInfo(
                 channelName,
                  channelUrl,
                  invitationsCount,
                  coverUrl,
                  customType
              );
            }
        }
      }
    }

    /**
     * All five names are written every time, nulls included, each through the same adapter used
     * for reading.
     */
    @Override
    public void toJson(@NotNull JsonWriter writer,
                       @NotNull CustomScalarAdapters customScalarAdapters,
                       @NotNull com.app.dream11.core.service.graphql.api.fragment.ContestItem.InvitationsInfo value)
        throws IOException {
      writer.name("channelName");
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getChannelName());
      writer.name("channelUrl");
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getChannelUrl());
      writer.name("invitationsCount");
      Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getInvitationsCount());
      writer.name("coverUrl");
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getCoverUrl());
      writer.name("customType");
      Adapters.nullable(CustomChannelType_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters,
          value.getCustomType());
    }
  }

  /**
   * Maps the match object: an int id and a MatchStatus, both required.
   */
  public static final class Match
      implements Adapter<com.app.dream11.core.service.graphql.api.fragment.ContestItem.Match> {
    public static final Match INSTANCE = new Match();

    private static final List<String> RESPONSE_NAMES = Fields.asList("id", "status");

    private Match() {
    }

    @NotNull
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @NotNull
    @Override
    public com.app.dream11.core.service.graphql.api.fragment.ContestItem.Match fromJson(
        @NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      // id is a Number so null can mark absence; status is read with the enum adapter directly,
      // with no nullable wrapper.
      Number id = null;
      MatchStatus status = null;
      while (true) {
        int _token = reader.valueOf(RESPONSE_NAMES);
        switch (_token) {
          case 0:
            id = Adapters.nonNullIntAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            status = MatchStatus_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            break;
          default:
            {
              // id is checked and unboxed before status is checked, so a missing id is reported
              // even when status is also missing.
              if (id == null) {
                Assertions.missingField(reader, "id");
                throw new KotlinNothingValueException();
              }
              int id_ = id.intValue();
              if (status == null) {
                Assertions.missingField(reader, "status");
                throw new KotlinNothingValueException();
              }
              return new com.app.dream11.core.service.graphql.api.fragment.ContestItem.Match(
                 id_,
                  status
              );
            }
        }
      }
    }

    /**
     * Writes id then status; getId returns the primitive int held by the model.
     */
    @Override
    public void toJson(@NotNull JsonWriter writer,
                       @NotNull CustomScalarAdapters customScalarAdapters,
                       @NotNull com.app.dream11.core.service.graphql.api.fragment.ContestItem.Match
                           value) throws IOException {
      writer.name("id");
      Adapters.nonNullIntAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("status");
      MatchStatus_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getStatus());
    }
  }

  /**
   * Maps the network info object, which has its own __typename plus the fields of
   * NetworkInfoFragment taken from the same JSON object, so reading needs two passes over that
   * object.
   */
  public static final class MyNetworkInfo
      implements Adapter<com.app.dream11.core.service.graphql.api.fragment.ContestItem.MyNetworkInfo> {
    public static final MyNetworkInfo INSTANCE = new MyNetworkInfo();

    /**
     * Only __typename is matched in the first pass; every other key of the object is left to the
     * fragment adapter.
     */
    private static final List<String> RESPONSE_NAMES = Fields.asList("__typename");

    private MyNetworkInfo() {
    }

    @NotNull
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @NotNull
    @Override
    public com.app.dream11.core.service.graphql.api.fragment.ContestItem.MyNetworkInfo fromJson(
        @NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      // Starts null so a missing __typename can be detected after both passes.
      String __typename = null;
      // Loops while the reader reports index 0 and stops at any other result; a repeated
      // __typename key keeps the last value.
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        __typename = Adapters.nonNullStringAdapter.fromJson(reader, customScalarAdapters);
      }
      // The fragment fields are read from the same object, so the reader is rewound first.
      reader.mapFromInt();
      // The fragment adapter runs after the first pass and before the __typename check, so an
      // error inside the fragment is raised before a missing __typename would be reported.
      NetworkInfoFragment networkInfoFragment = NetworkInfoFragmentImpl_ResponseAdapter.NetworkInfoFragment.INSTANCE
          .fromJson(reader, customScalarAdapters);
      if (__typename == null) {
        Assertions.missingField(reader, "__typename");
        throw new KotlinNothingValueException();
      }
      // The model carries the type name and the fragment as separate parts built from one JSON
      // object.
      return new com.app.dream11.core.service.graphql.api.fragment.ContestItem.MyNetworkInfo(
         __typename,
        networkInfoFragment
      );
    }

    @Override
    public void toJson(@NotNull JsonWriter writer,
                       @NotNull CustomScalarAdapters customScalarAdapters,
                       @NotNull com.app.dream11.core.service.graphql.api.fragment.ContestItem.MyNetworkInfo
                           value) throws IOException {
      // The fragment's fields are written straight into the same JSON object after __typename,
      // with no key of their own, mirroring how they were read.
      writer.name("__typename");
      Adapters.nonNullStringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
      NetworkInfoFragmentImpl_ResponseAdapter.NetworkInfoFragment.INSTANCE.toJson(writer, customScalarAdapters,
          value.getNetworkInfoFragment());
    }
  }

  /**
   * Maps each team entry, which carries only a required int id.
   */
  public static final class MyTeam
      implements Adapter<com.app.dream11.core.service.graphql.api.fragment.ContestItem.MyTeam> {
    public static final MyTeam INSTANCE = new MyTeam();

    private static final List<String> RESPONSE_NAMES = Fields.asList("id");

    private MyTeam() {
    }

    @NotNull
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @NotNull
    @Override
    public com.app.dream11.core.service.graphql.api.fragment.ContestItem.MyTeam fromJson(
        @NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      Number id = null;
      while (true) {
        int _token = reader.valueOf(RESPONSE_NAMES);
        switch (_token) {
          case 0:
            id = Adapters.nonNullIntAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            {
              // An entry without id throws here and nothing in this file catches it, so one bad
              // entry fails the read of the whole enclosing contest.
              if (id == null) {
                Assertions.missingField(reader, "id");
                throw new KotlinNothingValueException();
              }
              int id_ = id.intValue();
              return new com.app.dream11.core.service.graphql.api.fragment.ContestItem.MyTeam(
                 id_
              );
            }
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer,
                       @NotNull CustomScalarAdapters customScalarAdapters,
                       @NotNull com.app.dream11.core.service.graphql.api.fragment.ContestItem.MyTeam
                           value) throws IOException {
      writer.name("id");
      Adapters.nonNullIntAdapter.toJson(writer, customScalarAdapters, value.getId());
    }
  }

  /**
   * Maps the contest part read only when the isJoined variable allows it. ContestItem calls it
   * directly on the contest object after rewinding, not through Adapters.obj, so joinedTeamsCount
   * and hasJoined are looked up among the contest's own keys.
   */
  public static final class OnContestIfIsJoined
      implements Adapter<com.app.dream11.core.service.graphql.api.fragment.ContestItem.OnContestIfIsJoined> {
    public static final OnContestIfIsJoined INSTANCE = new OnContestIfIsJoined();

    private static final List<String> RESPONSE_NAMES = Fields.asList("joinedTeamsCount", "hasJoined");

    private OnContestIfIsJoined() {
    }

    @NotNull
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @NotNull
    @Override
    public com.app.dream11.core.service.graphql.api.fragment.ContestItem.OnContestIfIsJoined fromJson(
        @NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws
        IOException {
      // Both fields are nullable, so missing keys give nulls and no error.
      Integer joinedTeamsCount = null;
      Boolean hasJoined = null;
      while (true) {
        int _token = reader.valueOf(RESPONSE_NAMES);
        switch (_token) {
          case 0:
            joinedTeamsCount = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            hasJoined = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            {
              return new com.app.dream11.core.service.graphql.api.fragment.ContestItem.OnContestIfIsJoined(
                 joinedTeamsCount,
                  hasJoined
              );
            }
        }
      }
    }

    /**
     * Writes its two fields into whatever object is open; ContestItem.toJson calls it only when
     * this part is non-null, so the fields sit beside the contest's own.
     */
    @Override
    public void toJson(@NotNull JsonWriter writer,
                       @NotNull CustomScalarAdapters customScalarAdapters,
                       @NotNull com.app.dream11.core.service.graphql.api.fragment.ContestItem.OnContestIfIsJoined value)
        throws IOException {
      writer.name("joinedTeamsCount");
      Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getJoinedTeamsCount());
      writer.name("hasJoined");
      Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.getHasJoined());
    }
  }

  /**
   * Maps the isLoggedIn-dependent contest part; like OnContestIfIsJoined it is read from the
   * contest object itself after a rewind, not from a nested object.
   */
  public static final class OnContestIfIsLoggedIn
      implements Adapter<com.app.dream11.core.service.graphql.api.fragment.ContestItem.OnContestIfIsLoggedIn> {
    public static final OnContestIfIsLoggedIn INSTANCE = new OnContestIfIsLoggedIn();

    private static final List<String> RESPONSE_NAMES = Fields.asList("effectiveEntryFee");

    private OnContestIfIsLoggedIn() {
    }

    @NotNull
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @NotNull
    @Override
    public com.app.dream11.core.service.graphql.api.fragment.ContestItem.OnContestIfIsLoggedIn fromJson(
        @NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws
        IOException {
      com.app.dream11.core.service.graphql.api.fragment.ContestItem.EffectiveEntryFee effectiveEntryFee = null;
      while (true) {
        int _token = reader.valueOf(RESPONSE_NAMES);
        switch (_token) {
          case 0:
            // effectiveEntryFee is a nested object, so it goes through Adapters.obj around the
            // EffectiveEntryFee adapter, and the nullable wrapper lets the field be null.
            effectiveEntryFee = Adapters.nullable(Adapters.obj(EffectiveEntryFee.INSTANCE)).fromJson(reader,
                customScalarAdapters);
            break;
          // No field is required here, so the default branch returns immediately.
          default:
            return new com.app.dream11.core.service.graphql.api.fragment.ContestItem.OnContestIfIsLoggedIn(
               effectiveEntryFee
            );
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer,
                       @NotNull CustomScalarAdapters customScalarAdapters,
                       @NotNull com.app.dream11.core.service.graphql.api.fragment.ContestItem.OnContestIfIsLoggedIn value)
        throws IOException {
      writer.name("effectiveEntryFee");
      Adapters.nullable(Adapters.obj(EffectiveEntryFee.INSTANCE)).toJson(writer, customScalarAdapters,
          value.getEffectiveEntryFee());
    }
  }

  /**
   * Same shape and checks as EntryFee, with amount and symbol both required; used for the
   * contest's prizeAmount key.
   */
  public static final class PrizeAmount
      implements Adapter<com.app.dream11.core.service.graphql.api.fragment.ContestItem.PrizeAmount> {
    public static final PrizeAmount INSTANCE = new PrizeAmount();

    private static final List<String> RESPONSE_NAMES = Fields.asList("amount", "symbol");

    private PrizeAmount() {
    }

    @NotNull
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @NotNull
    @Override
    public com.app.dream11.core.service.graphql.api.fragment.ContestItem.PrizeAmount fromJson(
        @NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      Number amount = null;
      String symbol = null;
      while (true) {
        int _token = reader.valueOf(RESPONSE_NAMES);
        switch (_token) {
          case 0:
            amount = Adapters.nonNullDoubleAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            symbol = Adapters.nonNullStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            {
              if (amount == null) {
                Assertions.missingField(reader, "amount");
                throw new KotlinNothingValueException();
              }
              double amount_ = amount.doubleValue();
              if (symbol == null) {
                Assertions.missingField(reader, "symbol");
                throw new KotlinNothingValueException();
              }
              return new com.app.dream11.core.service.graphql.api.fragment.ContestItem.PrizeAmount(
                 amount_,
                  symbol
              );
            }
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer,
                       @NotNull CustomScalarAdapters customScalarAdapters,
                       @NotNull com.app.dream11.core.service.graphql.api.fragment.ContestItem.PrizeAmount
                           value) throws IOException {
      writer.name("amount");
      Adapters.nonNullDoubleAdapter.toJson(writer, customScalarAdapters, value.getAmount());
      writer.name("symbol");
      Adapters.nonNullStringAdapter.toJson(writer, customScalarAdapters, value.getSymbol());
    }
  }

  /**
   * Maps the tour object with a required int id and a required name.
   */
  public static final class Tour
      implements Adapter<com.app.dream11.core.service.graphql.api.fragment.ContestItem.Tour> {
    public static final Tour INSTANCE = new Tour();

    private static final List<String> RESPONSE_NAMES = Fields.asList("id", "name");

    private Tour() {
    }

    @NotNull
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @NotNull
    @Override
    public com.app.dream11.core.service.graphql.api.fragment.ContestItem.Tour fromJson(
        @NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      Number id = null;
      String name = null;
      while (true) {
        int _token = reader.valueOf(RESPONSE_NAMES);
        switch (_token) {
          case 0:
            id = Adapters.nonNullIntAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            name = Adapters.nonNullStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            {
              if (id == null) {
                Assertions.missingField(reader, "id");
                throw new KotlinNothingValueException();
              }
              // Converted to int only after the null check; id is checked before name, so a tour
              // missing both reports id.
              int id_ = id.intValue();
              if (name == null) {
                Assertions.missingField(reader, "name");
                throw new KotlinNothingValueException();
              }
              return new com.app.dream11.core.service.graphql.api.fragment.ContestItem.Tour(
                 id_,
                  name
              );
            }
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer,
                       @NotNull CustomScalarAdapters customScalarAdapters,
                       @NotNull com.app.dream11.core.service.graphql.api.fragment.ContestItem.Tour
                           value) throws IOException {
      writer.name("id");
      Adapters.nonNullIntAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("name");
      Adapters.nonNullStringAdapter.toJson(writer, customScalarAdapters, value.getName());
    }
  }

  /**
   * Maps one entry of the winner breakup list with a single nullable prizeDisplayText, so an empty
   * JSON object yields an entry whose text is null.
   */
  public static final class WinnerBreakup
      implements Adapter<com.app.dream11.core.service.graphql.api.fragment.ContestItem.WinnerBreakup> {
    public static final WinnerBreakup INSTANCE = new WinnerBreakup();

    private static final List<String> RESPONSE_NAMES = Fields.asList("prizeDisplayText");

    private WinnerBreakup() {
    }

    @NotNull
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @NotNull
    @Override
    public com.app.dream11.core.service.graphql.api.fragment.ContestItem.WinnerBreakup fromJson(
        @NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
      String prizeDisplayText = null;
      while (true) {
        int _token = reader.valueOf(RESPONSE_NAMES);
        switch (_token) {
          case 0:
            prizeDisplayText = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            // No required field, so the object is returned as soon as the reader reports no
            // further known key.
            return new com.app.dream11.core.service.graphql.api.fragment.ContestItem.WinnerBreakup(
               prizeDisplayText
            );
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer,
                       @NotNull CustomScalarAdapters customScalarAdapters,
                       @NotNull com.app.dream11.core.service.graphql.api.fragment.ContestItem.WinnerBreakup
                           value) throws IOException {
      writer.name("prizeDisplayText");
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getPrizeDisplayText());
    }
  }

  /**
   * Maps the effective entry fee nested in the isLoggedIn part; its single amount is required, so
   * an object without it fails even though the enclosing field itself may be null.
   */
  public static final class EffectiveEntryFee
      implements Adapter<com.app.dream11.core.service.graphql.api.fragment.ContestItem.EffectiveEntryFee> {
    public static final EffectiveEntryFee INSTANCE = new EffectiveEntryFee();

    private static final List<String> RESPONSE_NAMES = Fields.asList("amount");

    private EffectiveEntryFee() {
    }

    @NotNull
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @NotNull
    @Override
    public com.app.dream11.core.service.graphql.api.fragment.ContestItem.EffectiveEntryFee fromJson(
        @NotNull JsonReader reader,
        @NotNull CustomScalarAdapters customScalarAdapters) throws
        IOException {
      Number amount = null;
      while (true) {
        int _token = reader.valueOf(RESPONSE_NAMES);
        switch (_token) {
          case 0:
            amount = Adapters.nonNullDoubleAdapter.fromJson(reader, customScalarAdapters);
            break;
          default:
            {
              if (amount == null) {
                Assertions.missingField(reader, "amount");
                throw new KotlinNothingValueException();
              }
              // For example, a JSON amount of 49 arrives as a Number and is unboxed here to the
              // double 49.0 passed to the model.
              double amount_ = amount.doubleValue();
              return new com.app.dream11.core.service.graphql.api.fragment.ContestItem.EffectiveEntryFee(
                 amount_
              );
            }
        }
      }
    }

    @Override
    public void toJson(@NotNull JsonWriter writer,
                       @NotNull CustomScalarAdapters customScalarAdapters,
                       @NotNull com.app.dream11.core.service.graphql.api.fragment.ContestItem.EffectiveEntryFee value)
        throws IOException {
      writer.name("amount");
      Adapters.nonNullDoubleAdapter.toJson(writer, customScalarAdapters, value.getAmount());
    }
  }

  /**
   * Top-level adapter for the contest fragment. fromJson reads the named fields in whatever order
   * the JSON gives them, then reads each conditional part whose variable holds, then enforces the
   * required fields; toJson writes the fields back in list order and appends the conditional parts
   * that are present.
   */
  public static final class ContestItem implements Adapter<com.app.dream11.core.service.graphql.api.fragment.ContestItem> {
    public static final ContestItem INSTANCE = new ContestItem();

    /**
     * 31 names with indices 0 to 30, each equal to a case number in fromJson; for example
     * "entryFee" is index 10 and "site" is 29. The two conditional parts have no names here
     * because their fields come from the same object.
     */
    private static final List<String> RESPONSE_NAMES = Fields.asList("__typename", "contestName", "contestCategory",
        "contestType", "contestSize", "currentSize", "explanation", "currentPrizeAmount",
        "currentPrizeDisplayText", "actualContestSize", "entryFee", "id", "inviteCode",
        "isInfiniteEntry", "isPartnerContest", "isGuaranteed", "isMultipleEntry", "prizeDisplayText", "numberOfWinners",
        "winnerPercent", "behaviour", "invitationsInfo", "myNetworkInfo", "maxAllowedTeams", "winnerBreakup",
        "prizeAmount", "isFreeEntry", "match", "tour", "site", "myTeams");

    private ContestItem() {
    }

    @NotNull
    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @NotNull
    @Override
    public com.app.dream11.core.service.graphql.api.fragment.ContestItem fromJson(@NotNull JsonReader reader,
                                                                                  @NotNull CustomScalarAdapters customScalarAdapters)
        throws IOException {
      // One local per name plus two for the conditional parts, which the loop never assigns.
      // Required scalars are boxed so null can mean absent until the checks in the default branch.
      String __typename = null;
      String contestName = null;
      ContestCategory contestCategory = null;
      String contestType = null;
      Number contestSize = null;
      Number currentSize = null;
      String explanation = null;
      com.app.dream11.core.service.graphql.api.fragment.ContestItem.CurrentPrizeAmount currentPrizeAmount = null;
      String currentPrizeDisplayText = null;
      Integer actualContestSize = null;
      com.app.dream11.core.service.graphql.api.fragment.ContestItem.EntryFee entryFee = null;
      // Unlike the int ids of Match, Tour and MyTeam, the contest id is a nullable String.
      String id = null;
      String inviteCode = null;
      Boolean isInfiniteEntry = null;
      Boolean isPartnerContest = null;
      Boolean isGuaranteed = null;
      Boolean isMultipleEntry = null;
      String prizeDisplayText = null;
      Number numberOfWinners = null;
      Number winnerPercent = null;
      Behaviour behaviour = null;
      com.app.dream11.core.service.graphql.api.fragment.ContestItem.InvitationsInfo invitationsInfo = null;
      com.app.dream11.core.service.graphql.api.fragment.ContestItem.MyNetworkInfo myNetworkInfo = null;
      Integer maxAllowedTeams = null;
      List<com.app.dream11.core.service.graphql.api.fragment.ContestItem.WinnerBreakup> winnerBreakup = null;
      com.app.dream11.core.service.graphql.api.fragment.ContestItem.PrizeAmount prizeAmount = null;
      Boolean isFreeEntry = null;
      com.app.dream11.core.service.graphql.api.fragment.ContestItem.Match match = null;
      com.app.dream11.core.service.graphql.api.fragment.ContestItem.Tour tour = null;
      String site = null;
      List<com.app.dream11.core.service.graphql.api.fragment.ContestItem.MyTeam> myTeams = null;
      com.app.dream11.core.service.graphql.api.fragment.ContestItem.OnContestIfIsLoggedIn onContestIfIsLoggedIn = null;
      com.app.dream11.core.service.graphql.api.fragment.ContestItem.OnContestIfIsJoined onContestIfIsJoined = null;
      while (true) {
        // An index from 0 to 30 selects a field; any other value means no further known key, which
        // leads to the default branch.
        int _token = reader.valueOf(RESPONSE_NAMES);
        switch (_token) {
          case 0:
            __typename = Adapters.nonNullStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            contestName = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            // contestCategory uses the enum adapter without a nullable wrapper; its presence is
            // enforced after the loop.
            contestCategory = ContestCategory_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            contestType = Adapters.nonNullStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 4:
            contestSize = Adapters.nonNullIntAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 5:
            currentSize = Adapters.nonNullIntAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 6:
            explanation = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 7:
            // Nested objects that may be null use Adapters.nullable around Adapters.obj; required
            // ones such as entryFee, prizeAmount, match and tour use Adapters.obj alone and are
            // null-checked after the loop.
            currentPrizeAmount =
                Adapters.nullable(Adapters.obj(CurrentPrizeAmount.INSTANCE)).fromJson(reader,
                    customScalarAdapters);
            break;
          case 8:
            currentPrizeDisplayText = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 9:
            actualContestSize = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 10:
            entryFee = Adapters.obj(EntryFee.INSTANCE).fromJson(reader, customScalarAdapters);
            break;
          case 11:
            id = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 12:
            inviteCode = Adapters.nonNullStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 13:
            isInfiniteEntry = Adapters.nonNullBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 14:
            isPartnerContest = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 15:
            isGuaranteed = Adapters.nonNullBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 16:
            isMultipleEntry = Adapters.nonNullBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 17:
            prizeDisplayText = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 18:
            numberOfWinners = Adapters.nonNullIntAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 19:
            winnerPercent = Adapters.nonNullIntAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 20:
            behaviour = Adapters.nullable(Behaviour_ResponseAdapter.INSTANCE).fromJson(reader,
                customScalarAdapters);
            break;
          case 21:
            invitationsInfo = Adapters.nullable(Adapters.obj(InvitationsInfo.INSTANCE)).fromJson(reader,
                customScalarAdapters);
            break;
          case 22:
            // MyNetworkInfo is the only nested type whose obj wrapper is given true, and it is
            // also the only nested adapter whose fromJson calls mapFromInt to pass over its object
            // twice.
            myNetworkInfo = Adapters.nullable(Adapters.obj(MyNetworkInfo.INSTANCE, true)).fromJson(reader,
                customScalarAdapters);
            break;
          case 23:
            maxAllowedTeams = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 24:
            // The list may be null as a whole; each element is read through Adapters.obj with no
            // nullable wrapper around it.
            winnerBreakup = Adapters.nullable(Adapters.list(Adapters.obj(WinnerBreakup.INSTANCE))).fromJson(reader,
                customScalarAdapters);
            break;
          case 25:
            prizeAmount = Adapters.obj(PrizeAmount.INSTANCE).fromJson(reader, customScalarAdapters);
            break;
          case 26:
            isFreeEntry = Adapters.nonNullBooleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 27:
            match = Adapters.obj(Match.INSTANCE).fromJson(reader, customScalarAdapters);
            break;
          case 28:
            tour = Adapters.obj(Tour.INSTANCE).fromJson(reader, customScalarAdapters);
            break;
          case 29:
            site = Adapters.nonNullStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 30:
            // Same list shape as winnerBreakup, but each MyTeam element needs an id, so a single
            // entry without one fails the whole contest.
            myTeams = Adapters.nullable(Adapters.list(Adapters.obj(MyTeam.INSTANCE))).fromJson(reader,
                customScalarAdapters);
            break;
          default:
            {
              // Conditional fragments are read from the rewound object only when their variable holds.
              if (ResponseField.shouldRead(ResponseField.forBoolean("isLoggedIn"), customScalarAdapters.variables,
                  null, customScalarAdapters.deferredFragmentIds, null)) {
                // Each part rewinds again because the loop, or the part read before it, has
                // already consumed the object. If neither condition holds, the reader is not
                // rewound and both parts stay null.
                reader.mapFromInt();
                onContestIfIsLoggedIn = OnContestIfIsLoggedIn.INSTANCE.fromJson(reader, customScalarAdapters);
              }
              // Checked independently of isLoggedIn, so either part, both or neither may be read.
              if (ResponseField.shouldRead(ResponseField.forBoolean("isJoined"), customScalarAdapters.variables,
                  null, customScalarAdapters.deferredFragmentIds, null)) {
                reader.mapFromInt();
                onContestIfIsJoined = OnContestIfIsJoined.INSTANCE.fromJson(reader, customScalarAdapters);
              }
              // Required-field checks run only after both conditional parts, so an error while
              // reading those parts surfaces first. The checks follow RESPONSE_NAMES order, so the
              // first absent required name in that order is the one reported.
              if (__typename == null) {
                Assertions.missingField(reader, "__typename");
                throw new KotlinNothingValueException();
              }
              if (contestCategory == null) {
                Assertions.missingField(reader, "contestCategory");
                throw new KotlinNothingValueException();
              }
              if (contestType == null) {
                Assertions.missingField(reader, "contestType");
                throw new KotlinNothingValueException();
              }
              if (contestSize == null) {
                Assertions.missingField(reader, "contestSize");
                throw new KotlinNothingValueException();
              }
              // For example, with contestSize 100 and currentSize 57 in the JSON, contestSize_
              // becomes 100 and currentSize_ 57; each is unboxed only after its own null check.
              int contestSize_ = contestSize.intValue();
              if (currentSize == null) {
                Assertions.missingField(reader, "currentSize");
                throw new KotlinNothingValueException();
              }
              int currentSize_ = currentSize.intValue();
              // entryFee is read without a nullable wrapper yet still checked here, covering a
              // response that leaves the key out entirely; prizeAmount, match and tour get the
              // same check below.
              if (entryFee == null) {
                Assertions.missingField(reader, "entryFee");
                throw new KotlinNothingValueException();
              }
              if (inviteCode == null) {
                Assertions.missingField(reader, "inviteCode");
                throw new KotlinNothingValueException();
              }
              if (isInfiniteEntry == null) {
                Assertions.missingField(reader, "isInfiniteEntry");
                throw new KotlinNothingValueException();
              }
              boolean isInfiniteEntry_ = isInfiniteEntry.booleanValue();
              if (isGuaranteed == null) {
                Assertions.missingField(reader, "isGuaranteed");
                throw new KotlinNothingValueException();
              }
              boolean isGuaranteed_ = isGuaranteed.booleanValue();
              if (isMultipleEntry == null) {
                Assertions.missingField(reader, "isMultipleEntry");
                throw new KotlinNothingValueException();
              }
              boolean isMultipleEntry_ = isMultipleEntry.booleanValue();
              if (numberOfWinners == null) {
                Assertions.missingField(reader, "numberOfWinners");
                throw new KotlinNothingValueException();
              }
              int numberOfWinners_ = numberOfWinners.intValue();
              if (winnerPercent == null) {
                Assertions.missingField(reader, "winnerPercent");
                throw new KotlinNothingValueException();
              }
              int winnerPercent_ = winnerPercent.intValue();
              if (prizeAmount == null) {
                Assertions.missingField(reader, "prizeAmount");
                throw new KotlinNothingValueException();
              }
              if (isFreeEntry == null) {
                Assertions.missingField(reader, "isFreeEntry");
                throw new KotlinNothingValueException();
              }
              boolean isFreeEntry_ = isFreeEntry.booleanValue();
              if (match == null) {
                Assertions.missingField(reader, "match");
                throw new KotlinNothingValueException();
              }
              if (tour == null) {
                Assertions.missingField(reader, "tour");
                throw new KotlinNothingValueException();
              }
              if (site == null) {
                Assertions.missingField(reader, "site");
                throw new KotlinNothingValueException();
              }
              // Nullable fields the loop never saw, such as explanation or myTeams, are passed as
              // null, and the two conditional parts are null unless their variable allowed reading
              // them.
              return new com.app.dream11.core.service.graphql.api.fragment.ContestItem(
                 __typename,
                  contestName,
                 contestCategory,
                  contestType,
                  contestSize_,
                  currentSize_,
                  explanation,
                  currentPrizeAmount,
                  currentPrizeDisplayText,
                  actualContestSize,
                 entryFee,
                  id,
                 inviteCode,
                  isInfiniteEntry_,
                  isPartnerContest,
                  isGuaranteed_,
                  isMultipleEntry_,
                  prizeDisplayText,
                  numberOfWinners_,
                  winnerPercent_,
                  behaviour,
                  invitationsInfo,
                  myNetworkInfo,
                  maxAllowedTeams,
                  winnerBreakup,
                 prizeAmount,
                  isFreeEntry_,
                  match,
                  tour,
                  site,
                  myTeams,
                  onContestIfIsLoggedIn,
                  onContestIfIsJoined
              );
            }
        }
      }
    }

    /**
     * Writes every one of the 31 names in RESPONSE_NAMES order, nullable ones included even when
     * null, with the same adapter per field that fromJson uses.
     */
    @Override
    public void toJson(@NotNull JsonWriter writer,
                       @NotNull CustomScalarAdapters customScalarAdapters, @NotNull
                       com.app.dream11.core.service.graphql.api.fragment.ContestItem value) throws IOException {
      writer.name("__typename");
      Adapters.nonNullStringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
      writer.name("contestName");
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getContestName());
      writer.name("contestCategory");
      ContestCategory_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getContestCategory());
      writer.name("contestType");
      Adapters.nonNullStringAdapter.toJson(writer, customScalarAdapters, value.getContestType());
      writer.name("contestSize");
      Adapters.nonNullIntAdapter.toJson(writer, customScalarAdapters, value.getContestSize());
      writer.name("currentSize");
      Adapters.nonNullIntAdapter.toJson(writer, customScalarAdapters, value.getCurrentSize());
      writer.name("explanation");
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getExplanation());
      writer.name("currentPrizeAmount");
      Adapters.nullable(Adapters.obj(CurrentPrizeAmount.INSTANCE)).toJson(writer, customScalarAdapters,
          value.getCurrentPrizeAmount());
      writer.name("currentPrizeDisplayText");
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getCurrentPrizeDisplayText());
      writer.name("actualContestSize");
      Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getActualContestSize());
      writer.name("entryFee");
      Adapters.obj(EntryFee.INSTANCE).toJson(writer, customScalarAdapters, value.getEntryFee());
      writer.name("id");
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getId());
      writer.name("inviteCode");
      Adapters.nonNullStringAdapter.toJson(writer, customScalarAdapters, value.getInviteCode());
      writer.name("isInfiniteEntry");
      Adapters.nonNullBooleanAdapter.toJson(writer, customScalarAdapters, value.isInfiniteEntry());
      writer.name("isPartnerContest");
      Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPartnerContest());
      writer.name("isGuaranteed");
      Adapters.nonNullBooleanAdapter.toJson(writer, customScalarAdapters, value.isGuaranteed());
      writer.name("isMultipleEntry");
      Adapters.nonNullBooleanAdapter.toJson(writer, customScalarAdapters, value.isMultipleEntry());
      writer.name("prizeDisplayText");
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getPrizeDisplayText());
      writer.name("numberOfWinners");
      Adapters.nonNullIntAdapter.toJson(writer, customScalarAdapters, value.getNumberOfWinners());
      writer.name("winnerPercent");
      Adapters.nonNullIntAdapter.toJson(writer, customScalarAdapters, value.getWinnerPercent());
      writer.name("behaviour");
      Adapters.nullable(Behaviour_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getBehaviour());
      writer.name("invitationsInfo");
      Adapters.nullable(Adapters.obj(InvitationsInfo.INSTANCE)).toJson(writer, customScalarAdapters,
          value.getInvitationsInfo());
      writer.name("myNetworkInfo");
      // Passes true as on the read side, keeping the myNetworkInfo wrapper the same in both
      // directions.
      Adapters.nullable(Adapters.obj(MyNetworkInfo.INSTANCE, true)).toJson(writer, customScalarAdapters,
          value.getMyNetworkInfo());
      writer.name("maxAllowedTeams");
      Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getMaxAllowedTeams());
      writer.name("winnerBreakup");
      Adapters.nullable(Adapters.list(Adapters.obj(WinnerBreakup.INSTANCE))).toJson(writer, customScalarAdapters,
          value.getWinnerBreakup());
      writer.name("prizeAmount");
      Adapters.obj(PrizeAmount.INSTANCE).toJson(writer, customScalarAdapters, value.getPrizeAmount());
      writer.name("isFreeEntry");
      Adapters.nonNullBooleanAdapter.toJson(writer, customScalarAdapters, value.isFreeEntry());
      writer.name("match");
      Adapters.obj(Match.INSTANCE).toJson(writer, customScalarAdapters, value.getMatch());
      writer.name("tour");
      Adapters.obj(Tour.INSTANCE).toJson(writer, customScalarAdapters, value.getTour());
      writer.name("site");
      Adapters.nonNullStringAdapter.toJson(writer, customScalarAdapters, value.getSite());
      writer.name("myTeams");
      Adapters.nullable(Adapters.list(Adapters.obj(MyTeam.INSTANCE))).toJson(writer, customScalarAdapters,
          value.getMyTeams());
      // Conditional parts are written only when present, and their fields go into the contest
      // object itself with no key of their own, so a value read with both conditions false writes
      // exactly the 31 named fields.
      if (value.getOnContestIfIsLoggedIn() != null) {
        OnContestIfIsLoggedIn.INSTANCE.toJson(writer, customScalarAdapters, value.getOnContestIfIsLoggedIn());
      }
      if (value.getOnContestIfIsJoined() != null) {
        OnContestIfIsJoined.INSTANCE.toJson(writer, customScalarAdapters, value.getOnContestIfIsJoined());
      }
    }
  }
}
