/*
 * Loads a comparison of two users' teams for one match and turns it into rows for the page. The
 * request IDs come from the current flow state's extras, and the repository call runs off the main
 * thread with results handled on the main thread. Each response is flattened into a list: a title
 * row followed by paired player rows, for up to three sections in the fixed order special,
 * different, common. A summary item is added, and the page data is updated in place before
 * DATA_LOADED is posted. The same pass records each team's player IDs in row order, and
 * player-stats navigation later reuses these lists.
 */
package com.app.dream11.contest;

import android.text.TextUtils;

import com.app.dream11.core.service.graphql.api.TeamCompareQuery;
import com.app.dream11.core.service.graphql.api.fragment.SectionInfoFragment;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.model.FlowState;
import com.app.dream11.myprofile.newprofile.ProfileHolderFlowState;
import com.app.dream11.utils.FlowStates;

import java.util.ArrayList;
import java.util.List;

import com.apollographql.apollo.api.Response;

import common.BasePresenter;
import common.TeamCompareRowListener;
import common.TeamComparePageData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import o.TeamCompareRepository;
import o.TeamCompareRequest;
import o.MatchFlowStates;
import shared.RxSchedulers;

/**
 * Acts as its own row listener, so every player row built here calls back into this presenter.
 */
public class TeamComparePresenter extends BasePresenter<TeamComparePageData> implements TeamCompareRowListener {
    /**
     * Passed as the source screen when opening a profile.
     */
    private final String screenName = "team compare";
    private TeamCompareRepository repository;
    private TeamComparePageData view;
    /**
     * Rebuilt on each response that has data; stays null until then.
     */
    private List<TeamCompareItemVM> items;
    /**
     * Team-one player IDs in display order across all sections; secondPlayerIds holds team two's
     * IDs at the same positions.
     */
    private ArrayList<Integer> firstPlayerIds;
    private ArrayList<Integer> secondPlayerIds;

    public TeamComparePresenter(TeamCompareRepository repository) {
        this.repository = repository;
        // Created once and reused, so each load updates this same page data instead of replacing
        // it.
        view = new TeamComparePageData(this);
        firstPlayerIds = new ArrayList<>();
        secondPlayerIds = new ArrayList<>();
    }

    @Override
    public TeamComparePageData initializeVM() {
        return getView();
    }

    public TeamComparePageData getView() {
        return view;
    }

    /**
     * The request is built from flow-state extras at call time, so the flow state must be set
     * before this runs. The progress bar is shown on subscribe and hidden on the first response or
     * on error.
     */
    public void loadTeamCompare() {
        getCompositeDisposable()
                .add(repository
                        .fetchTeamCompare(buildRequest())
                        .compose(RxSchedulers.applySchedulers())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe((Consumer<Disposable>) disposable -> showHideProgressBar(true))
                        .doOnNext((Consumer<Response<TeamCompareQuery.Data>>) launch -> showHideProgressBar(false))
                        .doOnError((Consumer<Throwable>) this::onRequestError)
                        .subscribe((Consumer<Response<TeamCompareQuery.Data>>) this::handleData,
                                e -> {
                                    // The repository maps the raw throwable before it is posted.
                                    // This runs after doOnError has already hidden the progress
                                    // bar.
                                    postError(repository.mapError(e));
                                    e.printStackTrace();
                                }));
    }

    /**
     * Only hides the progress bar; the error itself is reported by the subscriber's error handler.
     */
    public void onRequestError(Throwable e) throws Exception {
        showHideProgressBar(false);
    }


    /**
     * A null response or null data is ignored: no rows change and no event is posted, though the
     * progress bar is already hidden.
     */
    private void handleData(Response<TeamCompareQuery.Data> launch) {
        if (launch != null && launch.getData() != null) {
            items = new ArrayList<>();
            MatchStatus status = launch.getData().getMatch().getStatus();
            TeamCompareQuery.Match match = launch.getData().getMatch();
            // The ID lists are cleared before the sections are rebuilt, so IDs from an earlier
            // load don't mix with the new ones.
            clearPlayerIds();
            // Each section list holds two entries: index 0 is team one and index 1 is team two.
            if (hasSection(SectionType.SPECIAL, match))
                addSection(SectionType.SPECIAL, match.getSpecialPlayers().get(0)
                                .getFragments().getSectionInfoFragment(),
                        match.getSpecialPlayers().get(1).getFragments()
                                .getSectionInfoFragment());
            if (hasSection(SectionType.DIFFERENT, match))
                addSection(SectionType.DIFFERENT, match.getDifferentPlayers().get(0).getFragments().getSectionInfoFragment(),
                        match.getDifferentPlayers().get(1).getFragments().getSectionInfoFragment());
            if (hasSection(SectionType.COMMON, match))
                addSection(SectionType.COMMON, match.getCommonPlayers().get(0).getFragments().getSectionInfoFragment(),
                        match.getCommonPlayers().get(1).getFragments().getSectionInfoFragment());
            // All fields are set first and notified once, so the page never sees a half-built
            // state.
            view.setMatchData(launch.getData());
            view.setItems(items);
            view.setSummaryItem(buildSummaryItem(status, launch.getData()));
            view.notifyDataChanged();
            postViewEvent(ViewEvents.DATA_LOADED);
        }
    }

