/*
 * Abstract base giving access to a log, a prefix and a bundle name. invalidValue builds an
 * Option.InvalidValueException whose message the log localizes under the JAVAC prefix kind.
 */
package o;

import org.openjdk.tools.javac.main.Option;
import org.openjdk.tools.javac.util.Log;

public abstract class getOrCreateBottomEffectNegation {
    public abstract Log getLog();

    public abstract String getPrefix();

    public abstract String getBundleName();

    public Option.InvalidValueException invalidValue(String str, Object... objArr) {
        return new Option.InvalidValueException(getLog().localize(Log.PrefixKind.JAVAC, str, objArr));
    }
}
