package o;

import org.openjdk.javax.tools.Diagnostic;

/**
 * Reports a diagnostic message of the given kind.
 */
public interface DiagnosticReporter {
    void report(Diagnostic.Kind kind, CharSequence message);
}
