/*
 * Builds, once at class initialization, the fixed selection set of the loginVerifyOTP mutation.
 * The static block first builds the three string fields read from the response and stores them. It
 * then nests them as the children of the single root field, whose five arguments are each tied to
 * a named operation variable. Callers reach the result through the singleton's get__root, and the
 * lists are not reassigned after the static block.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.LoginVerifyOTPResponse;
import com.app.dream11.core.service.graphql.api.type.Mutation;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

public final class LoginVerifyOTPMutationSelections {
  /**
   * Child selections of the loginVerifyOTP field, read only while building __root.
   */
  private static final List<onSetRepeatMode> __loginVerifyOTP;

  /**
   * Top-level selection list with one entry, the loginVerifyOTP field carrying its arguments and
   * children.
   */
  private static final List<onSetRepeatMode> __root;

  /**
   * INSTANCE is created before the static block runs, so __root is still null during construction,
   * and the empty constructor never reads it.
   */
  public static final LoginVerifyOTPMutationSelections INSTANCE = new LoginVerifyOTPMutationSelections();

  private LoginVerifyOTPMutationSelections() {
  }

  /**
   * Returns the same list object on every call, the one assigned during class initialization;
   * nothing here rebuilds or copies it.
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
    // Must be assigned before the root builder below, which reads __loginVerifyOTP as the nested
    // selection list.
    __loginVerifyOTP = listOf;
    // Root field with its arguments bound to the operation variables
    List<onSetRepeatMode> listOf2 = getAttributeDouble.Instrument(new onRewind.getEntries("loginVerifyOTP", (onSkipToPrevious) LoginVerifyOTPResponse.Companion.getType()).Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[] {new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__loginVerifyOTP_appInfo()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("appInfo")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__loginVerifyOTP_mobileNumber()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("mobile")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__loginVerifyOTP_otp()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("otp")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__loginVerifyOTP_site()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("site")).Instrument(), new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__loginVerifyOTP_utmParams()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("utmParams")).Instrument()})).InstrumentAction(__loginVerifyOTP).Instrument());
    // Each argument descriptor comes from Mutation.Companion and is paired with a variable name
    // that need not match it: mobileNumber is bound to "mobile", while appInfo, otp, site and
    // utmParams keep their own names. LoginVerifyOTPResponse is passed without the
    // onRemoveQueueItemAt.InstrumentAction wrapper that the child fields use.
    __root = listOf2;
  }
}
