/*
 * Shows a full-screen confirmation before a user joins a contest. It renders the entry fee, the
 * amount to pay, the cash bonus, the blocked bonus and a list of promotion coupons, then reports
 * the user's choice to a JoinListener. newInstance stores the state, and onDialogCreated binds the
 * views and draws them. Picking a coupon changes the selected promotion id on contestInfo and
 * redraws the payable amount. Join passes that id, or Integer.MIN_VALUE, to onJoin; cancel sends a
 * contest analytics event and calls onCancel; both buttons dismiss the dialog first.
 */
package com.app.dream11.leaguelisting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.core.performance.D11RelativeLayoutTracker;
import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.LeagueInfo;
import com.app.dream11.model.NewEvents;
import com.app.dream11.model.PromotionObject;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.Dream11ToolTipManager;

import java.util.List;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.AnalyticsHelper;
import common.AppUtils;
import common.BaseDialog;
import common.IdUtils;
import common.LoadInstanceIds;
import common.PageInfo;
import common.PromotionActionListener;

import shared.ContestCategoryProperty;
import shared.ContestEntryEvent;
import shared.ContestIdProperty;
import shared.ContestSizeProperty;
import shared.ContestTypeProperty;
import shared.EntryFeeProperty;
import shared.GuaranteedProperty;
import shared.JoinTypeProperty;
import shared.MultipleEntryProperty;
import shared.PrizeAmountProperty;
import shared.RoundIdProperty;
import shared.TourIdProperty;

public class JoinLeagueDialog extends BaseDialog implements PromotionActionListener {

  /**
   * These views are found by id in onDialogCreated rather than through ButterKnife, so they stay
   * null until that method runs.
   */
  private TextView          confirmMsgTv;
  private TextView          titleTv;
  private TextView          feeTv;
  private View              joinButton;
  private View              cancelButton;

  /**
   * Both are amounts held as text and are parsed with Double.parseDouble in onDialogCreated and
   * computePayableAmount, so each must hold a number; a null or non-numeric value throws there.
   */
  private String          entryFeeText;
  private String          balanceText;
  /**
   * contestInfo supplies the cash bonus, blocked bonus and promotions, and may be null, which
   * leaves those parts unset or hidden; leagueInfo describes the contest itself, and a null value
   * makes the dialog close as soon as it is created.
   */
  private LeagueInfo      contestInfo;
  private LeagueInfo      leagueInfo;
  /**
   * Team ids passed unchanged to onJoin.
   */
  List<Integer>         selectedIds;

  @BindView(0x7f0a2101 /* R.id.mainView */) D11RelativeLayoutTracker                        mainView;
  @BindView(0x7f0a2102 /* R.id.cashbonusTv */) TextView                                  cashbonusTv;
  @BindView(0x7f0a2103 /* R.id.blockedCashbonusTv */) TextView                                  blockedCashbonusTv;
  @BindView(0x7f0a2104 /* R.id.couponsLayout */) ViewGroup                                 couponsLayout;
  @BindView(0x7f0a2105 /* R.id.cbBlockedLt */) View                                          cbBlockedLt;
  @BindView(0x7f0a2106 /* R.id.payableAmt */) TextView                                    payableAmt;

  private Dream11ToolTipManager tooltipManager;
  private JoinListener                                    joinListener;
  private PageInfo pageInfo;
  /**
   * Both buttons share this listener, which tells them apart by comparing references with
   * joinButton and cancelButton, both assigned in onDialogCreated.
   */
  private View.OnClickListener clickListener = new View.OnClickListener() {
    @Override public void onClick(View view) {
      if (view == joinButton) {
        dismiss();

        // Integer.MIN_VALUE is passed when contestInfo or its promotions are null;
        // onPromotionClicked stores the same value when a coupon is deselected.
        int promotionId = contestInfo != null && contestInfo.getPromotions() != null ?
            contestInfo.getPromotions().getSelectedPromotionId() : Integer.MIN_VALUE;
        // joinListener is called without a null check, so it must be supplied through newInstance.
        joinListener.onJoin(JoinLeagueDialog.this, leagueInfo, selectedIds, promotionId);
      } else if (view == cancelButton) {
        dismiss();
        // The analytics event is built from leagueInfo, while onCancel runs either way.
        if (leagueInfo != null) {
          submitJoin();
        }
        joinListener.onCancel(JoinLeagueDialog.this);
      }
    }
  };

