/*
 * A hall of fame team preview bottom sheet. Its presenter comes from PresenterFactory during
 * construction and is handed to the base class by createPresenterHolder. Views found by id are
 * cached in a map that fills on first lookup and is emptied when the sheet's view is destroyed.
 */
package com.app.dream11.teampreviewnew.ui;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import shared.BaseTeamPreviewPresenter;
import shared.HallOfFamePresenter;
import common.PresenterFactory;
import shared.TeamPreviewView;

public final class HallOfFameBottomSheet extends BaseTeamPreviewBottomSheet<TeamPreviewView> {

  private final HallOfFamePresenter presenter;
  /**
   * Maps view ids to Views of the current layout; entries appear only after a successful lookup.
   */
  public Map<Integer, View> cachedViews = new LinkedHashMap();
  public static final Companion Companion = new Companion(null);

  public HallOfFameBottomSheet() {
    HallOfFamePresenter hallOfFamePresenter = PresenterFactory.getInstance().getHallOfFamePresenter();
    this.presenter = hallOfFamePresenter;
  }

  public static final class Companion {
    private Companion() {
    }

    public final HallOfFameBottomSheet newInstance() {
      return new HallOfFameBottomSheet();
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
    // Cached views return directly; otherwise the current root is searched. A null root or an
    // absent id yields null with nothing stored, so the next call tries again.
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
    // Runs after the view is destroyed so a recreated layout is never served views from the old
    // one.
    _$_clearFindViewByIdCache();
  }
}
