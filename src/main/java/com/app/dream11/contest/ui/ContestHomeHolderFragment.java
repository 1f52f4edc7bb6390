/*
 * Hosts a three-page ViewPager (contest list, joined contests, my teams) and turns the presenter's
 * events into toolbar, dialog, sheet, tooltip and snackbar changes. postViewCreated builds each
 * page with its own FlowState, copying the tour id, round id and live flag from this fragment's
 * flow state, then attaches the adapter, tab tracking and options menu. The pages live in the
 * fragments list, which the inner pager adapter reads through accessFragments. Menu presses go to
 * the visible page first and only then to the quick-join and notification handlers here. The
 * quickJoinMenuItem and notificationMenuItem fields are captured when the menu is built, and page
 * selection, resume and match events later toggle them. Many methods read contestHomePresenter
 * directly, so getContestHomePresenter must have created it before postViewCreated or any event
 * handler runs.
 */
package com.app.dream11.contest.ui;

import android.os.Bundle;
import android.os.Handler;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.addemail.AddEmailFlowState;
import com.app.dream11.contest.MyTeamFlowState;
import com.app.dream11.contest.ui.preroundlock.JoinedContestPreRoundLockFragment;
import com.app.dream11.core.performance.D11TabLayoutTrackerWithCount;
import com.app.dream11.core.service.graphql.api.ContestHomeTabsQuery;
import com.app.dream11.core.service.graphql.api.fragment.GUserSubscribedNotification;
import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.dream11.BaseFragmentMVP;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;
import com.app.dream11.myteams.NewMyTeamsFragment;
import com.app.dream11.notifications.usersubscribednotification.TourLevelNotificationFlowState;
import com.app.dream11.social.ui.PopupMenuBottomSheet;
import com.app.dream11.ui.Dream11ToolTipManager;
import com.app.dream11.ui.EventsViewPager;
import com.app.dream11.utils.FlowStates;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.feature.react.ReactRoute;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import common.ActionDialog;
import common.BasePagerAdapter;
import common.BasePresenter;
import common.ContestHomePresenter;
import common.ContestTab;
import common.ContestTabCallbacks;
import common.DataViewEvent;
import common.DecryptionState;
import common.FragmentHelper;
import common.Injector;
import common.MatchHeader;
import common.MatchHeaderHost;
import common.MatchStatusUtils;
import common.PageSelectionListener;
import common.PerformanceEvent;
import common.PerformanceParams;
import common.PopupMenuItem;
import common.PresenterHost;
import common.RefreshCoordinator;
import common.Refreshable;
import common.SnackBarMessage;
import common.TooltipHandle;
import common.UiUtils;
import common.ViewUtils;
import common.MenuIconHelper;
import common.ViewEvent;
import shared.MenuItemBinding;
import shared.ReactNavigator;

/**
 * Acts as the pager's page-change listener and as the host of a presenter and of tab callbacks.
 * Through RefreshCoordinator.Listener it also receives onRefresh, which reloads every page and the
 * presenter.
 */
public class ContestHomeHolderFragment extends BaseFragmentMVP implements ViewPager.OnPageChangeListener, PresenterHost, ContestTabCallbacks, RefreshCoordinator.Listener {
    /**
     * Width of the square lookup grid that decryptString uses to split each char value into a row
     * and a column; it is set in the static initializer.
     */
    private static char keyChar;
    private static int stateCounter;
    private static int sessionCounter;
    /**
     * Row-major grid that decryptString indexes as row * keyChar + column to pick a decoded char.
     */
    private static char[] decryptTable;
    /**
     * ButterKnife binds this view in postViewCreated, so it is null before that call and after a
     * setup that returned early.
     */
    @BindView(2131369840)
    ViewPager viewPager;
    /**
     * Tab strip linked to viewPager; setupTabTracking gives it its load-tracking settings.
     */
    @BindView(2131369841)
    D11TabLayoutTrackerWithCount tabLayout;
    /**
     * getContestHomePresenter creates this lazily from Injector. accessPresenter and most other
     * methods read the field directly and fail if it was never created.
     */
    private ContestHomePresenter contestHomePresenter;
    /**
     * Created in postViewCreated. Its count, pages and titles all come from the fragments list.
     */
    private ContestPagerAdapter pagerAdapter = null;
    /**
     * Pages in tab order: index 0 is the contest list, 1 the joined contests and 2 the team list.
     * Arrays.asList gives a fixed-size list, and onNewFlowState depends on this order.
     */
    private List<BaseFragment> fragments;
    /**
     * Kept as a field so updateTeamCount can later rewrite this page's flow state.
     */
    private JoinedContestPreRoundLockFragment joinedContestFragment;
    private Dream11ToolTipManager toolTipManager;
    /**
     * Last tab pushed into the root binding; setSelectedTab compares against it to skip rebinding
     * the same tab.
     */
    private ContestTab selectedTab;

    /**
     * Kept so that a later dismiss event in onDataViewEvent can close the sheet it opened.
     */
    private PopupMenuBottomSheet<PopupMenuItem> popupMenuSheet;

    /**
     * Found in onCreateOptionsMenu and null until the menu exists, which is why every use checks
     * it first.
     */
    private MenuItem quickJoinMenuItem;
    private MenuItem notificationMenuItem;

    /**
     * Last match received with MATCH_LOADED_EVENT; showNotificationSubscriptions reads its
     * subscriptions and start time.
     */
    private ContestHomeTabsQuery.Match match;

    /**
     * Gives the anonymous dialog listener in showJoinSuccessDialog the root view it anchors its
     * success snackbar to.
     */
    static View access$5000(ContestHomeHolderFragment contestHomeHolderFragment) {
        stateCounter = (sessionCounter + 5) % 128;
        boolean odd = stateCounter % 2 != 0;
        View rootView = contestHomeHolderFragment.rootView;
        if (odd) {
            int length = ((Object[]) null).length;
        }
        stateCounter = (sessionCounter + 77) % 128;
        if (stateCounter % 2 != 0) {
            int i = 85 / 0;
        }
        return rootView;
    }

    /**
     * Same root-view accessor, used by the dialog listener for the failure snackbar.
     */
    static View access$5100(ContestHomeHolderFragment contestHomeHolderFragment) {
        stateCounter = (sessionCounter + 27) % 128;
        if (stateCounter % 2 == 0) {
            return contestHomeHolderFragment.rootView;
        }
        View rootView = contestHomeHolderFragment.rootView;
        int length = ((Object[]) null).length;
        return rootView;
    }

    /**
     * Goes through the lazy getter, so the host's presenter always exists after this call.
     */
    @Override
    public BasePresenter getPresenter() {
        stateCounter = (sessionCounter + 79) % 128;
        ContestHomePresenter presenter;
        if (stateCounter % 2 == 0) {
            presenter = getContestHomePresenter();
        } else {
            presenter = getContestHomePresenter();
            int i = 6 / 0;
        }
        sessionCounter = (stateCounter + 93) % 128;
        if (sessionCounter % 2 == 0) {
            int i2 = 98 / 0;
        }
        return presenter;
    }

