/*
 * Chooses Android MediaCodec encoders for WebRTC video, advertises the formats it can encode, and
 * builds IVSHardwareVideoEncoder instances tuned per codec. findCodecForType scans a fresh
 * REGULAR_CODECS list for the first encoder passing isSupportedCodec, trying hardware before
 * software. Hardware status comes from MediaCodecInfo on Android 10 and later, and from name
 * prefixes and device model lists before that. getSupportedCodecs lists codecs as the decoder side
 * does, but also drops Main profile for listed codec names and skips duplicate entries. Alignment
 * and info queries search the constructor's mediaCodecInfos array and cache the chosen codec name
 * and its video capabilities per codec type.
 */
package com.amazonaws.ivs.webrtc;

import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaCodecList;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Factory for creating hardware/software encoders.
 */
public class IVSVideoEncoderFactory implements VideoEncoderFactory {

    private static final String TAG = "IVSVideoEncoderFactory";

    // Forced key frame intervals for QCOM VP8 encoders.
    private static final int QCOM_VP8_KEY_FRAME_INTERVAL_ANDROID_L_MS = 15000;
    private static final int QCOM_VP8_KEY_FRAME_INTERVAL_ANDROID_M_MS = 20000;
    private static final int QCOM_VP8_KEY_FRAME_INTERVAL_ANDROID_N_MS = 15000;
    /**
     * Periodic key frame interval in seconds handed to each encoder; 3600 is one hour.
     */
    private static final int PERIODIC_KEY_FRAME_INTERVAL_S = 3600;

    /**
     * Compared against Build.MODEL; below Android 10, H264 encoders on these devices are never
     * treated as hardware.
     */
    private static final List<String> H264_HW_EXCEPTION_MODELS =
            Arrays.asList("SAMSUNG-SGH-I337", "Nexus 7", "Nexus 4");
    /**
     * Unlike the neighbouring lists, this one holds codec names, not device models; codecs named
     * here do not advertise H264 Main profile.
     */
    private static final List<String> H264_MAIN_EXCEPTION_MODELS =
            Arrays.asList("c2.mtk.avc.encoder");
    private static final List<String> H265_HW_EXCEPTION_MODELS =
            Arrays.asList();

    /**
     * Maps a codec type name such as "H264" to the encoder name chosen for it.
     * getVideoCapabilities fills it lazily, storing "" when no encoder was found.
     */
    private final Map<String, String> codecNameMap = new HashMap<>();
    /**
     * Video capabilities per codec type name. Only successful lookups are stored, so a miss is
     * searched again on each call.
     */
    private final Map<String, MediaCodecInfo.VideoCapabilities> videoCapabilitiesMap = new HashMap<>();
    /**
     * Null when the caller's context is not an EglBase14.Context; encoders then get no shared
     * context.
     */
    private final EglBase14.Context sharedContext;
    private final boolean enableIntelVp8Encoder;
    // Predicate that prevents forbidden Mediacodecs to be created
    private final Predicate<MediaCodecInfo> codecAllowedPredicate;
    private final IVSPeerConnectionPlatform platform;
    /**
     * Searched by getVideoCapabilities instead of a new MediaCodecList; that loop calls methods on
     * every entry without a null check, so a null slot would throw there.
     */
    private final MediaCodecInfo[] mediaCodecInfos;

    public IVSVideoEncoderFactory(EglBase.Context sharedContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile,
                                  Predicate<MediaCodecInfo> codecAllowedPredicate,
                                  IVSPeerConnectionPlatform platform,
                                  MediaCodecInfo[] mediaCodecInfos) {
        // Texture mode requires EglBase14.
        if (sharedContext instanceof EglBase14.Context) {
            this.sharedContext = (EglBase14.Context) sharedContext;
        } else {
            Logging.w(TAG, "No shared EglBase.Context.  Encoders will not use texture mode.");
            this.sharedContext = null;
        }
        this.enableIntelVp8Encoder = enableIntelVp8Encoder;
        this.codecAllowedPredicate = codecAllowedPredicate;
        this.platform = platform;
        this.mediaCodecInfos = mediaCodecInfos;
    }

