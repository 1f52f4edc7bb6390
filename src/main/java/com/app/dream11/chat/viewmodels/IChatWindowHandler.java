package com.app.dream11.chat.viewmodels;

import o.createToggleButton;

/**
 * Callbacks from the chat window for retry, scrolling and the reaction overlay.
 */
public interface IChatWindowHandler {
   void onRetryClick();

   void onScrollBottomButtonClick();

   void onReactionSelected(createToggleButton reaction);

   void onReactionOverlayDismissed(boolean dismissed);
}
