package common;

import android.content.Context;

import com.app.dream11.model.viewmodel.LeaderBoardViewItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the global leaderboard that its list (LeaderBoardAdapter) shows, and where a row's clicks go: the row
 * opens the user's team stats, the picture the user's profile.
 */
public class LeaderBoardPager {
    private final Listener listener;
    private final List<LeaderBoardViewItem> items = new ArrayList<>();
    private LeaderBoardAdapter adapter;

    public LeaderBoardPager(Listener listener) {
        this.listener = listener;
    }

    /** The rows of the tour now shown (a new tour's rows replace the last one's). */
    public void setItems(List<LeaderBoardViewItem> newItems, Context context) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    List<LeaderBoardViewItem> getItems() {
        return items;
    }

    Listener getListener() {
        return listener;
    }

    void attach(LeaderBoardAdapter adapter) {
        this.adapter = adapter;
    }

    public interface Listener {
        void onTeamClicked(LeaderBoardViewItem lead);

        void onProfileClicked(LeaderBoardViewItem lead);
    }
}
