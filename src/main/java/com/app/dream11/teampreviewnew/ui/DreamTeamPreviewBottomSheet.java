/*
 * A team preview bottom sheet that fetches its presenter from PresenterFactory when constructed
 * and returns it to the base class from createPresenterHolder. It also keeps a map from view id to
 * View, filled on demand so repeated lookups skip findViewById, and emptied when the sheet's view
 * is destroyed.
 */
package com.app.dream11.teampreviewnew.ui;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import shared.BaseTeamPreviewPresenter;
import shared.DreamTeamPreviewPresenter;
import common.PresenterFactory;
import shared.TeamPreviewView;

public final class DreamTeamPreviewBottomSheet extends BaseTeamPreviewBottomSheet<TeamPreviewView> {

  private final DreamTeamPreviewPresenter presenter;
  /**
   * Holds only views found in the current view hierarchy; it is emptied in onDestroyView.
   */
  public Map<Integer, View> cachedViews = new LinkedHashMap();
  public static final Companion Companion = new Companion(null);

  public DreamTeamPreviewBottomSheet() {
    DreamTeamPreviewPresenter dreamTeamPreviewPresenter = PresenterFactory.getInstance().getDreamTeamPreviewPresenter();
    this.presenter = dreamTeamPreviewPresenter;
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Builds a sheet with no arguments; the constructor fetches the presenter itself.
     */
    public final DreamTeamPreviewBottomSheet createInstance() {
      return new DreamTeamPreviewBottomSheet();
    }

    public Companion(DefaultConstructorMarker state) {
      this();
    }
  }

  @Override
  public BaseTeamPreviewPresenter<TeamPreviewView> createPresenterHolder() {
    return this.presenter;
  }

  @Override
  public void _$_clearFindViewByIdCache() {
    this.cachedViews.clear();
  }

  @Override
  public View _$_findCachedViewById(int i) {
    // A cache hit returns at once; on a miss it searches getView(). When the root is null, or the
    // id is absent, it returns null and stores nothing, so a later call searches again.
    Map<Integer, View> map = this.cachedViews;
    View view = map.get(Integer.valueOf(i));
    if (view == null) {
      View rootView = getView();
      if (rootView == null) {
        view = null;
      } else {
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
    // Cleared after the hierarchy is torn down, so no later lookup hands back a View from the
    // destroyed layout.
    _$_clearFindViewByIdCache();
  }
}
