/*
 * Serves as the base presenter for contest listing screens, turning contest-card taps (join, open,
 * share, network band, tooltip) into flow-state navigation, numbered view events and analytics.
 * Quick-join state lives in one lazily built QuickJoinModeVM. Local changes go out through
 * performToggleQuickJoin and publishQuickJoinUpdate to the feature's quick-join subject, the
 * QuickJoinSync registry keyed by match id, and quickJoinContestObservable for the cards. Changes
 * from the subject come back in through updateQuickJoinVM. onStart seeds quick-join state once
 * from flow-state extras and then subscribes through a disposable bag that onDestroy disposes.
 * Analytics run through EventDispatcher.runAsync, and subclasses supply screen type, join source
 * and resources and may override the quick-join and create-team hooks.
 */
package com.app.dream11.contest;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.app.dream11.chat.chatlist.contestinvitebottomsheet.ContestInviterInfoModel;
import com.app.dream11.core.event.EventType;
import com.app.dream11.core.service.graphql.api.contest.TncQuickJoinQuery;
import com.app.dream11.core.service.graphql.api.fragment.ContestItem;
import com.app.dream11.dream11.AppConstants;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.integration.ProductAnalyticsObject;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.FeatureUpdate;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.LeagueInfo;
import com.app.dream11.model.NewEvents;
import com.app.dream11.teamselection.CreateTeamFlowState;
import com.app.dream11.utils.FlowStates;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.WritableNativeMap;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.DataViewEvent;

import shared.NetworkCountProperty;
import shared.FirstLoadProperty;
import shared.ContestErrorLog;
import shared.ContestItemUpdate;
import shared.ContestItemHandler;
import shared.SectionIdProperty;
import shared.NetworkLabelProperty;
import shared.BaseListingPresenter;
import shared.BidAmountProperty;
import shared.CallbackKeys;
import shared.CallbackRegistration;
import shared.ClassResolver;
import shared.ContestAnalytics;
import shared.ContestCategoryProperty;
import shared.ContestIdProperty;
import shared.ContestPageVM;
import shared.ContestShareEvent;
import shared.ContestShownEvent;
import shared.ContestTypeProperty;
import shared.CreateTeamHandler;
import shared.DisposableBag;
import shared.ButtonIdProperty;
import shared.BandTypeProperty;
import shared.DreamRunSnackbarVM;
import shared.EntryFeeProperty;
import shared.EventDispatcher;
import shared.FlowStateExtras;
import shared.RnCallbackKey;
import shared.IResourceProvider;
import shared.InvitationInfoVM;
import shared.JoinContestEvent;
import shared.AnalyticsConversions;
import shared.LeagueDetailsExtras;
import shared.LeagueDetailsParams;
import shared.LeagueListingFeature;
import shared.MyContestItemVM;
import shared.NetworkBandRenderedEvent;
import shared.NetworkInfoVM;
import shared.PositionProperty;
import shared.QueryInterceptorOpenHelperFactory;
import shared.QuickJoinBottomSheetHandler;
import shared.QuickJoinCreateTeamEvent;
import shared.QuickJoinModeVM;
import shared.QuickJoinSync;
import shared.SectionContestProperty;
import shared.RnCallbackRegistry;
import shared.TimeUtils;
import shared.TourIdProperty;
import shared.DataStream;
import shared.NetworkScheduler;
import shared.BaseCreateTeamFeature;
import shared.UiScheduler;
import shared.MatchRoundIdProperty;
import shared.VoidResult;

/**
 * Generic over the page view model type; contest cards call back into this class through the
 * ContestItemHandler methods it overrides.
 */
public abstract class BaseContestPresenter<T extends ContestPageVM> extends BaseListingPresenter<T> implements ContestItemHandler {
    public static final int PROXY_SECTION_ID_CONTEST_DETAILS = -9002;
    public static final int PROXY_SECTION_ID_CONTEST_HOME_LISTING = -9006;
    public static final int PROXY_SECTION_ID_CONTEST_INVITE = -9005;
    public static final int PROXY_SECTION_ID_MY_JOINED_CONTEST = -9003;
    public static final int PROXY_SECTION_ID_SORT_OR_FILTER = -9001;
    public static final int PROXY_SECTION_ID_VIEW_ALL_CONTEST = -9004;
    /**
     * Supplies feature flags, the quick-join subject, TnC state and user data, and receives every
     * analytics event tracked in this class.
     */
    public final LeagueListingFeature leagueListingFeature;
    public static final int START_RN_CONTEST_DETAIL_POSTRL = 123;
    /**
     * Returned as-is, with a cast, by getViewModel.
     */
    public T viewModel;
    /**
     * Subtracted from each looked-up table char in bindInputQueryMethodSignature.
     */
    private static int decodeKey = 32;
    /**
     * Built on first call to getDRSnackbarVM and reused afterwards.
     */
    private DreamRunSnackbarVM drSnackbarVM;
    /**
     * Lookup table that bindInputQueryMethodSignature indexes with each input element plus or
     * minus the offset.
     */
    private static char[] decodeTable = {};
    /**
     * Created lazily by getQuickJoinModeVM; onTeamCountUpdate and proceedToQuickJoinFromSelectTeam
     * read this field directly, so the VM must already have been built through the getter before
     * they run.
     */
    private QuickJoinModeVM quickJoinModeVM;
    /**
     * Checked first in bindInputQueryMethodSignature, so while it is true only the byte array
     * argument is read.
     */
    private static boolean useByteInput = true;
    /**
     * A PublishSubject, so cards only see updates emitted after they subscribe; it carries
     * QUICK_JOIN_TOGGLE, QUICK_JOIN_SELECTED and JOINED updates.
     */
    protected PublishSubject<ContestItemUpdate> quickJoinContestObservable;
    /**
     * Replaced by getQuickJoinDisposable once disposed, so subscriptions made after onDestroy go
     * into a live bag.
     */
    private DisposableBag quickJoinDisposable;
    /**
     * Chooses the char-array branch of bindInputQueryMethodSignature, reached only when the byte
     * branch flag is false.
     */
    private static boolean useStringInput = true;
    /**
     * Id of the contest picked while quick-join is on, or "" for none; tapping the same id a
     * second time in onJoinClicked falls through to the real join.
     */
    protected String quickJoinSelectedContest;
    /**
     * Makes updateQuickJoinFromFlowState run at most once, so a later onStart cannot overwrite
     * quick-join state the user has since changed.
     */
    public boolean hasUpdatedQuickJoinFromFlowState = false;

    /**
     * Value object that onShareClicked posts as a legacy view event, carrying the ids a share
     * needs.
     */
    public class ContestShare {
        String contestId;
        String site;

        public String getContestId() {
            return this.contestId;
        }


        public int getMatchId() {
            return matchId;
        }

        int matchId;

        /**
         * The parameter order is tourId, matchId, contestId, site, which differs from the field
         * order; onShareClicked passes its arguments in this order.
         */
        public ContestShare(int tourId, int matchId, String contestId, String site) {
            this.tourId = tourId;
            this.matchId = matchId;
            this.contestId = contestId;
            this.site = site;
        }

        public int getTourId() {
            return this.tourId;
        }

        int tourId;

        public String getSite() {
            return this.site;
        }
    }

    public enum ViewEvents {
        SHOW_PROGRESSIBLE,
        HIDE_PROGRESSIBLE
    }

    /**
     * Forwards the snackbar's shown and dismissed callbacks to the matching analytics senders;
     * passed into DreamRunSnackbarVM.
     */
    private DreamRunSnackbarVM.Handler handler;
    /**
     * Receives the quick-join header's switch-team, exit and info callbacks.
     */
    private QuickJoinModeVM.Handler quickJoinHandler;

