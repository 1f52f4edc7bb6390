/*
 * Two bindings for header rows: each finds its views in its constructor, takes only variable 263
 * as its model, and fills its views at once in setVariable. No field is observed, so a later
 * change inside the model shows only after another setVariable or invalidateAll, both of which
 * rerun executeBindings.
 */
package common;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import app.ContestHomePageVM;
import app.SectionItemVM;

/** Bindings of the contests tab's header rows (their item is variable 263, as SingleViewAdapter binds it). */
public final class ContestHomeHeaderBindings {
    /**
     * Never built; it only groups the two nested bindings.
     */
    private ContestHomeHeaderBindings() {
    }

    /** contest_home_header: the page's contest count, and its menu button that opens the contest menu. */
    public static class ContestHomeHeaderBinding extends ViewDataBinding {
        public final TextView count;
        public final View menu;
        private ContestHomePageVM pageVM;

        public ContestHomeHeaderBinding(DataBindingComponent component, View root) {
            super(component, root, 0);
            setRootTag(root);
            count = root.findViewById(R.id.tvContestCount);
            menu = root.findViewById(R.id.tvContestMenu);
            // The model is read when the button is tapped, not when the listener is set, so a tap
            // before any setVariable does nothing.
            menu.setOnClickListener(v -> {
                if (pageVM != null) pageVM.onContestMenuClicked();
            });
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // Any other id leaves the stored model untouched; a value of the wrong type for 263
            // makes the cast below throw.
            if (variableId != 263) {
                return false;
            }
            pageVM = (ContestHomePageVM) value;
            executeBindings();
            return true;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
            // With no model yet, the count text is left as the layout had it.
            if (pageVM != null) {
                count.setText(count.getContext().getString(R.string.contest_home_count, pageVM.getContestCount()));
            }
        }

        @Override
        public void invalidateAll() {
            executeBindings();
        }

        @Override
        public boolean hasPendingBindings() {
            // Bindings run right away in setVariable, so none are ever left pending.
            return false;
        }
    }

    /** contest_home_section_header: a section's name above its contests. */
    public static class ContestHomeSectionHeaderBinding extends ViewDataBinding {
        public final TextView name;
        private SectionItemVM section;

        public ContestHomeSectionHeaderBinding(DataBindingComponent component, View root) {
            super(component, root, 0);
            setRootTag(root);
            name = root.findViewById(R.id.tvSectionName);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != 263) {
                return false;
            }
            // Setting null here keeps the name shown from the previous section, since
            // executeBindings skips a null section.
            section = (SectionItemVM) value;
            executeBindings();
            return true;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
            if (section != null) {
                name.setText(section.getName());
            }
        }

        @Override
        public void invalidateAll() {
            executeBindings();
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }
    }
}
