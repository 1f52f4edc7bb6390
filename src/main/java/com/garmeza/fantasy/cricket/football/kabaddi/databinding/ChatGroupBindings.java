/*
 * Collects the hand-written bindings of the chat's group screens and the small helpers they share.
 * Each nested binding accepts one variable id in setVariable and casts the value to its page or
 * row model. It sets fixed text and click listeners once, then registers update routines on the
 * model's observables. follow attaches a callback that is never detached and runs the update at
 * once. followOnly also detaches the previous model's callback, so the recycled row bindings use
 * it to stop an old item from driving views that now show a new one.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import androidx.appcompat.widget.SwitchCompat;

import android.widget.EditText;

import com.app.dream11.BR;
import com.app.dream11.chat.EditChatImageVM;
import com.app.dream11.chat.groups.GroupListItemVM;
import com.app.dream11.chat.groups.GroupListVM;
import com.app.dream11.chat.groups.GroupShareVM;
import com.app.dream11.chat.GroupSettingItem;
import com.app.dream11.chat.GroupSettingsVM;
import com.app.dream11.chat.groupshare.model.SelectGroupItemVM;
import com.app.dream11.chat.groupshare.model.SelectGroupVM;
import com.app.dream11.social.model.EmptyStateVm;
import com.app.dream11.ui.pagerAnimation.Dream11PagerAnimationView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** The bindings of the chat's group screens: the group picker and its rows, a group's settings, editing a
 * picture before it is sent, a group's share page, the groups list and its rows. */
public final class ChatGroupBindings {
    private ChatGroupBindings() {
    }

