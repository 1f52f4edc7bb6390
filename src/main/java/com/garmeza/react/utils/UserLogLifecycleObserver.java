/*
 * A lifecycle observer that writes one line per lifecycle event to a UserLogSink, in the form
 * className plus "::" plus the event name. Add it to a Lifecycle with addObserver, and androidx
 * calls each annotated method as that event happens. A null sink makes every method do nothing.
 */
package com.garmeza.react.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import o.UserLogSink;

public final class UserLogLifecycleObserver implements LifecycleObserver {
   /**
    * Used as the prefix of each line. For example, "Home" produces "Home::onResume".
    */
   private final String className;
   /**
    * May be null. Each handler checks it, so no handler needs the sink to be present.
    */
   private final UserLogSink logSink;

   public UserLogLifecycleObserver(String className, UserLogSink logSink) {
      super();
      this.className = className;
      this.logSink = logSink;
   }

   /**
    * Each handler is bound to one event by its annotation. The method name is not what links it to
    * that event.
    */
   @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
   public final void onCreate() {
      UserLogSink logger = this.logSink;
      if(logger != null) {
         logger.log(this.className + "::onCreate");
      }

   }

   @OnLifecycleEvent(Lifecycle.Event.ON_START)
   public final void onStart() {
      UserLogSink logger = this.logSink;
      if(logger != null) {
         logger.log(this.className + "::onStart");
      }

   }

   @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
   public final void onResume() {
      UserLogSink logger = this.logSink;
      if(logger != null) {
         logger.log(this.className + "::onResume");
      }

   }

   @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
   public final void onPause() {
      UserLogSink logger = this.logSink;
      if(logger != null) {
         logger.log(this.className + "::onPause");
      }

   }

   @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
   public final void onStop() {
      UserLogSink logger = this.logSink;
      if(logger != null) {
         logger.log(this.className + "::onStop");
      }

   }

   /**
    * Logs the last event of the lifecycle. This class does not remove itself from the lifecycle.
    */
   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public final void onDestroy() {
      UserLogSink logger = this.logSink;
      if(logger != null) {
         logger.log(this.className + "::onDestroy");
      }

   }
}
