/*
 * Loading the class calls Collections.emptyList once and discards the result.
 */
package o;

import java.util.Collections;

public class MergeSemanticsEmpty
{
    static {
        Collections.emptyList();
    }
}
