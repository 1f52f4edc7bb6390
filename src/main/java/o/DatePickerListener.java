/*
 * Date-change listener that holds a Bundle, start and end times in milliseconds and the
 * DatePicker, and passes them with each newly picked date to a static DateDialogs method.
 */
package o;

import android.os.Bundle;
import android.widget.DatePicker;

public final class DatePickerListener implements DatePicker.OnDateChangedListener {
    public final Bundle state;
    public final long startMillis;

    public final long endMillis;

    public final DatePicker datePicker;

    public DatePickerListener(Bundle bundle, long start, long end, DatePicker picker) {
        this.state = bundle;
        this.startMillis = start;
        this.endMillis = end;
        this.datePicker = picker;
    }

    @Override
    public final void onDateChanged(DatePicker view, int year, int month, int day) {
        // The month is zero-based, as DatePicker reports it, and is passed on unchanged.
        DateDialogs.access$19600(this.state, this.startMillis, this.endMillis, this.datePicker, year, month, day);
    }
}
