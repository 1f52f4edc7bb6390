/*
 * Converts between the JSON response of ContestListForGroupQuery and its nested model objects, in
 * both directions. Data is the entry point: it reads getContestListGroup through the
 * GetContestListGroup adapter, which fans out to Edge, RoundDetails and PageInfo; Edge goes on to
 * InviterInfo and Contest, and RoundDetails to the two squad adapters. Each fromJson loops on
 * reader.valueOf against its RESPONSE_NAMES list, keeps every matched value in a local, and builds
 * its model once an index it does not handle comes back. Each adapter is a stateless singleton
 * reached through INSTANCE, and each toJson writes its named fields in RESPONSE_NAMES order.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.ContestListForGroupQuery;
import com.app.dream11.core.service.graphql.api.fragment.ContestItem;
import com.app.dream11.core.service.graphql.api.fragment.ContestItemImpl_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.FieldNames;
import o.JsonErrors;
import o.JsonWriter;
import o.ResponseAdapter;

/**
 * Only a holder for the nested adapters; the outer class has no behaviour of its own.
 */
public final class ContestListForGroupQuery_ResponseAdapter {
   /**
    * The private constructor makes this the only instance of the outer holder.
    */
   public static final ContestListForGroupQuery_ResponseAdapter INSTANCE = new ContestListForGroupQuery_ResponseAdapter();

   private ContestListForGroupQuery_ResponseAdapter() {
   }

   /**
    * Reads a contest entry in two parts: its own __typename field, then the ContestItem fragment
    * read from the same reader.
    */
   public static final class Contest implements ResponseAdapter<ContestListForGroupQuery.Contest> {
      public static final Contest INSTANCE = new Contest();
      /**
       * Only __typename is matched here; every other contest field is left for the ContestItem
       * fragment adapter.
       */
      private static final List<String> RESPONSE_NAMES = FieldNames.of("__typename");

      private Contest() {
      }

      @Override
      public ContestListForGroupQuery.Contest fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         String typename;
         // The loop body is empty because the work happens in the update clause. While valueOf
         // reports index 0, the value is read as __typename. If the key repeats, the last value
         // wins. The loop stops on the first name that is not __typename.
         for(typename = null; reader.valueOf(RESPONSE_NAMES) == 0; typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)) {
         }

         // reader.mapFromInt() is called after the __typename loop and before the fragment adapter
         // reads, so the fragment starts from the reader in the state this call leaves it.
         reader.mapFromInt();
         // The fragment is read before the __typename check below, so a missing __typename is
         // reported only after the fragment has been consumed.
         ContestItem contestItem = ContestItemImpl_ResponseAdapter.ContestItem.INSTANCE.fromJson(reader, customScalarAdapters);
         // __typename is required. A contest whose JSON lacks it is reported through
         // JsonErrors.missingField, and the throw after that call keeps a Contest with a null
         // typename from being returned.
         if (typename == null) {
            JsonErrors.missingField(reader, "__typename");
            throw new KotlinNothingValueException();
         } else {
            return new ContestListForGroupQuery.Contest(typename, contestItem);
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContestListForGroupQuery.Contest value) throws IOException {
         writer.name("__typename");
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
         // The fragment fields are written straight after __typename, under no separate name,
         // which mirrors how fromJson reads them from the same object.
         ContestItemImpl_ResponseAdapter.ContestItem.INSTANCE.toJson(writer, customScalarAdapters, value.getContestItem());
      }

