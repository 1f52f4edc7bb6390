/*
 * Fills one row of a leaderboard member list from a LeaderBoardViewItem: avatar, points, team name
 * and rank with their colors, a crown for winners, a rank flag and a background. bind stores the
 * item as the tag of the row and of the image container. Both click paths read the item back from
 * the clicked view's tag and pass it to the listener given through setListener, so setListener
 * must be called before any click.
 */
package com.app.dream11.myprofile.leaderboard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.dream11.model.viewmodel.LeaderBoardViewItem;
import com.app.dream11.ui.CircularImageView;
import com.app.dream11.ui.CustomTextView;
import com.garmeza.androidhelpers.adapters.BaseAdapter;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import o.ImageLoader;
import o.MemberListAdapter;
import o.TextHighlighter;

public class MemberListHolder extends BaseAdapter.CachedViewHolder {
    @BindView ImageView crown;
    @BindView ImageView rankFlag;
    @BindView CircularImageView avatarImg;
    @BindView CustomTextView points;
    @BindView CustomTextView rank;
    @BindView CustomTextView teamName;
    @BindView RelativeLayout mainRel;
    @BindView RelativeLayout relImg;
    MemberListAdapter.MemberClickListener listener;
    Context context;

    public MemberListHolder(ViewGroup parent, int resId) {
        super(parent.getContext(), resId, parent);
        ButterKnife.bind(this, itemView);
        // Kept for the resource and image lookups in bind.
        context = parent.getContext();
    }

    public void setListener(MemberListAdapter.MemberClickListener listener) {
        this.listener = listener;
    }

    public void bind(LeaderBoardViewItem item) {
        ImageLoader.load(context, item.getAvatar(), avatarImg, R.drawable.vector_drawable__zero_profile, R.drawable.vector_drawable__zero_profile);
        CircularImageView.setBorderWidth(avatarImg, 1);
        points.setText(item.getPoints());
        // The item supplies color resource ids, not color values, so each one is resolved through
        // the resources before use.
        points.setTextColor(context.getResources().getColor(item.getNameColor()));
        TextHighlighter.highlight(points, item.getPoints(), " POINTS", context.getResources().getColor(R.color.gray_light));
        teamName.setText(item.getName());
        teamName.setTextColor(context.getResources().getColor(item.getNameColor()));
        rank.setText(item.getRank());
        rank.setTextColor(context.getResources().getColor(item.getRankColor()));
        // Visibility is set in both branches because a reused row would otherwise keep a crown
        // shown for an earlier winner.
        if (item.isWinner()) {
            crown.setVisibility(View.VISIBLE);
        } else {
            crown.setVisibility(View.GONE);
        }
        rankFlag.setImageResource(item.getRankFlag());
        mainRel.setBackgroundResource(item.getBgColor());
        // Both tags are needed because each click handler finds the item only through the tag of
        // the view it receives.
        itemView.setTag(item);
        relImg.setTag(item);
        itemView.setOnClickListener(createClickListener());
    }

    @OnClick void onClick(View view) {
        LeaderBoardViewItem item = (LeaderBoardViewItem) view.getTag();
        // Reported as an avatar click, separate from the whole-row click that the listener built
        // below reports.
        listener.onAvatarClick(item);
    }

    private View.OnClickListener createClickListener() {
        return new View.OnClickListener() {
            @Override public void onClick(View v) {
                // A tap on the whole row reports onMemberClick with the item stored on the row.
                LeaderBoardViewItem item = (LeaderBoardViewItem) v.getTag();
                listener.onMemberClick(item);
            }
        };
    }
}
