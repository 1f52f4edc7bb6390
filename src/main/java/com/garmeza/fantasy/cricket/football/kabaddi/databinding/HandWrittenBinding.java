package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * The base of the screens' hand-written bindings (no data-binding compiler runs here): they bind their views at
 * once when a variable is set, so nothing is ever pending.
 */
public abstract class HandWrittenBinding extends ViewDataBinding {
    protected HandWrittenBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // as a generated binding does: the root carries its binding (DataBindingUtil.getBinding finds it)
        setRootTag(root);
    }

    /** Two-way text: the field shows the value and the value follows what is typed. */
    protected static void bindText(TextView view, ObservableField<String> field) {
        Object old = view.getTag(view.getId());
        if (old instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) old);
        }
        if (field == null) {
            return;
        }
        if (field.get() == null ? view.length() != 0 : !field.get().equals(view.getText().toString())) {
            view.setText(field.get());
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                field.set(s.toString());
            }
        };
        view.addTextChangedListener(watcher);
        view.setTag(view.getId(), watcher);
    }

    /** Shows the field's text in the view, hidden while the field is empty, following its changes. */
    protected static Observable.OnPropertyChangedCallback showText(TextView view, ObservableField<String> field) {
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String text = field.get();
                view.setText(text);
                view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
            }
        };
        field.addOnPropertyChangedCallback(callback);
        callback.onPropertyChanged(field, 0);
        return callback;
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
