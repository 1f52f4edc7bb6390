/*
 * Marker interface that extends BaseComponent and declares no members of its own.
 */
package common;

public interface SubtitleTextView extends BaseComponent {
}
