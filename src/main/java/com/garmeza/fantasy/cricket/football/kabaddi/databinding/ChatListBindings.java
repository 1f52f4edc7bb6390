/*
 * Holds the hand-written bindings for the chat list's row kinds, keyed by two shared ids. ITEM is
 * used for chat and person rows, and VM for the banner, empty-state and band rows. Chat and band
 * rows keep the bound model and one reusable callback. On rebind they detach that callback from
 * the old model, attach it to the new one and redraw. Bands that are custom views get the model's
 * values through their own setters or the component's helper functions. The recommended-friends
 * band builds its own horizontal list, whose rows are bound under ITEM.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.chat.chatlist.ChatListBannerVM;
import com.app.dream11.chat.chatlist.ChatListItemVM;
import com.app.dream11.chat.chatlist.ChatListSuggestedPeopleComponent;
import com.app.dream11.chat.chatlist.ChatListSuggestedPeopleComponentKt;
import com.app.dream11.chat.chatlist.ChatListSuggestedPeopleVM;
import com.app.dream11.chat.viewmodels.ChatEmptyStateVM;
import com.app.dream11.matchcentre.offer.MyPromotionView;
import com.app.dream11.ui.pagerAnimation.Dream11PagerAnimationView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import o.ChatListItem;
import o.ProfileItem;

/** Bindings of the chat list's rows: a chat, the empty state, the promotion banner and the bands shown by other components. */
public final class ChatListBindings {
    /** The binding variable of a row's page model (com.app.dream11.BR.vm). */
    public static final int VM = 121;
    /** The binding variable of a chat row (com.app.dream11.BR.item). */
    public static final int ITEM = 104;

    private ChatListBindings() {
    }

