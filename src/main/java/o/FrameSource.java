package o;

import org.webrtc.VideoFrame;

/**
 * Makes, from the current frame, the frame that replaces it in FrameProcessorChain.
 */
public interface FrameSource {
  VideoFrame getFrame(VideoFrame frame);
}