    public BaseContestPresenter(LeagueListingFeature leagueListingFeature) {
        this.quickJoinHandler = new QuickJoinModeVM.Handler() {
            @Override
            public void onSwitchTeam() {
                // Opens the team picker, whose result comes back through
                // proceedToQuickJoinFromSelectTeam.
                BaseContestPresenter.this.showTeamSelectionPopupForQuickJoin();
            }

            @Override
            public void onExit() {
                // Passing true makes handleQuickJoinToggle, when the mode is active, post the exit
                // view event with source "contest_header" before resetting through
                // performToggleQuickJoin; the tracked exit event then follows with source
                // "quick_join_header".
                handleQuickJoinToggle(true);
                sendEventForQuickJoinExit("quick_join_header");
            }

            @Override
            public void onInfoClicked() {
                sendEventForQuickJoinInfoClick();
                // View event 1011 with no payload follows the info-click analytics.
                postDataViewEvent(new DataViewEvent(1011, null));
            }
        };
        // Starts as "" rather than null to mean no quick-join selection; onJoinClicked compares it
        // with TextUtils.equals.
        quickJoinSelectedContest = "";
        // Created here so getSelectedQuickJoinObservable can hand cards a subject before any
        // quick-join activity.
        this.quickJoinContestObservable = PublishSubject.create();
        this.quickJoinDisposable = new DisposableBag();
        this.handler = new DreamRunSnackbarVM.Handler() {
            @Override
            public void onDismissed() {
                BaseContestPresenter.this.sendDRSnackbarDismissEvent();
            }

            @Override
            public void onShown() {
                BaseContestPresenter.this.sendDRSnackbarShownEvent();
            }
        };
        this.leagueListingFeature = leagueListingFeature;
        Log.d("BASE_CONTEST_PRESENTER", getClass().getCanonicalName());
    }

    @Override
    public void onStart(FlowState state) {
        // Quick-join seeding and subscription come after the base start, seeding first so updates
        // arriving from the shared subject are applied on top of the seeded values.
        super.onStart(state);
        this.updateQuickJoinFromFlowState();
        this.subScribeForFeatureUpdate();
    }

    /**
     * Registers the feature's quick-join subject with QuickJoinSync under the current match id,
     * runs the subclass toggle hook, then mirrors each emitted QuickJoinModeVM into this
     * presenter's VM. Each call adds another subscription to the bag, so it is meant to run once
     * per onStart.
     */
    public void subScribeForFeatureUpdate() {
        QuickJoinSync.INSTANCE.register(getMatchId(), leagueListingFeature.getQuickJoinSubject());
        subscribeForQuickJoinToggle();
        // Every value this presenter publishes through publishQuickJoinUpdate also arrives here
        // and is copied back by updateQuickJoinVM.
        getQuickJoinDisposable().add(leagueListingFeature.getQuickJoinSubject()
                .flatMap(modeVM -> DataStream.of(modeVM))
                .subscribe(modeVM -> updateQuickJoinVM(modeVM)));
    }

    /**
     * Hands out a fresh bag when the current one was disposed, because adding to a disposed bag
     * would not keep the new subscriptions alive.
     */
    public DisposableBag getQuickJoinDisposable() {
        if (this.quickJoinDisposable.isDisposed()) {
            this.quickJoinDisposable = new DisposableBag();
        }
        return this.quickJoinDisposable;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends every quick-join subscription added through getQuickJoinDisposable when the screen
        // is destroyed.
        this.quickJoinDisposable.dispose();
    }

    /**
     * Pushes the current VM to the feature's quick-join subject, then stores the VM, team count
     * and match id in QuickJoinSync so the shared registry holds the latest state for this match.
     */
    private void publishQuickJoinUpdate() {
        this.leagueListingFeature.getQuickJoinSubject().onNext(this.getQuickJoinModeVM());
        QuickJoinSync.INSTANCE.update(this.getQuickJoinModeVM(), this.getTeamCount(), this.getMatchId());
    }

