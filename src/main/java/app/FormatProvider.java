/*
 * Supplies a java.text.Format through its single format() method.
 */
package app;

import java.text.Format;

public interface FormatProvider {
    Format format();
}
