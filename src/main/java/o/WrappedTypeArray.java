/*
 * Marker interface adding no members to ToolbarInspectionCompanion.
 */
package o;

public interface WrappedTypeArray extends ToolbarInspectionCompanion {
}
