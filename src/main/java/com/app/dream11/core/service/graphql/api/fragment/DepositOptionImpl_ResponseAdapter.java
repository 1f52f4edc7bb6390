/*
 * Converts a deposit option fragment between its JSON response and the generated DepositOption
 * model classes, in both directions. The outer DepositOption adapter reads sixteen fields and
 * passes the nested paymentOffer, aggregator and meta objects to the PaymentOffer, Aggregator and
 * Meta1 adapters; Aggregator in turn passes its own meta to the Meta adapter. Each adapter is a
 * singleton with no instance fields and a fixed RESPONSE_NAMES list whose positions are the
 * indexes its read loop dispatches on. Reading collects values into locals until the reader
 * returns an index outside the list, then checks the required fields and builds the model, while
 * writing emits every field in list order.
 */
package com.app.dream11.core.service.graphql.api.fragment;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.type.AggregatorType;
import com.app.dream11.core.service.graphql.api.type.DepositChannel;
import com.app.dream11.core.service.graphql.api.type.DepositOptionStatus;
import com.app.dream11.core.service.graphql.api.type.DepositOptionType;
import com.app.dream11.core.service.graphql.api.type.ListingItemType;
import com.app.dream11.core.service.graphql.api.type.adapter.AggregatorType_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.DepositChannel_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.DepositOptionStatus_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.DepositOptionType_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.ListingItemType_ResponseAdapter;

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
 * Only groups the nested adapters; it has no methods of its own, and its private constructor
 * leaves INSTANCE as the only instance.
 */
public final class DepositOptionImpl_ResponseAdapter {
   public static final DepositOptionImpl_ResponseAdapter INSTANCE = new DepositOptionImpl_ResponseAdapter();

   private DepositOptionImpl_ResponseAdapter() {
   }

