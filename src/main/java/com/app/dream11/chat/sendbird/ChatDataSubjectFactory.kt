/*
 * Supplies a fresh PublishSubject of ChatData on every invoke, so each call gets its own subject.
 */
package com.app.dream11.chat.sendbird

import com.app.dream11.chat.helpers.ChatData

import io.reactivex.subjects.PublishSubject

internal object ChatDataSubjectFactory : () -> PublishSubject<ChatData> {
  override fun invoke(): PublishSubject<ChatData> {
    return PublishSubject.create()
  }
}
