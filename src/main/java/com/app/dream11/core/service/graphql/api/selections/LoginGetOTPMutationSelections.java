/*
 * Describes, as a static tree built once at class load, what the loginGetOTP mutation sends and
 * reads back. It sends three arguments bound to "appInfo", "mobile" and "site", and reads six
 * response fields. get__root returns the single-entry root list that ties the arguments and the
 * response fields together.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.LoginGetOTPResponse;
import com.app.dream11.core.service.graphql.api.type.Mutation;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class LoginGetOTPMutationSelections {
  public static final LoginGetOTPMutationSelections INSTANCE = new LoginGetOTPMutationSelections();

  /**
   * Six leaf fields of the response, each with its type wrapped by
   * onRemoveQueueItemAt.InstrumentAction. Here successful is given the String type, while the
   * two-factor OTP selections give it Boolean.
   */
  private static final List<onSetRepeatMode> __loginGetOTP = getAttributeDouble.InstrumentAction(
      new onRewind.getEntries("message", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("successful", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
      new onRewind.getEntries("otpAttemptCount", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
      new onRewind.getEntries("retryAfter", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
      new onRewind.getEntries("resendButtonActive", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(),
      new onRewind.getEntries("remainingResendCount", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument()
  );

  /**
   * Declared after __loginGetOTP because its initializer reads that list. The mobile-number
   * argument is bound to "mobile", not "mobileNumber", so the value for it must be supplied under
   * "mobile".
   */
  private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
      new onRewind.getEntries("loginGetOTP", onRemoveQueueItemAt.InstrumentAction(LoginGetOTPResponse.Companion.getType()))
          .Instrument(getAttributeDouble.InstrumentAction(
              new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__loginGetOTP_appInfo())
                  .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("appInfo")).Instrument(),
              new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__loginGetOTP_mobileNumber())
                  .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("mobile")).Instrument(),
              new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__loginGetOTP_site())
                  .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("site")).Instrument()))
          .InstrumentAction(__loginGetOTP).Instrument());

  private LoginGetOTPMutationSelections() {
  }

  /**
   * Returns the same shared list on every call, built once during class initialization.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
