/*
 * Marker interface that adds nothing to ToolbarInspectionCompanion.
 */
package o;

public interface ChildVisibility extends ToolbarInspectionCompanion {
}
