/*
 * Binds the player-stats fragment's views. The constructor finds the pull to refresh, the
 * sideways-scrolling header and its container, and the empty view, and wraps the header's fixed
 * players' cell in its own HeaderBinding. setVariable takes only the page model (531). It ties the
 * empty view's visibility to the model's isEmpty flag, so the model's flag, not the fragment,
 * decides when that view shows.
 */
package common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.dream11.newmycontests.playerstats.ui.CustomHorizontalScrollView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

/**
 * Binding of fragment_player_stats: the pull to refresh, the header (its fixed players' cell and its columns, which
 * scroll sideways) and the empty state while the match has no players (variable 531, the PlayerStatsVM).
 */
public class PlayerStatsFragmentBinding extends HandWrittenBinding {
    public static final int PAGE_VM = 531;
    public final SwipeRefreshLayout pullRefresh;
    public final CustomHorizontalScrollView headerScroll;
    public final LinearLayout headerContainer;
    public final HeaderBinding headerBinding;
    public final View emptyView;

    public PlayerStatsFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        pullRefresh = root.findViewById(R.id.pull_refresh_playerstats);
        headerScroll = root.findViewById(R.id.srlHeaders);
        headerContainer = root.findViewById(R.id.player_stats_header_container);
        headerBinding = new HeaderBinding(component, root.findViewById(R.id.player_stats_fixed_header));
        emptyView = root.findViewById(R.id.player_stats_empty);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id returns false, which tells the caller this binding did not take the
        // variable.
        if (variableId != PAGE_VM) {
            return false;
        }
        // A null model is accepted, but no callback is registered, so the empty view keeps its
        // current visibility.
        if (value == null) {
            return true;
        }
        PlayerStatsVM vm = (PlayerStatsVM) value;
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                emptyView.setVisibility(vm.isEmpty().get() ? View.VISIBLE : View.GONE);
            }
        };
        vm.isEmpty().addOnPropertyChangedCallback(callback);
        // Running the callback once by hand makes the empty view match isEmpty's current value at
        // once, not only after its next change; the null sender and 0 id are not read.
        callback.onPropertyChanged(null, 0);
        return true;
    }

    /** The header's fixed cell (the players' column): its title. */
    public static class HeaderBinding extends HandWrittenBinding {
        private final TextView title;

        public HeaderBinding(DataBindingComponent component, View root) {
            super(component, root);
            title = root.findViewById(R.id.player_stats_value);
        }

        /**
         * A null header clears the title to an empty text rather than leaving the previous one.
         */
        public void setHeader(PlayerStatsHeader header) {
            title.setText(header == null ? "" : header.getTitle());
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // No variable ids are taken, so the title can only be set through setHeader.
            return false;
        }
    }
}
