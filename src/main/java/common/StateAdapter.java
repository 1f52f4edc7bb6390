package common;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.app.dream11.model.States;

import java.util.List;

/** The states of a state spinner, shown by name. */
public class StateAdapter extends ArrayAdapter<States> {
    public StateAdapter(Context context, int resource, List<States> states) {
        super(context, resource, states);
    }

    public States getState(int position) {
        return getItem(position);
    }
}
