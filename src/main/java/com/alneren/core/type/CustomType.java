package com.alneren.core.type;

import common.TypeDescriptor;

/**
 * <p>The definition of scalar types
 */
public enum CustomType implements TypeDescriptor {
    /**
     * Values of the ID scalar are carried as kotlin.String.
     */
    ID {
        @Override
        public String className() {
            return "kotlin.String";
        }

        @Override
        public String typeName() {
            return "ID";
        }
    };

}
