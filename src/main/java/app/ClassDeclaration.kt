/*
 * Models a class declaration for inspection. Its name and superclass are defaults built from
 * qualifiedName() and declaredSuperclass(), and original() resolves to the class itself through
 * self(). Implementations supply the abstract queries, and the default methods combine them.
 */
package app

import kotlin.sequences.Sequence

interface ClassDeclaration : DeclarationContainer, AnnotatedDeclaration, NamedDeclaration {
    override fun original(): NamedDeclaration = self()

    fun superclass(): TypeReference = declaredSuperclass()

    override fun name(): String = qualifiedName()

    // Nested classes, functions, properties and fields in one list.
    fun members(): List<MemberDeclaration> {
        // A new list is built on each call, so callers may change it freely. The order is nested
        // classes, then functions, then properties, then fields.
        val list: MutableList<MemberDeclaration> = ArrayList()
        list.addAll(nestedClasses())
        list.addAll(functions())
        list.addAll(properties())
        list.addAll(fields())
        return list
    }

    fun self(): ClassDeclaration = this

    fun properties(): List<PropertyDeclaration>

    fun fields(): List<FieldDeclaration>

    fun subclasses(): List<ClassDeclaration>

    fun declaredSuperclass(): TypeReference

    fun simpleName(): String

    fun nestedClasses(): List<ClassDeclaration>

    override fun visibility(): Visibility

    fun isInterface(): Boolean

    fun functions(): List<FunctionDeclaration>

    fun interfaces(): List<TypeReference>

    fun isEnum(): Boolean

    fun isAbstract(): Boolean

    fun allFields(): Sequence<FieldDeclaration>

    override fun modality(): Modality

    override fun type(): TypeReference

    fun outerClass(): ClassDeclaration

    fun isData(): Boolean

    fun qualifiedName(): String
}
