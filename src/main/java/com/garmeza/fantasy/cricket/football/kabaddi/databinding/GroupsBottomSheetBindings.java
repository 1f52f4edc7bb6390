package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.app.dream11.BR;
import com.app.dream11.chat.groups.GroupBottomSheetItemVM;
import com.app.dream11.chat.groups.GroupsBottomSheetVM;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** The bindings of the chat's groups sheet (GroupsBottomSheet) and its rows. */
public final class GroupsBottomSheetBindings {
    private GroupsBottomSheetBindings() {
    }

    private static Observable.OnPropertyChangedCallback follow(Observable field, Runnable update) {
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                update.run();
            }
        };
        field.addOnPropertyChangedCallback(callback);
        update.run();
        return callback;
    }

    private static void showIf(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /** fragment_groups_bottom_sheet: the loader, the error with Retry, the empty state, Close. */
    public static class FragmentGroupsBottomSheetBinding extends HandWrittenBinding {
        public FragmentGroupsBottomSheetBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != BR.viewModel) {
                return false;
            }
            GroupsBottomSheetVM vm = (GroupsBottomSheetVM) value;
            View root = getRoot();
            ObservableBoolean loading = vm.getLoading();
            ObservableBoolean error = vm.getError();
            ObservableBoolean groups = vm.getGroupsShown();
            Runnable update = () -> {
                showIf(root.findViewById(R.id.pb_groups_sheet), loading.get());
                showIf(root.findViewById(R.id.layout_groups_sheet_error), !loading.get() && error.get());
                showIf(root.findViewById(R.id.layout_groups_sheet_empty), !loading.get() && !error.get() && !groups.get());
            };
            follow(loading, update);
            follow(error, update);
            follow(groups, update);
            root.findViewById(R.id.iv_groups_sheet_close).setOnClickListener(v -> vm.getHandler().onCancelClicked());
            root.findViewById(R.id.btn_groups_sheet_retry).setOnClickListener(v -> vm.getHandler().onRetryClicked());
            return true;
        }
    }

    /** item_group_bottom_sheet: a chat's name and its unread count (hidden at 0); a tap opens the chat. */
    public static class ItemGroupBottomSheetBinding extends HandWrittenBinding {
        private ObservableInt followed;
        private Observable.OnPropertyChangedCallback followedCallback;

        public ItemGroupBottomSheetBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != GroupsBottomSheetVM.ITEM_VARIABLE) {
                return false;
            }
            GroupBottomSheetItemVM vm = (GroupBottomSheetItemVM) value;
            View root = getRoot();
            ((TextView) root.findViewById(R.id.tv_group_sheet_item_name)).setText(vm.getChannelName());
            TextView unread = root.findViewById(R.id.tv_group_sheet_item_unread);
            ObservableInt count = vm.getUnreadCount();
            if (followed != null) {
                followed.removeOnPropertyChangedCallback(followedCallback);
            }
            followed = count;
            followedCallback = follow(count, () -> {
                unread.setText(String.valueOf(count.get()));
                showIf(unread, count.get() > 0);
            });
            root.setOnClickListener(v -> vm.onClicked());
            return true;
        }
    }

    /** create_group_or_start_chat_layout: Create group and Start chat. */
    public static class CreateGroupOrStartChatBinding extends HandWrittenBinding {
        public CreateGroupOrStartChatBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != BR.item) {
                return false;
            }
            GroupsBottomSheetVM.Handler handler = (GroupsBottomSheetVM.Handler) value;
            getRoot().findViewById(R.id.btn_groups_sheet_create_group).setOnClickListener(v -> handler.onCreateGroupClicked());
            getRoot().findViewById(R.id.btn_groups_sheet_start_chat).setOnClickListener(v -> handler.onStartDMClicked());
            return true;
        }
    }

    /** item_section_title: a section's title. */
    public static class ItemSectionTitleBinding extends HandWrittenBinding {
        public ItemSectionTitleBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != BR.item) {
                return false;
            }
            ((TextView) getRoot()).setText(String.valueOf(value));
            return true;
        }
    }
}