  private BaseActivity activity;

  public JoinLeagueDialog(BaseActivity activity) {
    super(activity, 2131559172);
    this.activity = activity;
    tooltipManager = new Dream11ToolTipManager(activity, activity);
    // The current page is read once, at construction, and setupTracking later uses it as the
    // tracker's source.
    pageInfo = DreamApplication.getInstance().getNavigationTracker().getCurrentPage();
  }

  /**
   * Keeps at most one coupon selected. The old state is read before the loop clears every coupon,
   * so clicking the selected coupon leaves none selected. Example: with A selected, clicking A
   * clears all, sets A to false and stores Integer.MIN_VALUE; clicking B instead leaves only B
   * selected and stores B's id. Assumes contestInfo and its promotions are non-null, as coupon
   * views are only built when they are.
   */
  @Override public void onPromotionClicked(PromotionObject promotionObject) {
    boolean isAlreadySelected = promotionObject.isSelected();

    for(PromotionObject promotion : contestInfo.getPromotions().getAllPromotions())
      promotion.setSelected(false);

    promotionObject.setSelected(!isAlreadySelected);

    if(promotionObject.isSelected())
      contestInfo.getPromotions().setSelectedPromotionId(promotionObject.getPromotionId());
    else
      contestInfo.getPromotions().setSelectedPromotionId(Integer.MIN_VALUE);

    // Redraws the payable text so the new discount shows at once.
    updatePayableAmount();
  }

  @Override public void onPromotionRemoved(PromotionObject promotionId) {
    //do nothing
  }

  /**
   * Returns the amount of the promotion whose id equals the stored selected id, or 0.0 when the
   * promotions or their list are null or no id matches; contestInfo itself must be non-null.
   */
  public double getSelectedPromotionAmount() {
    if(contestInfo.getPromotions() == null || contestInfo.getPromotions().getAllPromotions() == null)
      return 0.0;

    //return selected promotion amount only
    int promotionId = contestInfo.getPromotions().getSelectedPromotionId();

    if(contestInfo.getPromotions().getAllPromotions() != null) {
      for (PromotionObject promotion : contestInfo.getPromotions().getAllPromotions()) {
        if (promotion.getPromotionId() == promotionId)
          return promotion.getPromotionAmount();
      }
    }

    return 0.0;
  }