    /**
     * Runs only when a subclass both supplies a create-team feature and opts in; the base returns
     * null and false. It fetches the feature's update stream reflectively and, for each
     * CREATE_TEAM_COMPLETED update, raises the flow-state "teamCount" by one, which getTeamCount
     * and the quick-join branching then read.
     */
    public void subscribeForCreateTeamUpdate() {
        BaseCreateTeamFeature createTeamFeature = this.getCreateTeamFeature();
        if (createTeamFeature != null && this.shouldSubScribeForCreateTeamUpdate()) {
            DataStream featureUpdates;
            try {
                // These resolver arguments come from runtime calls; the class they select is the
                // one whose subscribeFeatureUpdate method is invoked on createTeamFeature.
                char classKey = (char) (TextUtils.indexOf("", '0') + 36304);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // the feature class is resolved at runtime and its update stream fetched reflectively
                featureUpdates = (DataStream) ((Class) ClassResolver.resolve(classKey,
                        23 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 50))
                        .getMethod("subscribeFeatureUpdate", null).invoke(createTeamFeature, null);
            } catch (Throwable e) {
                // A reflective call wraps the target's own exception, so the cause is rethrown
                // unchanged when present; otherwise the reflection error itself propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrowUnchecked(cause);
                }
                throw rethrowUnchecked(e);
            }
            featureUpdates.subscribe((Consumer<FeatureUpdate>) update -> {
                if (update.getEventType() == EventType.CREATE_TEAM_COMPLETED) {
                    // For example, a count of 1 becomes 2, after which activateQuickJoin opens the
                    // team picker instead of turning the mode on directly.
                    flowState.putExtra("teamCount", flowState.getInt("teamCount") + 1);
                }
            });
        }
    }

    /**
     * Sets hasMultipleTeams from the flow-state team count: 0 or 1 gives false and 2 or more gives
     * true.
     */
    protected void onTeamCountUpdate() {
        QuickJoinModeVM quickJoinModeVM = this.quickJoinModeVM;
        boolean z;
        if (getTeamCount() > 1) {
            z = true;
        } else {
            z = false;
        }
        quickJoinModeVM.setHasMultipleTeams(Boolean.valueOf(z));
    }

    
    /**
     * When the mode is off it posts 1012 with the QuickJoinClicked event, whose source is
     * "contest_header" for true and "contest_fab" for false. It then shows the TnC step (1007) if
     * terms are not accepted, or activates directly. When the mode is on it resets through
     * performToggleQuickJoin, and when called with true it first posts the exit event.
     */
    public void handleQuickJoinToggle(boolean isFromBottomBar) {
        if(!getQuickJoinModeVM().isActive()) {
            postDataViewEvent(new DataViewEvent(
                    1012, getEventForQJClicked(isFromBottomBar)));
            // The TnC sheet's onAccept calls activateQuickJoin itself, so both branches reach the
            // same activation.
            if (!leagueListingFeature.isQuickJoinTncAccepted()) {
                postDataViewEvent(new DataViewEvent(
                        1007, null));
            } else {
                activateQuickJoin();
            }
        } else {
            if(isFromBottomBar) {
                postDataViewEvent(new DataViewEvent(1012, getEventForQJexit("contest_header")));
            }
            performToggleQuickJoin(1, false);
        }
    }

    /**
     * Branches on the team count: 0 posts view event 1001, more than 1 opens the picker, and
     * exactly 1 calls performToggleQuickJoin(1, false) without asking.
     */
    private void activateQuickJoin() {
        if(getTeamCount() == 0) {
            postDataViewEvent(new DataViewEvent(
                    1001, null));
        } else if(getTeamCount() > 1) {
            showTeamSelectionPopupForQuickJoin();
        } else {
            performToggleQuickJoin(1, false);
        }
    }

    /**
     * Registers a React Native callback under "callbackChooseTeamForQuickJoin", wrapped in a
     * PromiseImpl with only a resolve side, and hands it to the view as event 1009. It then
     * navigates to the choose-team flow with the same key, so the picker's result returns through
     * proceedToQuickJoinFromSelectTeam.
     */
    private void showTeamSelectionPopupForQuickJoin() {
        sendEventForQuickJoinSwithchTeanInit();
        Callback callback = args -> proceedToQuickJoinFromSelectTeam(args);
        RnCallbackKey force = new RnCallbackKey("callbackChooseTeamForQuickJoin");
        CallbackRegistration registration = new CallbackRegistration(force, new PromiseImpl(callback, null));
        postDataViewEvent(new DataViewEvent(
                1009, registration));
        // The choose-team flow state gets match, tour, site and the current selection so the
        // picker can open on the team already chosen.
        FlowState state = new FlowState(FlowStates.CHOOSE_TEAM_QUICK_JOIN);
        state.putExtra("matchId", getMatchId());
        // No contest is tied to choosing a team for the mode, so the contest id stays empty.
        state.putExtra("contestId", "");
        // Both "site" and "slug_id" carry the same wls slug.
        state.putExtra("site", getFlowState().getWlsSlug());
        state.putExtra("slug_id", getFlowState().getWlsSlug());
        // The extra's name comes from the lookup routine; its value is the callback key registered
        // above.
        state.putExtra(bindInputQueryMethodSignature(null, 127 - TextUtils.indexOf("", "", 0), null, new byte[]{})
                .intern(), "callbackChooseTeamForQuickJoin");
        state.putExtra("tourId", getTourId());
        // May be null when no team has been selected yet.
        state.putExtra("selectedTeamId", (Serializable) getQuickJoinModeVM().getSelectedTeamId().get());
        // Set to true so the picker closes after the choice is made.
        state.putExtra("closeAfterDone", true);
        postFlowState(state);
    }

    /**
     * Read fresh from the flow state on each call, so increments made by
     * subscribeForCreateTeamUpdate are seen at once.
     */
    protected int getTeamCount() {
        return this.flowState.getInt("teamCount");
    }

    protected abstract String getScreenType();

    /**
     * The active flag is always copied, but team id and multiple-teams flag are copied only when
     * non-null, so a partial update keeps the current values; the multiple-teams value is taken
     * from the incoming VM's getSignupData field.
     */
    public void updateQuickJoinVM(QuickJoinModeVM vmDetails) {
        getQuickJoinModeVM().getActiveField().set(vmDetails.isActive());
        if(vmDetails.getSelectedTeamId().get() != null) {
            getQuickJoinModeVM().setSelectedTeamId((Integer) vmDetails.getSelectedTeamId().get());
        }
        if(vmDetails.getSignupData().get() != null) {
            getQuickJoinModeVM().setHasMultipleTeams((Boolean) vmDetails.getSignupData().get());
        }
    }

    public abstract IResourceProvider getIResourceProvider();

    /**
     * Applies the given team id and multiple-teams flag, logs a confirm when the mode is active or
     * clears the picked contest when it is not, posts 1008 with the active flag, emits
     * QUICK_JOIN_TOGGLE with an empty id to the cards, and publishes to the shared state. For
     * example, a picker result of team 7 arrives as (7, true).
     */
    public void performToggleQuickJoin(Integer teamID, Boolean isSelected) {
        getQuickJoinModeVM().setSelectedTeamId(teamID);
        getQuickJoinModeVM().setHasMultipleTeams(isSelected);
        getQuickJoinModeVM().isLogoutPending();
        if(getQuickJoinModeVM().isActive()) {
            sendEventForQuickJoinConfirm();
        } else {
            quickJoinSelectedContest = "";
        }
        postDataViewEvent(new DataViewEvent(
                1008, getQuickJoinModeVM().isActive()));
        quickJoinContestObservable.onNext(new ContestItemUpdate("",
                ContestUpdateType.QUICK_JOIN_TOGGLE));
        publishQuickJoinUpdate();
    }

    /**
     * Built on first use rather than in the constructor, since it needs the subclass's
     * getIResourceProvider and the performance parameters.
     */
    public QuickJoinModeVM getQuickJoinModeVM() {
        if(quickJoinModeVM == null) {
            quickJoinModeVM = new QuickJoinModeVM(quickJoinHandler, getIResourceProvider(), getPerformanceCommonParams());
        }
        return quickJoinModeVM;
    }

    /**
     * Built once; it receives the quick-join active field as an observable, and calling it also
     * forces the quick-join VM into existence.
     */
    public DreamRunSnackbarVM getDRSnackbarVM() {
        if (drSnackbarVM == null) {
            drSnackbarVM = new DreamRunSnackbarVM(
                    this.handler,
                    this.leagueListingFeature.getDreamRunConfig(),
                    this.leagueListingFeature.getInitSettings(),
                    this.leagueListingFeature.getDreamRunState(),
                    this.getQuickJoinModeVM().getActiveField().asObservable()
            );
        }
        return drSnackbarVM;
    }

    /**
     * This and the two snackbar senders below build their event inside EventDispatcher.runAsync,
     * so the caller's thread only queues the work.
     */
    public void sendDREducationShownEvent(final String screenType) {
        EventDispatcher.runAsync(() -> {
            NewEvents ee = new NewEvents("DREducationSnackbar", EventCategory.DREAM_RUN);
            ee.addProperty("ScreenName", screenType);
            leagueListingFeature.trackEvent(ee);
            return VoidResult.INSTANCE;
        });
    }

    public void sendDRSnackbarShownEvent() {
        EventDispatcher.runAsync(() -> {
            NewEvents ee = new NewEvents("EarnDRSnackbarLoaded", EventCategory.DREAM_RUN);
            leagueListingFeature.trackEvent(ee);
            return VoidResult.INSTANCE;
        });
    }

    public void sendDRSnackbarDismissEvent() {
        EventDispatcher.runAsync(() -> {
            NewEvents ee = new NewEvents("EarnDRSnackbarDismissed", EventCategory.DREAM_RUN);
            leagueListingFeature.trackEvent(ee);
            return VoidResult.INSTANCE;
        });
    }


    /**
     * Reads the "tourID" extra and falls back to -1; isQuickJoinFeatureAvailable treats -1 or less
     * as quick-join being unavailable.
     */
    public int getTourId() {
        return FlowStateExtras.getInt(this.getFlowState(), "tourID", -1);
    }


    /**
     * Prefers the contest's invitation channel url, then the flow-state "channel_url", then "";
     * any exception on the way, such as a missing contest, is printed and yields "".
     */
    protected String getChannelUrl(ContestItemVM selectedVM) {
        try {
            if (selectedVM.getContest().getInvitationsInfo() != null) {
                if (selectedVM.getContest().getInvitationsInfo().getChannelUrl() != null) {
                    return selectedVM.getContest().getInvitationsInfo().getChannelUrl();
                }
            }
            return FlowStateExtras.getString(getFlowState(), "channel_url", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reads the "roundID" extra, or -1 when absent; this value keys QuickJoinSync and fills every
     * roundId analytics property.
     */
    public int getMatchId() {
        return FlowStateExtras.getInt(this.getFlowState(), "roundID", -1);
    }

    public void setQuickJoinActive(Boolean isActive) {
        this.getQuickJoinModeVM().getActiveField().set(isActive);
    }

    /**
     * Only joins started from the ticker emit a JOINED update carrying the league id; other join
     * responses change nothing here.
     */
    public void onJoinResponse(LeagueInfo leagueInfo, boolean isFromTicker) {
        if(isFromTicker) {
            quickJoinContestObservable.onNext(new ContestItemUpdate(leagueInfo.getLeagueId(), ContestUpdateType.JOINED));
        }
    }

    /**
     * Logs the tap first and then takes one of three paths. With the mode off it clears the pick
     * and posts a JoinContestEvent. With the mode on, a different contest and a subclass that
     * supports quick join, it marks that contest, emits QUICK_JOIN_SELECTED and may show the hint.
     * Otherwise it clears the pick and joins, so tapping contest A twice selects A and then joins
     * A.
     */
    @Override
    public void onJoinClicked(final ContestItemVM itemVM, final String source, Object data) {
        final ContestItem item = itemVM.getContest();
        sendLeagueJoinClickEvent(itemVM, source);
        String channelUrl = getChannelUrl(itemVM);
        if(!getQuickJoinModeVM().isActive()) {
            quickJoinSelectedContest = "";
            int tourId = item.getTour().getId();
            int roundId = item.getMatch().getId();
            String leagueId = item.getId();
            String joinSource = getLeagueJoinSource();
            // The card's section id travels with the join event.
            int sectionId = itemVM.receiveFile();
            // The extra's key comes from the lookup routine; a missing value is simply passed
            // along in the join event.
            String flowStateValue = this.flowState.getString(bindInputQueryMethodSignature(null, 126 - TextUtils.indexOf("", '0', 0), null, new byte[]{}).intern());
            String site = item.getSite();
            boolean isQuickJoin = getQuickJoinModeVM().isActive();
            // Team ids are sent only when shouldQuickJoinWithSelectedTeam allows it, otherwise
            // null.
            List teamIds = shouldQuickJoinWithSelectedTeam(item) ? getQuickJoinModeVM().getSelectedTeamIds() : null;
            String inviteCode = flowState.getString("invCode");
            postLegacyViewEvent(new JoinContestEvent(tourId, roundId, leagueId,
                   joinSource, channelUrl, sectionId, flowStateValue, site, isQuickJoin,
                    teamIds, inviteCode));
        } else if(!TextUtils.equals(quickJoinSelectedContest, item.getId()) && shouldSupportQuickJoin()) {
            // Remembering the id makes the next tap on the same card take the final join branch.
            quickJoinSelectedContest = item.getId();
            quickJoinContestObservable.onNext(new ContestItemUpdate(
                    item.getId(), ContestUpdateType.QUICK_JOIN_SELECTED));
            if(leagueListingFeature.shouldShowQuickJoinHint()) {
                // The card's data object goes along with hint event 1013.
                postDataViewEvent(new DataViewEvent(
                        1013, data));
                leagueListingFeature.getActiveNotifications();
            }
        } else {
            // Clearing the pick before joining means a later tap starts a fresh selection.
            quickJoinSelectedContest = "";
            int tourId = item.getTour().getId();
            int roundId = item.getMatch().getId();
            String leagueId = item.getId();
            String joinSource = getLeagueJoinSource();
            int sectionId = itemVM.receiveFile();
            String flowStateValue = this.flowState.getString(bindInputQueryMethodSignature(null, 126 - TextUtils.indexOf("", '0', 0), null, new byte[]{}).intern());
            String site = item.getSite();
            boolean isQuickJoin = getQuickJoinModeVM().isActive();
            // For a contest already joined with room for several teams, this passes null, so no
            // quick-join team is forced.
            List teamIds = shouldQuickJoinWithSelectedTeam(item) ? getQuickJoinModeVM().getSelectedTeamIds() : null;
            String inviteCode = flowState.getString("invCode");
            postLegacyViewEvent(new JoinContestEvent(tourId, roundId, leagueId,
                    joinSource, channelUrl, sectionId, flowStateValue, site, isQuickJoin,
                    teamIds, inviteCode));
        }
    }

    /**
     * True when the user has not joined yet or the contest allows at most one team; for example,
     * joined with a maximum of 6 gives false. Any exception, such as a null field, counts as true.
     */
    private boolean shouldQuickJoinWithSelectedTeam(final ContestItem contest) {
        try {
            return !contest.getHasJoined().booleanValue() || contest.getMaxAllowedTeams().intValue() <= 1;
        } catch (final Exception e) {
            return true;
        }
    }

    /**
     * Reads the inviter id from the card's extra result; any failure, including a cast or null
     * problem, gives 0.
     */
    private int getInviterId(final ContestItemVM itemVM) {
        try {
            return ((ContestInviterInfoModel)itemVM.extraCallbackWithResult().get()).getInviterId();
        } catch (final Exception e) {
            return 0;
        }
    }

    /**
     * Returns the raw joined value; only a thrown exception maps to false.
     */
    private Boolean getHasJoinedBoolean(final ContestItem contest) {
        try {
            return contest.getHasJoined();
        } catch (final Exception e) {
            return false;
        }
    }

    /**
     * Captures the contest before going async, then takes the channel url from the card's extra
     * callback when present or from the flow state. The arguments are positional, so their order
     * must match trackJoinClicked. The source falls back to getLeagueJoinSource, and the mode
     * label is read when the task runs, not at tap time.
     */
    private void sendLeagueJoinClickEvent(final ContestItemVM itemVM, final String parentSource) {
        final ContestItem contest = itemVM.getContest();
        EventDispatcher.runAsync(() -> {
            String channelUrl;
            if (itemVM.extraCallback() != null) {
                channelUrl = itemVM.extraCallback().getChannelUrl();
            } else {
                channelUrl = FlowStateExtras.getString(getFlowState(), "channel_url", "");
            }
            ContestAnalytics.trackJoinClicked(
                    leagueListingFeature,
                    getMatchId(),
                    getTourId(),
                    contest.getPrizeAmount().getAmount(),
                    contest.getId(),
                    channelUrl,
                    false,
                    null,
                    null,
                    contest.getEntryFee().getAmount(),
                    contest.getContestType(),
                    contest.getContestCategory().name(),
                    getBehaviourString(contest),
                    getScreenType(),
                    contest.getContestSize() ,
                    contest.getCurrentSize(),
                    getNetworkCount(itemVM.getInterfaceDescriptor().getNetworkInfo()) > 0,
                    EventDispatcher.asString(getInviterId(itemVM)),
                    contest.isGuaranteed(),
                    contest.isMultipleEntry(),
                    getNetworkCount(itemVM.getInterfaceDescriptor().getNetworkInfo()),
                    getNetworkLabel(itemVM.getInterfaceDescriptor().getNetworkInfo()),
                    itemVM.receiveFile(),
                    itemVM.validateRelationship(),
                    getHasJoinedBoolean(contest),
                    parentSource != null ? parentSource : getLeagueJoinSource(),
                    getQuickJoinModeVM().isActive() ? "quick_join" : "normal"
            );
            return null;
        });
    }

    /**
     * Records the tapped contest as the feature's selected league, builds league-details
     * parameters and a flow state, and navigates. The onboarding variant of the details screen is
     * used when the page VM asks for onboarding.
     */
    @Override
    public void onItemClicked(final ContestItemVM itemVM) {
        final ContestItem contest = itemVM.getContest();
        sendItemClickEvent(itemVM, contest);
        LeagueInfo leagueInfo = new LeagueInfo();
        leagueInfo.setLeagueId(contest.getId());
        leagueInfo.setRoundId(contest.getMatch().getId());
        leagueInfo.setTourId(contest.getTour().getId());
        leagueInfo.setSectionID(itemVM.receiveFile());
        this.leagueListingFeature.setSelectedLeague(leagueInfo);

        LeagueDetailsParams leagueDetailsParams = new LeagueDetailsParams(contest.getTour().getId(),
                contest.getMatch().getId(), contest.getId(), contest.getSite(),
                this.leagueListingFeature.getUserId(),
                this.leagueListingFeature.isDreamTeamEnabled(),
                this.leagueListingFeature.isUserLoggedIn(),
                !this.leagueListingFeature.isOnBoarding(),
                this.leagueListingFeature.isNetworkExperimentEnabled(),
                this.leagueListingFeature.getActiveGameConfig().getGameId(),
                this.leagueListingFeature.getLeagueDetailsConfig());

        // The default target is league details; the next check swaps it for the onboarding
        // variant.
        FlowState flowState = new FlowState(FlowStates.LEAGUE_DETAILS, null, contest.getSite());
        if (this.pageVM.showOnboarding()) {
            flowState = new FlowState(FlowStates.ON_BOARDING_LEAGUE_DETAILS, null, contest.getSite());
        }
        flowState.putExtra("leagueId", contest.getId());
        flowState.putExtra("roundID", contest.getMatch().getId());
        flowState.putExtra("tourID", contest.getTour().getId());
        flowState.putExtra("sectionId", itemVM.receiveFile());
        // The extra's key comes from the lookup routine; its value is the screen's join source.
        flowState.putExtra(bindInputQueryMethodSignature(null, (byte) KeyEvent.getModifierMetaStateMask() + 128, null, new byte[]{})
                .intern(), getLeagueJoinSource());
        flowState.putExtra("channel_url", getChannelUrl(itemVM));
        flowState.putExtra("isFromPostRLContestHome", isFromContestHome());
        flowState.putExtra("isPostRoundLock", itemVM.isPostRoundLock());
        // The bulk details map is added after the individual extras.
        flowState.putAllExtras(LeagueDetailsExtras.toMap(leagueDetailsParams));
        // Quick-join parameters go in last so the details screen opens with the current mode, team
        // and callback key.
        addQuickJoinParams(flowState);
        postFlowState(flowState);
    }

    /**
     * True only for the join source "joinedLeaguesAfterRoundLock"; a null join source would throw
     * here.
     */
    private boolean isFromContestHome() {
        return getLeagueJoinSource().equals("joinedLeaguesAfterRoundLock");
    }

    public void addQuickJoinParams(FlowState state) {
        state.putAllExtras(getQuickJoinParamsMap());
    }

    /**
     * Several keys are put more than once with the same values, so the map ends with five entries:
     * support flag, team count, mode flag, selected team and callback key.
     * updateQuickJoinFromFlowState on the next screen reads the mode, count and team keys back.
     */
    public HashMap<String, Serializable> getQuickJoinParamsMap() {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("should_support_quick_join", true);
        params.put("teamCount", getTeamCount());
        params.put("isQuickJoinModeOn", getQuickJoinModeVM().isActive());
        params.put("teamCount", getTeamCount());
        params.put("selectedTeamId", (Serializable) getQuickJoinModeVM().getSelectedTeamId().get());
        params.put("isQuickJoinModeOn", getQuickJoinModeVM().isActive());
        params.put("teamCount", getTeamCount());
        params.put("selectedTeamId", (Serializable) getQuickJoinModeVM().getSelectedTeamId().get());
        // Expects QuickJoinSync to hold an entry for this match id; subScribeForFeatureUpdate
        // registers one during onStart.
        params.put("QuickJoinCallBackKey", QuickJoinSync.INSTANCE.get(getMatchId(), false).getCallbackKey());
        return params;
    }

    /**
     * Sets "channelUrl" from the invitation VM, or from the flow state when there is no VM; an
     * exception is printed and leaves the property unset.
     */
    protected void addInvitationInfo(NewEvents event, InvitationInfoVM invitationInfoVM) {
        if(invitationInfoVM != null) {
            try {
                event.addProperty("channelUrl", invitationInfoVM.getChannelUrl());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                event.addProperty("channelUrl", FlowStateExtras.getString(getFlowState(), "channel_url", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Without a network the count is 0 and the label "". has_network is derived from the count, so
     * a network with count 0 still reports 0. Booleans go out as integers through
     * AnalyticsConversions.toInt.
     */
    protected void addNetworkInfo(NewEvents event, NetworkInfoVM networkInfoVM) {
        int networkCount = (networkInfoVM.hasNetwork()) ? networkInfoVM.getCount() : 0;
        String networkLabel = (networkInfoVM.hasNetwork()) ? networkInfoVM.getLabel() : "";
        boolean hasNetwork = false;
        if (networkCount > 0) {
            hasNetwork = true;
        }
        event.addProperty("has_network", Integer.valueOf(AnalyticsConversions.toInt(hasNetwork)))
                .addProperty("is_experiment_enabled", Integer.valueOf(AnalyticsConversions.toInt(leagueListingFeature.isNetworkExperimentEnabled())))
                .addProperty("network_label", networkLabel)
                .addProperty("network_count", Integer.valueOf(networkCount));
    }

    /**
     * Yields 0 when the card has no network, so callers can test "> 0" for presence.
     */
    private int getNetworkCount(NetworkInfoVM networkInfoVM) {
        return networkInfoVM.hasNetwork() ? networkInfoVM.getCount() : 0;
    }

    private String getNetworkLabel(NetworkInfoVM networkInfoVM) {
        if(!networkInfoVM.hasNetwork()) {
            return "";
        }
        return networkInfoVM.getLabel();
    }

    /**
     * A missing behaviour, or any other exception, gives "".
     */
    private String getBehaviourString(final ContestItem contest) {
        try {
            return contest.getBehaviour().getRawValue();
        } catch (final Exception e) {
            return "";
        }
    }

    /**
     * Sends two events off the calling thread: a positional trackContestClicked, and a Firebase
     * "select_content" event with product and contest details. A null contest id is reported as
     * "-1" and a null channel url as "".
     */
    private void sendItemClickEvent(final ContestItemVM itemVM, final ContestItem contest) {
        EventDispatcher.runAsync(() -> {
            String channelUrl;
            if (itemVM.extraCallback() != null) {
                channelUrl = itemVM.extraCallback().getChannelUrl();
            } else {
                channelUrl = FlowStateExtras.getString(getFlowState(), "channel_url", "");
            }
            ContestAnalytics.trackContestClicked(
                    leagueListingFeature,
                    getMatchId(),
                    getTourId(),
                    contest.getPrizeAmount().getAmount(),
                    (contest.getId() != null) ? contest.getId() : "-1",
                    null,
                    channelUrl == null ? "" : channelUrl,
                    null, null, null, null,
                    contest.getEntryFee().getAmount(),
                    contest.getContestType(),
                    contest.getContestCategory().name(),
                    getBehaviourString(contest),
                    getScreenType(),
                    contest.getContestSize(),
                    contest.getCurrentSize(),
                    getNetworkCount(itemVM.getInterfaceDescriptor().getNetworkInfo()) > 0,
                    contest.getInviteCode(),
                    contest.isGuaranteed(),
                    contest.isMultipleEntry(),
                    getNetworkCount(itemVM.getInterfaceDescriptor().getNetworkInfo()),
                    getNetworkLabel(itemVM.getInterfaceDescriptor().getNetworkInfo()),
                    itemVM.receiveFile(),
                    itemVM.validateRelationship()
            );

            ProductAnalyticsObject productObject = AnalyticsConversions.toProductAnalyticsObject(contest);
            NewEvents contestEvents = new NewEvents("select_content", EventCategory.$UNKNOWN);
            contestEvents.addProperty("items", productObject)
                    .addProperty("isConfirmed", Boolean.valueOf(contest.isGuaranteed()))
                    .addProperty("isMultiEntry", Boolean.valueOf(contest.isMultipleEntry()))
                    .addProperty("contestSize", Integer.valueOf(contest.getContestSize()))
                    .addProperty("prizeAmount", Double.valueOf(contest.getPrizeAmount().getAmount()))
                    .addProperty("numberOfWinners", Integer.valueOf(contest.getNumberOfWinners()))
                    .addProperty("tourId", Integer.valueOf(contest.getTour().getId()))
                    .addProperty("contestType", Integer.valueOf(contest.getContestSize()));
            // Round-lock timing and clash properties are added only when the card carries
            // round-lock info.
            if(itemVM.getRoundLockInfo() != null) {
                contestEvents.addProperty("timeSinceRoundLock", Long.valueOf(TimeUtils.timeSince(itemVM.getRoundLockInfo().getLockTime().getTime())))
                        .addProperty("roundLockTime", Long.valueOf(itemVM.getRoundLockInfo().getLockTime().getTime()))
                        .addProperty("clash", itemVM.getRoundLockInfo().getClash());
            }

            // The match status enum name is sent as the round status.
            contestEvents.addProperty("roundStatus", contest.getMatch().getStatus().name());
            // Sent only to the Firebase tracker.
            leagueListingFeature.trackEvent(contestEvents, EventTracker.FIREBASE);

            return null;
        });
    }

    /**
     * Posts the share request to the view; the share analytics are sent separately through
     * sendShareEvent.
     */
    @Override
    public void onShareClicked(ContestItemVM itemVM) {
        ContestItem contest = itemVM.getContest();
        postLegacyViewEvent(new ContestShare(contest.getTour().getId(), contest.getMatch()
                .getId(), contest.getId(), itemVM.getContest().getSite()));
    }

    /**
     * A null or non-numeric id gives -1.
     */
    private Long getContestId(ContestItem item) {
        try {
            return Long.parseLong(item.getId());
        } catch (Exception e) {
            return Long.parseLong("-1");
        }
    }

    /**
     * Builds a typed share event; the local names differ from their property types, so the types
     * show what each carries. The entry fee is truncated to int (for example 49.5 gives 49), and a
     * null bidAmount passes null in place of the bid property.
     */
    public void sendShareEvent(final ContestItem item, final Long bidAmount) {
        EventDispatcher.runAsync(() -> {
            ButtonIdProperty buttonId = new ButtonIdProperty("contestShareButton");
            ContestCategoryProperty goalId = new ContestCategoryProperty(item.getContestCategory().getRawValue());
            ContestIdProperty goalValue = new ContestIdProperty(getContestId(item));
            ContestTypeProperty subGoalId = new ContestTypeProperty(item.getContestType());
            EntryFeeProperty subGoalValue = new EntryFeeProperty((int) item.getEntryFee().getAmount());
            MatchRoundIdProperty leagueId = new MatchRoundIdProperty(getMatchId());
            TourIdProperty tournamentId = new TourIdProperty(getTourId());
            BidAmountProperty bidResult = bidAmount != null
                    ? new BidAmountProperty(TimeUtils.convert(bidAmount.longValue()).longValue()) : null;

            ContestShareEvent ncbEvent = new ContestShareEvent(buttonId, goalId, goalValue,
                    subGoalId, subGoalValue, leagueId, bidResult, tournamentId);
            leagueListingFeature.trackEvent(ncbEvent);
            return null;
        });
    }

    /**
     * The level is "my_contests" for MyContestItemVM cards and the contest-home value otherwise;
     * the count is read before going async so the task sends the value seen at tap time.
     */
    private void sendNetworkInfoClickEvent(ContestItemVM itemVM) {
        final String contestLevel = (itemVM instanceof MyContestItemVM) ?
                "my_contests" : "contest_home_contestlevel";
        final int networkCount = itemVM.getInterfaceDescriptor().getNetworkCount();
        EventDispatcher.runAsync(() -> {
            NewEvents networkInBlueBannerClickEvent = new NewEvents("NetworkBlueBandClicked");
            networkInBlueBannerClickEvent.addProperty(bindInputQueryMethodSignature(null, 127 - TextUtils.indexOf("", "", 0), null, new byte[]{}).intern(), contestLevel);
            networkInBlueBannerClickEvent.addProperty("following_count", Integer.valueOf(networkCount));
            leagueListingFeature.trackEvent(networkInBlueBannerClickEvent);
            return null;
        });
    }

    /**
     * The band-clicked event is always sent first. The method stops when the card has no network
     * or the feature's asInterface check fails; otherwise it logs the info click and opens the
     * network screen as a popup for this contest.
     */
    @Override
    public void onNetworkBandClicked(ContestItemVM itemVM) {
        sendNetworkBandClickedEvent(itemVM.getContest());
        if(!itemVM.getInterfaceDescriptor().hasNetwork()) return;
        if(!leagueListingFeature.asInterface()) return;

        final String contestLevel = (itemVM instanceof MyContestItemVM)
                ? "my_contests"
                : "contest_home_contestlevel";

        sendNetworkInfoClickEvent(itemVM);

        FlowState state = new FlowState(FlowStates.NETWORK_IN_CONTEST);
        state.putExtra("contestId", itemVM.getContest().getId());
        state.putExtra("matchId", getMatchId());
        state.putExtra("site", itemVM.getContest().getSite());
        state.putExtra("count", itemVM.getInterfaceDescriptor().getNetworkCount());
        // The extra's key comes from the lookup routine; its value is the same level string the
        // click event used.
        state.putExtra(bindInputQueryMethodSignature(null, 127 - (ViewConfiguration.getPressedStateDuration() >> 16), null, new byte[]{}).intern(), contestLevel);
        state.putExtra("isPopup", true);
        postFlowState(state);
    }

    /**
     * Sends a typed band-rendered event with the band type, a position taken from
     * validateRelationship, an empty label, the parsed contest id and the network count.
     */
    @Override
    public void onNetworkBandRendered(ContestItemVM itemVM) {
        EventDispatcher.runAsync(() -> {
            int sectionId = itemVM.validateRelationship();
            long contestIdParsed = -1L;
            try {
                if(itemVM.getContest().getId() != null) {
                    contestIdParsed = Long.parseLong(itemVM.getContest().getId());
                }
            } catch (Exception e) {
                // a non-numeric contest id keeps the default of -1
            }
            int position = sectionId;
            // The sentinel -9999 is reported as position 0, while any other value passes through,
            // so 3 stays 3.
            if(position == -9999) {
                position = 0;
            }

            leagueListingFeature.trackEvent(new NetworkBandRenderedEvent(
                    new BandTypeProperty(itemVM.getInterfaceDescriptor().getBandType()),
                    new PositionProperty(position),
                    new NetworkLabelProperty(""),
                    new ContestIdProperty(contestIdParsed),
                    new NetworkCountProperty(itemVM.getInterfaceDescriptor().getNetworkCount())
            ));
            return null;
        });
    }

    /**
     * Reports tour, round, contest and joined status; a network count is added only when the
     * contest has my-network info.
     */
    private void sendNetworkBandClickedEvent(final ContestItem contest) {
        EventDispatcher.runAsync(() -> {
            NewEvents networkInBlueBannerClickEvent = new NewEvents("NetworkBandClicked");
            networkInBlueBannerClickEvent.addProperty("tourId", Integer.valueOf(getTourId()))
                    .addProperty("roundId", Integer.valueOf(getMatchId()))
                    .addProperty("contestId", contest.getId())
                    .addProperty("contestjoinstatus", contest.getHasJoined());
            addMyNetworkCount(networkInBlueBannerClickEvent, contest.getMyNetworkInfo());
            leagueListingFeature.trackEvent(networkInBlueBannerClickEvent);
            return null;
        });
    }

    /**
     * Without network info the event goes out with no network_count property.
     */
    private void addMyNetworkCount(final NewEvents event, final ContestItem.MyNetworkInfo networkInfo) {
        if (networkInfo == null) return;
        event.addProperty("network_count", networkInfo.getFragments().getNetworkInfoFragment().getTotalCount());
    }

    /**
     * Builds a string such as "[[5, 101, true],[5, 102, false]]" from section id, contest id and
     * has-network for each card; an empty list gives "[]" with section -1. The section id is taken
     * from the first card. Without missing cards a typed ContestShownEvent is sent; with missing
     * cards a generic "ContestShown_Horizontal" event is sent instead.
     */
    public void sendContestShownEvent(final List<ContestItemVM> contestList, final boolean isFirstLoad, final boolean containsMissingCards) {
        EventDispatcher.runAsync(() -> {
            StringBuilder contestStringBuilder = new StringBuilder();
            contestStringBuilder.append('[');
            int sectionId = -1;
            for (final ContestItemVM itm : contestList) {
                if(sectionId == -1) {
                    sectionId = itm.receiveFile();
                }
                contestStringBuilder.append('[').append(itm.receiveFile()).append(", ")
                        .append(itm.getContest().getId()).append(", ").append(itm.getInterfaceDescriptor().hasNetwork()).append("],");
            }
            // Removes the trailing comma left by the loop; the length test skips this when only
            // the opening bracket was written.
            if (contestStringBuilder.length() > 1) {
                contestStringBuilder.replace(contestStringBuilder.length() - 1,
                        contestStringBuilder.length(), "");
            }
            contestStringBuilder.append(']');

            if (!containsMissingCards) {
                leagueListingFeature.trackEvent(new ContestShownEvent(
                        new SectionContestProperty(contestStringBuilder.toString()),
                        new SectionIdProperty(String.valueOf(sectionId)),
                        new FirstLoadProperty(isFirstLoad),
                        new MatchRoundIdProperty(getMatchId()),
                        new TourIdProperty(getTourId())));
                return null;
            }

            String eventType = "ContestShown";
            if (containsMissingCards) {
                eventType = "ContestShown_Horizontal";
            }
            NewEvents contestEvent = new NewEvents(eventType, EventCategory.CONTEST)
                    .addProperty("roundId", Integer.valueOf(getMatchId()))
                    .addProperty("tourId", Integer.valueOf(getTourId()))
                    .addProperty("SectionContest", contestStringBuilder.toString())
                    .addProperty("first_load", Boolean.valueOf(isFirstLoad))
                    .addProperty("is_experiment_enabled", Boolean.valueOf(leagueListingFeature.isContestShownExperimentEnabled()));

            leagueListingFeature.trackEvent(contestEvent);
            return null;
        });
    }

    /**
     * Logs leaving the filter with the number of filters applied, under the action "exit".
     */
    public void sendFilterCancelEvents(final int filterCount) {
        EventDispatcher.runAsync(() -> {
            ContestAnalytics.trackFilterEvent(leagueListingFeature, getMatchId(), Integer.valueOf(filterCount), "exit", getTourId());
            return null;
        });
    }

    /**
     * The status goes into "type" and the code type into "subType"; the code itself is stored
     * under a key from the lookup routine.
     */
    @Override
    public void onTooltipClicked(final String callCodeType, final String callCode,
                                 final String tooltipMessage, final String callCodeStatus) {
        EventDispatcher.runAsync(() -> {
            NewEvents event = new NewEvents("TooltipClicked", EventCategory.$UNKNOWN);
            event.addProperty("type", callCodeStatus).addProperty("subType", callCodeType)
                    .addProperty("tooltipMessage", tooltipMessage)
                    .addProperty(bindInputQueryMethodSignature(null, (ViewConfiguration.getTouchSlop() >> 8) + 127, null, new byte[]{}).intern(), callCode);
            leagueListingFeature.trackEvent(event);
            return VoidResult.INSTANCE;
        });
    }

    @Override
    public boolean showGreenIcons() {
        return leagueListingFeature.isGreenIconsEnabled();
    }

    @Override
    public boolean showGuaranteedLabel() {
        return leagueListingFeature.isGuaranteedLabelEnabled();
    }

    @Override
    public PublishSubject<ContestItemUpdate> getSelectedQuickJoinObservable() {
        return quickJoinContestObservable;
    }

    /**
     * Unchecked cast of the stored field; it returns null if nothing assigned viewModel.
     */
    public T getViewModel() {
        return (T) viewModel;
    }

    /**
     * Returns a new handler on each call. onLoadTnc fetches the terms on the network scheduler,
     * handles the result on the UI scheduler, and ties the subscription to the composite
     * disposable. Both success, through onQuickJoinTnCLoaded, and failure end by posting 1003.
     */
    public QuickJoinBottomSheetHandler getQuickJoinBottomSheetHandler() {
        return new QuickJoinBottomSheetHandler() {
            @Override
            public void onDismiss() {
                postDataViewEvent(new DataViewEvent(
                        1002, null));
            }

            @Override
            public void onLoadTnc() {
                getCompositeDisposable().add(leagueListingFeature.fetchQuickJoinTnc()
                        .subscribeOn(NetworkScheduler.scheduler())
                        .observeOn(UiScheduler.get())
                        .subscribe((Consumer<TncQuickJoinQuery.Data>) this::handleTncLoaded, this::handleTncError));
            }

            public void handleTncLoaded(TncQuickJoinQuery.Data tncData) throws Exception {
                onQuickJoinTnCLoaded(tncData);
            }

            public void handleTncError(Throwable throwable) throws Exception {
                postDataViewEvent(new DataViewEvent(
                        1003, null));
            }

            // Persists the do-not-show choice, closes the sheet with 1002, runs the same
            // team-count branching as a direct activation, then logs the acceptance with the TnC
            // version.
            @Override
            public void onAccept(boolean dontShowForNow, int tncVersion) {
                DreamApplication.getInstance().preferences()
                        .putBoolean("do_not_show_bottomsheet", dontShowForNow);
                postDataViewEvent(new DataViewEvent(
                        1002, null));
                activateQuickJoin();
                sendEventForQuickJoinPopUpAccept(dontShowForNow, tncVersion);
            }

            @Override
            public void onDontShowToggled(boolean dontShowForNow) {
                sendEventForQuickJoinTncDontShow(dontShowForNow);
            }
        };
    }

    /**
     * Logs "select" or "deselect" for the sheet's checkbox.
     */
    private void sendEventForQuickJoinTncDontShow(final boolean dontShowForNow) {
        EventDispatcher.runAsync(() -> {
            NewEvents event = new NewEvents("QuickJoinPopUpCheckBoxInteracted", EventCategory.$UNKNOWN);
            event.addProperty("tourId", Integer.valueOf(getTourId()))
                    .addProperty("roundId", Integer.valueOf(getMatchId()))
                    .addProperty("interaction", dontShowForNow ? "select" : "deselect");
            leagueListingFeature.trackEvent(event);
            return VoidResult.INSTANCE;
        });
    }

    /**
     * Tracks the same QuickJoinClicked event that handleQuickJoinToggle posts to the view.
     */
    private void sendEventForQuickJoinClicked(boolean isFromTicker) {
        EventDispatcher.runAsync(() -> {
            NewEvents event = getEventForQJClicked(isFromTicker);
            leagueListingFeature.trackEvent(event);
            return VoidResult.INSTANCE;
        });
    }

    /**
     * Built synchronously so handleQuickJoinToggle can attach it to a view event; the source is
     * "contest_header" for true and "contest_fab" for false, under a key from the lookup routine.
     */
    private NewEvents getEventForQJClicked(boolean isFromTicker) {
        return new NewEvents("QuickJoinClicked", EventCategory.$UNKNOWN)
                .addProperty("tourId", Integer.valueOf(getTourId()))
                .addProperty("roundId", Integer.valueOf(getMatchId()))
                .addProperty(bindInputQueryMethodSignature(null, 127 - View.resolveSize(0, 0), null, new byte[]{}).intern(),
                        (isFromTicker) ? "contest_header" : "contest_fab");
    }

    public void sendEventForQuickJoinExit(final String clickSource) {
        EventDispatcher.runAsync(() -> {
            NewEvents event = getEventForQJexit(clickSource);
            leagueListingFeature.trackEvent(event);
            return VoidResult.INSTANCE;
        });
    }

    /**
     * Includes the selected team id as it stands when the event is built, so callers build it
     * before resetting the team.
     */
    private NewEvents getEventForQJexit(String clickSource) {
        return new NewEvents("QuickJoinExitTapped", EventCategory.$UNKNOWN)
                .addProperty("tourId", Integer.valueOf(getTourId()))
                .addProperty("roundId", Integer.valueOf(getMatchId()))
                .addProperty("teamid", (Serializable) getQuickJoinModeVM().getSelectedTeamId().get())
                .addProperty(bindInputQueryMethodSignature(null, TextUtils.indexOf("", "") + 127, null, new byte[]{}).intern(), clickSource);
    }


    /**
     * Logs acceptance together with the checkbox state and the TnC version shown.
     */
    protected void sendEventForQuickJoinPopUpAccept(final boolean dontShowForNow, final int tncVersion) {
        EventDispatcher.runAsync(() -> {
            NewEvents event = new NewEvents("QuickJoinPopUpAccept", EventCategory.$UNKNOWN);
            event.addProperty("tourId", Integer.valueOf(getTourId()))
                    .addProperty("roundId", Integer.valueOf(getMatchId()))
                    .addProperty("popupShownSelection", dontShowForNow ? "select" : "deselect")
                    .addProperty("tncVersion", Integer.valueOf(tncVersion));
            leagueListingFeature.trackEvent(event);
            return VoidResult.INSTANCE;
        });
    }

    /**
     * The team id is read when the async task runs, after performToggleQuickJoin has already set
     * the new team.
     */
    protected void sendEventForQuickJoinConfirm() {
        EventDispatcher.runAsync(() -> {
            NewEvents event = new NewEvents("QuickJoinConfirmed", EventCategory.$UNKNOWN);
            event.addProperty("tourId", Integer.valueOf(getTourId()))
                    .addProperty("roundId", Integer.valueOf(getMatchId()))
                    .addProperty("teamid", (Serializable) getQuickJoinModeVM().getSelectedTeamId().get());
            leagueListingFeature.trackEvent(event);
            return VoidResult.INSTANCE;
        });
    }

    /**
     * Logs the team selected before the switch, since it runs before the picker opens.
     */
    protected void sendEventForQuickJoinSwithchTeanInit() {
        EventDispatcher.runAsync(() -> {
            NewEvents event = new NewEvents("QuickJoinSwitchTeamInitiated", EventCategory.$UNKNOWN);
            event.addProperty("tourId", Integer.valueOf(getTourId()))
                    .addProperty("roundId", Integer.valueOf(getMatchId()))
                    .addProperty("previousTeamId", (Serializable) getQuickJoinModeVM().getSelectedTeamId().get());
            leagueListingFeature.trackEvent(event);
            return VoidResult.INSTANCE;
        });
    }

    /**
     * Called with the team id parsed from the picker result, before the mode is updated.
     */
    protected void sendEventForQuickJoinTeamSelected(final Integer teamId) {
        EventDispatcher.runAsync(() -> {
            NewEvents event = new NewEvents("QuickJoinTeamSelected", EventCategory.$UNKNOWN);
            event.addProperty("tourId", Integer.valueOf(getTourId()))
                    .addProperty("roundId", Integer.valueOf(getMatchId()))
                    .addProperty("selectedTeamId", teamId);
            leagueListingFeature.trackEvent(event);
            return VoidResult.INSTANCE;
        });
    }

    protected void sendEventForQuickJoinInfoClick() {
        EventDispatcher.runAsync(() -> {
            NewEvents event = new NewEvents("QuickJoinInfoClicked", EventCategory.$UNKNOWN);
            event.addProperty("tourId", Integer.valueOf(getTourId()))
                    .addProperty("roundId", Integer.valueOf(getMatchId()));
            leagueListingFeature.trackEvent(event);
            return VoidResult.INSTANCE;
        });
    }


    /**
     * Lets callers queue any prepared event on the same async path.
     */
    public void sendEvent(NewEvents event) {
        EventDispatcher.runAsync(() -> {
            leagueListingFeature.trackEvent(event);
            return VoidResult.INSTANCE;
        });
    }


    /**
     * Both callbacks close the create-team prompt with 1005; onCreateTeam then starts the
     * create-team flow and logs the tap.
     */
    public CreateTeamHandler getCreateTeamHandler() {
        return new CreateTeamHandler() {
            @Override
            public void onDismiss() {
                postDataViewEvent(new DataViewEvent(
                        1005, null));
            }

            @Override
            public void onCreateTeam() {
                postDataViewEvent(new DataViewEvent(
                        1005, null));
                startCreateTeamFlowForQuickJoin();
                sendQuickJoinCreateTeamTapped();
            }
        };
    }

    private void sendQuickJoinCreateTeamTapped() {
        EventDispatcher.runAsync(() -> {
            leagueListingFeature.trackEvent(new QuickJoinCreateTeamEvent(
                    new MatchRoundIdProperty(getMatchId()),
                    new TourIdProperty(getTourId())));
            return VoidResult.INSTANCE;
        });
    }

    /**
     * Registers a fresh callback key whose resolve turns quick-join on with team 1 and whose
     * reject logs "teamCreate_failed" to the signup analytics. The same key goes into the
     * create-team flow state, so the new team's outcome comes back here.
     */
    private void startCreateTeamFlowForQuickJoin() {
        final String refId = CallbackKeys.newKey();
        RnCallbackRegistry.INSTANCE.register(new RnCallbackKey(refId), new PromiseImpl(
                args -> performToggleQuickJoin(1, false),
                args -> DreamApplication.getInstance().accountComponent().getAnalytics()
                        .getSignupData().logEvent("teamCreate_failed")));

        CreateTeamFlowState flowState = new CreateTeamFlowState(
                getFlowState().getWlsSlug(),
                getTourId(), getMatchId(), -1, -1, "quick_join", AppConstants.CREATE_TEAM_CONFIG,
                false, null, refId, "quickjoincreateteam"
        );

        postFlowState(flowState);
    }

    /**
     * Reads "teamIds" from the first callback argument's map. Only the first id is used: a Double
     * such as 7.0 becomes 7, an Integer is used as-is, and any other case, including a parse
     * failure, keeps team 1. When the mode is already active it switches the team and publishes;
     * otherwise it turns the mode on through performToggleQuickJoin(teamID, true).
     */
    private void proceedToQuickJoinFromSelectTeam(Object... args) {
        List teamIdList = new ArrayList<>();
        try {
            // A bad argument shape is logged and leaves the list empty, which falls back to team
            // 1.
            teamIdList = (List) ((WritableNativeMap)args[0]).toHashMap().get("teamIds");
        } catch (Exception e) {
            ContestErrorLog.logError(e.getMessage());
        }
        int teamID = 1;
        if(teamIdList != null && !teamIdList.isEmpty()) {
            Object teamIdObj = teamIdList.get(0);
            if(teamIdObj instanceof Double) {
                teamID = ((Double) teamIdObj).intValue();
            } else if(teamIdObj instanceof Integer) {
                teamID = (Integer) teamIdObj;
            }
        }

        sendEventForQuickJoinTeamSelected(teamID);

        // The field is set by now, because opening the picker went through getQuickJoinModeVM.
        if(quickJoinModeVM.isActive()) {
            quickJoinModeVM.setSelectedTeamId(teamID);
            publishQuickJoinUpdate();
            return;
        }

        performToggleQuickJoin(teamID, true);
    }

    /**
     * Stores the terms text and version only when the server's latest version differs from the
     * stored one; for example, stored 2 with latest 3 stores version 3, while an equal version
     * stores nothing. Event 1003 is posted in every case.
     */
    public void onQuickJoinTnCLoaded(final TncQuickJoinQuery.Data data) {
        int currentTncVersion = leagueListingFeature.getQuickJoinTncVersion();
        if (data.getTncQuickJoin() != null
                && data.getTncQuickJoin().getLatestVersion() != currentTncVersion
        ) {
            leagueListingFeature.setQuickJoinTnc(data.getTncQuickJoin().getTNc());
            leagueListingFeature.setQuickJoinTncVersion(data.getTncQuickJoin().getLatestVersion());
        }
        postDataViewEvent(new DataViewEvent(
                1003, null));
    }


    /**
     * Runs once and only when the flow state carries "isQuickJoinModeOn", which
     * getQuickJoinParamsMap writes on the previous screen. The active flag, multiple-teams flag
     * (teamCount above 1) and selected team are restored from those extras.
     */
    public void updateQuickJoinFromFlowState() {
        if(!hasUpdatedQuickJoinFromFlowState && getFlowState().containsKey("isQuickJoinModeOn")) {
            hasUpdatedQuickJoinFromFlowState = true;
            setQuickJoinActive(getFlowState().getBoolean("isQuickJoinModeOn"));
            getQuickJoinModeVM().setHasMultipleTeams(Boolean.valueOf(getFlowState().getInt("teamCount") > 1));
            getQuickJoinModeVM().setSelectedTeamId(Integer.valueOf(getFlowState().getInt("selectedTeamId")));
        }
    }

    /**
     * With the base value false, a tap in quick-join mode always reaches the join branch of
     * onJoinClicked; subclasses return true to enable selection.
     */
    public boolean shouldSupportQuickJoin() {
        return false;
    }

    /**
     * Empty hook called from subScribeForFeatureUpdate so subclasses can add their own toggle
     * subscription.
     */
    public void subscribeForQuickJoinToggle() {

    }

    /**
     * Requires the feature flag, a tour id of 0 or more and no onboarding; a missing tour id (-1)
     * makes it false.
     */
    public boolean isQuickJoinFeatureAvailable() {
        if(!leagueListingFeature.isQuickJoinEnabled() || getTourId() <= -1 ||
                leagueListingFeature.isOnBoarding()) {
            return false;
        }
        return true;
    }

    // Decodes an obfuscated string from the shared lookup table.
    private static String bindInputQueryMethodSignature(int[] ints, int offset, char[] chars, byte[] bytes) {
        // The loop index and length live in static fields of QueryInterceptorOpenHelperFactory, so
        // the shared lock keeps concurrent callers from corrupting each other's loop. Each output
        // char maps one input element, read from the end backwards, through the table with the
        // offset, minus the key.
        String result;
        synchronized (QueryInterceptorOpenHelperFactory.lock) {
            char[] table = decodeTable;
            int key = decodeKey;
            // The byte branch adds the offset to each element, while the char and int branches
            // subtract it.
            if (useByteInput) {
                char[] decoded = new char[QueryInterceptorOpenHelperFactory.length = bytes.length];
                QueryInterceptorOpenHelperFactory.index = 0;
                while (QueryInterceptorOpenHelperFactory.index < QueryInterceptorOpenHelperFactory.length) {
                    decoded[QueryInterceptorOpenHelperFactory.index] = (char) (table[bytes[QueryInterceptorOpenHelperFactory.length
                            - 1 - QueryInterceptorOpenHelperFactory.index] + offset] - key);
                    QueryInterceptorOpenHelperFactory.index++;
                }
                return new String(decoded);
            }
            if (useStringInput) {
                char[] decoded = new char[QueryInterceptorOpenHelperFactory.length = chars.length];
                QueryInterceptorOpenHelperFactory.index = 0;
                while (QueryInterceptorOpenHelperFactory.index < QueryInterceptorOpenHelperFactory.length) {
                    decoded[QueryInterceptorOpenHelperFactory.index] = (char) (table[chars[QueryInterceptorOpenHelperFactory.length
                            - 1 - QueryInterceptorOpenHelperFactory.index] - offset] - key);
                    QueryInterceptorOpenHelperFactory.index++;
                }
                return new String(decoded);
            }
            char[] decoded = new char[QueryInterceptorOpenHelperFactory.length = ints.length];
            QueryInterceptorOpenHelperFactory.index = 0;
            while (QueryInterceptorOpenHelperFactory.index < QueryInterceptorOpenHelperFactory.length) {
                decoded[QueryInterceptorOpenHelperFactory.index] = (char) (table[ints[QueryInterceptorOpenHelperFactory.length
                        - 1 - QueryInterceptorOpenHelperFactory.index] - offset] - key);
                QueryInterceptorOpenHelperFactory.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Base default keeps subscribeForCreateTeamUpdate inactive unless a subclass opts in.
     */
    protected boolean shouldSubScribeForCreateTeamUpdate() {
        return false;
    }


    /**
     * Base default of null likewise disables the create-team subscription.
     */
    protected BaseCreateTeamFeature getCreateTeamFeature() {
        return null;
    }

    protected abstract String getLeagueJoinSource();

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged, and
        // the RuntimeException return type lets callers write "throw" so the compiler sees the
        // path end.
        throw (T) thrown;
    }

    public static class Constants {
        public static final Long timeout = 300L;
    }

}
