/*
 * Converts the JSON response of the saved-cards query into FetchSavedCardsV2Query model objects,
 * and writes those objects back out as JSON. Data is the entry adapter: it reads the savedCardsV2
 * list and hands each element to SavedCardsV2. SavedCardsV2 passes its nested objects to Expiry,
 * Type, Health, TokenisationMessages and TokenisationKnowMoreDetails, and those reach Artwork,
 * Artwork1 and Icon. Every nested adapter is a singleton whose only state is a fixed list of field
 * names, so one instance can serve any number of reads. Each fromJson gathers fields in whatever
 * order they arrive, then checks its non-nullable fields and builds the model; each toJson writes
 * every field in the fixed list order.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.FetchSavedCardsV2Query;
import com.alralin.graphql.type.CardCategory;
import com.alralin.graphql.type.ConsentType;
import com.alralin.graphql.type.adapter.CardCategory_ResponseAdapter;
import com.alralin.graphql.type.adapter.ConsentType_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.Adapter;
import o.Adapters;
import o.CustomScalarAdapters;
import o.Errors;
import o.JsonWriter;
import o.ResponseNames;

/**
 * Holder for the per-type adapters; it has no behaviour of its own and acts only as a namespace
 * with one shared instance.
 */
public final class FetchSavedCardsV2Query_ResponseAdapter {

    /**
     * Sole instance; the private constructor below prevents any other from being created.
     */
    public static final FetchSavedCardsV2Query_ResponseAdapter INSTANCE = new FetchSavedCardsV2Query_ResponseAdapter();

    private FetchSavedCardsV2Query_ResponseAdapter(){
    }

    /**
     * Adapter for one artwork entry of a card type, an object whose only field, src, is required;
     * Type reads a list of these.
     */
    public static final class Artwork implements Adapter<FetchSavedCardsV2Query.Artwork> {

        public static final Artwork INSTANCE = new Artwork();

        /**
         * Field names this adapter recognises; selectName returns a name's position in this list,
         * so the case numbers in fromJson must match the order here.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.of(
                "src"
        );

        private Artwork(){
        }

        /**
         * Reads one artwork object's fields; the obj wrapper at the call site has already entered
         * the object, so this method only walks its names.
         */
        @Override
        public FetchSavedCardsV2Query.Artwork fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // Starts as null so the end-of-object check can tell a field that never appeared from
            // one that did.
            String src = null;

            while (true) {
                // Each pass asks the reader for the next field name and maps it to its index in
                // RESPONSE_NAMES; 0 means src was found, and its value is read immediately.
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0: {
                        src = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                    // The default branch is the loop's only exit: any result other than a listed
                    // index, which is what the reader gives once the object has no more names,
                    // lands here and finishes the object.
                    default: {
                        if (src == null) {
                            Errors.missingField(reader, "src");
                            // Errors.missingField is expected to raise the error itself; this
                            // throw guarantees that a return from it can never fall through to
                            // building an Artwork with a null src.
                            throw new KotlinNothingValueException();
                        }
                        FetchSavedCardsV2Query.Artwork localArtwork = new FetchSavedCardsV2Query.Artwork(src);
                        return localArtwork;
                    }
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchSavedCardsV2Query.Artwork value) throws IOException {
            // Writes only the name/value pair; the enclosing braces come from the obj wrapper that
            // callers in this file always place around this adapter.
            writer.name("src");    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getSrc());
        }
    }

    /**
     * Same shape as Artwork, a single required src, but it produces the separate Artwork1 model
     * used by TokenisationKnowMoreDetails rather than by Type, so the two must stay distinct even
     * though their parsing is identical.
     */
    public static final class Artwork1 implements Adapter<FetchSavedCardsV2Query.Artwork1> {

        public static final Artwork1 INSTANCE = new Artwork1();

        private static final List<String> RESPONSE_NAMES = ResponseNames.of(
                "src"
        );

        private Artwork1(){
        }