  // Sends the contest details to analytics when joining is cancelled.
  private void submitJoin() {
    // Null category, id and type are replaced by empty strings before the event is built. Any
    // exception, for instance from parsing the id, is caught and printed, so the cancel path still
    // reaches onCancel.
    try {
      ContestEntryEvent requestClass = new ContestEntryEvent(
          new ContestCategoryProperty(leagueInfo.getLeagueCategory() == null ? "" : leagueInfo.getLeagueCategory()),
          new ContestIdProperty(IdUtils.parseId(leagueInfo.getLeagueId() == null ? "" : leagueInfo.getLeagueId())),
          new ContestSizeProperty(leagueInfo.getLeagueSize()),
          new ContestTypeProperty(leagueInfo.getLeagueType() != null ? leagueInfo.getLeagueType() : ""),
          new EntryFeeProperty(leagueInfo.getEntryFee()),
          new GuaranteedProperty(AppUtils.toInt(leagueInfo.getIsGuaranteed())),
          new MultipleEntryProperty(AppUtils.toInt(leagueInfo.getMultipleEntry())),
          new JoinTypeProperty(leagueInfo.isQuickJoinActive() ?  "quick_join" : "normal"),
          new PrizeAmountProperty(leagueInfo.getPrizeAmount()),
          new RoundIdProperty(leagueInfo.getRoundId()),
          new TourIdProperty(leagueInfo.getTourId()));

      AnalyticsHelper networkPayloadEntity = new AnalyticsHelper();
      networkPayloadEntity.trackContestEvent(requestClass);
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Only stores the arguments; nothing is drawn until onDialogCreated. contestInfo and leagueInfo
   * are separate arguments and may be different objects.
   */
  public static JoinLeagueDialog newInstance(BaseActivity activity,
                                             LeagueInfo contestInfo,
                                             String entryFeeText,
                                             String balanceText,
                                             JoinListener listener,
                                             LeagueInfo leagueInfo,
                                             List<Integer> selectedTeams) {
    JoinLeagueDialog dialog = new JoinLeagueDialog(activity);
    dialog.entryFeeText = entryFeeText;
    dialog.balanceText = balanceText;
    dialog.joinListener = listener;
    dialog.leagueInfo = leagueInfo;
    dialog.selectedIds = selectedTeams;
    dialog.contestInfo = contestInfo;

    return dialog;
  }

  // The strings are named: their numbers (0x7f12...) are another type in this build's table.
  @Override public void onDialogCreated(Bundle savedInstanceState) {
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    // Without leagueInfo nothing can be drawn, so the dialog closes and view binding is skipped.
    if(leagueInfo == null) {
      dismiss();
      return;
    }
    View view = getContentView();
    // ButterKnife fills the @BindView fields, and the remaining views are looked up by id just
    // after.
    ButterKnife.bind(this, view);
    confirmMsgTv  = (CustomTextView) view.findViewById(2131365321);
    titleTv = (TextView)view.findViewById(2131365077);
    feeTv = (TextView)view.findViewById(2131365078);
    joinButton = view.findViewById(2131361905);
    cancelButton = view.findViewById(2131361904);

    // The entry fee is formatted into the amount string, which is then placed into the title
    // string.
    String modifiedEntryFee = activity.getString(R.string.join_league_amount /* 2131886125 */,
        AppUtils.formatAmount(Double.parseDouble(entryFeeText)));
    titleTv.setText(activity.getString(R.string.join_league_title /* 2131886452 */, modifiedEntryFee));

    // A free entry shows the word Free; otherwise the fee line shows balanceText, not
    // entryFeeText.
    if (leagueInfo != null && leagueInfo.getrFreeEntry() == 1) {
      feeTv.setText("Free");
    } else {
      feeTv.setText(activity.getString(R.string.join_league_amount /* 2131886125 */,
          AppUtils.formatAmount(Double.parseDouble(balanceText))));
    }
    // The confirm message is shown only when it is non-empty; otherwise its view is set to GONE.
    if(leagueInfo.getLeagueConfirmMsg() != null && leagueInfo.getLeagueConfirmMsg().length() > 0) {
      confirmMsgTv.setText(leagueInfo.getLeagueConfirmMsg());
      confirmMsgTv.setVisibility(View.VISIBLE);
    } else {
      confirmMsgTv.setVisibility(View.GONE);
    }

    joinButton.setOnClickListener(clickListener);
    cancelButton.setOnClickListener(clickListener);

    // The cash bonus and payable amount are set only when contestInfo exists, since
    // computePayableAmount reads it.
    if(contestInfo != null) {
      cashbonusTv.setText(getHostContext().getString(R.string.join_league_cash_bonus /* 2131886126 */,
          AppUtils.formatAmount(contestInfo.getCashbackDebit())));
      updatePayableAmount();

      // The blocked bonus row is made visible only for a non-zero amount; for zero, its visibility
      // stays as inflated.
      if(contestInfo.getBlockedCashbonus() != 0){
        cbBlockedLt.setVisibility(View.VISIBLE);
        blockedCashbonusTv.setText(getHostContext().getString(R.string.join_league_blocked_cash_bonus /* 2131886464 */,
            AppUtils.formatAmount(contestInfo.getBlockedCashbonus())));
      }
    }

    if(contestInfo != null && contestInfo.getPromotions() != null && contestInfo.getPromotions().getAllPromotions() != null) {
      int selectedPromotionId = contestInfo.getPromotions().getSelectedPromotionId();

      // Each coupon's selected flag is synced to the stored selected id before the views are
      // built, so the coupons open showing the same choice that the join button would send.
      for(PromotionObject promotionObject : contestInfo.getPromotions().getAllPromotions())
        promotionObject.setSelected(promotionObject.getPromotionId() == selectedPromotionId);

      // Clearing first keeps coupons from being added twice if this runs again.
      couponsLayout.removeAllViews();

      for(PromotionObject promotionObject : contestInfo.getPromotions().getAllPromotions()) {
        couponsLayout.addView(createCouponView(promotionObject));
      }
      couponsLayout.setVisibility(View.VISIBLE);
    } else {
      couponsLayout.setVisibility(View.GONE);
    }
    setupTracking();
  }

  private void setupTracking() {
    // A new load instance id is made from the page source captured in the constructor, so pageInfo
    // must be non-null here.
    mainView.setLoadInstanceId(LoadInstanceIds.create(pageInfo.getSourceName()));
    mainView.setEnableTracker(true);
    mainView.setSource(pageInfo.getSourceName());
    mainView.setEventName("ComponentLoaded_ContestJoin");
    mainView.setContentDescription("ContestEntry_popup");
  }

  private void updatePayableAmount() {
    // A free entry always shows zero payable; otherwise the amount comes from
    // computePayableAmount.
    if (leagueInfo != null && leagueInfo.getrFreeEntry() == 1) {
      payableAmt.setText(getHostContext().getString(R.string.join_league_amount /* 2131886125 */, "0"));
    } else {
      payableAmt.setText(getHostContext().getString(R.string.join_league_amount /* 2131886125 */, computePayableAmount()));
    }
  }

  /**
   * Subtracts the cash bonus debit and the selected promotion amount from the parsed balanceText
   * and clamps the result at zero. Example: balance 100, cash bonus 10 and promotion 25 give 65;
   * with a promotion of 120 the result is max(0, -30), shown as 0.
   */
  private String computePayableAmount() {
    return AppUtils.formatAmount(Math.max(0.0, Double.parseDouble(balanceText) - contestInfo.getCashbackDebit()
        - getSelectedPromotionAmount()));
  }

  /**
   * Inflates one coupon row without attaching it, since the caller adds it to couponsLayout; the
   * binding receives the promotion and this dialog as two variables.
   */
  private View createCouponView(PromotionObject promotionObject) {
    ViewDataBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(couponsLayout.getContext()),
        2131558859,
        couponsLayout, false);
    binding.setVariable(263, promotionObject);
    binding.setVariable(145, this);
    return binding.getRoot();
  }

  @OnClick void onBlockedClicked(View view) {
    // Shows the blocked bonus amount as a tooltip anchored to the clicked view; contestInfo must
    // be non-null.
    tooltipManager.showToolTip(getHostContext().getString(R.string.join_league_blocked_cash_bonus_info /* 2131886505 */,
        AppUtils.formatAmount(contestInfo.getBlockedCashbonus())),
        view);
  }

  @OnClick void onInfoClick(View view) {
    // Nothing happens when there is no cash bonus text.
    if (!TextUtils.isEmpty(contestInfo.getCashbonusText())) {
      try {
        NewEvents AnalyticsEvent = new NewEvents("Usable Cash Bonus Amount",
            EventCategory.$UNKNOWN);
        AnalyticsEvent.addProperty("roundId", leagueInfo.getRoundId());
        AnalyticsEvent.addProperty("tourId", leagueInfo.getTourId());

        AnalyticsEvent.addProperty("contestId", leagueInfo.getLeagueId());
        AnalyticsEvent.addProperty("contestSize", leagueInfo.getLeagueSize());
        AnalyticsEvent.addProperty("entryFee", leagueInfo.getEntryFee());
        AnalyticsEvent.addProperty("Amount", contestInfo.getCashbackDebit());

        AnalyticsHelper networkPayloadEntity = new AnalyticsHelper();
        networkPayloadEntity.trackEvent(AnalyticsEvent);
      } catch (Exception e) {
        android.util.Log.w("JoinLeagueDialog", "error while sending amount");
      }

      tooltipManager.showToolTip(contestInfo.getCashbonusText(), view);
    }
  }

  /**
   * Callbacks fired after the dialog has been dismissed; onJoin receives the team ids given to
   * newInstance and the selected promotion id.
   */
  public interface JoinListener {
    void onJoin(JoinLeagueDialog dialog, LeagueInfo leagueInfo,
                List<Integer> selectedTeams, int promotionId);

    void onCancel(JoinLeagueDialog dialog);
  }
}
