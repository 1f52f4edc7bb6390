/*
 * Converts the JSON response of a payment-sections query into PaymentsSectionsQuery model objects
 * and back, with one singleton adapter per object shape nested in a holder class. Data reads a
 * list of PaymentSection, each section reads a list of PaymentType, and each payment type fans out
 * to Icon, Option, Action, Health3 and enum adapters, which in turn use the Icon, Artwork, Expiry,
 * Type and Health variants further down. Every fromJson walks the keys reported by reader.valueOf
 * against its own RESPONSE_NAMES list, keeps the last value seen per key, then checks the required
 * fields in a fixed order before building the result. Every toJson writes the same keys in
 * RESPONSE_NAMES order through the same adapter chains, so reading and writing stay symmetric.
 * Option is the one polymorphic case: it reads __typename first and then rereads the same object
 * once for each fragment whose type check passes.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.PaymentSectionsQuery;
import com.alralin.graphql.type.BankType;
import com.alralin.graphql.type.CardCategory;
import com.alralin.graphql.type.PaymentInstrumentTypes;
import com.alralin.graphql.type.ViewType;
import com.alralin.graphql.type.adapter.BankType_ResponseAdapter;
import com.alralin.graphql.type.adapter.CardCategory_ResponseAdapter;
import com.alralin.graphql.type.adapter.PaymentInstrumentTypes_ResponseAdapter;
import com.alralin.graphql.type.adapter.ViewType_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.getOperation;
import o.onAddQueueItem;
import o.onPrepareFromMediaId;
import o.setSessionActivity;

/**
 * Stateless holder for the nested adapters; it is exposed only through INSTANCE because the
 * constructor is private, and every nested adapter is likewise a singleton with no mutable fields,
 * so one instance can be shared across calls.
 */
public final class PaymentSectionsQuery_ResponseAdapter {
    public static final PaymentSectionsQuery_ResponseAdapter INSTANCE = new PaymentSectionsQuery_ResponseAdapter();

    private PaymentSectionsQuery_ResponseAdapter() {
    }

    /**
     * Top-level adapter: the response root carries a single key, paymentSections, whose value is
     * parsed element by element through PaymentSection.
     */
    public static final class Data implements setSessionActivity<PaymentSectionsQuery.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * A one-entry name list, so reader.valueOf can only report index 0 for a recognised key;
         * that index is what the loop below tests.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("paymentSections");

        private Data() {
        }

