/*
 * Turns data-view event codes and view events into UI actions for contest screens: it shows and
 * dismisses the create-team and quick-join sheets, switches quick-join mode on the toolbar and the
 * parent filter, joins a league, shows the winning breakup and opens contest share.
 * postViewCreated builds the Progressable and LeagueJoinRouter that onViewEvent uses later, so
 * view events must arrive after the view is created. Most actions go through
 * getBaseContestPresenter, which casts the fragment's presenter. On destroy it resolves a registry
 * callback with site, tour and match values taken from the flow state.
 */
package com.app.dream11.contest.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.app.dream11.contest.BaseContestPresenter;
import com.app.dream11.contest.CreateTeamBottomSheet;
import com.app.dream11.contest.QuickJoinBottomSheet;
import com.app.dream11.dream11.BaseFragmentMVP;
import com.app.dream11.leaguelisting.WinningBreakupSheetDialog;
import com.app.dream11.model.LeagueInfo;
import com.app.dream11.model.NewEvents;
import com.app.dream11.ui.Dream11ToolTipManager;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.feature.react.ReactRoute;

import java.io.Serializable;
import java.util.HashMap;

import common.ContestShareData;
import common.ContestShareDialog;
import common.DataViewEvent;
import common.LeagueJoinRouter;
import common.MenuIconHelper;
import common.PerformanceParams;
import common.Progressable;
import common.RnCallbackEvent;
import common.StringCipherState;
import common.WinningBreakupEvent;
import shared.ContestPageVM;
import shared.RnCallbackKey;
import shared.JoinContestEvent;
import shared.ReactNavigator;
import shared.RnCallbackRegistry;

/**
 * Base fragment for contest screens: handles quick join, create team,
 * winning breakup and contest share events.
 */
public abstract class BaseContestFragment<T extends ContestPageVM> extends BaseFragmentMVP<T> {
  /**
   * Each show replaces these references with a fresh sheet, so the dismiss events act on the most
   * recently created instance.
   */
  protected CreateTeamBottomSheet createTeamBottomSheet;
  protected QuickJoinBottomSheet quickJoinBottomSheet;
  /**
   * Built in postViewCreated and null before it, so join and progress events depend on that call
   * having run.
   */
  protected Progressable progressable;
  protected LeagueJoinRouter leagueJoinRouter;
  /**
   * Not assigned in this class; setupQuickJoinMenuIcon returns early while it is null.
   */
  protected MenuItem quickJoinMenuItem;

  @Override
  public void postViewCreated(final boolean firstInitialization, final Bundle savedInstanceState) {
    super.postViewCreated(firstInitialization, savedInstanceState);
    progressable = new Progressable(getBaseActivity());
    leagueJoinRouter = new LeagueJoinRouter(getBaseActivity(), getRootView(), appController);
  }

  /**
   * Passed to joinLeague as the result callback. It forwards the outcome to the presenter first
   * and then asks the subclass to reload through reloadData.
   */
  public void onJoinResponse(LeagueInfo leagueInfo, boolean result) {
    getBaseContestPresenter().onJoinResponse(leagueInfo, result);
    reloadData();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reapplies the presenter's current quick-join state to the parent filter and the toolbar each
    // time the screen resumes.
    handleQuickJoinToggle(getBaseContestPresenter().getQuickJoinModeVM().isActive());
  }

