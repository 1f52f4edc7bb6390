/*
 * Bundles the features and event helper a chat contest card needs, and turns a card into the flow
 * state that opens its contest details. getContestDetailFlowState builds a ContestDetailsFlowState
 * only when the league listing feature resolves a game for the match's slug; otherwise it returns
 * null, so callers must handle a null result.
 */
package com.app.dream11.chat.helpers;

import com.app.dream11.chat.models.ChatContestCard;
import com.app.dream11.contest.ContestDetailsFlowState;
import com.app.dream11.model.FlowState;

import o.ContestInviteFeature;
import o.LeagueListingFeature;
import o.LinkPreviewFeature;
import o.ParamCheck;

public final class ChatContestCardHelper {
    private final LeagueListingFeature leagueListingFeature;
    private final ContestInviteFeature contestInviteFeature;
    private final LinkPreviewFeature linkPreviewFeature;
    private final ChatEventHelper chatEventHelper;

    public ChatContestCardHelper(LeagueListingFeature leagueListingFeature,
            ContestInviteFeature contestInviteFeature, LinkPreviewFeature linkPreviewFeature,
            ChatEventHelper chatEventHelper) {
        ParamCheck.checkNotNull(leagueListingFeature, "leagueListingFeature");
        ParamCheck.checkNotNull(contestInviteFeature, "contestInviteFeature");
        ParamCheck.checkNotNull(linkPreviewFeature, "linkPreviewFeature");
        ParamCheck.checkNotNull(chatEventHelper, "chatEventHelper");

        this.leagueListingFeature = leagueListingFeature;
        this.contestInviteFeature = contestInviteFeature;
        this.linkPreviewFeature = linkPreviewFeature;
        this.chatEventHelper = chatEventHelper;
    }

    public final LeagueListingFeature getLeagueListingFeature() {
        return leagueListingFeature;
    }

    public final ContestInviteFeature getContestInviteFeature() {
        return contestInviteFeature;
    }

    public final LinkPreviewFeature getLinkPreviewFeature() {
        return linkPreviewFeature;
    }

    public final ChatEventHelper getChatEventHelper() {
        return chatEventHelper;
    }

    public final FlowState getContestDetailFlowState(ChatContestCard chatContestCard,
            String tagType) {
        String wlsSlug;

        ParamCheck.checkNotNull(chatContestCard, "chatContestCard");
        // Only the card itself is null-checked; its match, meta info and tour are dereferenced
        // directly and must be present.
        wlsSlug = chatContestCard.getMatch().getWlsSlug();
        // The slug gates the whole result: an unknown game yields null before any other field is
        // read.
        if (leagueListingFeature.getGameByWlsSlug(wlsSlug) != null) {
            String contestType =
                    chatContestCard.getMatch().getContestCardMetaInfo().getId();
            int matchId = chatContestCard.getMatch().getMatchId();
            int tourId = chatContestCard.getMatch().getTour().getTourId();
            // A null tag becomes an empty string, so the flow state never receives a null tag;
            // non-null tags pass through unchanged.
            if (tagType == null) {
                tagType = "";
            }

            // Only the slug, contest id, match id, tour id and tag vary per card; the source
            // "group_contest_card" and the remaining arguments are the same on every call.
            return (FlowState) new ContestDetailsFlowState(wlsSlug, contestType, matchId, tourId, 0,
                    "group_contest_card", true, tagType, null, 256, null);
        } else {
            return null;
        }
    }
}
