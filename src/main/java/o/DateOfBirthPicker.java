/*
 * Wraps the platform date dialog for picking a birth date. init builds the dialog and must run
 * before show, which opens it; the listener may be set before or after init.
 */
package o;

import android.app.DatePickerDialog;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** The date-of-birth picker: a date dialog that tells its listener the chosen date, as shown and as year-month-day. */
public class DateOfBirthPicker {
    private final Context context;
    private DatePickerDialog dialog;
    private OnDateSelectedListener listener;

    public DateOfBirthPicker(Context context) {
        this.context = context;
    }

    public void init() {
        Calendar today = Calendar.getInstance();
        // The listener is read when a date is chosen, so with none set the choice is dropped. The
        // second text uses the 1-based month without zero padding: month index 0 and day 5 give
        // year-1-5.
        dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            if (listener == null) return;
            Calendar chosen = Calendar.getInstance();
            chosen.set(year, month, day);
            listener.onDateSelected(new SimpleDateFormat("dd MMM, yyyy").format(chosen.getTime()),
                    year + "-" + (month + 1) + "-" + day);
        }, today.get(Calendar.YEAR) - 18, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(today.getTimeInMillis());
    }

    public void setListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }
}