  @Override
  public void onDataViewEvent(final Object event) {
    super.onDataViewEvent(event);
    if (event instanceof DataViewEvent) {
      DataViewEvent viewEvent = (DataViewEvent) event;
      // Event codes come from the data view layer
      switch (viewEvent.getEventType()) {
        case 1001:
          showCreateTeamBottomSheet();
          break;
        case 1005:
          if (createTeamBottomSheet != null) {
            createTeamBottomSheet.dismiss();
          }
          break;
        case 1007:
          showQuickJoinBottomSheet(false);
          break;
        case 1002:
          if (quickJoinBottomSheet != null) {
            quickJoinBottomSheet.dismiss();
          }
          break;
        case 1003:
          quickJoinBottomSheet.moveToNextStep();
          break;
        case 1008:
          // The payload is passed on unchecked; handleQuickJoinToggle applies the filter only when
          // the payload is a Boolean.
          handleQuickJoinToggle(viewEvent.getData());
          break;
        case 1009:
          // Forwards the callback id and result to the shared registry; payloads of any other type
          // are ignored.
          if (viewEvent.getData() instanceof RnCallbackEvent) {
            RnCallbackEvent callbackEvent = (RnCallbackEvent) viewEvent.getData();
            RnCallbackRegistry.INSTANCE.dispatch(callbackEvent.getCallbackId(), callbackEvent.getResult());
          }
          break;
        case 1010:
          handleQuickJoinToggleRequest();
          break;
        case 1011:
          showQuickJoinBottomSheet(true);
          break;
        case 1012:
          try {
            // Casts the payload to NewEvents; a payload of another type throws a
            // ClassCastException, which is caught and only printed.
            getBaseContestPresenter().sendEvent((NewEvents) ((DataViewEvent) event).getData());
          } catch (Exception exception) {
            exception.printStackTrace();
          }
          break;
        case 1013:
          showConfirmJoinTooltip(viewEvent.getData());
          break;
        case 1014:
          // The menu item is made visible only when the presenter reports the quick-join feature
          // as available.
          if (getBaseContestPresenter().isQuickJoinFeatureAvailable()) {
            quickJoinMenuItem.setVisible(true);
            handleToolBarForQuickJoin();
          }
          break;
      }
    }
  }

  private void showConfirmJoinTooltip(final Object anchor) {
    if (anchor instanceof View) {
      // The tooltip is shown only when the payload is a View to anchor to. The numeric arguments
      // are passed through unchanged.
      new Dream11ToolTipManager(getContext(), this).showTooltip(getString(R.string.contest_quick_join_confirm_tooltip),
                                                                (View) anchor,
                                                                true,
                                                                2131558843,
                                                                false,
                                                                2131099918);
    }
  }

  private void handleQuickJoinToggleRequest() {
    // Always requests the toggle with true, and only when the presenter is a BaseContestPresenter.
    if (getPresenter()instanceof BaseContestPresenter) {
      ((BaseContestPresenter)getPresenter()).handleQuickJoinToggle(true);
    }
  }

  /**
   * The filter goes through a string round trip, for example Boolean.TRUE becomes "true" and then
   * true. A non-Boolean state or a different parent skips the filter, but the toolbar is still
   * refreshed.
   */
  private void handleQuickJoinToggle(final Object toggleState) {
    Fragment fragment = getParentFragment();
    if (fragment instanceof ContestHomeHolderFragment && toggleState instanceof Boolean) {
      ((ContestHomeHolderFragment) fragment).applyFilter(Boolean.valueOf(toggleState.toString()));
    }
    handleToolBarForQuickJoin();
  }

  /**
   * Does nothing unless a subclass opts in. Active mode sets the active icon and background
   * colour. Inactive mode sets the plain icon and resets the colour only when the app has no
   * custom toolbar colour.
   */
  protected void handleToolBarForQuickJoin() {
    if (!shouldHandleToolBarForQuickJoin()) {
      return;
    }
    if (getBaseContestPresenter().getQuickJoinModeVM().isActive()) {
      MenuIconHelper.setIcon(quickJoinMenuItem, R.drawable.ic_quick_join_active_toolbar);
      setToolbarAndStatusBarBackgroundColor(2131099907);
    } else {
      MenuIconHelper.setIcon(quickJoinMenuItem, R.drawable.ic_quick_join_toolbar);
      if (!appController.hasCustomToolbarColor()) {
        setToolbarAndStatusBarBackgroundColor(2131099926);
      }
    }
  }

  @Override
  public boolean shouldTrackPerformanceEvents() {
    return true;
  }

  /**
   * The default false keeps this base class from ever changing the toolbar; subclasses override it
   * to opt in.
   */
  protected boolean shouldHandleToolBarForQuickJoin() {
    return false;
  }

  @Override
  public void onPrepareOptionsMenu(final Menu menu) {
    super.onPrepareOptionsMenu(menu);
    if (shouldHandleToolBarForQuickJoin()) {
      setupQuickJoinMenuIcon();
    }
  }

