/*
 * Fourteen filter comparison operators, covering equality, substring, ordering, set membership and
 * presence checks. Each carries an EnumValue annotation whose string is exactly the constant's
 * name, so renaming a constant does not change its annotated text.
 */
package com.garmeza.analytics;

import o.EnumValue;

public enum FilterOperator {
    @EnumValue(values = "EQUALS")
    EQUALS,
    @EnumValue(values = "NOT_EQUALS")
    NOT_EQUALS,
    @EnumValue(values = "CONTAINS")
    CONTAINS,
    @EnumValue(values = "NOT_CONTAINS")
    NOT_CONTAINS,
    @EnumValue(values = "STARTS_WITH")
    STARTS_WITH,
    @EnumValue(values = "ENDS_WITH")
    ENDS_WITH,
    @EnumValue(values = "GREATER_THAN")
    GREATER_THAN,
    @EnumValue(values = "LESS_THAN")
    LESS_THAN,
    @EnumValue(values = "GREATER_EQUAL")
    GREATER_EQUAL,
    @EnumValue(values = "LESS_EQUAL")
    LESS_EQUAL,
    @EnumValue(values = "IN")
    IN,
    @EnumValue(values = "NOT_IN")
    NOT_IN,
    @EnumValue(values = "EXISTS")
    EXISTS,
    @EnumValue(values = "NOT_EXISTS")
    NOT_EXISTS
}
