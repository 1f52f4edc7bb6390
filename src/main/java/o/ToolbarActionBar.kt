package o

/**
 * Marker interface with no members, so implementing it requires nothing.
 */
interface ToolbarActionBar
