/*
 * Converts the JSON of a profile query response into ProfileQuery model objects and writes those
 * objects back out as JSON. Data reads the top-level "user" key through User, which sends each of
 * its 22 keys either to a shared adapter held in MediaSessionCompat1 or to one of the nested
 * adapters below it, such as pictures, privacy, skill score, counts, stats, recent matches and
 * channel info. Every fromJson loops while the reader's valueOf returns a position in that class's
 * RESPONSE_NAMES, keeps the last value read for each key, then checks its required fields and
 * passes the first missing name to onAddQueueItem.Instrument before throwing. Every toJson writes
 * each name followed by its value, in list order, through the same adapter chain that fromJson
 * reads with. RecentMatches and Edge read __typename, call jsonReader.mapFromInt(), and then hand
 * the same object to a fragment adapter.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.ProfileQuery;
import com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatch;
import com.app.dream11.core.service.graphql.api.fragment.GRecentCommonMatchImpl_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.fragment.GRecentPerformance;
import com.app.dream11.core.service.graphql.api.fragment.GRecentPerformanceImpl_ResponseAdapter;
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
import o.onAddQueueItem;
import o.setSessionActivity;

/**
 * The outer class has no fields besides INSTANCE and no methods, so all parsing and writing
 * happens in the static nested adapters, each reached through its own INSTANCE.
 */
public final class ProfileQuery_ResponseAdapter {
    public static final ProfileQuery_ResponseAdapter INSTANCE = new ProfileQuery_ResponseAdapter();

    /**
     * The private constructor leaves INSTANCE as the only outer object, and each nested adapter
     * follows the same pattern.
     */
    private ProfileQuery_ResponseAdapter() {
    }

