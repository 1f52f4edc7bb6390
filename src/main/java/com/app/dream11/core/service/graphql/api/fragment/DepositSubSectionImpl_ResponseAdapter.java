/*
 * Converts a deposit sub-section fragment between its JSON response and the DepositSubSection
 * model, in both directions, over the same four fields. fromJson gathers itemType, displayName,
 * iconURL and type by the index the reader returns, then requires every field except iconURL
 * before building the model. toJson writes the four keys back in RESPONSE_NAMES order with
 * matching adapters.
 */
package com.app.dream11.core.service.graphql.api.fragment;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.type.ListingItemType;
import com.app.dream11.core.service.graphql.api.type.SubSectionType;
import com.app.dream11.core.service.graphql.api.type.adapter.ListingItemType_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.SubSectionType_ResponseAdapter;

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
 * Only groups the nested adapter and has no methods of its own.
 */
public final class DepositSubSectionImpl_ResponseAdapter {
   public static final DepositSubSectionImpl_ResponseAdapter INSTANCE = new DepositSubSectionImpl_ResponseAdapter();

   private DepositSubSectionImpl_ResponseAdapter() {
   }

   public static final class DepositSubSection
         implements setSessionActivity<com.app.dream11.core.service.graphql.api.fragment.DepositSubSection> {
      public static final DepositSubSection INSTANCE = new DepositSubSection();
      /**
       * Position 0 is itemType, 1 is displayName, 2 is iconURL and 3 is type. These indexes drive
       * the nested ifs in fromJson, so reordering the list misroutes values.
       */
      private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"itemType", "displayName", "iconURL", "type"});

      private DepositSubSection() {
      }

      public final List<String> getRESPONSE_NAMES() {
         return RESPONSE_NAMES;
      }

      @Override
      public com.app.dream11.core.service.graphql.api.fragment.DepositSubSection fromJson(JsonReader reader,
            MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
         ListingItemType itemType = null;
         String displayName = null;
         String iconURL = null;
         SubSectionType type = null;

         while (true) {
            // Each recognised index sets one local and loops again, and a repeated key keeps its
            // last value. Index 3 skips the validation block and sets type.
            int index = reader.valueOf(RESPONSE_NAMES);
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // Required fields are checked as itemType, displayName, type, so a
                        // response lacking both displayName and type reports displayName. iconURL
                        // is not checked.
                        if (itemType == null) {
                           onAddQueueItem.Instrument(reader, "itemType");
                           throw new KotlinNothingValueException();
                        } else if (displayName == null) {
                           onAddQueueItem.Instrument(reader, "displayName");
                           throw new KotlinNothingValueException();
                        } else if (type == null) {
                           onAddQueueItem.Instrument(reader, "type");
                           throw new KotlinNothingValueException();
                        } else {
                           return new com.app.dream11.core.service.graphql.api.fragment.DepositSubSection(itemType, displayName, iconURL, type);
                        }
                     }

                     type = SubSectionType_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                  } else {
                     // iconURL is read with aha and may remain null in the model.
                     iconURL = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                  }
               } else {
                  displayName = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
               }
            } else {
               itemType = ListingItemType_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }
         }
      }

      /**
       * Writes every field, optional iconURL included, in RESPONSE_NAMES order with the same
       * adapters used for reading.
       */
      @Override
      public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
            com.app.dream11.core.service.graphql.api.fragment.DepositSubSection value) throws IOException {
         writer.InstrumentAction("itemType");
         ListingItemType_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getItemType());
         writer.InstrumentAction("displayName");
         MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getDisplayName());
         writer.InstrumentAction("iconURL");
         MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getIconURL());
         writer.InstrumentAction("type");
         SubSectionType_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getType());
      }
   }
}