    @Override
    public VideoEncoder createEncoder(VideoCodecInfo info) {
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        final VideoCodecMimeType type = VideoCodecMimeType.valueOf(info.getName());
        // Uses the same hardware-then-software order as getCodecName, so the codec picked here is
        // the one whose capabilities decide the resolution alignment.
        MediaCodecInfo codecInfo = findCodecForType(mediaCodecList, type, false /* allowSoftware */);
        if (codecInfo == null) {
            codecInfo = findCodecForType(mediaCodecList, type, true /* allowSoftware */);
            if (codecInfo == null) {
                return null;
            }
        }

        final String codecName = codecInfo.getName();
        final String mime = type.mimeType();
        // The texture color format may be null when the codec has no TEXTURE_COLOR_FORMATS match,
        // whereas isSupportedCodec already required an ENCODER_COLOR_FORMATS match for the YUV
        // format.
        Integer surfaceColorFormat = MediaCodecUtils.selectColorFormat(
                MediaCodecUtils.TEXTURE_COLOR_FORMATS, codecInfo.getCapabilitiesForType(mime));
        Integer yuvColorFormat = MediaCodecUtils.selectColorFormat(
                MediaCodecUtils.ENCODER_COLOR_FORMATS, codecInfo.getCapabilitiesForType(mime));
        // Keyed by the enum name, the same key that both capability caches use.
        final int requestedResolutionAlignment = getRequestedResolutionAlignment(type.name());

        // The forced key frame interval is 0 for every codec except VP8 codecs whose names start
        // with OMX.qcom.
        return new IVSHardwareVideoEncoder(new MediaCodecWrapperFactoryImpl(), codecName, type, surfaceColorFormat,
                yuvColorFormat, info.params, PERIODIC_KEY_FRAME_INTERVAL_S,
                getForcedKeyFrameIntervalMs(type, codecName),
                createBitrateAdjuster(type, codecName), sharedContext, requestedResolutionAlignment);
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        List<VideoCodecInfo> resultCodecInfos = new ArrayList<>();
        Set<VideoCodecMimeType> savedCodecTypes = new HashSet<>();
        // Hardware-only pass: each profile-level that survives the H265 filter and the
        // Main-profile filter becomes an entry.
        for (VideoCodecMimeType type : IVSCodecHelpers.SUPPORTED_CODEC_TYPES) {
            MediaCodecInfo codecInfo = findCodecForType(mediaCodecList, type, false);
            if (codecInfo != null) {
                List<CodecProfileLevel> codecProfileLevels = IVSCodecHelpers.getSortedCodecProfiles(
                        codecInfo.getCapabilitiesForType(type.mimeType()));
                for (CodecProfileLevel codecProfileLevel : codecProfileLevels) {
                    // Filter h265 profiles not supported by IVS
                    if (type == VideoCodecMimeType.H265
                            && !Arrays.asList(IVSCodecHelpers.SUPPORTED_H265_PROFILES).contains(codecProfileLevel.profile)) {
                        continue;
                    }

                    if (!isHardwareCodecProfileLevelSupported(codecInfo, codecProfileLevel)) {
                        continue;
                    }

                    Map<String, String> codecProps = IVSCodecHelpers
                            .getCodecParamsForProfileLevel(type, codecProfileLevel);
                    saveCodec(resultCodecInfos, savedCodecTypes, type, codecProps);
                }
            }
        }

        // Provide software fallback if all supported types did not have hardware encoder
        VideoCodecMimeType type = VideoCodecMimeType.H264;
        // Software H264 is added only when the hardware pass saved no H264 entry, and its profiles
        // skip both filters used above.
        if (!savedCodecTypes.contains(type)) {
            MediaCodecInfo codecInfo = findCodecForType(mediaCodecList, type, true);
            if (codecInfo != null) {
                List<CodecProfileLevel> codecProfileLevels = IVSCodecHelpers.getSortedCodecProfiles(
                        codecInfo.getCapabilitiesForType(type.mimeType()));
                for (CodecProfileLevel codecProfileLevel : codecProfileLevels) {
                    Map<String, String> codecProps = IVSCodecHelpers.getCodecParamsForProfileLevel(
                            type, codecProfileLevel);
                    saveCodec(resultCodecInfos, savedCodecTypes, type, codecProps);
                }
            }
        }
        type = VideoCodecMimeType.VP8;
        // VP8 gets a single entry with generic properties, added only when no VP8 entry exists
        // yet.
        if (!savedCodecTypes.contains(type)) {
            MediaCodecInfo codecInfo = findCodecForType(mediaCodecList, type, true);
            if (codecInfo != null) {
                Map<String, String> codecProps = MediaCodecUtils.getCodecProperties(type, false);
                saveCodec(resultCodecInfos, savedCodecTypes, type, codecProps);
            }
        }

        return resultCodecInfos.toArray(new VideoCodecInfo[0]);
    }