    /** Binding of adapter_chat_list_item: a chat's name, time, last message or who is typing, and unread count. */
    public static class AdapterChatListItemBinding extends HandWrittenBinding {
        private final TextView name;
        private final TextView time;
        private final TextView message;
        private final TextView unread;
        private ChatListItemVM item;
        /**
         * One callback serves the item and its two fields, so the same instance can be removed
         * from all three on rebind.
         */
        private final Observable.OnPropertyChangedCallback refresh = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                show();
            }
        };

        public AdapterChatListItemBinding(DataBindingComponent component, View root) {
            super(component, root);
            name = root.findViewById(R.id.chat_list_item_name);
            time = root.findViewById(R.id.chat_list_item_time);
            message = root.findViewById(R.id.chat_list_item_message);
            unread = root.findViewById(R.id.chat_list_item_unread);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != ITEM) {
                return false;
            }
            // Before the switch, the old item loses all three callbacks and is marked not
            // attached, so only the item now on screen is flagged attached.
            if (item != null) {
                item.removeOnPropertyChangedCallback(refresh);
                item.getUnreadCount().removeOnPropertyChangedCallback(refresh);
                item.getTypingText().removeOnPropertyChangedCallback(refresh);
                item.setAttached(false);
            }
            item = (ChatListItemVM) value;
            // A null value leaves the row with no callbacks and no redraw, and it is never flagged
            // attached.
            if (item != null) {
                item.addOnPropertyChangedCallback(refresh);
                item.getUnreadCount().addOnPropertyChangedCallback(refresh);
                item.getTypingText().addOnPropertyChangedCallback(refresh);
                getRoot().setOnClickListener(v -> item.getItemClick().invoke());
                show();
                item.setAttached(true);
            }
            return true;
        }

        /**
         * Reads every value fresh from item on each call, so a notice from any of the three
         * sources redraws the whole row.
         */
        private void show() {
            name.setText(item.getName());
            time.setText(item.getLastMessageTime());
            String typing = item.getTypingText().get();
            // Typing text takes the message line while it is non-empty. Null or an empty string
            // falls back to the last message. Example: typing null shows the last message, while
            // any non-empty typing text replaces it.
            message.setText(typing == null || typing.isEmpty() ? item.getLastMessageText() : typing);
            // The badge gets the count as text but shows only above zero: 3 shows "3", and 0 hides
            // the badge.
            int count = item.getUnreadCount().get();
            unread.setText(String.valueOf(count));
            unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /** Binding of adapter_chat_list_empty_state: the animated pages and the two buttons. */
    public static class AdapterChatListEmptyStateBinding extends HandWrittenBinding {
        public AdapterChatListEmptyStateBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != VM) {
                return false;
            }
            ChatEmptyStateVM vm = (ChatEmptyStateVM) value;
            View root = getRoot();
            ((Dream11PagerAnimationView) root.findViewById(R.id.chat_empty_pager)).setPagerAnimationVM(vm.getPagerAnimationVM());
            root.findViewById(R.id.chat_empty_start_dm).setOnClickListener(v -> vm.getStartDMClick().invoke());
            root.findViewById(R.id.chat_empty_create_group).setOnClickListener(v -> vm.getCreateGroupClick().invoke());
            return true;
        }
    }

    /** Binding of adapter_chat_list_banner: the promotion banners, fetched when the list asks, shown once there are some. */
    public static class AdapterChatListBannerBinding extends HandWrittenBinding {
        private ChatListBannerVM vm;
        private final Observable.OnPropertyChangedCallback visibility = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Null is counted as false, so the banner stays hidden until the flag is set true.
                getRoot().setVisibility(Boolean.TRUE.equals(vm.getPromotionVisibility().get()) ? View.VISIBLE : View.GONE);
            }
        };

        public AdapterChatListBannerBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != VM) {
                return false;
            }
            // Binding the same model again returns at once, so the banner is not set up or
            // subscribed a second time.
            if (vm == value) {
                return true;
            }
            if (vm != null) {
                vm.getPromotionVisibility().removeOnPropertyChangedCallback(visibility);
            }
            vm = (ChatListBannerVM) value;
            MyPromotionView banner = (MyPromotionView) getRoot();
            vm.getPromotionVisibility().addOnPropertyChangedCallback(visibility);
            // Applied once by hand; the callback ignores its arguments, so null and 0 are enough.
            visibility.onPropertyChanged(null, 0);
            // The banner is wired and subscribed to the model's fetch only when the model wants
            // banners and has a flow listener. Otherwise the row only follows the visibility flag.
            if (vm.getShouldShowBanners() && vm.getListener() != null) {
                banner.initWithFlowListener(vm.getListener(), banner, vm.getScrollDuration());
                banner.setPromotionListner(vm.getPromotionListener());
                banner.setPromotionBannerSource(vm.getSource());
                banner.subscribe(vm.getFetchPromotions());
            }
            return true;
        }
    }

    /** Binding of a band whose content is another component's (suggested people, pending requests): nothing to bind. */
    public static class EmptyBandBinding extends HandWrittenBinding {
        public EmptyBandBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // Claims VM as handled without touching the view; any other id returns false.
            return variableId == VM;
        }
    }

    /**
     * Binding of adapter_chat_list_suggested_people: the band (ChatListSuggestedPeopleComponent) loads its people for
     * the chat list and follows the list's size and whether to offer finding contacts.
     */
    public static class AdapterChatListSuggestedPeopleBinding extends HandWrittenBinding {
        private ChatListSuggestedPeopleVM vm;
        private final Observable.OnPropertyChangedCallback refresh = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                show();
            }
        };

        public AdapterChatListSuggestedPeopleBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != VM) {
                return false;
            }
            // The shared refresh callback comes off the old model's two fields before the new
            // model takes its place.
            if (vm != null) {
                vm.getChatListSize().removeOnPropertyChangedCallback(refresh);
                vm.getShouldShowFindContacts().removeOnPropertyChangedCallback(refresh);
            }
            vm = (ChatListSuggestedPeopleVM) value;
            vm.getChatListSize().addOnPropertyChangedCallback(refresh);
            vm.getShouldShowFindContacts().addOnPropertyChangedCallback(refresh);
            show();
            return true;
        }

        /**
         * Passes the model, true, the "chat_list" label and the current list size to the
         * component's helper, then passes the find-contacts flag. Both steps run again when either
         * field changes.
         */
        private void show() {
            ChatListSuggestedPeopleComponent band = (ChatListSuggestedPeopleComponent) getRoot();
            ChatListSuggestedPeopleComponentKt.setRecommenededProfile(band, vm, true, "chat_list", vm.getChatListSize().get());
            ChatListSuggestedPeopleComponentKt.setFindContactVisibility(band, vm.getShouldShowFindContacts().get());
        }
    }

    /** Binding of component_chat_list_recommended_friends: the band's title, See all, Find contacts and its people. */
    public static class ComponentChatListRecommendedFriendsBinding extends HandWrittenBinding {
        /** The band's page model (com.app.dream11.BR.data). */
        public static final int DATA = 11;

        public ComponentChatListRecommendedFriendsBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != DATA) {
                return false;
            }
            ChatListItem band = (ChatListItem) value;
            View root = getRoot();
            ((TextView) root.findViewById(R.id.tv_suggested_people_title)).setText(band.getTitle());
            root.findViewById(R.id.btn_suggested_people_see_all).setOnClickListener(v -> band.onSeeAllClicked());
            View findContacts = root.findViewById(R.id.btn_suggested_people_find_contacts);
            findContacts.setOnClickListener(v -> band.onFindContactsClicked());
            // The Find contacts button follows isFindContactVisible through the shared follow
            // helper, which also applies it once now.
            ChatGroupBindings.follow(band.isFindContactVisible(), () -> ChatGroupBindings.showIf(findContacts, band.isFindContactVisible().get()));
            RecyclerView people = root.findViewById(R.id.rv_suggested_people);
            // Each bind creates a new horizontal layout manager and adapter. Profiles are bound
            // under ITEM with the with-reason row layout, which
            // AdapterChatListSuggestedPeopleWithReasonBinding handles.
            people.setLayoutManager(new LinearLayoutManager(root.getContext(), RecyclerView.HORIZONTAL, false));
            BindingRecyclerViewAdapter<ProfileItem> adapter = new BindingRecyclerViewAdapter<>();
            adapter.setItemBinding(ItemBinding.of(ITEM, R.layout.adapter_chat_list_suggested_people_with_reason));
            adapter.setItems(band.getProfiles());
            people.setAdapter(adapter);
            return true;
        }
    }

    /** Binding of adapter_chat_list_suggested_people_with_reason: a person's name, reason (when there is one) and Message button. */
    public static class AdapterChatListSuggestedPeopleWithReasonBinding extends HandWrittenBinding {
        public AdapterChatListSuggestedPeopleWithReasonBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != ITEM) {
                return false;
            }
            ProfileItem person = (ProfileItem) value;
            View root = getRoot();
            ((TextView) root.findViewById(R.id.tv_suggested_person_name)).setText(person.getProfile().getUser().getName());
            TextView reason = root.findViewById(R.id.tv_suggested_person_reason);
            String subtitle = person.getSubtitle();
            reason.setText(subtitle);
            // The reason line is hidden when the subtitle is null or empty, so rows without a
            // reason leave no blank line.
            ChatGroupBindings.showIf(reason, subtitle != null && !subtitle.isEmpty());
            root.findViewById(R.id.btn_suggested_person_message).setOnClickListener(v -> person.onMessageClicked());
            return true;
        }
    }
}
