/*
 * Passes each captured WebRTC video frame through an ordered list of FrameSource steps, each
 * replacing the frame, then hands the last frame to the sink given by setSink. The capture start
 * and stop callbacks do nothing.
 */
package o;

import java.util.List;

import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoFrame;
import org.webrtc.VideoProcessor;
import org.webrtc.VideoSink;

public class FrameProcessorChain implements VideoProcessor {
  private VideoSink videoSink;
  private final List<FrameSource> sources;
  private final SurfaceTextureHelper helper;

  public FrameProcessorChain(List<FrameSource> sources, SurfaceTextureHelper helper) {
    this.helper = helper;
    this.sources = sources;
  }

  @Override
  public void setSink(VideoSink videoSink) {
    this.videoSink = videoSink;
  }

  @Override
  public void onCapturerStarted(boolean success) {

  }

  @Override
  public void onCapturerStopped() {

  }

  @Override
  public void onFrameCaptured(VideoFrame frame) {
    // The extra retain is balanced by the first release in the loop, or by the final release when
    // the list is empty, so the caller's own reference keeps its count; setSink must already have
    // run because videoSink is used unchecked.
    frame.retain();
    for (FrameSource source : sources) {
      VideoFrame newFrame = source.getFrame(frame);
      frame.release();
      frame = newFrame;
    }
    videoSink.onFrame(frame);
    frame.release();
  }
}
