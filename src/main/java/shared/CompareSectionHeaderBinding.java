/*
 * Holds the compare section header's text view, found by id when the binding is built, and a view
 * model that setViewModel only stores.
 */
package shared;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.contest.TeamCompareItemVM;
import com.app.dream11.ui.CustomTextView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

/** Binding of compare_section_header (what data binding would generate; none runs here): the header's text. */
public class CompareSectionHeaderBinding extends HandWrittenBinding {
    public final CustomTextView headerText;
    private TeamCompareItemVM viewModel;

    public CompareSectionHeaderBinding(DataBindingComponent component, View root) {
        super(component, root);
        headerText = root.findViewById(R.id.compare_section_header_text);
    }

    public void setViewModel(TeamCompareItemVM viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Accepts no variable: every id returns false. The view model reaches this binding only
     * through setViewModel, and nothing here writes headerText.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
