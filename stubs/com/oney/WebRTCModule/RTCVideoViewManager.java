// Stand-in for react-native-webrtc's video view manager (com.oney.WebRTCModule); no video is drawn, which no registry serves: its view is a plain container
// that holds the React children it is given.
package com.oney.WebRTCModule;

import android.widget.FrameLayout;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

public class RTCVideoViewManager extends ViewGroupManager<FrameLayout> {
  @Override
  public String getName() {
    return "RTCVideoView";
  }

  @Override
  protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
    return new FrameLayout(reactContext);
  }
}
