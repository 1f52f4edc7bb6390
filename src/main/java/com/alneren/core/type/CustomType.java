/*
 * Defines the GraphQL scalar ID for Apollo, mapping the schema name ID to the class name
 * kotlin.String.
 */
package com.alneren.core.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * <p>The definition of scalar types
 */
public enum CustomType implements ScalarType {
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
