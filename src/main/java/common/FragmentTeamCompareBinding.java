package common;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.dream11.contest.ui.CompareSectionHeaderComponent;
import com.app.dream11.core.ui.D11ErrorFrameLayout;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

/**
 * Binding of fragment_team_compare (what data binding would generate; none runs here): the page's list, its pull to
 * refresh, progress and error views, and its content with the summary of the two teams' points, which follows the
 * page model (setData).
 */
public class FragmentTeamCompareBinding extends HandWrittenBinding {
    public final D11ErrorFrameLayout errorView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ProgressBar progressView;
    public final Content content;
    private final CompareSectionHeaderComponent summaryHeader;
    private TeamComparePageData data;
    private final Observable.OnPropertyChangedCallback onDataChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            CompareSectionHeaderComponent.bindViewModel(summaryHeader, data.getSummaryItem());
        }
    };

    public FragmentTeamCompareBinding(DataBindingComponent component, View root) {
        super(component, root);
        errorView = root.findViewById(R.id.team_compare_error);
        recyclerView = root.findViewById(R.id.team_compare_list);
        swipeRefreshLayout = root.findViewById(R.id.team_compare_refresh);
        progressView = root.findViewById(R.id.team_compare_progress);
        content = new Content(root.findViewById(R.id.team_compare_content));
        summaryHeader = root.findViewById(R.id.team_compare_summary);
    }

    public void setData(TeamComparePageData data) {
        if (this.data != null) {
            this.data.removeOnPropertyChangedCallback(onDataChanged);
        }
        this.data = data;
        if (data != null) {
            data.addOnPropertyChangedCallback(onDataChanged);
            onDataChanged.onPropertyChanged(data, 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** The page's content (its included layout): hidden while the first load runs. */
    public static class Content {
        public final View container;

        Content(View container) {
            this.container = container;
        }
    }
}
