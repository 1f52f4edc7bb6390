/*
 * An observer that holds a clip, read with getClip and replaced with setClip.
 */
package o;

public interface OverlayClipProvider extends ObserverBase {

    ClipInfo getClip();

    ClipInfo setClip(ClipInfo clipInfo);
}
