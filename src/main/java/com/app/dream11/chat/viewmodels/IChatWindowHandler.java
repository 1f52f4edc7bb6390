/*
 * Callbacks for retry, scroll-to-bottom, reaction choice and reaction-overlay dismissal events.
 */
package com.app.dream11.chat.viewmodels;

import o.Reaction;

public interface IChatWindowHandler {
   void onRetryClick();

   void onScrollBottomButtonClick();

   void onReactionSelected(Reaction reaction);

   void onReactionOverlayDismissed(boolean dismissed);
}
