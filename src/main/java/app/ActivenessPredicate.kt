/*
 * Accepts a field only if it is neither static nor synthetic.
 */
package app

object ActivenessPredicate : Function1<FieldDeclaration, Boolean> {
    override fun invoke(activeness: FieldDeclaration): Boolean {
        return !activeness.isStatic() && !activeness.isSynthetic()
    }
}
