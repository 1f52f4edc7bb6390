/*
 * Shows a RoundAdapter's rounds as rows. setListener links the two both ways, so the holder can
 * redraw this list when its items change. Each bind reads the holder's live list by position and
 * sends a row's click back to the holder.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.model.viewmodel.LeaderboardRoundViewItem;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** The list of a user's rounds in the team stats: one row per round of its RoundAdapter (match, points, rank). */
public class RoundsAdapterWrapper extends RecyclerView.Adapter<RoundsAdapterWrapper.Row> {
    private RoundAdapter rounds;

    public void setListener(RoundAdapter rounds) {
        this.rounds = rounds;
        // Links the holder back to this list before redrawing, so that later setItems calls notify
        // it.
        rounds.attach(this);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leaderboard_round, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row row, int position) {
        LeaderboardRoundViewItem round = rounds.getItems().get(position);
        row.name.setText(round.getRoundName());
        row.points.setText(round.getPoints());
        row.rank.setText(round.getRank());
        // The handler keeps the round bound at this moment, and a recycled row gets a new handler
        // on its next bind.
        row.itemView.setOnClickListener(v -> rounds.onClick(round));
    }

    @Override
    public int getItemCount() {
        // This is zero until setListener gives a holder. That keeps onBindViewHolder, which reads
        // the holder without a check, from being reached before then.
        return rounds == null ? 0 : rounds.getItems().size();
    }

    static class Row extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView points;
        final TextView rank;

        Row(View view) {
            super(view);
            name = view.findViewById(R.id.tvRoundName);
            points = view.findViewById(R.id.tvRoundPoints);
            rank = view.findViewById(R.id.tvRoundRank);
        }
    }
}