    /**
     * Team one's points go into progress and team two's into ratio. For example, 512.5 and 480
     * give progress 512.5 and ratio 480.0. Missing points leave the item's default values in
     * place.
     */
    private TeamCompareItemVM buildSummaryItem(MatchStatus status, TeamCompareQuery.Data data) {
        TeamCompareItemVM vm = new TeamCompareItemVM();
        vm.setSectionType(SectionType.SUMMARY);
        if (data.getMatch() != null) {
            // Sets progress only when team one and its points are present.
            if (data.getMatch().getTeamOne() != null && data.getMatch().getTeamOne().getFragments().getTeamCompareMeta().getPoints() != null)
                vm.setProgress(data.getMatch().getTeamOne().getFragments().getTeamCompareMeta().getPoints().doubleValue());
            if (data.getMatch().getTeamTwo() != null && data.getMatch().getTeamTwo().getFragments().getTeamCompareMeta().getPoints() != null)
                vm.setRatio(data.getMatch().getTeamTwo().getFragments().getTeamCompareMeta().getPoints().doubleValue());
        }
        // The status is set even when the match is null.
        vm.setMatchStatus(status);
        return vm;
    }

    /**
     * A section is shown only when its list is non-empty and both the first and second entries
     * have at least one player. Any other section type returns false.
     */
    private boolean hasSection(SectionType type, TeamCompareQuery.Match match) {
        if (type == SectionType.SPECIAL)
            return !(match.getSpecialPlayers().size() <= 0 ||
                    match.getSpecialPlayers().get(0).getFragments().getSectionInfoFragment().getPlayers().size() <= 0 ||
                    match.getSpecialPlayers().get(1).getFragments().getSectionInfoFragment().getPlayers().size() <= 0);
        else if (type == SectionType.DIFFERENT) {
            return !(match.getDifferentPlayers().size() <= 0 ||
                    match.getDifferentPlayers().get(0).getFragments().getSectionInfoFragment().getPlayers().size() <= 0 ||
                    match.getDifferentPlayers().get(1).getFragments().getSectionInfoFragment().getPlayers().size() <= 0);
        } else if (type == SectionType.COMMON)
            return !(match.getCommonPlayers().size() <= 0 ||
                    match.getCommonPlayers().get(0).getFragments().getSectionInfoFragment().getPlayers().size() <= 0 ||
                    match.getCommonPlayers().get(1).getFragments().getSectionInfoFragment().getPlayers().size() <= 0);
        else
            return false;

    }

    /**
     * Nothing is added when items is null, that is, before a response has started a list.
     * Otherwise the title row comes first, then the player rows.
     */
    private void addSection(SectionType type,
                            SectionInfoFragment sectionInfo1,
                            SectionInfoFragment sectionInfo2) {
        if (items != null) {
            items.add(buildTitleItem(type, sectionInfo1, sectionInfo2));
            items.addAll(buildPlayerItems(sectionInfo1, sectionInfo2, TeamCompareItemVM.Type.PLAYER, type));
        }
    }

    /**
     * Only the first team's players are read. Null roles are skipped and the short names are
     * joined with " & ". For example, roles WK and BAT give "WK & BAT", and an empty list gives
     * "".
     */
    private String joinRoles(SectionInfoFragment firstPlayer) {
        List<String> list = new ArrayList<>();
        if (firstPlayer.getPlayers().size() > 0) {
            for (SectionInfoFragment.Player player : firstPlayer.getPlayers()) {
                if (player.getFragments().getPlayerCompareMeta().getRole() != null)
                    list.add(player.getFragments().getPlayerCompareMeta().getRole().getShortName());
            }
        }

        return TextUtils.join(" & ", list);
    }

    private TeamCompareItemVM buildTitleItem(SectionType type,
                                             SectionInfoFragment sectionInfo1,
                                             SectionInfoFragment sectionInfo2) {
        TeamCompareItemVM vm = new TeamCompareItemVM();
        vm.setItemType(TeamCompareItemVM.Type.TITLE);
        vm.setSectionType(type);
        vm.setLabel(joinRoles(sectionInfo1));
        // Missing points show as 0.0 instead of leaving the value unset.
        vm.setProgress(sectionInfo1.getPoints() != null ? sectionInfo1.getPoints().doubleValue() : 0.0);
        vm.setRatio(sectionInfo2.getPoints() != null ? sectionInfo2.getPoints().doubleValue() : 0.0);
        return vm;
    }

