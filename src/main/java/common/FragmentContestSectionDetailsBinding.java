/*
 * Shows or hides the section page's empty-state text from the page model's showEmptyState flag.
 * Setting variable 263 moves the binding's single property callback from the old model to the new
 * one and binds at once. Later changes of the flag rebind through that callback. Variable 325 is
 * only stored.
 */
package common;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

/**
 * Binding of fragment_contest_section_details: the section's page (variable 263, ContestSectionDetailsVM) shows
 * its empty state when it has no contests; variable 325 is the quick-join mode the page's cards follow.
 */
public class FragmentContestSectionDetailsBinding extends ViewDataBinding {
    public final TextView emptyState;
    private ContestSectionDetailsVM pageVM;
    private Object quickJoinModeVM;
    /**
     * A single callback instance is kept so that the same object registered on a model can later
     * be removed from it.
     */
    private final Observable.OnPropertyChangedCallback onChange = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            executeBindings();
        }
    };

    public FragmentContestSectionDetailsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // as a generated binding does: the root carries its binding (DataBindingUtil.getBinding finds it)
        setRootTag(root);
        emptyState = root.findViewById(R.id.contest_section_empty);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 263) {
            // Detaching from the replaced model first stops that model's flag changes from still
            // rebinding this view.
            if (pageVM != null) {
                pageVM.showEmptyState.removeOnPropertyChangedCallback(onChange);
            }
            pageVM = (ContestSectionDetailsVM) value;
            // Passing null for 263 throws NullPointerException here, because showEmptyState is
            // read on the new value.
            pageVM.showEmptyState.addOnPropertyChangedCallback(onChange);
            executeBindings();
            return true;
        }
        if (variableId == 325) {
            // The value is stored without a rebind, and no view reads it.
            quickJoinModeVM = value;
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
            // GONE rather than INVISIBLE, so the hidden text takes no space in the layout.
            emptyState.setVisibility(pageVM.showEmptyState.get() ? View.VISIBLE : View.GONE);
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
