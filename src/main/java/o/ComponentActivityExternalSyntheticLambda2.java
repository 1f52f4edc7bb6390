/*
 * A Closeable that can also expose an underlying startActivityForResult through unwrap.
 */
package o;

import java.io.Closeable;

public interface ComponentActivityExternalSyntheticLambda2 extends Closeable {
    startActivityForResult unwrap();
}
