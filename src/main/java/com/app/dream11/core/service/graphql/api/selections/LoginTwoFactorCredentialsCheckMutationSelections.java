/*
 * Defines the request tree for the loginTwoFactorCheckCredentials mutation. It sends four
 * arguments bound to "email", "password", "sendOTP" and "skipPasswordValidation", and reads a
 * response of four fields, one of which nests an OTP sub-selection. The lists are built bottom-up
 * in declaration order: __otpResponse, then __loginTwoFactorCheckCredentials, then __root, because
 * each initializer reads the one above it. get__root exposes the finished root list, which all
 * callers share.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.LoginTwoFactorCheckCredentialsData;
import com.app.dream11.core.service.graphql.api.type.Mutation;
import com.app.dream11.core.service.graphql.api.type.OtpResponse1;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class LoginTwoFactorCredentialsCheckMutationSelections {
  public static final LoginTwoFactorCredentialsCheckMutationSelections INSTANCE = new LoginTwoFactorCredentialsCheckMutationSelections();

  /**
   * Seven OTP fields. message and successful pass their types unwrapped, while the other five wrap
   * theirs with onRemoveQueueItemAt.InstrumentAction. LoginTwoFactorSendOTPMutationSelections
   * builds the same list separately, so changing one leaves the other as it is.
   */
  private static final List<onSetRepeatMode> __otpResponse = getAttributeDouble.InstrumentAction(
      new onRewind.getEntries("userIdentifier", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("remainingResendCount", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
      new onRewind.getEntries("retryAfter", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
      new onRewind.getEntries("message", GraphQLString.Companion.getType()).Instrument(),
      new onRewind.getEntries("successful", GraphQLBoolean.Companion.getType()).Instrument(),
      new onRewind.getEntries("otpAttemptCount", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
      new onRewind.getEntries("resendButtonActive", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument()
  );

  /**
   * All four entries take their types unwrapped. Only otpResponse has children, attached through
   * InstrumentAction with __otpResponse.
   */
  private static final List<onSetRepeatMode> __loginTwoFactorCheckCredentials = getAttributeDouble.InstrumentAction(
      new onRewind.getEntries("isMobileVerified", GraphQLBoolean.Companion.getType()).Instrument(),
      new onRewind.getEntries("maskedMobileNumber", GraphQLString.Companion.getType()).Instrument(),
      new onRewind.getEntries("userIdentifier", GraphQLString.Companion.getType()).Instrument(),
      new onRewind.getEntries("otpResponse", OtpResponse1.Companion.getType()).InstrumentAction(__otpResponse).Instrument()
  );

  /**
   * The outer field wraps its type with onRemoveQueueItemAt.InstrumentAction, unlike the inner
   * fields. The four arguments follow the order of the Mutation argument getters, and each is
   * bound to a string equal to its getter's suffix.
   */
  private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
      new onRewind.getEntries("loginTwoFactorCheckCredentials", onRemoveQueueItemAt.InstrumentAction(LoginTwoFactorCheckCredentialsData.Companion.getType()))
          .Instrument(getAttributeDouble.InstrumentAction(
              new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__loginTwoFactorCheckCredentials_email())
                  .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("email")).Instrument(),
              new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__loginTwoFactorCheckCredentials_password())
                  .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("password")).Instrument(),
              new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__loginTwoFactorCheckCredentials_sendOTP())
                  .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("sendOTP")).Instrument(),
              new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__loginTwoFactorCheckCredentials_skipPasswordValidation())
                  .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("skipPasswordValidation")).Instrument()))
          .InstrumentAction(__loginTwoFactorCheckCredentials).Instrument());

  private LoginTwoFactorCredentialsCheckMutationSelections() {
  }

  /**
   * Returns the shared static list itself on every call.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
