package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import app.ContestHomePageVM;

/**
 * Binding of fragment_contest_home: the contests tab's page (variable 263, ContestHomePageVM) shows its loading
 * state on the pull-to-refresh indicator; variable 325 is the quick-join mode and 438 the Dream Run snackbar, which
 * the page's cards and bar follow.
 */
public class FragmentContestHomeBinding extends ViewDataBinding {
    public final SwipeRefreshLayout pullRefresh;
    private ContestHomePageVM pageVM;
    private Object quickJoinModeVM;
    private Object snackbarVM;
    private final Observable.OnPropertyChangedCallback onChange = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            executeBindings();
        }
    };

    public FragmentContestHomeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // as a generated binding does: the root carries its binding (DataBindingUtil.getBinding finds it)
        setRootTag(root);
        pullRefresh = root.findViewById(R.id.pullRefresh);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 263) {
            if (pageVM != null) {
                pageVM.loading.removeOnPropertyChangedCallback(onChange);
            }
            pageVM = (ContestHomePageVM) value;
            pageVM.loading.addOnPropertyChangedCallback(onChange);
            executeBindings();
            return true;
        }
        if (variableId == 325) {
            quickJoinModeVM = value;
            return true;
        }
        if (variableId == 438) {
            snackbarVM = value;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        if (pageVM != null) {
            pullRefresh.setRefreshing(pageVM.loading.get());
        }
    }

    @Override
    public void invalidateAll() {
        executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
