/*
 * Represents a Java array type for source generation and holds its component type, which may
 * itself be an array. Emitting writes the innermost non-array type first, then one bracket pair
 * per level from outer to inner, with each level's annotations placed before its brackets. With
 * varargs, only the last pair becomes '...'. Instances come from a TypeName, a compiler ArrayType
 * mirror or a reflective GenericArrayType.
 */
package o;

import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.lang.model.element.TypeParameterElement;
import javax.lang.model.type.ArrayType;

public final class ArrayTypeName extends TypeName {
    public final TypeName componentType;

    private ArrayTypeName(TypeName rawType) {
        this(rawType, new ArrayList());
    }

    private ArrayTypeName(TypeName rawType, List<AnnotationSpec> annotations) {
        super(annotations);
        // A null component fails at once with the message 'rawType == null'.
        this.componentType = Preconditions.checkNotNull(rawType, "rawType == null", new Object[0]);
    }

    @Override
    CodeWriter emit(CodeWriter test) throws IOException {
        return this.emit(test, false);
    }

    CodeWriter emit(CodeWriter test, boolean varargs) throws IOException {
        this.emitBaseType(test);
        return this.emitArrayType(test, varargs);
    }

    private CodeWriter emitBaseType(CodeWriter test) throws IOException {
        // Recurses down nested arrays, so for int[][] only 'int' is written here.
        ArrayTypeName arrayDn = TypeName.asArrayType(this.componentType);
        return arrayDn != null ? arrayDn.emitBaseType(test) : this.componentType.emit(test);
    }

    private CodeWriter emitArrayType(CodeWriter o, boolean varargs) throws IOException {
        if (this.isAnnotated()) {
            o.emit(" ");
            this.emitAnnotations(o);
        }

        ArrayTypeName arrayDn = TypeName.asArrayType(this.componentType);
        if (arrayDn != null) {
            o.emit("[]");
            // Example: of(of(int)) with varargs emits '[]' here, then '...' at the inner level,
            // giving 'int[]...'.
            return arrayDn.emitArrayType(o, varargs);
        } else {
            return o.emit(varargs ? "..." : "[]");
        }
    }

    public static ArrayTypeName of(TypeName componentType) {
        return new ArrayTypeName(componentType);
    }

    public static ArrayTypeName of(ArrayType mirror) {
        // Starts with an empty type-variable map for resolving the component.
        return of(mirror, new LinkedHashMap<>());
    }

    static ArrayTypeName of(ArrayType mirror, Map<TypeParameterElement, TypeVariableName> typeVariables) {
        return new ArrayTypeName(TypeName.get(mirror.getComponentType(), typeVariables));
    }

    static ArrayTypeName of(GenericArrayType arrayType, Map<Type, TypeVariableName> typeVariables) {
        return of(TypeName.get(arrayType.getGenericComponentType(), typeVariables));
    }
}