        /**
         * Reads src exactly as Artwork does; an object with no src key fails in the default branch
         * and never yields an Artwork1.
         */
        @Override
        public FetchSavedCardsV2Query.Artwork1 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String src = null;

            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0: {
                        src = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                    default: {
                        if (src == null) {
                            Errors.missingField(reader, "src");
                            throw new KotlinNothingValueException();
                        }
                        FetchSavedCardsV2Query.Artwork1 localArtwork1 = new FetchSavedCardsV2Query.Artwork1(src);
                        return localArtwork1;
                    }
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchSavedCardsV2Query.Artwork1 value) throws IOException {
            writer.name("src");    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getSrc());
        }
    }

    /**
     * Top-level adapter for the query's data object, whose single field, savedCardsV2, is a
     * required list.
     */
    public static final class Data implements Adapter<FetchSavedCardsV2Query.Data> {

        public static final Data INSTANCE = new Data();

        private static final List<String> RESPONSE_NAMES = ResponseNames.of(
                "savedCardsV2"
        );

        private Data(){
        }

        /**
         * Entry point for parsing a response's data; every card in the array is parsed in full
         * before this method returns.
         */
        @Override
        public FetchSavedCardsV2Query.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            List<FetchSavedCardsV2Query.SavedCardsV2> savedCardsV2 = null;

            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0: {
                        // The list wrapper reads a JSON array and applies the SavedCardsV2 adapter
                        // to each element; an empty array yields an empty list, which passes the
                        // null check below, whereas a missing key leaves the variable null.
                        savedCardsV2 = Adapters.list(Adapters.obj(SavedCardsV2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    }
                    break;
                    default: {
                        // Only absence is rejected here; the list's contents were already
                        // validated element by element during the read.
                        if (savedCardsV2 == null) {
                            Errors.missingField(reader, "savedCardsV2");
                            throw new KotlinNothingValueException();
                        }
                        FetchSavedCardsV2Query.Data localData = new FetchSavedCardsV2Query.Data(savedCardsV2);
                        return localData;
                    }
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchSavedCardsV2Query.Data value) throws IOException {
            // The same list-of-objects adapter is used for writing, so each card is emitted as its
            // own JSON object inside the array.
            writer.name("savedCardsV2");    Adapters.list(Adapters.obj(SavedCardsV2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getSavedCardsV2());
        }
    }

    /**
     * Adapter for a card's expiry, which has three required fields: year and month as strings, and
     * isExpired as a boolean.
     */
    public static final class Expiry implements Adapter<FetchSavedCardsV2Query.Expiry> {

        public static final Expiry INSTANCE = new Expiry();

        private static final List<String> RESPONSE_NAMES = ResponseNames.of(
                "year","month","isExpired"
        );

        private Expiry(){
        }

        /**
         * Fields may arrive in any order; for example, an object keyed isExpired, year, month
         * yields indices 2, 0, 1 and fills all three before the closing checks. If a key appears
         * twice, the later value overwrites the earlier one.
         */
        @Override
        public FetchSavedCardsV2Query.Expiry fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String year = null;
            String month = null;
            // Boxed Boolean rather than boolean, so that null can mean "not seen yet".
            Boolean isExpired = null;

            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0: {
                        year = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                    case 1: {
                        month = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                    case 2: {
                        isExpired = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                    // The checks run in list order and stop at the first gap, so an object lacking
                    // both year and month is reported as missing year only.
                    default: {
                        if (year == null) {
                            Errors.missingField(reader, "year");
                            throw new KotlinNothingValueException();
                        }
                        if (month == null) {
                            Errors.missingField(reader, "month");
                            throw new KotlinNothingValueException();
                        }
                        if (isExpired == null) {
                            Errors.missingField(reader, "isExpired");
                            throw new KotlinNothingValueException();
                        }
                        FetchSavedCardsV2Query.Expiry localExpiry = new FetchSavedCardsV2Query.Expiry(year,month,isExpired);
                        return localExpiry;
                    }
                }
            }
        }

        /**
         * Writes all three fields in list order, regardless of the order they were read in.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchSavedCardsV2Query.Expiry value) throws IOException {
            writer.name("year");    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getYear());
            writer.name("month");    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getMonth());
            writer.name("isExpired");    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isExpired());
        }
    }

    /**
     * Adapter for a card's health notice: message and textColor are required, while disablePayment
     * and the nested icon may be null or absent.
     */
    public static final class Health implements Adapter<FetchSavedCardsV2Query.Health> {

        public static final Health INSTANCE = new Health();

        private static final List<String> RESPONSE_NAMES = ResponseNames.of(
                "message","disablePayment","textColor","icon"
        );

        private Health(){
        }

        /**
         * Collects the four notice fields; only the two string fields are enforced once the object
         * ends.
         */
        @Override
        public FetchSavedCardsV2Query.Health fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            // The locals are declared in a different order from RESPONSE_NAMES, but the case
            // numbers and the constructor call both follow the list order (message,
            // disablePayment, textColor, icon), and that is the order that counts.
            String message = null;
            String textColor = null;
            Boolean disablePayment = null;
            FetchSavedCardsV2Query.Icon icon = null;

            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0: {
                        message = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                    case 1: {
                        // The nullable adapter accepts a JSON null, and this field is not checked
                        // afterwards, so a missing or null disablePayment both become null in the
                        // model.
                        disablePayment = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                    case 2: {
                        textColor = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                    case 3: {
                        // nullable sits outside obj, so a JSON null gives a null icon without
                        // entering the Icon adapter; an object is handed to Icon, which still
                        // requires src.
                        icon = Adapters.nullable(Adapters.obj(Icon.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    }
                    break;
                    default: {
                        if (message == null) {
                            Errors.missingField(reader, "message");
                            throw new KotlinNothingValueException();
                        }
                        // Only message and textColor are checked; icon and disablePayment pass
                        // through as null when absent.
                        if (textColor == null) {
                            Errors.missingField(reader, "textColor");
                            throw new KotlinNothingValueException();
                        }
                        FetchSavedCardsV2Query.Health localHealth = new FetchSavedCardsV2Query.Health(message,disablePayment,textColor,icon);
                        return localHealth;
                    }
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchSavedCardsV2Query.Health value) throws IOException {
            writer.name("message");    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getMessage());
            writer.name("disablePayment");    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.getDisablePayment());
            writer.name("textColor");    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTextColor());
            // A null icon is written as an explicit JSON null rather than left out, so the output
            // always carries all four keys.
            writer.name("icon");    Adapters.nullable(Adapters.obj(Icon.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getIcon());
        }
    }

    /**
     * Adapter for the health notice's icon: a single required src, parsed the same way as Artwork.
     */
    public static final class Icon implements Adapter<FetchSavedCardsV2Query.Icon> {

        public static final Icon INSTANCE = new Icon();

        private static final List<String> RESPONSE_NAMES = ResponseNames.of(
                "src"
        );

        private Icon(){
        }

        /**
         * Reached only for a non-null icon object, because Health wraps this adapter in nullable.
         */
        @Override
        public FetchSavedCardsV2Query.Icon fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String src = null;

            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0: {
                        src = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                    default: {
                        if (src == null) {
                            Errors.missingField(reader, "src");
                            throw new KotlinNothingValueException();
                        }
                        FetchSavedCardsV2Query.Icon localIcon = new FetchSavedCardsV2Query.Icon(src);
                        return localIcon;
                    }
                }
            }
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchSavedCardsV2Query.Icon value) throws IOException {
            writer.name("src");    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getSrc());
        }
    }

    /**
     * Adapter for one saved card, the element type of the Data list; it combines plain scalar
     * fields, two enum fields read by their own type adapters, and five nested objects.
     */
    public static final class SavedCardsV2 implements Adapter<FetchSavedCardsV2Query.SavedCardsV2> {

        public static final SavedCardsV2 INSTANCE = new SavedCardsV2();

        /**
         * Fifteen names, indexed 0 to 14; the switch below has one case per index, so inserting a
         * name anywhere but the end shifts every following case.
         */
        private static final List<String> RESPONSE_NAMES = ResponseNames.of(
                "cardNumber","category","token","expiry","issuer","type","isCvvLess","nameOnCard","isAvailable","errorMessage","promotionText","health","tokenisationMessages","consentType","tokenisationKnowMoreDetails"
        );

        private SavedCardsV2(){
        }

        /**
         * Reads each field with the adapter that matches its nullability: the five required fields
         * (cardNumber, category, token, expiry, type) use plain adapters, and the other ten use
         * nullable ones and are never checked, so they may be absent.
         */
        @Override
        public FetchSavedCardsV2Query.SavedCardsV2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String cardNumber = null;
            CardCategory category = null;
            String token = null;
            FetchSavedCardsV2Query.Expiry expiry = null;
            String issuer = null;
            FetchSavedCardsV2Query.Type type = null;
            Boolean isCvvLess = null;
            String nameOnCard = null;
            Boolean isAvailable = null;
            String errorMessage = null;
            String promotionText = null;
            FetchSavedCardsV2Query.Health health = null;
            FetchSavedCardsV2Query.TokenisationMessages tokenisationMessages = null;
            ConsentType consentType = null;
            FetchSavedCardsV2Query.TokenisationKnowMoreDetails tokenisationKnowMoreDetails = null;

            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0: {
                        cardNumber = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                    case 1: {
                        // category is decoded by CardCategory_ResponseAdapter into a CardCategory
                        // value; it is required and is checked at the end like the strings.
                        category = CardCategory_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    }
                    break;
                    case 2: {
                        token = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                    case 3: {
                        // expiry is required, so obj is used without a nullable wrapper; the
                        // Expiry adapter then enforces its own three required fields.
                        expiry = Adapters.obj(Expiry.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    }
                    break;
                    case 4: {
                        issuer = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                    case 5: {
                        // type likewise goes through Type without a nullable wrapper; a card whose
                        // type object lacks name or artwork fails inside Type, before this card's
                        // own checks run.
                        type = Adapters.obj(Type.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    }
                    break;
                    case 6: {
                        isCvvLess = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                    case 7: {
                        nameOnCard = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                    case 8: {
                        isAvailable = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                    case 9: {
                        errorMessage = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                    case 10: {
                        promotionText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                    case 11: {
                        health = Adapters.nullable(Adapters.obj(Health.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    }
                    break;
                    case 12: {
                        tokenisationMessages = Adapters.nullable(Adapters.obj(TokenisationMessages.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    }
                    break;
                    case 13: {
                        // Unlike category, consentType is wrapped in nullable, so a JSON null is
                        // accepted without consulting ConsentType_ResponseAdapter.
                        consentType = Adapters.nullable(ConsentType_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                    }
                    break;
                    case 14: {
                        tokenisationKnowMoreDetails = Adapters.nullable(Adapters.obj(TokenisationKnowMoreDetails.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    }
                    break;
                    // The checks follow list order among the required fields, so the first absent
                    // one is the one named in the error; for example, a card with only cardNumber
                    // and token is reported as missing category.
                    default: {
                        if (cardNumber == null) {
                            Errors.missingField(reader, "cardNumber");
                            throw new KotlinNothingValueException();
                        }
                        if (category == null) {
                            Errors.missingField(reader, "category");
                            throw new KotlinNothingValueException();
                        }
                        if (token == null) {
                            Errors.missingField(reader, "token");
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
                        // Constructor arguments follow RESPONSE_NAMES order, including the
                        // unchecked optional fields, which are passed as null when they never
                        // appeared.
                        FetchSavedCardsV2Query.SavedCardsV2 localSavedCardsV2 = new FetchSavedCardsV2Query.SavedCardsV2(cardNumber,category,token,expiry,issuer,type,isCvvLess,nameOnCard,isAvailable,errorMessage,promotionText,health,tokenisationMessages,consentType,tokenisationKnowMoreDetails);
                        return localSavedCardsV2;
                    }
                }
            }
        }

        /**
         * Writes all fifteen keys in list order; optional fields whose value is null are emitted
         * as explicit JSON nulls through their nullable adapters.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchSavedCardsV2Query.SavedCardsV2 value) throws IOException {
            writer.name("cardNumber");    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getCardNumber());
            writer.name("category");    CardCategory_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getCategory());
            writer.name("token");    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getToken());
            writer.name("expiry");    Adapters.obj(Expiry.INSTANCE, false).toJson(writer, customScalarAdapters, value.getExpiry());
            writer.name("issuer");    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getIssuer());
            writer.name("type");    Adapters.obj(Type.INSTANCE, false).toJson(writer, customScalarAdapters, value.getType());
            writer.name("isCvvLess");    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCvvLess());
            writer.name("nameOnCard");    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getNameOnCard());
            writer.name("isAvailable");    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable());
            writer.name("errorMessage");    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getErrorMessage());
            writer.name("promotionText");    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getPromotionText());
            writer.name("health");    Adapters.nullable(Adapters.obj(Health.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getHealth());
            writer.name("tokenisationMessages");    Adapters.nullable(Adapters.obj(TokenisationMessages.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTokenisationMessages());
            writer.name("consentType");    Adapters.nullable(ConsentType_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getConsentType());
            writer.name("tokenisationKnowMoreDetails");    Adapters.nullable(Adapters.obj(TokenisationKnowMoreDetails.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getTokenisationKnowMoreDetails());
        }
    }

    /**
     * Adapter for the "know more" details: headerText is required, while the two string lists and
     * the artwork are optional.
     */
    public static final class TokenisationKnowMoreDetails implements Adapter<FetchSavedCardsV2Query.TokenisationKnowMoreDetails> {

        public static final TokenisationKnowMoreDetails INSTANCE = new TokenisationKnowMoreDetails();

        private static final List<String> RESPONSE_NAMES = ResponseNames.of(
                "headerText","longMessages","bulletPointers","artwork"
        );

        private TokenisationKnowMoreDetails(){
        }

        /**
         * Collects the four detail fields; only headerText is enforced once the object ends.
         */
        @Override
        public FetchSavedCardsV2Query.TokenisationKnowMoreDetails fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String headerText = null;
            List<String> longMessages = null;
            List<String> bulletPointers = null;
            FetchSavedCardsV2Query.Artwork1 artwork = null;

            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0: {
                        headerText = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                    case 1: {
                        // The nullable wrapper lets the whole list be null, but the inner
                        // StringAdapter is not nullable, so the elements themselves are read as
                        // required strings.
                        longMessages = Adapters.nullable(Adapters.list(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters);
                    }
                    break;
                    case 2: {
                        bulletPointers = Adapters.nullable(Adapters.list(Adapters.StringAdapter)).fromJson(reader, customScalarAdapters);
                    }
                    break;
                    case 3: {
                        // Uses Artwork1, not Artwork, to match the model type of this field.
                        artwork = Adapters.nullable(Adapters.obj(Artwork1.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    }
                    break;
                    default: {
                        // headerText is the only check, so details carrying just a header produce
                        // null lists and a null artwork.
                        if (headerText == null) {
                            Errors.missingField(reader, "headerText");
                            throw new KotlinNothingValueException();
                        }
                        FetchSavedCardsV2Query.TokenisationKnowMoreDetails localTokenisationKnowMoreDetails = new FetchSavedCardsV2Query.TokenisationKnowMoreDetails(headerText,longMessages,bulletPointers,artwork);
                        return localTokenisationKnowMoreDetails;
                    }
                }
            }
        }

        /**
         * Each optional list is written as a JSON array, or as a JSON null when the model holds
         * null.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchSavedCardsV2Query.TokenisationKnowMoreDetails value) throws IOException {
            writer.name("headerText");    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getHeaderText());
            writer.name("longMessages");    Adapters.nullable(Adapters.list(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.getLongMessages());
            writer.name("bulletPointers");    Adapters.nullable(Adapters.list(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.getBulletPointers());
            writer.name("artwork");    Adapters.nullable(Adapters.obj(Artwork1.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getArtwork());
        }
    }

    /**
     * Adapter for tokenisation texts, in which all four fields are nullable strings.
     */
    public static final class TokenisationMessages implements Adapter<FetchSavedCardsV2Query.TokenisationMessages> {

        public static final TokenisationMessages INSTANCE = new TokenisationMessages();

        private static final List<String> RESPONSE_NAMES = ResponseNames.of(
                "consentMessage","consentInfoText","disableMessage","pennyDropInfoText"
        );

        private TokenisationMessages(){
        }

        /**
         * No field is required, so an empty object parses into a model holding four nulls.
         */
        @Override
        public FetchSavedCardsV2Query.TokenisationMessages fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String consentMessage = null;
            String consentInfoText = null;
            String disableMessage = null;
            String pennyDropInfoText = null;

            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0: {
                        consentMessage = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                    case 1: {
                        consentInfoText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                    case 2: {
                        disableMessage = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                    case 3: {
                        pennyDropInfoText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                    // No checks are needed here because every field tolerates null; whatever was
                    // collected, including nothing, goes straight to the constructor.
                    default: {
                        FetchSavedCardsV2Query.TokenisationMessages localTokenisationMessages = new FetchSavedCardsV2Query.TokenisationMessages(consentMessage,consentInfoText,disableMessage,pennyDropInfoText);
                        return localTokenisationMessages;
                    }
                }
            }
        }

        /**
         * All four keys are always written, with null values as JSON null.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchSavedCardsV2Query.TokenisationMessages value) throws IOException {
            writer.name("consentMessage");    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getConsentMessage());
            writer.name("consentInfoText");    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getConsentInfoText());
            writer.name("disableMessage");    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getDisableMessage());
            writer.name("pennyDropInfoText");    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getPennyDropInfoText());
        }
    }

    /**
     * Adapter for a card's type: a required name and a required list of Artwork objects.
     */
    public static final class Type implements Adapter<FetchSavedCardsV2Query.Type> {

        public static final Type INSTANCE = new Type();

        private static final List<String> RESPONSE_NAMES = ResponseNames.of(
                "name","artwork"
        );

        private Type(){
        }

        /**
         * Builds a Type only once both name and the artwork list have been seen before the object
         * ends.
         */
        @Override
        public FetchSavedCardsV2Query.Type fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String name = null;
            List<FetchSavedCardsV2Query.Artwork> artwork = null;

            while (true) {
                switch (reader.selectName(RESPONSE_NAMES)) {
                    case 0: {
                        name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    }
                    break;
                    case 1: {
                        // A missing artwork key fails the check below, but an empty array is
                        // accepted as an empty list.
                        artwork = Adapters.list(Adapters.obj(Artwork.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    }
                    break;
                    default: {
                        if (name == null) {
                            Errors.missingField(reader, "name");
                            throw new KotlinNothingValueException();
                        }
                        // Checked after name, so when both are missing the error names name.
                        if (artwork == null) {
                            Errors.missingField(reader, "artwork");
                            throw new KotlinNothingValueException();
                        }
                        FetchSavedCardsV2Query.Type localType = new FetchSavedCardsV2Query.Type(name,artwork);
                        return localType;
                    }
                }
            }
        }

        /**
         * The artwork list is written element by element through the Artwork adapter, each element
         * as its own object.
         */
        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FetchSavedCardsV2Query.Type value) throws IOException {
            writer.name("name");    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
            writer.name("artwork");    Adapters.list(Adapters.obj(Artwork.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getArtwork());
        }
    }
}
