/*
 * Converts the JSON response of the saved-card-detail query into nested GetSavedCardDetailQuery
 * value objects, and writes those objects back out as JSON. Each nested class is a singleton
 * adapter for one object shape and keeps no per-call state. Data reads the top-level savedCard and
 * hands it to SavedCard, which passes its nested objects to Expiry, Type and the three
 * tokenisation adapters; these in turn use the Artwork variants and FinalAppealDetails. Each
 * fromJson matches keys by their index in a fixed RESPONSE_NAMES list and checks any required
 * fields once the object ends, and each toJson writes fields in that list's order.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.GetSavedCardDetailQuery;
import com.alralin.graphql.type.CardCategory;
import com.alralin.graphql.type.ConsentType;
import com.alralin.graphql.type.adapter.CardCategory_ResponseAdapter;
import com.alralin.graphql.type.adapter.ConsentType_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapter;
import o.Adapters;
import o.CollectionsKt;
import o.CustomScalarAdapters;
import o.Errors;
import o.JsonWriter;

/**
 * Holds no state of its own and serves only as the namespace for the per-type adapters below; the
 * public INSTANCE together with the private constructor keeps it to a single object.
 */
public final class GetSavedCardDetailQuery_ResponseAdapter {
   public static final GetSavedCardDetailQuery_ResponseAdapter INSTANCE = new GetSavedCardDetailQuery_ResponseAdapter();

   private GetSavedCardDetailQuery_ResponseAdapter() {
   }

   /**
    * Decodes and encodes one artwork entry of a card type, as used in Type's artwork list; src is
    * required, and height, width and type may be absent or null.
    */
   public static final class Artwork implements Adapter<GetSavedCardDetailQuery.Artwork> {
      public static final GetSavedCardDetailQuery_ResponseAdapter.Artwork INSTANCE = new GetSavedCardDetailQuery_ResponseAdapter.Artwork();
      /**
       * The index of each name here is the case number that fromJson switches on, so reordering
       * this list without reordering the cases would put values into the wrong slots (for example,
       * swapping "height" and "width" would swap the two integers).
       */
      private static final List<String> RESPONSE_NAMES;

      private Artwork() {
      }

      @Override
      public GetSavedCardDetailQuery.Artwork fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         String src = null;
         Integer height = null;
         Integer width = null;
         String type = null;

