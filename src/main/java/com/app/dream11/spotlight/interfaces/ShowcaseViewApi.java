/*
 * Declares the public controls of a showcase view: show, hide (told whether the user caused it),
 * title, text, style and button position, and whether touches are blocked or hide it.
 */
package com.app.dream11.spotlight.interfaces;

import android.widget.RelativeLayout;

public interface ShowcaseViewApi {
  void hide(boolean fromUser);

  boolean isShowing();

  void setBlocksTouches(boolean blockTouch);

  void setButtonPosition(RelativeLayout.LayoutParams layoutParams);

  void setContentText(CharSequence text, boolean dynamicUpdate);

  void setContentTitle(CharSequence title, boolean dynamicUpdate);

  void setHideOnTouchOutside(boolean hideOnTouch);

  void setStyle(int resId);

  void show();
}
