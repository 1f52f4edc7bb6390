/*
 * Converts the JSON response of a card BIN eligibility query into CardBinEligibilityQuery model
 * objects and writes those objects back out as JSON. Each nested adapter handles one object shape
 * and is reached through its single INSTANCE: Data reads cardBinDetails, CardBinDetails hands its
 * sub-objects to Type, Health, DownHealthPolicy and the tokenisation adapters, and those hand off
 * in turn to Artwork, Icon, Artwork1, Artwork2 and FinalAppealDetails. Every fromJson loops on
 * reader.valueOf with its RESPONSE_NAMES list and stores each value by its index in that list. Any
 * other index ends the loop, the required fields are checked, and the model is built. Every toJson
 * writes all of its field names in RESPONSE_NAMES order.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.CardBinEligibilityQuery;
import com.alralin.graphql.type.ConsentType;
import com.alralin.graphql.type.adapter.ConsentType_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Lists;
import o.MissingFields;
import o.ResponseAdapter;
import o.Utils;

/**
 * Holder for the nested adapters; it has no state of its own, and its private constructor leaves
 * INSTANCE as the only object.
 */
public final class CardBinEligibilityQuery_ResponseAdapter {
    public static final CardBinEligibilityQuery_ResponseAdapter INSTANCE = new CardBinEligibilityQuery_ResponseAdapter();

    private CardBinEligibilityQuery_ResponseAdapter() {
    }

    /**
     * Adapter for the query's top-level data object, which has one field, cardBinDetails.
     */
    public static final class Data implements ResponseAdapter<CardBinEligibilityQuery.Data> {
        public static final Data INSTANCE = new Data();

        /**
         * The position of each name here is the index that reader.valueOf reports for it, so index
         * 0 means "cardBinDetails".
         */
        private static final List<String> RESPONSE_NAMES = Lists.listOf("cardBinDetails");

        private Data() {
        }

        /**
         * Keeps reading while the next name is cardBinDetails and returns once any other index
         * appears. The field is not checked afterwards, so a response without it gives Data with a
         * null cardBinDetails and no error.
         */
        @Override
        public CardBinEligibilityQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Utils.checkNotNull(reader, "");
            Utils.checkNotNull(customScalarAdapters, "");
            CardBinEligibilityQuery.CardBinDetails cardBinDetails = null;
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                // A repeated cardBinDetails key is read again and replaces the earlier value, so
                // the last one in the stream wins.
                cardBinDetails = Adapters.nullable(Adapters.objectAdapter(CardBinDetails.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            }
            return new CardBinEligibilityQuery.Data(cardBinDetails);
        }

        /**
         * Writes only the name/value pair; no beginObject or endObject is called here, so the
         * caller opens and closes the enclosing object.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CardBinEligibilityQuery.Data value) throws IOException {
            Utils.checkNotNull(writer, "");
            Utils.checkNotNull(customScalarAdapters, "");
            Utils.checkNotNull(value, "");
            writer.name("cardBinDetails");
            // Goes through the nullable wrapper, like the read path, so a Data whose
            // cardBinDetails is null is still written under the same name.
            Adapters.nullable(Adapters.objectAdapter(CardBinDetails.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getCardBinDetails());
        }
    }

    /**
     * Adapter for the main card details object, which has eleven fields; bin, type and issuer are
     * required and every other field may be left null.
     */
    public static final class CardBinDetails implements ResponseAdapter<CardBinEligibilityQuery.CardBinDetails> {
        public static final CardBinDetails INSTANCE = new CardBinDetails();

        /**
         * The switch in fromJson depends on this order: "health" is at position 3, so case 3 reads
         * it. Inserting or reordering a name here shifts the later indexes, and every case number
         * must move with it.
         */
        private static final List<String> RESPONSE_NAMES = Lists.listOf("bin", "type", "issuer", "health", "downHealthPolicy", "supportsSubscription", "consentType", "tokenisationMessages", "tokenisationKnowMoreDetails", "tokenisationEnforcedConsentDetails", "preSelectConsent");

        private CardBinDetails() {
        }

