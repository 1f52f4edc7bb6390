/*
 * Builds the request tree for the loginTwoFactorSendOTP mutation. It sends two arguments bound to
 * "mobileNumber" and "userIdentifier", and reads a response holding only the nested otpResponse
 * object with seven fields. The three static lists are built in declaration order, each from the
 * one above it, and get__root returns the outermost one.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.LoginTwoFactorSendOTPResponseData;
import com.app.dream11.core.service.graphql.api.type.Mutation;
import com.app.dream11.core.service.graphql.api.type.OtpResponse1;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class LoginTwoFactorSendOTPMutationSelections {
  public static final LoginTwoFactorSendOTPMutationSelections INSTANCE = new LoginTwoFactorSendOTPMutationSelections();

  /**
   * Same seven fields, order and type wrapping as the otpResponse list in
   * LoginTwoFactorCredentialsCheckMutationSelections, kept here as a separate copy.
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
   * Built with getAttributeDouble.Instrument, as the single-entry root lists are, rather than the
   * InstrumentAction used for multi-entry lists. otpResponse is the only field read from this
   * response.
   */
  private static final List<onSetRepeatMode> __loginTwoFactorSendOTP = getAttributeDouble.Instrument(
      new onRewind.getEntries("otpResponse", OtpResponse1.Companion.getType()).InstrumentAction(__otpResponse).Instrument());

  /**
   * Arguments are attached first with Instrument, then the child list with InstrumentAction, and
   * the final Instrument call completes the entry. Both argument names match their strings
   * exactly.
   */
  private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
      new onRewind.getEntries("loginTwoFactorSendOTP", onRemoveQueueItemAt.InstrumentAction(LoginTwoFactorSendOTPResponseData.Companion.getType()))
          .Instrument(getAttributeDouble.InstrumentAction(
              new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__loginTwoFactorSendOTP_mobileNumber())
                  .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("mobileNumber")).Instrument(),
              new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__loginTwoFactorSendOTP_userIdentifier())
                  .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("userIdentifier")).Instrument()))
          .InstrumentAction(__loginTwoFactorSendOTP).Instrument());

  private LoginTwoFactorSendOTPMutationSelections() {
  }

  /**
   * Returns the shared list built at class load.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