    /**
     * Returns the pixel multiple that frame sizes should be aligned to. It takes the larger of the
     * codec's width and height alignment, then raises it to the platform's exceptional value for
     * that codec name when that value is larger. For example, width 2 and height 16 give 16, and a
     * platform value of 32 would give 32. When no capabilities are found it falls back to 2.
     * codecType must be a VideoCodecMimeType constant name.
     */
    public int getRequestedResolutionAlignment(String codecType) {
        MediaCodecInfo.VideoCapabilities videoCapabilities = getVideoCapabilities(codecType);
        if (videoCapabilities == null) {
            return 2;
        }
        int videoEncoderAlignment = Math.max(
                videoCapabilities.getWidthAlignment(), videoCapabilities.getHeightAlignment());
        // Present whenever capabilities were found, because getVideoCapabilities stores the name
        // before it searches.
        String codecName = codecNameMap.get(codecType);
        if (codecName != null) {
            int exceptionalVideoEncoderAlignment =
                    platform.getExceptionalVideoEncoderAlignment(codecName);
            videoEncoderAlignment = exceptionalVideoEncoderAlignment > videoEncoderAlignment ? exceptionalVideoEncoderAlignment : videoEncoderAlignment;
        }
        return videoEncoderAlignment;
    }

    /**
     * Builds a one-line text of the chosen encoder's name, bitrate, size and frame rate ranges,
     * and alignment; returns "" when no capabilities are found.
     */
    public String getEncoderInfo(String codecType) {
        MediaCodecInfo.VideoCapabilities videoCapabilities = getVideoCapabilities(codecType);
        if (videoCapabilities == null) {
            return "";
        }
        String codecName = codecNameMap.get(codecType);
        return "Type = " + codecType + ", Name = " + codecName + ", BitrateRange = " + videoCapabilities.getBitrateRange() +
                ", SupportedWidths = " + videoCapabilities.getSupportedWidths() + ", SupportedHeights = " + videoCapabilities.getSupportedHeights() +
                ", SupportedFrameRates = " + videoCapabilities.getSupportedFrameRates() +
                ", Alignment = " + videoCapabilities.getWidthAlignment() + "x" + videoCapabilities.getHeightAlignment();
    }

