/*
 * Converts the saved-cards query response between JSON and the GetSavedCardsListQuery model
 * classes, using one stateless singleton adapter per nested object type. Each fromJson walks the
 * current JSON object by asking the reader which RESPONSE_NAMES entry the next key matches, and
 * stores the value in a local for that field. On the first index that matches none of its cases,
 * it checks the required fields and then builds the model object. Each toJson writes every field
 * name and then its value, in RESPONSE_NAMES order. The nesting follows the model: Data holds a
 * list of SavedCard, and each SavedCard holds an Expiry, a Type with a list of Artwork, and a
 * Health with an Icon.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.GetSavedCardsListQuery;
import com.alralin.graphql.type.CardCategory;
import com.alralin.graphql.type.adapter.CardCategory_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.getOperation;
import o.onAddQueueItem;
import o.setSessionActivity;

/**
 * Only holds the nested adapters; its single INSTANCE and private constructor carry no state of
 * their own.
 */
public final class GetSavedCardsListQuery_ResponseAdapter {
    public static final GetSavedCardsListQuery_ResponseAdapter INSTANCE = new GetSavedCardsListQuery_ResponseAdapter();

    private GetSavedCardsListQuery_ResponseAdapter() {
    }

    public static final class Data implements setSessionActivity<GetSavedCardsListQuery.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * The position of each name is the index that jsonReader.valueOf returns for that key, so
         * "savedCards" maps to index 0 here.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("savedCards");

        private Data() {
        }