    /**
     * The object must be a ContestTab; any other type throws ClassCastException on the cast.
     */
    @Override
    public void onPageVMUpdate(Object obj) {
        sessionCounter = (stateCounter + 43) % 128;
        if (sessionCounter % 2 != 0) {
            setSelectedTab((ContestTab) obj);
        } else {
            setSelectedTab((ContestTab) obj);
            ((ContestHomeHolderFragment) null).hashCode();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        sessionCounter = (stateCounter + 55) % 128;
        boolean even = sessionCounter % 2 == 0;
        super.onCreate(bundle);
        if (even) {
            ((ContestHomeHolderFragment) null).hashCode();
        }
        stateCounter = (sessionCounter + 27) % 128;
        if (stateCounter % 2 != 0) {
            int i = 36 / 0;
        }
    }

    /**
     * Nothing below runs when z is false. Binding, the pages, the adapter and the menu flag are
     * only set up when z is true.
     */
    @Override
    public void postViewCreated(boolean z, Bundle bundle) {
        sessionCounter = (stateCounter + 45) % 128;
        if (sessionCounter % 2 == 0) {
            super.postViewCreated(z, bundle);
            int i = 40 / 0;
            if (!z) {
                return;
            }
        } else {
            super.postViewCreated(z, bundle);
            if (!z) {
                return;
            }
        }
        stateCounter = (sessionCounter + 89) % 128;
        if (stateCounter % 2 == 0) {
            // Binding must come first, because viewPager and tabLayout are dereferenced right
            // after.
            ButterKnife.bind(this, getRootView());
        } else {
            ButterKnife.bind(this, getRootView());
            getFlowState();
            ((ContestHomeHolderFragment) null).hashCode();
        }
        // The slug stays null when there is no flow state or it has no slug, and each page's
        // FlowState is then built with null.
        String wlsSlug = null;
        if (getFlowState() != null && getFlowState().getWlsSlug() != null) {
            sessionCounter = (stateCounter + 95) % 128;
            wlsSlug = getFlowState().getWlsSlug();
            if (sessionCounter % 2 == 0) {
                int i2 = 40 / 0;
            }
        }
        // The adapter is created here but attached only at the end, after fragments is assigned,
        // because getCount reads that list.
        this.pagerAdapter = new ContestPagerAdapter(getChildFragmentManager());
        this.tabLayout.setupWithViewPager(this.viewPager);
        // Tooltip manager for this fragment; showTabTooltip uses it. showQuickJoinTooltip builds
        // its own.
        this.toolTipManager = new Dream11ToolTipManager(requireContext(), this);
        // Contest-list page: a LEAGUE_LIST flow state carrying the same tour, round and live
        // extras as the other pages.
        ContestHomeFragment contestHomeFragment = new ContestHomeFragment();
        FlowState flowState = new FlowState(FlowStates.LEAGUE_LIST, null, wlsSlug);
        // getTourId and getRoundId yield -1 when the extra is missing or can't be parsed, and
        // isLiveMatchAvailable yields null, so pages can receive those values.
        flowState.putExtra("tourID", Integer.valueOf(getTourId()));
        flowState.putExtra("roundID", Integer.valueOf(getRoundId()));
        flowState.putExtra("isLiveMatchAvailable", isLiveMatchAvailable());
        contestHomeFragment.setFlowState(flowState);
        // Each page has its own event sending turned off. sendEvents on this holder asks an
        // EventsViewPager to send the page-view events instead.
        contestHomeFragment.setShouldSendEvent(false);
        // The screen name is the flow-state enum's text, and the adapter's getTitle returns it as
        // the tab title.
        contestHomeFragment.setScreenName(flowState.getFlowState().toString());
        // Joined-contests page, built the same way with JOINED_LEAGUE and stored in a field for
        // updateTeamCount.
        this.joinedContestFragment = new JoinedContestPreRoundLockFragment();
        FlowState flowState2 = new FlowState(FlowStates.JOINED_LEAGUE, null, wlsSlug);
        flowState2.putExtra("tourID", Integer.valueOf(getTourId()));
        flowState2.putExtra("roundID", Integer.valueOf(getRoundId()));
        flowState2.putExtra("isLiveMatchAvailable", isLiveMatchAvailable());
        this.joinedContestFragment.setFlowState(flowState2);
        this.joinedContestFragment.setShouldSendEvent(false);
        this.joinedContestFragment.setScreenName(flowState2.getFlowState().toString());
        NewMyTeamsFragment newMyTeamsFragment = new NewMyTeamsFragment();
        // The team-list page uses MyTeamFlowState, built from the slug, tour id, round id and a
        // false flag.
        FlowState myTeamFlowState = new MyTeamFlowState(wlsSlug, getTourId(), getRoundId(), false);
        newMyTeamsFragment.setFlowState(myTeamFlowState);
        newMyTeamsFragment.setShouldSendEvent(false);
        newMyTeamsFragment.setScreenName(myTeamFlowState.getFlowState().toString());
        // This order fixes the tab indexes that onPageSelected, onNewFlowState and the adapter
        // use.
        this.fragments = Arrays.asList(contestHomeFragment, this.joinedContestFragment, newMyTeamsFragment);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.addOnPageChangeListener(this);
        // Reads the performance params from contestHomePresenter directly, so the presenter must
        // already exist here.
        setupTabTracking();
        // Asks the host to call onCreateOptionsMenu, which captures the menu items used elsewhere.
        setHasOptionsMenu(true);
    }

    /**
     * putExtra returns the FlowState, so the chain stores i under teamCount and the result is set
     * back on the joined-contests page.
     */
    public void updateTeamCount(int i) {
        sessionCounter = (stateCounter + 47) % 128;
        this.joinedContestFragment.setFlowState(this.joinedContestFragment.getFlowState().putExtra("teamCount", i).putExtra("teamCount", i));
        stateCounter = (sessionCounter + 79) % 128;
        if (stateCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Only an EventsViewPager can send page-view events; with a plain ViewPager this does nothing.
     */
    @Override
    public void sendEvents() {
        if (this.viewPager instanceof EventsViewPager) {
            stateCounter = (sessionCounter + 59) % 128;
            boolean odd = stateCounter % 2 != 0;
            ((EventsViewPager) this.viewPager).sendPageViewEvents();
            if (odd) {
                ((ContestHomeHolderFragment) null).hashCode();
            }
        }
        sessionCounter = (stateCounter + 59) % 128;
    }

    /**
     * Captures the notification and quick-join items and hides one inflated item in restricted
     * mode. Quick join is made visible only outside restricted mode, while the match is live and
     * while the contest list is the current page. For example, outside restricted mode with a live
     * match on page 0, setVisible(true) runs and updateToolbarIcon runs twice. With a match that
     * is not live, the item keeps its inflated visibility.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        sessionCounter = (stateCounter + 55) % 128;
        menuInflater.inflate(2131623954, menu);
        this.notificationMenuItem = menu.findItem(2131365882);
        MenuItem findItem = menu.findItem(2131364006);
        if (appController.isRestrictedMode()) {
            findItem.setVisible(false);
            stateCounter = (sessionCounter + 125) % 128;
        }
        this.quickJoinMenuItem = menu.findItem(2131364436);
        // Restricted mode skips the whole visibility check, and only the icon and colour update
        // below runs.
        if (!appController.isRestrictedMode()) {
            sessionCounter = (stateCounter + 53) % 128;
            if (sessionCounter % 2 == 0) {
                boolean live = isCurrentMatchLive();
                ((ContestHomeHolderFragment) null).hashCode();
                if (!live) {
                    updateToolbarIcon();
                    return;
                }
            } else if (!isCurrentMatchLive()) {
                updateToolbarIcon();
                return;
            }
            // On the joined-contests or team page the item is left as inflated; onResume and
            // onPageSelected hide it there.
            if (!isNonContestFragmentSelected()) {
                this.quickJoinMenuItem.setVisible(true);
                updateToolbarIcon();
            }
        }
        updateToolbarIcon();
    }

    /**
     * The current page gets the first chance at the press. Only if it returns false does this
     * fragment handle its own quick-join and notification items, and otherwise super. For example,
     * with current item 2 and three pages, the team page is asked first. An index outside 0 to
     * size-1 skips the page.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean onOptionsItemSelected = false;
        boolean handledByPage = false;
        if (this.fragments != null) {
            stateCounter = (sessionCounter + 111) % 128;
            boolean inRange;
            if (stateCounter % 2 != 0) {
                int currentItem = this.viewPager.getCurrentItem();
                int length = ((Object[]) null).length;
                inRange = currentItem > -1;
            } else {
                inRange = this.viewPager.getCurrentItem() > -1;
            }
            if (inRange) {
                sessionCounter = (stateCounter + 45) % 128;
                if (this.viewPager.getCurrentItem() < this.fragments.size()) {
                    onOptionsItemSelected = this.fragments.get(this.viewPager.getCurrentItem()).onOptionsItemSelected(menuItem);
                    handledByPage = true;
                }
            }
        }
        if (!handledByPage) {
            stateCounter = (sessionCounter + 77) % 128;
        }
        if (!onOptionsItemSelected) {
            sessionCounter = (stateCounter + 81) % 128;
            int itemId = menuItem.getItemId();
            // Handled here only when the page did not consume the press, so a page that returns
            // true for the same id takes it.
            if (itemId == 2131364436) {
                onQuickJoinSelected();
                onOptionsItemSelected = true;
            } else if (itemId == 2131365882) {
                showNotificationSubscriptions();
                onOptionsItemSelected = true;
            }
        }
        // Falls back to the base class when neither the page nor this fragment handled the item.
        return onOptionsItemSelected || super.onOptionsItemSelected(menuItem);
    }

    /**
     * Shared by the menu item, the action view click and the tooltip's join button.
     */
    private void onQuickJoinSelected() {
        sessionCounter = (stateCounter + 11) % 128;
        contestHomePresenter.onQuickJoinClicked();
        stateCounter = (sessionCounter + 1) % 128;
    }

    /**
     * When a filter is applied, shows the active quick-join icon and switches the toolbar and
     * status bar to one colour. Otherwise it shows the plain icon and the other colour. In
     * restricted mode with no filter, the colour is left unchanged. Reads contestHomePresenter
     * directly.
     */
    private void updateToolbarIcon() {
        if (contestHomePresenter.filterApplied) {
            stateCounter = (sessionCounter + 97) % 128;
            MenuItem menuItem = this.quickJoinMenuItem;
            if (menuItem != null) {
                MenuIconHelper.setIcon(menuItem, R.drawable.ic_quick_join_active_toolbar);
            }
            setToolbarAndStatusBarBackgroundColor(2131099907);
        } else {
            MenuItem menuItem = this.quickJoinMenuItem;
            if (menuItem != null) {
                stateCounter = (sessionCounter + 55) % 128;
                boolean odd = stateCounter % 2 != 0;
                MenuIconHelper.setIcon(menuItem, R.drawable.ic_quick_join_toolbar);
                if (odd) {
                    int length = ((Object[]) null).length;
                }
            }
            if (!appController.isRestrictedMode()) {
                setToolbarAndStatusBarBackgroundColor(2131099926);
            }
        }
    }

    /**
     * Runs the base handling first, then acts on DataViewEvent types. A list-data type opens a
     * popup bottom sheet, type 105 dismisses it, a team-count type with Integer data calls
     * updateTeamCount, and 1001 to 1005 open a tooltip, a sheet, a dialog or the join snackbar.
     * Unknown types and other objects are ignored.
     */
    @Override
    public void onDataViewEvent(Object obj) {
        sessionCounter = (stateCounter + 35) % 128;
        super.onDataViewEvent(obj);
        if (obj instanceof DataViewEvent) {
            sessionCounter = (stateCounter + 103) % 128;
            DataViewEvent dataEvent = (DataViewEvent) obj;
            int type = dataEvent.getType();
            boolean showPopup = sessionCounter % 2 != 0 ? type == 104 : type == 83;
            if (!showPopup) {
                // Dismisses only a sheet this fragment opened and still holds; with none open it
                // just returns.
                if (type == 105) {
                    PopupMenuBottomSheet<PopupMenuItem> popupMenuBottomSheet = this.popupMenuSheet;
                    if (popupMenuBottomSheet != null) {
                        popupMenuBottomSheet.dismiss();
                    }
                    return;
                }
                stateCounter = (sessionCounter + 55) % 128;
                boolean notTeamCount = stateCounter % 2 == 0 ? type != 1010 : type != 27422;
                if (notTeamCount) {
                    switch (type) {
                        case 1001:
                            showTabTooltip();
                            return;
                        case 1002:
                            showUnannouncedPlayersSheet();
                            return;
                        case 1003:
                            showAddEmailSheet();
                            return;
                        case 1004:
                            showJoinSuccessDialog();
                            return;
                        case 1005:
                            showSnackBar(getRootView(), "", getString(R.string.contest_home_join_done), true);
                            return;
                        default:
                            return;
                    }
                }
                // Non-Integer data on a team-count event is ignored, leaving the joined page's
                // count as it was.
                if (dataEvent.getData() instanceof Integer) {
                    updateTeamCount(((Integer) dataEvent.getData()).intValue());
                }
                return;
            }
            // The event data must be a List of popup items; any other type fails the cast.
            List list = (List) dataEvent.getData();
            this.popupMenuSheet = new PopupMenuBottomSheet<>();
            this.popupMenuSheet.setStyle(0, R.style.Base_ThemeOverlay_AppCompat_Dialog_TransparentSheet);
            // Every row is bound with the same variable id and layout, whatever its position or
            // item.
            this.popupMenuSheet.setItems(list, MenuItemBinding.of((itemBinding, position, item) -> {
                sessionCounter = (stateCounter + 57) % 128;
                itemBinding.set(246, 2131558588);
                stateCounter = (sessionCounter + 65) % 128;
            }));
            // The sheet goes in the child fragment manager under a fixed tag, and the field keeps
            // the newest sheet.
            FragmentHelper.showDialog(getChildFragmentManager(), this.popupMenuSheet, "contest_popup_vs");
        }
    }

    /**
     * Creates the presenter from Injector on the first call and returns that same instance
     * afterwards. This is the only place the field is assigned.
     */
    public ContestHomePresenter getContestHomePresenter() {
        stateCounter = (sessionCounter + 3) % 128;
        if (stateCounter % 2 != 0) {
            ContestHomePresenter presenter = this.contestHomePresenter;
            int i = 90 / 0;
            if (presenter != null) {
                return this.contestHomePresenter;
            }
        } else if (this.contestHomePresenter != null) {
            return this.contestHomePresenter;
        }
        sessionCounter = (stateCounter + 43) % 128;
        this.contestHomePresenter = Injector.get().contestHomePresenter();
        stateCounter = (sessionCounter + 95) % 128;
        return this.contestHomePresenter;
    }

    /**
     * Refreshes the pages that are not visible first, then asks the presenter to refresh if it
     * exists.
     */
    public void refreshAll() {
        stateCounter = (sessionCounter + 57) % 128;
        refreshFragments();
        ContestHomePresenter contestHomePresenter2 = this.contestHomePresenter;
        if (contestHomePresenter2 != null) {
            sessionCounter = (stateCounter + 89) % 128;
            boolean even = sessionCounter % 2 == 0;
            contestHomePresenter2.refresh();
            if (even) {
                int length = ((Object[]) null).length;
            }
        }
        sessionCounter = (stateCounter + 29) % 128;
    }

    /**
     * Loops over every page and re-reads the current page on each pass. For example, with current
     * item 1, pages 0 and 2 are refreshed if they implement Refreshable, and pages that don't are
     * skipped. When fragments is still null, no page is touched.
     */
    private void refreshFragments() {
        sessionCounter = (stateCounter + 59) % 128;
        boolean hasFragments;
        if (sessionCounter % 2 == 0) {
            List<BaseFragment> list = this.fragments;
            int length = ((Object[]) null).length;
            hasFragments = list != null;
        } else {
            hasFragments = this.fragments != null;
        }
        if (hasFragments) {
            for (int i = 0; i < this.fragments.size(); i++) {
                stateCounter = (sessionCounter + 43) % 128;
                BaseFragment baseFragment = this.fragments.get(i);
                BaseFragment baseFragment2 = this.fragments.get(this.viewPager.getCurrentItem());
                // Pages other than the visible one refresh themselves
                if (baseFragment instanceof Refreshable && baseFragment != baseFragment2) {
                    ((Refreshable) baseFragment).refresh();
                }
            }
        }
        sessionCounter = (stateCounter + 103) % 128;
        if (sessionCounter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Rebinds the tab and its colour variable only when the tab object differs from the stored one
     * (reference comparison). The presenter refresh runs on every call, so the same tab given
     * twice still refreshes twice.
     */
    public void setSelectedTab(ContestTab tab) {
        sessionCounter = (stateCounter + 25) % 128;
        ContestTab tab2 = this.selectedTab;
        if (tab2 == null || tab2 != tab) {
            this.selectedTab = tab;
            getRootBinding().setVariable(263, tab);
            getRootBinding().setVariable(475, 2131101080);
        }
        ContestHomePresenter presenter = this.contestHomePresenter;
        if (presenter != null) {
            sessionCounter = (stateCounter + 69) % 128;
            presenter.refresh();
        }
        stateCounter = (sessionCounter + 105) % 128;
        if (stateCounter % 2 != 0) {
            int i = 81 / 0;
        }
    }

    /**
     * Fixed source label reported for this screen.
     */
    @Override
    public String getDefaultSource() {
        sessionCounter = (stateCounter + 1) % 128;
        sessionCounter = (stateCounter + 75) % 128;
        if (sessionCounter % 2 == 0) {
            ((ContestHomeHolderFragment) null).hashCode();
        }
        return "Contest List";
    }

    /**
     * Returns the Boolean extra, or null when the extra is absent or not a Boolean. The pages then
     * receive null as their live flag.
     */
    private Boolean isLiveMatchAvailable() {
        Serializable extra = getFlowState().getExtra("isLiveMatchAvailable");
        if (!(extra instanceof Boolean)) {
            sessionCounter = (stateCounter + 61) % 128;
            if (sessionCounter % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return null;
        }
        Boolean live = (Boolean) extra;
        sessionCounter = (stateCounter + 3) % 128;
        if (sessionCounter % 2 == 0) {
            int i = 61 / 0;
        }
        return live;
    }

    /**
     * Accepts the extra as a Number or a numeric String. For example, 7L gives 7 and "42" gives
     * 42. "abc" prints the parse error and gives -1, as does a missing extra.
     */
    protected int getTourId() {
        Serializable extra = getFlowState().getExtra("tourID");
        if (extra instanceof Number) {
            return ((Number) extra).intValue();
        }
        if (extra instanceof String) {
            stateCounter = (sessionCounter + 31) % 128;
            try {
                return Integer.parseInt((String) extra);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        sessionCounter = (stateCounter + 87) % 128;
        return -1;
    }

    /**
     * Same conversion as getTourId for roundID: a Number is truncated with intValue, a numeric
     * String is parsed, and anything else or an unparsable string gives -1.
     */
    protected int getRoundId() {
        sessionCounter = (stateCounter + 57) % 128;
        Serializable extra = getFlowState().getExtra("roundID");
        if (sessionCounter % 2 == 0) {
            boolean isNumber = extra instanceof Number;
            int length = ((Object[]) null).length;
            if (isNumber) {
                return ((Number) extra).intValue();
            }
        } else if (extra instanceof Number) {
            return ((Number) extra).intValue();
        }
        if (extra instanceof String) {
            stateCounter = (sessionCounter + 69) % 128;
            boolean even = stateCounter % 2 == 0;
            int parseInt;
            try {
                parseInt = Integer.parseInt((String) extra);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return -1;
            }
            if (!even) {
                int i = 13 / 0;
            }
            return parseInt;
        }
        return -1;
    }

    /**
     * Notifies the newly selected page if it listens for selection. On the contest list it copies
     * the shared performance params, shows quick join only while the match is live and tracks
     * Contests. On the team page it hides quick join and tracks My_Teams, and on the joined page
     * it hides quick join and tracks My_Contests.
     */
    @Override
    public void onPageSelected(int i) {
        sessionCounter = (stateCounter + 93) % 128;
        BaseFragment baseFragment = this.fragments.get(i);
        if (sessionCounter % 2 != 0) {
            if (baseFragment instanceof PageSelectionListener) {
                ((PageSelectionListener) baseFragment).onPageSelected();
            }
        } else {
            boolean selectable = baseFragment instanceof PageSelectionListener;
            int length = ((Object[]) null).length;
            if (selectable) {
                ((PageSelectionListener) baseFragment).onPageSelected();
            }
        }
        if (baseFragment instanceof ContestHomeFragment) {
            ((ContestHomeFragment) baseFragment).getPresenter().setPerformanceCommonParams(this.contestHomePresenter.getPerformanceCommonParams());
            MenuItem menuItem = this.quickJoinMenuItem;
            if (menuItem != null) {
                stateCounter = (sessionCounter + 45) % 128;
                menuItem.setVisible(isCurrentMatchLive());
            }
            this.contestHomePresenter.trackTabSelected(getActiveScreenName(), "Contests");
        } else if (baseFragment instanceof NewMyTeamsFragment) {
            stateCounter = (sessionCounter + 99) % 128;
            MenuItem menuItem = this.quickJoinMenuItem;
            if (stateCounter % 2 != 0) {
                ((ContestHomeHolderFragment) null).hashCode();
            }
            if (menuItem != null) {
                menuItem.setVisible(false);
            }
            this.contestHomePresenter.trackTabSelected(getActiveScreenName(), "My_Teams");
        }
        if (baseFragment instanceof JoinedContestPreRoundLockFragment) {
            MenuItem menuItem3 = this.quickJoinMenuItem;
            if (menuItem3 != null) {
                menuItem3.setVisible(false);
            }
            this.contestHomePresenter.trackTabSelected(getActiveScreenName(), "My_Contests");
        }
    }

    /**
     * Re-hides quick join after resume when a non-contest page is current, because the menu may
     * have been rebuilt as visible.
     */
    @Override
    public void onResume() {
        stateCounter = (sessionCounter + 67) % 128;
        super.onResume();
        if (isNonContestFragmentSelected() && this.quickJoinMenuItem != null) {
            this.quickJoinMenuItem.setVisible(false);
            sessionCounter = (stateCounter + 15) % 128;
        }
    }

    /**
     * True for any non-null page that is not the contest list. It depends on fragments and
     * viewPager being set up by postViewCreated.
     */
    private boolean isNonContestFragmentSelected() {
        BaseFragment baseFragment = this.fragments.get(this.viewPager.getCurrentItem());
        if (baseFragment != null && !(baseFragment instanceof ContestHomeFragment)) {
            sessionCounter = (stateCounter + 15) % 128;
            return true;
        }
        sessionCounter = (stateCounter + 75) % 128;
        return false;
    }

    /**
     * The live state comes from the presenter only; this fragment keeps no copy.
     */
    private boolean isCurrentMatchLive() {
        stateCounter = (sessionCounter + 27) % 128;
        boolean live = this.contestHomePresenter.isMatchLive();
        stateCounter = (sessionCounter + 69) % 128;
        if (stateCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return live;
    }

    /**
     * Only LEAGUE_LIST is acted on, by switching to page 0 (the contest list); other flow states
     * are ignored. A null pager, before binding, skips the switch.
     */
    @Override
    public void onNewFlowState(FlowState flowState) {
        switch (flowState.getFlowState()) {
            case LEAGUE_LIST:
                ViewPager viewPager2 = this.viewPager;
                if (viewPager2 != null) {
                    stateCounter = (sessionCounter + 45) % 128;
                    viewPager2.setCurrentItem(0);
                }
                break;
            default:
                break;
        }
        stateCounter = (sessionCounter + 99) % 128;
    }

    /**
     * A loaded-match event updates the notification icon. A message event with SnackBarMessage
     * data shows a snackbar. A header event with match data sets the activity's match header and,
     * once the match has started, runs the round-locked handling. Other types do nothing.
     */
    @Override
    public void onViewEvent(Object obj) {
        stateCounter = (sessionCounter + 103) % 128;
        if (obj instanceof ViewEvent) {
            ViewEvent viewEvent = (ViewEvent) obj;
            if (viewEvent.getType() != ContestHomePresenter.MATCH_LOADED_EVENT) {
                if (viewEvent.getType() == ContestHomePresenter.MESSAGE_EVENT) {
                    sessionCounter = (stateCounter + 23) % 128;
                    if (sessionCounter % 2 == 0) {
                        Object data = viewEvent.getData();
                        boolean isMessage = data instanceof SnackBarMessage;
                        int i = 15 / 0;
                        if (isMessage) {
                            SnackBarMessage message = (SnackBarMessage) viewEvent.getData();
                            showSnackBar(getRootView(), "", message.getMessage(), message.isSuccess());
                            return;
                        }
                    } else if (viewEvent.getData() instanceof SnackBarMessage) {
                        SnackBarMessage message = (SnackBarMessage) viewEvent.getData();
                        showSnackBar(getRootView(), "", message.getMessage(), message.isSuccess());
                        return;
                    }
                }
                // A message event whose data is not a SnackBarMessage reaches this check and fails
                // it, because its type is not the header type.
                if (viewEvent.getType() == ContestHomePresenter.MATCH_HEADER_EVENT && viewEvent.getData() instanceof ContestHomeTabsQuery.Match) {
                    sessionCounter = (stateCounter + 47) % 128;
                    ContestHomeTabsQuery.Match match = (ContestHomeTabsQuery.Match) viewEvent.getData();
                    // The header only updates when the hosting activity implements
                    // MatchHeaderHost.
                    if (getBaseActivity() instanceof MatchHeaderHost) {
                        ((MatchHeaderHost) getBaseActivity()).setMatchHeader(new MatchHeader(match.getName(), match.getStartTime(), match.getStatus()));
                        if (MatchStatusUtils.isMatchStarted(match.getStatus())) {
                            ViewUtils.handleRoundLocked(getBaseActivity().activityState, getBaseActivity());
                        }
                    }
                }
                return;
            }
            sessionCounter = (stateCounter + 9) % 128;
            if (viewEvent.getData() != null && viewEvent.getData() instanceof ContestHomeTabsQuery.Match) {
                sessionCounter = (stateCounter + 49) % 128;
                updateNotificationIcon((ContestHomeTabsQuery.Match) viewEvent.getData());
            }
        }
    }

    /**
     * Asks the presenter to reload its data; the pages' own refresh methods are not called.
     */
    public void refreshCurrentPage() {
        stateCounter = (sessionCounter + 41) % 128;
        if (stateCounter % 2 == 0) {
            this.contestHomePresenter.reload();
        } else {
            this.contestHomePresenter.reload();
            ((ContestHomeHolderFragment) null).hashCode();
        }
        sessionCounter = (stateCounter + 7) % 128;
    }

    /**
     * Opens the add-email sheet through ReactNavigator with a source value of contesthome and the
     * unannounced-players sheet turned off. It then tracks the sheet and marks a popup as shown.
     */
    private void showAddEmailSheet() {
        HashMap hashMap = new HashMap();
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The key is built at run time by decryptString and interned before it is used as a map
        // key.
        hashMap.put(decryptString((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 6, (byte) (91 - KeyEvent.keyCodeFromString("")), new char[0]).intern(), "contesthome");
        hashMap.put("showUnannounceBSFirst", false);
        ReactNavigator.open(this, ReactRoute.AddEmailBottomSheet, hashMap);
        this.contestHomePresenter.trackAddEmailSheetShown();
        this.contestHomePresenter.markPopupShown();
        stateCounter = (sessionCounter + 21) % 128;
        if (stateCounter % 2 != 0) {
            int i = 1 / 0;
        }
    }

    /**
     * Opens the unannounced-players sheet with the flag set to true. It tracks the sheet but,
     * unlike showAddEmailSheet, does not mark a popup as shown.
     */
    private void showUnannouncedPlayersSheet() {
        HashMap hashMap = new HashMap();
        int length = 6 - KeyEvent.keyCodeFromString("");
        float scrollFriction = ViewConfiguration.getScrollFriction();
        hashMap.put(decryptString(length, (byte) (92 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1)), new char[0]).intern(), "contesthome");
        hashMap.put("showUnannounceBSFirst", true);
        ReactNavigator.open(this, ReactRoute.UnannouncedPlayersBottomSheet, hashMap);
        this.contestHomePresenter.trackUnannouncedSheetShown();
        sessionCounter = (stateCounter + 119) % 128;
    }

    // Decodes an encoded string with the substitution table, the key char and a final XOR
    private static String decryptString(int i, byte b, char[] cArr) {
        String str;
        // The loop index and the pair values live in shared static fields of DecryptionState, so
        // the whole decode runs under its lock to keep concurrent calls from overwriting them.
        synchronized (DecryptionState.lock) {
            char[] cArr2 = decryptTable;
            char c = keyChar;
            char[] cArr3 = new char[i];
            int pairLength;
            // With an odd length the last char has no partner, so it is only shifted down by b.
            // For example, i = 5 gives pairLength 4, and index 4 is handled here.
            if (i % 2 != 0) {
                pairLength = i - 1;
                cArr3[pairLength] = (char) (cArr[pairLength] - b);
            } else {
                pairLength = i;
            }
            int i2 = 0;
            // Chars are decoded two at a time, and fewer than two paired chars skip the grid step
            // entirely.
            if (pairLength > 1) {
                DecryptionState.index = 0;
                while (DecryptionState.index < pairLength) {
                    DecryptionState.first = cArr[DecryptionState.index];
                    DecryptionState.second = cArr[DecryptionState.index + 1];
                    // Two identical chars are not looked up in the grid; each is just shifted down
                    // by b.
                    if (DecryptionState.first == DecryptionState.second) {
                        cArr3[DecryptionState.index] = (char) (DecryptionState.first - b);
                        cArr3[DecryptionState.index + 1] = (char) (DecryptionState.second - b);
                    } else {
                        // Splits each value into a row and a column of a grid c wide. For example,
                        // with c = 3 the value 7 gives row 2 and column 1.
                        DecryptionState.firstRow = DecryptionState.first / c;
                        DecryptionState.firstColumn = DecryptionState.first % c;
                        DecryptionState.secondRow = DecryptionState.second / c;
                        DecryptionState.secondColumn = DecryptionState.second % c;
                        // Same column: each char moves up one row. Adding c before subtracting 1
                        // keeps the modulo non-negative, so with c = 3 row 0 wraps to (0 + 3 - 1)
                        // % 3 = 2.
                        if (DecryptionState.firstColumn == DecryptionState.secondColumn) {
                            DecryptionState.firstRow = ((DecryptionState.firstRow + c) - 1) % c;
                            DecryptionState.secondRow = ((DecryptionState.secondRow + c) - 1) % c;
                            int i3 = (DecryptionState.firstRow * c) + DecryptionState.firstColumn;
                            int i4 = (DecryptionState.secondRow * c) + DecryptionState.secondColumn;
                            cArr3[DecryptionState.index] = cArr2[i3];
                            cArr3[DecryptionState.index + 1] = cArr2[i4];
                        } else if (DecryptionState.firstRow == DecryptionState.secondRow) {
                            DecryptionState.firstColumn = ((DecryptionState.firstColumn + c) - 1) % c;
                            DecryptionState.secondColumn = ((DecryptionState.secondColumn + c) - 1) % c;
                            int i5 = (DecryptionState.firstRow * c) + DecryptionState.firstColumn;
                            int i6 = (DecryptionState.secondRow * c) + DecryptionState.secondColumn;
                            cArr3[DecryptionState.index] = cArr2[i5];
                            cArr3[DecryptionState.index + 1] = cArr2[i6];
                        } else {
                            int i7 = (DecryptionState.firstRow * c) + DecryptionState.secondColumn;
                            int i8 = (DecryptionState.secondRow * c) + DecryptionState.firstColumn;
                            cArr3[DecryptionState.index] = cArr2[i7];
                            cArr3[DecryptionState.index + 1] = cArr2[i8];
                        }
                    }
                    DecryptionState.index += 2;
                }
            }
            // The XOR pass covers every output char, including the odd last one and any identical
            // pairs.
            while (i2 < i) {
                cArr3[i2] = (char) (cArr3[i2] ^ 13722);
                i2++;
            }
            str = new String(cArr3);
        }
        return str;
    }

    /**
     * An index of -1 means no tab tooltip is due. The tooltip is marked as shown only after it has
     * actually been placed on a tab that has a custom view.
     */
    private void showTabTooltip() {
        int i = contestHomePresenter.getTooltipTabIndex();
        if (i != -1) {
            View view = this.tabLayout.getTabAt(i).getCustomView();
            if (view != null) {
                stateCounter = (sessionCounter + 73) % 128;
                toolTipManager.showTooltip(getString(R.string.contest_home_tab_tooltip), view, true, 2131558843, false, 2131099918);
                this.contestHomePresenter.markTabTooltipShown();
                sessionCounter = (stateCounter + 65) % 128;
            }
        }
        sessionCounter = (stateCounter + 71) % 128;
    }

    /**
     * Stores the match for later subscription lookups. The notification item is shown with the
     * active or the empty bell depending on the subscribed flag, and it is hidden when that flag
     * is null. A null match, or a menu not built yet, changes nothing.
     */
    private void updateNotificationIcon(ContestHomeTabsQuery.Match match) {
        if (match != null) {
            stateCounter = (sessionCounter + 103) % 128;
            this.match = match;
            MenuItem menuItem = this.notificationMenuItem;
            if (menuItem != null) {
                if (match.getFragments().getGUserSubscribedNotification().isNotificationSubscribed() != null) {
                    stateCounter = (sessionCounter + 83) % 128;
                    if (stateCounter % 2 != 0) {
                        this.notificationMenuItem.setVisible(true);
                        this.notificationMenuItem.setEnabled(false);
                        if (!match.getFragments().getGUserSubscribedNotification().isNotificationSubscribed()) {
                            this.notificationMenuItem.setIcon(R.drawable.ic_white_notifications_none);
                            return;
                        }
                    } else {
                        this.notificationMenuItem.setVisible(true);
                        this.notificationMenuItem.setEnabled(true);
                        if (!match.getFragments().getGUserSubscribedNotification().isNotificationSubscribed().booleanValue()) {
                            this.notificationMenuItem.setIcon(R.drawable.ic_white_notifications_none);
                            return;
                        }
                    }
                    this.notificationMenuItem.setIcon(R.drawable.ic_white_notifications_active);
                } else {
                    this.notificationMenuItem.setVisible(false);
                }
            }
        }
    }

    /**
     * Does nothing unless a match, its subscription fragment and its subscription list are all
     * present. Otherwise it opens the list with a tour-level flow state built from the tour id,
     * round id and the match start time in milliseconds.
     */
    private void showNotificationSubscriptions() {
        stateCounter = (sessionCounter + 123) % 128;
        ContestHomeTabsQuery.Match currentMatch;
        if (stateCounter % 2 != 0) {
            currentMatch = this.match;
            int length = ((Object[]) null).length;
            if (currentMatch == null) {
                return;
            }
        } else {
            currentMatch = this.match;
            if (currentMatch == null) {
                return;
            }
        }
        sessionCounter = (stateCounter + 79) % 128;
        boolean even = sessionCounter % 2 == 0;
        GUserSubscribedNotification gUserSubscribedNotification = currentMatch.getFragments().getGUserSubscribedNotification();
        if (even) {
            ((ContestHomeHolderFragment) null).hashCode();
            if (gUserSubscribedNotification == null) {
                return;
            }
        } else if (gUserSubscribedNotification == null) {
            return;
        }
        List<GUserSubscribedNotification.NotificationSubscription> notificationSubscriptions = gUserSubscribedNotification.getNotificationSubscriptions();
        if (notificationSubscriptions != null) {
            UiUtils.showNotificationSubscriptions(getBaseActivity(), new TourLevelNotificationFlowState(getTourId(), getRoundId(), this.match.getStartTime().getTime()), notificationSubscriptions, this);
        }
    }

    /**
     * A coordinator refresh reloads every page and then the presenter, through refreshAll.
     */
    @Override
    public void onRefresh() {
        sessionCounter = (stateCounter + 9) % 128;
        if (sessionCounter % 2 != 0) {
            refreshAll();
        } else {
            refreshAll();
            ((ContestHomeHolderFragment) null).hashCode();
        }
    }

    /**
     * Reports the current page's screen name. Any exception while looking it up, for example
     * before the adapter exists, is printed and the base name is returned instead.
     */
    @Override
    public String getActiveScreenName() {
        sessionCounter = (stateCounter + 119) % 128;
        boolean even = sessionCounter % 2 == 0;
        String activeScreenName;
        try {
            activeScreenName = this.pagerAdapter.getFragmentAt(this.viewPager.getCurrentItem()).getActiveScreenName();
        } catch (Exception e) {
            e.printStackTrace();
            return super.getActiveScreenName();
        }
        if (even) {
            int length = ((Object[]) null).length;
        }
        sessionCounter = (stateCounter + 23) % 128;
        if (sessionCounter % 2 == 0) {
            int i = 53 / 0;
        }
        return activeScreenName;
    }

    /**
     * Refreshes the presenter only; the pages are left alone.
     */
    @Override
    public void refreshContests() {
        sessionCounter = (stateCounter + 15) % 128;
        contestHomePresenter.refresh();
        stateCounter = (sessionCounter + 47) % 128;
    }

    /**
     * Shows a dialog that can't be cancelled, offering an add-email action or a later option. Only
     * the positive button does anything: it starts the add-email flow and shows a success or
     * failure snackbar when the result arrives. The dialog is tracked and counted as a shown
     * popup.
     */
    private void showJoinSuccessDialog() {
        FragmentActivity requireActivity = requireActivity();
        ActionDialog.Listener listener = new ActionDialog.Listener() {
            @Override
            public void onPositiveButtonClicked() {
                // The anonymous class reaches the presenter through accessPresenter, which reads
                // the field without creating it.
                ContestHomeHolderFragment.accessPresenter(ContestHomeHolderFragment.this).trackAddEmailClicked();
                // The flow is tagged with the contestjoin source, while the sheet path in
                // showAddEmailSheet uses contesthome.
                AddEmailFlowState state = new AddEmailFlowState("contestjoin");
                ((BaseActivity) ContestHomeHolderFragment.this.requireActivity()).performFlowOperationForResult(state).subscribe(this::onAddEmailResult);
            }

            // Called when the flow subscription emits. The success flag picks both the message
            // text and whether the snackbar shows as a success.
            public void onAddEmailResult(FlowStateResult flowStateResult) throws Exception {
                if (flowStateResult.getSuccess()) {
                    UiUtils.showSnackBar(ContestHomeHolderFragment.this.requireContext(), ContestHomeHolderFragment.access$5000(ContestHomeHolderFragment.this), "", ContestHomeHolderFragment.this.requireContext().getString(R.string.contest_home_email_added), true);
                } else {
                    UiUtils.showSnackBar(ContestHomeHolderFragment.this.requireContext(), ContestHomeHolderFragment.access$5100(ContestHomeHolderFragment.this), "", ContestHomeHolderFragment.this.requireContext().getString(R.string.contest_home_email_not_added), false);
                }
            }

            @Override
            public void onCrossButtonClicked() {
            }

            @Override
            public void onNegativeButtonClicked() {
            }
        };
        String string = requireContext().getString(R.string.contest_home_join_success_title);
        String string2 = requireContext().getString(R.string.contest_home_join_success_message);
        String string3 = requireContext().getString(R.string.contest_home_add_email);
        ActionDialog dialog = new ActionDialog(requireActivity, listener, string, string2, string3, null, requireContext().getString(R.string.contest_home_later), Integer.valueOf(R.drawable.ic_vector_contest_join_success), false);
        dialog.show();
        // Set after show, so neither back nor an outside tap closes the dialog; only its buttons
        // do.
        dialog.setCancelable(false);
        contestHomePresenter.trackJoinSuccessShown();
        contestHomePresenter.markPopupShown();
        sessionCounter = (stateCounter + 53) % 128;
        if (sessionCounter % 2 == 0) {
            ((ContestHomeHolderFragment) null).hashCode();
        }
    }

    /** The contests tab has loaded its contests: the quick-join tooltip may show over them. */
    public void onContestsLoaded() {
        showQuickJoinTooltip();
    }

    /**
     * Stores the flag in the presenter first, so that updateToolbarIcon reads the new value when
     * it picks the icon and colour.
     */
    public void applyFilter(boolean z) {
        stateCounter = (sessionCounter + 121) % 128;
        this.contestHomePresenter.setFilterApplied(z);
        updateToolbarIcon();
        stateCounter = (sessionCounter + 45) % 128;
    }

    /**
     * Each time the menu is prepared, the quick-join action view is rebound and the tooltip check
     * runs again. The presenter's shown flag keeps the tooltip from being marked twice.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        sessionCounter = (stateCounter + 61) % 128;
        boolean even = sessionCounter % 2 == 0;
        super.onPrepareOptionsMenu(menu);
        bindActionView();
        showQuickJoinTooltip();
        if (even) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Wires the click only while the match is live. It assumes the menu item has an action view
     * containing that child view.
     */
    private void bindActionView() {
        sessionCounter = (stateCounter + 17) % 128;
        if (isCurrentMatchLive()) {
            stateCounter = (sessionCounter + 85) % 128;
            MenuItem menuItem = this.quickJoinMenuItem;
            if (stateCounter % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (menuItem != null) {
                menuItem.getActionView().findViewById(2131364433).setOnClickListener(this::onActionViewClicked);
            }
        }
        stateCounter = (sessionCounter + 19) % 128;
        if (stateCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Clicking the action view behaves the same as choosing the quick-join menu item.
     */
    public void onActionViewClicked(View view) {
        stateCounter = (sessionCounter + 81) % 128;
        boolean odd = stateCounter % 2 != 0;
        onQuickJoinSelected();
        if (odd) {
            ((ContestHomeHolderFragment) null).hashCode();
        }
    }

    /**
     * Sets the tracker's event name and content description, turns it on, and copies the
     * load-instance id and source from the presenter's common performance params, so tab loads are
     * reported with the same ids as the pages.
     */
    private void setupTabTracking() {
        sessionCounter = (stateCounter + 1) % 128;
        this.tabLayout.setEventName("ComponentLoaded_ContestSection");
        this.tabLayout.setEnableTracker(true);
        this.tabLayout.setLoadInstanceId((this.contestHomePresenter.getPerformanceCommonParams()).getLoadInstanceId());
        this.tabLayout.setSource((this.contestHomePresenter.getPerformanceCommonParams()).getSource());
        this.tabLayout.setContentDescription("Contest_Tab");
        stateCounter = (sessionCounter + 17) % 128;
        if (stateCounter % 2 != 0) {
            ((ContestHomeHolderFragment) null).hashCode();
        }
    }

    /**
     * When the match is live, the tooltip is enabled and it has not been shown yet, a tooltip is
     * posted 1.5 seconds later, anchored on the quick-join action view. Any exception, such as the
     * menu item still being null, is printed and ends the call.
     */
    public void showQuickJoinTooltip() {
        sessionCounter = (stateCounter + 91) % 128;
        boolean odd = sessionCounter % 2 != 0;
        try {
            boolean live;
            if (odd) {
                live = isCurrentMatchLive();
            } else {
                live = isCurrentMatchLive();
                int i = 34 / 0;
            }
            if (live && contestHomePresenter.isQuickJoinTooltipEnabled()) {
                if (!contestHomePresenter.isQuickJoinTooltipShown()) {
                    View anchorView = this.quickJoinMenuItem.getActionView().findViewById(2131364433);
                    // A separate tooltip manager is built for each call, apart from the one stored
                    // in toolTipManager.
                    Dream11ToolTipManager dream11ToolTipManager = new Dream11ToolTipManager(getContext(), this);
                    // Shown after a short delay, only while the fragment is still on screen
                    new Handler().postDelayed(() -> {
                        sessionCounter = (stateCounter + 121) % 128;
                        boolean added;
                        if (sessionCounter % 2 == 0) {
                            added = isAdded();
                            int length = ((Object[]) null).length;
                        } else {
                            added = isAdded();
                        }
                        if (!added) {
                            sessionCounter = (stateCounter + 11) % 128;
                            return;
                        }
                        if (isVisible()) {
                            // The close view dismisses the tooltip, while the join view dismisses
                            // it and starts quick join. The presenter is told the tooltip was
                            // shown only here, after it has actually appeared.
                            TooltipHandle tooltip = dream11ToolTipManager.showCustomTooltip(anchorView, 2131559443, 2131364434, getString(R.string.contest_home_quick_join_tooltip), false, true, false, false, 2131099918);
                            View closeView = tooltip.getView(2131363323);
                            View joinView = tooltip.getView(2131364432);
                            closeView.setOnClickListener(clicked -> dismissTooltip(tooltip, clicked));
                            joinView.setOnClickListener(clicked -> {
                                sessionCounter = (stateCounter + 9) % 128;
                                if (sessionCounter % 2 == 0) {
                                    tooltip.dismiss();
                                    onQuickJoinSelected();
                                    int length = ((Object[]) null).length;
                                } else {
                                    tooltip.dismiss();
                                    onQuickJoinSelected();
                                }
                            });
                            contestHomePresenter.markQuickJoinTooltipShown();
                        }
                        sessionCounter = (stateCounter + 11) % 128;
                    }, 1500L);
                    return;
                }
                sessionCounter = (stateCounter + 3) % 128;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        stateCounter = (sessionCounter + 33) % 128;
    }

    /**
     * Dismisses the given tooltip; it is used as the close-button handler.
     */
    public static void dismissTooltip(TooltipHandle tooltip, View view) {
        sessionCounter = (stateCounter + 15) % 128;
        boolean even = sessionCounter % 2 == 0;
        tooltip.dismiss();
        if (even) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns the fragment's own list, so the adapter always sees the current pages and null
     * before setup.
     */
    static List accessFragments(ContestHomeHolderFragment contestHomeHolderFragment) {
        stateCounter = (sessionCounter + 115) % 128;
        List<BaseFragment> list = contestHomeHolderFragment.fragments;
        sessionCounter = (stateCounter + 109) % 128;
        if (sessionCounter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return list;
    }

    /**
     * Reads the field without lazy creation, so it returns null if getContestHomePresenter has
     * never run.
     */
    static ContestHomePresenter accessPresenter(ContestHomeHolderFragment contestHomeHolderFragment) {
        stateCounter = (sessionCounter + 109) % 128;
        boolean odd = stateCounter % 2 != 0;
        ContestHomePresenter presenter = contestHomeHolderFragment.contestHomePresenter;
        if (odd) {
            int length = ((Object[]) null).length;
        }
        sessionCounter = (stateCounter + 69) % 128;
        if (sessionCounter % 2 == 0) {
            int i = 47 / 0;
        }
        return presenter;
    }

    /**
     * Layout resource inflated as this fragment's root view.
     */
    @Override
    public int getFragmentLayout() {
        sessionCounter = (stateCounter + 45) % 128;
        sessionCounter = (stateCounter + 105) % 128;
        return 2131558848;
    }

    /**
     * Component name for load-instance tracking, matching the ContestSection suffix of the tab
     * event name.
     */
    @Override
    public String getLoadInstanceIdComponentName() {
        sessionCounter = (stateCounter + 21) % 128;
        if (sessionCounter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return "ContestSection";
    }

    /**
     * Scroll progress needs no handling; page changes are handled in onPageSelected.
     */
    @Override
    public void onPageScrolled(int i, float f, int i2) {
        sessionCounter = (stateCounter + 79) % 128;
        if (sessionCounter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        stateCounter = (sessionCounter + 45) % 128;
    }

    /**
     * Tells the base class that performance events should be tracked for this screen.
     */
    @Override
    public boolean shouldTrackPerformanceEvents() {
        stateCounter = (sessionCounter + 59) % 128;
        sessionCounter = (stateCounter + 107) % 128;
        if (sessionCounter % 2 == 0) {
            int i = 18 / 0;
        }
        return true;
    }

    /**
     * Performance events are accepted but not acted on here.
     */
    @Override
    public void onPerformanceEvent(PerformanceEvent performanceEvent) {
        stateCounter = (sessionCounter + 9) % 128;
        if (stateCounter % 2 != 0) {
            ((ContestHomeHolderFragment) null).hashCode();
        }
    }

    static {
        stateCounter = 0;
        sessionCounter = 1;
        keyChar = (char) 3;
        decryptTable = new char[0];
    }

    /**
     * Every method reads the outer fragment's live pages list, so the count, the pages and the tab
     * titles follow it. Each title is the page's screen name, which postViewCreated sets from its
     * flow-state enum.
     */
    public class ContestPagerAdapter extends BasePagerAdapter {
        public ContestPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int i) {
            return getFragmentAt(i);
        }

        public BaseFragment getFragmentAt(int i) {
            // Throws if i is outside the list or the list is still null, so it must only be used
            // after postViewCreated.
            return (BaseFragment) ContestHomeHolderFragment.accessFragments(ContestHomeHolderFragment.this).get(i);
        }

        @Override
        public int getCount() {
            return ContestHomeHolderFragment.accessFragments(ContestHomeHolderFragment.this).size();
        }

        @Override
        public String getTitle(int i) {
            return ((BaseFragment) ContestHomeHolderFragment.accessFragments(ContestHomeHolderFragment.this).get(i)).getScreenName();
        }
    }
}
