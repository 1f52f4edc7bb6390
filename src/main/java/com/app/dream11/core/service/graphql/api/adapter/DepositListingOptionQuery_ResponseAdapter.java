/*
 * Converts the deposit listing query's JSON response to and from its model objects, with one
 * stateless singleton adapter per nested object. Each adapter pairs a fromJson reader with a
 * toJson writer. Data reads depositListingPage through DepositListingPage, which reads its
 * listings item by item through Listing. A Listing whose __typename matches DepositSection goes to
 * OnDepositSection, whose own listings go through Listing1, and both Listing and Listing1 hand
 * matching objects to the shared DepositOption or DepositSubSection fragment adapters. Writing
 * follows the same path in the same field order, so a renamed field must change in both
 * RESPONSE_NAMES and the matching toJson literal.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.DepositListingOptionQuery;
import com.app.dream11.core.service.graphql.api.fragment.DepositOption;
import com.app.dream11.core.service.graphql.api.fragment.DepositOptionImpl_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.fragment.DepositSubSection;
import com.app.dream11.core.service.graphql.api.fragment.DepositSubSectionImpl_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.onAddQueueItem;
import o.onPrepareFromMediaId;
import o.setSessionActivity;

/**
 * Holds no state of its own; the nested adapters are reached through their INSTANCE fields.
 */
public final class DepositListingOptionQuery_ResponseAdapter {
    public static final DepositListingOptionQuery_ResponseAdapter INSTANCE = new DepositListingOptionQuery_ResponseAdapter();

    private DepositListingOptionQuery_ResponseAdapter() {
    }

