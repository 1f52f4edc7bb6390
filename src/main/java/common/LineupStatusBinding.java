/*
 * Fills a lineup status into its text view by hand. setStatus writes the status text and hands its
 * colour to LineupStatusComponent.setLineupTextColor, and it passes null for both when the status
 * is null.
 */
package common;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.teamselection.newcreateteam.LineupStatusComponent;
import com.app.dream11.ui.CustomTextView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

/**
 * Binding of component_lineup_status (LineupStatusComponent): the status's text, in its colour through the component's
 * setLineupTextColor.
 */
public class LineupStatusBinding extends HandWrittenBinding {
    public final CustomTextView lineupStatusText;

    public LineupStatusBinding(DataBindingComponent component, View root) {
        super(component, root);
        lineupStatusText = root.findViewById(R.id.lineupStatusText);
    }

    public void setStatus(LineupStatusComponent.TextAndColor status) {
        lineupStatusText.setText(status == null ? null : status.text);
        LineupStatusComponent.setLineupTextColor(lineupStatusText, status == null ? null : status.color);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // This returns false for every variable id, so data binding sets nothing here and the
        // status comes only through setStatus.
        return false;
    }
}