    /**
     * Root adapter for the response: a single key, "user", which must be present and is read and
     * written through User.
     */
    public static final class Data implements setSessionActivity<ProfileQuery.Data> {
        public static final Data INSTANCE = new Data();
        /**
         * The position of a name in this list is the index that valueOf reports. Only "user" is at
         * position 0, so the fromJson loop reads nothing else.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("user");

        private Data() {
        }

        /**
         * Returns the static list itself, not a copy, so every caller sees the same object that
         * fromJson matches against.
         */
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ProfileQuery.Data fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            ProfileQuery.User user = null;
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                // The wrapper around User.INSTANCE is built again on every pass, with the same
                // arguments (false, 1) that toJson uses, so reading and writing go through
                // matching chains.
                user = (ProfileQuery.User) MediaSessionCompat1.InstrumentAction(User.INSTANCE, false, 1).fromJson(jsonReader, customScalarAdapters);
            }
            if (user != null) {
                return new ProfileQuery.Data(user);
            }
            // The missing key name goes to onAddQueueItem.Instrument together with the reader. The
            // throw that follows means this method never returns null, even if that call returns
            // normally.
            onAddQueueItem.Instrument(jsonReader, "user");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ProfileQuery.Data data) throws IOException {
            jsonWriter.InstrumentAction("user");
            MediaSessionCompat1.InstrumentAction(User.INSTANCE, false, 1).toJson(jsonWriter, customScalarAdapters, data.getUser());
        }
    }

    /**
     * Adapter for the user object, with 22 keys. Only id and isMobileVerified are required here.
     * All other fields may stay null, although nested adapters still enforce their own required
     * keys.
     */
    public static final class User implements setSessionActivity<ProfileQuery.User> {
        public static final User INSTANCE = new User();
        /**
         * The positions 0 to 21 match the case labels in fromJson. Inserting or reordering a name
         * without moving its case would store values in the wrong variable. For example,
         * "isMobileVerified" is at position 10, so valueOf returning 10 reaches case 10.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"id", "teamName", "name", "coverPicColorCode", "userType", "coverPic", "profilePic", "officialTick", "userTeamPrivacy", "referralCode", "isMobileVerified", "mobileNumber", "skillScore", "userGuid", "userLocation", "relationStatus", "countOfFollowers", "countOfFollowing", "careerStats", "recentPerformance", "recentCommonMatches", "channelInfo"});

        private User() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ProfileQuery.User fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            // id and isMobileVerified are held boxed so that null can mean "not read yet". They
            // are the only two fields checked before the User is built, and both are unboxed to
            // primitives in the constructor call.
            Integer id = null;
            Boolean isMobileVerified = null;
            String teamName = null;
            String name = null;
            String coverPicColorCode = null;
            UserType userType = null;
            // The list fields (coverPic, profilePic, officialTick, careerStats) use the raw List
            // type. The element type comes from the adapter chain, and the cast from fromJson is
            // unchecked.
            List coverPic = null;
            List profilePic = null;
            List officialTick = null;
            ProfileQuery.UserTeamPrivacy userTeamPrivacy = null;
            String referralCode = null;
            String mobileNumber = null;
            ProfileQuery.SkillScore skillScore = null;
            String userGuid = null;
            String userLocation = null;
            MyConnectionStatus relationStatus = null;
            ProfileQuery.CountOfFollowers countOfFollowers = null;
            ProfileQuery.CountOfFollowing countOfFollowing = null;
            List careerStats = null;
            ProfileQuery.RecentPerformance recentPerformance = null;
            ProfileQuery.RecentCommonMatches recentCommonMatches = null;
            ProfileQuery.ChannelInfo channelInfo = null;
            // Each case reads one value and continues the loop. The default branch, reached for
            // any index outside 0 to 21, is the only exit, and it either returns a User or throws.
            while (true) {
                switch (jsonReader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        // The value from MediaSessionCompat1.getEntries is cast to Integer. toJson
                        // writes id back through the same adapter after boxing the primitive with
                        // Integer.valueOf.
                        id = (Integer) MediaSessionCompat1.getEntries.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 1:
                        // teamName, name, coverPicColorCode, referralCode, mobileNumber, userGuid
                        // and userLocation all go through MediaSessionCompat1.aha. None of them is
                        // checked afterwards, so an absent key leaves the field null.
                        teamName = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 2:
                        name = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 3:
                        coverPicColorCode = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 4:
                        // The UserType_ResponseAdapter is wrapped by
                        // MediaSessionCompat1.Instrument here, and the same wrapped form is used
                        // when writing. userType is not required, so it stays null if the key is
                        // absent.
                        userType = (UserType) MediaSessionCompat1.Instrument(UserType_ResponseAdapter.INSTANCE).fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 5:
                        // coverPic, profilePic, officialTick and careerStats share this four-level
                        // wrapper around their element adapter. Each element adapter enforces its
                        // own required keys, so a single bad element makes the whole User parse
                        // fail.
                        coverPic = (List) MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(CoverPic.INSTANCE, false, 1)))).fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 6:
                        profilePic = (List) MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(ProfilePic.INSTANCE, false, 1)))).fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 7:
                        officialTick = (List) MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(OfficialTick.INSTANCE, false, 1)))).fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 8:
                        // Single nested objects (userTeamPrivacy, skillScore, the counts,
                        // recentPerformance, recentCommonMatches, channelInfo) use
                        // InstrumentAction(..., false, 1) inside Instrument. toJson repeats the
                        // exact same chain for each of them.
                        userTeamPrivacy = (ProfileQuery.UserTeamPrivacy) MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(UserTeamPrivacy.INSTANCE, false, 1)).fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 9:
                        referralCode = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 10:
                        // isMobileVerified is read through MediaSessionCompat1.values. This is the
                        // second field the default branch insists on.
                        isMobileVerified = MediaSessionCompat1.values.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 11:
                        mobileNumber = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 12:
                        // skillScore itself may be absent. If it is present, its adapter requires
                        // matchesRemaining inside it, and a failure there ends this parse.
                        skillScore = (ProfileQuery.SkillScore) MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(SkillScore.INSTANCE, false, 1)).fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 13:
                        userGuid = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 14:
                        userLocation = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 15:
                        // relationStatus uses the wrapped MyConnectionStatus_ResponseAdapter and
                        // is optional, like userType.
                        relationStatus = (MyConnectionStatus) MediaSessionCompat1.Instrument(MyConnectionStatus_ResponseAdapter.INSTANCE).fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 16:
                        // The count objects are optional at this level. When present, their own
                        // adapter requires "count".
                        countOfFollowers = (ProfileQuery.CountOfFollowers) MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(CountOfFollowers.INSTANCE, false, 1)).fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 17:
                        countOfFollowing = (ProfileQuery.CountOfFollowing) MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(CountOfFollowing.INSTANCE, false, 1)).fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 18:
                        // careerStats is a list whose elements go through CareerStat, which
                        // requires you, opp, statName and statType in every element.
                        careerStats = (List) MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(CareerStat.INSTANCE, false, 1)))).fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 19:
                        recentPerformance = (ProfileQuery.RecentPerformance) MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(RecentPerformance.INSTANCE, false, 1)).fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 20:
                        // recentCommonMatches is an optional object whose adapter accepts either
                        // of its two keys being absent.
                        recentCommonMatches = (ProfileQuery.RecentCommonMatches) MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(RecentCommonMatches.INSTANCE, false, 1)).fromJson(jsonReader, customScalarAdapters);
                        continue;
                    case 21:
                        // channelInfo is optional here. When present, both of its keys are
                        // required by ChannelInfo.
                        channelInfo = (ProfileQuery.ChannelInfo) MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(ChannelInfo.INSTANCE, false, 1)).fromJson(jsonReader, customScalarAdapters);
                        continue;
                    default:
                        // id is checked before isMobileVerified, so if both are missing the error
                        // names "id". If only isMobileVerified is missing, id passes and the final
                        // else branch names "isMobileVerified".
                        if (id == null) {
                            onAddQueueItem.Instrument(jsonReader, "id");
                            throw new KotlinNothingValueException();
                        } else if (isMobileVerified != null) {
                            // Unboxing with intValue() and booleanValue() is reached only after
                            // both values have been checked non-null, so it cannot fail here. The
                            // constructor arguments follow the order of RESPONSE_NAMES.
                            return new ProfileQuery.User(id.intValue(), teamName, name, coverPicColorCode, userType, coverPic, profilePic, officialTick, userTeamPrivacy, referralCode, isMobileVerified.booleanValue(), mobileNumber, skillScore, userGuid, userLocation, relationStatus, countOfFollowers, countOfFollowing, careerStats, recentPerformance, recentCommonMatches, channelInfo);
                        } else {
                            onAddQueueItem.Instrument(jsonReader, "isMobileVerified");
                            throw new KotlinNothingValueException();
                        }
                }
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ProfileQuery.User user) throws IOException {
            jsonWriter.InstrumentAction("id");
            // The primitive from getId() is boxed because the getEntries adapter works on Integer,
            // as it does when reading.
            MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(user.getId()));
            jsonWriter.InstrumentAction("teamName");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, user.getTeamName());
            jsonWriter.InstrumentAction("name");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, user.getName());
            jsonWriter.InstrumentAction("coverPicColorCode");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, user.getCoverPicColorCode());
            jsonWriter.InstrumentAction("userType");
            MediaSessionCompat1.Instrument(UserType_ResponseAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, user.getUserType());
            jsonWriter.InstrumentAction("coverPic");
            MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(CoverPic.INSTANCE, false, 1)))).toJson(jsonWriter, customScalarAdapters, user.getCoverPic());
            jsonWriter.InstrumentAction("profilePic");
            MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(ProfilePic.INSTANCE, false, 1)))).toJson(jsonWriter, customScalarAdapters, user.getProfilePic());
            jsonWriter.InstrumentAction("officialTick");
            MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(OfficialTick.INSTANCE, false, 1)))).toJson(jsonWriter, customScalarAdapters, user.getOfficialTick());
            jsonWriter.InstrumentAction("userTeamPrivacy");
            MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(UserTeamPrivacy.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, user.getUserTeamPrivacy());
            jsonWriter.InstrumentAction("referralCode");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, user.getReferralCode());
            jsonWriter.InstrumentAction("isMobileVerified");
            // isMobileVerified() returns a primitive, so it is boxed before going to
            // MediaSessionCompat1.values, which is also the adapter used to read it.
            MediaSessionCompat1.values.toJson(jsonWriter, customScalarAdapters, Boolean.valueOf(user.isMobileVerified()));
            jsonWriter.InstrumentAction("mobileNumber");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, user.getMobileNumber());
            jsonWriter.InstrumentAction("skillScore");
            MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(SkillScore.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, user.getSkillScore());
            jsonWriter.InstrumentAction("userGuid");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, user.getUserGuid());
            jsonWriter.InstrumentAction("userLocation");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, user.getUserLocation());
            jsonWriter.InstrumentAction("relationStatus");
            MediaSessionCompat1.Instrument(MyConnectionStatus_ResponseAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, user.getRelationStatus());
            jsonWriter.InstrumentAction("countOfFollowers");
            MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(CountOfFollowers.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, user.getCountOfFollowers());
            jsonWriter.InstrumentAction("countOfFollowing");
            MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(CountOfFollowing.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, user.getCountOfFollowing());
            jsonWriter.InstrumentAction("careerStats");
            MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(CareerStat.INSTANCE, false, 1)))).toJson(jsonWriter, customScalarAdapters, user.getCareerStats());
            jsonWriter.InstrumentAction("recentPerformance");
            MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(RecentPerformance.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, user.getRecentPerformance());
            jsonWriter.InstrumentAction("recentCommonMatches");
            MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(RecentCommonMatches.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, user.getRecentCommonMatches());
            jsonWriter.InstrumentAction("channelInfo");
            MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(ChannelInfo.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, user.getChannelInfo());
        }
    }

    /**
     * Adapter for one official-tick element: a single required "src" string, read and written
     * through MediaSessionCompat1.BuildConfig.
     */
    public static final class OfficialTick implements setSessionActivity<ProfileQuery.OfficialTick> {
        public static final OfficialTick INSTANCE = new OfficialTick();
        /**
         * The list has a single name, so valueOf reporting 0 means "src" and any other index ends
         * the read.
         */
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

        private OfficialTick() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ProfileQuery.OfficialTick fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            String src = null;
            // A repeated "src" key overwrites the earlier value. The loop stops at the first index
            // that is not 0.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                src = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
            }
            // If src is still null, either because the key was absent or because BuildConfig
            // produced null, the element is rejected through onAddQueueItem.Instrument and the
            // throw.
            if (src != null) {
                return new ProfileQuery.OfficialTick(src);
            }
            onAddQueueItem.Instrument(jsonReader, "src");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ProfileQuery.OfficialTick officialTick) throws IOException {
            jsonWriter.InstrumentAction("src");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, officialTick.getSrc());
        }
    }

    /**
     * Same shape as OfficialTick but builds ProfileQuery.CoverPic. Each picture type has its own
     * adapter and INSTANCE because each constructs a different model class.
     */
    public static final class CoverPic implements setSessionActivity<ProfileQuery.CoverPic> {
        public static final CoverPic INSTANCE = new CoverPic();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

        private CoverPic() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ProfileQuery.CoverPic fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            String src = null;
            // Only "src" is matched. Reaching the end of the loop without setting src leads to the
            // error path below.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                src = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
            }
            if (src != null) {
                return new ProfileQuery.CoverPic(src);
            }
            onAddQueueItem.Instrument(jsonReader, "src");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ProfileQuery.CoverPic coverPic) throws IOException {
            jsonWriter.InstrumentAction("src");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, coverPic.getSrc());
        }
    }

    /**
     * Same shape as CoverPic but builds ProfileQuery.ProfilePic, again with "src" required.
     */
    public static final class ProfilePic implements setSessionActivity<ProfileQuery.ProfilePic> {
        public static final ProfilePic INSTANCE = new ProfilePic();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("src");

        private ProfilePic() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ProfileQuery.ProfilePic fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            String src = null;
            // A repeated "src" key keeps the last value, the same as in the other picture
            // adapters.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                src = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
            }
            if (src != null) {
                return new ProfileQuery.ProfilePic(src);
            }
            onAddQueueItem.Instrument(jsonReader, "src");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ProfileQuery.ProfilePic profilePic) throws IOException {
            jsonWriter.InstrumentAction("src");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, profilePic.getSrc());
        }
    }

    /**
     * Adapter for the privacy object. Neither key is required, so this fromJson never throws for a
     * missing field.
     */
    public static final class UserTeamPrivacy implements setSessionActivity<ProfileQuery.UserTeamPrivacy> {
        public static final UserTeamPrivacy INSTANCE = new UserTeamPrivacy();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"isPrivacyEnabled", "message"});

        private UserTeamPrivacy() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ProfileQuery.UserTeamPrivacy fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            Boolean isPrivacyEnabled = null;
            String message = null;
            while (true) {
                // Index 0 reads isPrivacyEnabled through MediaSessionCompat1.aga, index 1 reads
                // message through aha, and any other index breaks out of the loop.
                int index = jsonReader.valueOf(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        break;
                    }
                    message = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                } else {
                    isPrivacyEnabled = MediaSessionCompat1.aga.fromJson(jsonReader, customScalarAdapters);
                }
            }
            // Always returns an object. For an input with neither key, both fields are null; for
            // {"message":"x"}, isPrivacyEnabled is null and message is "x".
            return new ProfileQuery.UserTeamPrivacy(isPrivacyEnabled, message);
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ProfileQuery.UserTeamPrivacy userTeamPrivacy) throws IOException {
            // isPrivacyEnabled() is passed through aga as is, with no boxing, unlike the primitive
            // getters in User.
            jsonWriter.InstrumentAction("isPrivacyEnabled");
            MediaSessionCompat1.aga.toJson(jsonWriter, customScalarAdapters, userTeamPrivacy.isPrivacyEnabled());
            jsonWriter.InstrumentAction("message");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, userTeamPrivacy.getMessage());
        }
    }

    /**
     * Adapter for the skill score: totalScore is optional (read through ahb), and matchesRemaining
     * is required (read through getEntries and unboxed).
     */
    public static final class SkillScore implements setSessionActivity<ProfileQuery.SkillScore> {
        public static final SkillScore INSTANCE = new SkillScore();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"totalScore", "matchesRemaining"});

        private SkillScore() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ProfileQuery.SkillScore fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            Integer totalScore = null;
            Integer matchesRemaining = null;
            while (true) {
                // Index 1 is matchesRemaining and index 0 is totalScore. The else branch handles
                // index 0 because the first test is index != 0.
                int index = jsonReader.valueOf(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        break;
                    }
                    // The result is cast to Integer, because getEntries is the same adapter used
                    // for User's id.
                    matchesRemaining = (Integer) MediaSessionCompat1.getEntries.fromJson(jsonReader, customScalarAdapters);
                } else {
                    totalScore = MediaSessionCompat1.ahb.fromJson(jsonReader, customScalarAdapters);
                }
            }
            // For input {"totalScore":5}, matchesRemaining stays null and the error names
            // "matchesRemaining". For {"matchesRemaining":3}, the result is SkillScore(null, 3).
            if (matchesRemaining != null) {
                return new ProfileQuery.SkillScore(totalScore, matchesRemaining.intValue());
            }
            onAddQueueItem.Instrument(jsonReader, "matchesRemaining");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ProfileQuery.SkillScore skillScore) throws IOException {
            jsonWriter.InstrumentAction("totalScore");
            // totalScore may be null and goes straight to ahb. matchesRemaining is boxed from the
            // primitive before going to getEntries.
            MediaSessionCompat1.ahb.toJson(jsonWriter, customScalarAdapters, skillScore.getTotalScore());
            jsonWriter.InstrumentAction("matchesRemaining");
            MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(skillScore.getMatchesRemaining()));
        }
    }

    /**
     * Adapter for the followers count: one required "count" read through
     * MediaSessionCompat1.valueOf and stored as a primitive double.
     */
    public static final class CountOfFollowers implements setSessionActivity<ProfileQuery.CountOfFollowers> {
        public static final CountOfFollowers INSTANCE = new CountOfFollowers();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("count");

        private CountOfFollowers() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ProfileQuery.CountOfFollowers fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            Double count = null;
            // Only index 0 ("count") keeps the loop going. A repeated key keeps the last value.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                count = (Double) MediaSessionCompat1.valueOf.fromJson(jsonReader, customScalarAdapters);
            }
            // count is unboxed only after the null check. For example, {"count":12} yields
            // CountOfFollowers(12.0), while {} takes the error path with "count".
            if (count != null) {
                return new ProfileQuery.CountOfFollowers(count.doubleValue());
            }
            onAddQueueItem.Instrument(jsonReader, "count");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ProfileQuery.CountOfFollowers countOfFollowers) throws IOException {
            jsonWriter.InstrumentAction("count");
            // The double getter is boxed with Double.valueOf so it can pass through the same
            // valueOf adapter used for reading.
            MediaSessionCompat1.valueOf.toJson(jsonWriter, customScalarAdapters, Double.valueOf(countOfFollowers.getCount()));
        }
    }

    /**
     * Identical logic to CountOfFollowers, but builds ProfileQuery.CountOfFollowing. It keeps a
     * separate RESPONSE_NAMES list with the same single name.
     */
    public static final class CountOfFollowing implements setSessionActivity<ProfileQuery.CountOfFollowing> {
        public static final CountOfFollowing INSTANCE = new CountOfFollowing();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("count");

        private CountOfFollowing() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ProfileQuery.CountOfFollowing fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            Double count = null;
            // Reads "count" through MediaSessionCompat1.valueOf and casts the result to Double,
            // just as the followers adapter does.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                count = (Double) MediaSessionCompat1.valueOf.fromJson(jsonReader, customScalarAdapters);
            }
            if (count != null) {
                return new ProfileQuery.CountOfFollowing(count.doubleValue());
            }
            onAddQueueItem.Instrument(jsonReader, "count");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ProfileQuery.CountOfFollowing countOfFollowing) throws IOException {
            jsonWriter.InstrumentAction("count");
            MediaSessionCompat1.valueOf.toJson(jsonWriter, customScalarAdapters, Double.valueOf(countOfFollowing.getCount()));
        }
    }

    /**
     * Adapter for one career-stat element. you, opp and statName go through BuildConfig; statType
     * goes through StatType_ResponseAdapter directly; the two display names are optional and go
     * through aha.
     */
    public static final class CareerStat implements setSessionActivity<ProfileQuery.CareerStat> {
        public static final CareerStat INSTANCE = new CareerStat();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"you", "opp", "statName", "statType", "youDisplayName", "oppDisplayName"});

        private CareerStat() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ProfileQuery.CareerStat fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            String you = null;
            String opp = null;
            String statName = null;
            StatType statType = null;
            String youDisplayName = null;
            String oppDisplayName = null;
            // The nested if chain acts as a switch on the index: 0 you, 1 opp, 2 statName, 3
            // statType, 4 youDisplayName, 5 oppDisplayName. Any index outside 0 to 5 reaches the
            // innermost break.
            while (true) {
                int index = jsonReader.valueOf(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    if (index != 5) {
                                        break;
                                    }
                                    oppDisplayName = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                                } else {
                                    youDisplayName = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                                }
                            } else {
                                // Here StatType_ResponseAdapter.INSTANCE is called directly, with
                                // no MediaSessionCompat1 wrapper, and toJson calls it the same
                                // way.
                                statType = StatType_ResponseAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
                            }
                        } else {
                            statName = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                        }
                    } else {
                        opp = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    you = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                }
            }
            // The required fields are checked in the order you, opp, statName, statType, and the
            // first one missing is reported. For example, if statName and statType are both
            // absent, the error names "statName".
            if (you == null) {
                onAddQueueItem.Instrument(jsonReader, "you");
                throw new KotlinNothingValueException();
            } else if (opp == null) {
                onAddQueueItem.Instrument(jsonReader, "opp");
                throw new KotlinNothingValueException();
            } else if (statName == null) {
                onAddQueueItem.Instrument(jsonReader, "statName");
                throw new KotlinNothingValueException();
            } else if (statType != null) {
                return new ProfileQuery.CareerStat(you, opp, statName, statType, youDisplayName, oppDisplayName);
            } else {
                onAddQueueItem.Instrument(jsonReader, "statType");
                throw new KotlinNothingValueException();
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ProfileQuery.CareerStat careerStat) throws IOException {
            jsonWriter.InstrumentAction("you");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, careerStat.getYou());
            jsonWriter.InstrumentAction("opp");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, careerStat.getOpp());
            jsonWriter.InstrumentAction("statName");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, careerStat.getStatName());
            jsonWriter.InstrumentAction("statType");
            StatType_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, careerStat.getStatType());
            jsonWriter.InstrumentAction("youDisplayName");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, careerStat.getYouDisplayName());
            jsonWriter.InstrumentAction("oppDisplayName");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, careerStat.getOppDisplayName());
        }
    }

    /**
     * Adapter for the recent-performance object. Its one key, "recentMatches", is optional, and
     * the adapter chain Instrument(Instrument(RecentMatches.INSTANCE, true)) differs from the
     * (false, 1) form used elsewhere.
     */
    public static final class RecentPerformance implements setSessionActivity<ProfileQuery.RecentPerformance> {
        public static final RecentPerformance INSTANCE = new RecentPerformance();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("recentMatches");

        private RecentPerformance() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ProfileQuery.RecentPerformance fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            ProfileQuery.RecentMatches recentMatches = null;
            // recentMatches stays null if the key is absent. A repeated key keeps the last value.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                recentMatches = (ProfileQuery.RecentMatches) MediaSessionCompat1.Instrument(MediaSessionCompat1.Instrument(RecentMatches.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
            }
            // There is no required check, so an empty object still gives a RecentPerformance with
            // a null recentMatches.
            return new ProfileQuery.RecentPerformance(recentMatches);
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ProfileQuery.RecentPerformance recentPerformance) throws IOException {
            jsonWriter.InstrumentAction("recentMatches");
            // Uses the same two-level chain with true as fromJson, so the written form matches
            // what is read.
            MediaSessionCompat1.Instrument(MediaSessionCompat1.Instrument(RecentMatches.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, recentPerformance.getRecentMatches());
        }
    }

    /**
     * Splits one JSON object into its "__typename" string and the GRecentPerformance fragment,
     * which is parsed from the same object.
     */
    public static final class RecentMatches implements setSessionActivity<ProfileQuery.RecentMatches> {
        public static final RecentMatches INSTANCE = new RecentMatches();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("__typename");

        private RecentMatches() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ProfileQuery.RecentMatches fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            String typename = null;
            // This loop matches only "__typename". Any other key makes valueOf report an index
            // other than 0 and ends the loop.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                typename = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
            }
            // Read the same object again for the fragment fields
            jsonReader.mapFromInt();
            // The fragment is parsed before __typename is checked. A failure inside the
            // GRecentPerformance adapter therefore surfaces before a missing __typename would be
            // reported.
            GRecentPerformance recentPerformance = GRecentPerformanceImpl_ResponseAdapter.GRecentPerformance.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            // __typename is required. If it is absent, the fragment value read just above is
            // discarded and the error path names "__typename".
            if (typename != null) {
                return new ProfileQuery.RecentMatches(typename, recentPerformance);
            }
            onAddQueueItem.Instrument(jsonReader, "__typename");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ProfileQuery.RecentMatches recentMatches) throws IOException {
            // Writes "__typename" first. The fragment adapter then adds its own keys to the same
            // object, and no separate key is written for the fragment.
            jsonWriter.InstrumentAction("__typename");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, recentMatches.get__typename());
            GRecentPerformanceImpl_ResponseAdapter.GRecentPerformance.INSTANCE.toJson(jsonWriter, customScalarAdapters, recentMatches.getGRecentPerformance());
        }
    }

    /**
     * Adapter for the recent-common-matches object, which has two optional nested objects, each
     * read through a (false, 1) wrapper inside Instrument.
     */
    public static final class RecentCommonMatches implements setSessionActivity<ProfileQuery.RecentCommonMatches> {
        public static final RecentCommonMatches INSTANCE = new RecentCommonMatches();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"commonMatchesStats", "commonMatches"});

        private RecentCommonMatches() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ProfileQuery.RecentCommonMatches fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            ProfileQuery.CommonMatchesStats commonMatchesStats = null;
            ProfileQuery.CommonMatches commonMatches = null;
            while (true) {
                // Index 0 reads commonMatchesStats and index 1 reads commonMatches. Any other
                // index ends the loop.
                int index = jsonReader.valueOf(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        break;
                    }
                    commonMatches = (ProfileQuery.CommonMatches) MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(CommonMatches.INSTANCE, false, 1)).fromJson(jsonReader, customScalarAdapters);
                } else {
                    commonMatchesStats = (ProfileQuery.CommonMatchesStats) MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(CommonMatchesStats.INSTANCE, false, 1)).fromJson(jsonReader, customScalarAdapters);
                }
            }
            // Always returns, so either nested value may be null when its key is absent.
            return new ProfileQuery.RecentCommonMatches(commonMatchesStats, commonMatches);
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ProfileQuery.RecentCommonMatches recentCommonMatches) throws IOException {
            // Both keys are written even when their values are null, in the same order as
            // RESPONSE_NAMES.
            jsonWriter.InstrumentAction("commonMatchesStats");
            MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(CommonMatchesStats.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, recentCommonMatches.getCommonMatchesStats());
            jsonWriter.InstrumentAction("commonMatches");
            MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(CommonMatches.INSTANCE, false, 1)).toJson(jsonWriter, customScalarAdapters, recentCommonMatches.getCommonMatches());
        }
    }

    /**
     * Adapter for the common-match statistics: commonMatchesCount is required (through
     * getEntries), and commonStats is a required list of CommonStat elements.
     */
    public static final class CommonMatchesStats implements setSessionActivity<ProfileQuery.CommonMatchesStats> {
        public static final CommonMatchesStats INSTANCE = new CommonMatchesStats();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"commonMatchesCount", "commonStats"});

        private CommonMatchesStats() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ProfileQuery.CommonMatchesStats fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            Integer commonMatchesCount = null;
            List commonStats = null;
            while (true) {
                int index = jsonReader.valueOf(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        break;
                    }
                    // commonStats goes through InstrumentAction twice, with no outer Instrument,
                    // and is read through the wrapper's getEntries method rather than fromJson.
                    // toJson uses the same two-level chain with the same method.
                    commonStats = (List) MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.InstrumentAction(CommonStat.INSTANCE, false, 1)).getEntries(jsonReader, customScalarAdapters);
                } else {
                    commonMatchesCount = (Integer) MediaSessionCompat1.getEntries.fromJson(jsonReader, customScalarAdapters);
                }
            }
            // commonMatchesCount is checked first. For {"commonStats":[]}, the error names
            // "commonMatchesCount"; for {"commonMatchesCount":2}, it names "commonStats".
            if (commonMatchesCount == null) {
                onAddQueueItem.Instrument(jsonReader, "commonMatchesCount");
                throw new KotlinNothingValueException();
            } else if (commonStats != null) {
                // An empty commonStats list is non-null, so it passes this check and is stored as
                // is.
                return new ProfileQuery.CommonMatchesStats(commonMatchesCount.intValue(), commonStats);
            } else {
                onAddQueueItem.Instrument(jsonReader, "commonStats");
                throw new KotlinNothingValueException();
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ProfileQuery.CommonMatchesStats commonMatchesStats) throws IOException {
            jsonWriter.InstrumentAction("commonMatchesCount");
            MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(commonMatchesStats.getCommonMatchesCount()));
            jsonWriter.InstrumentAction("commonStats");
            // The writer call also goes through getEntries on the same chain, so it mirrors the
            // read path for commonStats.
            MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.InstrumentAction(CommonStat.INSTANCE, false, 1)).getEntries(jsonWriter, customScalarAdapters, commonMatchesStats.getCommonStats());
        }
    }

    /**
     * Same six keys, adapters and required set as CareerStat, but builds ProfileQuery.CommonStat.
     * A change to one of the two adapters does not carry over to the other.
     */
    public static final class CommonStat implements setSessionActivity<ProfileQuery.CommonStat> {
        public static final CommonStat INSTANCE = new CommonStat();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"you", "opp", "statName", "statType", "youDisplayName", "oppDisplayName"});

        private CommonStat() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ProfileQuery.CommonStat fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            String you = null;
            String opp = null;
            String statName = null;
            StatType statType = null;
            String youDisplayName = null;
            String oppDisplayName = null;
            while (true) {
                // Index mapping: 0 you, 1 opp, 2 statName, 3 statType, 4 youDisplayName, 5
                // oppDisplayName. Any other index breaks out of the loop.
                int index = jsonReader.valueOf(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    if (index != 5) {
                                        break;
                                    }
                                    oppDisplayName = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                                } else {
                                    youDisplayName = MediaSessionCompat1.aha.fromJson(jsonReader, customScalarAdapters);
                                }
                            } else {
                                statType = StatType_ResponseAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
                            }
                        } else {
                            statName = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                        }
                    } else {
                        opp = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    you = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                }
            }
            // The required fields are checked in the same order as in CareerStat, and the first
            // one missing is the one reported.
            if (you == null) {
                onAddQueueItem.Instrument(jsonReader, "you");
                throw new KotlinNothingValueException();
            } else if (opp == null) {
                onAddQueueItem.Instrument(jsonReader, "opp");
                throw new KotlinNothingValueException();
            } else if (statName == null) {
                onAddQueueItem.Instrument(jsonReader, "statName");
                throw new KotlinNothingValueException();
            } else if (statType != null) {
                return new ProfileQuery.CommonStat(you, opp, statName, statType, youDisplayName, oppDisplayName);
            } else {
                onAddQueueItem.Instrument(jsonReader, "statType");
                throw new KotlinNothingValueException();
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ProfileQuery.CommonStat commonStat) throws IOException {
            jsonWriter.InstrumentAction("you");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, commonStat.getYou());
            jsonWriter.InstrumentAction("opp");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, commonStat.getOpp());
            jsonWriter.InstrumentAction("statName");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, commonStat.getStatName());
            jsonWriter.InstrumentAction("statType");
            StatType_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, commonStat.getStatType());
            jsonWriter.InstrumentAction("youDisplayName");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, commonStat.getYouDisplayName());
            jsonWriter.InstrumentAction("oppDisplayName");
            MediaSessionCompat1.aha.toJson(jsonWriter, customScalarAdapters, commonStat.getOppDisplayName());
        }
    }

    /**
     * Adapter for the common-matches object, which has one optional "edges" list whose elements go
     * through Edge inside an Instrument(..., true) wrapper.
     */
    public static final class CommonMatches implements setSessionActivity<ProfileQuery.CommonMatches> {
        public static final CommonMatches INSTANCE = new CommonMatches();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("edges");

        private CommonMatches() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ProfileQuery.CommonMatches fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            List edges = null;
            // edges stays null if the key is absent. A repeated key replaces the whole list with
            // the last one read.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                edges = (List) MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.Instrument(Edge.INSTANCE, true))).fromJson(jsonReader, customScalarAdapters);
            }
            // There is no required check, so a CommonMatches with null edges is possible.
            return new ProfileQuery.CommonMatches(edges);
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ProfileQuery.CommonMatches commonMatches) throws IOException {
            jsonWriter.InstrumentAction("edges");
            // The writer uses the same three-level chain as the reader, so elements are written
            // through Edge.
            MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(MediaSessionCompat1.Instrument(Edge.INSTANCE, true))).toJson(jsonWriter, customScalarAdapters, commonMatches.getEdges());
        }
    }

    /**
     * Adapter for one edge: "__typename" is required, and the rest of the same object is parsed as
     * the GRecentCommonMatch fragment.
     */
    public static final class Edge implements setSessionActivity<ProfileQuery.Edge> {
        public static final Edge INSTANCE = new Edge();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("__typename");

        private Edge() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ProfileQuery.Edge fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            String typename = null;
            // Only "__typename" is matched here. The loop ends at the first other index, and the
            // fragment fields are handled afterwards.
            while (jsonReader.valueOf(RESPONSE_NAMES) == 0) {
                typename = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
            }
            // Read the same object again for the fragment fields
            jsonReader.mapFromInt();
            // As in RecentMatches, the fragment is parsed before __typename is checked, so an
            // error inside the GRecentCommonMatch adapter comes first.
            GRecentCommonMatch recentCommonMatch = GRecentCommonMatchImpl_ResponseAdapter.GRecentCommonMatch.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            // If __typename is missing, the fragment just read is dropped and the error path names
            // "__typename".
            if (typename != null) {
                return new ProfileQuery.Edge(typename, recentCommonMatch);
            }
            onAddQueueItem.Instrument(jsonReader, "__typename");
            throw new KotlinNothingValueException();
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ProfileQuery.Edge edge) throws IOException {
            // Writes "__typename" first, then lets the fragment adapter write its keys into the
            // same object.
            jsonWriter.InstrumentAction("__typename");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, edge.get__typename());
            GRecentCommonMatchImpl_ResponseAdapter.GRecentCommonMatch.INSTANCE.toJson(jsonWriter, customScalarAdapters, edge.getGRecentCommonMatch());
        }
    }

    /**
     * Adapter for the channel-info object. Both keys are required: "channelUrl" goes through
     * BuildConfig and "customType" goes through ChannelCustomType_ResponseAdapter directly.
     */
    public static final class ChannelInfo implements setSessionActivity<ProfileQuery.ChannelInfo> {
        public static final ChannelInfo INSTANCE = new ChannelInfo();
        private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"channelUrl", "customType"});

        private ChannelInfo() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public ProfileQuery.ChannelInfo fromJson(JsonReader jsonReader, MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
            String channelUrl = null;
            ChannelCustomType channelCustomType = null;
            while (true) {
                // Index 0 reads channelUrl and index 1 reads the custom type. Any other index
                // breaks out of the loop.
                int index = jsonReader.valueOf(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        break;
                    }
                    // The local variable is named channelCustomType, but the JSON key and the
                    // error name are "customType", as in RESPONSE_NAMES.
                    channelCustomType = ChannelCustomType_ResponseAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
                } else {
                    channelUrl = MediaSessionCompat1.BuildConfig.fromJson(jsonReader, customScalarAdapters);
                }
            }
            // channelUrl is checked first. For input {"customType":...}, the error names
            // "channelUrl"; for {"channelUrl":"u"}, it names "customType".
            if (channelUrl == null) {
                onAddQueueItem.Instrument(jsonReader, "channelUrl");
                throw new KotlinNothingValueException();
            } else if (channelCustomType != null) {
                return new ProfileQuery.ChannelInfo(channelUrl, channelCustomType);
            } else {
                onAddQueueItem.Instrument(jsonReader, "customType");
                throw new KotlinNothingValueException();
            }
        }

        @Override
        public void toJson(fromQueueItem jsonWriter, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, ProfileQuery.ChannelInfo channelInfo) throws IOException {
            jsonWriter.InstrumentAction("channelUrl");
            MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, channelInfo.getChannelUrl());
            jsonWriter.InstrumentAction("customType");
            ChannelCustomType_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, channelInfo.getCustomType());
        }
    }
}