        /**
         * Collects each field into a local as its name comes up, in any order. When valueOf
         * returns an index outside 0 to 10, the default branch checks the required fields and
         * builds the model.
         */
        @Override
        public CardBinEligibilityQuery.CardBinDetails fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Utils.checkNotNull(reader, "");
            Utils.checkNotNull(customScalarAdapters, "");
            // Every local starts as null, so after the loop null means the field was never seen.
            // For the optional fields that null is passed to the model unchanged.
            String bin = null;
            CardBinEligibilityQuery.Type type = null;
            String issuer = null;
            CardBinEligibilityQuery.Health health = null;
            CardBinEligibilityQuery.DownHealthPolicy downHealthPolicy = null;
            Boolean supportsSubscription = null;
            ConsentType consentType = null;
            CardBinEligibilityQuery.TokenisationMessages tokenisationMessages = null;
            CardBinEligibilityQuery.TokenisationKnowMoreDetails tokenisationKnowMoreDetails = null;
            CardBinEligibilityQuery.TokenisationEnforcedConsentDetails tokenisationEnforcedConsentDetails = null;
            Boolean preSelectConsent = null;
            // The loop has no condition of its own; it ends only through the return or a throw in
            // the default branch.
            while (true) {
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        bin = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 1:
                        // type goes through objectAdapter without the nullable wrapper, unlike
                        // health and the other sub-objects below, so it is handled as a non-null
                        // object.
                        type = Adapters.objectAdapter(Type.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
                        break;
                    case 2:
                        issuer = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 3:
                        // health and downHealthPolicy are read through nullable wrappers and are
                        // not checked in the default branch, so either one may be absent.
                        health = Adapters.nullable(Adapters.objectAdapter(Health.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                        break;
                    case 4:
                        downHealthPolicy = Adapters.nullable(Adapters.objectAdapter(DownHealthPolicy.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                        break;
                    case 5:
                        // optionalBooleanAdapter is used here and for preSelectConsent, so both
                        // flags can stay null rather than being forced to true or false.
                        supportsSubscription = Adapters.optionalBooleanAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    case 6:
                        // The consent type comes from the enum adapter in the type.adapter
                        // package, wrapped so that it may be null.
                        consentType = Adapters.nullable(ConsentType_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                        break;
                    case 7:
                        tokenisationMessages = Adapters.nullable(Adapters.objectAdapter(TokenisationMessages.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                        break;
                    case 8:
                        tokenisationKnowMoreDetails = Adapters.nullable(Adapters.objectAdapter(TokenisationKnowMoreDetails.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                        break;
                    case 9:
                        tokenisationEnforcedConsentDetails = Adapters.nullable(Adapters.objectAdapter(TokenisationEnforcedConsentDetails.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                        break;
                    case 10:
                        preSelectConsent = Adapters.optionalBooleanAdapter.fromJson(reader, customScalarAdapters);
                        break;
                    // Reached for any index other than 0 to 10. The checks run in the order bin,
                    // type, issuer, so a response missing both bin and issuer reports only "bin".
                    default:
                        if (bin == null) {
                            MissingFields.throwMissingField(reader, "bin");
                            // The explicit throw makes sure this branch cannot fall through to the
                            // next check, even if the helper were to return normally.
                            throw new KotlinNothingValueException();
                        }
                        if (type == null) {
                            MissingFields.throwMissingField(reader, "type");
                            throw new KotlinNothingValueException();
                        }
                        // issuer is the last required field, so a non-null issuer here means all
                        // three are present and the model can be built.
                        if (issuer != null) {
                            return new CardBinEligibilityQuery.CardBinDetails(bin, type, issuer, health, downHealthPolicy, supportsSubscription, consentType, tokenisationMessages, tokenisationKnowMoreDetails, tokenisationEnforcedConsentDetails, preSelectConsent);
                        }
                        // Reached only when bin and type were found and issuer was not.
                        MissingFields.throwMissingField(reader, "issuer");
                        throw new KotlinNothingValueException();
                }
            }
        }

        /**
         * Writes all eleven fields in RESPONSE_NAMES order, each with the adapter its read path
         * uses. Optional fields are written even when null, so the output always carries every
         * key.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CardBinEligibilityQuery.CardBinDetails value) throws IOException {
            Utils.checkNotNull(writer, "");
            Utils.checkNotNull(customScalarAdapters, "");
            Utils.checkNotNull(value, "");
            // bin, type and issuer use the adapters without nullable wrappers, matching the
            // required-field checks in fromJson.
            writer.name("bin");
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getBin());
            writer.name("type");
            Adapters.objectAdapter(Type.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getType());
            writer.name("issuer");
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getIssuer());
            writer.name("health");
            // The wrapped adapters from fromJson are used again here, so a null health or
            // downHealthPolicy is written without failing.
            Adapters.nullable(Adapters.objectAdapter(Health.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getHealth());
            writer.name("downHealthPolicy");
            Adapters.nullable(Adapters.objectAdapter(DownHealthPolicy.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getDownHealthPolicy());
            writer.name("supportsSubscription");
            Adapters.optionalBooleanAdapter.toJson(writer, customScalarAdapters, value.getSupportsSubscription());
            writer.name("consentType");
            Adapters.nullable(ConsentType_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getConsentType());
            writer.name("tokenisationMessages");
            Adapters.nullable(Adapters.objectAdapter(TokenisationMessages.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getTokenisationMessages());
            writer.name("tokenisationKnowMoreDetails");
            Adapters.nullable(Adapters.objectAdapter(TokenisationKnowMoreDetails.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getTokenisationKnowMoreDetails());
            writer.name("tokenisationEnforcedConsentDetails");
            Adapters.nullable(Adapters.objectAdapter(TokenisationEnforcedConsentDetails.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getTokenisationEnforcedConsentDetails());
            writer.name("preSelectConsent");
            Adapters.optionalBooleanAdapter.toJson(writer, customScalarAdapters, value.getPreSelectConsent());
        }
    }

    /**
     * Adapter for the card type object: a name, two integer lists and a list of artwork entries,
     * all four required.
     */
    public static final class Type implements ResponseAdapter<CardBinEligibilityQuery.Type> {
        public static final Type INSTANCE = new Type();

        /**
         * Index 3 is "artwork". In fromJson it is handled in the final else branch, not in its own
         * equality test.
         */
        private static final List<String> RESPONSE_NAMES = Lists.listOf("name", "cvvLength", "validLength", "artwork");

        private Type() {
        }

        /**
         * The same loop as CardBinDetails written as an if chain. Indexes 0 to 3 each store one
         * field, and any other index runs the checks, which go name, cvvLength, validLength,
         * artwork.
         */
        @Override
        public CardBinEligibilityQuery.Type fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Utils.checkNotNull(reader, "");
            Utils.checkNotNull(customScalarAdapters, "");
            String name = null;
            // The list locals are raw List because they take whatever Adapters.list returns. The
            // element types come from the adapters used below: integers for the two length lists
            // and Artwork models for artwork.
            List cvvLength = null;
            List validLength = null;
            List artwork = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 1) {
                    // cvvLength and validLength are each read as a whole list of ints. An empty
                    // JSON array gives a non-null list and passes the required check.
                    cvvLength = Adapters.list(Adapters.intAdapter).fromJson(reader, customScalarAdapters);
                } else if (valueOf == 2) {
                    validLength = Adapters.list(Adapters.intAdapter).fromJson(reader, customScalarAdapters);
                } else if (valueOf != 3) {
                    if (name == null) {
                        MissingFields.throwMissingField(reader, "name");
                        throw new KotlinNothingValueException();
                    } else if (cvvLength == null) {
                        MissingFields.throwMissingField(reader, "cvvLength");
                        throw new KotlinNothingValueException();
                    } else if (validLength == null) {
                        MissingFields.throwMissingField(reader, "validLength");
                        throw new KotlinNothingValueException();
                    } else if (artwork != null) {
                        return new CardBinEligibilityQuery.Type(name, cvvLength, validLength, artwork);
                    } else {
                        MissingFields.throwMissingField(reader, "artwork");
                        throw new KotlinNothingValueException();
                    }
                } else {
                    // Each array element is read with the Artwork adapter, so one element without
                    // src fails the whole list.
                    artwork = Adapters.list(Adapters.objectAdapter(Artwork.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                }
            }
        }

        /**
         * Writes the four fields in list order, using the same list and object adapters as
         * fromJson.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CardBinEligibilityQuery.Type value) throws IOException {
            Utils.checkNotNull(writer, "");
            Utils.checkNotNull(customScalarAdapters, "");
            Utils.checkNotNull(value, "");
            writer.name("name");
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getName());
            writer.name("cvvLength");
            Adapters.list(Adapters.intAdapter).toJson(writer, customScalarAdapters, value.getCvvLength());
            writer.name("validLength");
            Adapters.list(Adapters.intAdapter).toJson(writer, customScalarAdapters, value.getValidLength());
            writer.name("artwork");
            // No nullable wrapper is used around the list or its elements, matching the required
            // artwork check on read.
            Adapters.list(Adapters.objectAdapter(Artwork.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getArtwork());
        }
    }

    /**
     * Adapter for a one-field artwork object whose src string is required.
     */
    public static final class Artwork implements ResponseAdapter<CardBinEligibilityQuery.Artwork> {
        public static final Artwork INSTANCE = new Artwork();

        private static final List<String> RESPONSE_NAMES = Lists.listOf("src");

        private Artwork() {
        }

        /**
         * Reads while the next name is src and then fails if src never appeared. A later src
         * replaces an earlier one.
         */
        @Override
        public CardBinEligibilityQuery.Artwork fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Utils.checkNotNull(reader, "");
            Utils.checkNotNull(customScalarAdapters, "");
            String src = null;
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                src = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
            }
            // There is no other field to wait for, so src is checked only once the loop ends.
            if (src != null) {
                return new CardBinEligibilityQuery.Artwork(src);
            }
            MissingFields.throwMissingField(reader, "src");
            throw new KotlinNothingValueException();
        }

        /**
         * Writes src with the plain string adapter, the same one that reads it.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CardBinEligibilityQuery.Artwork value) throws IOException {
            Utils.checkNotNull(writer, "");
            Utils.checkNotNull(customScalarAdapters, "");
            Utils.checkNotNull(value, "");
            writer.name("src");
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getSrc());
        }
    }

    /**
     * Adapter for the health object. message, textColor and backgroundColor are required, and
     * disablePayment and icon may be null.
     */
    public static final class Health implements ResponseAdapter<CardBinEligibilityQuery.Health> {
        public static final Health INSTANCE = new Health();

        /**
         * backgroundColor is at index 4 and is handled by the final else branch in fromJson.
         */
        private static final List<String> RESPONSE_NAMES = Lists.listOf("message", "disablePayment", "icon", "textColor", "backgroundColor");

        private Health() {
        }

        /**
         * Stores fields by index until an unmatched index appears, then checks message, textColor
         * and backgroundColor in that order before building the model.
         */
        @Override
        public CardBinEligibilityQuery.Health fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Utils.checkNotNull(reader, "");
            Utils.checkNotNull(customScalarAdapters, "");
            String message = null;
            // disablePayment and icon are not checked after the loop, so either one may be missing
            // from the response.
            Boolean disablePayment = null;
            CardBinEligibilityQuery.Icon icon = null;
            String textColor = null;
            String backgroundColor = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    message = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 1) {
                    disablePayment = Adapters.optionalBooleanAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 2) {
                    // Icon objects are read through the nullable wrapper, so an icon that is
                    // absent or null leaves this local as null.
                    icon = Adapters.nullable(Adapters.objectAdapter(Icon.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                } else if (valueOf == 3) {
                    textColor = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf != 4) {
                    // If both message and textColor are missing, only "message" is reported,
                    // because it is tested first.
                    if (message == null) {
                        MissingFields.throwMissingField(reader, "message");
                        throw new KotlinNothingValueException();
                    } else if (textColor == null) {
                        MissingFields.throwMissingField(reader, "textColor");
                        throw new KotlinNothingValueException();
                    } else if (backgroundColor != null) {
                        return new CardBinEligibilityQuery.Health(message, disablePayment, icon, textColor, backgroundColor);
                    } else {
                        MissingFields.throwMissingField(reader, "backgroundColor");
                        throw new KotlinNothingValueException();
                    }
                } else {
                    backgroundColor = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                }
            }
        }

        /**
         * Writes the five fields in list order. The optional disablePayment and icon keep their
         * optional and nullable adapters so that null values can be written.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CardBinEligibilityQuery.Health value) throws IOException {
            Utils.checkNotNull(writer, "");
            Utils.checkNotNull(customScalarAdapters, "");
            Utils.checkNotNull(value, "");
            writer.name("message");
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getMessage());
            writer.name("disablePayment");
            Adapters.optionalBooleanAdapter.toJson(writer, customScalarAdapters, value.getDisablePayment());
            writer.name("icon");
            Adapters.nullable(Adapters.objectAdapter(Icon.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getIcon());
            writer.name("textColor");
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getTextColor());
            writer.name("backgroundColor");
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getBackgroundColor());
        }
    }

    /**
     * Adapter for the icon object inside health; it has the same single required src field and the
     * same read logic as Artwork but builds an Icon model.
     */
    public static final class Icon implements ResponseAdapter<CardBinEligibilityQuery.Icon> {
        public static final Icon INSTANCE = new Icon();

        private static final List<String> RESPONSE_NAMES = Lists.listOf("src");

        private Icon() {
        }

        @Override
        public CardBinEligibilityQuery.Icon fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Utils.checkNotNull(reader, "");
            Utils.checkNotNull(customScalarAdapters, "");
            String src = null;
            // A repeated src key overwrites the earlier value, and any other index ends the loop.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                src = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
            }
            // A missing src fails the read of the icon. Health reads icons through a nullable
            // wrapper, yet the failure shown here is raised by the missing-field helper and does
            // not return a null icon.
            if (src != null) {
                return new CardBinEligibilityQuery.Icon(src);
            }
            MissingFields.throwMissingField(reader, "src");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CardBinEligibilityQuery.Icon value) throws IOException {
            Utils.checkNotNull(writer, "");
            Utils.checkNotNull(customScalarAdapters, "");
            Utils.checkNotNull(value, "");
            writer.name("src");
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getSrc());
        }
    }

    /**
     * Adapter for the down-health policy object with one optional flag, shouldBlock.
     */
    public static final class DownHealthPolicy implements ResponseAdapter<CardBinEligibilityQuery.DownHealthPolicy> {
        public static final DownHealthPolicy INSTANCE = new DownHealthPolicy();

        private static final List<String> RESPONSE_NAMES = Lists.listOf("shouldBlock");

        private DownHealthPolicy() {
        }

        /**
         * Unlike the other one-field adapters there is no missing-field check, so an object
         * without shouldBlock becomes a policy with a null flag.
         */
        @Override
        public CardBinEligibilityQuery.DownHealthPolicy fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Utils.checkNotNull(reader, "");
            Utils.checkNotNull(customScalarAdapters, "");
            Boolean shouldBlock = null;
            // Repeated shouldBlock keys overwrite each other, and the loop stops at the first
            // index that is not 0.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                shouldBlock = Adapters.optionalBooleanAdapter.fromJson(reader, customScalarAdapters);
            }
            return new CardBinEligibilityQuery.DownHealthPolicy(shouldBlock);
        }

        /**
         * The optional boolean adapter lets a null shouldBlock be written as-is.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CardBinEligibilityQuery.DownHealthPolicy value) throws IOException {
            Utils.checkNotNull(writer, "");
            Utils.checkNotNull(customScalarAdapters, "");
            Utils.checkNotNull(value, "");
            writer.name("shouldBlock");
            Adapters.optionalBooleanAdapter.toJson(writer, customScalarAdapters, value.getShouldBlock());
        }
    }

    /**
     * Adapter for the tokenisation message texts, six strings that are all optional.
     */
    public static final class TokenisationMessages implements ResponseAdapter<CardBinEligibilityQuery.TokenisationMessages> {
        public static final TokenisationMessages INSTANCE = new TokenisationMessages();

        /**
         * textColor is last at index 5 and is handled in the final else branch, after the return
         * branch.
         */
        private static final List<String> RESPONSE_NAMES = Lists.listOf("consentMessage", "consentInfoText", "disableMessage", "pennyDropInfoText", "backgroundColor", "textColor");

        private TokenisationMessages() {
        }

        /**
         * Every field uses optionalStringAdapter and none is checked afterwards, so the first
         * unmatched index returns the model with whatever was found. An empty object gives a model
         * with six nulls.
         */
        @Override
        public CardBinEligibilityQuery.TokenisationMessages fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Utils.checkNotNull(reader, "");
            Utils.checkNotNull(customScalarAdapters, "");
            String consentMessage = null;
            String consentInfoText = null;
            String disableMessage = null;
            String pennyDropInfoText = null;
            String backgroundColor = null;
            String textColor = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    // consentMessage to backgroundColor map to indexes 0 to 4 in list order, each
                    // overwritten if its key repeats.
                    consentMessage = Adapters.optionalStringAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 1) {
                    consentInfoText = Adapters.optionalStringAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 2) {
                    disableMessage = Adapters.optionalStringAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 3) {
                    pennyDropInfoText = Adapters.optionalStringAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 4) {
                    backgroundColor = Adapters.optionalStringAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf != 5) {
                    // This return is the only exit of the loop and needs no checks, since nothing
                    // here is required.
                    return new CardBinEligibilityQuery.TokenisationMessages(consentMessage, consentInfoText, disableMessage, pennyDropInfoText, backgroundColor, textColor);
                } else {
                    // Index 5 lands here; moving textColor in RESPONSE_NAMES would need this
                    // branch to move too.
                    textColor = Adapters.optionalStringAdapter.fromJson(reader, customScalarAdapters);
                }
            }
        }

        /**
         * Writes all six keys in list order, including those whose value is null.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CardBinEligibilityQuery.TokenisationMessages value) throws IOException {
            Utils.checkNotNull(writer, "");
            Utils.checkNotNull(customScalarAdapters, "");
            Utils.checkNotNull(value, "");
            writer.name("consentMessage");
            Adapters.optionalStringAdapter.toJson(writer, customScalarAdapters, value.getConsentMessage());
            writer.name("consentInfoText");
            Adapters.optionalStringAdapter.toJson(writer, customScalarAdapters, value.getConsentInfoText());
            writer.name("disableMessage");
            Adapters.optionalStringAdapter.toJson(writer, customScalarAdapters, value.getDisableMessage());
            writer.name("pennyDropInfoText");
            Adapters.optionalStringAdapter.toJson(writer, customScalarAdapters, value.getPennyDropInfoText());
            writer.name("backgroundColor");
            Adapters.optionalStringAdapter.toJson(writer, customScalarAdapters, value.getBackgroundColor());
            writer.name("textColor");
            Adapters.optionalStringAdapter.toJson(writer, customScalarAdapters, value.getTextColor());
        }
    }

    /**
     * Adapter for the "know more" tokenisation details. headerText is required, and the message
     * lists and the artwork may be null.
     */
    public static final class TokenisationKnowMoreDetails implements ResponseAdapter<CardBinEligibilityQuery.TokenisationKnowMoreDetails> {
        public static final TokenisationKnowMoreDetails INSTANCE = new TokenisationKnowMoreDetails();

        /**
         * The four names match the first four of TokenisationEnforcedConsentDetails, but artwork
         * here is read as Artwork1.
         */
        private static final List<String> RESPONSE_NAMES = Lists.listOf("headerText", "longMessages", "bulletPointers", "artwork");

        private TokenisationKnowMoreDetails() {
        }

        /**
         * Reads by index until an unmatched index appears, then fails only if headerText was never
         * set.
         */
        @Override
        public CardBinEligibilityQuery.TokenisationKnowMoreDetails fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Utils.checkNotNull(reader, "");
            Utils.checkNotNull(customScalarAdapters, "");
            String headerText = null;
            List longMessages = null;
            List bulletPointers = null;
            CardBinEligibilityQuery.Artwork1 artwork = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    headerText = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 1) {
                    // Both string lists use the nullable wrapper around the list, so a whole list
                    // may be null. The elements themselves are read with the plain string adapter.
                    longMessages = Adapters.nullable(Adapters.list(Adapters.stringAdapter)).fromJson(reader, customScalarAdapters);
                } else if (valueOf == 2) {
                    bulletPointers = Adapters.nullable(Adapters.list(Adapters.stringAdapter)).fromJson(reader, customScalarAdapters);
                } else if (valueOf != 3) {
                    // headerText is the only required field here, so the remaining fields go into
                    // the model whether or not they were seen.
                    if (headerText != null) {
                        return new CardBinEligibilityQuery.TokenisationKnowMoreDetails(headerText, longMessages, bulletPointers, artwork);
                    }
                    MissingFields.throwMissingField(reader, "headerText");
                    throw new KotlinNothingValueException();
                } else {
                    // The artwork uses the Artwork1 adapter, whose src is required even though the
                    // artwork object itself may be null.
                    artwork = Adapters.nullable(Adapters.objectAdapter(Artwork1.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                }
            }
        }

        /**
         * Writes the four fields with the same nullable wrappers used on read, so null lists and a
         * null artwork are written under their names.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CardBinEligibilityQuery.TokenisationKnowMoreDetails value) throws IOException {
            Utils.checkNotNull(writer, "");
            Utils.checkNotNull(customScalarAdapters, "");
            Utils.checkNotNull(value, "");
            writer.name("headerText");
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getHeaderText());
            writer.name("longMessages");
            Adapters.nullable(Adapters.list(Adapters.stringAdapter)).toJson(writer, customScalarAdapters, value.getLongMessages());
            writer.name("bulletPointers");
            Adapters.nullable(Adapters.list(Adapters.stringAdapter)).toJson(writer, customScalarAdapters, value.getBulletPointers());
            writer.name("artwork");
            Adapters.nullable(Adapters.objectAdapter(Artwork1.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getArtwork());
        }
    }

    /**
     * Adapter for an artwork object with a required src and optional height, width and type; it is
     * used by TokenisationKnowMoreDetails.
     */
    public static final class Artwork1 implements ResponseAdapter<CardBinEligibilityQuery.Artwork1> {
        public static final Artwork1 INSTANCE = new Artwork1();

        /**
         * "type" at index 3 is a plain optional string here, not the card Type object.
         */
        private static final List<String> RESPONSE_NAMES = Lists.listOf("src", "height", "width", "type");

        private Artwork1() {
        }

        /**
         * height and width use optionalIntAdapter and can stay null. The loop ends at an unmatched
         * index, and only src is then checked.
         */
        @Override
        public CardBinEligibilityQuery.Artwork1 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Utils.checkNotNull(reader, "");
            Utils.checkNotNull(customScalarAdapters, "");
            String src = null;
            Integer height = null;
            Integer width = null;
            String type = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    src = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 1) {
                    height = Adapters.optionalIntAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 2) {
                    width = Adapters.optionalIntAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf != 3) {
                    // A missing height, width or type does not block the build, since only src is
                    // required.
                    if (src != null) {
                        return new CardBinEligibilityQuery.Artwork1(src, height, width, type);
                    }
                    MissingFields.throwMissingField(reader, "src");
                    throw new KotlinNothingValueException();
                } else {
                    type = Adapters.optionalStringAdapter.fromJson(reader, customScalarAdapters);
                }
            }
        }

        /**
         * Writes src with the plain string adapter and the other three with optional adapters, in
         * list order.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CardBinEligibilityQuery.Artwork1 value) throws IOException {
            Utils.checkNotNull(writer, "");
            Utils.checkNotNull(customScalarAdapters, "");
            Utils.checkNotNull(value, "");
            writer.name("src");
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getSrc());
            writer.name("height");
            Adapters.optionalIntAdapter.toJson(writer, customScalarAdapters, value.getHeight());
            writer.name("width");
            Adapters.optionalIntAdapter.toJson(writer, customScalarAdapters, value.getWidth());
            writer.name("type");
            Adapters.optionalStringAdapter.toJson(writer, customScalarAdapters, value.getType());
        }
    }

    /**
     * Adapter for the enforced-consent details. It has the four fields of the know-more details,
     * with artwork read as Artwork2, plus an optional finalAppealDetails object.
     */
    public static final class TokenisationEnforcedConsentDetails implements ResponseAdapter<CardBinEligibilityQuery.TokenisationEnforcedConsentDetails> {
        public static final TokenisationEnforcedConsentDetails INSTANCE = new TokenisationEnforcedConsentDetails();

        /**
         * finalAppealDetails at index 4 is the field handled in the final else branch of fromJson.
         */
        private static final List<String> RESPONSE_NAMES = Lists.listOf("headerText", "longMessages", "bulletPointers", "artwork", "finalAppealDetails");

        private TokenisationEnforcedConsentDetails() {
        }

        /**
         * Reads fields by index until an unmatched index appears; headerText is the only field
         * checked before the model is built.
         */
        @Override
        public CardBinEligibilityQuery.TokenisationEnforcedConsentDetails fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Utils.checkNotNull(reader, "");
            Utils.checkNotNull(customScalarAdapters, "");
            String headerText = null;
            List longMessages = null;
            List bulletPointers = null;
            // The artwork local holds an Artwork2 model, whose fields are the same as Artwork1's
            // but which is a different model type.
            CardBinEligibilityQuery.Artwork2 artwork = null;
            CardBinEligibilityQuery.FinalAppealDetails finalAppealDetails = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    headerText = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 1) {
                    longMessages = Adapters.nullable(Adapters.list(Adapters.stringAdapter)).fromJson(reader, customScalarAdapters);
                } else if (valueOf == 2) {
                    bulletPointers = Adapters.nullable(Adapters.list(Adapters.stringAdapter)).fromJson(reader, customScalarAdapters);
                } else if (valueOf == 3) {
                    // Unlike TokenisationKnowMoreDetails, artwork here has its own equality test,
                    // because index 3 is no longer the last one.
                    artwork = Adapters.nullable(Adapters.objectAdapter(Artwork2.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                } else if (valueOf != 4) {
                    if (headerText != null) {
                        return new CardBinEligibilityQuery.TokenisationEnforcedConsentDetails(headerText, longMessages, bulletPointers, artwork, finalAppealDetails);
                    }
                    MissingFields.throwMissingField(reader, "headerText");
                    throw new KotlinNothingValueException();
                } else {
                    // The appeal object is optional as a whole, but when present its title and
                    // message are both required by FinalAppealDetails.
                    finalAppealDetails = Adapters.nullable(Adapters.objectAdapter(FinalAppealDetails.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
                }
            }
        }

        /**
         * Writes the five fields in list order, using the same nullable wrappers as the read path.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CardBinEligibilityQuery.TokenisationEnforcedConsentDetails value) throws IOException {
            Utils.checkNotNull(writer, "");
            Utils.checkNotNull(customScalarAdapters, "");
            Utils.checkNotNull(value, "");
            writer.name("headerText");
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getHeaderText());
            writer.name("longMessages");
            Adapters.nullable(Adapters.list(Adapters.stringAdapter)).toJson(writer, customScalarAdapters, value.getLongMessages());
            writer.name("bulletPointers");
            Adapters.nullable(Adapters.list(Adapters.stringAdapter)).toJson(writer, customScalarAdapters, value.getBulletPointers());
            writer.name("artwork");
            Adapters.nullable(Adapters.objectAdapter(Artwork2.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getArtwork());
            writer.name("finalAppealDetails");
            Adapters.nullable(Adapters.objectAdapter(FinalAppealDetails.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getFinalAppealDetails());
        }
    }

    /**
     * Adapter for the artwork inside the enforced-consent details; its read and write logic is the
     * same as Artwork1's but it builds an Artwork2.
     */
    public static final class Artwork2 implements ResponseAdapter<CardBinEligibilityQuery.Artwork2> {
        public static final Artwork2 INSTANCE = new Artwork2();

        /**
         * Keep this list in step with the index tests in fromJson below, as with every adapter
         * here.
         */
        private static final List<String> RESPONSE_NAMES = Lists.listOf("src", "height", "width", "type");

        private Artwork2() {
        }

        /**
         * Only src is checked after the loop; height, width and type are passed to the model as
         * read, or as null if absent.
         */
        @Override
        public CardBinEligibilityQuery.Artwork2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Utils.checkNotNull(reader, "");
            Utils.checkNotNull(customScalarAdapters, "");
            String src = null;
            Integer height = null;
            Integer width = null;
            String type = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    src = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 1) {
                    height = Adapters.optionalIntAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf == 2) {
                    width = Adapters.optionalIntAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf != 3) {
                    if (src != null) {
                        return new CardBinEligibilityQuery.Artwork2(src, height, width, type);
                    }
                    MissingFields.throwMissingField(reader, "src");
                    throw new KotlinNothingValueException();
                } else {
                    type = Adapters.optionalStringAdapter.fromJson(reader, customScalarAdapters);
                }
            }
        }

        /**
         * Writes src, height, width and type in list order with the adapters used to read them.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CardBinEligibilityQuery.Artwork2 value) throws IOException {
            Utils.checkNotNull(writer, "");
            Utils.checkNotNull(customScalarAdapters, "");
            Utils.checkNotNull(value, "");
            writer.name("src");
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getSrc());
            writer.name("height");
            Adapters.optionalIntAdapter.toJson(writer, customScalarAdapters, value.getHeight());
            writer.name("width");
            Adapters.optionalIntAdapter.toJson(writer, customScalarAdapters, value.getWidth());
            writer.name("type");
            Adapters.optionalStringAdapter.toJson(writer, customScalarAdapters, value.getType());
        }
    }

    /**
     * Adapter for the final appeal details, where both title and message are required strings.
     */
    public static final class FinalAppealDetails implements ResponseAdapter<CardBinEligibilityQuery.FinalAppealDetails> {
        public static final FinalAppealDetails INSTANCE = new FinalAppealDetails();

        /**
         * message is at index 1 and is read in the final else branch of fromJson.
         */
        private static final List<String> RESPONSE_NAMES = Lists.listOf("title", "message");

        private FinalAppealDetails() {
        }

        /**
         * Stores title at index 0 and message at index 1. Any other index checks title and then
         * message before building the model.
         */
        @Override
        public CardBinEligibilityQuery.FinalAppealDetails fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Utils.checkNotNull(reader, "");
            Utils.checkNotNull(customScalarAdapters, "");
            String title = null;
            String message = null;
            while (true) {
                int valueOf = reader.valueOf(RESPONSE_NAMES);
                if (valueOf == 0) {
                    title = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                } else if (valueOf != 1) {
                    // If both fields are missing, only "title" is reported, because it is checked
                    // first.
                    if (title == null) {
                        MissingFields.throwMissingField(reader, "title");
                        throw new KotlinNothingValueException();
                    } else if (message != null) {
                        return new CardBinEligibilityQuery.FinalAppealDetails(title, message);
                    } else {
                        MissingFields.throwMissingField(reader, "message");
                        throw new KotlinNothingValueException();
                    }
                } else {
                    // A repeated message key replaces the earlier value.
                    message = Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                }
            }
        }

        /**
         * Writes title and then message with the plain string adapter, matching their required
         * status on read.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CardBinEligibilityQuery.FinalAppealDetails value) throws IOException {
            Utils.checkNotNull(writer, "");
            Utils.checkNotNull(customScalarAdapters, "");
            Utils.checkNotNull(value, "");
            writer.name("title");
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getTitle());
            writer.name("message");
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getMessage());
        }
    }
}
