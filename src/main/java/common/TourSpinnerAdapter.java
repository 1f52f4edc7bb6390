package common;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.app.dream11.model.LeaderTours;

import java.util.List;

/** The tours of the global leaderboard in its spinner, by name. */
public class TourSpinnerAdapter extends ArrayAdapter<LeaderTours> {
    public TourSpinnerAdapter(Context context, List<LeaderTours> tours) {
        super(context, android.R.layout.simple_spinner_item, tours);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
