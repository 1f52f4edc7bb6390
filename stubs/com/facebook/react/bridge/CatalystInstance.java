// Stand-in for React Native (com.facebook.react.bridge), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.bridge;

import com.facebook.react.bridge.queue.ReactQueueConfiguration;

/** The React instance behind a context: its queues. */
public class CatalystInstance {
  private final ReactQueueConfiguration reactQueueConfiguration = new ReactQueueConfiguration();

  public ReactQueueConfiguration getReactQueueConfiguration() {
    return reactQueueConfiguration;
  }
}
