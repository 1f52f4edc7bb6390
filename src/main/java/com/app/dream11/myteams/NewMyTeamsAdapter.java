/*
 * Describes a RecyclerView adapter that lists the user's teams from a MyTeamResponse, with one row
 * per team. onCreateViewHolder builds a MyTeamViewHolder, whose constructor binds views with
 * ButterKnife and attaches click handlers. Each bind fills the row with the captain and optional
 * vice-captain cards, team codes and counts, a flexbox of count entries, and share and clone
 * visibility. The bind also stores the row's MyTeamModel as a tag on the item view and the edit,
 * clone and share buttons, which the handlers read back to call MyTeamActionListener. Both the
 * count and the bound data are read from response.getUserTeams() at call time.
 */
package com.app.dream11.myteams;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.model.GameConfig;
import com.app.dream11.model.MyTeamModel;
import com.app.dream11.model.MyTeamResponse;
import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo;
import com.app.dream11.ui.CustomTextView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.google.android.flexbox.FlexboxLayout;

import common.MyTeamActionListener;
import common.TeamNamePrefixProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Declared with the raw Adapter type, so onBindViewHolder casts each holder to MyTeamViewHolder.
 */
public class NewMyTeamsAdapter extends RecyclerView.Adapter {
    private MyTeamActionListener listener;
    private Context context;
    private GameConfig gameConfig;
    private boolean showShareButton;
    private MyTeamResponse response;

    public NewMyTeamsAdapter(Context context, MyTeamResponse response, GameConfig gameConfig, boolean showShareButton, MyTeamActionListener listener) {
        this.context = context;
        this.response = response;
        this.gameConfig = gameConfig;
        this.showShareButton = showShareButton;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, so every row uses the same layout.
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((MyTeamViewHolder) viewHolder, i);
    }

