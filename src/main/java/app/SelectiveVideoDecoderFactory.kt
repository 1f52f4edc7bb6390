/*
 * Chooses a WebRTC video decoder for each codec. Names listed in softwareCodecs get the software
 * factory, and every other codec goes to the hardware factory, which is built from the shared EGL
 * context and the Intel VP8 flag.
 */
package app

import org.webrtc.EglBase
import org.webrtc.SoftwareVideoDecoderFactory
import org.webrtc.VideoCodecInfo
import org.webrtc.VideoDecoder
import org.webrtc.VideoDecoderFactory

class SelectiveVideoDecoderFactory(sharedContext: EglBase.Context?, private var enableIntelVp8Encoder: Boolean, private var softwareCodecs: List<String>) : VideoDecoderFactory {
    private val softwareVideoDecoderFactory = SoftwareVideoDecoderFactory()
    private val hardwareVideoDecoderFactory = HardwareDecoderFactory(sharedContext, enableIntelVp8Encoder)

    override fun createDecoder(codecType: VideoCodecInfo): VideoDecoder? {
        // Matches the codec name exactly; an empty list sends all codecs to hardware.
        if (softwareCodecs.isNotEmpty() && softwareCodecs.contains(codecType.name)) {
            return softwareVideoDecoderFactory.createDecoder(codecType)
        }
        if (enableIntelVp8Encoder) return hardwareVideoDecoderFactory.createDecoder(codecType)
        return hardwareVideoDecoderFactory.createDecoder(codecType)
    }

    override fun getSupportedCodecs(): Array<VideoCodecInfo> {
        // Supported codecs come from the hardware factory alone.
        return hardwareVideoDecoderFactory.supportedCodecs
    }
}
