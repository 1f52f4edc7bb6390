/*
 * Binds the match centre page's layout to a MatchCentreState. The constructor finds the paginated
 * list and the swipe-refresh layout. The only variable this binding takes is STATE, which hooks
 * pulling down to the state's refresh.
 */
package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.dream11.core.ui.PaginationRecyclerView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

/** Binding of fragment_matchcenter: the list of match cards, and pulling to refresh the page's state (224). */
public class MatchCentreBinding extends HandWrittenBinding {
    public static final int STATE = 224;

    public final PaginationRecyclerView dreamRecyclerView;
    public final PaginationRecyclerView invoke;
    private final SwipeRefreshLayout swipeRefreshLayout;

    public MatchCentreBinding(DataBindingComponent component, View root) {
        super(component, root);
        dreamRecyclerView = root.findViewById(R.id.listView);
        // Both public fields point at the same list view, so either name reaches the one list.
        invoke = dreamRecyclerView;
        swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells data binding that this binding does not use the variable, so any
        // other id is left unset.
        if (variableId != STATE) {
            return false;
        }
        MatchCentreState state = (MatchCentreState) value;
        // A null state removes the listener, so a pull does nothing. Otherwise the spinner is
        // stopped at once, before refresh runs.
        swipeRefreshLayout.setOnRefreshListener(state == null ? null : () -> {
            swipeRefreshLayout.setRefreshing(false);
            state.refresh();
        });
        return true;
    }
}
