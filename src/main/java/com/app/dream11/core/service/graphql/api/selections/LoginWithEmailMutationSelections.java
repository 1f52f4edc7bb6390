/*
 * Describes the selection set of the login mutation, which takes email and password, built once
 * when the class is initialized. The static block lists the msg, refreshToken and accessToken
 * response fields and stores them. It then nests them under the root "login" field, whose three
 * arguments are tied to operation variables. The singleton's get__root exposes the finished root
 * list.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.LoginResponse;
import com.app.dream11.core.service.graphql.api.type.Mutation;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

public final class LoginWithEmailMutationSelections {
  /**
   * Children of the root field "login", which is named differently from the class.
   */
  private static final List<onSetRepeatMode> __login;

  /**
   * Top-level list holding only the login field entry.
   */
  private static final List<onSetRepeatMode> __root;

  public static final LoginWithEmailMutationSelections INSTANCE = new LoginWithEmailMutationSelections();

  private LoginWithEmailMutationSelections() {
  }

  /**
   * Returns the same list object on each call, set up during class initialization.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }

  static {
    // Response fields: msg, refreshToken, accessToken (non-null strings)
    List<onSetRepeatMode> listOf = getAttributeDouble.InstrumentAction(new onRewind[] {
        new onRewind.getEntries("msg", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("refreshToken", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("accessToken", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType())).Instrument()});
    // Has to be in place before the next statement, which passes __login as the nested selection
    // list.
    __login = listOf;
    // Root field with its arguments bound to the operation variables
    List<onSetRepeatMode> listOf2 = getAttributeDouble.Instrument(new onRewind.getEntries("login", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) LoginResponse.Companion.getType())).Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[] {new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__login_email()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("email")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__login_password()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("password")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__login_utmParams()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("utmParams")).Instrument()})).InstrumentAction(__login).Instrument());
    // email, password and utmParams each take a descriptor from Mutation.Companion and bind to a
    // variable of the same name. The array form getAttributeDouble.InstrumentAction is used
    // because there are three arguments, where single-argument roots use
    // getAttributeDouble.Instrument.
    __root = listOf2;
  }
}