    /**
     * Resolves the encoder name for codecType once and caches it, even as "" when none exists. It
     * then scans mediaCodecInfos for an encoder with that name whose supported type matches the
     * mime type, ignoring case. A found result is cached, while a miss returns null and is retried
     * on the next call. The name comes from a fresh MediaCodecList but the capabilities come from
     * the constructor's array, so a name absent from that array also yields null.
     */
    private MediaCodecInfo.VideoCapabilities getVideoCapabilities(String codecType) {
        if (videoCapabilitiesMap.containsKey(codecType)) {
            return videoCapabilitiesMap.get(codecType);
        }

        String codecName;
        if (codecNameMap.containsKey(codecType)) {
            codecName = codecNameMap.get(codecType);
        } else {
            codecName = getCodecName(codecType);
            codecNameMap.put(codecType, codecName);
        }

        for (MediaCodecInfo mediaCodecInfo : mediaCodecInfos) {
            if (mediaCodecInfo.isEncoder() && mediaCodecInfo.getName().equals(codecName)) {
                String[] types = mediaCodecInfo.getSupportedTypes();
                final VideoCodecMimeType type = VideoCodecMimeType.valueOf(codecType);
                for (String t : types) {
                    if (t.equalsIgnoreCase(type.mimeType())) {
                        MediaCodecInfo.CodecCapabilities codecCapabilities =
                                mediaCodecInfo.getCapabilitiesForType(t);
                        if (codecCapabilities != null) {
                            MediaCodecInfo.VideoCapabilities videoCapabilities =
                                    codecCapabilities.getVideoCapabilities();
                            videoCapabilitiesMap.put(codecType, videoCapabilities);
                            return videoCapabilities;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns "" instead of null when no encoder, hardware or software, supports the type.
     */
    private String getCodecName(String codecType) {
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        final VideoCodecMimeType type = VideoCodecMimeType.valueOf(codecType);
        MediaCodecInfo codecInfo = findCodecForType(mediaCodecList, type, false /* allowSoftware */);
        if (codecInfo == null) {
            codecInfo = findCodecForType(mediaCodecList, type, true /* allowSoftware */);
            if (codecInfo == null) {
                return "";
            }
        }
        return codecInfo.getName();
    }

    /**
     * Only H264 Main profile is ever rejected, and only for codec names in
     * H264_MAIN_EXCEPTION_MODELS; every other profile passes.
     */
    private boolean isHardwareCodecProfileLevelSupported(MediaCodecInfo codecInfo, CodecProfileLevel pl) {
        if (pl.profile == CodecProfileLevel.AVCProfileMain) {
            String codecName = codecInfo.getName();
            return !H264_MAIN_EXCEPTION_MODELS.contains(codecName);
        }
        return true;
    }

    /**
     * Besides capping VP8 at one entry, skips an entry equal to one already in the list by
     * VideoCodecInfo.equals, so a repeated profile-level is not listed twice; the type is recorded
     * either way.
     */
    private void saveCodec(List<VideoCodecInfo> resultCodecInfos,
                           Set<VideoCodecMimeType> savedCodecs,
                           VideoCodecMimeType type,
                           Map<String, String> codecProps) {
        // Check if VP8 codec was already saved (when hardware was found)
        if (type.equals(VideoCodecMimeType.VP8)
                && savedCodecs.contains(VideoCodecMimeType.VP8)) {
            return;
        }

        VideoCodecInfo codec = new VideoCodecInfo(type.name(), codecProps);
        if (!resultCodecInfos.contains(codec)) {
            resultCodecInfos.add(codec);
        }
        savedCodecs.add(type);
    }

    /**
     * Returns the first encoder in list order that passes isSupportedCodec. Decoders and null
     * slots are skipped, and a failing getCodecInfos yields null, the same as no match.
     */
    private MediaCodecInfo findCodecForType(
            MediaCodecList mediaCodecList, VideoCodecMimeType type, boolean allowSoftware) {
        MediaCodecInfo[] codecInfos;
        try {
            codecInfos = mediaCodecList.getCodecInfos();
        } catch (Exception e) {
            // MediaCodecList.getCodecInfos will throw if the service fails to respond
            Logging.e(TAG, "Cannot retrieve encoder codec info", e);
            return null;
        }
        for (MediaCodecInfo info : codecInfos) {
            if (info == null || !info.isEncoder()) {
                continue;
            }

            if (isSupportedCodec(info, type, allowSoftware)) {

                return info;
            }
        }
        return null;
    }

    /**
     * Same order of checks as the decoder side, using encoder color formats, with hardware status
     * decided by the SDK-dependent test.
     */
    private boolean isSupportedCodec(
            MediaCodecInfo info, VideoCodecMimeType type, boolean allowSoftware) {
        if (!isMediaCodecAllowed(info)) {
            return false;
        }

        // Check if this is supported HW encoder.
        if (!MediaCodecUtils.codecSupportsType(info, type)) {
            return false;
        }

        // Check if codec supports one of the encoder color formats.
        if (MediaCodecUtils.selectColorFormat(MediaCodecUtils.ENCODER_COLOR_FORMATS,
                info.getCapabilitiesForType(type.mimeType()))
                == null) {
            return false;
        }

        return allowSoftware || isHardwareSupportedInCurrentSdk(info, type);
    }

    /**
     * From Android 10 the platform's own hardware flag decides. Before that, support is inferred
     * per type from codec name prefixes, and types without a rule count as software.
     */
    private boolean isHardwareSupportedInCurrentSdk(MediaCodecInfo info, VideoCodecMimeType type) {
        // API 29+, for Android 10+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return info.isHardwareAccelerated();
        }

        switch (type) {
            case VP8:
                return isHardwareSupportedInCurrentSdkVp8(info);
            case H264:
                return isHardwareSupportedInCurrentSdkH264(info);
            case H265:
                return isHardwareSupportedInCurrentSdkH265(info);
            default:
                return false;
        }
    }

    private boolean isHardwareSupportedInCurrentSdkVp8(MediaCodecInfo info) {
        String name = info.getName();
        // Names starting with OMX.qcom. or OMX.Exynos. count as hardware; apart from Intel, any
        // other prefix does not.
        if (name.startsWith("OMX.qcom.") || name.startsWith("OMX.Exynos.")) {
            return true;
        }
        // Intel VP8 encoder is used only when enabled.
        if (name.startsWith("OMX.Intel.")) {
            return enableIntelVp8Encoder;
        }
        return false;
    }

    private boolean isHardwareSupportedInCurrentSdkH264(MediaCodecInfo info) {
        // The device model exclusion wins over the name prefix check.
        if (H264_HW_EXCEPTION_MODELS.contains(Build.MODEL)) {
            return false;
        }

        String name = info.getName();
        return name.startsWith("OMX.qcom.") || name.startsWith("OMX.Exynos.");

    }

    private boolean isHardwareSupportedInCurrentSdkH265(MediaCodecInfo info) {
        // Same rule as H264, with its own model list.
        if (H265_HW_EXCEPTION_MODELS.contains(Build.MODEL)) {
            return false;
        }

        String name = info.getName();
        return name.startsWith("OMX.qcom.") || name.startsWith("OMX.Exynos.");
    }

    private boolean isMediaCodecAllowed(MediaCodecInfo mediaCodecInfo) {
        // A null predicate allows every codec.
        if (codecAllowedPredicate == null) {
            return true;
        }

        return codecAllowedPredicate.test(mediaCodecInfo);
    }

    /**
     * Returns 15000 ms for VP8 codecs named OMX.qcom.* whatever the Android version, and 0 for all
     * others.
     */
    private int getForcedKeyFrameIntervalMs(VideoCodecMimeType type, String codecName) {
        if (type == VideoCodecMimeType.VP8 && codecName.startsWith("OMX.qcom.")) {
            return QCOM_VP8_KEY_FRAME_INTERVAL_ANDROID_N_MS;
        }

        // Other codecs don't need key frame forcing.
        return 0;
    }

    /**
     * Exynos VP8 encoders get DynamicBitrateAdjuster, and every codec not named OMX.Exynos.* gets
     * BaseBitrateAdjuster.
     */
    private BitrateAdjuster createBitrateAdjuster(VideoCodecMimeType type, String codecName) {
        if (codecName.startsWith("OMX.Exynos.")) {
            if (type == VideoCodecMimeType.VP8) {
                return new DynamicBitrateAdjuster();
            }
            // Exynos non-VP8 encoders use framerate-based bitrate control.
            return new FramerateBitrateAdjuster();
        }
        return new BaseBitrateAdjuster();
    }
}
