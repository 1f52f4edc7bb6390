/*
 * Fills a two-cell statistics row by hand. The constructor looks up both cell layouts and their
 * label and value text views once. Each setter stores the pair and writes its first element to the
 * label and its second to the value. setVariable accepts no binding variables, so callers fill the
 * row only through setFirstStat and setSecondStat.
 */
package common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

import kotlin.Pair;

/** Binding of a statistics table's row (stats_table_row): two cells, each a statistic's label and value. */
public class StatsTableRowBinding extends HandWrittenBinding {
    /**
     * These are public, unlike the text views, so code outside the binding can reach the cell
     * containers themselves.
     */
    public final LinearLayout firstStatLayout;
    public final LinearLayout secondStatLayout;
    private final TextView firstLabel;
    private final TextView firstValue;
    private final TextView secondLabel;
    private final TextView secondValue;
    private Pair<String, String> firstStat;
    private Pair<String, String> secondStat;

    public StatsTableRowBinding(DataBindingComponent component, View root) {
        super(component, root);
        firstStatLayout = root.findViewById(R.id.firstStatLayout);
        secondStatLayout = root.findViewById(R.id.secondStatLayout);
        firstLabel = root.findViewById(R.id.tvFirstStatLabel);
        firstValue = root.findViewById(R.id.tvFirstStatValue);
        secondLabel = root.findViewById(R.id.tvSecondStatLabel);
        secondValue = root.findViewById(R.id.tvSecondStatValue);
    }

    public Pair<String, String> getFirstStat() {
        return firstStat;
    }

    public void setFirstStat(Pair<String, String> stat) {
        firstStat = stat;
        // A null pair sets both texts to null, which blanks the cell. A pair such as ("Runs",
        // "45") shows Runs as the label and 45 as the value.
        firstLabel.setText(stat == null ? null : stat.getFirst());
        firstValue.setText(stat == null ? null : stat.getSecond());
    }

    public Pair<String, String> getSecondStat() {
        return secondStat;
    }

    public void setSecondStat(Pair<String, String> stat) {
        secondStat = stat;
        secondLabel.setText(stat == null ? null : stat.getFirst());
        secondValue.setText(stat == null ? null : stat.getSecond());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every variable id, telling the binding framework that no variable was
        // taken.
        return false;
    }
}
