/*
 * Holds companion constants: one ResponseField for each named argument, and one CompiledType for
 * the name Query. Each ResponseField is built by passing a single name string to
 * ResponseField.InstrumentAction and then calling valueOf on the result. A constant's name repeats
 * that string after a group prefix. Several constants, such as __contestInfo_site, __contest_site
 * and __match_site, are built from the same string but are created as separate values. All are
 * created in the order written when the companion object is initialized, and no constant reads
 * another.
 */
package com.app.dream11.core.service.graphql.api.type

import o.CompiledType
import o.ResponseField

/**
 * Has no instance members, so all use goes through the companion constants.
 */
class Query {
  companion object {
    /**
     * The contestInfo group takes site, matchId and id. The contest group below repeats those
     * three and adds tourId.
     */
    val __contestInfo_site: ResponseField = ResponseField.InstrumentAction("site").valueOf()

    val __contestInfo_matchId: ResponseField = ResponseField.InstrumentAction("matchId").valueOf()

    val __contestInfo_id: ResponseField = ResponseField.InstrumentAction("id").valueOf()

    val __contest_site: ResponseField = ResponseField.InstrumentAction("site").valueOf()

    val __contest_matchId: ResponseField = ResponseField.InstrumentAction("matchId").valueOf()

    val __contest_tourId: ResponseField = ResponseField.InstrumentAction("tourId").valueOf()

    val __contest_id: ResponseField = ResponseField.InstrumentAction("id").valueOf()

    /**
     * Everything between the double underscore and the last underscore names the group. Here that
     * group is leagueDetailsFromInviteCode, with the arguments inviteCode, roundId and site.
     */
    val __leagueDetailsFromInviteCode_inviteCode: ResponseField = ResponseField.InstrumentAction("inviteCode").valueOf()

    val __leagueDetailsFromInviteCode_roundId: ResponseField = ResponseField.InstrumentAction("roundId").valueOf()

    val __leagueDetailsFromInviteCode_site: ResponseField = ResponseField.InstrumentAction("site").valueOf()

    val __loginWithAuthCode_refreshToken: ResponseField = ResponseField.InstrumentAction("refreshToken").valueOf()

    val __reactionUserDetails_userIds: ResponseField = ResponseField.InstrumentAction("userIds").valueOf()

    val __match_site: ResponseField = ResponseField.InstrumentAction("site").valueOf()

    val __match_id: ResponseField = ResponseField.InstrumentAction("id").valueOf()

    /**
     * newHomeMyMatches has four arguments. The two longer declarations wrap onto a second line
     * only for length, and they are built the same way.
     */
    val __newHomeMyMatches_pageNo: ResponseField = ResponseField.InstrumentAction("pageNo").valueOf()

    val __newHomeMyMatches_first: ResponseField = ResponseField.InstrumentAction("first").valueOf()

    val __newHomeMyMatches_isMatchCarousel: ResponseField =
        ResponseField.InstrumentAction("isMatchCarousel").valueOf()

    val __newHomeMyMatches_carouselClickThreshold: ResponseField =
        ResponseField.InstrumentAction("carouselClickThreshold").valueOf()

    /**
     * site_slug is the only constant in the group that carries slug.
     */
    val __site_slug: ResponseField = ResponseField.InstrumentAction("slug").valueOf()

    val __tours_site: ResponseField = ResponseField.InstrumentAction("site").valueOf()

    val __tours_tourId: ResponseField = ResponseField.InstrumentAction("tourId").valueOf()

    val __tour_site: ResponseField = ResponseField.InstrumentAction("site").valueOf()

    val __tour_id: ResponseField = ResponseField.InstrumentAction("id").valueOf()

    val __fcVideoPlayerLink_matchId: ResponseField =
        ResponseField.InstrumentAction("matchId").valueOf()

    val __discountDetails_discountId: ResponseField =
        ResponseField.InstrumentAction("discountId").valueOf()

    val __recommendedUsers_limit: ResponseField = ResponseField.InstrumentAction("limit").valueOf()

    val __recommendedUsers_screen: ResponseField = ResponseField.InstrumentAction("screen").valueOf()

    /**
     * pageNo also appears under newHomeMyMatches, but each group still gets its own ResponseField.
     */
    val __blockList_pageNo: ResponseField = ResponseField.InstrumentAction("pageNo").valueOf()

    val __appflyer_id: ResponseField = ResponseField.InstrumentAction("id").valueOf()

    val __appflyer_device: ResponseField = ResponseField.InstrumentAction("device").valueOf()

    val __appflyer_eventType: ResponseField = ResponseField.InstrumentAction("eventType").valueOf()

    /**
     * channelUrl is built for six groups: getMatchListForGroup, getContestListGroup,
     * glBandForChannel, glBand, getUserStatus and channelUnreadMessageCount.
     */
    val __getMatchListForGroup_channelUrl: ResponseField =
        ResponseField.InstrumentAction("channelUrl").valueOf()

    /**
     * limit and page here mirror getContestListGroup's limit and page below, which are built the
     * same way.
     */
    val __getMatchListForGroup_limit: ResponseField =
        ResponseField.InstrumentAction("limit").valueOf()

    val __getMatchListForGroup_page: ResponseField =
        ResponseField.InstrumentAction("page").valueOf()

    val __getContestListGroup_channelUrl: ResponseField =
        ResponseField.InstrumentAction("channelUrl").valueOf()

    val __getContestListGroup_roundId: ResponseField =
        ResponseField.InstrumentAction("roundId").valueOf()

    val __getContestListGroup_limit: ResponseField =
        ResponseField.InstrumentAction("limit").valueOf()

    val __getContestListGroup_page: ResponseField =
        ResponseField.InstrumentAction("page").valueOf()

    val __glBandForChannel_channelUrl: ResponseField =
        ResponseField.InstrumentAction("channelUrl").valueOf()

    val __contestChannelInfo_contestId: ResponseField =
        ResponseField.InstrumentAction("contestId").valueOf()

    val __reportAbuseReasons_entityType: ResponseField =
        ResponseField.InstrumentAction("entityType").valueOf()

    val __startChat_userGuid: ResponseField = ResponseField.InstrumentAction("userGuid").valueOf()

    val __glBand_channelUrl: ResponseField = ResponseField.InstrumentAction("channelUrl").valueOf()

    val __getUserStatus_channelUrl: ResponseField =
        ResponseField.InstrumentAction("channelUrl").valueOf()

    val __getUserStatus_userId: ResponseField = ResponseField.InstrumentAction("userId").valueOf()

    val __user_id: ResponseField = ResponseField.InstrumentAction("id").valueOf()

    /**
     * depositListingPage takes section, amount and apiVersion.
     */
    val __depositListingPage_section: ResponseField =
        ResponseField.InstrumentAction("section").valueOf()

    val __depositListingPage_amount: ResponseField =
        ResponseField.InstrumentAction("amount").valueOf()

    val __depositListingPage_apiVersion: ResponseField =
        ResponseField.InstrumentAction("apiVersion").valueOf()

    val __tiers_tierId: ResponseField = ResponseField.InstrumentAction("tierId").valueOf()

    val __canCreateRecurringContests_groupId: ResponseField =
        ResponseField.InstrumentAction("groupId").valueOf()

    val __channelUnreadMessageCount_channelUrl: ResponseField =
        ResponseField.InstrumentAction("channelUrl").valueOf()

    val __getSearchTags_searchTagType: ResponseField =
        ResponseField.InstrumentAction("searchTagType").valueOf()

    val __isUserBannedFromChat_userId: ResponseField =
        ResponseField.InstrumentAction("userId").valueOf()

    /**
     * This is the only CompiledType in this class. It is built from the name Query with the same
     * chained getEntries call as the other type classes.
     */
    val type: CompiledType = CompiledType.getEntries("Query").getEntries()
  }
}