        @Override
        public GetSavedCardsListQuery.Data fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            List savedCards = null;
            // Reads known fields until the reader reports no further match, then validates required ones.
            while (true) {
                int index = jsonReader.valueOf(RESPONSE_NAMES);
                if (index == 0) {
                    // The SavedCard adapter is wrapped twice and read with getEntries, and the
                    // result is stored as a List; toJson below builds the same wrapping, so the
                    // two must be changed together. A repeated savedCards key overwrites the
                    // earlier list.
                    savedCards = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) SavedCard.INSTANCE, false, 1)).getEntries(jsonReader, customScalarAdapters);
                } else if (savedCards == null) {
                    // Reached when the object ends or an unmatched key comes before any savedCards
                    // value; the throw ends the method even if the reporting call returns
                    // normally.
                    onAddQueueItem.Instrument(jsonReader, "savedCards");
                    throw new KotlinNothingValueException();
                } else {
                    // With savedCards set, the first unmatched index finishes the object, so the
                    // loop only ever exits by this return or by the throw above.
                    return new GetSavedCardsListQuery.Data(savedCards);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, GetSavedCardsListQuery.Data data) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(data, "");
            // The field name must be written before its value, because the value adapter writes
            // only the value.
            jsonWriter.InstrumentAction("savedCards");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) SavedCard.INSTANCE, false, 1)).getEntries(jsonWriter, customScalarAdapters, data.getSavedCards());
        }
    }

    public static final class SavedCard implements setSessionActivity<GetSavedCardsListQuery.SavedCard> {
        public static final SavedCard INSTANCE = new SavedCard();
        /**
         * The switch cases in fromJson are these positions: "cardNumber" is 0 and "expiry" is 3,
         * so case 3 reads the expiry. Inserting a name in the middle shifts every later case.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"cardNumber", "category", "token", "expiry", "issuer", "type", "nickname", "nameOnCard", "isAvailable", "errorMessage", "promotionText", "health"});

        private SavedCard() {
        }

        @Override
        public GetSavedCardsListQuery.SavedCard fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String cardNumber = null;
            CardCategory cardCategory = null;
            String token = null;
            GetSavedCardsListQuery.Expiry expiry = null;
            String issuer = null;
            GetSavedCardsListQuery.Type type = null;
            String nickname = null;
            String nameOnCard = null;
            Boolean isAvailable = null;
            String errorMessage = null;
            String promotionText = null;
            GetSavedCardsListQuery.Health health = null;
            while (true) {
                // Each case overwrites its local, so if a key repeats, the last value read wins;
                // the default branch handles every index outside 0 to 11.
                switch (jsonReader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        // Across these adapters, BuildConfig reads each String field that a
                        // default branch later requires, and aha reads each String field that is
                        // left optional.
                        cardNumber = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 1:
                        cardCategory = CardCategory_ResponseAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 2:
                        token = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 3:
                        // The wrapper is used as a raw type, so its result must be cast back to
                        // the model type; toJson uses the same wrapping for expiry.
                        expiry = (GetSavedCardsListQuery.Expiry) MediaSessionCompat1.InstrumentAction((setSessionActivity) Expiry.INSTANCE, false, 1).fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 4:
                        issuer = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 5:
                        type = (GetSavedCardsListQuery.Type) MediaSessionCompat1.InstrumentAction((setSessionActivity) Type.INSTANCE, false, 1).fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 6:
                        nickname = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 7:
                        nameOnCard = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 8:
                        // isAvailable stays a boxed Boolean and is not checked in the default
                        // branch, so the model can receive null here.
                        isAvailable = MediaSessionCompat1.aga.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 9:
                        errorMessage = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 10:
                        promotionText = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                        break;
                    case 11:
                        // Health gets one more Instrument layer around the wrapped adapter, the
                        // same layering used for icon in Health; neither field is checked in a
                        // default branch.
                        health = (GetSavedCardsListQuery.Health) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Health.INSTANCE, false, 1)).fromJson(jsonReader, customScalarAdapters);
                        break;
                    default:
                        // The required fields are checked in a fixed order: cardNumber, category,
                        // token, expiry, type. Only the first one missing is reported, so a card
                        // missing both token and type reports "token". The seven other fields pass
                        // through as null.
                        if (cardNumber == null) {
                            onAddQueueItem.Instrument(jsonReader, "cardNumber");
                            throw new KotlinNothingValueException();
                        } else if (cardCategory == null) {
                            onAddQueueItem.Instrument(jsonReader, "category");
                            throw new KotlinNothingValueException();
                        } else if (token == null) {
                            onAddQueueItem.Instrument(jsonReader, "token");
                            throw new KotlinNothingValueException();
                        } else if (expiry == null) {
                            onAddQueueItem.Instrument(jsonReader, "expiry");
                            throw new KotlinNothingValueException();
                        } else if (type == null) {
                            onAddQueueItem.Instrument(jsonReader, "type");
                            throw new KotlinNothingValueException();
                        } else {
                            // The constructor arguments follow RESPONSE_NAMES order, from
                            // cardNumber through health.
                            return new GetSavedCardsListQuery.SavedCard(cardNumber, cardCategory, token, expiry, issuer, type, nickname, nameOnCard, isAvailable, errorMessage, promotionText, health);
                        }
                }
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, GetSavedCardsListQuery.SavedCard savedCard) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(savedCard, "");
            // Writes all twelve fields in the same order as RESPONSE_NAMES, each with the same
            // adapter and wrapping that fromJson uses for that field.
            jsonWriter.InstrumentAction("cardNumber");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, savedCard.getCardNumber());
            jsonWriter.InstrumentAction("category");
            CardCategory_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, savedCard.getCategory());
            jsonWriter.InstrumentAction("token");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, savedCard.getToken());
            jsonWriter.InstrumentAction("expiry");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) Expiry.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, savedCard.getExpiry());
            jsonWriter.InstrumentAction("issuer");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, savedCard.getIssuer());
            jsonWriter.InstrumentAction("type");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) Type.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, savedCard.getType());
            jsonWriter.InstrumentAction("nickname");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, savedCard.getNickname());
            jsonWriter.InstrumentAction("nameOnCard");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, savedCard.getNameOnCard());
            jsonWriter.InstrumentAction("isAvailable");
            MediaSessionCompat1.aga.toJson(jsonWriter, customScalarAdapters, savedCard.isAvailable());
            jsonWriter.InstrumentAction("errorMessage");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, savedCard.getErrorMessage());
            jsonWriter.InstrumentAction("promotionText");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, savedCard.getPromotionText());
            jsonWriter.InstrumentAction("health");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Health.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, savedCard.getHealth());
        }
    }

    public static final class Expiry implements setSessionActivity<GetSavedCardsListQuery.Expiry> {
        public static final Expiry INSTANCE = new Expiry();
        /**
         * Index 0 is year, 1 is month and 2 is isExpired.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"year", "month", "isExpired"});

        private Expiry() {
        }

        @Override
        public GetSavedCardsListQuery.Expiry fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String year = null;
            String month = null;
            Boolean isExpired = null;
            while (true) {
                int index = jsonReader.valueOf(RESPONSE_NAMES);
                if (index == 0) {
                    year = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                } else if (index == 1) {
                    month = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                } else if (index != 2) {
                    if (year == null) {
                        onAddQueueItem.Instrument(jsonReader, "year");
                        throw new KotlinNothingValueException();
                    } else if (month == null) {
                        onAddQueueItem.Instrument(jsonReader, "month");
                        throw new KotlinNothingValueException();
                    } else if (isExpired == null) {
                        onAddQueueItem.Instrument(jsonReader, "isExpired");
                        throw new KotlinNothingValueException();
                    } else {
                        // The null checks above make the booleanValue unboxing safe. For example,
                        // an object with only year and month fails here with "isExpired" reported.
                        return new GetSavedCardsListQuery.Expiry(year, month, isExpired.booleanValue());
                    }
                } else {
                    // isExpired is read with the values adapter rather than aga, which reads the
                    // Boolean fields left optional, and it ends up as a primitive in the model.
                    isExpired = MediaSessionCompat1.values.fromJson(jsonReader, customScalarAdapters);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, GetSavedCardsListQuery.Expiry expiry) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(expiry, "");
            jsonWriter.InstrumentAction("year");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, expiry.getYear());
            jsonWriter.InstrumentAction("month");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, expiry.getMonth());
            jsonWriter.InstrumentAction("isExpired");
            // The primitive isExpired is boxed with Boolean.valueOf before the adapter writes it.
            MediaSessionCompat1.values.toJson(jsonWriter, customScalarAdapters, Boolean.valueOf(expiry.isExpired()));
        }
    }

    public static final class Type implements setSessionActivity<GetSavedCardsListQuery.Type> {
        public static final Type INSTANCE = new Type();
        /**
         * Index 0 is name and index 1 is artwork.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"name", "artwork"});

        private Type() {
        }

        @Override
        public GetSavedCardsListQuery.Type fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String name = null;
            List artwork = null;
            while (true) {
                int index = jsonReader.valueOf(RESPONSE_NAMES);
                if (index == 0) {
                    name = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                } else if (index != 1) {
                    if (name == null) {
                        onAddQueueItem.Instrument(jsonReader, "name");
                        throw new KotlinNothingValueException();
                    } else if (artwork == null) {
                        onAddQueueItem.Instrument(jsonReader, "artwork");
                        throw new KotlinNothingValueException();
                    } else {
                        return new GetSavedCardsListQuery.Type(name, artwork);
                    }
                } else {
                    // Artwork items are read as a list with the same double wrapping that Data
                    // uses for savedCards; toJson must keep this pairing.
                    artwork = MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Artwork.INSTANCE, false, 1)).getEntries(jsonReader, customScalarAdapters);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, GetSavedCardsListQuery.Type type) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(type, "");
            jsonWriter.InstrumentAction("name");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, type.getName());
            jsonWriter.InstrumentAction("artwork");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Artwork.INSTANCE, false, 1)).getEntries(jsonWriter, customScalarAdapters, type.getArtwork());
        }
    }

    public static final class Artwork implements setSessionActivity<GetSavedCardsListQuery.Artwork> {
        public static final Artwork INSTANCE = new Artwork();
        /**
         * Artwork has a single name, so any index other than 0 ends the object.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

        private Artwork() {
        }

        @Override
        public GetSavedCardsListQuery.Artwork fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String src = null;
            while (true) {
                // A repeated "src" key overwrites the earlier value before the object closes.
                int index = jsonReader.valueOf(RESPONSE_NAMES);
                if (index == 0) {
                    src = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                } else if (src == null) {
                    onAddQueueItem.Instrument(jsonReader, "src");
                    throw new KotlinNothingValueException();
                } else {
                    return new GetSavedCardsListQuery.Artwork(src);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, GetSavedCardsListQuery.Artwork artwork) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(artwork, "");
            jsonWriter.InstrumentAction("src");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, artwork.getSrc());
        }
    }

    public static final class Health implements setSessionActivity<GetSavedCardsListQuery.Health> {
        public static final Health INSTANCE = new Health();
        /**
         * Index 0 is message, 1 is disablePayment, 2 is icon, 3 is textColor and 4 is
         * backgroundColor.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"message", "disablePayment", "icon", "textColor", "backgroundColor"});

        private Health() {
        }

        @Override
        public GetSavedCardsListQuery.Health fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String message = null;
            Boolean disablePayment = null;
            GetSavedCardsListQuery.Icon icon = null;
            String textColor = null;
            String backgroundColor = null;
            while (true) {
                int index = jsonReader.valueOf(RESPONSE_NAMES);
                if (index == 0) {
                    message = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                } else if (index == 1) {
                    disablePayment = MediaSessionCompat1.aga.fromJson(jsonReader, customScalarAdapters);
                } else if (index == 2) {
                    icon = (GetSavedCardsListQuery.Icon) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Icon.INSTANCE, false, 1)).fromJson(jsonReader, customScalarAdapters);
                } else if (index == 3) {
                    textColor = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                } else if (index != 4) {
                    // message, textColor and backgroundColor are required and checked in that
                    // order; disablePayment and icon may reach the model as null.
                    if (message == null) {
                        onAddQueueItem.Instrument(jsonReader, "message");
                        throw new KotlinNothingValueException();
                    } else if (textColor == null) {
                        onAddQueueItem.Instrument(jsonReader, "textColor");
                        throw new KotlinNothingValueException();
                    } else if (backgroundColor == null) {
                        onAddQueueItem.Instrument(jsonReader, "backgroundColor");
                        throw new KotlinNothingValueException();
                    } else {
                        return new GetSavedCardsListQuery.Health(message, disablePayment, icon, textColor, backgroundColor);
                    }
                } else {
                    backgroundColor = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, GetSavedCardsListQuery.Health health) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(health, "");
            jsonWriter.InstrumentAction("message");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, health.getMessage());
            jsonWriter.InstrumentAction("disablePayment");
            // disablePayment is written even when it is null, through the same aga adapter that
            // reads it.
            MediaSessionCompat1.aga.toJson(jsonWriter, customScalarAdapters, health.getDisablePayment());
            jsonWriter.InstrumentAction("icon");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) Icon.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, health.getIcon());
            jsonWriter.InstrumentAction("textColor");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, health.getTextColor());
            jsonWriter.InstrumentAction("backgroundColor");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, health.getBackgroundColor());
        }
    }

    public static final class Icon implements setSessionActivity<GetSavedCardsListQuery.Icon> {
        public static final Icon INSTANCE = new Icon();
        /**
         * "type" here is the icon's own field, kept in the local iconType, and is separate from
         * the SavedCard "type" object.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"src", "height", "width", "type"});

        private Icon() {
        }

        @Override
        public GetSavedCardsListQuery.Icon fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String src = null;
            Integer height = null;
            Integer width = null;
            String iconType = null;
            while (true) {
                int index = jsonReader.valueOf(RESPONSE_NAMES);
                if (index == 0) {
                    src = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                } else if (index == 1) {
                    height = MediaSessionCompat1.ahb.fromJson(jsonReader, customScalarAdapters);
                } else if (index == 2) {
                    width = MediaSessionCompat1.ahb.fromJson(jsonReader, customScalarAdapters);
                } else if (index != 3) {
                    if (src == null) {
                        onAddQueueItem.Instrument(jsonReader, "src");
                        throw new KotlinNothingValueException();
                    }
                    return new GetSavedCardsListQuery.Icon(src, height, width, iconType);
                } else {
                    iconType = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, GetSavedCardsListQuery.Icon icon) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(icon, "");
            jsonWriter.InstrumentAction("src");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, icon.getSrc());
            jsonWriter.InstrumentAction("height");
            // height and width are Integers and may be null, because fromJson never requires them.
            MediaSessionCompat1.ahb.toJson(jsonWriter, customScalarAdapters, icon.getHeight());
            jsonWriter.InstrumentAction("width");
            MediaSessionCompat1.ahb.toJson(jsonWriter, customScalarAdapters, icon.getWidth());
            jsonWriter.InstrumentAction("type");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, icon.getType());
        }
    }
}
