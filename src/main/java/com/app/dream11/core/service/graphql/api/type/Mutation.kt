/*
 * Holds, in a companion object, one prebuilt value for each argument of each mutation field, plus
 * the GraphQLType named "Mutation". Every argument value is made the same way:
 * FieldArgument.InstrumentAction receives only the argument's name string, and valueOf() is called
 * on the result. The field an argument belongs to appears only in the constant's identifier,
 * written __field_argument, so the string alone does not tell two fields' arguments apart. The
 * values are built in declaration order when the companion is first accessed, and none of them
 * reads another.
 */
package com.app.dream11.core.service.graphql.api.type

import o.FieldArgument
import o.GraphQLType

/**
 * The class has no constructor parameters or instance members, so callers use only the companion
 * constants, such as Mutation.__login_email or Mutation.type.
 */
public class Mutation {

    public companion object {
        /**
         * loginGetOTP takes mobileNumber, site and appInfo. These names recur under other fields,
         * and each occurrence is its own separately built constant rather than a shared one.
         */
        public val __loginGetOTP_mobileNumber = FieldArgument.InstrumentAction(
  name = "mobileNumber"
  ).valueOf()

        public val __loginGetOTP_site = FieldArgument.InstrumentAction(
  name = "site"
  ).valueOf()

        public val __loginGetOTP_appInfo = FieldArgument.InstrumentAction(
  name = "appInfo"
  ).valueOf()

        /**
         * loginTwoFactorCheckCredentials has four arguments, and each identifier suffix matches
         * its string exactly; for example, __loginTwoFactorCheckCredentials_sendOTP carries
         * "sendOTP".
         */
        public val __loginTwoFactorCheckCredentials_email = FieldArgument.InstrumentAction(
  name = "email"
  ).valueOf()

        public val __loginTwoFactorCheckCredentials_password = FieldArgument.InstrumentAction(
  name = "password"
  ).valueOf()

        public val __loginTwoFactorCheckCredentials_sendOTP = FieldArgument.InstrumentAction(
  name = "sendOTP"
  ).valueOf()

        public val __loginTwoFactorCheckCredentials_skipPasswordValidation =
            FieldArgument.InstrumentAction(
  name = "skipPasswordValidation"
  ).valueOf()

        /**
         * loginTwoFactorSendOTP and loginTwoFactorVerifyOTP both take userIdentifier, built twice
         * as two values with the same name string.
         */
        public val __loginTwoFactorSendOTP_userIdentifier = FieldArgument.InstrumentAction(
  name = "userIdentifier"
  ).valueOf()

        public val __loginTwoFactorSendOTP_mobileNumber = FieldArgument.InstrumentAction(
  name = "mobileNumber"
  ).valueOf()

        public val __loginTwoFactorVerifyOTP_userIdentifier = FieldArgument.InstrumentAction(
  name = "userIdentifier"
  ).valueOf()

        public val __loginTwoFactorVerifyOTP_otp = FieldArgument.InstrumentAction(
  name = "otp"
  ).valueOf()

        /**
         * loginVerifyOTP has five arguments, the most of any login field here: mobileNumber, otp,
         * site, utmParams and appInfo.
         */
        public val __loginVerifyOTP_mobileNumber = FieldArgument.InstrumentAction(
  name = "mobileNumber"
  ).valueOf()

        public val __loginVerifyOTP_otp = FieldArgument.InstrumentAction(
  name = "otp"
  ).valueOf()

        public val __loginVerifyOTP_site = FieldArgument.InstrumentAction(
  name = "site"
  ).valueOf()

        public val __loginVerifyOTP_utmParams = FieldArgument.InstrumentAction(
  name = "utmParams"
  ).valueOf()

        public val __loginVerifyOTP_appInfo = FieldArgument.InstrumentAction(
  name = "appInfo"
  ).valueOf()

        public val __logoutFromAllDevices_appInfo = FieldArgument.InstrumentAction(
  name = "appInfo"
  ).valueOf()

        /**
         * updateUserStatus takes three arguments; secondUserId is also the only argument of
         * blockV2 and unblock further down.
         */
        public val __updateUserStatus_channelUrl = FieldArgument.InstrumentAction(
  name = "channelUrl"
  ).valueOf()

        public val __updateUserStatus_statusType = FieldArgument.InstrumentAction(
  name = "statusType"
  ).valueOf()

        public val __updateUserStatus_secondUserId = FieldArgument.InstrumentAction(
  name = "secondUserId"
  ).valueOf()

        public val __verifyMobileSendOTP_mobileNumber = FieldArgument.InstrumentAction(
  name = "mobileNumber"
  ).valueOf()

        public val __verifyMobileSendOTP_site = FieldArgument.InstrumentAction(
  name = "site"
  ).valueOf()

        public val __verifyMobileSendOTP_appInfo = FieldArgument.InstrumentAction(
  name = "appInfo"
  ).valueOf()

        public val __verifyMobileValidateOTP_mobileNumber = FieldArgument.InstrumentAction(
  name = "mobileNumber"
  ).valueOf()

        public val __verifyMobileValidateOTP_otp = FieldArgument.InstrumentAction(
  name = "otp"
  ).valueOf()

        public val __verifyMobileValidateOTP_appInfo = FieldArgument.InstrumentAction(
  name = "appInfo"
  ).valueOf()

        public val __blockV2_secondUserId = FieldArgument.InstrumentAction(
  name = "secondUserId"
  ).valueOf()

        /**
         * follow, unFollow and unblockAndFollow each take only userGuid. Changing the string in
         * one of them leaves the other two unchanged, because each is a separate value.
         */
        public val __follow_userGuid = FieldArgument.InstrumentAction(
  name = "userGuid"
  ).valueOf()

        public val __unFollow_userGuid = FieldArgument.InstrumentAction(
  name = "userGuid"
  ).valueOf()

        public val __unblockAndFollow_userGuid = FieldArgument.InstrumentAction(
  name = "userGuid"
  ).valueOf()

        /**
         * phoneBookSyncV1 and phoneBookSyncV2 are distinct fields with the identical argument name
         * phoneBook, and only the identifier distinguishes their constants.
         */
        public val __phoneBookSyncV1_phoneBook = FieldArgument.InstrumentAction(
  name = "phoneBook"
  ).valueOf()

        public val __phoneBookSyncV2_phoneBook = FieldArgument.InstrumentAction(
  name = "phoneBook"
  ).valueOf()

        /**
         * reportUser takes publisherId, entityType and reasonId. reportMessage below takes six
         * arguments: publisherId, reasonId, reason, userComments, channelUrl and messageId.
         */
        public val __reportUser_publisherId = FieldArgument.InstrumentAction(
  name = "publisherId"
  ).valueOf()

        public val __reportUser_entityType = FieldArgument.InstrumentAction(
  name = "entityType"
  ).valueOf()

        public val __reportUser_reasonId = FieldArgument.InstrumentAction(
  name = "reasonId"
  ).valueOf()

        public val __reportMessage_publisherId = FieldArgument.InstrumentAction(
  name = "publisherId"
  ).valueOf()

        public val __reportMessage_reasonId = FieldArgument.InstrumentAction(
  name = "reasonId"
  ).valueOf()

        public val __reportMessage_reason = FieldArgument.InstrumentAction(
  name = "reason"
  ).valueOf()

        public val __reportMessage_userComments = FieldArgument.InstrumentAction(
  name = "userComments"
  ).valueOf()

        public val __reportMessage_channelUrl = FieldArgument.InstrumentAction(
  name = "channelUrl"
  ).valueOf()

        public val __reportMessage_messageId = FieldArgument.InstrumentAction(
  name = "messageId"
  ).valueOf()

        public val __unblock_secondUserId = FieldArgument.InstrumentAction(
  name = "secondUserId"
  ).valueOf()

        public val __claimLoyaltyReward_id = FieldArgument.InstrumentAction(
  name = "id"
  ).valueOf()

        /**
         * login takes email, password and utmParams; email and password are also arguments of
         * loginTwoFactorCheckCredentials above.
         */
        public val __login_email = FieldArgument.InstrumentAction(
  name = "email"
  ).valueOf()

        public val __login_password = FieldArgument.InstrumentAction(
  name = "password"
  ).valueOf()

        public val __login_utmParams = FieldArgument.InstrumentAction(
  name = "utmParams"
  ).valueOf()

        /**
         * sendMessageRequestV2 takes userGuid, messages and requestActionType. The accept, decline
         * and declineAndBlock V2 fields that follow each take userGuid and channelUrl.
         */
        public val __sendMessageRequestV2_userGuid = FieldArgument.InstrumentAction(
  name = "userGuid"
  ).valueOf()

        public val __sendMessageRequestV2_messages = FieldArgument.InstrumentAction(
  name = "messages"
  ).valueOf()

        public val __sendMessageRequestV2_requestActionType = FieldArgument.InstrumentAction(
  name = "requestActionType"
  ).valueOf()

        public val __acceptMessageRequestV2_userGuid = FieldArgument.InstrumentAction(
  name = "userGuid"
  ).valueOf()

        public val __acceptMessageRequestV2_channelUrl = FieldArgument.InstrumentAction(
  name = "channelUrl"
  ).valueOf()

        public val __declineMessageRequestV2_userGuid = FieldArgument.InstrumentAction(
  name = "userGuid"
  ).valueOf()

        public val __declineMessageRequestV2_channelUrl = FieldArgument.InstrumentAction(
  name = "channelUrl"
  ).valueOf()

        public val __declineAndBlockV2_userGuid = FieldArgument.InstrumentAction(
  name = "userGuid"
  ).valueOf()

        public val __declineAndBlockV2_channelUrl = FieldArgument.InstrumentAction(
  name = "channelUrl"
  ).valueOf()

        public val __exitChannel_userGuid = FieldArgument.InstrumentAction(
  name = "userGuid"
  ).valueOf()

        /**
         * addAdminInGroup and removeAdminFromGroup take the same pair, channelUrl and users, held
         * as separate constants.
         */
        public val __addAdminInGroup_channelUrl = FieldArgument.InstrumentAction(
  name = "channelUrl"
  ).valueOf()

        public val __addAdminInGroup_users = FieldArgument.InstrumentAction(
  name = "users"
  ).valueOf()

        public val __inviteToContestMutation_site = FieldArgument.InstrumentAction(
  name = "site"
  ).valueOf()

        public val __inviteToContestMutation_inviteCode = FieldArgument.InstrumentAction(
  name = "inviteCode"
  ).valueOf()

        public val __inviteToContestMutation_userIdList = FieldArgument.InstrumentAction(
  name = "userIdList"
  ).valueOf()

        public val __inviteToContestMutation_channelUrlList = FieldArgument.InstrumentAction(
  name = "channelUrlList"
  ).valueOf()

        public val __removeAdminFromGroup_channelUrl = FieldArgument.InstrumentAction(
  name = "channelUrl"
  ).valueOf()

        public val __removeAdminFromGroup_users = FieldArgument.InstrumentAction(
  name = "users"
  ).valueOf()

        /**
         * Declared last, after every argument constant. The name passed is the string "Mutation",
         * and the Kotlin class name plays no part. getEntries() is called again on the result to
         * produce the stored GraphQLType.
         */
        public val type: GraphQLType = GraphQLType.getEntries(
  name = "Mutation"
  ).getEntries()
    }
}
