/*
 * Supplies a WebRTC AudioProcessingFactory; WebRtcConfig keeps one in a public field.
 */
package o;

import org.webrtc.AudioProcessingFactory;

public interface AudioProcessingFactoryProvider {
  AudioProcessingFactory getAudioProcessingFactory();
}
