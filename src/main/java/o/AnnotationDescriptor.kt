/*
 * Interface extending BaseDescriptor with accessors returning MinimizedState and CurrentState.
 */
package o

interface AnnotationDescriptor : BaseDescriptor {
    fun onMinimized(): MinimizedState

    fun getCurrent(): CurrentState
}
