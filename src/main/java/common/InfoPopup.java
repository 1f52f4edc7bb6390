package common;

import android.app.AlertDialog;
import android.content.Context;

/** A small popup that explains something: an icon and a message, closed by its button. */
public class InfoPopup {
    private final AlertDialog.Builder builder;

    public InfoPopup(Context context) {
        builder = new AlertDialog.Builder(context).setPositiveButton(android.R.string.ok, null);
    }

    public void setMessage(String message) {
        builder.setMessage(message);
    }

    public void setIcon(int iconRes) {
        builder.setIcon(iconRes);
    }

    public void setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
    }

    public AlertDialog show() {
        return builder.show();
    }
}
