/*
 * Binds the recommendation pages. Friends follows the state's isEmpty field under id 67 to show or
 * hide the empty note. It moves one reusable callback from the old state to the new one and runs
 * it once after each bind. Profiles accepts id 67 but changes no view.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import o.RecommendationsState;

/** Bindings of the recommendations' pages (what the data-binding compiler would generate; none runs here). */
public final class RecommendationBindings {
    private RecommendationBindings() {
    }

    /** fragment_all_recommended_friend: the page model (variable 67): the note shows when there are none. */
    public static class Friends extends HandWrittenBinding {
        public static final int PAGE_VM = 67;
        public final View tvEmpty;
        private RecommendationsState state;
        /**
         * Reads the state field when it fires, so after a rebind it reports on the new state; with
         * no state bound, the note stays hidden.
         */
        private final Observable.OnPropertyChangedCallback emptyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                tvEmpty.setVisibility(state != null && state.isEmpty().get() ? View.VISIBLE : View.GONE);
            }
        };

        public Friends(DataBindingComponent component, View root) {
            super(component, root);
            tvEmpty = root.findViewById(R.id.tvRecommendedEmpty);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != PAGE_VM) {
                return false;
            }
            if (state != null) {
                // Unregister first, or the old state's isEmpty changes would keep toggling this
                // note.
                state.isEmpty().removeOnPropertyChangedCallback(emptyCallback);
            }
            state = (RecommendationsState) value;
            if (state != null) {
                state.isEmpty().addOnPropertyChangedCallback(emptyCallback);
            }
            // Applied after every bind, including a null value, so the note reflects the new state
            // right away.
            emptyCallback.onPropertyChanged(null, 0);
            return true;
        }
    }

    /** fragment_all_recommended_profile: holds the page model (variable 67); the page sets its list up itself. */
    public static class Profiles extends HandWrittenBinding {
        public static final int PAGE_VM = 67;

        public Profiles(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // Returns true for id 67 only; the value itself is ignored.
            return variableId == PAGE_VM;
        }
    }
}