  /**
   * Refreshes the icon before checking feature availability, so the icon updates even when no
   * click listener is attached. The listener on the action view's iv_quick_join toggles with true.
   */
  private void setupQuickJoinMenuIcon() {
    handleToolBarForQuickJoin();
    if (!getBaseContestPresenter().isQuickJoinFeatureAvailable()) {
      return;
    }
    if (quickJoinMenuItem == null) {
      return;
    }
    quickJoinMenuItem.getActionView().findViewById(R.id.iv_quick_join).setOnClickListener(view -> {
      getBaseContestPresenter().handleQuickJoinToggle(true);
    });
  }

  /**
   * Returns null when the presenter is not a BaseContestPresenter, and callers here dereference
   * the result directly.
   */
  public BaseContestPresenter<T> getBaseContestPresenter() {
    BaseContestPresenter<T> lobbyPresenter = null;
    if (getPresenter() instanceof BaseContestPresenter) {
      lobbyPresenter = (BaseContestPresenter<T>) getPresenter();
    }
    return lobbyPresenter;
  }

  @Override
  public void onViewEvent(Object viewEvent) {
    super.onViewEvent(viewEvent);
    if (viewEvent instanceof JoinContestEvent) {
      JoinContestEvent joinContestEvent = (JoinContestEvent) viewEvent;
      String sportsName = joinContestEvent.getSportsName();
      // A missing sport name is sent to the router as "Others".
      if (sportsName == null) {
        sportsName = "Others";
      }
      // Passes onJoinResponse as the completion callback, which leads to a data reload. The fixed
      // -1 and "createcontest" arguments are the same for every join.
      leagueJoinRouter.joinLeague(
          joinContestEvent.getLeague(),
          joinContestEvent.getMatch(),
          progressable,
          this::onJoinResponse,
          sportsName,
          joinContestEvent.getTourId(),
          joinContestEvent.getMatchId(),
          joinContestEvent.getSite(),
          joinContestEvent.getEntryFee(),
          joinContestEvent.getTeamId(),
          joinContestEvent.getSource(),
          -1,
          joinContestEvent.getRoundId(),
          "createcontest");

    }

    if (viewEvent instanceof WinningBreakupEvent) {
      // The dialog is built from the contest size and prize pool first, then given the breakup
      // before it is shown.
      WinningBreakupSheetDialog winningBreakupSheetDialog = new WinningBreakupSheetDialog(
          getBaseActivity(),
          ((WinningBreakupEvent) viewEvent).getContestSize(),
          ((WinningBreakupEvent) viewEvent).getPrizePool());
      winningBreakupSheetDialog.showBreakup(((WinningBreakupEvent) viewEvent).getBreakup());
      winningBreakupSheetDialog.show();
    }

    if (viewEvent instanceof BaseContestPresenter.ViewEvents) {
      BaseContestPresenter.ViewEvents baseContestViewEvents = (BaseContestPresenter.ViewEvents) viewEvent;
      switch (baseContestViewEvents) {
        // Only these two enum values drive the shared progress indicator; any other value is
        // ignored.
        case SHOW_PROGRESSIBLE:
          progressable.show();
          break;
        case HIDE_PROGRESSIBLE:
          progressable.hide();
          break;
      }
    }

    if (viewEvent instanceof BaseContestPresenter.ContestShare) {
      BaseContestPresenter.ContestShare baseContestshareEvent = (BaseContestPresenter.ContestShare) viewEvent;
      // A flag picks either the ContestShare route with a props map or the native share dialog.
      // Both carry the same "contestShareButton" value.
      if (appController.isRnContestShareEnabled()) {
        HashMap<String, Serializable> props = new HashMap<>();
        props.put("site", baseContestshareEvent.getSite());
        props.put("matchId", baseContestshareEvent.getMatchId());
        props.put("contestId", baseContestshareEvent.getContestId());
        props.put("tourId", baseContestshareEvent.getTourId());
        // The key for this prop is computed at runtime by decryptString.
        props.put(decryptString(new char[] {}, ExpandableListView.getPackedPositionGroup(0L) + 42487).intern(), "contestShareButton");

        ReactNavigator.navigate(requireActivity(), ReactRoute.ContestShare, props);
      } else {
        new ContestShareDialog(
            getBaseActivity(),
            new ContestShareData(
                baseContestshareEvent.getMatchId(),
                baseContestshareEvent.getContestId(),
                baseContestshareEvent.getTourId(),
                baseContestshareEvent.getSite()
            ), "contestShareButton").show();
      }
    }
  }

