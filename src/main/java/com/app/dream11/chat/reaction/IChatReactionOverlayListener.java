/*
 * Callbacks from the reaction overlay: a chosen reaction and its dismissal.
 */
package com.app.dream11.chat.reaction;

import o.Reaction;

public interface IChatReactionOverlayListener {
  void userReacted(Reaction reaction);

  void onOverlayDismissed(boolean dismissed);
}
