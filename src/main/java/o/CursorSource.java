/*
 * Gives access to Cursor values: the first, the last, and all of them as a list.
 */
package o;

import java.util.List;

public interface CursorSource {
    Cursor first();

    Cursor last();

    List<Cursor> entries();
}