    /**
     * Defers to the base class, which reports no stable ids.
     */
    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }

    public MyTeamViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches rows itself.
        return new MyTeamViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131559351, viewGroup, false));
    }

    public void bindViewHolder(MyTeamViewHolder myTeamViewHolder, int i) {
        // The position indexes the same list that getItemCount measures, which keeps the two in
        // step.
        MyTeamModel teamDetailVm = this.response.getUserTeams().get(i);
        // A recycled holder still holds the previous team's player cards, so they are removed
        // before new ones are added.
        myTeamViewHolder.specialPlayerLayout.removeAllViews();
        View viewInflatePlayerView = inflatePlayerView(teamDetailVm.getCaptainVM(), LayoutInflater.from(myTeamViewHolder.specialPlayerLayout.getContext()));
        myTeamViewHolder.specialPlayerLayout.addView(viewInflatePlayerView);
        ((LinearLayout.LayoutParams) viewInflatePlayerView.getLayoutParams()).weight = 1.0f;
        // The name is formatted from the my_team_name string with the prefix and the team id as
        // arguments.
        myTeamViewHolder.teamName.setText(myTeamViewHolder.teamName.getContext().getString(R.string.my_team_name /* 2131888246 */, new Object[]{new TeamNamePrefixProvider().getPrefix(), teamDetailVm.getTeamId()}));
        myTeamViewHolder.team1code.setText(teamDetailVm.getTeamName1());
        myTeamViewHolder.team2code.setText(teamDetailVm.getTeamName2());
        myTeamViewHolder.team1count.setText(String.valueOf(teamDetailVm.getTeam1Count()));
        myTeamViewHolder.team2count.setText(String.valueOf(teamDetailVm.getTeam2Count()));
        // The vice-captain card is optional, so a row shows one or two cards, with the captain
        // always first.
        if (teamDetailVm.getViceCaptainVM() != null) {
            View viewInflatePlayerView2 = inflatePlayerView(teamDetailVm.getViceCaptainVM(), LayoutInflater.from(myTeamViewHolder.specialPlayerLayout.getContext()));
            myTeamViewHolder.specialPlayerLayout.addView(viewInflatePlayerView2);
            ((LinearLayout.LayoutParams) viewInflatePlayerView2.getLayoutParams()).weight = 1.0f;
        }
        bindCountRows(myTeamViewHolder.data, teamDetailVm.getAllPlayerCount());
        // Tags are reset on every bind so that, after recycling, the click handlers receive this
        // row's team.
        myTeamViewHolder.itemView.setTag(teamDetailVm);
        myTeamViewHolder.edit.setTag(teamDetailVm);
        myTeamViewHolder.clone.setTag(teamDetailVm);
        if (this.showShareButton) {
            myTeamViewHolder.share.setVisibility(View.VISIBLE);
        } else {
            myTeamViewHolder.share.setVisibility(View.GONE);
        }
        // Share is tagged even when hidden, so its tag always matches the row.
        myTeamViewHolder.share.setTag(teamDetailVm);
        // Cloning is offered only while the team limit is not exceeded
        boolean z = !this.gameConfig.isMaxTeamLimitExceed(this.response.getUserTeams().size());
        // The flag depends on the total team count rather than this team, so every row shows or
        // hides clone together. Disabling as well as hiding keeps the handler from firing.
        myTeamViewHolder.clone.setVisibility(z ? View.VISIBLE : View.GONE);
        myTeamViewHolder.clone.setEnabled(z);
    }

    /**
     * Inflated without a parent and left unattached; the caller adds the returned root. The player
     * info goes in through binding variable 263.
     */
    private View inflatePlayerView(PreviewPlayerInfo previewPlayerInfo, LayoutInflater layoutInflater) {
        ViewDataBinding viewDataBindingInflate = DataBindingUtil.inflate(layoutInflater, 2131559424, (ViewGroup) null, false);
        viewDataBindingInflate.setVariable(263, previewPlayerInfo);
        return viewDataBindingInflate.getRoot();
    }

    /**
     * Adds one entry view per map entry, in the map's insertion order, after clearing entries left
     * from a recycled row.
     */
    private void bindCountRows(FlexboxLayout flexboxLayout, LinkedHashMap<String, Integer> linkedHashMap) {
        flexboxLayout.removeAllViews();
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(this.context);
        for (int i = 0; i < linkedHashMap.size(); i++) {
            // Inflating with a null root drops the XML layout params, so the flexbox assigns
            // default ones when the view is added.
            View viewInflate = layoutInflaterFrom.inflate(2131559350, (ViewGroup) null);
            bindCountRow(viewInflate, linkedHashMap, i);
            flexboxLayout.addView(viewInflate);
        }
    }

    /**
     * Finds the i-th key by copying the key set into a list, so filling n entries makes n copies.
     * Example: for {A=1, B=4} and i = 1, the label is B and the value text is "4". Values must be
     * non-null because toString is called on them.
     */
    private void bindCountRow(View view, LinkedHashMap<String, Integer> linkedHashMap, int i) {
        CustomTextView customTextView = (CustomTextView) view.findViewById(2131364309);
        CustomTextView customTextView2 = (CustomTextView) view.findViewById(2131364292);
        ArrayList arrayList = new ArrayList(linkedHashMap.keySet());
        customTextView.setText((CharSequence) arrayList.get(i));
        customTextView2.setText(linkedHashMap.get(arrayList.get(i)).toString());
    }

    @Override
    public int getItemCount() {
        // Reflects the current list size on each call.
        return this.response.getUserTeams().size();
    }

    /**
     * Inner class, so its handlers can reach the adapter's listener field.
     */
    public class MyTeamViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131362449)
        View clone;
        @BindView(2131362651)
        FlexboxLayout data;
        @BindView(2131362774)
        View edit;
        @BindView(2131364783)
        View share;
        @BindView(2131364871)
        ViewGroup specialPlayerLayout;
        @BindView(2131365014)
        TextView team1code;
        @BindView(2131365015)
        TextView team1count;
        @BindView(2131365018)
        TextView team2code;
        @BindView(2131365019)
        TextView team2count;
        @BindView(2131365029)
        TextView teamName;

        public MyTeamViewHolder(View view) {
            super(view);
            // Must run before the listeners are set, because edit, clone and share stay null until
            // ButterKnife fills them.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this::onItemClick);
            this.edit.setOnClickListener(this::onEditClick);
            // Reads the MyTeamModel that bindViewHolder put on the button. Clone passes the whole
            // model, while share passes only the team id.
            this.clone.setOnClickListener(view1 -> {
                MyTeamModel teamDetailVm = (MyTeamModel) view1.getTag();
                NewMyTeamsAdapter.this.listener.onCloneClick(teamDetailVm);
            });
            this.share.setOnClickListener(view1 -> {
                MyTeamModel teamDetailVm = (MyTeamModel) view1.getTag();
                NewMyTeamsAdapter.this.listener.onShareClick(teamDetailVm.getTeamId());
            });
        }

        /**
         * The tag comes from the row's item view, which bindViewHolder sets on every bind.
         */
        public void onItemClick(View view) {
            MyTeamModel teamDetailVm = (MyTeamModel) view.getTag();
            NewMyTeamsAdapter.this.listener.onTeamClick(teamDetailVm);
        }

        public void onEditClick(View view) {
            MyTeamModel teamDetailVm = (MyTeamModel) view.getTag();
            NewMyTeamsAdapter.this.listener.onEditClick(teamDetailVm);
        }
    }
}