    /**
     * Loops over the first team's player count and reads the second team at the same index, so the
     * second list must be at least as long. As it goes, it also appends both IDs to the
     * presenter's ID lists.
     */
    private List<TeamCompareItemVM> buildPlayerItems(SectionInfoFragment sectionInfo1,
                                                     SectionInfoFragment sectionInfo2,
                                                     TeamCompareItemVM.Type itemType,
                                                     SectionType type) {
        List<TeamCompareItemVM> list = new ArrayList<>();
        for (int i = 0; i < sectionInfo1.getPlayers().size(); i++) {
            TeamCompareItemVM vm = new TeamCompareItemVM();
            vm.setFirstPlayerMeta(sectionInfo1.getPlayers().get(i).getFragments().getPlayerCompareMeta());
            vm.setSecondPlayerMeta(sectionInfo2.getPlayers().get(i).getFragments().getPlayerCompareMeta());
            vm.setItemType(itemType);
            vm.setSectionType(type);
            vm.setCallback(this);
            firstPlayerIds.add(sectionInfo1.getPlayers().get(i).getFragments().getPlayerCompareMeta().getId());
            secondPlayerIds.add(sectionInfo2.getPlayers().get(i).getFragments().getPlayerCompareMeta().getId());
            list.add(vm);
        }
        return list;
    }

    /**
     * Reads the eight extras again on every call, so later clicks use the flow state as it is at
     * click time.
     */
    private TeamCompareRequest buildRequest() {
        return new TeamCompareRequest.Builder()
                .setTourId(getIntParam("tourID"))
                .setSiteId(getStringParam("siteId"))
                .setMatchId(getIntParam("compare_match_id"))
                .setContestId(getStringParam("compare_contest_id"))
                .setUserOneId(getIntParam("compare_user_1"))
                .setTeamOneId(getIntParam("compare_team_1"))
                .setUserTwoId(getIntParam("compare_user_2"))
                .setTeamTwoId(getIntParam("compare_team_2"))
                .build();
    }

    @Override
    public void onPlayerClicked(int teamNumber, int selectedPlayerId) {
        // The click is turned into a player-stats flow state and posted.
        postFlowState(createPlayerStatsFlow(teamNumber, selectedPlayerId));
    }

    @Override
    public void onPlayerInfoClicked(int teamNumber, String title) {
        // Profile navigation happens only when the first user ID is non-null. The second argument
        // is passed on as the user ID.
        if (buildRequest().getUserOneId() != null) postFlowState(createProfileFlow(teamNumber, title));
    }

    /**
     * A team number of 1 selects team one's IDs, and any other value selects team two's. For
     * example, 2 picks secondPlayerIds. When the repository is active, the match flow is built
     * with the active game's slug; otherwise a preview-stats flow is used.
     */
    private FlowState createPlayerStatsFlow(int teamNumber, int selectedPlayerId) {
        int roundId = buildRequest().getMatchId();
        ArrayList<Integer> allowedPlayerIds = teamNumber == 1 ? firstPlayerIds : secondPlayerIds;
        int tourID = buildRequest().getTourId();
        FlowState flowState;
        if (repository.isActive())
            flowState = MatchFlowStates.create(roundId, repository.getActiveGameConfig().getWLSSlug(),
                    allowedPlayerIds, selectedPlayerId, tourID, false, "");
        else {
            flowState = new FlowState(FlowStates.PREVIEW_PLAYERS_STATS);
            // The match ID is widened to long for the roundId extra.
            flowState.putExtra("roundId", (long) buildRequest().getMatchId());
            flowState.putExtra("playerId", teamNumber == 1 ? firstPlayerIds : secondPlayerIds);
            flowState.putExtra("selectedPlayerId", selectedPlayerId);
        }
        return flowState;

    }

    /**
     * The two empty strings are passed as they stand; only the team number, screen name and user
     * ID vary.
     */
    private FlowState createProfileFlow(int teamNumber, String userId) {
        return
                new ProfileHolderFlowState(teamNumber,
                        "", screenName, userId, "");

    }


    /**
     * Null checks keep this safe to call even if the lists were never created.
     */
    private void clearPlayerIds() {
         /*clear player ids collected by an earlier load*/
        if (firstPlayerIds != null)
            firstPlayerIds.clear();
        if (secondPlayerIds != null)
            secondPlayerIds.clear();
    }

    /**
     * The extra is cast, not converted, so it must already hold an integer value.
     */
    private int getIntParam(String name) {
        return (int) getFlowState().getExtra(name);
    }

    private String getStringParam(String name) {
        return (String) getFlowState().getExtra(name);
    }

    /**
     * Posted once rows and summary are in place after a response that has data.
     */
    public enum ViewEvents {
        DATA_LOADED
    }


}
