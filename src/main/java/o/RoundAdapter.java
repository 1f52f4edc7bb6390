/*
 * Holds the rounds that RoundsAdapterWrapper draws and passes row clicks on to the listener. The
 * wrapper registers itself through attach when it is given this holder, and from then on each
 * setItems redraws it.
 */
package o;

import com.app.dream11.model.viewmodel.LeaderboardRoundViewItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The rounds of a user's team stats (LeaderboardTeamStatsFragment) and what a click on one does; its list
 * (RoundsAdapterWrapper) shows them.
 */
public class RoundAdapter {
    private final RoundClickListener clickListener;
    private final List<LeaderboardRoundViewItem> items = new ArrayList<>();
    private RoundsAdapterWrapper wrapper;

    public RoundAdapter(RoundClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setItems(List<LeaderboardRoundViewItem> rounds) {
        // Copies the rounds into this holder's own list, so later changes to the caller's list do
        // not touch the rows. A null list throws after the old items are cleared.
        items.clear();
        items.addAll(rounds);
        if (wrapper != null) {
            wrapper.notifyDataSetChanged();
        }
    }

    List<LeaderboardRoundViewItem> getItems() {
        return items;
    }

    void onClick(LeaderboardRoundViewItem round) {
        clickListener.onRoundClick(round);
    }

    void attach(RoundsAdapterWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public interface RoundClickListener {
        void onRoundClick(LeaderboardRoundViewItem round);
    }
}
