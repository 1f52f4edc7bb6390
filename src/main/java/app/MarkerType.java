/*
 * Declares no members beyond what it inherits from MarkerBase.
 */
package app;

public interface MarkerType
        extends MarkerBase {}
