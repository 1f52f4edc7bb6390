/*
 * Shows the rows of a LeaderBoardPager in a RecyclerView, each inflated from
 * item_leaderboard_user. setPager links the two both ways, so the pager's setItems can refresh
 * this list; row and picture taps go to the pager's listener.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.model.viewmodel.LeaderBoardViewItem;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** The global leaderboard's list: one row per user of its pager (picture, team name, points, rank). */
public class LeaderBoardAdapter extends RecyclerView.Adapter<LeaderBoardAdapter.Row> {
    private LeaderBoardPager pager;

    public void setPager(LeaderBoardPager pager) {
        this.pager = pager;
        // Without this the pager holds no adapter, and its later setItems calls would not redraw
        // the list.
        pager.attach(this);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leaderboard_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        // Positions index the pager's own list, the same list whose size getItemCount reports, so
        // they stay in range.
        LeaderBoardViewItem item = pager.getItems().get(position);
        ImageLoader.load(item.getAvatar(), row.avatar);
        row.teamName.setText(item.getName());
        row.points.setText(item.getPoints());
        row.rank.setText(item.getRank());
        // Listeners are set again on every bind because rows are recycled; each one captures the
        // item bound now.
        row.itemView.setOnClickListener(v -> pager.getListener().onTeamClicked(item));
        row.avatar.setOnClickListener(v -> pager.getListener().onProfileClicked(item));
    }

    @Override
    public int getItemCount() {
        // With no pager yet the list has zero rows, so onBindViewHolder is not called before
        // setPager.
        return pager == null ? 0 : pager.getItems().size();
    }

    /**
     * Holds the four views, found once when the row is inflated.
     */
    static class Row extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView teamName;
        final TextView points;
        final TextView rank;

        Row(View view) {
            super(view);
            avatar = view.findViewById(R.id.ivLeaderAvatar);
            teamName = view.findViewById(R.id.tvLeaderTeamName);
            points = view.findViewById(R.id.tvLeaderPoints);
            rank = view.findViewById(R.id.tvLeaderRank);
        }
    }
}
