/*
 * Walks every message of every section in a chat list on the IO scheduler and marks each dynamic
 * contest card as stale unless its match status counts as finished.
 */
package com.app.dream11.chat.helpers

import androidx.databinding.ObservableList
import com.app.dream11.chat.models.ChatMessageSectionKey
import com.app.dream11.chat.viewmodels.ChatMessageVM
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import o.MessageSection
import o.SchedulerProvider
import o.isMatchFinished

class DynamicContestCardHelper
{
    // The returned Disposable is the only handle on this background pass; disposing it stops the
    // marking of any remaining cards.
    fun updateCurrentContestJoinedCardData(listOfMessages: ObservableList<MessageSection<ChatMessageSectionKey, ChatMessageVM>>): Disposable {
        return Observable.fromIterable(listOfMessages)
            .map { it.messages }
            .flatMapIterable { it }
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.io())
            .subscribe {
                val cardData = it.chatDynamicContestCard

                // Mark data as stale only if MATCH IS NOT FINISHED
                if (cardData != null && !isMatchFinished(cardData.matchStatus)) {
                    cardData.markDataAsStale()
                }
            }
    }
}
