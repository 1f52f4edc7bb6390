/*
 * Holds one reaction for a bindable list row: the reaction sits in an observable field, a flag
 * marks whether it is the user's own, and the listener is exposed as-is for the layout to call.
 */
package com.app.dream11.chat.reaction;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import o.Reaction;

public final class ChatReactionItemVM extends BaseObservable {
  private final IReactionListener handler;
  private final ObservableBoolean isSelfReaction;
  private final ObservableField<Reaction> reaction;

  public ChatReactionItemVM(Reaction reaction, IReactionListener iReactionListener) {
    this.handler = iReactionListener;
    // Starts false, and nothing in this class changes it, so callers set it through the returned
    // ObservableBoolean.
    this.isSelfReaction = new ObservableBoolean(false);
    this.reaction = new ObservableField<>(reaction);
  }

  public final IReactionListener getHandler() {
    return this.handler;
  }

  public final ObservableBoolean isSelfReaction() {
    return this.isSelfReaction;
  }

  public final ObservableField<Reaction> getReaction() {
    return this.reaction;
  }
}
