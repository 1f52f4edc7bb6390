/*
 * Holds the fixed selection set of the loginWithAuthCode query, built once in the static
 * initializer. Two string child fields are listed first and then nested under the single root
 * field, which takes one argument. get__root on the singleton returns that root list.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.LoginWithAuthCode;
import com.app.dream11.core.service.graphql.api.type.Query;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

public final class LoginWithAuthCodeQuerySelections {
  /**
   * Child selections of loginWithAuthCode, used only when __root is built.
   */
  private static final List<onSetRepeatMode> __loginWithAuthCode;

  private static final List<onSetRepeatMode> __root;

  public static final LoginWithAuthCodeQuerySelections INSTANCE = new LoginWithAuthCodeQuerySelections();

  private LoginWithAuthCodeQuerySelections() {
  }

  /**
   * Returns the list assigned at class initialization, and the same object on every call.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }

  static {
    // Response fields: accessToken, refreshToken (non-null strings)
    List<onSetRepeatMode> listOf = getAttributeDouble.InstrumentAction(new onRewind[] {
        new onRewind.getEntries("accessToken", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType())).Instrument(),
        new onRewind.getEntries("refreshToken", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType())).Instrument()});
    // Assigned ahead of the root builder because the next statement reads it as the nested
    // selection list.
    __loginWithAuthCode = listOf;
    // Root field with its argument bound to the operation variable
    List<onSetRepeatMode> listOf2 = getAttributeDouble.Instrument(new onRewind.getEntries("loginWithAuthCode", (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) LoginWithAuthCode.Companion.getType())).Instrument(getAttributeDouble.Instrument(new onRemoveQueueItem.InstrumentAction(Query.Companion.get__loginWithAuthCode_refreshToken()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("refreshToken")).Instrument())).InstrumentAction(__loginWithAuthCode).Instrument());
    // The lone argument uses the single-element getAttributeDouble.Instrument form, takes its
    // descriptor from Query.Companion and is bound to the variable "refreshToken". Unlike the OTP
    // and logout roots, the LoginWithAuthCode type here is wrapped by
    // onRemoveQueueItemAt.InstrumentAction, as the child fields are.
    __root = listOf2;
  }
}
