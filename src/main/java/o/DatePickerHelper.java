package o;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

/**
 * A date of birth picked in the platform's dialog (no later than today): the listener gets the year, the month of
 * the year (1 to 12), the day and the date.
 */
public class DatePickerHelper {
    public interface OnDateSelected {
        void onDateSet(int year, int month, int dayOfMonth, Date selectedDate);
    }

    private final Activity activity;
    private final OnDateSelected listener;

    public DatePickerHelper(Activity activity, OnDateSelected listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public DatePickerDialog show() {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            listener.onDateSet(year, month + 1, day, picked.getTime());
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
        return dialog;
    }
}
