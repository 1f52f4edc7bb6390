/*
 * An overlay clip provider with shared bounds flags, an owner and a label, whose describe reads as
 * name, then "in", then the owner's description.
 */
package o;

public interface SharedBoundsInfo extends OverlayClipProvider, SharedBoundsState {

    @Override
    public default String describe() {
        return getName() + " in " + getOwner().describe();
    }

    SharedBoundsImpl getOwner();

    String getLabel();
}
