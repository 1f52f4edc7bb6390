/*
 * Callback that receives an inbox message together with a content-page index and a button index.
 */
package o;

import com.clevertap.android.sdk.inbox.CTInboxMessage;

public interface InboxMessageButtonListener {
    void invokeSuspend(CTInboxMessage inboxMessage, int contentPageIndex, int buttonIndex);
}
