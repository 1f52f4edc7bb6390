/*
 * Picks Android MediaCodec decoders for WebRTC video and reports which codec formats the device
 * can decode. Both public methods build a fresh REGULAR_CODECS list and search it through
 * findCodecForType. That search walks the decoders in list order and returns the first one that
 * passes isSupportedCodec, trying hardware before software. getSupportedCodecs emits one
 * VideoCodecInfo per profile-level for hardware-backed types. It then adds software H264 and VP8
 * entries only for types still missing, through saveCodec, which shares the result list and the
 * set of saved types. The optional predicate can veto any codec before the other checks run.
 */
package com.amazonaws.ivs.webrtc;

import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class IVSVideoDecoderFactory implements VideoDecoderFactory {

    private static final String TAG = "MediaCodecVideoDecoderFactory";
    /**
     * Handed unchanged to each IVSVideoDecoder that createDecoder builds.
     */
    private final EglBase.Context sharedContext;
    // Predicate that prevents forbidden Mediacodecs to be created
    private final Predicate<MediaCodecInfo> codecAllowedPredicate;

    public IVSVideoDecoderFactory(EglBase.Context sharedContext,
                                  Predicate<MediaCodecInfo> codecAllowedPredicate) {
        this.sharedContext = sharedContext;
        this.codecAllowedPredicate = codecAllowedPredicate;
    }

    @Override
    public VideoDecoder createDecoder(VideoCodecInfo info) {
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);

        // The name in info must be a VideoCodecMimeType constant name, otherwise valueOf throws
        // IllegalArgumentException.
        final VideoCodecMimeType type = VideoCodecMimeType.valueOf(info.getName());
        // Software decoders are searched only when no hardware decoder passes, and null is
        // returned when neither kind supports the type.
        MediaCodecInfo codecInfo = findCodecForType(mediaCodecList, type, false /* allowSoftware */);
        if (codecInfo == null) {
            codecInfo = findCodecForType(mediaCodecList, type, true /* allowSoftware */);
            if (codecInfo == null) {
                return null;
            }
        }

        // isSupportedCodec already required a DECODER_COLOR_FORMATS match for this codec and type,
        // so the same lookup here is expected to find one.
        CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(type.mimeType());
        return new IVSVideoDecoder(new MediaCodecWrapperFactoryImpl(),
                codecInfo.getName(),
                type,
                MediaCodecUtils.selectColorFormat(MediaCodecUtils.DECODER_COLOR_FORMATS, capabilities),
                sharedContext);
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        List<VideoCodecInfo> resultCodecInfos = new ArrayList<>();
        Set<VideoCodecMimeType> savedCodecTypes = new HashSet<>();
        // Only hardware decoders count in this pass, and each profile-level they report becomes
        // its own entry, so one type can appear several times.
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

                    Map<String, String> codecProps = IVSCodecHelpers.getCodecParamsForProfileLevel(type, codecProfileLevel);
                    saveCodec(resultCodecInfos, savedCodecTypes, type, codecProps);
                }
            }
        }

        // Provide software fallback if all supported types did not have hardware decoder
        VideoCodecMimeType type = VideoCodecMimeType.H264;
        // Software H264 is added only when the hardware pass saved no H264 entry, and its profiles
        // are not filtered the way H265 profiles are above.
        if (!savedCodecTypes.contains(type)) {
            MediaCodecInfo codecInfo = findCodecForType(mediaCodecList, type, true);
            if (codecInfo != null) {
                List<CodecProfileLevel> codecProfileLevels = IVSCodecHelpers.getSortedCodecProfiles(
                        codecInfo.getCapabilitiesForType(type.mimeType()));
                for (CodecProfileLevel codecProfileLevel : codecProfileLevels) {
                    Map<String, String> codecProps = IVSCodecHelpers.getCodecParamsForProfileLevel(type, codecProfileLevel);
                    saveCodec(resultCodecInfos, savedCodecTypes, type, codecProps);
                }
            }
        }

        type = VideoCodecMimeType.VP8;
        // VP8 gets a single entry with generic properties instead of one per profile, and it is
        // added here only when no VP8 entry exists yet.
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
     * Appends an entry and records its type in the shared set that the fallback checks read. VP8
     * is capped at one entry, while H264 and H265 may add one entry per profile-level.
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

        resultCodecInfos.add(new VideoCodecInfo(type.name(), codecProps));
        savedCodecs.add(type);
    }

    /**
     * Returns the first decoder in list order that passes isSupportedCodec, so the list order
     * decides among several matches. Encoders and null slots are skipped. A failing getCodecInfos
     * yields null, which callers treat the same as no codec found.
     */
    private MediaCodecInfo findCodecForType(
            MediaCodecList mediaCodecList, VideoCodecMimeType type, boolean allowSoftware) {
        MediaCodecInfo[] codecInfos;
        try {
            codecInfos = mediaCodecList.getCodecInfos();
        } catch (Exception e) {
            // MediaCodecList.getCodecInfos will throw if the service fails to respond
            Logging.e(TAG, "Cannot retrieve decoder codec info", e);
            return null;
        }
        for (MediaCodecInfo info : codecInfos) {
            if (info == null || info.isEncoder()) {
                continue;
            }

            if (isSupportedCodec(info, type, allowSoftware)) {
                return info;
            }
        }

        return null;
    }

    private boolean isMediaCodecAllowed(MediaCodecInfo mediaCodecInfo) {
        // A null predicate allows every codec.
        if (codecAllowedPredicate == null) {
            return true;
        }

        return codecAllowedPredicate.test(mediaCodecInfo);
    }

    /**
     * Checks run in order: the predicate, the mime type, a usable decoder color format, then
     * hardware acceleration. Hardware acceleration is required only when allowSoftware is false.
     */
    private boolean isSupportedCodec(
            MediaCodecInfo info, VideoCodecMimeType type, boolean allowSoftware) {
        if (!isMediaCodecAllowed(info)) {
            return false;
        }

        // Check if this is supported decoder.
        if (!MediaCodecUtils.codecSupportsType(info, type)) {
            return false;
        }

        // Check if codec supports one of the decoder color formats.
        if (MediaCodecUtils.selectColorFormat(
                MediaCodecUtils.DECODER_COLOR_FORMATS, info.getCapabilitiesForType(type.mimeType()))
                == null) {
            return false;
        }

        return allowSoftware || MediaCodecUtils.isHardwareAccelerated(info);
    }
}
