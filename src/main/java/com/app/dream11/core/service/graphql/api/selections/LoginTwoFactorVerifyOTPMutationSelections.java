/*
 * Declares what the loginTwoFactorVerifyOTP mutation sends and reads. It sends two arguments bound
 * to "otp" and "userId", and reads three string fields in reply: accessToken, refreshToken and
 * message. The response list is built first and then nested under the root entry that get__root
 * returns.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.LoginTwoFactorVerifyOTPResponseData;
import com.app.dream11.core.service.graphql.api.type.Mutation;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class LoginTwoFactorVerifyOTPMutationSelections {
  public static final LoginTwoFactorVerifyOTPMutationSelections INSTANCE = new LoginTwoFactorVerifyOTPMutationSelections();

  /**
   * All three fields take GraphQLString unwrapped, unlike the outer field, which wraps its type
   * with onRemoveQueueItemAt.InstrumentAction.
   */
  private static final List<onSetRepeatMode> __loginTwoFactorVerifyOTP = getAttributeDouble.InstrumentAction(
      new onRewind.getEntries("accessToken", GraphQLString.Companion.getType()).Instrument(),
      new onRewind.getEntries("refreshToken", GraphQLString.Companion.getType()).Instrument(),
      new onRewind.getEntries("message", GraphQLString.Companion.getType()).Instrument()
  );

  /**
   * The userIdentifier argument is bound to "userId", so its value must be supplied under that
   * string, not under "userIdentifier".
   */
  private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
      new onRewind.getEntries("loginTwoFactorVerifyOTP", onRemoveQueueItemAt.InstrumentAction(LoginTwoFactorVerifyOTPResponseData.Companion.getType()))
          .Instrument(getAttributeDouble.InstrumentAction(
              new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__loginTwoFactorVerifyOTP_otp())
                  .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("otp")).Instrument(),
              new onRemoveQueueItem.InstrumentAction(Mutation.Companion.get__loginTwoFactorVerifyOTP_userIdentifier())
                  .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("userId")).Instrument()))
          .InstrumentAction(__loginTwoFactorVerifyOTP).Instrument());

  private LoginTwoFactorVerifyOTPMutationSelections() {
  }

  /**
   * Returns the same shared static list on each call.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
