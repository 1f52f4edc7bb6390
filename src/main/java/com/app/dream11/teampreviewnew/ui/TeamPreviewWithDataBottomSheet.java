/*
 * A team preview bottom sheet for previews that come with data. It fetches its presenter from
 * PresenterFactory during construction and returns that same presenter from createPresenterHolder.
 * A map from view id to View spares repeated findViewById calls; it fills as lookups succeed and
 * is cleared when the view is destroyed.
 */
package com.app.dream11.teampreviewnew.ui;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import shared.BaseTeamPreviewPresenter;
import common.PresenterFactory;
import shared.TeamPreviewView;
import shared.TeamPreviewWithDataPresenter;

public final class TeamPreviewWithDataBottomSheet extends BaseTeamPreviewBottomSheet<TeamPreviewView> {

  private final TeamPreviewWithDataPresenter presenter;
  /**
   * Holds only non-null views found in the current layout.
   */
  public Map<Integer, View> cachedViews = new LinkedHashMap();
  public static final Companion Companion = new Companion(null);

  public TeamPreviewWithDataBottomSheet() {
    TeamPreviewWithDataPresenter teamPreviewWithDataPresenter = PresenterFactory.getInstance().getTeamPreviewWithDataPresenter();
    this.presenter = teamPreviewWithDataPresenter;
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Builds a sheet with no arguments; the presenter is obtained in the constructor.
     */
    public final TeamPreviewWithDataBottomSheet newInstance() {
      return new TeamPreviewWithDataBottomSheet();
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
    // A cache hit returns immediately; a miss searches getView(). When there is no root, or the id
    // is not found, the result is null and nothing is stored, so a later call searches again.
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
    // Cleared after the base teardown, so a new layout never receives views from the destroyed
    // one.
    _$_clearFindViewByIdCache();
  }
}