      /**
       * Returns the same static list that fromJson matches against, so any change to it changes
       * parsing too.
       */
      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }
   }

   /**
    * Root adapter for the query's data object, which carries the single getContestListGroup field.
    */
   public static final class Data implements ResponseAdapter<ContestListForGroupQuery.Data> {
      public static final Data INSTANCE = new Data();
      private static final List<String> RESPONSE_NAMES = FieldNames.of("getContestListGroup");

      private Data() {
      }

      @Override
      public ContestListForGroupQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         ContestListForGroupQuery.GetContestListGroup getContestListGroup;
         // Same update-clause loop as in Contest: each index-0 match reads getContestListGroup
         // through a nullable wrapper around the list-wrapped GetContestListGroup adapter. The
         // loop ends on any other index.
         for(getContestListGroup = null; reader.valueOf(RESPONSE_NAMES) == 0; getContestListGroup = (ContestListForGroupQuery.GetContestListGroup)Adapters.nullable((ResponseAdapter)Adapters.list((ResponseAdapter)ContestListForGroupQuery_ResponseAdapter.GetContestListGroup.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters)) {
         }

         // There is no missing-field check here. If getContestListGroup is absent or JSON null,
         // Data is built with null.
         return new ContestListForGroupQuery.Data(getContestListGroup);
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContestListForGroupQuery.Data value) throws IOException {
         writer.name("getContestListGroup");
         // Writes the field through the same wrapper chain that fromJson reads with, so a null
         // value goes through the nullable wrapper.
         Adapters.nullable((ResponseAdapter)Adapters.list((ResponseAdapter)ContestListForGroupQuery_ResponseAdapter.GetContestListGroup.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getGetContestListGroup());
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }
   }

   /**
    * Reads one edge of the contest list, made of contestId, inviterInfo and contest. All three
    * must be present.
    */
   public static final class Edge implements ResponseAdapter<ContestListForGroupQuery.Edge> {
      public static final Edge INSTANCE = new Edge();
      /**
       * The position of each name here is the index valueOf returns: contestId is 0, inviterInfo
       * is 1 and contest is 2.
       */
      private static final List<String> RESPONSE_NAMES = FieldNames.of(new String[]{"contestId", "inviterInfo", "contest"});

      private Edge() {
      }

      @Override
      public ContestListForGroupQuery.Edge fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         String contestId = null;
         ContestListForGroupQuery.InviterInfo inviterInfo = null;
         ContestListForGroupQuery.Contest contest = null;

         // Keys may arrive in any order. Each match overwrites its local, so with a duplicate key
         // the last value wins. The first index outside 0 to 2 ends the object.
         while(true) {
            int index = reader.valueOf(RESPONSE_NAMES);
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // The required fields are checked in a fixed order, contestId, then
                     // inviterInfo, then contest. Only the first missing one is reported, and no
                     // Edge is returned with a null field.
                     if (contestId == null) {
                        JsonErrors.missingField(reader, "contestId");
                        throw new KotlinNothingValueException();
                     }

                     if (inviterInfo == null) {
                        JsonErrors.missingField(reader, "inviterInfo");
                        throw new KotlinNothingValueException();
                     }

                     if (contest == null) {
                        JsonErrors.missingField(reader, "contest");
                        throw new KotlinNothingValueException();
                     }

                     return new ContestListForGroupQuery.Edge(contestId, inviterInfo, contest);
                  }

                  // contest is read through Adapters.nullable with true as the second argument.
                  // The local stays null if the value is null, and the check above then treats it
                  // as missing.
                  contest = (ContestListForGroupQuery.Contest)Adapters.nullable((ResponseAdapter)ContestListForGroupQuery_ResponseAdapter.Contest.INSTANCE, true).fromJson(reader, customScalarAdapters);
                  continue;
               }

               // inviterInfo is read through Adapters.list with the arguments false and 1, and the
               // result is stored as a single InviterInfo.
               inviterInfo = (ContestListForGroupQuery.InviterInfo)Adapters.list((ResponseAdapter)ContestListForGroupQuery_ResponseAdapter.InviterInfo.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
               continue;
            }

            contestId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
         }
      }

      /**
       * Writes the three fields in the same order as RESPONSE_NAMES, using the same wrappers
       * fromJson reads with, so one edge round-trips through both methods.
       */
      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContestListForGroupQuery.Edge value) throws IOException {
         writer.name("contestId");
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getContestId());
         writer.name("inviterInfo");
         Adapters.list((ResponseAdapter)ContestListForGroupQuery_ResponseAdapter.InviterInfo.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getInviterInfo());
         writer.name("contest");
         Adapters.nullable((ResponseAdapter)ContestListForGroupQuery_ResponseAdapter.Contest.INSTANCE, true).toJson(writer, customScalarAdapters, value.getContest());
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }
   }

   /**
    * Reads the group payload of edges, roundDetails and pageInfo. All three are required, and the
    * fields themselves go to the Edge, RoundDetails and PageInfo adapters.
    */
   public static final class GetContestListGroup implements ResponseAdapter<ContestListForGroupQuery.GetContestListGroup> {
      public static final GetContestListGroup INSTANCE = new GetContestListGroup();
      private static final List<String> RESPONSE_NAMES = FieldNames.of(new String[]{"edges", "roundDetails", "pageInfo"});

      private GetContestListGroup() {
      }

      @Override
      public ContestListForGroupQuery.GetContestListGroup fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         List edges = null;
         ContestListForGroupQuery.RoundDetails roundDetails = null;
         ContestListForGroupQuery.PageInfo pageInfo = null;

         // Matched fields are stored as they arrive, in any order. A later duplicate replaces the
         // earlier value, and the first index outside 0 to 2 ends the object.
         while(true) {
            int index = reader.valueOf(RESPONSE_NAMES);
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // The checks run in the order edges, roundDetails, pageInfo, so a payload
                     // missing both edges and pageInfo reports only edges.
                     if (edges == null) {
                        JsonErrors.missingField(reader, "edges");
                        throw new KotlinNothingValueException();
                     }

                     if (roundDetails == null) {
                        JsonErrors.missingField(reader, "roundDetails");
                        throw new KotlinNothingValueException();
                     }

                     if (pageInfo == null) {
                        JsonErrors.missingField(reader, "pageInfo");
                        throw new KotlinNothingValueException();
                     }

                     return new ContestListForGroupQuery.GetContestListGroup(edges, roundDetails, pageInfo);
                  }

                  // pageInfo uses the same Adapters.list wrapper with false and 1 that inviterInfo
                  // uses in Edge.
                  pageInfo = (ContestListForGroupQuery.PageInfo)Adapters.list((ResponseAdapter)ContestListForGroupQuery_ResponseAdapter.PageInfo.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
                  continue;
               }

               roundDetails = (ContestListForGroupQuery.RoundDetails)Adapters.list((ResponseAdapter)ContestListForGroupQuery_ResponseAdapter.RoundDetails.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
               continue;
            }

            // edges is an outer list. Each element goes through a nullable wrapper around the
            // list-wrapped Edge adapter, so the outer list can hold null entries. An empty JSON
            // array gives a non-null empty list, which passes the missing-field check above.
            edges = Adapters.list((ResponseAdapter)Adapters.nullable((ResponseAdapter)Adapters.list((ResponseAdapter)ContestListForGroupQuery_ResponseAdapter.Edge.INSTANCE, false, 1))).fromJson(reader, customScalarAdapters);
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContestListForGroupQuery.GetContestListGroup value) throws IOException {
         writer.name("edges");
         // Must use the same three-layer wrapper chain as fromJson. Changing one side only would
         // make written JSON unreadable by this adapter.
         Adapters.list((ResponseAdapter)Adapters.nullable((ResponseAdapter)Adapters.list((ResponseAdapter)ContestListForGroupQuery_ResponseAdapter.Edge.INSTANCE, false, 1))).toJson(writer, customScalarAdapters, value.getEdges());
         writer.name("roundDetails");
         Adapters.list((ResponseAdapter)ContestListForGroupQuery_ResponseAdapter.RoundDetails.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getRoundDetails());
         writer.name("pageInfo");
         Adapters.list((ResponseAdapter)ContestListForGroupQuery_ResponseAdapter.PageInfo.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getPageInfo());
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }
   }

   /**
    * Reads who sent the invite: an integer inviterId plus teamName and profilePicUrl strings. All
    * three are required.
    */
   public static final class InviterInfo implements ResponseAdapter<ContestListForGroupQuery.InviterInfo> {
      public static final InviterInfo INSTANCE = new InviterInfo();
      private static final List<String> RESPONSE_NAMES = FieldNames.of(new String[]{"inviterId", "teamName", "profilePicUrl"});

      private InviterInfo() {
      }

      @Override
      public ContestListForGroupQuery.InviterInfo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         // inviterId is held as a boxed Number so that null can mean the key was not seen. It is
         // unboxed only after that check passes.
         Number inviterId = null;
         String teamName = null;
         String profilePicUrl = null;

         while(true) {
            int index = reader.valueOf(RESPONSE_NAMES);
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (inviterId == null) {
                        JsonErrors.missingField(reader, "inviterId");
                        throw new KotlinNothingValueException();
                     }

                     // The boxed value is unboxed only after its null check. For example, JSON
                     // inviterId 42 is stored as Integer 42 and passed on as int 42. Unboxing
                     // earlier would fail on a missing key before missingField could report it.
                     int inviterIdValue = inviterId.intValue();
                     if (teamName == null) {
                        JsonErrors.missingField(reader, "teamName");
                        throw new KotlinNothingValueException();
                     }

                     if (profilePicUrl == null) {
                        JsonErrors.missingField(reader, "profilePicUrl");
                        throw new KotlinNothingValueException();
                     }

                     // Reached only when all three fields were seen with non-null values.
                     return new ContestListForGroupQuery.InviterInfo(inviterIdValue, teamName, profilePicUrl);
                  }

                  profilePicUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                  continue;
               }

               teamName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
               continue;
            }

            // IntAdapter is the non-nullable int reader, unlike the NullableIntAdapter used by
            // PageInfo and RoundDetails.
            inviterId = (Integer)Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
         }
      }

      /**
       * The int written here comes from getInviterId and goes through the same IntAdapter that
       * fromJson reads with.
       */
      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContestListForGroupQuery.InviterInfo value) throws IOException {
         writer.name("inviterId");
         Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getInviterId());
         writer.name("teamName");
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTeamName());
         writer.name("profilePicUrl");
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getProfilePicUrl());
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }
   }

   /**
    * Paging cursor with optional nextPage and previousPage numbers. It has no required fields.
    */
   public static final class PageInfo implements ResponseAdapter<ContestListForGroupQuery.PageInfo> {
      public static final PageInfo INSTANCE = new PageInfo();
      private static final List<String> RESPONSE_NAMES = FieldNames.of(new String[]{"nextPage", "previousPage"});

      private PageInfo() {
      }

      @Override
      public ContestListForGroupQuery.PageInfo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         // Both values stay null unless their key appears, so an empty JSON object gives a
         // PageInfo with two nulls.
         Integer nextPage = null;
         Integer previousPage = null;

         while(true) {
            int index = reader.valueOf(RESPONSE_NAMES);
            if (index != 0) {
               // Any index other than 0 or 1 ends the object. Because there are no missing-field
               // checks, absent fields are simply left null.
               if (index != 1) {
                  return new ContestListForGroupQuery.PageInfo(nextPage, previousPage);
               }

               previousPage = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            } else {
               nextPage = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            }
         }
      }

      /**
       * Null page numbers are written through NullableIntAdapter, matching how fromJson accepts
       * them.
       */
      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContestListForGroupQuery.PageInfo value) throws IOException {
         writer.name("nextPage");
         Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getNextPage());
         writer.name("previousPage");
         Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getPreviousPage());
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }
   }

   /**
    * Round metadata. Every field is optional, and the two squads are read by the SquadFirst and
    * SquadSecond adapters.
    */
   public static final class RoundDetails implements ResponseAdapter<ContestListForGroupQuery.RoundDetails> {
      public static final RoundDetails INSTANCE = new RoundDetails();
      /**
       * Six names map to indexes 0 through 5 in the order roundId, roundName, roundStartTime,
       * sport, squadFirst, squadSecond. Reordering them changes which branch each key takes.
       */
      private static final List<String> RESPONSE_NAMES = FieldNames.of(new String[]{"roundId", "roundName", "roundStartTime", "sport", "squadFirst", "squadSecond"});

      private RoundDetails() {
      }

      @Override
      public ContestListForGroupQuery.RoundDetails fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         // The six locals start null, and nothing later checks them, so any field missing from the
         // JSON stays null in the built RoundDetails.
         Integer roundId = null;
         String roundName = null;
         String roundStartTime = null;
         String sport = null;
         ContestListForGroupQuery.SquadFirst squadFirst = null;
         ContestListForGroupQuery.SquadSecond squadSecond = null;

         while(true) {
            int index = reader.valueOf(RESPONSE_NAMES);
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           // Once valueOf returns an index outside 0 to 5, the object is built
                           // from whatever was seen so far.
                           if (index != 5) {
                              return new ContestListForGroupQuery.RoundDetails(roundId, roundName, roundStartTime, sport, squadFirst, squadSecond);
                           }

                           // Each squad is read through a nullable wrapper around the list-wrapped
                           // squad adapter. This is the same chain toJson writes with.
                           squadSecond = (ContestListForGroupQuery.SquadSecond)Adapters.nullable((ResponseAdapter)Adapters.list((ResponseAdapter)ContestListForGroupQuery_ResponseAdapter.SquadSecond.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                        } else {
                           squadFirst = (ContestListForGroupQuery.SquadFirst)Adapters.nullable((ResponseAdapter)Adapters.list((ResponseAdapter)ContestListForGroupQuery_ResponseAdapter.SquadFirst.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                        }
                     } else {
                        sport = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                     }
                  } else {
                     roundStartTime = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  }
               } else {
                  roundName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
               }
            } else {
               roundId = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            }
         }
      }

      /**
       * Writes all six fields in RESPONSE_NAMES order. Null values go through the same nullable
       * adapters fromJson reads with.
       */
      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContestListForGroupQuery.RoundDetails value) throws IOException {
         writer.name("roundId");
         Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.getRoundId());
         writer.name("roundName");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getRoundName());
         writer.name("roundStartTime");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getRoundStartTime());
         writer.name("sport");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getSport());
         writer.name("squadFirst");
         Adapters.nullable((ResponseAdapter)Adapters.list((ResponseAdapter)ContestListForGroupQuery_ResponseAdapter.SquadFirst.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getSquadFirst());
         writer.name("squadSecond");
         Adapters.nullable((ResponseAdapter)Adapters.list((ResponseAdapter)ContestListForGroupQuery_ResponseAdapter.SquadSecond.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getSquadSecond());
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }
   }

   /**
    * Reads the first squad's display strings. Each one is optional, and a missing key leaves that
    * field null.
    */
   public static final class SquadFirst implements ResponseAdapter<ContestListForGroupQuery.SquadFirst> {
      public static final SquadFirst INSTANCE = new SquadFirst();
      /**
       * Index 0 is squadFlagUrl, 1 is squadName, 2 is squadShortName and 3 is squadColorPalette.
       */
      private static final List<String> RESPONSE_NAMES = FieldNames.of(new String[]{"squadFlagUrl", "squadName", "squadShortName", "squadColorPalette"});

      private SquadFirst() {
      }

      @Override
      public ContestListForGroupQuery.SquadFirst fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         String squadFlagUrl = null;
         String squadName = null;
         String squadShortName = null;
         String squadColorPalette = null;

         // Each matched index reads a nullable string into its local. A duplicate key overwrites
         // the earlier value, and the first index past 3 returns the object.
         while(true) {
            int index = reader.valueOf(RESPONSE_NAMES);
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        return new ContestListForGroupQuery.SquadFirst(squadFlagUrl, squadName, squadShortName, squadColorPalette);
                     }

                     squadColorPalette = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  } else {
                     squadShortName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  }
               } else {
                  squadName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
               }
            } else {
               squadFlagUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
         }
      }

      /**
       * Writes the four strings in index order. Null values are written through
       * NullableStringAdapter.
       */
      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContestListForGroupQuery.SquadFirst value) throws IOException {
         writer.name("squadFlagUrl");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getSquadFlagUrl());
         writer.name("squadName");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getSquadName());
         writer.name("squadShortName");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getSquadShortName());
         writer.name("squadColorPalette");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getSquadColorPalette());
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }
   }

   /**
    * Reads the second squad with the same four optional string fields and the same parsing flow as
    * SquadFirst, but it builds a ContestListForGroupQuery.SquadSecond.
    */
   public static final class SquadSecond implements ResponseAdapter<ContestListForGroupQuery.SquadSecond> {
      public static final SquadSecond INSTANCE = new SquadSecond();
      /**
       * This list has the same names in the same order as the SquadFirst list, so index 3 is still
       * squadColorPalette.
       */
      private static final List<String> RESPONSE_NAMES = FieldNames.of(new String[]{"squadFlagUrl", "squadName", "squadShortName", "squadColorPalette"});

      private SquadSecond() {
      }

      @Override
      public ContestListForGroupQuery.SquadSecond fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         String squadFlagUrl = null;
         String squadName = null;
         String squadShortName = null;
         String squadColorPalette = null;

         while(true) {
            int index = reader.valueOf(RESPONSE_NAMES);
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // As in SquadFirst, every field is optional. An index past 3 builds the
                     // object from the values seen, with nulls for the rest.
                     if (index != 3) {
                        return new ContestListForGroupQuery.SquadSecond(squadFlagUrl, squadName, squadShortName, squadColorPalette);
                     }

                     squadColorPalette = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  } else {
                     squadShortName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                  }
               } else {
                  squadName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
               }
            } else {
               squadFlagUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
         }
      }

      /**
       * Writes the four strings in the same order as SquadFirst, so the JSON shapes of the two
       * squads stay alike.
       */
      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContestListForGroupQuery.SquadSecond value) throws IOException {
         writer.name("squadFlagUrl");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getSquadFlagUrl());
         writer.name("squadName");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getSquadName());
         writer.name("squadShortName");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getSquadShortName());
         writer.name("squadColorPalette");
         Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getSquadColorPalette());
      }

      /**
       * Returns the same static list that fromJson matches against.
       */
      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }
   }
}