   /**
    * Handles the aggregator object, where id and type are required and meta is optional and
    * delegated to the Meta adapter.
    */
   public static final class Aggregator
         implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.DepositOption.Aggregator> {
      public static final Aggregator INSTANCE = new Aggregator();
      /**
       * The positions here drive the loop below: 0 is id, 1 is type and 2 is meta. Reordering or
       * inserting a name shifts which local each value lands in, so this list, fromJson and toJson
       * must change together.
       */
      private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"id", "type", "meta"});

      private Aggregator() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      /**
       * Each key found overwrites its local, so a repeated key keeps its last value. After the
       * loop, a missing id is reported before a missing type, so for input holding only type and
       * meta the id check fires first and nothing is built.
       */
      @Override
      public com.app.dream11.core.service.graphql.api.fragment.DepositOption.Aggregator fromJson(JsonReader reader,
            MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
         Integer id = null;
         AggregatorType type = null;
         com.app.dream11.core.service.graphql.api.fragment.DepositOption.Meta meta = null;

         // Reads fields until the reader reports a name outside RESPONSE_NAMES
         while (true) {
            int index = reader.valueOf(RESPONSE_NAMES);
            // Index 0 skips to the id branch, index 1 to type and index 2 to meta; any other index
            // breaks out to the required-field checks.
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     break;
                  }

                  // The Meta adapter is wrapped by InstrumentAction(…, false, 1) and then
                  // Instrument. No null check follows, so an absent meta reaches the model as
                  // null.
                  meta = MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(Meta.INSTANCE, false, 1))
                     .fromJson(reader, customScalarAdapters);
               } else {
                  type = AggregatorType_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
               }
            } else {
               id = MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
            }
         }

         if (id == null) {
            // The missing field's name is passed with the reader, and the throw after it keeps
            // this branch from ever reaching the constructor, even if the call returns.
            onAddQueueItem.Instrument(reader, "id");
            throw new KotlinNothingValueException();
         } else {
            // Unboxed only after the null check above, because calling intValue on a null id would
            // throw NullPointerException.
            int idValue = id.intValue();
            if (type == null) {
               onAddQueueItem.Instrument(reader, "type");
               throw new KotlinNothingValueException();
            } else {
               return new com.app.dream11.core.service.graphql.api.fragment.DepositOption.Aggregator(idValue, type, meta);
            }
         }
      }

      /**
       * Writes all three keys in RESPONSE_NAMES order, meta included, using the same adapter or
       * wrapper for each field that fromJson reads with.
       */
      @Override
      public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
            com.app.dream11.core.service.graphql.api.fragment.DepositOption.Aggregator value) throws IOException {
         writer.InstrumentAction("id");
         MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
         writer.InstrumentAction("type");
         AggregatorType_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getType());
         writer.InstrumentAction("meta");
         MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(Meta.INSTANCE, false, 1))
            .toJson(writer, customScalarAdapters, value.getMeta());
      }
   }

   /**
    * Top-level adapter for one deposit option; it delegates nested objects and enum fields to
    * their own adapters and keeps the scalar fields in locals.
    */
   public static final class DepositOption
         implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.DepositOption> {
      public static final DepositOption INSTANCE = new DepositOption();
      /**
       * Sixteen names, where each position is the case number in fromJson's switch (itemType is 0,
       * meta is 15) and also the order toJson writes in, so the list and both methods must be kept
       * in step.
       */
      private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(
         new String[]{
            "itemType", "iconURL", "displayName", "id", "status", "statusText", "minAmountAlertText", "minDepositAmount", "successRate",
            "paymentOffer", "aggregator", "optionType", "channel", "isLinkable", "bankCode", "meta"
         }
      );

      private DepositOption() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      /**
       * Seven fields are required: itemType, displayName, id, status, aggregator, optionType and
       * isLinkable. The others may be absent and stay null. The checks run in that order once the
       * switch reaches default, so only the first missing field is reported; for a response
       * lacking both status and isLinkable, status is the one named.
       */
      @Override
      public com.app.dream11.core.service.graphql.api.fragment.DepositOption fromJson(JsonReader reader,
            MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
         ListingItemType itemType = null;
         String iconURL = null;
         String displayName = null;
         Integer id = null;
         DepositOptionStatus status = null;
         String statusText = null;
         String minAmountAlertText = null;
         Double minDepositAmount = null;
         Integer successRate = null;
         com.app.dream11.core.service.graphql.api.fragment.DepositOption.PaymentOffer paymentOffer = null;
         com.app.dream11.core.service.graphql.api.fragment.DepositOption.Aggregator aggregator = null;
         DepositOptionType optionType = null;
         DepositChannel channel = null;
         Boolean isLinkable = null;
         String bankCode = null;
         com.app.dream11.core.service.graphql.api.fragment.DepositOption.Meta1 meta = null;

         while (true) {
            switch (reader.valueOf(RESPONSE_NAMES)) {
               case 0:
                  itemType = ListingItemType_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                  break;
               case 1:
                  // iconURL, statusText, minAmountAlertText and bankCode are read with
                  // MediaSessionCompat1.aha and never checked later, whereas displayName is read
                  // with BuildConfig and is required.
                  iconURL = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                  break;
               case 2:
                  displayName = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                  break;
               case 3:
                  id = MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
                  break;
               case 4:
                  status = DepositOptionStatus_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                  break;
               case 5:
                  statusText = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                  break;
               case 6:
                  minAmountAlertText = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                  break;
               case 7:
                  // minDepositAmount and successRate stay boxed and are passed as they are, so
                  // either may be null in the model.
                  minDepositAmount = MediaSessionCompat1.toString.fromJson(reader, customScalarAdapters);
                  break;
               case 8:
                  successRate = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
                  break;
               case 9:
                  // paymentOffer is wrapped in Instrument around the PaymentOffer adapter and is
                  // not checked, so it may be null.
                  paymentOffer = MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(PaymentOffer.INSTANCE, false, 1))
                     .fromJson(reader, customScalarAdapters);
                  break;
               case 10:
                  // Unlike paymentOffer and meta, this adapter is wrapped only by
                  // InstrumentAction(…, false, 1) and not by Instrument, and aggregator is one of
                  // the required fields checked below.
                  aggregator = MediaSessionCompat1.InstrumentAction(Aggregator.INSTANCE, false, 1)
                     .fromJson(reader, customScalarAdapters);
                  break;
               case 11:
                  optionType = DepositOptionType_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                  break;
               case 12:
                  // channel wraps the enum adapter in Instrument and is never checked, so an
                  // absent channel reaches the model as null.
                  channel = MediaSessionCompat1.Instrument(DepositChannel_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                  break;
               case 13:
                  isLinkable = MediaSessionCompat1.values.fromJson(reader, customScalarAdapters);
                  break;
               case 14:
                  bankCode = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                  break;
               case 15:
                  meta = MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(Meta1.INSTANCE, false, 1))
                     .fromJson(reader, customScalarAdapters);
                  break;
               // Any index other than 0 to 15 ends reading. The loop is left only by returning
               // from here or by throwing.
               default:
                  if (itemType == null) {
                     onAddQueueItem.Instrument(reader, "itemType");
                     throw new KotlinNothingValueException();
                  } else if (displayName == null) {
                     onAddQueueItem.Instrument(reader, "displayName");
                     throw new KotlinNothingValueException();
                  } else if (id == null) {
                     onAddQueueItem.Instrument(reader, "id");
                     throw new KotlinNothingValueException();
                  } else {
                     // id is unboxed right after its own check and before status and the later
                     // fields are checked. Unboxing it earlier would risk a NullPointerException
                     // on a missing id.
                     int idValue = id.intValue();
                     if (status == null) {
                        onAddQueueItem.Instrument(reader, "status");
                        throw new KotlinNothingValueException();
                     } else if (aggregator == null) {
                        onAddQueueItem.Instrument(reader, "aggregator");
                        throw new KotlinNothingValueException();
                     } else if (optionType == null) {
                        onAddQueueItem.Instrument(reader, "optionType");
                        throw new KotlinNothingValueException();
                     } else if (isLinkable == null) {
                        onAddQueueItem.Instrument(reader, "isLinkable");
                        throw new KotlinNothingValueException();
                     } else {
                        // isLinkable is required and passed as a primitive boolean, so a response
                        // that lacks it fails here instead of defaulting to false.
                        boolean linkable = isLinkable.booleanValue();
                        return new com.app.dream11.core.service.graphql.api.fragment.DepositOption(
                           itemType,
                           iconURL,
                           displayName,
                           idValue,
                           status,
                           statusText,
                           minAmountAlertText,
                           minDepositAmount,
                           successRate,
                           paymentOffer,
                           aggregator,
                           optionType,
                           channel,
                           linkable,
                           bankCode,
                           meta
                        );
                     }
                  }
            }
         }
      }

      /**
       * Writes all sixteen keys in RESPONSE_NAMES order, optional ones included, each with the
       * same adapter or wrapper that fromJson uses for that field.
       */
      @Override
      public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
            com.app.dream11.core.service.graphql.api.fragment.DepositOption value) throws IOException {
         writer.InstrumentAction("itemType");
         ListingItemType_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getItemType());
         writer.InstrumentAction("iconURL");
         MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getIconURL());
         writer.InstrumentAction("displayName");
         MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getDisplayName());
         writer.InstrumentAction("id");
         MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
         writer.InstrumentAction("status");
         DepositOptionStatus_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getStatus());
         writer.InstrumentAction("statusText");
         MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getStatusText());
         writer.InstrumentAction("minAmountAlertText");
         MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getMinAmountAlertText());
         writer.InstrumentAction("minDepositAmount");
         MediaSessionCompat1.toString.toJson(writer, customScalarAdapters, value.getMinDepositAmount());
         writer.InstrumentAction("successRate");
         MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getSuccessRate());
         writer.InstrumentAction("paymentOffer");
         MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(PaymentOffer.INSTANCE, false, 1))
            .toJson(writer, customScalarAdapters, value.getPaymentOffer());
         writer.InstrumentAction("aggregator");
         // Uses the same InstrumentAction-only wrapper as the read path, so aggregator is written
         // without the Instrument wrapper used for the other nested objects.
         MediaSessionCompat1.InstrumentAction(Aggregator.INSTANCE, false, 1)
            .toJson(writer, customScalarAdapters, value.getAggregator());
         writer.InstrumentAction("optionType");
         DepositOptionType_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getOptionType());
         writer.InstrumentAction("channel");
         MediaSessionCompat1.Instrument(DepositChannel_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getChannel());
         writer.InstrumentAction("isLinkable");
         MediaSessionCompat1.values.toJson(writer, customScalarAdapters, value.isLinkable());
         writer.InstrumentAction("bankCode");
         MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getBankCode());
         writer.InstrumentAction("meta");
         MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(Meta1.INSTANCE, false, 1))
            .toJson(writer, customScalarAdapters, value.getMeta());
      }
   }

   /**
    * Handles the aggregator's meta object, where both base64Request and checksum are required and
    * are read with MediaSessionCompat1.BuildConfig.
    */
   public static final class Meta
         implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.DepositOption.Meta> {
      public static final Meta INSTANCE = new Meta();
      private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"base64Request", "checksum"});

      private Meta() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      @Override
      public com.app.dream11.core.service.graphql.api.fragment.DepositOption.Meta fromJson(JsonReader reader,
            MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
         String base64Request = null;
         String checksum = null;

         while (true) {
            int index = reader.valueOf(RESPONSE_NAMES);
            // Index 0 sets base64Request. Index 1 skips the validation block and sets checksum.
            // Any other index validates and returns.
            if (index != 0) {
               if (index != 1) {
                  // base64Request is checked before checksum, so input holding only base64Request
                  // fails on the checksum check, and input holding neither names base64Request.
                  if (base64Request == null) {
                     onAddQueueItem.Instrument(reader, "base64Request");
                     throw new KotlinNothingValueException();
                  } else if (checksum == null) {
                     onAddQueueItem.Instrument(reader, "checksum");
                     throw new KotlinNothingValueException();
                  } else {
                     return new com.app.dream11.core.service.graphql.api.fragment.DepositOption.Meta(base64Request, checksum);
                  }
               }

               checksum = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            } else {
               base64Request = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            }
         }
      }

      /**
       * Writes base64Request then checksum, matching RESPONSE_NAMES order.
       */
      @Override
      public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
            com.app.dream11.core.service.graphql.api.fragment.DepositOption.Meta value) throws IOException {
         writer.InstrumentAction("base64Request");
         MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getBase64Request());
         writer.InstrumentAction("checksum");
         MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getChecksum());
      }
   }

   /**
    * Handles the option-level meta object, which holds only cardToken.
    */
   public static final class Meta1
         implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.DepositOption.Meta1> {
      public static final Meta1 INSTANCE = new Meta1();
      private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("cardToken");

      private Meta1() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      @Override
      public com.app.dream11.core.service.graphql.api.fragment.DepositOption.Meta1 fromJson(JsonReader reader,
            MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
         String cardToken = null;

         // Loops while the reader returns index 0, and any other value stops reading. cardToken is
         // never checked, so a meta object without it builds Meta1 with a null cardToken, and a
         // repeated key keeps the last value.
         while (reader.valueOf(RESPONSE_NAMES) == 0) {
            cardToken = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
         }

         return new com.app.dream11.core.service.graphql.api.fragment.DepositOption.Meta1(cardToken);
      }

      @Override
      public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
            com.app.dream11.core.service.graphql.api.fragment.DepositOption.Meta1 value) throws IOException {
         // Writes the single cardToken key with the same aha adapter used for reading.
         writer.InstrumentAction("cardToken");
         MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getCardToken());
      }
   }

   /**
    * Handles the payment offer object, where all three fields are required. offerTag and offerText
    * use BuildConfig, and offerId uses getEntries, like the id fields elsewhere in this file.
    */
   public static final class PaymentOffer
         implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.DepositOption.PaymentOffer> {
      public static final PaymentOffer INSTANCE = new PaymentOffer();
      private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"offerTag", "offerText", "offerId"});

      private PaymentOffer() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      @Override
      public com.app.dream11.core.service.graphql.api.fragment.DepositOption.PaymentOffer fromJson(JsonReader reader,
            MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
         String offerTag = null;
         String offerText = null;
         Integer offerId = null;

         while (true) {
            int index = reader.valueOf(RESPONSE_NAMES);
            // The nesting routes index 0 to offerTag, index 1 to offerText and index 2 to offerId;
            // any other index falls into the validation block and returns or throws.
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // The checks run in field order, so input with only offerId reports offerTag
                     // as missing, not offerText.
                     if (offerTag == null) {
                        onAddQueueItem.Instrument(reader, "offerTag");
                        throw new KotlinNothingValueException();
                     } else if (offerText == null) {
                        onAddQueueItem.Instrument(reader, "offerText");
                        throw new KotlinNothingValueException();
                     } else if (offerId == null) {
                        onAddQueueItem.Instrument(reader, "offerId");
                        throw new KotlinNothingValueException();
                     } else {
                        // offerId is unboxed only here, after its null check has passed.
                        return new com.app.dream11.core.service.graphql.api.fragment.DepositOption.PaymentOffer(offerTag, offerText, offerId.intValue());
                     }
                  }

                  offerId = MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
               } else {
                  offerText = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
               }
            } else {
               offerTag = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            }
         }
      }

      /**
       * Writes offerTag, offerText and offerId in RESPONSE_NAMES order with the same adapters
       * fromJson uses.
       */
      @Override
      public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
            com.app.dream11.core.service.graphql.api.fragment.DepositOption.PaymentOffer value) throws IOException {
         writer.InstrumentAction("offerTag");
         MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getOfferTag());
         writer.InstrumentAction("offerText");
         MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getOfferText());
         writer.InstrumentAction("offerId");
         MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getOfferId());
      }
   }
}
