package o;

/**
 * A fragment that holds other screens' fragments and keeps the toolbar to itself: its child fragments leave the
 * toolbar's title alone.
 */
public interface ToolbarOwningContainer {
}
