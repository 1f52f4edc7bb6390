/*
 * Empty final class whose only role is to be an applyTrackTint.invoke.
 */
package o;

public final class doAfterTextChanged implements applyTrackTint.invoke {
}
