/*
 * Receives double-tap, long-press and single-click events for a message view.
 */
package com.app.dream11.chat.viewmodels;

import android.view.MotionEvent;

import o.KotlinChecks;

public interface IMessageViewTouchListener {
   void onMessageDoubleTapped(MotionEvent event);

   void onMessageLongPressed(MotionEvent event);

   /**
    * The default body only checks the event for null, so implementers may leave single clicks
    * unhandled.
    */
   default void onMessageSingleClicked(MotionEvent event) {
      KotlinChecks.checkNotNullParameter(event, "event");
   }
}
