/*
 * Declares a single query that turns a Uri into a Cursor over the results.
 */
package o;

import android.database.Cursor;
import android.net.Uri;

interface CursorProvider { 
    Cursor query(Uri uri);
}
