/*
 * Describes, as a static tree of field selections, what the getMatchListForGroup GraphQL query
 * asks for: a root field taking channelUrl, limit and page, whose response nests match entries,
 * each with contest invite edges, round details with two squads, and page info. Each private list
 * holds one level's selections and is attached to its parent field through InstrumentAction. Child
 * lists are declared before the parent lists that use them, since static finals initialize in
 * textual order. Only get__root exposes the finished tree, reached through INSTANCE.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.fragment.selections.ContestItemSelections;
import com.app.dream11.core.service.graphql.api.type.Contest;
import com.app.dream11.core.service.graphql.api.type.ContestInviteDetail;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.GroupLeaderboardSquad;
import com.app.dream11.core.service.graphql.api.type.GroupMatchListResponse;
import com.app.dream11.core.service.graphql.api.type.InviterInfo;
import com.app.dream11.core.service.graphql.api.type.MatchInviteData;
import com.app.dream11.core.service.graphql.api.type.PageInfo;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.RoundDetails;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetCaptioningEnabled;
import o.onSetRepeatMode;

public final class MatchListForGroupQuerySelections {
    /**
     * The single instance callers go through to reach get__root; all selection data lives in
     * static fields, so every caller sees the same lists.
     */
    public static final MatchListForGroupQuerySelections INSTANCE = new MatchListForGroupQuerySelections();

    /**
     * Fields read from each invite's inviter: numeric id, team name and profile picture URL, each
     * type wrapped by onRemoveQueueItemAt.InstrumentAction, unlike the bare types in the round and
     * squad lists.
     */
    private static final List<onSetRepeatMode> __inviterInfo = getAttributeDouble.InstrumentAction(new onSetRepeatMode[] {
            new onRewind.getEntries("inviterId", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(), 
            new onRewind.getEntries("teamName", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(),
            new onRewind.getEntries("profilePicUrl", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()
    });

    /**
     * Selections for an edge's contest: __typename, then an entry keyed to the type name Contest
     * that takes its fields from ContestItemSelections, so edits to that shared list change this
     * query too. Calling it here makes ContestItemSelections initialize during this class's own
     * static setup.
     */
    private static final List<onSetRepeatMode> __contest = getAttributeDouble.InstrumentAction(new onSetRepeatMode[] {
            new onRewind.getEntries("__typename", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), 
            new onSetCaptioningEnabled.Instrument("Contest", getAttributeDouble.Instrument("Contest")).Instrument(ContestItemSelections.INSTANCE.get__root()).Instrument()
    });

    /**
     * One contest invite edge: the contest id, plus inviterInfo and contest, which expand into the
     * two lists above.
     */
    private static final List<onSetRepeatMode> __edges = getAttributeDouble.InstrumentAction(new onSetRepeatMode[] {
            new onRewind.getEntries("contestId", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument(), 
            new onRewind.getEntries("inviterInfo", onRemoveQueueItemAt.InstrumentAction(InviterInfo.Companion.getType())).InstrumentAction(__inviterInfo).Instrument(),
            new onRewind.getEntries("contest", onRemoveQueueItemAt.InstrumentAction(Contest.Companion.getType())).InstrumentAction(__contest).Instrument()
    });

    /**
     * Display fields for the first squad of a round; __squadSecond repeats the same four names in
     * its own list, so changing one side's fields leaves the other unchanged.
     */
    private static final List<onSetRepeatMode> __squadFirst = getAttributeDouble.InstrumentAction(new onSetRepeatMode[] {
            new onRewind.getEntries("squadFlagUrl", GraphQLString.Companion.getType()).Instrument(), 
            new onRewind.getEntries("squadName", GraphQLString.Companion.getType()).Instrument(), 
            new onRewind.getEntries("squadShortName", GraphQLString.Companion.getType()).Instrument(), 
            new onRewind.getEntries("squadColorPalette", GraphQLString.Companion.getType()).Instrument()
    });

    private static final List<onSetRepeatMode> __squadSecond = getAttributeDouble.InstrumentAction(new onSetRepeatMode[] {
            new onRewind.getEntries("squadFlagUrl", GraphQLString.Companion.getType()).Instrument(), 
            new onRewind.getEntries("squadName", GraphQLString.Companion.getType()).Instrument(), 
            new onRewind.getEntries("squadShortName", GraphQLString.Companion.getType()).Instrument(), 
            new onRewind.getEntries("squadColorPalette", GraphQLString.Companion.getType()).Instrument()
    });

    /**
     * Round header: id, name, start time and sport, plus the two squads built from the lists
     * above.
     */
    private static final List<onSetRepeatMode> __roundDetails = getAttributeDouble.InstrumentAction(new onSetRepeatMode[] {
            new onRewind.getEntries("roundId", GraphQLInt.Companion.getType()).Instrument(), 
            new onRewind.getEntries("roundName", GraphQLString.Companion.getType()).Instrument(), 
            new onRewind.getEntries("roundStartTime", GraphQLString.Companion.getType()).Instrument(), 
            new onRewind.getEntries("sport", GraphQLString.Companion.getType()).Instrument(), 
            new onRewind.getEntries("squadFirst", GroupLeaderboardSquad.Companion.getType()).InstrumentAction(__squadFirst).Instrument(),
            new onRewind.getEntries("squadSecond", GroupLeaderboardSquad.Companion.getType()).InstrumentAction(__squadSecond).Instrument()
    });

    /**
     * Paging for one match entry as nextPage and previousPage numbers; __pageInfo1 repeats these
     * names for response-level paging, where the PageInfo type is wrapped and here it is not.
     */
    private static final List<onSetRepeatMode> __pageInfo = getAttributeDouble.InstrumentAction(new onSetRepeatMode[] {
            new onRewind.getEntries("nextPage", GraphQLInt.Companion.getType()).Instrument(), 
            new onRewind.getEntries("previousPage", GraphQLInt.Companion.getType()).Instrument()
    });

    /**
     * One matchList entry: its contest count, its edges, whose ContestInviteDetail type goes
     * through valueOf and then InstrumentAction, its round details and its own page info.
     */
    private static final List<onSetRepeatMode> __matchList = getAttributeDouble.InstrumentAction(new onSetRepeatMode[] {
            new onRewind.getEntries("contestCount", GraphQLInt.Companion.getType()).Instrument(), 
            new onRewind.getEntries("edges", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(ContestInviteDetail.Companion.getType()))).InstrumentAction(__edges).Instrument(),
            new onRewind.getEntries("roundDetails", onRemoveQueueItemAt.InstrumentAction(RoundDetails.Companion.getType())).InstrumentAction(__roundDetails).Instrument(),
            new onRewind.getEntries("pageInfo", PageInfo.Companion.getType()).InstrumentAction(__pageInfo).Instrument()
    });

    private static final List<onSetRepeatMode> __pageInfo1 = getAttributeDouble.InstrumentAction(new onSetRepeatMode[] {
            new onRewind.getEntries("nextPage", GraphQLInt.Companion.getType()).Instrument(), 
            new onRewind.getEntries("previousPage", GraphQLInt.Companion.getType()).Instrument()
    });

    /**
     * Body of the response: round and overall contest counts, matchList with three wrapping calls
     * around MatchInviteData, and top-level page info, so paging appears both per match entry and
     * for the whole response.
     */
    private static final List<onSetRepeatMode> __getMatchListForGroup = getAttributeDouble.InstrumentAction(new onSetRepeatMode[] {
            new onRewind.getEntries("roundCount", GraphQLInt.Companion.getType()).Instrument(), 
            new onRewind.getEntries("overAllContestCount", GraphQLInt.Companion.getType()).Instrument(), 
            new onRewind.getEntries("matchList", onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(MatchInviteData.Companion.getType())))).InstrumentAction(__matchList).Instrument(),
            new onRewind.getEntries("pageInfo", onRemoveQueueItemAt.InstrumentAction(PageInfo.Companion.getType())).InstrumentAction(__pageInfo1).Instrument()
    });

    /**
     * Top of the tree, built with getAttributeDouble.Instrument around one field instead of the
     * array form used for inner levels. Its three arguments each pair a Query.Companion argument
     * definition with an object named channelUrl, limit or page, in that order.
     */
    private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
            new onRewind.getEntries("getMatchListForGroup", GroupMatchListResponse.Companion.getType()).Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[] {
                    new onRemoveQueueItem.InstrumentAction(Query.Companion.get__getMatchListForGroup_channelUrl()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("channelUrl")).Instrument(), 
                    new onRemoveQueueItem.InstrumentAction(Query.Companion.get__getMatchListForGroup_limit()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("limit")).Instrument(), 
                    new onRemoveQueueItem.InstrumentAction(Query.Companion.get__getMatchListForGroup_page()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("page")).Instrument()
            })).InstrumentAction(__getMatchListForGroup).Instrument()
    );

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private MatchListForGroupQuerySelections() {
    }

    /**
     * Returns the same root list object on every call; nothing is rebuilt.
     */
    public final List<onSetRepeatMode> get__root() {
        return __root;
    }
}
