/*
 * Binds one column cell of the player-stats header. It keeps the last PlayerStatsHeader it was
 * given and shows that header's title, or an empty text for null. setVariable takes no ids, so a
 * header reaches the cell only through setValue.
 */
package common;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

/** Binding of player_stats_item: a column of the player-stats header (its title). */
public class PlayerStatsItemBinding extends HandWrittenBinding {
    private final TextView text;
    private PlayerStatsHeader value;

    public PlayerStatsItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        text = root.findViewById(R.id.player_stats_value);
    }

    public PlayerStatsHeader getValue() {
        return value;
    }

    public void setValue(PlayerStatsHeader value) {
        this.value = value;
        text.setText(value == null ? "" : value.getTitle());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
