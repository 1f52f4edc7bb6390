/*
 * Converts MiniProfileQuery results between JSON and the query's model objects, using one
 * stateless singleton adapter per model type, each implementing setSessionActivity with fromJson
 * and toJson. Data reads the top-level user field and passes it to User. User hands nested objects
 * and lists to ProfilePic, OfficialTick, SkillScoreTotal, CareerStat and ChannelInfo, and hands
 * scalar and enum fields to the MediaSessionCompat1 and type adapters. Each fromJson loops on
 * jsonReader.valueOf(RESPONSE_NAMES), stores the value for the matched index, and builds the model
 * when any other value comes back, throwing for a required field that was never set. Each toJson
 * writes the keys in RESPONSE_NAMES order through the same adapters used for reading, so its
 * output can be read back by fromJson.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.MiniProfileQuery;
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11.core.service.graphql.api.type.StatType;
import com.app.dream11.core.service.graphql.api.type.UserType;
import com.app.dream11.core.service.graphql.api.type.adapter.ChannelCustomType_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.MyConnectionStatus_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.StatType_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.UserType_ResponseAdapter;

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

public final class MiniProfileQuery_ResponseAdapter {
    /**
     * Shared singleton; the outer class holds nothing else but its private constructor and acts
     * only as a namespace for the nested adapters.
     */
    public static final MiniProfileQuery_ResponseAdapter INSTANCE = new MiniProfileQuery_ResponseAdapter();

    /**
     * Both channelUrl and customType are required, so a ChannelInfo is never built with either one
     * missing.
     */
    public static final class ChannelInfo implements setSessionActivity<MiniProfileQuery.ChannelInfo> {
        public static final ChannelInfo INSTANCE = new ChannelInfo();
        /**
         * The position in this list is the value jsonReader.valueOf returns for a matching key:
         * channelUrl is 0 and customType is 1. fromJson's branches depend on this order, so
         * reordering the list means changing the branches too.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"channelUrl", "customType"});

        private ChannelInfo() {
        }

        /**
         * Returns the same list that fromJson matches keys against, so callers see the exact key
         * order the branches rely on.
         */
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public MiniProfileQuery.ChannelInfo fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String str = null;
            ChannelCustomType channelCustomType = null;
            while (true) {
                // Keys are read in whatever order the JSON has them, and a repeated key overwrites
                // the earlier value. Any result other than 0 or 1 ends the loop.
                int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
                if (valueOf != 0) {
                    if (valueOf != 1) {
                        break;
                    }
                    channelCustomType = ChannelCustomType_ResponseAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
                } else {
                    str = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                }
            }
            // When both keys are absent, channelUrl is the one reported, because it is checked
            // first. onAddQueueItem.Instrument gets the field name, and the throw that follows
            // means a partial ChannelInfo is never returned.
            if (str == null) {
                onAddQueueItem.Instrument(jsonReader, "channelUrl");
                throw new KotlinNothingValueException();
            } else if (channelCustomType != null) {
                // Reached only when both locals are set; the constructor takes them in list order,
                // channelUrl then customType.
                return new MiniProfileQuery.ChannelInfo(str, channelCustomType);
            } else {
                onAddQueueItem.Instrument(jsonReader, "customType");
                throw new KotlinNothingValueException();
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, MiniProfileQuery.ChannelInfo channelInfo) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(channelInfo, "");
            // Each key name is written immediately before its value, and each value goes through
            // the same adapter fromJson reads it with.
            jsonWriter.InstrumentAction("channelUrl");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, channelInfo.getChannelUrl());
            jsonWriter.InstrumentAction("customType");
            ChannelCustomType_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, channelInfo.getCustomType());
        }
    }

    /**
     * All three fields, statName, statType and opp, are required.
     */
    public static final class CareerStat implements setSessionActivity<MiniProfileQuery.CareerStat> {
        public static final CareerStat INSTANCE = new CareerStat();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"statName", "statType", "opp"});

        private CareerStat() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public MiniProfileQuery.CareerStat fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String str = null;
            StatType statType = null;
            String str2 = null;
            while (true) {
                // 0 is statName, 1 is statType and 2 is opp. Any other index falls to the
                // validation branch, which returns or throws from inside the loop instead of
                // breaking out of it.
                int valueOf = jsonReader.valueOf(RESPONSE_NAMES);
                if (valueOf != 0) {
                    if (valueOf == 1) {
                        statType = StatType_ResponseAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
                    } else if (valueOf != 2) {
                        // Required checks run in list order. For example, with statName and opp
                        // present but statType absent, the error names statType.
                        if (str == null) {
                            onAddQueueItem.Instrument(jsonReader, "statName");
                            throw new KotlinNothingValueException();
                        } else if (statType == null) {
                            onAddQueueItem.Instrument(jsonReader, "statType");
                            throw new KotlinNothingValueException();
                        } else if (str2 != null) {
                            // All three are present here, and the CareerStat is built in list
                            // order: statName, statType, opp.
                            return new MiniProfileQuery.CareerStat(str, statType, str2);
                        } else {
                            onAddQueueItem.Instrument(jsonReader, "opp");
                            throw new KotlinNothingValueException();
                        }
                    } else {
                        // opp is read as a string through the same BuildConfig adapter as
                        // statName.
                        str2 = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    str = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                }
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, MiniProfileQuery.CareerStat careerStat) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(careerStat, "");
            // The write order matches RESPONSE_NAMES: statName, then statType, then opp.
            jsonWriter.InstrumentAction("statName");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, careerStat.getStatName());
            jsonWriter.InstrumentAction("statType");
            StatType_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, careerStat.getStatType());
            jsonWriter.InstrumentAction("opp");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, careerStat.getOpp());
        }
    }

    /**
     * Reads and writes the top-level object, whose only field is user.
     */
    public static final class Data implements setSessionActivity<MiniProfileQuery.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * Single-name list: index 0 is user, and any other result ends the read loop.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("user");

        private Data() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public MiniProfileQuery.Data fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            MiniProfileQuery.User user = null;
            // Only index 0 keeps the loop going. User.INSTANCE is wrapped through
            // MediaSessionCompat1.InstrumentAction(..., false, 1) here and in toJson, so both
            // directions use the same adapter chain.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                user = (MiniProfileQuery.User) MediaSessionCompat1.InstrumentAction((setSessionActivity) User.INSTANCE, false, 1).fromJson(jsonReader, customScalarAdapters);
            }
            // user is required. If the key never appears, the loop ends with user still null and
            // the method throws instead of returning.
            if (user != null) {
                return new MiniProfileQuery.Data(user);
            }
            onAddQueueItem.Instrument(jsonReader, "user");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, MiniProfileQuery.Data data) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(data, "");
            // The wrapper chain around User.INSTANCE must stay identical to the one in fromJson.
            jsonWriter.InstrumentAction("user");
            MediaSessionCompat1.InstrumentAction((setSessionActivity) User.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, data.getUser());
        }
    }

    /**
     * Holds a single required string, src.
     */
    public static final class OfficialTick implements setSessionActivity<MiniProfileQuery.OfficialTick> {
        public static final OfficialTick INSTANCE = new OfficialTick();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

        private OfficialTick() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public MiniProfileQuery.OfficialTick fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String str = null;
            // Only a src key (index 0) keeps the loop running, and a repeated src keeps the last
            // value read.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                str = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
            }
            // Without src, onAddQueueItem.Instrument is called with the field name and an
            // exception follows.
            if (str != null) {
                return new MiniProfileQuery.OfficialTick(str);
            }
            onAddQueueItem.Instrument(jsonReader, "src");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, MiniProfileQuery.OfficialTick officialTick) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(officialTick, "");
            jsonWriter.InstrumentAction("src");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, officialTick.getSrc());
        }
    }

    /**
     * Same shape and rules as OfficialTick: one required src string, read and written through the
     * BuildConfig adapter.
     */
    public static final class ProfilePic implements setSessionActivity<MiniProfileQuery.ProfilePic> {
        public static final ProfilePic INSTANCE = new ProfilePic();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

        private ProfilePic() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public MiniProfileQuery.ProfilePic fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            String str = null;
            // src is index 0, and any other key result ends the loop; a null str afterwards means
            // src never appeared.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                str = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
            }
            if (str != null) {
                return new MiniProfileQuery.ProfilePic(str);
            }
            onAddQueueItem.Instrument(jsonReader, "src");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, MiniProfileQuery.ProfilePic profilePic) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(profilePic, "");
            jsonWriter.InstrumentAction("src");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, profilePic.getSrc());
        }
    }

    /**
     * Holds one optional field, totalScore, and is the only adapter here with no required field.
     */
    public static final class SkillScoreTotal implements setSessionActivity<MiniProfileQuery.SkillScoreTotal> {
        public static final SkillScoreTotal INSTANCE = new SkillScoreTotal();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("totalScore");

        private SkillScoreTotal() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public MiniProfileQuery.SkillScoreTotal fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            Integer num = null;
            // totalScore goes through MediaSessionCompat1.ahb rather than a string adapter. It
            // stays null if the key never appears.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                num = MediaSessionCompat1.ahb.fromJson(jsonReader, customScalarAdapters);
            }
            // No required check: a missing totalScore still yields a SkillScoreTotal, with a null
            // score.
            return new MiniProfileQuery.SkillScoreTotal(num);
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, MiniProfileQuery.SkillScoreTotal skillScoreTotal) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(skillScoreTotal, "");
            jsonWriter.InstrumentAction("totalScore");
            MediaSessionCompat1.ahb.toJson(jsonWriter, customScalarAdapters, skillScoreTotal.getTotalScore());
        }
    }

    /**
     * The largest adapter: it reads 14 fields, of which only id and isMobileVerified are required.
     */
    public static final class User implements setSessionActivity<MiniProfileQuery.User> {
        public static final User INSTANCE = new User();
        /**
         * 14 names with indices 0 to 13, matching the switch cases in fromJson one for one; id is
         * 0 and channelInfo is 13.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"id", "userGuid", "userType", "userFullName", "userLocation", "teamName", "name", "profilePic", "officialTick", "skillScoreTotal", "isMobileVerified", "relationStatus", "careerStats", "channelInfo"});

        private User() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public MiniProfileQuery.User fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            getOperation.getEntries(jsonReader, "");
            getOperation.getEntries(customScalarAdapters, "");
            // There is one local per field, and each starts as null so the checks in the default
            // branch can tell which keys were never read.
            Integer num = null;
            String str = null;
            UserType userType = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            List list = null;
            List list2 = null;
            MiniProfileQuery.SkillScoreTotal skillScoreTotal = null;
            Boolean bool = null;
            MyConnectionStatus myConnectionStatus = null;
            List list3 = null;
            MiniProfileQuery.ChannelInfo channelInfo = null;
            while (true) {
                // Each matched case stores its value and continues. Any index outside 0 to 13
                // drops to default, which is the only way out of the loop.
                switch (jsonReader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        // id is read through MediaSessionCompat1.getEntries, the same adapter
                        // MiniProfileQuery_VariablesAdapter uses for the query's id argument.
                        num = (Integer) MediaSessionCompat1.getEntries.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 1:
                        // userGuid, userFullName, userLocation, teamName and name all use
                        // MediaSessionCompat1.aha, while ChannelInfo and CareerStat strings use
                        // BuildConfig. Keep each field on its own adapter when editing.
                        str = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 2:
                        // The enum fields userType and relationStatus pass their type adapter
                        // through MediaSessionCompat1.Instrument first. ChannelInfo, by contrast,
                        // calls ChannelCustomType_ResponseAdapter directly.
                        userType = (UserType) MediaSessionCompat1.Instrument((setSessionActivity) UserType_ResponseAdapter.INSTANCE).fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 3:
                        str2 = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 4:
                        str3 = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 5:
                        str4 = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 6:
                        str5 = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 7:
                        // profilePic, officialTick and careerStats are read as lists through four
                        // nested wrappers around the element adapter. toJson repeats the identical
                        // chain, so a change on one side must be mirrored on the other.
                        list = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) ProfilePic.INSTANCE, false, 1)))).fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 8:
                        list2 = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) OfficialTick.INSTANCE, false, 1)))).fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 9:
                        // skillScoreTotal and channelInfo are single objects, read through two
                        // wrappers instead of four.
                        skillScoreTotal = (MiniProfileQuery.SkillScoreTotal) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) SkillScoreTotal.INSTANCE, false, 1)).fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 10:
                        // isMobileVerified is held as a Boolean here so that null can mean the key
                        // never appeared; it is unboxed when the User is built.
                        bool = MediaSessionCompat1.values.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 11:
                        myConnectionStatus = (MyConnectionStatus) MediaSessionCompat1.Instrument((setSessionActivity) MyConnectionStatus_ResponseAdapter.INSTANCE).fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 12:
                        list3 = (List) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) CareerStat.INSTANCE, false, 1)))).fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 13:
                        channelInfo = (MiniProfileQuery.ChannelInfo) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) ChannelInfo.INSTANCE, false, 1)).fromJson(jsonReader, customScalarAdapters);
                        continue;
                    default:
                        // Only id and isMobileVerified are checked; every other field may still be
                        // null when the User is constructed. If both are missing, the error names
                        // id, since it is checked first.
                        if (num == null) {
                            onAddQueueItem.Instrument(jsonReader, "id");
                            throw new KotlinNothingValueException();
                        }
                        int intValue = num.intValue();
                        if (bool != null) {
                            // The int and boolean arguments are the unboxed required values; every
                            // other argument is passed exactly as read, null or not.
                            return new MiniProfileQuery.User(intValue, str, userType, str2, str3, str4, str5, list, list2, skillScoreTotal, bool.booleanValue(), myConnectionStatus, list3, channelInfo);
                        }
                        onAddQueueItem.Instrument(jsonReader, "isMobileVerified");
                        throw new KotlinNothingValueException();
                }
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, MiniProfileQuery.User user) throws IOException {
            getOperation.getEntries(jsonWriter, "");
            getOperation.getEntries(customScalarAdapters, "");
            getOperation.getEntries(user, "");
            // Writes every one of the 14 keys, whatever its value, in RESPONSE_NAMES order and
            // through the same adapter chain fromJson uses for that field.
            jsonWriter.InstrumentAction("id");
            MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, user.getId());
            jsonWriter.InstrumentAction("userGuid");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, user.getUserGuid());
            jsonWriter.InstrumentAction("userType");
            MediaSessionCompat1.Instrument((setSessionActivity) UserType_ResponseAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, user.getUserType());
            jsonWriter.InstrumentAction("userFullName");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, user.getUserFullName());
            jsonWriter.InstrumentAction("userLocation");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, user.getUserLocation());
            jsonWriter.InstrumentAction("teamName");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, user.getTeamName());
            jsonWriter.InstrumentAction("name");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, user.getName());
            jsonWriter.InstrumentAction("profilePic");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) ProfilePic.INSTANCE, false, 1)))).toJson(jsonWriter, customScalarAdapters, user.getProfilePic());
            jsonWriter.InstrumentAction("officialTick");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) OfficialTick.INSTANCE, false, 1)))).toJson(jsonWriter, customScalarAdapters, user.getOfficialTick());
            jsonWriter.InstrumentAction("skillScoreTotal");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) SkillScoreTotal.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, user.getSkillScoreTotal());
            jsonWriter.InstrumentAction("isMobileVerified");
            // The primitive isMobileVerified is boxed with Boolean.valueOf to match the Boolean
            // adapter used for reading.
            MediaSessionCompat1.values.toJson(jsonWriter, customScalarAdapters, Boolean.valueOf(user.isMobileVerified()));
            jsonWriter.InstrumentAction("relationStatus");
            MediaSessionCompat1.Instrument((setSessionActivity) MyConnectionStatus_ResponseAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, user.getRelationStatus());
            jsonWriter.InstrumentAction("careerStats");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) CareerStat.INSTANCE, false, 1)))).toJson(jsonWriter, customScalarAdapters, user.getCareerStats());
            jsonWriter.InstrumentAction("channelInfo");
            MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) ChannelInfo.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, user.getChannelInfo());
        }
    }

    /**
     * Private so that INSTANCE is the only instance.
     */
    private MiniProfileQuery_ResponseAdapter() {
    }
}
