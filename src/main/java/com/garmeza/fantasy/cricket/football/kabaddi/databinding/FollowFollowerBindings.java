/*
 * Three bindings for the follow lists' layouts, each keyed to one variable id. Landing only keeps
 * the page data it is given. List observes the data's isEmpty flag and shows or hides the empty
 * note from it, moving its one callback from the old data to the new on each set. Header copies
 * the subtitle and wires back and search, clearing both listeners when the model is null.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import o.FollowFollowerHeaderVM;
import shared.FollowData;
import shared.FollowFollowerLandingData;

/** Bindings of the follow lists' layouts (what the data-binding compiler would generate; none runs here). */
public final class FollowFollowerBindings {
    private FollowFollowerBindings() {
    }

    /** follow_follower_landing_fragment: holds the page model (variable 531); its views are set up by the page. */
    public static class Landing extends HandWrittenBinding {
        public static final int PAGE_DATA = 531;
        private FollowFollowerLandingData data;

        public Landing(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != PAGE_DATA) {
                return false;
            }
            data = (FollowFollowerLandingData) value;
            return true;
        }
    }

    /** fragment_follow_follower: the list's model (variable 122); the empty note shows when a page was read and lists nobody. */
    public static class List extends HandWrittenBinding {
        public static final int FOLLOW_DATA = 122;
        public final TextView tvFollowEmpty;
        private FollowData data;
        private final Observable.OnPropertyChangedCallback emptyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Reads the field data rather than the sender, so the same callback works after
                // data is replaced and when called by hand with a null sender; null data hides the
                // note.
                tvFollowEmpty.setVisibility(data != null && data.isEmpty().get() ? View.VISIBLE : View.GONE);
            }
        };

        public List(DataBindingComponent component, View root) {
            super(component, root);
            tvFollowEmpty = root.findViewById(R.id.tvFollowEmpty);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != FOLLOW_DATA) {
                return false;
            }
            // Remove the callback from the old flag before replacing data, otherwise the old
            // list's flag would keep toggling this note.
            if (data != null) {
                data.isEmpty().removeOnPropertyChangedCallback(emptyCallback);
            }
            data = (FollowData) value;
            if (data != null) {
                data.isEmpty().addOnPropertyChangedCallback(emptyCallback);
            }
            // Run once directly so the note matches the new data, or hides when data is null,
            // without waiting for a change.
            emptyCallback.onPropertyChanged(null, 0);
            return true;
        }
    }

    /** layout_header_follow_follower: the header's model (BR.pageVM): the line under the title, back and search. */
    public static class Header extends HandWrittenBinding {
        public final TextView tvSubtitle;
        public final View ivBack;
        public final View ivSearch;

        public Header(DataBindingComponent component, View root) {
            super(component, root);
            tvSubtitle = root.findViewById(R.id.tv_follow_subtitle);
            ivBack = root.findViewById(R.id.iv_back);
            ivSearch = root.findViewById(R.id.iv_search);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // The id is read from BR.pageVM instead of a numeric literal like the other classes
            // here.
            if (variableId != com.app.dream11.BR.pageVM) {
                return false;
            }
            FollowFollowerHeaderVM vm = (FollowFollowerHeaderVM) value;
            tvSubtitle.setText(vm == null ? "" : vm.getSubtitle());
            // The subtitle is hidden both when there is no model and when its text is empty, e.g.
            // "" gives GONE.
            tvSubtitle.setVisibility(vm == null || vm.getSubtitle().isEmpty() ? View.GONE : View.VISIBLE);
            // A null model clears both listeners so taps on back and search do nothing.
            ivBack.setOnClickListener(vm == null ? null : v -> vm.onBackClicked());
            ivSearch.setOnClickListener(vm == null ? null : v -> vm.onSearchClicked());
            return true;
        }
    }
}
