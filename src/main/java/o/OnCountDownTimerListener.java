package o;

import java.util.Date;

/** Told when a count-down (CountDownTimerTextView) reaches its end time. */
public interface OnCountDownTimerListener {
    void onTimerCompleted(Date endDate);
}
