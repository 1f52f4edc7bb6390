/*
 * Shows the page model's observable subtitle in the subtitle view and keeps it current. Setting
 * variable 227 moves the change callback from the old model's subtitle to the new one, then shows
 * the text at once. Each later subtitle change reruns showSubtitle through the callback. The list
 * is only looked up, never bound.
 */
package com.app.dream11.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.R;
import com.app.dream11.ui.DreamRecyclerView;

import common.MatchPickerVM;

/**
 * Binding of fragment_match_picker: its list, and the page's model (variable 227, MatchPickerVM) whose subtitle
 * (the game's name) shows under the game tabs.
 */
public class FragmentMatchPickerBinding extends ViewDataBinding {
    public final DreamRecyclerView rvMatchCenterPicker;
    public final TextView subtitle;
    private MatchPickerVM pageVM;
    /**
     * Any property change on the subtitle rereads its whole text, whatever propertyId says.
     */
    private final Observable.OnPropertyChangedCallback onSubtitle = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            showSubtitle();
        }
    };

    public FragmentMatchPickerBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        rvMatchCenterPicker = root.findViewById(R.id.rvMatchCenterPicker);
        subtitle = root.findViewById(R.id.match_picker_subtitle);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 227) {
            // Detaching from the old model first keeps its later changes from overwriting the new
            // model's text.
            if (pageVM != null) {
                pageVM.getSubtitle().removeOnPropertyChangedCallback(onSubtitle);
            }
            pageVM = (MatchPickerVM) value;
            if (pageVM != null) {
                pageVM.getSubtitle().addOnPropertyChangedCallback(onSubtitle);
            }
            showSubtitle();
            return true;
        }
        return false;
    }

    private void showSubtitle() {
        // With no model, the text is cleared to null.
        subtitle.setText(pageVM == null ? null : pageVM.getSubtitle().get());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing runs here, because the subtitle is set directly by setVariable and by the callback.
     */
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
