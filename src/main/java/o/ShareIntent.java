/*
 * Empty final class whose only role is implementing applyTrackTint.invoke.
 */
package o;

public final class ShareIntent implements applyTrackTint.invoke {}
