// Stand-in for React Native (com.facebook.react.bridge.queue), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.bridge.queue;

/** The React instance's queues: here only the native modules' one. */
public class ReactQueueConfiguration {
  private final MessageQueueThreadImpl nativeModulesQueueThread = new MessageQueueThreadImpl();

  public MessageQueueThreadImpl getNativeModulesQueueThread() {
    return nativeModulesQueueThread;
  }
}
