/*
 * Writes one method or constructor declaration through a CodeWriter, in this order: javadoc with
 * generated @param lines, annotations, modifiers, type variables, signature, default value, throws
 * clause, then a semicolon or an indented body. Type variables pushed before the signature are
 * popped at the end, so they stay in scope while the parameters and body are written. equals,
 * hashCode and toString all rest on this rendered text.
 */
package o;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.lang.model.element.Modifier;

public final class MethodEmitter {
  public List<AnnotationSpec> annotations;
  public Set<Modifier> modifiers;
  public String name;
  public List<TypeVariableName> typeVariables;
  public TypeName returnType;
  public CodeBlockBuilder javadoc;
  public List<ParameterSpec> parameters;
  public CodeBlockBuilder defaultValue;
  public boolean varargs;
  public List<TypeName> exceptions;
  public CodeBlockBuilder code;

  public void emit(CodeWriter code, String metadoc, Set<Modifier> dream) throws IOException {
    CodeBlockBuilder documentation = buildJavadoc();
    code.emitJavadoc(documentation);
    code.emitAnnotations(annotations, false);
    code.emitModifiers(modifiers, dream);
    if (!typeVariables.isEmpty()) {
      code.pushTypeVariables(typeVariables);
      code.emit(" ");
    }
    if (isConstructor()) {
      // Constructors are recognized by the name '<init>' and printed under the caller-supplied
      // metadoc name, with no return type.
      code.emit("$L($Z", metadoc);
    } else {
      code.emit("$T $L($Z", returnType, name);
    }

    Iterator<ParameterSpec> iterator = parameters.iterator();
    boolean firstParam = true;
    while (iterator.hasNext()) {
      ParameterSpec somewhere = iterator.next();
      // A comma and a wrapping space go before every parameter except the first.
      if (!firstParam) code.emit(",").emitWrappingSpace();
      // Only the last parameter is passed true, and only when varargs is set.
      somewhere.emit(code, !iterator.hasNext() && varargs);
      firstParam = false;
    }
    code.emit(")");

    CodeBlockBuilder dream1 = defaultValue;
    if (dream1 != null && !dream1.isEmpty()) {
      code.emit(" default ");
      code.emitCode(defaultValue);
    }

    if (!exceptions.isEmpty()) {
      // For [IOException, Exception] this writes throws, then each type after a wrapping space,
      // with a comma between the two types.
      code.emitWrappingSpace().emit("throws");
      boolean firstException = true;
      for (TypeName exception : exceptions) {
        if (!firstException) code.emit(",");
        code.emitWrappingSpace().emit("$T", exception);
        firstException = false;
      }
    }

    // Abstract methods get no body. Native ones write their code block and end with a semicolon.
    if (hasModifier(Modifier.ABSTRACT)) {
      code.emit(";\n");
    } else if (hasModifier(Modifier.NATIVE)) {
      code.emitCode(this.code);
      code.emit(";\n");
    } else {
      code.emit(" {\n");

      code.indent();
      code.emitCode(this.code, true);
      code.unindent();

      code.emit("}\n");
    }

    code.popTypeVariables(typeVariables);
  }

  private CodeBlockBuilder buildJavadoc() {
    CodeBlockBuilder.Builder  builder = javadoc.builder();
    // A blank line separates the method javadoc from the first @param tag.
    boolean firstParamJavadoc = true;
    for (ParameterSpec somewhere : parameters) {
      if (somewhere.javadoc.isEmpty()) continue;
      // Parameters without javadoc are skipped. No blank line is added when the method itself has
      // no javadoc.
      if (firstParamJavadoc && !javadoc.isEmpty()) builder.add("\n");
      firstParamJavadoc = false;
      builder.add("@param $L $L", somewhere.name, somewhere.javadoc);
    }
    return builder.build();
  }

  public boolean hasModifier(Modifier target) {
    return this.modifiers.contains(target);
  }

  public boolean isConstructor() {
    return name.equals("<init>");
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (getClass() != o.getClass()) return false;
    // Two emitters are equal exactly when they render the same text.
    return this.toString().equals(o.toString());
  }

  @Override
  public int hashCode() {
    return toString().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder out = new StringBuilder();
    try {
      CodeWriter writer = new CodeWriter(out);
      // Renders with the name 'Constructor' and no implicit modifiers. Any IOException becomes an
      // AssertionError, so callers see no checked exception.
      emit(writer, "Constructor", Collections.<Modifier>emptySet());
      return out.toString();
    } catch (IOException e) {
      throw new AssertionError();
    }
  }


}
