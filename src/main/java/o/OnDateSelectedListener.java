package o;

/** Told the date that the date-of-birth picker (DateOfBirthPicker) was given: shown as read, and as year-month-day. */
public interface OnDateSelectedListener {
    void onDateSelected(String formattedDate, String isoDate);
}
