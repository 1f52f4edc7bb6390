/*
 * Bottom sheet that shows a contest's winnings breakup for a given contest size and entry fee. The
 * constructor inflates and sets the content, gives the sheet a peek height of 70% of the display
 * height, and wires up close, more and a state callback. showBreakup fills the list with a header,
 * the winners from the response and a title section. Once the list is laid out, it shows a more
 * button if the list is taller than the peek height. Expanding or dragging the sheet removes that
 * button, and hiding the sheet dismisses the dialog.
 */
package com.app.dream11.leaguelisting;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager;
import com.app.dream11.model.WinnerBreakUpResponse;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.DreamRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import common.AppUtils;
import common.BaseBottomSheetDialog;
import common.BreakupHeaderAdapter;
import common.LeagueWinnersAdapter;
import shared.CompositeAdapter;
import common.TitleAdapter;

public class WinningBreakupSheetDialog extends BaseBottomSheetDialog {

  @BindView(2131369824) CustomTextView                                 close;
  @BindView(2131369825) DreamRecyclerView                            recycler_views;
  @BindView(2131369826) CardView more;
  @BindView(2131369827) RelativeLayout maiView;

  /**
   * Passed to the header adapter in showBreakup.
   */
  private final double entryFee;
  private final int leagueSize;
  Activity  activity;
  BottomSheetBehavior sheetBehavior;

  boolean moreHidden = true;
  int peekHeight;
  TitleAdapter titleAdapter;
  View contentView;
  /**
   * Created once in the constructor; showBreakup appends its sections to it.
   */
  CompositeAdapter   breakupAdapter;

  public WinningBreakupSheetDialog(Activity activity, int leagueSize, double entryFee) {
    super(activity);
    this.activity = activity;
    contentView = activity.getLayoutInflater().inflate(2131558784, null);
    this.leagueSize = leagueSize;
    this.entryFee = entryFee;
    setContentView(contentView);
    breakupAdapter = new CompositeAdapter();
    // The behavior comes from the parent that setContentView gave the inflated view, so this line
    // must follow that call.
    sheetBehavior = BottomSheetBehavior.from((View) contentView.getParent());
    // Uses integer math with the multiply first: a 2000 px display gives 2000 * 70 / 100 = 1400
    // px, and 1999 px gives 1399.
    peekHeight = activity.getWindowManager().getDefaultDisplay().getHeight() * 70 / 100;
    sheetBehavior.setPeekHeight(peekHeight);
    sheetBehavior.addBottomSheetCallback(createCallback(sheetBehavior));
    // close and more stay null until this bind, so their listeners are attached after it.
    ButterKnife.bind(this, contentView);
    close.setOnClickListener(view -> {
      // Hides the sheet only while the activity is still running.
      if (!activity.isFinishing())
        hide();
    });

    more.setOnClickListener(this::onMoreClicked);
  }

  /**
   * Opens the sheet fully and removes the more button.
   */
  public void onMoreClicked(View view) {
    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    if (more.getVisibility() == View.VISIBLE) {
      more.setVisibility(View.GONE);
    }
  }

  /**
   * Showing is skipped while the activity is finishing.
   */
  @Override public void show() {
    if (!activity.isFinishing())
      super.show();
  }

  public void showBreakup(WinnerBreakUpResponse response) {
    moreHidden = true;
    titleAdapter = new TitleAdapter(2131559596);
    Dream11NPALinearLayoutManager layoutManager = new Dream11NPALinearLayoutManager(getContext());
    recycler_views.setLayoutManager(layoutManager);
    LeagueWinnersAdapter leagueWinnersAdapter = new LeagueWinnersAdapter(getContext(), response);

    // Sections appear in the order they are added: a header built from leagueSize and entryFee,
    // then the winners, then the title.
    breakupAdapter.addAdapter(new BreakupHeaderAdapter(leagueSize, entryFee));
    breakupAdapter.addAdapter(leagueWinnersAdapter);
    breakupAdapter.addAdapter(titleAdapter);

    recycler_views.setAdapter(breakupAdapter);

    // Show the "more" button only when the list is taller than the peek height
    recycler_views.post(() -> {

      if (recycler_views.getMeasuredHeight() > peekHeight) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

        // Places the button just above the peek line: with a peek of 1400 px and a 48 px
        // dimension, the top margin is 1352 px.
        lp.setMargins(0, peekHeight - activity.getResources().getDimensionPixelOffset(2131166035), 0, 0);

        lp.gravity = Gravity.TOP;
        // This assignment replaces the TOP set just before, so the button is centred horizontally
        // and the margin alone sets its vertical place.
        lp.gravity = Gravity.CENTER_HORIZONTAL;

        more.setLayoutParams(lp);
        moreHidden = false;
        more.setVisibility(View.VISIBLE);

      } else {
        more.setVisibility(View.GONE);
      }
    });
  }

  private BottomSheetBehavior.BottomSheetCallback createCallback(BottomSheetBehavior sheetBehavior) {
    return new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onStateChanged(View view, int i) {
        // Dismisses when the sheet is swiped away, as long as the activity is still valid.
        if (i == BottomSheetBehavior.STATE_HIDDEN) {
          if (AppUtils.isActivityValid(activity)) {
            dismiss();
          }
        }
      }

      @Override
      public void onSlide(View view, float v) {
        // Any drag hides the more button.
        more.setVisibility(View.GONE);
      }
    };
  }
}