         while(true) {
            // selectName returns the position of the current key in RESPONSE_NAMES: "src" gives 0,
            // "width" gives 2. Any other result falls to the default branch, which ends the loop.
            switch(reader.selectName(RESPONSE_NAMES)) {
               case 0:
                  src = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 1:
                  height = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 2:
                  width = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 3:
                  type = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               // Reached once no listed key matches; from here the method either returns or
               // throws, so the loop never runs again.
               default:
                  // Only src is checked because the other three slots are read through nullable
                  // adapters and may legitimately stay null. Errors.missingField reports the
                  // absent key, and the throw after it stops the branch from going on to build an
                  // object.
                  if (src == null) {
                     Errors.missingField(reader, "src");
                     throw new KotlinNothingValueException();
                  }

                  return new GetSavedCardDetailQuery.Artwork(src, height, width, type);
            }
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetSavedCardDetailQuery.Artwork value) throws IOException {
         writer.name("src");
         Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getSrc());
         writer.name("height");
         Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getHeight());
         writer.name("width");
         Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getWidth());
         writer.name("type");
         Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getType());
      }

      static {
         // Filled in the static initialiser, so the list exists before any fromJson call can use
         // it.
         RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"src", "height", "width", "type"});
      }
   }

   /**
    * Same shape and rules as Artwork, but builds GetSavedCardDetailQuery.Artwork1, which is the
    * artwork type inside TokenisationKnowMoreDetails.
    */
   public static final class Artwork1 implements Adapter<GetSavedCardDetailQuery.Artwork1> {
      public static final GetSavedCardDetailQuery_ResponseAdapter.Artwork1 INSTANCE = new GetSavedCardDetailQuery_ResponseAdapter.Artwork1();
      private static final List<String> RESPONSE_NAMES;

      private Artwork1() {
      }

      @Override
      public GetSavedCardDetailQuery.Artwork1 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         String src = null;
         Integer height = null;
         Integer width = null;
         String type = null;

         while(true) {
            switch(reader.selectName(RESPONSE_NAMES)) {
               case 0:
                  src = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 1:
                  height = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 2:
                  width = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 3:
                  type = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               default:
                  // A src slot that is still null means the key never arrived (or decoded to
                  // null); construction is blocked in that case.
                  if (src == null) {
                     Errors.missingField(reader, "src");
                     throw new KotlinNothingValueException();
                  }

                  return new GetSavedCardDetailQuery.Artwork1(src, height, width, type);
            }
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetSavedCardDetailQuery.Artwork1 value) throws IOException {
         writer.name("src");
         Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getSrc());
         writer.name("height");
         Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getHeight());
         writer.name("width");
         Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getWidth());
         writer.name("type");
         Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getType());
      }

      static {
         RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"src", "height", "width", "type"});
      }
   }

   /**
    * Same decoding rules as Artwork and Artwork1, but produces GetSavedCardDetailQuery.Artwork2,
    * the artwork type inside TokenisationEnforcedConsentDetails.
    */
   public static final class Artwork2 implements Adapter<GetSavedCardDetailQuery.Artwork2> {
      public static final GetSavedCardDetailQuery_ResponseAdapter.Artwork2 INSTANCE = new GetSavedCardDetailQuery_ResponseAdapter.Artwork2();
      private static final List<String> RESPONSE_NAMES;

      private Artwork2() {
      }

      @Override
      public GetSavedCardDetailQuery.Artwork2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         String src = null;
         Integer height = null;
         Integer width = null;
         String type = null;

         while(true) {
            switch(reader.selectName(RESPONSE_NAMES)) {
               case 0:
                  src = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 1:
                  height = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 2:
                  width = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 3:
                  type = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               default:
                  // This check runs only after every key of the object has been consumed, so the
                  // position of src within the object does not matter.
                  if (src == null) {
                     Errors.missingField(reader, "src");
                     throw new KotlinNothingValueException();
                  }

                  return new GetSavedCardDetailQuery.Artwork2(src, height, width, type);
            }
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetSavedCardDetailQuery.Artwork2 value) throws IOException {
         writer.name("src");
         Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getSrc());
         writer.name("height");
         Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getHeight());
         writer.name("width");
         Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getWidth());
         writer.name("type");
         Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getType());
      }

      static {
         RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"src", "height", "width", "type"});
      }
   }

   /**
    * Top-level adapter for the query's data object, which carries a single required savedCard
    * field.
    */
   public static final class Data implements Adapter<GetSavedCardDetailQuery.Data> {
      public static final GetSavedCardDetailQuery_ResponseAdapter.Data INSTANCE = new GetSavedCardDetailQuery_ResponseAdapter.Data();
      private static final List<String> RESPONSE_NAMES;

      private Data() {
      }

      @Override
      public GetSavedCardDetailQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         GetSavedCardDetailQuery.SavedCard savedCard = null;

         while(reader.selectName(RESPONSE_NAMES) == 0) {
            // The nested SavedCard adapter is wrapped with Adapters.adapt before use, the same
            // wrapping SavedCard applies to its own nested objects. A repeated savedCard key
            // replaces the previously decoded card.
            savedCard = (GetSavedCardDetailQuery.SavedCard)Adapters.adapt((Adapter)GetSavedCardDetailQuery_ResponseAdapter.SavedCard.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
         }

         // A null slot means no savedCard key was matched before the loop stopped; the error names
         // "savedCard" and the throw stops execution from reaching the constructor.
         if (savedCard == null) {
            Errors.missingField(reader, "savedCard");
            throw new KotlinNothingValueException();
         } else {
            return new GetSavedCardDetailQuery.Data(savedCard);
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetSavedCardDetailQuery.Data value) throws IOException {
         writer.name("savedCard");
         Adapters.adapt((Adapter)GetSavedCardDetailQuery_ResponseAdapter.SavedCard.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getSavedCard());
      }

      static {
         // A one-element list, so index 0 is the only value the read loop accepts.
         RESPONSE_NAMES = CollectionsKt.listOf("savedCard");
      }
   }

   /**
    * Decodes the card itself: four required fields (cardNumber, expiry, type, category) and eight
    * optional ones, three of which are nested tokenisation objects.
    */
   public static final class SavedCard implements Adapter<GetSavedCardDetailQuery.SavedCard> {
      public static final GetSavedCardDetailQuery_ResponseAdapter.SavedCard INSTANCE = new GetSavedCardDetailQuery_ResponseAdapter.SavedCard();
      private static final List<String> RESPONSE_NAMES;

      private SavedCard() {
      }

      @Override
      public GetSavedCardDetailQuery.SavedCard fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         String cardNumber = null;
         GetSavedCardDetailQuery.Expiry expiry = null;
         GetSavedCardDetailQuery.Type type = null;
         String issuer = null;
         CardCategory category = null;
         String nickname = null;
         String nameOnCard = null;
         ConsentType consentType = null;
         GetSavedCardDetailQuery.TokenisationMessages tokenisationMessages = null;
         GetSavedCardDetailQuery.TokenisationKnowMoreDetails tokenisationKnowMoreDetails = null;
         GetSavedCardDetailQuery.TokenisationEnforcedConsentDetails tokenisationEnforcedConsentDetails = null;
         Boolean preSelectConsent = null;

         while(true) {
            switch(reader.selectName(RESPONSE_NAMES)) {
               case 0:
                  cardNumber = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 1:
                  // Expiry and Type are required objects, so they are wrapped by adapt only. The
                  // tokenisation objects in cases 8–10 are additionally wrapped by
                  // Adapters.nullable, since they may be absent.
                  expiry = (GetSavedCardDetailQuery.Expiry)Adapters.adapt((Adapter)GetSavedCardDetailQuery_ResponseAdapter.Expiry.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
                  break;
               case 2:
                  type = (GetSavedCardDetailQuery.Type)Adapters.adapt((Adapter)GetSavedCardDetailQuery_ResponseAdapter.Type.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
                  break;
               case 3:
                  issuer = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 4:
                  // category goes through CardCategory_ResponseAdapter directly, with no nullable
                  // wrapper, matching the non-null check for it below.
                  category = CardCategory_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                  break;
               case 5:
                  nickname = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 6:
                  nameOnCard = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 7:
                  // consentType is optional, so the enum adapter is wrapped in Adapters.nullable,
                  // and a null here is passed on unchanged to the constructor.
                  consentType = (ConsentType)Adapters.nullable((Adapter)ConsentType_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                  break;
               case 8:
                  // The nested object adapter is first wrapped by adapt and then by nullable; the
                  // same two-layer wrapping must be used in toJson so that reading and writing
                  // stay symmetric.
                  tokenisationMessages = (GetSavedCardDetailQuery.TokenisationMessages)Adapters.nullable((Adapter)Adapters.adapt((Adapter)GetSavedCardDetailQuery_ResponseAdapter.TokenisationMessages.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                  break;
               case 9:
                  tokenisationKnowMoreDetails = (GetSavedCardDetailQuery.TokenisationKnowMoreDetails)Adapters.nullable((Adapter)Adapters.adapt((Adapter)GetSavedCardDetailQuery_ResponseAdapter.TokenisationKnowMoreDetails.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                  break;
               case 10:
                  tokenisationEnforcedConsentDetails = (GetSavedCardDetailQuery.TokenisationEnforcedConsentDetails)Adapters.nullable((Adapter)Adapters.adapt((Adapter)GetSavedCardDetailQuery_ResponseAdapter.TokenisationEnforcedConsentDetails.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                  break;
               case 11:
                  preSelectConsent = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                  break;
               // The required fields are checked in a fixed order, and the first null one is
               // reported. If both expiry and category are missing, only "expiry" is named,
               // because that check throws first.
               default:
                  if (cardNumber == null) {
                     Errors.missingField(reader, "cardNumber");
                     throw new KotlinNothingValueException();
                  }

                  if (expiry == null) {
                     Errors.missingField(reader, "expiry");
                     throw new KotlinNothingValueException();
                  }

                  if (type == null) {
                     Errors.missingField(reader, "type");
                     throw new KotlinNothingValueException();
                  }

                  if (category == null) {
                     Errors.missingField(reader, "category");
                     throw new KotlinNothingValueException();
                  }

                  // The constructor argument order follows RESPONSE_NAMES exactly; a new field
                  // must be added to the list, the switch, this call and toJson together.
                  return new GetSavedCardDetailQuery.SavedCard(cardNumber, expiry, type, issuer, category, nickname, nameOnCard, consentType, tokenisationMessages, tokenisationKnowMoreDetails, tokenisationEnforcedConsentDetails, preSelectConsent);
            }
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetSavedCardDetailQuery.SavedCard value) throws IOException {
         writer.name("cardNumber");
         Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getCardNumber());
         writer.name("expiry");
         Adapters.adapt((Adapter)GetSavedCardDetailQuery_ResponseAdapter.Expiry.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getExpiry());
         writer.name("type");
         Adapters.adapt((Adapter)GetSavedCardDetailQuery_ResponseAdapter.Type.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getType());
         writer.name("issuer");
         Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getIssuer());
         writer.name("category");
         CardCategory_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getCategory());
         writer.name("nickname");
         Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getNickname());
         writer.name("nameOnCard");
         Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getNameOnCard());
         writer.name("consentType");
         Adapters.nullable((Adapter)ConsentType_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getConsentType());
         writer.name("tokenisationMessages");
         Adapters.nullable((Adapter)Adapters.adapt((Adapter)GetSavedCardDetailQuery_ResponseAdapter.TokenisationMessages.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getTokenisationMessages());
         writer.name("tokenisationKnowMoreDetails");
         Adapters.nullable((Adapter)Adapters.adapt((Adapter)GetSavedCardDetailQuery_ResponseAdapter.TokenisationKnowMoreDetails.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getTokenisationKnowMoreDetails());
         writer.name("tokenisationEnforcedConsentDetails");
         Adapters.nullable((Adapter)Adapters.adapt((Adapter)GetSavedCardDetailQuery_ResponseAdapter.TokenisationEnforcedConsentDetails.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getTokenisationEnforcedConsentDetails());
         writer.name("preSelectConsent");
         Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.getPreSelectConsent());
      }

      static {
         // Twelve names whose indices 0–11 correspond to the twelve switch cases in fromJson.
         RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"cardNumber", "expiry", "type", "issuer", "category", "nickname", "nameOnCard", "consentType", "tokenisationMessages", "tokenisationKnowMoreDetails", "tokenisationEnforcedConsentDetails", "preSelectConsent"});
      }
   }

   /**
    * Decodes a card's expiry: year and month as strings plus an isExpired flag, and all three are
    * required.
    */
   public static final class Expiry implements Adapter<GetSavedCardDetailQuery.Expiry> {
      public static final GetSavedCardDetailQuery_ResponseAdapter.Expiry INSTANCE = new GetSavedCardDetailQuery_ResponseAdapter.Expiry();
      private static final List<String> RESPONSE_NAMES;

      private Expiry() {
      }

      @Override
      public GetSavedCardDetailQuery.Expiry fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         String year = null;
         String month = null;
         Boolean isExpired = null;

         while(true) {
            switch(reader.selectName(RESPONSE_NAMES)) {
               case 0:
                  year = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 1:
                  month = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 2:
                  // isExpired uses the non-null booleanAdapter; a null slot after the loop means
                  // the key was not seen.
                  isExpired = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters);
                  break;
               default:
                  // The else-if chain reports only the first missing key in the order year, month,
                  // isExpired; an object with just isExpired fails on "year".
                  if (year == null) {
                     Errors.missingField(reader, "year");
                     throw new KotlinNothingValueException();
                  } else if (month == null) {
                     Errors.missingField(reader, "month");
                     throw new KotlinNothingValueException();
                  } else if (isExpired == null) {
                     Errors.missingField(reader, "isExpired");
                     throw new KotlinNothingValueException();
                  } else {
                     return new GetSavedCardDetailQuery.Expiry(year, month, isExpired);
                  }
            }
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetSavedCardDetailQuery.Expiry value) throws IOException {
         writer.name("year");
         Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getYear());
         writer.name("month");
         Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getMonth());
         writer.name("isExpired");
         Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isExpired());
      }

      static {
         RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"year", "month", "isExpired"});
      }
   }

   /**
    * Decodes the title and message pair nested in TokenisationEnforcedConsentDetails; both are
    * required strings.
    */
   public static final class FinalAppealDetails implements Adapter<GetSavedCardDetailQuery.FinalAppealDetails> {
      public static final GetSavedCardDetailQuery_ResponseAdapter.FinalAppealDetails INSTANCE = new GetSavedCardDetailQuery_ResponseAdapter.FinalAppealDetails();
      private static final List<String> RESPONSE_NAMES;

      private FinalAppealDetails() {
      }

      @Override
      public GetSavedCardDetailQuery.FinalAppealDetails fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         String title = null;
         String message = null;

         while(true) {
            switch(reader.selectName(RESPONSE_NAMES)) {
               case 0:
                  title = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 1:
                  message = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               default:
                  if (title == null) {
                     Errors.missingField(reader, "title");
                     throw new KotlinNothingValueException();
                  } else if (message == null) {
                     Errors.missingField(reader, "message");
                     throw new KotlinNothingValueException();
                  } else {
                     return new GetSavedCardDetailQuery.FinalAppealDetails(title, message);
                  }
            }
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetSavedCardDetailQuery.FinalAppealDetails value) throws IOException {
         writer.name("title");
         Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getTitle());
         writer.name("message");
         Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getMessage());
      }

      static {
         RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"title", "message"});
      }
   }

   /**
    * Decodes the enforced-consent block: a required headerText plus optional message lists, an
    * Artwork2 image and FinalAppealDetails.
    */
   public static final class TokenisationEnforcedConsentDetails implements Adapter<GetSavedCardDetailQuery.TokenisationEnforcedConsentDetails> {
      public static final GetSavedCardDetailQuery_ResponseAdapter.TokenisationEnforcedConsentDetails INSTANCE = new GetSavedCardDetailQuery_ResponseAdapter.TokenisationEnforcedConsentDetails();
      private static final List<String> RESPONSE_NAMES;

      private TokenisationEnforcedConsentDetails() {
      }

      @Override
      public GetSavedCardDetailQuery.TokenisationEnforcedConsentDetails fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         String headerText = null;
         List longMessages = null;
         List bulletPointers = null;
         GetSavedCardDetailQuery.Artwork2 artwork = null;
         GetSavedCardDetailQuery.FinalAppealDetails finalAppealDetails = null;

         while(true) {
            switch(reader.selectName(RESPONSE_NAMES)) {
               case 0:
                  headerText = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 1:
                  // Adapters.list(stringAdapter) reads an array of non-null strings, and the outer
                  // nullable wrapper lets the whole array be null.
                  longMessages = (List)Adapters.nullable((Adapter)Adapters.list(Adapters.stringAdapter)).fromJson(reader, customScalarAdapters);
                  break;
               case 2:
                  bulletPointers = (List)Adapters.nullable((Adapter)Adapters.list(Adapters.stringAdapter)).fromJson(reader, customScalarAdapters);
                  break;
               case 3:
                  // The artwork here is Artwork2, and the same adapter is used in toJson; both
                  // calls must change together if the nested type changes.
                  artwork = (GetSavedCardDetailQuery.Artwork2)Adapters.nullable((Adapter)Adapters.adapt((Adapter)GetSavedCardDetailQuery_ResponseAdapter.Artwork2.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                  break;
               case 4:
                  finalAppealDetails = (GetSavedCardDetailQuery.FinalAppealDetails)Adapters.nullable((Adapter)Adapters.adapt((Adapter)GetSavedCardDetailQuery_ResponseAdapter.FinalAppealDetails.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                  break;
               default:
                  // headerText is the only required key in this object. The other four slots reach
                  // the constructor even if they are still null.
                  if (headerText == null) {
                     Errors.missingField(reader, "headerText");
                     throw new KotlinNothingValueException();
                  }

                  return new GetSavedCardDetailQuery.TokenisationEnforcedConsentDetails(headerText, longMessages, bulletPointers, artwork, finalAppealDetails);
            }
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetSavedCardDetailQuery.TokenisationEnforcedConsentDetails value) throws IOException {
         writer.name("headerText");
         Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getHeaderText());
         writer.name("longMessages");
         Adapters.nullable((Adapter)Adapters.list(Adapters.stringAdapter)).toJson(writer, customScalarAdapters, value.getLongMessages());
         writer.name("bulletPointers");
         Adapters.nullable((Adapter)Adapters.list(Adapters.stringAdapter)).toJson(writer, customScalarAdapters, value.getBulletPointers());
         writer.name("artwork");
         Adapters.nullable((Adapter)Adapters.adapt((Adapter)GetSavedCardDetailQuery_ResponseAdapter.Artwork2.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getArtwork());
         writer.name("finalAppealDetails");
         Adapters.nullable((Adapter)Adapters.adapt((Adapter)GetSavedCardDetailQuery_ResponseAdapter.FinalAppealDetails.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getFinalAppealDetails());
      }

      static {
         // The indices 0–4 of these five names are the five numbered cases in fromJson.
         RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"headerText", "longMessages", "bulletPointers", "artwork", "finalAppealDetails"});
      }
   }

   /**
    * Same layout as TokenisationEnforcedConsentDetails minus finalAppealDetails, with Artwork1 as
    * the image type; only headerText is required.
    */
   public static final class TokenisationKnowMoreDetails implements Adapter<GetSavedCardDetailQuery.TokenisationKnowMoreDetails> {
      public static final GetSavedCardDetailQuery_ResponseAdapter.TokenisationKnowMoreDetails INSTANCE = new GetSavedCardDetailQuery_ResponseAdapter.TokenisationKnowMoreDetails();
      private static final List<String> RESPONSE_NAMES;

      private TokenisationKnowMoreDetails() {
      }

      @Override
      public GetSavedCardDetailQuery.TokenisationKnowMoreDetails fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         String headerText = null;
         List longMessages = null;
         List bulletPointers = null;
         GetSavedCardDetailQuery.Artwork1 artwork = null;

         while(true) {
            switch(reader.selectName(RESPONSE_NAMES)) {
               case 0:
                  headerText = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 1:
                  longMessages = (List)Adapters.nullable((Adapter)Adapters.list(Adapters.stringAdapter)).fromJson(reader, customScalarAdapters);
                  break;
               case 2:
                  bulletPointers = (List)Adapters.nullable((Adapter)Adapters.list(Adapters.stringAdapter)).fromJson(reader, customScalarAdapters);
                  break;
               case 3:
                  // Artwork1 is wrapped by both adapt and nullable, so a null or absent artwork
                  // leaves the slot null without an error.
                  artwork = (GetSavedCardDetailQuery.Artwork1)Adapters.nullable((Adapter)Adapters.adapt((Adapter)GetSavedCardDetailQuery_ResponseAdapter.Artwork1.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                  break;
               default:
                  if (headerText == null) {
                     Errors.missingField(reader, "headerText");
                     throw new KotlinNothingValueException();
                  }

                  return new GetSavedCardDetailQuery.TokenisationKnowMoreDetails(headerText, longMessages, bulletPointers, artwork);
            }
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetSavedCardDetailQuery.TokenisationKnowMoreDetails value) throws IOException {
         writer.name("headerText");
         Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getHeaderText());
         writer.name("longMessages");
         Adapters.nullable((Adapter)Adapters.list(Adapters.stringAdapter)).toJson(writer, customScalarAdapters, value.getLongMessages());
         writer.name("bulletPointers");
         Adapters.nullable((Adapter)Adapters.list(Adapters.stringAdapter)).toJson(writer, customScalarAdapters, value.getBulletPointers());
         writer.name("artwork");
         Adapters.nullable((Adapter)Adapters.adapt((Adapter)GetSavedCardDetailQuery_ResponseAdapter.Artwork1.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getArtwork());
      }

      static {
         RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"headerText", "longMessages", "bulletPointers", "artwork"});
      }
   }

   /**
    * Decodes the consent and colour texts shown for tokenisation; all six fields are optional
    * strings.
    */
   public static final class TokenisationMessages implements Adapter<GetSavedCardDetailQuery.TokenisationMessages> {
      public static final GetSavedCardDetailQuery_ResponseAdapter.TokenisationMessages INSTANCE = new GetSavedCardDetailQuery_ResponseAdapter.TokenisationMessages();
      private static final List<String> RESPONSE_NAMES;

      private TokenisationMessages() {
      }

      @Override
      public GetSavedCardDetailQuery.TokenisationMessages fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         String consentMessage = null;
         String consentInfoText = null;
         String disableMessage = null;
         String pennyDropInfoText = null;
         String backgroundColor = null;
         String textColor = null;

         while(true) {
            switch(reader.selectName(RESPONSE_NAMES)) {
               case 0:
                  consentMessage = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 1:
                  consentInfoText = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 2:
                  disableMessage = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 3:
                  pennyDropInfoText = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 4:
                  backgroundColor = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 5:
                  textColor = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               default:
                  // The six slots are passed in RESPONSE_NAMES order, which the constructor call
                  // must keep.
                  return new GetSavedCardDetailQuery.TokenisationMessages(consentMessage, consentInfoText, disableMessage, pennyDropInfoText, backgroundColor, textColor);
            }
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetSavedCardDetailQuery.TokenisationMessages value) throws IOException {
         writer.name("consentMessage");
         Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getConsentMessage());
         writer.name("consentInfoText");
         Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getConsentInfoText());
         writer.name("disableMessage");
         Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getDisableMessage());
         writer.name("pennyDropInfoText");
         Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getPennyDropInfoText());
         writer.name("backgroundColor");
         Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getBackgroundColor());
         writer.name("textColor");
         Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getTextColor());
      }

      static {
         RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"consentMessage", "consentInfoText", "disableMessage", "pennyDropInfoText", "backgroundColor", "textColor"});
      }
   }

   /**
    * Decodes a card type: a required name and a required list of Artwork entries.
    */
   public static final class Type implements Adapter<GetSavedCardDetailQuery.Type> {
      public static final GetSavedCardDetailQuery_ResponseAdapter.Type INSTANCE = new GetSavedCardDetailQuery_ResponseAdapter.Type();
      private static final List<String> RESPONSE_NAMES;

      private Type() {
      }

      @Override
      public GetSavedCardDetailQuery.Type fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
         String name = null;
         List artwork = null;

         while(true) {
            switch(reader.selectName(RESPONSE_NAMES)) {
               case 0:
                  name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                  break;
               case 1:
                  artwork = Adapters.list((Adapter)Adapters.adapt((Adapter)GetSavedCardDetailQuery_ResponseAdapter.Artwork.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                  break;
               default:
                  // The checks are made only against null, so an empty artwork list counts as
                  // present; name is checked before artwork.
                  if (name == null) {
                     Errors.missingField(reader, "name");
                     throw new KotlinNothingValueException();
                  } else if (artwork == null) {
                     Errors.missingField(reader, "artwork");
                     throw new KotlinNothingValueException();
                  } else {
                     return new GetSavedCardDetailQuery.Type(name, artwork);
                  }
            }
         }
      }

      @Override
      public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetSavedCardDetailQuery.Type value) throws IOException {
         writer.name("name");
         Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getName());
         writer.name("artwork");
         Adapters.list((Adapter)Adapters.adapt((Adapter)GetSavedCardDetailQuery_ResponseAdapter.Artwork.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getArtwork());
      }

      static {
         // Index 0 is "name" and index 1 is "artwork", matching the two cases in fromJson.
         RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"name", "artwork"});
      }
   }
}
