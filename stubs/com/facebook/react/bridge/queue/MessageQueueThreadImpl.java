// Stand-in for React Native (com.facebook.react.bridge.queue), which no registry serves: the host of the app's JavaScript.
// No JavaScript runs here, so no thread is started: the stand-in calls the native modules on the caller's thread.
package com.facebook.react.bridge.queue;

/** A queue thread of the React instance (the native modules'). */
public class MessageQueueThreadImpl {}
