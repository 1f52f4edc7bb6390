/*
 * Connects a MyAccountComponent to the views inside a source view and to its click handlers, and
 * undoes that on unbind. The constructor fills each view field of the target through Butterknife's
 * required lookups, which fail when a view is absent. It also attaches debounced click listeners
 * that call the target's onKnowMoreClick, onClose and oneClick to fourClick methods. Four
 * clickable views are optional and are looked up with plain findViewById, so a layout may lack
 * them. The binding keeps the clickable views so that unbind can detach their listeners, and
 * unbind, which may run only once, clears the target's fields.
 */
package com.app.dream11.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.app.dream11.core.performance.D11RelativeLayoutTracker;
import com.app.dream11.ui.CustomButton;
import com.app.dream11.ui.CustomTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class MyAccountComponent_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private MyAccountComponent target;
    /**
     * Clickable views are kept only so unbind can remove their listeners; the last four stay null
     * when their optional view is absent.
     */
    private View knowMoreView;
    private View upArrowView;
    private View oneClickView;
    private View twoClickView;
    private View threeClickView;
    private View fourClickView;

    public MyAccountComponent_ViewBinding(MyAccountComponent target2, View source) {
        this.target = target2;
        target2.block = Utils.findRequiredViewAsType(source, 2131362187, "field 'block'", RelativeLayout.class);
        target2.winningAmt = Utils.findRequiredViewAsType(source, 2131366075, "field 'winningAmt'", CustomTextView.class);
        target2.totalBalanceLayout = Utils.findRequiredViewAsType(source, 2131365183, "field 'totalBalanceLayout'", D11RelativeLayoutTracker.class);
        target2.cashBackAmt = Utils.findRequiredViewAsType(source, 2131362362, "field 'cashBackAmt'", CustomTextView.class);
        // The view is fetched and cast in two steps so that the uncast reference can be stored and
        // given a click listener.
        View view = Utils.findRequiredView(source, 2131363730, "field 'knowMore'");
        target2.knowMore = Utils.castView(view, 2131363730, "field 'knowMore'", CustomButton.class);
        this.knowMoreView = view;
        // Butterknife's debouncing listener ignores repeat clicks that arrive before it re-enables
        // itself, so a burst of taps calls onKnowMoreClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                // The handler uses the captured constructor parameter rather than the target
                // field, so it still reaches the component after unbind nulls that field.
                target2.onKnowMoreClick();
            }
        });
        target2.wininngRel = Utils.findRequiredViewAsType(source, 2131366071, "field 'wininngRel'", LinearLayout.class);
        // sep, ltCashback, cashbackClose, withdrawClose and verifyText are bound as plain View, so
        // they need no cast.
        target2.sep = Utils.findRequiredView(source, 2131364768, "field 'sep'");
        target2.cashBackRel = Utils.findRequiredViewAsType(source, 2131362363, "field 'cashBackRel'", LinearLayout.class);
        target2.maiRel = Utils.findRequiredViewAsType(source, 2131363949, "field 'maiRel'", RelativeLayout.class);
        target2.progressBar = Utils.findRequiredViewAsType(source, 2131364399, "field 'progressBar'", ProgressBar.class);
        target2.recent_transactions = Utils.findRequiredViewAsType(source, 2131364547, "field 'recent_transactions'", CardView.class);
        target2.rootView = Utils.findRequiredViewAsType(source, 2131364071, "field 'rootView'", ViewGroup.class);
        target2.ltCashback = Utils.findRequiredView(source, 2131363942, "field 'ltCashback'");
        target2.cashbackTxt = Utils.findRequiredViewAsType(source, 2131362366, "field 'cashbackTxt'", TextView.class);
        target2.cashbackClose = Utils.findRequiredView(source, 2131362365, "field 'cashbackClose'");
        target2.withdrawClose = Utils.findRequiredView(source, 2131366079, "field 'withdrawClose'");
        target2.tv_my_account_balance_value = Utils.findRequiredViewAsType(source, 2131365590, "field 'tv_my_account_balance_value'", CustomTextView.class);
        target2.tv_my_account_unutilized_value = Utils.findRequiredViewAsType(source, 2131365599, "field 'tv_my_account_unutilized_value'", CustomTextView.class);
        target2.tv_my_account_winnings_value = Utils.findRequiredViewAsType(source, 2131365602, "field 'tv_my_account_winnings_value'", CustomTextView.class);
        target2.tv_my_account_bonus_value = Utils.findRequiredViewAsType(source, 2131365594, "field 'tv_my_account_bonus_value'", CustomTextView.class);
        target2.refView = Utils.findRequiredViewAsType(source, 2131364483, "field 'refView'", LinearLayout.class);
        // upArrow gets the same two-step lookup as knowMore because it also needs a stored
        // listener; its click calls onClose.
        View view2 = Utils.findRequiredView(source, 2131365864, "field 'upArrow'");
        target2.upArrow = Utils.castView(view2, 2131365864, "field 'upArrow'", ImageView.class);
        this.upArrowView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target2.onClose();
            }
        });
        target2.addBalanceButton = Utils.findRequiredViewAsType(source, 2131362318, "field 'addBalanceButton'", Button.class);
        target2.lt_withdraw = Utils.findRequiredViewAsType(source, 2131363945, "field 'lt_withdraw'", RelativeLayout.class);
        target2.verifyText = Utils.findRequiredView(source, 2131365917, "field 'verifyText'");
        target2.recentTransactionText = Utils.findRequiredViewAsType(source, 2131365597, "field 'recentTransactionText'", CustomTextView.class);
        target2.newText = Utils.findRequiredViewAsType(source, 2131365652, "field 'newText'", CustomTextView.class);

        // findViewById returns null when this layout lacks the view, so the field and listener are
        // set only when it exists, and a missing view raises no error.
        View view3 = source.findViewById(2131363478);
        if (view3 != null) {
            this.oneClickView = view3;
            view3.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View p0) {
                    // The optional handlers receive the clicked view, unlike onKnowMoreClick and
                    // onClose.
                    target2.oneClick(p0);
                }
            });
        }
        View view4 = source.findViewById(2131363480);
        if (view4 != null) {
            this.twoClickView = view4;
            view4.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View p0) {
                    target2.twoClick(p0);
                }
            });
        }
        View view5 = source.findViewById(2131363479);
        if (view5 != null) {
            this.threeClickView = view5;
            view5.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View p0) {
                    target2.threeClick(p0);
                }
            });
        }
        View view6 = source.findViewById(2131363689);
        if (view6 != null) {
            this.fourClickView = view6;
            view6.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View p0) {
                    target2.fourClick(p0);
                }
            });
        }
    }

    /**
     * Clears every bound field on the target so the component no longer refers to the views, then
     * detaches the stored listeners.
     */
    @Override
    public void unbind() {
        MyAccountComponent target2 = this.target;
        if (target2 != null) {
            // Nulling target first makes any second call reach the exception below.
            this.target = null;
            target2.block = null;
            target2.winningAmt = null;
            target2.totalBalanceLayout = null;
            target2.cashBackAmt = null;
            target2.knowMore = null;
            target2.wininngRel = null;
            target2.sep = null;
            target2.cashBackRel = null;
            target2.maiRel = null;
            target2.progressBar = null;
            target2.recent_transactions = null;
            target2.rootView = null;
            target2.ltCashback = null;
            target2.cashbackTxt = null;
            target2.cashbackClose = null;
            target2.withdrawClose = null;
            target2.tv_my_account_balance_value = null;
            target2.tv_my_account_unutilized_value = null;
            target2.tv_my_account_winnings_value = null;
            target2.tv_my_account_bonus_value = null;
            target2.refView = null;
            target2.upArrow = null;
            target2.addBalanceButton = null;
            target2.lt_withdraw = null;
            target2.verifyText = null;
            target2.recentTransactionText = null;
            target2.newText = null;
            // knowMoreView and upArrowView are always set by the constructor, so unlike the four
            // optional views they need no null check.
            this.knowMoreView.setOnClickListener(null);
            this.knowMoreView = null;
            this.upArrowView.setOnClickListener(null);
            this.upArrowView = null;
            // Optional views are checked because their lookups may have found nothing.
            View view = this.oneClickView;
            if (view != null) {
                view.setOnClickListener(null);
                this.oneClickView = null;
            }
            View view2 = this.twoClickView;
            if (view2 != null) {
                view2.setOnClickListener(null);
                this.twoClickView = null;
            }
            View view3 = this.threeClickView;
            if (view3 != null) {
                view3.setOnClickListener(null);
                this.threeClickView = null;
            }
            View view4 = this.fourClickView;
            if (view4 != null) {
                view4.setOnClickListener(null);
                this.fourClickView = null;
                return;
            }
            return;
        }
        // Reached only when target is already null, meaning unbind has run before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