        /**
         * Reads the root object by looping while the reader reports index 0, each time replacing
         * paymentSections with a freshly parsed list, so a duplicated key leaves only the last
         * list; the first index other than 0 ends the loop.
         */
        @Override // o.setSessionActivity
        public PaymentSectionsQuery.Data fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            // Starts as null and is never checked afterwards, so a response without the
            // paymentSections key reaches the Data constructor with null.
            List paymentSections = null;
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                // The element adapter PaymentSection.INSTANCE is wrapped twice by
                // MediaSessionCompat1.InstrumentAction(…, false, 1) and then once by
                // MediaSessionCompat1.Instrument; the cast shows the outermost wrapper yields a
                // List, and toJson below uses exactly the same chain, so a change here must be
                // mirrored there to keep both directions matching.
                paymentSections = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) PaymentSection.INSTANCE, false, 1))).fromJson(reader, customScalarAdapters);
            }
            return new PaymentSectionsQuery.Data(paymentSections);
        }

        /**
         * Writes the single paymentSections key and hands the whole list, null included, to the
         * same wrapper chain used for reading; no check is made on the list before it is passed
         * on.
         */
        @Override // o.setSessionActivity
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, PaymentSectionsQuery.Data value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            // Each value in every toJson here is preceded by a writer.InstrumentAction call
            // carrying its response key, spelled exactly as in RESPONSE_NAMES, so renaming a key
            // means changing both places.
            writer.InstrumentAction("paymentSections");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) PaymentSection.INSTANCE, false, 1))).toJson(writer, customScalarAdapters, value.getPaymentSections());
        }
    }

    /**
     * Adapter for one section: a required title string plus an optional list of payment types,
     * each element parsed by PaymentType.
     */
    public static final class PaymentSection implements setSessionActivity<PaymentSectionsQuery.PaymentSection> {
        public static final PaymentSection INSTANCE = new PaymentSection();
        /**
         * Position in this list is the index reader.valueOf reports: 0 means title, 1 means
         * paymentTypes; reordering the strings would swap which branch below handles each key.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"title", "paymentTypes"});

        private PaymentSection() {
        }

        /**
         * Loops over the keys: index 0 reads title, index 1 reads the paymentTypes list, and any
         * other index breaks out; a repeated key simply overwrites the earlier value. For example,
         * keys title, paymentTypes, then an unknown one yield 0, 1, then an index that stops the
         * loop.
         */
        @Override // o.setSessionActivity
        public PaymentSectionsQuery.PaymentSection fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            List paymentTypes = null;
            String title = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf != 0) {
                    if (valueOf != 1) {
                        break;
                    }
                    // Same three-layer wrapper chain as Data uses for sections, here around
                    // PaymentType.INSTANCE; the result is never null-checked, so a section may
                    // hold a null list.
                    paymentTypes = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) PaymentType.INSTANCE, false, 1))).fromJson(reader, customScalarAdapters);
                } else {
                    // Title is read through MediaSessionCompat1.BuildConfig; across this file
                    // every field read through that adapter is null-checked after its loop, which
                    // is how required string fields are enforced.
                    title = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                }
            }
            // Only title is required; a section with a title and no paymentTypes key still builds,
            // with paymentTypes left null.
            if (title != null) {
                return new PaymentSectionsQuery.PaymentSection(title, paymentTypes);
            }
            // The missing key's name goes to onAddQueueItem.Instrument; should that call return,
            // the KotlinNothingValueException that follows still stops parsing, so no section is
            // built without a title. The same two-step pattern is used for every required field in
            // this file.
            onAddQueueItem.Instrument(reader, "title");
            throw new KotlinNothingValueException();
        }

        /**
         * Writes title then paymentTypes, the order of RESPONSE_NAMES, using the same adapters as
         * fromJson so a written section reads back into equal fields.
         */
        @Override // o.setSessionActivity
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, PaymentSectionsQuery.PaymentSection value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("title");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getTitle());
            writer.InstrumentAction("paymentTypes");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) PaymentType.INSTANCE, false, 1))).toJson(writer, customScalarAdapters, value.getPaymentTypes());
        }
    }

    /**
     * Adapter for one payment type: twelve keys, of which type, displayName, icon and isAvailable
     * are required; options, actions and health delegate to Option, Action and Health3, and type
     * and viewType go through enum adapters.
     */
    public static final class PaymentType implements setSessionActivity<PaymentSectionsQuery.PaymentType> {
        public static final PaymentType INSTANCE = new PaymentType();
        /**
         * Index positions drive the switch below, for instance 0 is type, 3 is icon, 7 is options
         * and 11 is numberOfOptionsToDisplay; a new key must be appended here and given a matching
         * case.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"type", "displayName", "description", "icon", "isAvailable", "errorMessage", "promotionText", "options", "actions", "health", "viewType", "numberOfOptionsToDisplay"});

        private PaymentType() {
        }

        /**
         * A while loop around a switch on the reported index; each numbered case stores its field
         * and continues to the next key, so duplicates keep the last value, while the default
         * case, hit by the first index outside 0 to 11, is the only way out and either returns or
         * throws.
         */
        @Override // o.setSessionActivity
        public PaymentSectionsQuery.PaymentType fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            PaymentInstrumentTypes type = null;
            String displayName = null;
            String description = null;
            PaymentSectionsQuery.Icon icon = null;
            Boolean isAvailable = null;
            String errorMessage = null;
            String promotionText = null;
            List options = null;
            List actions = null;
            PaymentSectionsQuery.Health3 health = null;
            ViewType viewType = null;
            Integer numberOfOptionsToDisplay = null;
            while (true) {
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        // The enum value comes from PaymentInstrumentTypes_ResponseAdapter, the
                        // same adapter toJson writes with, so both directions share one mapping
                        // between JSON and PaymentInstrumentTypes.
                        type = PaymentInstrumentTypes_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                        continue;
                    case 1:
                        displayName = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        continue;
                    case 2:
                        // description, errorMessage and promotionText are read through
                        // MediaSessionCompat1.aha and are never null-checked, so each may stay
                        // null if absent.
                        description = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        continue;
                    case 3:
                        // The icon uses a single InstrumentAction(…, false, 1) layer with no outer
                        // Instrument, unlike the list and health fields; its nullness is checked
                        // in the default branch, so an absent icon rejects the whole payment type.
                        icon = (PaymentSectionsQuery.Icon) MediaSessionCompat1.InstrumentAction((setSessionActivity) Icon.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
                        continue;
                    case 4:
                        // Read through MediaSessionCompat1.values into a Boolean; it is required
                        // and later unboxed, which is why the default branch checks it for null
                        // before booleanValue is called.
                        isAvailable = MediaSessionCompat1.values.fromJson(reader, customScalarAdapters);
                        continue;
                    case 5:
                        errorMessage = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        continue;
                    case 6:
                        promotionText = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        continue;
                    case 7:
                        // The options list is built differently from the other lists: its
                        // innermost layer is MediaSessionCompat1.Instrument(Option.INSTANCE, true)
                        // instead of InstrumentAction(…, false, 1), and toJson uses the identical
                        // chain, so elements go through the typename-and-fragment logic of Option.
                        options = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) Option.INSTANCE, true))).fromJson(reader, customScalarAdapters);
                        continue;
                    case 8:
                        // Actions use the same three-layer list chain as sections and payment
                        // types, around Action.INSTANCE.
                        actions = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Action.INSTANCE, false, 1))).fromJson(reader, customScalarAdapters);
                        continue;
                    case 9:
                        // Health here is one InstrumentAction layer plus an outer Instrument
                        // around Health3.INSTANCE, and the field is optional, so a missing health
                        // object leaves null.
                        health = (PaymentSectionsQuery.Health3) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Health3.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                        continue;
                    case 10:
                        // viewType is wrapped only in MediaSessionCompat1.Instrument around the
                        // enum adapter and is not checked afterwards, unlike type, which is read
                        // through its enum adapter directly and is required.
                        viewType = (ViewType) MediaSessionCompat1.Instrument((setSessionActivity) ViewType_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                        continue;
                    case 11:
                        // numberOfOptionsToDisplay is read as an Integer through
                        // MediaSessionCompat1.ahb and stays null when absent; nothing here limits
                        // its range.
                        numberOfOptionsToDisplay = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
                        continue;
                    // Required fields are checked in the order type, displayName, icon,
                    // isAvailable, and only the first missing one is reported: a payment type
                    // lacking both displayName and icon fails naming displayName, and icon is
                    // never examined.
                    default:
                        if (type == null) {
                            onAddQueueItem.Instrument(reader, "type");
                            throw new KotlinNothingValueException();
                        } else if (displayName == null) {
                            onAddQueueItem.Instrument(reader, "displayName");
                            throw new KotlinNothingValueException();
                        } else if (icon == null) {
                            onAddQueueItem.Instrument(reader, "icon");
                            throw new KotlinNothingValueException();
                        } else if (isAvailable != null) {
                            // isAvailable is unboxed here, which is safe only because the
                            // preceding branch ordering guarantees it is non-null at this point.
                            return new PaymentSectionsQuery.PaymentType(type, displayName, description, icon, isAvailable.booleanValue(), errorMessage, promotionText, options, actions, health, viewType, numberOfOptionsToDisplay);
                        } else {
                            onAddQueueItem.Instrument(reader, "isAvailable");
                            throw new KotlinNothingValueException();
                        }
                }
            }
        }

        /**
         * Writes all twelve keys in RESPONSE_NAMES order, optional ones included, handing each
         * value, possibly null, to the adapter that read it; isAvailable is boxed with
         * Boolean.valueOf because the model holds a primitive while the values adapter works on
         * Boolean.
         */
        @Override // o.setSessionActivity
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, PaymentSectionsQuery.PaymentType value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("type");
            PaymentInstrumentTypes_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getType());
            writer.InstrumentAction("displayName");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getDisplayName());
            writer.InstrumentAction("description");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getDescription());
            writer.InstrumentAction("icon");
            // Same single-layer icon wrapper as fromJson; the model's icon was required on
            // reading, so it is non-null for any object built by fromJson.
            MediaSessionCompat1.InstrumentAction((setSessionActivity) Icon.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getIcon());
            writer.InstrumentAction("isAvailable");
            MediaSessionCompat1.values.toJson(writer, customScalarAdapters, Boolean.valueOf(value.isAvailable()));
            writer.InstrumentAction("errorMessage");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getErrorMessage());
            writer.InstrumentAction("promotionText");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getPromotionText());
            writer.InstrumentAction("options");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) Option.INSTANCE, true))).toJson(writer, customScalarAdapters, value.getOptions());
            writer.InstrumentAction("actions");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Action.INSTANCE, false, 1))).toJson(writer, customScalarAdapters, value.getActions());
            writer.InstrumentAction("health");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Health3.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getHealth());
            writer.InstrumentAction("viewType");
            MediaSessionCompat1.Instrument((setSessionActivity) ViewType_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getViewType());
            writer.InstrumentAction("numberOfOptionsToDisplay");
            MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getNumberOfOptionsToDisplay());
        }
    }

    /**
     * Adapter for the payment type's icon: src is required, height and width are Integers read
     * through MediaSessionCompat1.ahb, and type is an optional string; Artwork and Artwork1 below
     * share this exact four-key shape.
     */
    public static final class Icon implements setSessionActivity<PaymentSectionsQuery.Icon> {
        public static final Icon INSTANCE = new Icon();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"src", "height", "width", "type"});

        private Icon() {
        }

        /**
         * The branches are nested on inequalities, so tracing helps: index 0 reads src; index 1
         * fails valueOf != 1 and reaches the else that reads height; index 2 passes != 1, fails !=
         * 2 and reads width; index 3 reads type; any other index hits the break.
         */
        @Override // o.setSessionActivity
        public PaymentSectionsQuery.Icon fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String src = null;
            Integer height = null;
            Integer width = null;
            String type = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    src = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                } else if (valueOf != 1) {
                    if (valueOf != 2) {
                        if (valueOf != 3) {
                            break;
                        }
                        type = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                    } else {
                        width = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    height = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
                }
            }
            // src is the only required key; an icon with height and width but no src is rejected.
            if (src != null) {
                return new PaymentSectionsQuery.Icon(src, height, width, type);
            }
            onAddQueueItem.Instrument(reader, "src");
            throw new KotlinNothingValueException();
        }

        /**
         * Writes src, height, width, type in list order with the same adapters as fromJson.
         */
        @Override // o.setSessionActivity
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, PaymentSectionsQuery.Icon value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("src");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSrc());
            writer.InstrumentAction("height");
            MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getHeight());
            writer.InstrumentAction("width");
            MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getWidth());
            writer.InstrumentAction("type");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getType());
        }
    }

    /**
     * A one-key icon holding only src, used as the icon of Health; Icon2 to Icon5 below repeat
     * this code for Health1, Health2, Action and Health3 respectively, each bound to its own model
     * type.
     */
    public static final class Icon1 implements setSessionActivity<PaymentSectionsQuery.Icon1> {
        public static final Icon1 INSTANCE = new Icon1();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

        private Icon1() {
        }

        /**
         * Loops while the reported index is 0, keeping the last src seen; the first other key ends
         * the loop, and a missing src is rejected below.
         */
        @Override // o.setSessionActivity
        public PaymentSectionsQuery.Icon1 fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String src = null;
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                src = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            }
            if (src != null) {
                return new PaymentSectionsQuery.Icon1(src);
            }
            onAddQueueItem.Instrument(reader, "src");
            throw new KotlinNothingValueException();
        }

        /**
         * Writes only the src key, matching the single entry of RESPONSE_NAMES.
         */
        @Override // o.setSessionActivity
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, PaymentSectionsQuery.Icon1 value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("src");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSrc());
        }
    }

    /**
     * Same one-key src shape as Icon1, but produces PaymentSectionsQuery.Icon2, the icon type used
     * inside Health1.
     */
    public static final class Icon2 implements setSessionActivity<PaymentSectionsQuery.Icon2> {
        public static final Icon2 INSTANCE = new Icon2();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

        private Icon2() {
        }

        /**
         * Identical read loop to Icon1: repeat while index 0, keep the last src, then require it.
         */
        @Override // o.setSessionActivity
        public PaymentSectionsQuery.Icon2 fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String src = null;
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                src = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            }
            if (src != null) {
                return new PaymentSectionsQuery.Icon2(src);
            }
            onAddQueueItem.Instrument(reader, "src");
            throw new KotlinNothingValueException();
        }

        @Override // o.setSessionActivity
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, PaymentSectionsQuery.Icon2 value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("src");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSrc());
        }
    }

    /**
     * Same one-key src shape, producing PaymentSectionsQuery.Icon3 for Health2.
     */
    public static final class Icon3 implements setSessionActivity<PaymentSectionsQuery.Icon3> {
        public static final Icon3 INSTANCE = new Icon3();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

        private Icon3() {
        }

        /**
         * Identical read loop; an object without src fails through onAddQueueItem.Instrument with
         * the key name src.
         */
        @Override // o.setSessionActivity
        public PaymentSectionsQuery.Icon3 fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String src = null;
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                src = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            }
            if (src != null) {
                return new PaymentSectionsQuery.Icon3(src);
            }
            onAddQueueItem.Instrument(reader, "src");
            throw new KotlinNothingValueException();
        }

        @Override // o.setSessionActivity
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, PaymentSectionsQuery.Icon3 value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("src");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSrc());
        }
    }

    /**
     * Same one-key src shape, producing PaymentSectionsQuery.Icon4, which Action uses for its
     * icon.
     */
    public static final class Icon4 implements setSessionActivity<PaymentSectionsQuery.Icon4> {
        public static final Icon4 INSTANCE = new Icon4();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

        private Icon4() {
        }

        /**
         * Identical read loop to the other one-key icons, requiring src.
         */
        @Override // o.setSessionActivity
        public PaymentSectionsQuery.Icon4 fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String src = null;
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                src = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            }
            if (src != null) {
                return new PaymentSectionsQuery.Icon4(src);
            }
            onAddQueueItem.Instrument(reader, "src");
            throw new KotlinNothingValueException();
        }

        @Override // o.setSessionActivity
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, PaymentSectionsQuery.Icon4 value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("src");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSrc());
        }
    }

    /**
     * Same one-key src shape, producing PaymentSectionsQuery.Icon5 for Health3.
     */
    public static final class Icon5 implements setSessionActivity<PaymentSectionsQuery.Icon5> {
        public static final Icon5 INSTANCE = new Icon5();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

        private Icon5() {
        }

        /**
         * Identical read loop; src is the only key and is required.
         */
        @Override // o.setSessionActivity
        public PaymentSectionsQuery.Icon5 fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String src = null;
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                src = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            }
            if (src != null) {
                return new PaymentSectionsQuery.Icon5(src);
            }
            onAddQueueItem.Instrument(reader, "src");
            throw new KotlinNothingValueException();
        }

        @Override // o.setSessionActivity
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, PaymentSectionsQuery.Icon5 value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("src");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSrc());
        }
    }

    /**
     * Polymorphic option: the object is first scanned only for __typename, then fed in full to
     * each fragment adapter whose type test passes, and the result keeps __typename plus one field
     * per fragment.
     */
    public static final class Option implements setSessionActivity<PaymentSectionsQuery.Option> {
        public static final Option INSTANCE = new Option();
        /**
         * Only __typename is listed, so any other key reported during the first pass stops that
         * pass; fragment fields are left for the fragment adapters.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("__typename");

        private Option() {
        }

        /**
         * Works in two phases: collect __typename, then run four independent fragment tests in the
         * fixed order CardDetails, NetbankingBanks, WalletDetails, UPIDetails. Because the tests
         * are not exclusive, zero, one or several fragment fields can end up non-null.
         */
        @Override // o.setSessionActivity
        public PaymentSectionsQuery.Option fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            PaymentSectionsQuery.OnCardDetails onCardDetails;
            PaymentSectionsQuery.OnNetbankingBanks onNetbankingBanks;
            PaymentSectionsQuery.OnWalletDetails onWalletDetails;
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            PaymentSectionsQuery.OnUPIDetails onUPIDetails = null;
            String typename = null;
            // Repeats while the reported index is 0, keeping the last __typename; the loop does
            // not require __typename to come first, but any other key seen before it ends the scan
            // early, leaving typename null.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                typename = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            }
            if (typename != null) {
                // Each matching fragment rewinds the reader and parses the same object again
                if (onPrepareFromMediaId.Instrument(onPrepareFromMediaId.InstrumentAction("CardDetails"), customScalarAdapters.getEntries, typename, customScalarAdapters.values, null)) {
                    reader.mapFromInt();
                    onCardDetails = OnCardDetails.INSTANCE.fromJson(reader, customScalarAdapters);
                } else {
                    onCardDetails = null;
                }
                if (onPrepareFromMediaId.Instrument(onPrepareFromMediaId.InstrumentAction("NetbankingBanks"), customScalarAdapters.getEntries, typename, customScalarAdapters.values, null)) {
                    reader.mapFromInt();
                    onNetbankingBanks = OnNetbankingBanks.INSTANCE.fromJson(reader, customScalarAdapters);
                } else {
                    onNetbankingBanks = null;
                }
                if (onPrepareFromMediaId.Instrument(onPrepareFromMediaId.InstrumentAction("WalletDetails"), customScalarAdapters.getEntries, typename, customScalarAdapters.values, null)) {
                    reader.mapFromInt();
                    onWalletDetails = OnWalletDetails.INSTANCE.fromJson(reader, customScalarAdapters);
                } else {
                    onWalletDetails = null;
                }
                // The UPI result variable starts as null before the tests, so when this last check
                // fails no else branch is needed, while the other three fragments assign null
                // explicitly.
                if (onPrepareFromMediaId.Instrument(onPrepareFromMediaId.InstrumentAction("UPIDetails"), customScalarAdapters.getEntries, typename, customScalarAdapters.values, null)) {
                    reader.mapFromInt();
                    onUPIDetails = OnUPIDetails.INSTANCE.fromJson(reader, customScalarAdapters);
                }
                // Fragments whose test failed are passed as null; the typename itself is always
                // passed through unchanged.
                return new PaymentSectionsQuery.Option(typename, onCardDetails, onNetbankingBanks, onWalletDetails, onUPIDetails);
            }
            // A missing __typename is reported with IllegalStateException, not through
            // onAddQueueItem.Instrument as the other required fields in this file are.
            throw new IllegalStateException("__typename was not found".toString());
        }

        /**
         * Writes __typename and then, for each non-null fragment in the same order as reading,
         * calls that fragment's toJson directly with no key of its own, so the fragment's fields
         * follow __typename at the same level.
         */
        @Override // o.setSessionActivity
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, PaymentSectionsQuery.Option value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("__typename");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.get__typename());
            if (value.getOnCardDetails() != null) {
                OnCardDetails.INSTANCE.toJson(writer, customScalarAdapters, value.getOnCardDetails());
            }
            if (value.getOnNetbankingBanks() != null) {
                OnNetbankingBanks.INSTANCE.toJson(writer, customScalarAdapters, value.getOnNetbankingBanks());
            }
            if (value.getOnWalletDetails() != null) {
                OnWalletDetails.INSTANCE.toJson(writer, customScalarAdapters, value.getOnWalletDetails());
            }
            if (value.getOnUPIDetails() != null) {
                OnUPIDetails.INSTANCE.toJson(writer, customScalarAdapters, value.getOnUPIDetails());
            }
        }
    }

    /**
     * Adapter for an action entry: only type is required; displayName, errorMessage and
     * promotionText are optional strings, icon uses Icon4, and isAvailable is an optional Boolean
     * read through MediaSessionCompat1.aga rather than the required values adapter PaymentType
     * uses.
     */
    public static final class Action implements setSessionActivity<PaymentSectionsQuery.Action> {
        public static final Action INSTANCE = new Action();
        /**
         * Index order is type 0, displayName 1, icon 2, isAvailable 3, errorMessage 4,
         * promotionText 5, which the branch chain below follows.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"type", "displayName", "icon", "isAvailable", "errorMessage", "promotionText"});

        private Action() {
        }

        /**
         * Branches on the reported index; trace index 1: it is not 0, fails valueOf != 1 and falls
         * to the final else, which reads displayName through the optional aha adapter. Indices 2
         * to 5 are tested in sequence, and anything else breaks out.
         */
        @Override // o.setSessionActivity
        public PaymentSectionsQuery.Action fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String type = null;
            String displayName = null;
            PaymentSectionsQuery.Icon4 icon4 = null;
            Boolean isAvailable = null;
            String errorMessage = null;
            String promotionText = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    type = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                } else if (valueOf != 1) {
                    if (valueOf == 2) {
                        // Icon4 is wrapped in one InstrumentAction layer plus an outer Instrument,
                        // the same shape as the health fields, and the result is not checked, so
                        // an action may have no icon.
                        icon4 = (PaymentSectionsQuery.Icon4) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Icon4.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                    } else if (valueOf == 3) {
                        // Kept as a Boolean and passed to the constructor unboxed-free, so null
                        // stays a possible value for an action's isAvailable.
                        isAvailable = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
                    } else if (valueOf == 4) {
                        errorMessage = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                    } else if (valueOf != 5) {
                        break;
                    } else {
                        promotionText = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    displayName = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                }
            }
            // type is the only field checked; every other field may be null in the built Action.
            if (type != null) {
                return new PaymentSectionsQuery.Action(type, displayName, icon4, isAvailable, errorMessage, promotionText);
            }
            onAddQueueItem.Instrument(reader, "type");
            throw new KotlinNothingValueException();
        }

        /**
         * Writes all six keys in list order; isAvailable goes straight to the aga adapter as a
         * Boolean, with no boxing step as in PaymentType.
         */
        @Override // o.setSessionActivity
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, PaymentSectionsQuery.Action value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("type");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getType());
            writer.InstrumentAction("displayName");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getDisplayName());
            writer.InstrumentAction("icon");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Icon4.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getIcon());
            writer.InstrumentAction("isAvailable");
            MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.isAvailable());
            writer.InstrumentAction("errorMessage");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getErrorMessage());
            writer.InstrumentAction("promotionText");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getPromotionText());
        }
    }

    /**
     * Card fragment adapter: twelve keys with cardNumber, category, token, expiry and type
     * required; expiry and type are nested objects parsed by Expiry and Type, and health uses
     * Health with its Icon1.
     */
    public static final class OnCardDetails implements setSessionActivity<PaymentSectionsQuery.OnCardDetails> {
        public static final OnCardDetails INSTANCE = new OnCardDetails();
        /**
         * The JSON key category is index 1 but is stored in the local cardCategory, and toJson
         * writes it back under category from getCategory, so the key name and field name differ
         * only in this adapter.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"cardNumber", "category", "token", "expiry", "issuer", "type", "nickname", "nameOnCard", "isAvailable", "errorMessage", "promotionText", "health"});

        private OnCardDetails() {
        }

        /**
         * Inside this switch each case ends with break, which leaves only the switch, not the
         * while loop, so parsing moves to the next key; the loop ends solely through the default
         * case, which returns or throws.
         */
        @Override // o.setSessionActivity
        public PaymentSectionsQuery.OnCardDetails fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String cardNumber = null;
            CardCategory cardCategory = null;
            String token = null;
            PaymentSectionsQuery.Expiry expiry = null;
            String issuer = null;
            PaymentSectionsQuery.Type type = null;
            String nickname = null;
            String nameOnCard = null;
            Boolean isAvailable = null;
            String errorMessage = null;
            String promotionText = null;
            PaymentSectionsQuery.Health health = null;
            while (true) {
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        cardNumber = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        // Parsed by CardCategory_ResponseAdapter directly, without a wrapper, and
                        // required by the default branch.
                        cardCategory = CardCategory_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        // The token is read through the same BuildConfig adapter as cardNumber and
                        // is checked as required.
                        token = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        // Expiry is wrapped in one InstrumentAction(…, false, 1) layer, like
                        // PaymentType's icon, and is required.
                        expiry = (PaymentSectionsQuery.Expiry) MediaSessionCompat1.InstrumentAction((setSessionActivity) Expiry.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        issuer = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        // The card's Type object uses the same single-layer wrapper as expiry and
                        // is the last required field checked.
                        type = (PaymentSectionsQuery.Type) MediaSessionCompat1.InstrumentAction((setSessionActivity) Type.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
                        break;
                    case 6:
                        nickname = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    case 7:
                        nameOnCard = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    case 8:
                        // Optional Boolean through aga; it reaches the constructor as null when
                        // the key is absent.
                        isAvailable = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
                        break;
                    case 9:
                        errorMessage = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    case 10:
                        promotionText = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    case 11:
                        // Health uses the two-layer wrapper and is optional.
                        health = (PaymentSectionsQuery.Health) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Health.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                        break;
                    // Required checks run cardNumber, category, token, expiry, type; a card
                    // missing both token and type fails naming token, and the reported name for
                    // the enum is category, the JSON key, not the local name.
                    default:
                        if (cardNumber == null) {
                            onAddQueueItem.Instrument(reader, "cardNumber");
                            throw new KotlinNothingValueException();
                        } else if (cardCategory == null) {
                            onAddQueueItem.Instrument(reader, "category");
                            throw new KotlinNothingValueException();
                        } else if (token == null) {
                            onAddQueueItem.Instrument(reader, "token");
                            throw new KotlinNothingValueException();
                        } else if (expiry == null) {
                            onAddQueueItem.Instrument(reader, "expiry");
                            throw new KotlinNothingValueException();
                        } else if (type != null) {
                            return new PaymentSectionsQuery.OnCardDetails(cardNumber, cardCategory, token, expiry, issuer, type, nickname, nameOnCard, isAvailable, errorMessage, promotionText, health);
                        } else {
                            onAddQueueItem.Instrument(reader, "type");
                            throw new KotlinNothingValueException();
                        }
                }
            }
        }

        /**
         * Writes the twelve keys in RESPONSE_NAMES order with the same adapters used for reading,
         * the two nested objects through their single-layer wrappers.
         */
        @Override // o.setSessionActivity
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, PaymentSectionsQuery.OnCardDetails value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("cardNumber");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getCardNumber());
            writer.InstrumentAction("category");
            CardCategory_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getCategory());
            writer.InstrumentAction("token");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getToken());
            writer.InstrumentAction("expiry");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) Expiry.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getExpiry());
            writer.InstrumentAction("issuer");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getIssuer());
            writer.InstrumentAction("type");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) Type.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getType());
            writer.InstrumentAction("nickname");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getNickname());
            writer.InstrumentAction("nameOnCard");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getNameOnCard());
            writer.InstrumentAction("isAvailable");
            MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.isAvailable());
            writer.InstrumentAction("errorMessage");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getErrorMessage());
            writer.InstrumentAction("promotionText");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getPromotionText());
            writer.InstrumentAction("health");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Health.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getHealth());
        }
    }

    /**
     * Net banking fragment adapter: name, code and bankType are required, artwork uses Artwork1,
     * and isAvailable is an optional Boolean.
     */
    public static final class OnNetbankingBanks implements setSessionActivity<PaymentSectionsQuery.OnNetbankingBanks> {
        public static final OnNetbankingBanks INSTANCE = new OnNetbankingBanks();
        /**
         * Here errorMessage sits at index 4 and isAvailable at 5, the reverse of the wallet and
         * UPI adapters below, so index numbers cannot be copied between these adapters.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"name", "code", "bankType", "artwork", "errorMessage", "isAvailable", "promotionText"});

        private OnNetbankingBanks() {
        }

        /**
         * A flat if-else chain over indices 0 to 6; trace index 6: all equality tests fail,
         * valueOf != 6 is false, and the final else reads promotionText, while index 7 or higher,
         * or any index not matched, reaches the break.
         */
        @Override // o.setSessionActivity
        public PaymentSectionsQuery.OnNetbankingBanks fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String name = null;
            String code = null;
            BankType bankType = null;
            PaymentSectionsQuery.Artwork1 artwork1 = null;
            String errorMessage = null;
            Boolean isAvailable = null;
            String promotionText = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 1) {
                    code = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 2) {
                    // bankType is parsed by BankType_ResponseAdapter without any wrapper and
                    // checked last among the required fields.
                    bankType = BankType_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 3) {
                    // Artwork1 goes through the two-layer wrapper and may stay null.
                    artwork1 = (PaymentSectionsQuery.Artwork1) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Artwork1.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                } else if (valueOf == 4) {
                    errorMessage = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 5) {
                    isAvailable = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
                } else if (valueOf != 6) {
                    break;
                } else {
                    promotionText = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                }
            }
            // Checks run name, code, bankType; a response with only bankType fails naming name
            // first.
            if (name == null) {
                onAddQueueItem.Instrument(reader, "name");
                throw new KotlinNothingValueException();
            } else if (code == null) {
                onAddQueueItem.Instrument(reader, "code");
                throw new KotlinNothingValueException();
            } else if (bankType != null) {
                return new PaymentSectionsQuery.OnNetbankingBanks(name, code, bankType, artwork1, errorMessage, isAvailable, promotionText);
            } else {
                onAddQueueItem.Instrument(reader, "bankType");
                throw new KotlinNothingValueException();
            }
        }

        /**
         * Writes the seven keys in list order, artwork taken from getArtwork under the artwork
         * key.
         */
        @Override // o.setSessionActivity
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, PaymentSectionsQuery.OnNetbankingBanks value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("name");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
            writer.InstrumentAction("code");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getCode());
            writer.InstrumentAction("bankType");
            BankType_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getBankType());
            writer.InstrumentAction("artwork");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Artwork1.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getArtwork());
            writer.InstrumentAction("errorMessage");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getErrorMessage());
            writer.InstrumentAction("isAvailable");
            MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.isAvailable());
            writer.InstrumentAction("promotionText");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getPromotionText());
        }
    }

    /**
     * Wallet fragment adapter: only name and code are required; artwork uses the one-key Artwork2,
     * health uses Health1, and isLinkable, isRechargeable and isAvailable are all optional
     * Booleans.
     */
    public static final class OnWalletDetails implements setSessionActivity<PaymentSectionsQuery.OnWalletDetails> {
        public static final OnWalletDetails INSTANCE = new OnWalletDetails();
        /**
         * Indices are name 0, code 1, artwork 2, isLinkable 3, isRechargeable 4, errorMessage 5,
         * isAvailable 6, promotionText 7, health 8.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"name", "code", "artwork", "isLinkable", "isRechargeable", "errorMessage", "isAvailable", "promotionText", "health"});

        private OnWalletDetails() {
        }

        /**
         * Same loop-and-switch pattern as OnCardDetails: break leaves the switch only, and the
         * default case, reached for any index outside 0 to 8, is the single exit.
         */
        @Override // o.setSessionActivity
        public PaymentSectionsQuery.OnWalletDetails fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String name = null;
            String code = null;
            PaymentSectionsQuery.Artwork2 artwork2 = null;
            Boolean isLinkable = null;
            Boolean isRechargeable = null;
            String errorMessage = null;
            Boolean isAvailable = null;
            String promotionText = null;
            PaymentSectionsQuery.Health1 health1 = null;
            while (true) {
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        code = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        // Artwork2 requires its own src, so an artwork object present without src
                        // fails the whole wallet entry even though artwork itself is optional.
                        artwork2 = (PaymentSectionsQuery.Artwork2) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Artwork2.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        isLinkable = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        isRechargeable = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        errorMessage = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    case 6:
                        isAvailable = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
                        break;
                    case 7:
                        promotionText = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    case 8:
                        health1 = (PaymentSectionsQuery.Health1) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Health1.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                        break;
                    // Only name then code are checked; a wallet with neither fails naming name.
                    default:
                        if (name == null) {
                            onAddQueueItem.Instrument(reader, "name");
                            throw new KotlinNothingValueException();
                        } else if (code != null) {
                            return new PaymentSectionsQuery.OnWalletDetails(name, code, artwork2, isLinkable, isRechargeable, errorMessage, isAvailable, promotionText, health1);
                        } else {
                            onAddQueueItem.Instrument(reader, "code");
                            throw new KotlinNothingValueException();
                        }
                }
            }
        }

        /**
         * Writes the nine keys in list order through the adapters used for reading.
         */
        @Override // o.setSessionActivity
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, PaymentSectionsQuery.OnWalletDetails value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("name");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
            writer.InstrumentAction("code");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getCode());
            writer.InstrumentAction("artwork");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Artwork2.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getArtwork());
            writer.InstrumentAction("isLinkable");
            MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.isLinkable());
            writer.InstrumentAction("isRechargeable");
            MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.isRechargeable());
            writer.InstrumentAction("errorMessage");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getErrorMessage());
            writer.InstrumentAction("isAvailable");
            MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.isAvailable());
            writer.InstrumentAction("promotionText");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getPromotionText());
            writer.InstrumentAction("health");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Health1.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getHealth());
        }
    }

    /**
     * UPI fragment adapter with the same shape as the wallet one except that appName and vpa,
     * optional strings, take the places of isLinkable and isRechargeable; artwork uses Artwork3
     * and health uses Health2.
     */
    public static final class OnUPIDetails implements setSessionActivity<PaymentSectionsQuery.OnUPIDetails> {
        public static final OnUPIDetails INSTANCE = new OnUPIDetails();
        /**
         * Indices: name 0, code 1, artwork 2, appName 3, vpa 4, errorMessage 5, isAvailable 6,
         * promotionText 7, health 8.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"name", "code", "artwork", "appName", "vpa", "errorMessage", "isAvailable", "promotionText", "health"});

        private OnUPIDetails() {
        }

        /**
         * Same switch loop as the wallet adapter; each recognised index overwrites its field, and
         * the default case is the only exit.
         */
        @Override // o.setSessionActivity
        public PaymentSectionsQuery.OnUPIDetails fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String name = null;
            String code = null;
            PaymentSectionsQuery.Artwork3 artwork3 = null;
            String appName = null;
            String vpa = null;
            String errorMessage = null;
            Boolean isAvailable = null;
            String promotionText = null;
            PaymentSectionsQuery.Health2 health2 = null;
            while (true) {
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        code = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        artwork3 = (PaymentSectionsQuery.Artwork3) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Artwork3.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        // appName and vpa go through the optional aha adapter and are never
                        // checked.
                        appName = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        vpa = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        errorMessage = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    case 6:
                        isAvailable = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
                        break;
                    case 7:
                        promotionText = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                        break;
                    case 8:
                        health2 = (PaymentSectionsQuery.Health2) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Health2.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                        break;
                    // Requires name then code; all other fields may be null in the result.
                    default:
                        if (name == null) {
                            onAddQueueItem.Instrument(reader, "name");
                            throw new KotlinNothingValueException();
                        } else if (code != null) {
                            return new PaymentSectionsQuery.OnUPIDetails(name, code, artwork3, appName, vpa, errorMessage, isAvailable, promotionText, health2);
                        } else {
                            onAddQueueItem.Instrument(reader, "code");
                            throw new KotlinNothingValueException();
                        }
                }
            }
        }

        /**
         * Writes the nine keys in list order.
         */
        @Override // o.setSessionActivity
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, PaymentSectionsQuery.OnUPIDetails value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("name");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
            writer.InstrumentAction("code");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getCode());
            writer.InstrumentAction("artwork");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Artwork3.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getArtwork());
            writer.InstrumentAction("appName");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getAppName());
            writer.InstrumentAction("vpa");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getVpa());
            writer.InstrumentAction("errorMessage");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getErrorMessage());
            writer.InstrumentAction("isAvailable");
            MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.isAvailable());
            writer.InstrumentAction("promotionText");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getPromotionText());
            writer.InstrumentAction("health");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Health2.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getHealth());
        }
    }

    /**
     * Card type adapter: name, pattern, validLength, cvvLength and artwork are all required; the
     * three list fields go through the getEntries method of wrappers made by the one-argument
     * MediaSessionCompat1.InstrumentAction, not through fromJson as the other lists in this file
     * do.
     */
    public static final class Type implements setSessionActivity<PaymentSectionsQuery.Type> {
        public static final Type INSTANCE = new Type();
        /**
         * Indices are name 0, pattern 1, validLength 2, cvvLength 3, artwork 4.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"name", "pattern", "validLength", "cvvLength", "artwork"});

        private Type() {
        }

        /**
         * Trace the nested branches: index 2 fails valueOf != 2 and reads validLength in the last
         * else; index 3 reads cvvLength; index 4 fails valueOf != 4 and reads artwork; any other
         * index breaks out.
         */
        @Override // o.setSessionActivity
        public PaymentSectionsQuery.Type fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String name = null;
            String pattern = null;
            List validLength = null;
            List cvvLength = null;
            List artwork = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 1) {
                    pattern = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                } else if (valueOf != 2) {
                    if (valueOf == 3) {
                        // The element adapter for both length lists is
                        // MediaSessionCompat1.getEntries, wrapped once by the one-argument
                        // InstrumentAction; toJson uses the same wrapper, calling getEntries with
                        // the writer.
                        cvvLength = MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.getEntries).getEntries(reader, customScalarAdapters);
                    } else if (valueOf != 4) {
                        break;
                    } else {
                        // The artwork list wraps Artwork.INSTANCE twice: first InstrumentAction(…,
                        // false, 1), then the one-argument InstrumentAction, and is read with
                        // getEntries.
                        artwork = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Artwork.INSTANCE, false, 1)).getEntries(reader, customScalarAdapters);
                    }
                } else {
                    validLength = MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.getEntries).getEntries(reader, customScalarAdapters);
                }
            }
            // All five fields are required and are checked in key order; a type missing only
            // cvvLength and artwork fails naming cvvLength.
            if (name == null) {
                onAddQueueItem.Instrument(reader, "name");
                throw new KotlinNothingValueException();
            } else if (pattern == null) {
                onAddQueueItem.Instrument(reader, "pattern");
                throw new KotlinNothingValueException();
            } else if (validLength == null) {
                onAddQueueItem.Instrument(reader, "validLength");
                throw new KotlinNothingValueException();
            } else if (cvvLength == null) {
                onAddQueueItem.Instrument(reader, "cvvLength");
                throw new KotlinNothingValueException();
            } else if (artwork != null) {
                return new PaymentSectionsQuery.Type(name, pattern, validLength, cvvLength, artwork);
            } else {
                onAddQueueItem.Instrument(reader, "artwork");
                throw new KotlinNothingValueException();
            }
        }

        /**
         * Writes the five keys in order, using getEntries(writer, …) on the same wrappers for the
         * three lists.
         */
        @Override // o.setSessionActivity
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, PaymentSectionsQuery.Type value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("name");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
            writer.InstrumentAction("pattern");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getPattern());
            writer.InstrumentAction("validLength");
            MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.getEntries).getEntries(writer, customScalarAdapters, value.getValidLength());
            writer.InstrumentAction("cvvLength");
            MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.getEntries).getEntries(writer, customScalarAdapters, value.getCvvLength());
            writer.InstrumentAction("artwork");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Artwork.INSTANCE, false, 1)).getEntries(writer, customScalarAdapters, value.getArtwork());
        }
    }

    /**
     * Same four-key shape as Icon (src required, height and width optional Integers, type
     * optional), producing Artwork1 for the net banking fragment.
     */
    public static final class Artwork1 implements setSessionActivity<PaymentSectionsQuery.Artwork1> {
        public static final Artwork1 INSTANCE = new Artwork1();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"src", "height", "width", "type"});

        private Artwork1() {
        }

        /**
         * Same inverted branch layout as Icon: index 1 lands in the final else and reads height,
         * index 2 reads width, index 3 reads type.
         */
        @Override // o.setSessionActivity
        public PaymentSectionsQuery.Artwork1 fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String src = null;
            Integer height = null;
            Integer width = null;
            String type = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    src = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                } else if (valueOf != 1) {
                    if (valueOf == 2) {
                        width = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
                    } else if (valueOf != 3) {
                        break;
                    } else {
                        type = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    height = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
                }
            }
            // src is the one required key.
            if (src != null) {
                return new PaymentSectionsQuery.Artwork1(src, height, width, type);
            }
            onAddQueueItem.Instrument(reader, "src");
            throw new KotlinNothingValueException();
        }

        /**
         * Writes src, height, width, type in list order.
         */
        @Override // o.setSessionActivity
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, PaymentSectionsQuery.Artwork1 value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("src");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSrc());
            writer.InstrumentAction("height");
            MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getHeight());
            writer.InstrumentAction("width");
            MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getWidth());
            writer.InstrumentAction("type");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getType());
        }
    }

    /**
     * One-key src artwork, produced for the wallet fragment; its read loop repeats while index 0
     * and requires src.
     */
    public static final class Artwork2 implements setSessionActivity<PaymentSectionsQuery.Artwork2> {
        public static final Artwork2 INSTANCE = new Artwork2();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

        private Artwork2() {
        }

        /**
         * The last src seen wins; the first key other than src ends the loop.
         */
        @Override // o.setSessionActivity
        public PaymentSectionsQuery.Artwork2 fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String src = null;
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                src = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            }
            if (src != null) {
                return new PaymentSectionsQuery.Artwork2(src);
            }
            onAddQueueItem.Instrument(reader, "src");
            throw new KotlinNothingValueException();
        }

        @Override // o.setSessionActivity
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, PaymentSectionsQuery.Artwork2 value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("src");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSrc());
        }
    }

    /**
     * One-key src artwork for the UPI fragment, with the same loop and src requirement as
     * Artwork2.
     */
    public static final class Artwork3 implements setSessionActivity<PaymentSectionsQuery.Artwork3> {
        public static final Artwork3 INSTANCE = new Artwork3();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

        private Artwork3() {
        }

        /**
         * Reads src while index 0 is reported and rejects the object when src never appears.
         */
        @Override // o.setSessionActivity
        public PaymentSectionsQuery.Artwork3 fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String src = null;
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                src = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            }
            if (src != null) {
                return new PaymentSectionsQuery.Artwork3(src);
            }
            onAddQueueItem.Instrument(reader, "src");
            throw new KotlinNothingValueException();
        }

        @Override // o.setSessionActivity
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, PaymentSectionsQuery.Artwork3 value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("src");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSrc());
        }
    }

    /**
     * Four-key artwork used for each element of a card Type's artwork list, with the same shape
     * and required src as Icon and Artwork1.
     */
    public static final class Artwork implements setSessionActivity<PaymentSectionsQuery.Artwork> {
        public static final Artwork INSTANCE = new Artwork();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"src", "height", "width", "type"});

        private Artwork() {
        }

        /**
         * Branch layout matches Artwork1: index 0 src, index 1 height via the final else, index 2
         * width, index 3 type, anything else breaks.
         */
        @Override // o.setSessionActivity
        public PaymentSectionsQuery.Artwork fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String src = null;
            Integer height = null;
            Integer width = null;
            String type = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    src = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                } else if (valueOf != 1) {
                    if (valueOf == 2) {
                        width = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
                    } else if (valueOf != 3) {
                        break;
                    } else {
                        type = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    height = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
                }
            }
            if (src != null) {
                return new PaymentSectionsQuery.Artwork(src, height, width, type);
            }
            onAddQueueItem.Instrument(reader, "src");
            throw new KotlinNothingValueException();
        }

        @Override // o.setSessionActivity
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, PaymentSectionsQuery.Artwork value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("src");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getSrc());
            writer.InstrumentAction("height");
            MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getHeight());
            writer.InstrumentAction("width");
            MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getWidth());
            writer.InstrumentAction("type");
            MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getType());
        }
    }

    /**
     * Card expiry adapter: year and month are strings and isExpired a boolean, and all three are
     * required.
     */
    public static final class Expiry implements setSessionActivity<PaymentSectionsQuery.Expiry> {
        public static final Expiry INSTANCE = new Expiry();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"year", "month", "isExpired"});

        private Expiry() {
        }

        /**
         * Trace the branches: index 0 reaches the outer else and reads year, index 1 reads month,
         * index 2 fails valueOf != 2 and reads isExpired; any other index breaks out.
         */
        @Override // o.setSessionActivity
        public PaymentSectionsQuery.Expiry fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String year = null;
            String month = null;
            Boolean isExpired = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf != 0) {
                    if (valueOf == 1) {
                        month = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                    } else if (valueOf != 2) {
                        break;
                    } else {
                        // isExpired comes through the values adapter, as PaymentType's isAvailable
                        // does, and is unboxed when the Expiry is built.
                        isExpired = MediaSessionCompat1.values.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    year = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                }
            }
            // Checks run year, month, isExpired; the unboxing at the return happens only after
            // isExpired is known to be non-null.
            if (year == null) {
                onAddQueueItem.Instrument(reader, "year");
                throw new KotlinNothingValueException();
            } else if (month == null) {
                onAddQueueItem.Instrument(reader, "month");
                throw new KotlinNothingValueException();
            } else if (isExpired != null) {
                return new PaymentSectionsQuery.Expiry(year, month, isExpired.booleanValue());
            } else {
                onAddQueueItem.Instrument(reader, "isExpired");
                throw new KotlinNothingValueException();
            }
        }

        /**
         * Writes year, month and isExpired, boxing the model's primitive flag with Boolean.valueOf
         * for the values adapter.
         */
        @Override // o.setSessionActivity
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, PaymentSectionsQuery.Expiry value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("year");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getYear());
            writer.InstrumentAction("month");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getMonth());
            writer.InstrumentAction("isExpired");
            MediaSessionCompat1.values.toJson(writer, customScalarAdapters, Boolean.valueOf(value.isExpired()));
        }
    }

    /**
     * Health adapter used by the card fragment: message, textColor and backgroundColor are
     * required strings, disablePayment is an optional Boolean, and icon uses Icon1; Health1 to
     * Health3 repeat this code with Icon2, Icon3 and Icon5.
     */
    public static final class Health implements setSessionActivity<PaymentSectionsQuery.Health> {
        public static final Health INSTANCE = new Health();
        /**
         * Indices are disablePayment 0, message 1, icon 2, textColor 3, backgroundColor 4.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"disablePayment", "message", "icon", "textColor", "backgroundColor"});

        private Health() {
        }

        /**
         * A flat if-else chain; trace index 4: the first four tests fail, valueOf != 4 is false,
         * and the final else reads backgroundColor, while any other index breaks out.
         */
        @Override // o.setSessionActivity
        public PaymentSectionsQuery.Health fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            Boolean disablePayment = null;
            String message = null;
            PaymentSectionsQuery.Icon1 icon1 = null;
            String textColor = null;
            String backgroundColor = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    disablePayment = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 1) {
                    message = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 2) {
                    // The optional icon goes through the two-layer wrapper around Icon1.INSTANCE.
                    icon1 = (PaymentSectionsQuery.Icon1) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Icon1.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                } else if (valueOf == 3) {
                    textColor = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                } else if (valueOf != 4) {
                    break;
                } else {
                    backgroundColor = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                }
            }
            // Required checks run message, textColor, backgroundColor; disablePayment is never
            // checked and may be null in the result.
            if (message == null) {
                onAddQueueItem.Instrument(reader, "message");
                throw new KotlinNothingValueException();
            } else if (textColor == null) {
                onAddQueueItem.Instrument(reader, "textColor");
                throw new KotlinNothingValueException();
            } else if (backgroundColor != null) {
                return new PaymentSectionsQuery.Health(disablePayment, message, icon1, textColor, backgroundColor);
            } else {
                onAddQueueItem.Instrument(reader, "backgroundColor");
                throw new KotlinNothingValueException();
            }
        }

        /**
         * Writes the five keys in list order through the same adapters and wrappers used for
         * reading.
         */
        @Override // o.setSessionActivity
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, PaymentSectionsQuery.Health value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("disablePayment");
            MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.getDisablePayment());
            writer.InstrumentAction("message");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getMessage());
            writer.InstrumentAction("icon");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Icon1.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getIcon());
            writer.InstrumentAction("textColor");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getTextColor());
            writer.InstrumentAction("backgroundColor");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getBackgroundColor());
        }
    }

    /**
     * Same health shape as Health, producing Health1 for the wallet fragment, with its icon parsed
     * by Icon2.
     */
    public static final class Health1 implements setSessionActivity<PaymentSectionsQuery.Health1> {
        public static final Health1 INSTANCE = new Health1();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"disablePayment", "message", "icon", "textColor", "backgroundColor"});

        private Health1() {
        }

        /**
         * Same flat branch chain as Health: indices 0 to 4 store their fields, any other index
         * ends the loop.
         */
        @Override // o.setSessionActivity
        public PaymentSectionsQuery.Health1 fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            Boolean disablePayment = null;
            String message = null;
            PaymentSectionsQuery.Icon2 icon2 = null;
            String textColor = null;
            String backgroundColor = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    disablePayment = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 1) {
                    message = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 2) {
                    icon2 = (PaymentSectionsQuery.Icon2) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Icon2.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                } else if (valueOf == 3) {
                    textColor = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                } else if (valueOf != 4) {
                    break;
                } else {
                    backgroundColor = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                }
            }
            // Same check order as Health: message, textColor, backgroundColor.
            if (message == null) {
                onAddQueueItem.Instrument(reader, "message");
                throw new KotlinNothingValueException();
            } else if (textColor == null) {
                onAddQueueItem.Instrument(reader, "textColor");
                throw new KotlinNothingValueException();
            } else if (backgroundColor != null) {
                return new PaymentSectionsQuery.Health1(disablePayment, message, icon2, textColor, backgroundColor);
            } else {
                onAddQueueItem.Instrument(reader, "backgroundColor");
                throw new KotlinNothingValueException();
            }
        }

        /**
         * Writes the five keys in order, the icon through the Icon2 wrapper chain.
         */
        @Override // o.setSessionActivity
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, PaymentSectionsQuery.Health1 value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("disablePayment");
            MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.getDisablePayment());
            writer.InstrumentAction("message");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getMessage());
            writer.InstrumentAction("icon");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Icon2.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getIcon());
            writer.InstrumentAction("textColor");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getTextColor());
            writer.InstrumentAction("backgroundColor");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getBackgroundColor());
        }
    }

    /**
     * Same health shape, producing Health2 for the UPI fragment, with its icon parsed by Icon3.
     */
    public static final class Health2 implements setSessionActivity<PaymentSectionsQuery.Health2> {
        public static final Health2 INSTANCE = new Health2();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"disablePayment", "message", "icon", "textColor", "backgroundColor"});

        private Health2() {
        }

        /**
         * Reads the five keys with the same branch chain; repeated keys keep their last value.
         */
        @Override // o.setSessionActivity
        public PaymentSectionsQuery.Health2 fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            Boolean disablePayment = null;
            String message = null;
            PaymentSectionsQuery.Icon3 icon3 = null;
            String textColor = null;
            String backgroundColor = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    disablePayment = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 1) {
                    message = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 2) {
                    icon3 = (PaymentSectionsQuery.Icon3) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Icon3.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                } else if (valueOf == 3) {
                    textColor = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                } else if (valueOf != 4) {
                    break;
                } else {
                    backgroundColor = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                }
            }
            // Requires message, then textColor, then backgroundColor.
            if (message == null) {
                onAddQueueItem.Instrument(reader, "message");
                throw new KotlinNothingValueException();
            } else if (textColor == null) {
                onAddQueueItem.Instrument(reader, "textColor");
                throw new KotlinNothingValueException();
            } else if (backgroundColor != null) {
                return new PaymentSectionsQuery.Health2(disablePayment, message, icon3, textColor, backgroundColor);
            } else {
                onAddQueueItem.Instrument(reader, "backgroundColor");
                throw new KotlinNothingValueException();
            }
        }

        /**
         * Writes the five keys in order, the icon through the Icon3 wrapper chain.
         */
        @Override // o.setSessionActivity
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, PaymentSectionsQuery.Health2 value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("disablePayment");
            MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.getDisablePayment());
            writer.InstrumentAction("message");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getMessage());
            writer.InstrumentAction("icon");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Icon3.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getIcon());
            writer.InstrumentAction("textColor");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getTextColor());
            writer.InstrumentAction("backgroundColor");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getBackgroundColor());
        }
    }

    /**
     * Same health shape, producing Health3 for PaymentType's health field, with its icon parsed by
     * Icon5.
     */
    public static final class Health3 implements setSessionActivity<PaymentSectionsQuery.Health3> {
        public static final Health3 INSTANCE = new Health3();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"disablePayment", "message", "icon", "textColor", "backgroundColor"});

        private Health3() {
        }

        /**
         * Same branch chain as the other health adapters over indices 0 to 4.
         */
        @Override // o.setSessionActivity
        public PaymentSectionsQuery.Health3 fromJson(JsonReader reader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(reader, "");
            getOperation.getEntries(customScalarAdapters, "");
            Boolean disablePayment = null;
            String message = null;
            PaymentSectionsQuery.Icon5 icon5 = null;
            String textColor = null;
            String backgroundColor = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    disablePayment = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 1) {
                    message = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 2) {
                    icon5 = (PaymentSectionsQuery.Icon5) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Icon5.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                } else if (valueOf == 3) {
                    textColor = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                } else if (valueOf != 4) {
                    break;
                } else {
                    backgroundColor = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
                }
            }
            // Requires message, then textColor, then backgroundColor; the first one missing is the
            // one reported.
            if (message == null) {
                onAddQueueItem.Instrument(reader, "message");
                throw new KotlinNothingValueException();
            } else if (textColor == null) {
                onAddQueueItem.Instrument(reader, "textColor");
                throw new KotlinNothingValueException();
            } else if (backgroundColor != null) {
                return new PaymentSectionsQuery.Health3(disablePayment, message, icon5, textColor, backgroundColor);
            } else {
                onAddQueueItem.Instrument(reader, "backgroundColor");
                throw new KotlinNothingValueException();
            }
        }

        /**
         * Writes the five keys in order, the icon through the Icon5 wrapper chain.
         */
        @Override // o.setSessionActivity
        public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, PaymentSectionsQuery.Health3 value) throws IOException {
            getOperation.getEntries(writer, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(value, "");
            writer.InstrumentAction("disablePayment");
            MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.getDisablePayment());
            writer.InstrumentAction("message");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getMessage());
            writer.InstrumentAction("icon");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Icon5.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getIcon());
            writer.InstrumentAction("textColor");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getTextColor());
            writer.InstrumentAction("backgroundColor");
            MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getBackgroundColor());
        }
    }
}
