/*
 * Binds one tab view to two variables by hand: a tab model, whose title, count and selected state
 * fill the two texts, and a colour-selector resource id applied to both texts. A listener on the
 * model re-runs bindTab on any property change, and it is moved from the old model to the new one
 * when the model is replaced. All work happens in setVariable, so the data-binding hooks below are
 * left empty.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.TabViewModel;

/** Binding of view_tab_with_count: the tab's title and count, selected with the tab, coloured by the selector. */
public class ViewTabWithCountBinding extends ViewDataBinding {
    /** The binding variables: the tab's model and the colour selector of its texts. */
    public static final int TAB_VM = 477;
    public static final int TAB_SELECTOR = 377;

    public final TextView tvTabTitle;
    public final TextView tvTabCount;
    private TabViewModel tabVM;
    private Integer tabSelector;

    private final Observable.OnPropertyChangedCallback tabCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            bindTab();
        }
    };

    public ViewTabWithCountBinding(DataBindingComponent component, View root) {
        // The last argument is the count of observed local fields; zero fits onFieldChange never
        // being used.
        super(component, root, 0);
        tvTabTitle = root.findViewById(R.id.tvTabTitle);
        tvTabCount = root.findViewById(R.id.tvTabCount);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == TAB_VM) {
            if (tabVM != null) {
                tabVM.removeOnPropertyChangedCallback(tabCallback);
            }
            tabVM = (TabViewModel) value;
            if (tabVM != null) {
                tabVM.addOnPropertyChangedCallback(tabCallback);
            }
            bindTab();
            return true;
        }
        if (variableId == TAB_SELECTOR) {
            tabSelector = (Integer) value;
            // A null id leaves the current colours as they are; otherwise the id is resolved to a
            // colour state list for both texts.
            ColorStateList colors = tabSelector == null ? null
                    : ContextCompat.getColorStateList(getRoot().getContext(), tabSelector);
            if (colors != null) {
                tvTabTitle.setTextColor(colors);
                tvTabCount.setTextColor(colors);
            }
            return true;
        }
        return false;
    }

    /**
     * With no model it returns without clearing, so the texts keep the last model's values.
     */
    private void bindTab() {
        if (tabVM == null) {
            return;
        }
        tvTabTitle.setText(tabVM.getTitle());
        // A count of 3 shows as "(3)"; zero or less shows nothing.
        tvTabCount.setText(tabVM.getCount() > 0 ? "(" + tabVM.getCount() + ")" : "");
        tvTabTitle.setSelected(tabVM.isSelected());
        tvTabCount.setSelected(tabVM.isSelected());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
