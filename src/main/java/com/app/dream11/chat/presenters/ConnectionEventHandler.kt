/*
 * Reacts to chat connection events by updating the page's connected flag and, after a
 * reconnection, catching up on messages. When the last page is in memory, it fetches messages
 * newer than the last one shown, marks them read, converts them into message view models and
 * appends them at the bottom. The subscription is added to the presenter's composite disposable.
 * Every reconnection then asks the presenter to check for message changes.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.ConnectionEvent
import com.app.dream11.chat.models.ListDirection
import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.chat.viewmodels.IMessageHandler

class ConnectionEventHandler(
    private val pageVM: BaseChatWindowVM,
    private val presenter: BaseChatWindowPresenter<*>
) : (ConnectionEvent) -> Unit {
    override fun invoke(event: ConnectionEvent) {
        // Only the two success events count as connected; any other event sets the flag to false.
        pageVM.isConnectedWithSendbird.set(event == ConnectionEvent.CONNECTION_SUCCESS || event == ConnectionEvent.RECONNECTION_SUCCESS)
        if (event == ConnectionEvent.RECONNECTION_SUCCESS) {
            // Without the last page in memory nothing is fetched here, and only the change check
            // below runs.
            if (presenter.isLastPageInMemory()) {
                // Fetch the messages missed while disconnected, starting after the last one shown
                pageVM.getLastMessage()?.let { it ->
                    presenter.chatChannel?.fetchNextMessages(it.iMessage.messageTimestamp, false)
                        ?.subscribe({ messages ->
                            presenter.markMessagesAsRead()
                            val chatWindowMessagingHelper = presenter.chatWindowMessagingHelper
                            val resourceProvider = presenter.getResourceProvider()
                            // A missing user gives an empty id, which is passed to the conversion
                            // as it is.
                            val userId = presenter.getUser()?.userId ?: ""
                            val chatMessageVMList = chatWindowMessagingHelper.convertToMessageVM(
                                messages,
                                presenter as IMessageHandler, resourceProvider, userId
                            )
                            presenter.addListOfMessages(
                                chatMessageVMList,
                                ListDirection.BOTTOM,
                                presenter.getChatWindowVM(),
                                false
                            )
                        }, { _ ->
                            // Missed messages stay unfetched when the request fails
                        })?.let { presenter.compositeDisposable.add(it) }
                }
            }
            // Runs on every reconnection, whether or not the fetch above was started.
            presenter.checkForMessageChanges()
        }
    }
}
