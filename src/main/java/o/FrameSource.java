package o;

import org.webrtc.VideoFrame;

/**
 * Supplies the frame that replaces the current one in FrameProcessorChain.
 */
public interface FrameSource {
  VideoFrame getFrame();
}