    public static final class Data implements setSessionActivity<DepositListingOptionQuery.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * Only one key is listed, so the read loop below stops at the first key other than
         * depositListingPage.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("depositListingPage");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public DepositListingOptionQuery.Data fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            DepositListingOptionQuery.DepositListingPage depositListingPage = null;
            // The loop runs while the reader reports index 0. If the key never appears,
            // depositListingPage stays null and goes to the Data constructor unchecked, unlike the
            // required fields in DepositListingPage.
            while (jsonReader.valueOf(getRESPONSE_NAMES()) == 0) {
                // The same wrapping of DepositListingPage.INSTANCE appears in toJson, so a change
                // to one has to be copied to the other to keep reading and writing symmetric.
                depositListingPage = (DepositListingOptionQuery.DepositListingPage) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) DepositListingPage.INSTANCE, false, 1)).fromJson(jsonReader, customScalarAdapters);
            }
            return new DepositListingOptionQuery.Data(depositListingPage);
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, DepositListingOptionQuery.Data data) throws IOException {
            jsonWriter.InstrumentAction("depositListingPage");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) DepositListingPage.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, data.getDepositListingPage());
        }
    }

    /**
     * Reads the page object in any key order, because each key is matched by index on every pass;
     * two of its fields are required and one is optional.
     */
    public static final class DepositListingPage implements setSessionActivity<DepositListingOptionQuery.DepositListingPage> {
        public static final DepositListingPage INSTANCE = new DepositListingPage();
        /**
         * Positions in this list are the indexes fromJson switches on: 0 isSearchable, 1
         * pageAlertText, 2 listings. Reordering the list without reordering the branches would
         * read values into the wrong fields.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"isSearchable", "pageAlertText", "listings"});

        private DepositListingPage() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public DepositListingOptionQuery.DepositListingPage fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            Boolean bool = null;
            List list = null;
            String str = null;
            // Each pass reads one known key into its local. Any other index ends the object and
            // leads to the required-field checks.
            while (true) {
                int i = jsonReader.valueOf(getRESPONSE_NAMES());
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            // isSearchable is checked before listings, so an object missing both
                            // reports isSearchable. pageAlertText has no check and may stay null.
                            if (bool == null) {
                                onAddQueueItem.Instrument(jsonReader, "isSearchable");
                                throw new KotlinNothingValueException();
                            }
                            boolean booleanValue = bool.booleanValue();
                            if (list == null) {
                                onAddQueueItem.Instrument(jsonReader, "listings");
                                throw new KotlinNothingValueException();
                            }
                            return new DepositListingOptionQuery.DepositListingPage(booleanValue, str, list);
                        }
                        // listings is read as a list of Listing items through the same wrapper
                        // that toJson uses. A repeated key overwrites the earlier list.
                        list = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) Listing.INSTANCE, true)).getEntries(jsonReader, customScalarAdapters);
                    } else {
                        str = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    bool = MediaSessionCompat1.values.fromJson(jsonReader, customScalarAdapters);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, DepositListingOptionQuery.DepositListingPage depositListingPage) throws IOException {
            // Fields are written in RESPONSE_NAMES order. isSearchable is boxed with
            // Boolean.valueOf for the shared boolean adapter that also reads it.
            jsonWriter.InstrumentAction("isSearchable");
            MediaSessionCompat1.values.toJson(jsonWriter, customScalarAdapters, Boolean.valueOf(depositListingPage.isSearchable()));
            jsonWriter.InstrumentAction("pageAlertText");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, depositListingPage.getPageAlertText());
            jsonWriter.InstrumentAction("listings");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) Listing.INSTANCE, true)).getEntries(jsonWriter, customScalarAdapters, depositListingPage.getListings());
        }
    }

    /**
     * Reads one item of a section's listings. Only __typename is named here; the rest of the
     * object is read by whichever fragment adapters the type name selects.
     */
    public static final class Listing1 implements setSessionActivity<DepositListingOptionQuery.Listing1> {
        public static final Listing1 INSTANCE = new Listing1();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("__typename");

        private Listing1() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public DepositListingOptionQuery.Listing1 fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            DepositSubSection depositSubSection = null;
            String str = null;
            // Any key other than __typename ends this loop. If another key comes before
            // __typename, str is still null and the method throws IllegalStateException.
            while (jsonReader.valueOf(getRESPONSE_NAMES()) == 0) {
                str = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
            }
            if (str == null) {
                throw new IllegalStateException("__typename was not found".toString());
            }
            DepositOption depositOption;
            // The type check gets the literal "DepositOption", the __typename just read and two
            // fields of customScalarAdapters. When it passes, mapFromInt is called on the reader
            // before DepositOption's fragment adapter reads from it; otherwise depositOption stays
            // null.
            if (onPrepareFromMediaId.Instrument(onPrepareFromMediaId.InstrumentAction("DepositOption"), customScalarAdapters.getEntries, str, customScalarAdapters.values, null)) {
                jsonReader.mapFromInt();
                depositOption = DepositOptionImpl_ResponseAdapter.DepositOption.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            } else {
                depositOption = null;
            }
            // This check is independent of the one above. One object may therefore fill both
            // depositOption and depositSubSection, or neither, in which case only __typename is
            // kept.
            if (onPrepareFromMediaId.Instrument(onPrepareFromMediaId.InstrumentAction("DepositSubSection"), customScalarAdapters.getEntries, str, customScalarAdapters.values, null)) {
                jsonReader.mapFromInt();
                depositSubSection = DepositSubSectionImpl_ResponseAdapter.DepositSubSection.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            }
            return new DepositListingOptionQuery.Listing1(str, depositOption, depositSubSection);
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, DepositListingOptionQuery.Listing1 listing1) throws IOException {
            jsonWriter.InstrumentAction("__typename");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, listing1.get__typename());
            // No key is written before the fragment adapters, unlike __typename. A null fragment
            // writes nothing, so only the fragments present on read are written back.
            if (listing1.getDepositOption() != null) {
                DepositOptionImpl_ResponseAdapter.DepositOption.INSTANCE.toJson(jsonWriter, customScalarAdapters, listing1.getDepositOption());
            }
            if (listing1.getDepositSubSection() != null) {
                DepositSubSectionImpl_ResponseAdapter.DepositSubSection.INSTANCE.toJson(jsonWriter, customScalarAdapters, listing1.getDepositSubSection());
            }
        }
    }

    public static final class OnDepositSection implements setSessionActivity<DepositListingOptionQuery.OnDepositSection> {
        public static final OnDepositSection INSTANCE = new OnDepositSection();
        /**
         * Index 0 displayName, 1 iconURL, 2 listings; only displayName is required.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"displayName", "iconURL", "listings"});

        private OnDepositSection() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public DepositListingOptionQuery.OnDepositSection fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            String str = null;
            String str2 = null;
            List list = null;
            while (true) {
                int i = jsonReader.valueOf(getRESPONSE_NAMES());
                if (i != 0) {
                    if (i != 1) {
                        // On any other index the object is finished. A null displayName fails
                        // through onAddQueueItem, while iconURL and listings may be null. Example:
                        // {displayName:"X"} yields a section with null iconURL and null listings.
                        if (i != 2) {
                            if (str != null) {
                                return new DepositListingOptionQuery.OnDepositSection(str, str2, list);
                            }
                            onAddQueueItem.Instrument(jsonReader, "displayName");
                            throw new KotlinNothingValueException();
                        }
                        // Listings here are Listing1 items, which only offer the DepositOption and
                        // DepositSubSection fragments, so sections are not followed a second level
                        // down.
                        list = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) Listing1.INSTANCE, true))).fromJson(jsonReader, customScalarAdapters);
                    } else {
                        str2 = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    str = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, DepositListingOptionQuery.OnDepositSection onDepositSection) throws IOException {
            jsonWriter.InstrumentAction("displayName");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, onDepositSection.getDisplayName());
            jsonWriter.InstrumentAction("iconURL");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, onDepositSection.getIconURL());
            jsonWriter.InstrumentAction("listings");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) Listing1.INSTANCE, true))).toJson(jsonWriter, customScalarAdapters, onDepositSection.getListings());
        }
    }

    /**
     * Reads one item of the page's listings. As in Listing1, only __typename is named here, and
     * the type name picks which adapters read the rest.
     */
    public static final class Listing implements setSessionActivity<DepositListingOptionQuery.Listing> {
        public static final Listing INSTANCE = new Listing();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("__typename");

        private Listing() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public DepositListingOptionQuery.Listing fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            DepositListingOptionQuery.OnDepositSection onDepositSection;
            String str = null;
            DepositOption depositOption = null;
            while (jsonReader.valueOf(getRESPONSE_NAMES()) == 0) {
                str = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
            }
            if (str == null) {
                throw new IllegalStateException("__typename was not found".toString());
            }
            // A DepositSection type goes to OnDepositSection in this file, whose listings in turn
            // go through Listing1, so each section nests one level of Listing1 items.
            if (onPrepareFromMediaId.Instrument(onPrepareFromMediaId.InstrumentAction("DepositSection"), customScalarAdapters.getEntries, str, customScalarAdapters.values, null)) {
                jsonReader.mapFromInt();
                onDepositSection = OnDepositSection.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            } else {
                onDepositSection = null;
            }
            // Checked independently of the section check above, so both results may be set for one
            // object.
            if (onPrepareFromMediaId.Instrument(onPrepareFromMediaId.InstrumentAction("DepositOption"), customScalarAdapters.getEntries, str, customScalarAdapters.values, null)) {
                jsonReader.mapFromInt();
                depositOption = DepositOptionImpl_ResponseAdapter.DepositOption.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            }
            return new DepositListingOptionQuery.Listing(str, onDepositSection, depositOption);
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, DepositListingOptionQuery.Listing listing) throws IOException {
            jsonWriter.InstrumentAction("__typename");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, listing.get__typename());
            // Null parts write nothing. Present ones are written after __typename in the same
            // order they were read.
            if (listing.getOnDepositSection() != null) {
                OnDepositSection.INSTANCE.toJson(jsonWriter, customScalarAdapters, listing.getOnDepositSection());
            }
            if (listing.getDepositOption() != null) {
                DepositOptionImpl_ResponseAdapter.DepositOption.INSTANCE.toJson(jsonWriter, customScalarAdapters, listing.getDepositOption());
            }
        }
    }
}
