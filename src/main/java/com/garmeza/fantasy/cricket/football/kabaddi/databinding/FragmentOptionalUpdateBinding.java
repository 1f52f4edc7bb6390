package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.OptionalUpdatePageVM;

/**
 * Binding of fragment_optional_update (the native update sheet): Later closes the sheet, and is hidden while the
 * update is forced (the page's cancelable).
 */
public class FragmentOptionalUpdateBinding extends HandWrittenBinding {
    /** The binding variable of the page model, as OptionalUpdateBottomSheet names it. */
    public static final int PAGE_VM = 263;

    public FragmentOptionalUpdateBinding(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != PAGE_VM) {
            return false;
        }
        OptionalUpdatePageVM vm = (OptionalUpdatePageVM) value;
        View later = getRoot().findViewById(R.id.tv_optional_update_later);
        Runnable update = () -> later.setVisibility(Boolean.TRUE.equals(vm.cancelable().get()) ? View.GONE : View.VISIBLE);
        vm.cancelable().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                update.run();
            }
        });
        update.run();
        later.setOnClickListener(v -> vm.getPresenter().onCloseClicked());
        return true;
    }
}
