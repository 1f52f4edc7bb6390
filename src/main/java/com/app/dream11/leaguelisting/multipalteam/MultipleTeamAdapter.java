/*
 * Shows the user's teams as rows, one per entry of MyTeamResponse.getUserTeams(), and lets at most
 * one of them be selected. Each bind writes the row's position into its team model and fills the
 * name and captain labels. It then styles the row by two flags: whether the user already joined
 * with the team, and whether the team is selected. Clicking a row toggles its selection, clears
 * the previously selected model through selectedPosition, reports the team id (or 0) through
 * SelectionListener, and redraws every row. The preview label hands its tagged model to
 * TeamActionListener.onPreviewTeam.
 */
package com.app.dream11.leaguelisting.multipalteam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.model.MyTeamModel;
import com.app.dream11.model.MyTeamResponse;
import com.app.dream11.ui.CustomTextView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import android.text.TextUtils;
import shared.TeamActionListener;

public class MultipleTeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;
  private MyTeamResponse teamResponse;
  private TeamActionListener listener;
  int selectedPosition;
  /**
   * Receives the clicked team's id on selection, or 0 when a row is deselected.
   */
  MultipleTeamFragment.SelectionListener selectionListener;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
    // Every holder comes from createHolder, so this cast holds.
    bindHolder((RecyclerViewHolder) recyclerViewHolder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createHolder(parent, viewType);
  }

  public MultipleTeamAdapter(Context context, MyTeamResponse teamResponse, TeamActionListener listener,
      MultipleTeamFragment.SelectionListener selectionListener) {
    this.context = context;
    this.teamResponse = teamResponse;
    this.listener = listener;
    this.selectionListener = selectionListener;
  }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

     public RecyclerViewHolder createHolder(ViewGroup parent, int viewType) {
        // Row view from multiple_team_row. The holder constructor binds its child views.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.multiple_team_row, null);
        RecyclerViewHolder holder = new RecyclerViewHolder(convertView);
        return holder;
    }

    public void bindHolder(final RecyclerViewHolder holder, final int position) {

    //Remember the position of the team in its model
        final MyTeamModel team = teamResponse.getUserTeams().get(position);
        // Stored so the click handler can update selectedPosition from model.getPosition() without
        // asking the holder.
        team.setPosition(position);

        // Label text is team_pattern formatted with the team id.
        String teamPlaceholder =  holder.teamName.getContext().getString(R.string.team_pattern, team.getTeamId());
        holder.teamName.setText(teamPlaceholder);

        // With no vice-captain name, only the star player line is shown, holding the captain.
        // Otherwise the captain and vice-captain pair is shown. Both branches set both layouts'
        // visibility because holders are reused across rows.
        if (TextUtils.isEmpty(team.getViceCaptainName())) {
            holder.cVcLayout.setVisibility(View.GONE);
            holder.starPlayerLayout.setVisibility(View.VISIBLE);
            holder.starPlayerName.setText(team.getCaptainName());

        } else {
            holder.cVcLayout.setVisibility(View.VISIBLE);
            holder.starPlayerLayout.setVisibility(View.GONE);
            holder.captainName.setText(team.getCaptainName());
            holder.vicecaptainName.setText(team.getViceCaptainName());
        }
        // The holder's preview listener reads this tag to know which team to preview.
        holder.preview.setTag(team);
        // The joined style shows the currentTeam label, a checked box, a green background and
        // alpha 0.5. Each branch sets all four so a recycled holder keeps no style from its
        // previous row.
        if (team.isUserJoinedWithTeam()) {
            holder.currentTeam.setVisibility(View.VISIBLE);
            //Half transparent for an already joined team
            holder.checkbox.setImageResource(R.drawable.chkbxselcted);
            holder.mainRel.setBackgroundResource(R.drawable.green_box);
            holder.mainRel.setAlpha((float) 0.5);
        } else {
            holder.currentTeam.setVisibility(View.GONE);
            holder.checkbox.setImageResource(R.drawable.chkbxunselected);
            holder.mainRel.setBackgroundResource(R.drawable.white_box);
            holder.mainRel.setAlpha((float) 1.0);
        }

        // Selection overrides only the checkbox and background, not the alpha. For a joined team
        // the else branch leaves the joined style untouched.
        if (team.isSelected()) {
            holder.checkbox.setImageResource(R.drawable.chkbxselcted);
            holder.mainRel.setBackgroundResource(R.drawable.green_box);
        } else {
            if (!team.isUserJoinedWithTeam()) {
                holder.checkbox.setImageResource(R.drawable.chkbxunselected);
                holder.mainRel.setBackgroundResource(R.drawable.white_box);
            }
        }
        // The click handler reads the model back from this tag; it is the same item as the
        // captured team.
        holder.itemView.setTag(team);
        final MultipleTeamAdapter adapter = this;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on joined teams are ignored, so tapping never selects them.
                if (!team.isUserJoinedWithTeam()) {
                    MyTeamModel model = (MyTeamModel) v.getTag();
                    if (model.isSelected()) {
                        // Deselecting reports 0, which the fragment treats as no team chosen.
                        adapter.selectionListener.onTeamSelected(0);
                        model.setSelected(false);
                    } else {
                        adapter.selectionListener.onTeamSelected(model.getTeamId());
                        model.setSelected(true);
                    }
                    //Unselect the previously selected position
                     if(adapter.selectedPosition!=team.getPosition()){
                     adapter.teamResponse.getUserTeams().get(adapter.selectedPosition).setSelected(false);
                     }
                    //Save this position as the selected position
                    adapter.selectedPosition=model.getPosition();
                    // A full refresh rebinds both the old and the new row with their new styles.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
      // Row count follows the list held in teamResponse.
      return teamResponse.getUserTeams().size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    @BindView(0x7f0a211b /* R.id.team_name_txt */)
    CustomTextView teamName;
    @BindView(0x7f0a211c /* R.id.captain_name_txt */)
    CustomTextView captainName;
    @BindView(0x7f0a211d /* R.id.vicecaptain_name_txt */)
    CustomTextView vicecaptainName;
    @BindView(0x7f0a211e /* R.id.preview */)
    CustomTextView preview;
    @BindView(0x7f0a211f /* R.id.checkbox */)
    ImageView checkbox;
    @BindView(0x7f0a2120 /* R.id.current_team */)
    CustomTextView currentTeam;
    @BindView(0x7f0a2117 /* R.id.main_rel */)
    RelativeLayout mainRel;
    @BindView(0x7f0a2121 /* R.id.star_player_name_txt */)
    CustomTextView starPlayerName;
    @BindView(0x7f0a2122 /* R.id.star_player_layout */)
    View starPlayerLayout;
    @BindView(0x7f0a2123 /* R.id.c_vc_layout */)
    View cVcLayout;

    /**
     * After binding, the preview label gets a listener that passes the team stored in its tag by
     * bindHolder to the adapter's TeamActionListener.
     */
    public RecyclerViewHolder(View convertView) {
        super(convertView);
        ButterKnife.bind(this, convertView);
        preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyTeamModel model = (MyTeamModel) v.getTag();
                listener.onPreviewTeam(model);
            }
        });
    }
}
}
