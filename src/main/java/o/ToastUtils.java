package o;

import android.content.Context;
import android.widget.Toast;

/** A short message over the screen. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
