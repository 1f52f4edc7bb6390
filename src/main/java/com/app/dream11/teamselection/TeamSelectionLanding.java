/*
 * Hosts the team-creation screens: onCreate reads the team id, caller tag and clone source from
 * the launch extras, then inflates and binds the layout and creates a FragmentHelper over the
 * container that holds each fragment added later. Navigation arrives as FlowState objects through
 * handleFlowState. Each known state becomes either a fragment pushed under a back tag or a
 * team-preview deep link. A feature-update subscription, kept in a CompositeDisposable until
 * onDestroy, closes the screen when team creation completes. onResume replays the pending flow
 * while ScreenFlags is set.
 */
package com.app.dream11.teamselection;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;

import com.app.dream11.core.event.EventType;
import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.GameConfig;
import com.app.dream11.teamselection.newcreateteam.NewCreateTeamFragment;
import com.app.dream11.teamselection.newcreateteam.NewCreateTeamSpecialPlayerSelectionFragment;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.ErrorHandler;
import common.FragmentHelper;
import io.reactivex.disposables.CompositeDisposable;
import shared.AppComponent;
import shared.DeepLinkNavigator;
import shared.Navigator;
import shared.ScreenFlags;
import shared.StateListener;
import shared.SubmitCallback;
import shared.TeamSubmitter;

public class TeamSelectionLanding extends BaseActivity {
  View rootView;

  StateListener stateListener;
  FragmentHelper fragmentHelper;
  /**
   * -1 means no team id was passed; it stays -1 when the extras are missing or lack the key.
   */
  int teamId = -1;
  public String callFrom;
  /**
   * Stays -1 unless the launch extras carry a clonedFrom value; submitTeamSelection acts only when
   * this differs from -1.
   */
  private int clonedFrom = -1;
  private CompositeDisposable disposables;

  /**
   * Passed to TeamSubmitter together with secondaryIndex; both start at -1.
   */
  int primaryIndex = -1;
  int secondaryIndex = -1;

  /**
   * Resolved at field initialisation, before onCreate runs, so the application instance must
   * already exist when the activity is constructed.
   */
  AppComponent appComponent = DreamApplication.getInstance().getComponent()
      .getAppComponent();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    rootView =
        getLayoutInflater().inflate(2131559513, null);
    Bundle extras = getIntent().getExtras();
    ButterKnife.bind(this, rootView);

    if (extras != null) {
      teamId = extras.getInt("teamId", -1);
      callFrom = extras.getString("callFrom");
      clonedFrom = extras.getInt("clonedFrom", -1);
    }
    setChildsContent(rootView);
    showBackArrow();
    // Clears the flag that onResume checks, so a freshly created screen does not replay a flow
    // until something sets the flag again.
    ScreenFlags.setFlag(false);
    fragmentHelper = new FragmentHelper(getSupportFragmentManager(), 2131363477);
    setStatusBarColor(appComponent.statusBarColor());

    // observe the stream and close the screen once team creation completes
    if (disposables == null || disposables.isDisposed()) {
      // A disposed CompositeDisposable disposes anything added to it, so a new one is made when
      // none exists or the old one was disposed.
      disposables = new CompositeDisposable();
    }
    disposables.add(
        appComponent.subscribeFeatureUpdate().subscribe(update -> {
          // Other event types are ignored; errors go to the empty handler below, which ends the
          // subscription without any visible effect.
          if (update.getEventType() == EventType.CREATE_TEAM_COMPLETED) {
            finish();
          }
        }, throwable -> {

        }));
  }

  private StateListener createStateListener() {
    // The listener replays the current activityState through Navigator, which is the same call
    // onResume makes.
    return () -> Navigator.resumeFlow(activityState, this);
  }

  @Override public void onEmptyFlowState() {
    super.onEmptyFlowState();
    // Shows a default ErrorModel on the root view when there is no flow state to handle.
    ErrorHandler.getInstance()
        .showError(rootView, new ErrorModel());
  }

  @Override public void onStart() {
    super.onStart();
    // Created in onStart and dropped in onStop, so the listener exists only while the activity is
    // started.
    if (stateListener == null) {
      stateListener = createStateListener();
    }
  }

  @Override public void onStop() {
    super.onStop();
    if (stateListener != null) {
      stateListener = null;
    }
  }

  @Override public FragmentHelper getFragmentHelper() {
    return fragmentHelper;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
      // Second handled menu id: opens the info page for the active game config, titled with the
      // game rules string.
      case 2131363116:
        GameConfig gameConfig = appComponent.getActiveGameConfig();
        Navigator.openGameInfo(this, gameConfig,
            getString(R.string.game_rules_title));
        return true;
    }
    // Unhandled items return false so the item can be processed elsewhere.
    return false;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Ends the feature-update subscription so its handler cannot call finish after destruction.
    disposables.dispose();
  }

  @Override
  public void onResume() {
    super.onResume();
    // re-apply the pending flow when the flag is set
    if (ScreenFlags.isFlagSet()) {
      Navigator.resumeFlow(activityState,
          this);
    }
  }

  public void submitTeamSelection() {
    // Only a team cloned from another one is submitted; when clonedFrom is -1 the call does
    // nothing.
    if (clonedFrom != -1) {
      TeamSubmitter.submit(teamId,
          new SubmitCallback(), primaryIndex, secondaryIndex);
    }
  }

  @Override public boolean handleFlowState(FlowState state) {
    // Ends up true for the three states handled below and false for any other state.
    boolean isHandled = true;
    switch (state.getFlowState()) {
      case NEW_CREATE_TEAM: {
        NewCreateTeamFragment createTeamFragment = new NewCreateTeamFragment();
        // The flow state's own string doubles as the back-stack tag for the added fragment.
        String backTag = state.getFlowState().getString();
        createTeamFragment.setFlowState(state);
        fragmentHelper.addFragment(createTeamFragment, backTag);
        return isHandled;
      }
      case NEW_SPECIAL_PLAYER_SELECTION: {
        NewCreateTeamSpecialPlayerSelectionFragment selectionFragment =
            new NewCreateTeamSpecialPlayerSelectionFragment();
        String backTag = state.getFlowState().getString();
        selectionFragment.setFlowState(state);
        fragmentHelper.addFragment(selectionFragment, backTag);
        return isHandled;
      }
      case TEAM_PREVIEW_NEW_WITH_DATA:
        // Team preview is delegated to the deep-link navigator instead of being shown as a
        // fragment in this container.
        DeepLinkNavigator.navigateTeamPreview(this, state);
        return isHandled;
      default:
        isHandled = false;
        break;
    }
    return isHandled;
  }
}
