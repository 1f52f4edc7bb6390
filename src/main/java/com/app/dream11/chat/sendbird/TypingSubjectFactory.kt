/*
 * Supplies a new PublishSubject of typing flags on every invoke.
 */
package com.app.dream11.chat.sendbird

import io.reactivex.subjects.PublishSubject

internal object TypingSubjectFactory : () -> PublishSubject<Boolean> {
  override fun invoke(): PublishSubject<Boolean> {
    return PublishSubject.create()
  }
}
