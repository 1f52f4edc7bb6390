package o;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.app.dream11.model.States;

import java.util.List;

/** The states of the eligibility check's state picker, shown by name. */
public class StatePickerAdapter extends ArrayAdapter<States> {
    public StatePickerAdapter(Context context, int resource, List<States> states) {
        super(context, resource, states);
    }

    public States getState(int position) {
        return getItem(position);
    }

    /** The position of the state with this id, or -1 when the list does not hold it. */
    public int positionOf(int stateId) {
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i).getId() == stateId) return i;
        }
        return -1;
    }
}
