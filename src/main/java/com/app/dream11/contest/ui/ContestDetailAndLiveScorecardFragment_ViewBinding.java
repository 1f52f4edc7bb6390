/*
 * Connects a contest detail and live scorecard fragment to its views. The constructor looks up ten
 * views in the given root by id and writes them into the fragment's fields, and unbind writes null
 * back into the same ten fields. Every lookup passes a description naming the field it fills, and
 * all but progressBar also pass a concrete view class. The binding holds the fragment only until
 * unbind, so unbind must follow the constructor and may succeed only once.
 */
package com.app.dream11.contest.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.app.dream11.R;
import com.app.dream11.chat.ui.GroupsEntryComponent;
import com.app.dream11.core.ui.D11ErrorFrameLayout;
import com.app.dream11.leaguelisting.ballbyball.LiveScoreComponent;
import com.app.dream11.leaguelisting.fancodecomponent.AlnerenVideoComponent;
import com.app.dream11.leaguelisting.scorecardcomponent.ScorecardComponent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import shared.ViewFinder;

public class ContestDetailAndLiveScorecardFragment_ViewBinding implements Unbinder {
  private ContestDetailAndLiveScorecardFragment target;

  public ContestDetailAndLiveScorecardFragment_ViewBinding(
      ContestDetailAndLiveScorecardFragment target, View source) {
    this.target = target;

    target.errorHandleLayout = ViewFinder.findViewAsType(source, R.id.error_handle_layout, "field 'errorHandleLayout'", D11ErrorFrameLayout.class);
    target.viewPager = ViewFinder.findViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.propertyTabsHeader = ViewFinder.findViewAsType(source, R.id.tabLayout, "field 'propertyTabsHeader'", TabLayout.class);
    target.appBarLayout = ViewFinder.findViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    // Unlike the other lookups, no class is passed here, so the field receives the view without a
    // requested type.
    target.progressBar = ViewFinder.findView(source, R.id.prog_bar, "field 'progressBar'");
    target.fomoLottieAnim = ViewFinder.findViewAsType(source, R.id.fomo_lottie_anim, "field 'fomoLottieAnim'", LottieAnimationView.class);
    target.alnerenVideoComponent = ViewFinder.findViewAsType(source, R.id.alneren_video_component, "field 'alnerenVideoComponent'", AlnerenVideoComponent.class);
    target.liveScoreComponent = ViewFinder.findViewAsType(source, R.id.live_score_component, "field 'liveScoreComponent'", LiveScoreComponent.class);
    target.scorecardComponent = ViewFinder.findViewAsType(source, R.id.scorecard_component, "field 'scorecardComponent'", ScorecardComponent.class);
    target.groupsEntryComponent = ViewFinder.findViewAsType(source, R.id.groups_entry_component, "field 'groupsEntryComponent'", GroupsEntryComponent.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContestDetailAndLiveScorecardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorHandleLayout = null;
    target.viewPager = null;
    target.propertyTabsHeader = null;
    target.appBarLayout = null;
    target.progressBar = null;
    target.fomoLottieAnim = null;
    target.alnerenVideoComponent = null;
    target.liveScoreComponent = null;
    target.scorecardComponent = null;
    target.groupsEntryComponent = null;
  }
}
