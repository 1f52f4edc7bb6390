/*
 * Translates between Android MediaCodec profile/level descriptors and the codec parameter strings
 * used in SDP format parameters for H.264, H.265 and AV1. getSortedCodecProfiles reduces an
 * encoder's capability list to one entry per profile, the highest level. Each entry can then go
 * through getCodecParamsForProfileLevel, which dispatches by codec type to a per-codec builder
 * that assembles a fresh key/value map from the small string-mapping helpers.
 * getH264ProfileLevelFromString works the other way, parsing an H.264 profile-level-id hex string
 * back into a CodecProfileLevel with fallback defaults. All members are static and keep no state,
 * so calls can come in any order.
 */
package com.amazonaws.ivs.webrtc;

import android.media.MediaCodecInfo;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class IVSCodecHelpers {
    private static final boolean H264_FORCE_LEVEL_31 = true;

    /**
     * VP8 has no branch in getCodecParamsForProfileLevel, so it gets an empty parameter map there.
     * AV1 has a branch there but is not in this list.
     */
    static final VideoCodecMimeType[] SUPPORTED_CODEC_TYPES = new VideoCodecMimeType[] { VideoCodecMimeType.H264, VideoCodecMimeType.H265, VideoCodecMimeType.VP8 };

    // Rather than trying to deal with all profiles ever specified in every codec/level,
    // we explicitly enumerate supported profiles here.
    static final Integer[] SUPPORTED_H265_PROFILES = new Integer[] {
            MediaCodecInfo.CodecProfileLevel.HEVCProfileMain,
            // If we ever add support for other profiles, add them here.
    };

    /**
     * Returns at most one CodecProfileLevel per distinct profile, the one with the largest level
     * constant, in ascending order of profile constant. An empty profileLevels array gives an
     * empty list.
     */
    static List<MediaCodecInfo.CodecProfileLevel> getSortedCodecProfiles(MediaCodecInfo.CodecCapabilities capabilities) {
        // Sorting a copy leaves the capabilities object's own profileLevels array in its reported
        // order.
        MediaCodecInfo.CodecProfileLevel[] profileLevels = Arrays.copyOf(capabilities.profileLevels, capabilities.profileLevels.length);

        // Groups entries by ascending profile and, within a profile, puts the largest level first,
        // so the first entry the loop below sees for each profile is its highest level.
        Arrays.sort(profileLevels, (p1, p2) -> {
            if (p1.profile != p2.profile) {
                return Integer.compare(p1.profile, p2.profile);
            } else {
                // Negated so higher levels sort first; the MediaCodecInfo level constants are bit
                // flags that grow with the level, so the largest value is the highest level.
                return -Integer.compare(p1.level, p2.level);
            }
        });

        SparseBooleanArray seenProfiles = new SparseBooleanArray();
        List<MediaCodecInfo.CodecProfileLevel> outList = new ArrayList<>();
        // Example: sorted entries Baseline/L4, Main/L5, Main/L3 yield Baseline/L4 and Main/L5, and
        // the later Main/L3 is skipped because Main is already marked. SparseBooleanArray.get
        // returns false for a profile not yet seen.
        for (MediaCodecInfo.CodecProfileLevel pl : profileLevels) {
            if (!seenProfiles.get(pl.profile)) {
                seenProfiles.put(pl.profile, true);
                outList.add(pl);
            }
        }

        return outList;
    }

    /**
     * The profile-level-id comes from getH264ProfileLevelIdString, so its level part is fixed and
     * an unmapped profile yields an empty profile-level-id value. Packetization mode 1 and level
     * asymmetry are advertised for every profile.
     */
    static Map<String, String> getH264ParamsForProfileLevel(MediaCodecInfo.CodecProfileLevel profileLevel) {
        Map<String, String> params = new HashMap<>();
        String profileLevelId = getH264ProfileLevelIdString(profileLevel);
        params.put("level-asymmetry-allowed", "1");
        params.put("packetization-mode", "1");
        params.put("profile-level-id", profileLevelId);
        return params;
    }

    /**
     * Combines the three per-field helpers with a fixed tx-mode of SRST. Example: HEVCProfileMain
     * with HEVCHighTierLevel41 gives level-id 123, profile-id 1 and tier-flag 1.
     */
    static Map<String, String> getH265ParamsForProfileLevel(MediaCodecInfo.CodecProfileLevel level) {
        String levelParam = getH265LevelString(level);
        String profileParam = getH265ProfileString(level);
        String tierParam = getH265TierString(level);
        Map<String, String> params = new HashMap<>();
        params.put("level-id", levelParam);
        params.put("profile-id", profileParam);
        params.put("tier-flag", tierParam);
        params.put("tx-mode", "SRST");
        return params;
    }

    /**
     * Tier is always 0. Example: AV1ProfileMain10 with AV1Level4 gives level-idx 8, profile 2 and
     * tier 0.
     */
    static Map<String, String> getAV1ParamsForProfileLevel(MediaCodecInfo.CodecProfileLevel level) {
        String levelParam = getAV1LevelString(level);
        String profileParam = getAV1ProfileString(level);
        String tierParam = getAV1TierString(level);
        Map<String, String> params = new HashMap<>();
        params.put("level-idx", levelParam);
        params.put("profile", profileParam);
        params.put("tier", tierParam);
        return params;
    }

    /**
     * Only Main10 maps to 2; every other profile, including plain Main, maps to 1.
     */
    static String getAV1ProfileString(MediaCodecInfo.CodecProfileLevel level) {
        switch (level.profile) {
            case MediaCodecInfo.CodecProfileLevel.AV1ProfileMain10:
                return "2";
            default:
                return "1";
        }
    }

    /**
     * Ignores its argument and always reports tier 0.
     */
    static String getAV1TierString(MediaCodecInfo.CodecProfileLevel level) {
        return "0";
    }

    /**
     * Maps each AV1 level to a sequential index with four minor steps per major level, so 2.0 is
     * 0, 3.0 is 4 and 7.3 is 23. Constants outside the table fall to 5, the same value as
     * AV1Level31.
     */
    static String getAV1LevelString(MediaCodecInfo.CodecProfileLevel level) {
        switch (level.level) {
            case MediaCodecInfo.CodecProfileLevel.AV1Level2:
                return "0";
            case MediaCodecInfo.CodecProfileLevel.AV1Level21:
                return "1";
            case MediaCodecInfo.CodecProfileLevel.AV1Level22:
                return "2";
            case MediaCodecInfo.CodecProfileLevel.AV1Level23:
                return "3";
            case MediaCodecInfo.CodecProfileLevel.AV1Level3:
                return "4";
            case MediaCodecInfo.CodecProfileLevel.AV1Level31:
                return "5";
            case MediaCodecInfo.CodecProfileLevel.AV1Level32:
                return "6";
            case MediaCodecInfo.CodecProfileLevel.AV1Level33:
                return "7";
            case MediaCodecInfo.CodecProfileLevel.AV1Level4:
                return "8";
            case MediaCodecInfo.CodecProfileLevel.AV1Level41:
                return "9";
            case MediaCodecInfo.CodecProfileLevel.AV1Level42:
                return "10";
            case MediaCodecInfo.CodecProfileLevel.AV1Level43:
                return "11";
            case MediaCodecInfo.CodecProfileLevel.AV1Level5:
                return "12";
            case MediaCodecInfo.CodecProfileLevel.AV1Level51:
                return "13";
            case MediaCodecInfo.CodecProfileLevel.AV1Level52:
                return "14";
            case MediaCodecInfo.CodecProfileLevel.AV1Level53:
                return "15";
            case MediaCodecInfo.CodecProfileLevel.AV1Level6:
                return "16";
            case MediaCodecInfo.CodecProfileLevel.AV1Level61:
                return "17";
            case MediaCodecInfo.CodecProfileLevel.AV1Level62:
                return "18";
            case MediaCodecInfo.CodecProfileLevel.AV1Level63:
                return "19";
            case MediaCodecInfo.CodecProfileLevel.AV1Level7:
                return "20";
            case MediaCodecInfo.CodecProfileLevel.AV1Level71:
                return "21";
            case MediaCodecInfo.CodecProfileLevel.AV1Level72:
                return "22";
            case MediaCodecInfo.CodecProfileLevel.AV1Level73:
                return "23";
            default:
                return "5";
        }
    }

    /**
     * Only the three Main10-family profiles map to 2; HEVCProfileMain and any other profile map to
     * 1.
     */
    static String getH265ProfileString(MediaCodecInfo.CodecProfileLevel level) {
        switch (level.profile) {
            case MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10:
                return "2";
            case MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10:
                return "2";
            case MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10HDR10Plus:
                return "2";
            default:
                return "1";
        }
    }

    /**
     * Tier is read from the level constant because Android encodes tier and level together.
     * High-tier constants give 1, and main-tier and unknown constants give 0.
     */
    static String getH265TierString(MediaCodecInfo.CodecProfileLevel level) {
        switch (level.level) {
            case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel1:
            case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel2:
            case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel21:
            case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel3:
            case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel31:
            case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel4:
            case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel41:
            case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel5:
            case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel51:
            case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel52:
            case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel6:
            case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel61:
            case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel62:
                return "1";
            default:
                return "0";
        }
    }

    /**
     * The main-tier and high-tier constants of one level share a level-id, which is thirty times
     * the level number, so 3.1 gives 93 and 6.2 gives 186. The tier is carried separately by
     * getH265TierString.
     */
    static String getH265LevelString(MediaCodecInfo.CodecProfileLevel level) {
        switch (level.level) {
            case MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel1:
            case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel1:
                return "30";
            case MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel2:
            case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel2:
                return "60";
            case MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel21:
            case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel21:
                return "63";
            case MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel3:
            case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel3:
                return "90";
            case MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel31:
            case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel31:
                return "93";
            case MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel4:
            case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel4:
                return "120";
            case MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel41:
            case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel41:
                return "123";
            case MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel5:
            case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel5:
                return "150";
            case MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel51:
            case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel51:
                return "153";
            case MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel52:
            case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel52:
                return "156";
            case MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel6:
            case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel6:
                return "180";
            case MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel61:
            case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel61:
                return "183";
            case MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel62:
            case MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel62:
                return "186";
            default:
                // if we don't map to a known level, just take the lowest (which is level 1)
                return "30";
        }
    }

    /**
     * Any type without a branch, including VP8, gets a new empty map, so callers never receive
     * null.
     */
    static Map<String, String> getCodecParamsForProfileLevel(VideoCodecMimeType codecType, MediaCodecInfo.CodecProfileLevel profileLevel) {
        switch (codecType) {
            case H264:
                return getH264ParamsForProfileLevel(profileLevel);
            case H265:
                return getH265ParamsForProfileLevel(profileLevel);
            case AV1:
                return getAV1ParamsForProfileLevel(profileLevel);
            default:
                return new HashMap<>();
        }
    }

    /**
     * Builds a six-hex-digit profile-level-id: four digits chosen by profile, then the level byte.
     * The input's level field is never read. Example: AVCProfileMain gives 4d00 plus 1f, that is
     * 4d001f. Unlisted profiles return an empty string before any level is appended.
     */
    static String getH264ProfileLevelIdString(MediaCodecInfo.CodecProfileLevel profileLevel) {
        String profileLevelId = "";
        switch (profileLevel.profile) {
            case MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline:
                profileLevelId = "4200";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCProfileMain:
                profileLevelId = "4d00";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh:
                profileLevelId = "6400";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCProfileConstrainedBaseline:
                profileLevelId = "42e0";
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCProfileConstrainedHigh:
                profileLevelId = "640c";
                break;
            default:
                return "";
        }

        // The level is always advertised as 3.1 (level_idc 0x1f).
        profileLevelId = profileLevelId + Integer.toHexString(31);

        return profileLevelId;
    }

    /**
     * Starts from constrained baseline at level 3.1 and overrides each field only on an exact
     * match. The argument must not be null, since length() is called on it.
     */
    public static MediaCodecInfo.CodecProfileLevel getH264ProfileLevelFromString(String profileLevelId) {
        MediaCodecInfo.CodecProfileLevel retLevel = new MediaCodecInfo.CodecProfileLevel();
        retLevel.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileConstrainedBaseline;
        retLevel.level = MediaCodecInfo.CodecProfileLevel.AVCLevel31;

        // Shorter strings keep both defaults; characters after the sixth are ignored.
        if(profileLevelId.length() >= 6) {
            String profile = profileLevelId.substring(0, 4);
            String level = profileLevelId.substring(4, 6);

            // Matching is case-sensitive against lowercase hex, so 4D001F matches neither switch
            // and returns the defaults. An unknown profile keeps constrained baseline even when
            // the level matches.
            switch(profile) {
                case "4200":
                    retLevel.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline;
                    break;
                case "4d00":
                    retLevel.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileMain;
                    break;
                case "6400":
                    retLevel.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
                    break;
                case "42e0":
                    retLevel.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileConstrainedBaseline;
                    break;
                case "640c":
                    retLevel.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileConstrainedHigh;
                    break;
                default:
                    break;
            }

            // The two level digits are level_idc in hex, ten times the level number: 1f is 31 for
            // level 3.1, and 33 is 51 for level 5.1. Output of getH264ProfileLevelIdString always
            // ends in 1f, so it parses back to AVCLevel31.
            switch(level) {
                case "0a":
                    retLevel.level = MediaCodecInfo.CodecProfileLevel.AVCLevel1;
                    break;
                case "0b":
                    retLevel.level = MediaCodecInfo.CodecProfileLevel.AVCLevel11;
                    break;
                case "0c":
                    retLevel.level = MediaCodecInfo.CodecProfileLevel.AVCLevel12;
                    break;
                case "0d":
                    retLevel.level = MediaCodecInfo.CodecProfileLevel.AVCLevel13;
                    break;
                case "14":
                    retLevel.level = MediaCodecInfo.CodecProfileLevel.AVCLevel2;
                    break;
                case "15":
                    retLevel.level = MediaCodecInfo.CodecProfileLevel.AVCLevel21;
                    break;
                case "1e":
                    retLevel.level = MediaCodecInfo.CodecProfileLevel.AVCLevel3;
                    break;
                case "1f":
                    retLevel.level = MediaCodecInfo.CodecProfileLevel.AVCLevel31;
                    break;
                case "20":
                    retLevel.level = MediaCodecInfo.CodecProfileLevel.AVCLevel32;
                    break;
                case "28":
                    retLevel.level = MediaCodecInfo.CodecProfileLevel.AVCLevel4;
                    break;
                case "29":
                    retLevel.level = MediaCodecInfo.CodecProfileLevel.AVCLevel41;
                    break;
                case "2a":
                    retLevel.level = MediaCodecInfo.CodecProfileLevel.AVCLevel42;
                    break;
                case "32":
                    retLevel.level = MediaCodecInfo.CodecProfileLevel.AVCLevel5;
                    break;
                case "33":
                    retLevel.level = MediaCodecInfo.CodecProfileLevel.AVCLevel51;
                    break;
                case "34":
                    retLevel.level = MediaCodecInfo.CodecProfileLevel.AVCLevel52;
                    break;
                case "3c":
                    retLevel.level = MediaCodecInfo.CodecProfileLevel.AVCLevel6;
                    break;
                case "3d":
                    retLevel.level = MediaCodecInfo.CodecProfileLevel.AVCLevel61;
                    break;
                case "3e":
                    retLevel.level = MediaCodecInfo.CodecProfileLevel.AVCLevel62;
                    break;
                default:
                    break;
            }
        }

        return retLevel;
    }
}
