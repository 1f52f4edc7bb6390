/*
 * A content element that can supply an android.graphics.Path.
 */
package o;

import android.graphics.Path;

interface PathSource extends ContentElement {

    Path getPath();
}
