/*
 * Marker interface that adds no members to ToolbarInspectionCompanion.
 */
package o;

public interface ToolbarInspectable extends ToolbarInspectionCompanion {
}
