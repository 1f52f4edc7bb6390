/*
 * A type node that accepts a generic visitor with a parameter and reports its TypeKind.
 */
package core;

import org.openjdk.javax.lang.model.type.TypeKind;

public interface TypeNode {
	<R, P> R accept(TypeNodeVisitor<R, P> visitor, P param);
	
	TypeKind kind();
	
	@Override
	String toString();
}
