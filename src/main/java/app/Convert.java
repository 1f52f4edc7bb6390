/*
 * Marker interface that only extends Easing and adds no members.
 */
package app;

public interface Convert extends Easing {}