    /**
     * Runs update on every property change of field and once immediately, so the views start in
     * step with the model. The callback is not returned, so it cannot be removed later; where the
     * bound model can change, followOnly is used instead.
     */
    static void follow(Observable field, Runnable update) {
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                update.run();
            }
        });
        update.run();
    }

    /**
     * Moves the subscription from one model to the next. It removes previousCallback from
     * previous, skipped when previous is null as on a row's first bind. Then it registers a new
     * callback on field, runs update once and returns that callback. Callers store the returned
     * callback and the field so the next call can undo this one.
     */
    private static Observable.OnPropertyChangedCallback followOnly(Observable previous,
            Observable.OnPropertyChangedCallback previousCallback, Observable field, Runnable update) {
        if (previous != null) {
            previous.removeOnPropertyChangedCallback(previousCallback);
        }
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

    /**
     * GONE rather than INVISIBLE, so a hidden view takes no layout space.
     */
    static void showIf(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /**
     * Counts null as false, since an ObservableField holds null until it is set.
     */
    static boolean isTrue(ObservableField<Boolean> field) {
        return Boolean.TRUE.equals(field.get());
    }

    /** fragment_select_group: back, the title, the loader, the error with Retry, the empty state. */
    public static class FragmentSelectGroupBinding extends HandWrittenBinding {
        public FragmentSelectGroupBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != BR.pageVM) {
                return false;
            }
            // The title, the click targets and the empty state's image and texts are set once
            // here; only the three visibilities change later.
            SelectGroupVM vm = (SelectGroupVM) value;
            View root = getRoot();
            ((TextView) root.findViewById(R.id.tv_select_group_title)).setText(vm.getSelectedText());
            root.findViewById(R.id.iv_select_group_back).setOnClickListener(v -> vm.getHandler().onBackClicked());
            root.findViewById(R.id.btn_select_group_retry).setOnClickListener(v -> vm.getErrorState().onRetryClicked());
            EmptyStateVm empty = vm.getEmptyStateVm();
            ((ImageView) root.findViewById(R.id.iv_select_group_empty)).setImageResource(empty.getImageResId());
            ((TextView) root.findViewById(R.id.tv_select_group_empty_title)).setText(empty.getTitle());
            ((TextView) root.findViewById(R.id.tv_select_group_empty_desc)).setText(empty.getDesc());
            // Loader, error and empty layouts show with a fixed priority: loading first, then the
            // error, then the empty state. Example: not loading, error false and empty true shows
            // only the empty layout, while loading true hides both other layouts whatever the
            // flags say.
            Runnable update = () -> {
                showIf(root.findViewById(R.id.pb_select_group), vm.isLoading());
                showIf(root.findViewById(R.id.layout_select_group_error), !vm.isLoading() && isTrue(vm.getShowErrorState()));
                showIf(root.findViewById(R.id.layout_select_group_empty),
                        !vm.isLoading() && !isTrue(vm.getShowErrorState()) && isTrue(vm.getShowEmptyView()));
            };
            // The model itself is followed for isLoading, and the two flags are followed
            // separately. Each follow also runs update, so it runs three times at bind.
            follow(vm, update);
            follow(vm.getShowErrorState(), update);
            follow(vm.getShowEmptyView(), update);
            return true;
        }
    }

    /** item_select_group: a chat's name; a tap picks it. */
    public static class ItemSelectGroupBinding extends HandWrittenBinding {
        /** The variable that the group picker's rows are bound under (SelectGroupVM's item binding). */
        public static final int ITEM_VARIABLE = 531;

        public ItemSelectGroupBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != ITEM_VARIABLE) {
                return false;
            }
            SelectGroupItemVM vm = (SelectGroupItemVM) value;
            ((TextView) getRoot().findViewById(R.id.tv_select_group_item_name)).setText(vm.getName());
            // The whole row is the tap target.
            getRoot().setOnClickListener(v -> vm.onClicked());
            return true;
        }
    }

    /** fragment_group_settings: the progress while the group loads or a setting changes (the rows are the list's). */
    public static class FragmentGroupSettingsBinding extends HandWrittenBinding {
        /** The variable that the settings page is bound under (GroupSettingsFragment). */
        public static final int PAGE_VARIABLE = 140;

        public FragmentGroupSettingsBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != PAGE_VARIABLE) {
                return false;
            }
            GroupSettingsVM vm = (GroupSettingsVM) value;
            // getShowProgressBar().get() is used directly as the visibility flag, and follow
            // applies it once at bind time.
            follow(vm.getShowProgressBar(), () -> showIf(getRoot().findViewById(R.id.pb_group_settings), vm.getShowProgressBar().get()));
            return true;
        }
    }

    /** item_group_setting_toggle: the setting's words and its switch, which follows the setting; a tap asks to change it. */
    public static class ItemGroupSettingToggleBinding extends HandWrittenBinding {
        /**
         * The item that the last bind followed, and its callback, kept so a recycled row can
         * detach from the old item before it follows the new one.
         */
        private Observable followed;
        private Observable.OnPropertyChangedCallback followedCallback;

        public ItemGroupSettingToggleBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != BR.item) {
                return false;
            }
            GroupSettingItem.SettingAdminOnlyMessageToggle item = (GroupSettingItem.SettingAdminOnlyMessageToggle) value;
            ((TextView) getRoot().findViewById(R.id.tv_group_setting_description)).setText(item.getSettingDescription());
            SwitchCompat toggle = getRoot().findViewById(R.id.switch_group_setting);
            // The switch is set from item.isEnabled() at bind and whenever the item notifies, so
            // it shows the setting's state rather than the last tap.
            followedCallback = followOnly(followed, followedCallback, item, () -> toggle.setChecked(item.isEnabled()));
            followed = item;
            // The tap only reports the item to the handler; the checked state is read again from
            // the item when it next notifies.
            toggle.setOnClickListener(v -> item.getHandler().onAdminMessageOnlyToggled(item));
            return true;
        }
    }

    /**
     * fragment_edit_chat_image: the title, the picture (following its path) and the message typed with it; close,
     * crop and send go to the page's handler (send once the chat is connected and no sending started).
     */
    public static class FragmentEditChatImageBinding extends HandWrittenBinding {
        public FragmentEditChatImageBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != BR.viewModel) {
                return false;
            }
            EditChatImageVM vm = (EditChatImageVM) value;
            View root = getRoot();
            showText(root.findViewById(R.id.tv_edit_image_title), vm.getScreenTitle());
            ImageView image = root.findViewById(R.id.iv_image_share);
            // Whenever the image field changes, the picture is reloaded from getImagePath(), with
            // that string parsed as a URI.
            follow(vm.getImage(), () -> image.setImageURI(android.net.Uri.parse(vm.getImagePath())));
            bindText((EditText) root.findViewById(R.id.input_chat_message), vm.getMessage());
            root.findViewById(R.id.iv_edit_image_close).setOnClickListener(v -> vm.getHandler().onCancelClick());
            root.findViewById(R.id.tv_edit_image_rotate).setOnClickListener(v -> vm.getHandler().onRotateClick());
            // A tap is dropped unless canSend() is true at that moment, so the handler is reached
            // only when the model allows sending.
            root.findViewById(R.id.ivSend).setOnClickListener(v -> {
                if (vm.canSend()) {
                    vm.getHandler().onSendClick();
                }
            });
            return true;
        }
    }

    /** fragment_group_share: the group's name and invite link; copy, WhatsApp (shown where it is there) and more. */
    public static class FragmentGroupShareBinding extends HandWrittenBinding {
        /** The variable that the share page is bound under (GroupShareFragment). */
        public static final int PAGE_VARIABLE = 141;

        public FragmentGroupShareBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != PAGE_VARIABLE) {
                return false;
            }
            GroupShareVM vm = (GroupShareVM) value;
            View root = getRoot();
            TextView link = root.findViewById(R.id.tv_group_share_link);
            // Name and link are written together when the group name changes; getGroupUrl() is
            // read at that point and is not followed on its own.
            follow(vm.getGroupName(), () -> {
                ((TextView) root.findViewById(R.id.tv_group_share_name)).setText(vm.getGroupName().get());
                link.setText(vm.getGroupUrl());
            });
            // The button is hidden unless isWhatsAppInstalled() holds true, and it follows that
            // field.
            follow(vm.isWhatsAppInstalled(), () -> showIf(root.findViewById(R.id.btn_group_share_whatsapp), vm.isWhatsAppInstalled().get()));
            root.findViewById(R.id.btn_group_share_copy).setOnClickListener(v -> vm.getHandler().onCopyLinkClicked());
            root.findViewById(R.id.btn_group_share_whatsapp).setOnClickListener(v -> vm.getHandler().onWhatsAppClicked());
            root.findViewById(R.id.btn_group_share_more).setOnClickListener(v -> vm.getHandler().onMoreClicked());
            return true;
        }
    }

    /** fragment_list_groups: the empty state's animated pages, shown while the list has nothing to show. */
    public static class FragmentListGroupsBinding extends HandWrittenBinding {
        /** The variable that the groups list is bound under (GroupListFragment). */
        public static final int PAGE_VARIABLE = 136;

        public FragmentListGroupsBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != PAGE_VARIABLE) {
                return false;
            }
            GroupListVM vm = (GroupListVM) value;
            Dream11PagerAnimationView emptyState = getRoot().findViewById(R.id.empty_state_view);
            // The pager animation model is handed over once; afterwards only the view's visibility
            // follows the list model.
            emptyState.setPagerAnimationVM(vm.getEmptyStateVM().getPagerAnimationVM());
            follow(vm, () -> showIf(emptyState, vm.isEmptyStateToBeShown()));
            return true;
        }
    }

    /** adapter_chat_group: a chat's name and last message; a tap opens it. */
    public static class AdapterChatGroupBinding extends HandWrittenBinding {
        /** The variable that the groups list's rows are bound under (GroupListVM's item binding). */
        public static final int ITEM_VARIABLE = 194;

        /**
         * The row model from the previous bind and its callback, kept for followOnly to detach on
         * rebind.
         */
        private Observable followed;
        private Observable.OnPropertyChangedCallback followedCallback;

        public AdapterChatGroupBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != ITEM_VARIABLE) {
                return false;
            }
            GroupListItemVM vm = (GroupListItemVM) value;
            View root = getRoot();
            // Name and last message are read again whenever the row's item notifies. followOnly
            // first detaches the item this recycled row showed before.
            followedCallback = followOnly(followed, followedCallback, vm, () -> {
                ((TextView) root.findViewById(R.id.tv_chat_group_name)).setText(vm.getName());
                ((TextView) root.findViewById(R.id.tv_chat_group_last_message)).setText(vm.getLastMessageText());
            });
            followed = vm;
            root.setOnClickListener(v -> vm.onItemClicked());
            return true;
        }
    }
}
