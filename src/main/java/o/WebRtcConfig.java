/*
 * Holds process-wide WebRTC settings in public mutable fields on one shared instance, whose
 * enabled flag gates ScreenCaptureService's static methods. getInstance creates the instance on
 * first call, so every field stays null or false until set.
 */
package o;

import org.webrtc.Loggable;
import org.webrtc.Logging;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;
import org.webrtc.audio.AudioDeviceModule;

public class WebRtcConfig {

  public boolean enabled;
  public Logging.Severity logSeverity;
  public Loggable loggable;
  public AudioDeviceModule audioDeviceModule;
  public AudioProcessingFactoryProvider audioProcessingFactoryProvider;
  public VideoEncoderFactory encoderFactory;
  public VideoDecoderFactory decoderFactory;
  public String label;

  private static WebRtcConfig instance;

  public static WebRtcConfig getInstance() {
    if (instance == null) {
      instance = new WebRtcConfig();
    }
    return instance;
  }
}
