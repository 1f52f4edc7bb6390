/*
 * Binds ReferFriendStatusFragment's view fields and click handlers to a given root view, and
 * releases them again. The constructor looks up each required view by id, casts it into the
 * fragment's field, and attaches a DebouncingOnClickListener that forwards clicks to the matching
 * fragment method. The five clickable views are also kept in this binder's own fields. unbind may
 * run only once: it nulls the target and every fragment field, then detaches and drops the
 * listeners.
 */
package com.app.dream11.referral.advocate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.dream11.ui.DreamRecyclerView;
import com.app.dream11.ui.GradientProgressBar;
import com.app.dream11.R;
import com.garmeza.design.button.D11Button;
import com.garmeza.design.textview.D11TextView;


/**
 * These view references exist only so unbind can remove their listeners. The promo-cancel and icon
 * views have no fragment field at all.
 */
public class ReferFriendStatusFragment_ViewBinding implements Unbinder {
    private ReferFriendStatusFragment target;
    private View btnInviteMoreFriendsView;
    private View btnPokeAllView;
    private View iconView;
    private View imgAlertIconView;
    private View promoCancelView;

    /**
     * Each required lookup carries a description naming the field or method, which ButterKnife
     * reports if that id is missing. Every id here must therefore exist in the view passed in.
     */
    public ReferFriendStatusFragment_ViewBinding(ReferFriendStatusFragment referFriendStatusFragment, View view) {
        this.target = referFriendStatusFragment;
        referFriendStatusFragment.tvEarningAmount = (D11TextView) Utils.findRequiredViewAsType(view, 2131365272, "field 'tvEarningAmount'", D11TextView.class);
        referFriendStatusFragment.tvToBeEarnedAmount = (D11TextView) Utils.findRequiredViewAsType(view, 2131365456, "field 'tvToBeEarnedAmount'", D11TextView.class);
        // A view that is both a field and a click target is found once as a plain View and then
        // cast with the same id, so the field and the listener share one instance.
        View inviteMoreFriendsButton = Utils.findRequiredView(view, 2131362253, "field 'btnInviteMoreFriends' and method 'inviteMoreFriendClick'");
        referFriendStatusFragment.btnInviteMoreFriends = (D11Button) Utils.castView(inviteMoreFriendsButton, 2131362253, "field 'btnInviteMoreFriends'", D11Button.class);
        this.btnInviteMoreFriendsView = inviteMoreFriendsButton;
        // The listener captures the fragment parameter, not this.target, so it keeps reaching the
        // fragment until unbind removes it from the view.
        inviteMoreFriendsButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                referFriendStatusFragment.inviteMoreFriendClick();
            }
        });
        referFriendStatusFragment.rvFriendList = (DreamRecyclerView) Utils.findRequiredViewAsType(view, 2131364617, "field 'rvFriendList'", DreamRecyclerView.class);
        referFriendStatusFragment.tvReceivedAmount = (D11TextView) Utils.findRequiredViewAsType(view, 2131365394, "field 'tvReceivedAmount'", D11TextView.class);
        referFriendStatusFragment.tvTotalAmount = (D11TextView) Utils.findRequiredViewAsType(view, 2131365461, "field 'tvTotalAmount'", D11TextView.class);
        referFriendStatusFragment.tvFriendsJoined = (D11TextView) Utils.findRequiredViewAsType(view, 2131365298, "field 'tvFriendsJoined'", D11TextView.class);
        referFriendStatusFragment.invitePromoMsg = (D11TextView) Utils.findRequiredViewAsType(view, 2131363514, "field 'invitePromoMsg'", D11TextView.class);
        View alertIcon = Utils.findRequiredView(view, 2131363379, "field 'imgAlertIcon' and method 'alertIconClick'");
        referFriendStatusFragment.imgAlertIcon = (ImageView) Utils.castView(alertIcon, 2131363379, "field 'imgAlertIcon'", ImageView.class);
        this.imgAlertIconView = alertIcon;
        alertIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                referFriendStatusFragment.alertIconClick();
            }
        });
        View pokeAllButton = Utils.findRequiredView(view, 2131362263, "field 'btnPokeAll' and method 'onPokeAllClick'");
        referFriendStatusFragment.btnPokeAll = (D11Button) Utils.castView(pokeAllButton, 2131362263, "field 'btnPokeAll'", D11Button.class);
        this.btnPokeAllView = pokeAllButton;
        pokeAllButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                referFriendStatusFragment.onPokeAllClick();
            }
        });
        referFriendStatusFragment.imgCancel = (ImageView) Utils.findRequiredViewAsType(view, 2131363382, "field 'imgCancel'", ImageView.class);
        referFriendStatusFragment.root = (ViewGroup) Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", ViewGroup.class);
        referFriendStatusFragment.receivedProgressBar = (GradientProgressBar) Utils.findRequiredViewAsType(view, 2131364468, "field 'receivedProgressBar'", GradientProgressBar.class);
        referFriendStatusFragment.invitePromoMessageLayout = (RelativeLayout) Utils.findRequiredViewAsType(view, 2131363513, "field 'invitePromoMessageLayout'", RelativeLayout.class);
        // Bound only for its click; no fragment field is set, so only this binder holds the view.
        View promoCancelButton = Utils.findRequiredView(view, 2131363383, "method 'onPromoCancelClick'");
        this.promoCancelView = promoCancelButton;
        promoCancelButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                referFriendStatusFragment.onPromoCancelClick();
            }
        });
        // Found through the library's R.id.icon. Unlike the other handlers, this one receives the
        // clicked view.
        View icon = Utils.findRequiredView(view, butterknife.R.id.icon, "method 'onClick'");
        this.iconView = icon;
        icon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                referFriendStatusFragment.onClick(view);
            }
        });
    }

    // Releases the bound views and click listeners.
    @Override
    public void unbind() {
        ReferFriendStatusFragment referFriendStatusFragment = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (referFriendStatusFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        referFriendStatusFragment.tvEarningAmount = null;
        referFriendStatusFragment.tvToBeEarnedAmount = null;
        referFriendStatusFragment.btnInviteMoreFriends = null;
        referFriendStatusFragment.rvFriendList = null;
        referFriendStatusFragment.tvReceivedAmount = null;
        referFriendStatusFragment.tvTotalAmount = null;
        referFriendStatusFragment.tvFriendsJoined = null;
        referFriendStatusFragment.invitePromoMsg = null;
        referFriendStatusFragment.imgAlertIcon = null;
        referFriendStatusFragment.btnPokeAll = null;
        referFriendStatusFragment.imgCancel = null;
        referFriendStatusFragment.root = null;
        referFriendStatusFragment.receivedProgressBar = null;
        referFriendStatusFragment.invitePromoMessageLayout = null;
        // Listeners are removed before the references are dropped; otherwise views that outlive
        // this binder would still hold listeners that capture the fragment.
        this.btnInviteMoreFriendsView.setOnClickListener(null);
        this.btnInviteMoreFriendsView = null;
        this.imgAlertIconView.setOnClickListener(null);
        this.imgAlertIconView = null;
        this.btnPokeAllView.setOnClickListener(null);
        this.btnPokeAllView = null;
        this.promoCancelView.setOnClickListener(null);
        this.promoCancelView = null;
        this.iconView.setOnClickListener(null);
        this.iconView = null;
    }
}
