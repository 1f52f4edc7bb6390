package o;

import android.database.Cursor;

public class CursorUtils {
    /**
     * Closes the cursor if it is not null and not closed
     */
    public static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
