/*
 * Builds one radio button per language that the page model offers, checks the one the model
 * reports as selected, and enables Continue only once something is selected. setViewModel rebuilds
 * the whole radio group, wires each button's click back to the model with its own locale, and
 * subscribes to the model's selection. When the selection changes, bindSelection re-checks the
 * buttons. Clicks only inform the model; the checked state always follows the model's selection.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.localeManager.D11Locale;
import com.garmeza.design.button.D11Button;
import com.garmeza.design.textview.D11TextView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import o.LanguageSelectionViewModel;

/** Binding of fragment_language_selection: the languages as choices, the chosen one checked, Continue. */
public class FragmentLanguageSelectionBinding extends ViewDataBinding {
    /** The binding variable of the page model. */
    public static final int VIEW_MODEL = 197;

    public final D11TextView txtSelectAppLanguage;
    public final D11TextView txtSettings;
    public final RadioGroup languageList;
    public final D11Button btnContinue;
    private LanguageSelectionViewModel viewModel;

    private final Observable.OnPropertyChangedCallback selectionCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            bindSelection();
        }
    };

    public FragmentLanguageSelectionBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        txtSelectAppLanguage = root.findViewById(R.id.txtSelectAppLanguage);
        txtSettings = root.findViewById(R.id.txtSettings);
        languageList = root.findViewById(R.id.languageList);
        btnContinue = root.findViewById(R.id.btnContinue);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VIEW_MODEL) {
            return false;
        }
        setViewModel((LanguageSelectionViewModel) value);
        return true;
    }

    /**
     * Removes the old listener and every radio button before anything else. This way a second call
     * never leaves duplicate buttons, or a listener on a model that is no longer shown. A null
     * model leaves an empty group and no Continue handler.
     */
    public void setViewModel(LanguageSelectionViewModel model) {
        if (viewModel != null) {
            viewModel.getSelected().removeOnPropertyChangedCallback(selectionCallback);
        }
        viewModel = model;
        languageList.removeAllViews();
        if (model == null) {
            btnContinue.setOnClickListener(null);
            return;
        }
        for (D11Locale locale : model.getLanguages()) {
            RadioButton button = new RadioButton(languageList.getContext());
            // Each button gets a freshly generated id, so the RadioGroup can tell its children
            // apart.
            button.setId(View.generateViewId());
            // The locale object itself is stored as the tag, and bindSelection compares it with
            // the current selection.
            button.setTag(locale);
            button.setText(locale.getDisplayName());
            button.setOnClickListener(v -> model.onLanguageClicked(locale));
            languageList.addView(button);
        }
        model.getSelected().addOnPropertyChangedCallback(selectionCallback);
        btnContinue.setOnClickListener(v -> model.onContinueClicked());
        bindSelection();
    }

    public LanguageSelectionViewModel getViewModel() {
        return viewModel;
    }

    private void bindSelection() {
        D11Locale selected = viewModel == null ? null : viewModel.getSelected().get();
        for (int i = 0; i < languageList.getChildCount(); i++) {
            RadioButton button = (RadioButton) languageList.getChildAt(i);
            // The comparison uses ==, so a button is checked only when its tag is the very locale
            // object the model returns as selected, not an equal copy.
            button.setChecked(button.getTag() == selected);
        }
        btnContinue.setEnabled(selected != null);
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
