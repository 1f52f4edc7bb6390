package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.chat.groups.CreateGroupVM;
import com.app.dream11.chat.models.AddParticipantModel;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.google.android.material.textfield.TextInputLayout;

/** The bindings of the group form: the form and a participant's cell. */
public final class CreateGroupBindings {
    private CreateGroupBindings() {
    }

    /**
     * fragment_create_group: the name (its error under it) and description typed into the page, the cover's tap, Save
     * (dimmed while the name is blank; a tap on it then still reaches the page, which shows the name's error).
     */
    public static class FragmentCreateGroupBinding extends HandWrittenBinding {
        /** The variable that the form is bound under (CreateGroupFragment). */
        public static final int PAGE_VARIABLE = 56;

        public FragmentCreateGroupBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != PAGE_VARIABLE) {
                return false;
            }
            CreateGroupVM vm = (CreateGroupVM) value;
            View root = getRoot();
            EditText name = root.findViewById(R.id.et_group_name);
            bindText(name, vm.getGroupName());
            name.setOnFocusChangeListener((v, focused) -> vm.onGroupNameFocusChanged(focused));
            bindText((EditText) root.findViewById(R.id.et_group_description), vm.getGroupDescription());
            TextInputLayout nameLayout = root.findViewById(R.id.til_group_name);
            ChatGroupBindings.follow(vm.getGroupNameErrorEnabled(), () -> {
                nameLayout.setError(ChatGroupBindings.isTrue(vm.getGroupNameErrorEnabled()) ? vm.getGroupNameErrorText().get() : null);
            });
            View save = root.findViewById(R.id.btn_create_group);
            ChatGroupBindings.follow(vm.isSaveButtonEnabled(), () -> save.setAlpha(ChatGroupBindings.isTrue(vm.isSaveButtonEnabled()) ? 1f : 0.5f));
            save.setOnClickListener(v -> vm.getSaveBtnClick().invoke());
            root.findViewById(R.id.iv_group_cover).setOnClickListener(v -> vm.getCoverImageClick().invoke());
            return true;
        }
    }

    /** adapter_create_group_participant: a participant's name (the cells of the form's grid). */
    public static class AdapterCreateGroupParticipantBinding extends HandWrittenBinding {
        public AdapterCreateGroupParticipantBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != 263) {
                return false;
            }
            ((TextView) getRoot().findViewById(R.id.tv_participant_name)).setText(((AddParticipantModel) value).getName());
            return true;
        }
    }
}
