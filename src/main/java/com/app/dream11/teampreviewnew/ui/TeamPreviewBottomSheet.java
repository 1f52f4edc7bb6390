/*
 * A team preview bottom sheet whose dismissal can also end its host activity. A static flag, set
 * through the companion, decides whether dismiss finishes the activity outright or closes the
 * sheet first. After a dismissal, a sheet opened for a TeamPreviewRnFlowState sends a back press
 * to its activity. Views found by id are cached until the view is destroyed.
 */
package com.app.dream11.teampreviewnew.ui;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.dream11.react.ReactHolderActivity;
import com.app.dream11.teampreviewnew.flowstates.TeamPreviewRnFlowState;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import shared.BaseTeamPreviewPresenter;
import common.PresenterFactory;
import shared.TeamPreviewPresenter;
import shared.TeamPreviewView;

public final class TeamPreviewBottomSheet extends BaseTeamPreviewBottomSheet<TeamPreviewView> {

  private final TeamPreviewPresenter presenter;
  public Map<Integer, View> cachedViews = new LinkedHashMap();
  public static final Companion Companion = new Companion(null);
  /**
   * Static, so it is shared by every instance: the latest value set through newInstance or
   * setFinishOnDismiss applies to all sheets.
   */
  private static boolean finishOnDismiss;

  public TeamPreviewBottomSheet() {
    TeamPreviewPresenter teamPreviewPresenter = PresenterFactory.getInstance().getTeamPreviewPresenter();
    this.presenter = teamPreviewPresenter;
  }

  public static final class Companion {
    private Companion() {
    }

    public final TeamPreviewBottomSheet newInstance(boolean z) {
      TeamPreviewBottomSheet teamPreviewBottomSheet = new TeamPreviewBottomSheet();
      // Sets the shared static flag rather than a field of the new sheet, so it also governs any
      // sheet already shown.
      setFinishOnDismiss(z);
      return teamPreviewBottomSheet;
    }

    public final void setFinishOnDismiss(boolean z) {
      TeamPreviewBottomSheet.updateFinishOnDismiss(z);
    }

    public Companion(DefaultConstructorMarker state) {
      this();
    }
  }

  public static final void updateFinishOnDismiss(boolean z) {
    finishOnDismiss = z;
  }

  @Override
  public BaseTeamPreviewPresenter<TeamPreviewView> createPresenterHolder() {
    return this.presenter;
  }

  @Override
  public void dismiss() {
    // With the flag set, the activity is finished and super.dismiss() is never called.
    if (finishOnDismiss) {
      FragmentActivity activity = getActivity();
      if (activity != null) {
        activity.finish();
      }
    } else {
      super.dismiss();
      // Otherwise the sheet closes normally, and a ReactHolderActivity host is finished as well.
      if (getActivity() instanceof ReactHolderActivity) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
          activity.finish();
        }
      }
    }
  }

  private final void finishReactFlow() {
    // Only a sheet opened for a TeamPreviewRnFlowState acts; the back press goes through the
    // activity's own back handling.
    if (getFlowState() instanceof TeamPreviewRnFlowState) {
      FragmentActivity activity = getActivity();
      if (activity != null) {
        activity.onBackPressed();
      }
    }
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    super.onDismiss(dialogInterface);
    // Called after super.onDismiss so the base dismissal finishes before the back press.
    finishReactFlow();
  }

  @Override
  public void _$_clearFindViewByIdCache() {
    this.cachedViews.clear();
  }

  @Override
  public View _$_findCachedViewById(int i) {
    // Returns the cached view or searches the current root; a null root or an unknown id gives
    // null and nothing is cached.
    Map<Integer, View> map = this.cachedViews;
    View view = map.get(Integer.valueOf(i));
    if (view == null) {
      View rootView = getView();
      if (rootView == null) {
        view = null;
      }
      else {
        view = rootView.findViewById(i);
        if (view != null) {
          map.put(Integer.valueOf(i), view);
        }
      }
    }
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Emptied after the base teardown so views of the destroyed layout are not reused.
    _$_clearFindViewByIdCache();
  }
}