  @Override
  public void onDestroy() {
    // The callback is resolved before super.onDestroy runs, while the flow state is still read
    // from this fragment.
    resolveRnCallback();
    super.onDestroy();
  }

  private void resolveRnCallback() {
    HashMap<String, Serializable> props = new HashMap<>();
    props.put("site", getFlowState().getExtra("site"));
    props.put("tourId", getFlowState().getExtra("tourId"));
    props.put("matchId", getFlowState().getExtra("matchId"));
    // The registry key is built from a flow-state string whose name comes from decryptString, and
    // the result is a Success holding the props map.
    RnCallbackRegistry.INSTANCE.resolve(new RnCallbackKey(getFlowState().getString(decryptString(new char[] {}, TextUtils.indexOf("", "", 0) + 14479).intern())), new RnCallbackRegistry.Result.Success(props));
  }

  private CreateTeamBottomSheet getCreateTeamBottomSheet() {
    // Each call builds a new sheet from the presenter's create-team handler and overwrites the
    // field.
    createTeamBottomSheet = CreateTeamBottomSheet.Companion.create(getBaseContestPresenter().getCreateTeamHandler());
    return createTeamBottomSheet;
  }

  private QuickJoinBottomSheet getQuickJoinBottomSheet(final boolean showOnboarding) {
    BaseContestPresenter<T> baseContestPresenter = getBaseContestPresenter();
    // Builds a new sheet from the presenter's handler, snackbar data, resource provider and
    // performance parameters, and stores it in the field for later dismiss or next-step events.
    this.quickJoinBottomSheet = QuickJoinBottomSheet.Companion.create(baseContestPresenter.getQuickJoinBottomSheetHandler(),
        showOnboarding,
        baseContestPresenter.getDRSnackbarVM().getSnackbarData(),
        baseContestPresenter.getIResourceProvider(),
        baseContestPresenter.getPerformanceCommonParams());
    return quickJoinBottomSheet;
  }

  private void showCreateTeamBottomSheet() {
    // Runs 300 ms later on the Handler of the calling thread. Any visible earlier sheet is
    // dismissed before the new one is shown, and failures are only printed.
    new Handler().postDelayed(() -> {
      try {
        if (createTeamBottomSheet != null && createTeamBottomSheet.isVisible()) {
          createTeamBottomSheet.dismiss();
        }
        getCreateTeamBottomSheet().show(getChildFragmentManager(), "CreateTeamBottomSheet");
      } catch (Exception exception) {
        exception.printStackTrace();
      }
    }, 300);
  }

  private void showQuickJoinBottomSheet(boolean showOnboarding) {
    try {
      // Unlike the create-team sheet, this one is shown at once, after dismissing a visible
      // earlier instance.
      if (quickJoinBottomSheet != null && quickJoinBottomSheet.isVisible()) {
        quickJoinBottomSheet.dismiss();
      }
      getQuickJoinBottomSheet(showOnboarding).show(getChildFragmentManager(), "QuickJoinBottomSheet");
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  protected abstract void reloadData();
  /**
   * Mixed into every character by decryptString; only its low 16 bits survive the cast to char.
   */
  private static long cipherKey = 116933518786318892L;

  // XOR-decodes an obfuscated string using the shared cipher state
  private static String decryptString(char[] charArray, int seed) {
    // seed and index are static fields on StringCipherState, so the lock keeps concurrent calls
    // from overwriting each other's loop state. The output always has the same length as the
    // input.
    synchronized (StringCipherState.lock) {
      StringCipherState.seed = seed;
      char[] output = new char[charArray.length];
      StringCipherState.index = 0;
      while (StringCipherState.index < charArray.length) {
        // Java precedence evaluates the product index * seed before the XORs, so each char is
        // combined with that product and with cipherKey.
        output[StringCipherState.index] = (char) (charArray[StringCipherState.index] ^
            StringCipherState.index * StringCipherState.seed ^ cipherKey);
        StringCipherState.index++;
      }
      return new String(output);
    }
  }

}
