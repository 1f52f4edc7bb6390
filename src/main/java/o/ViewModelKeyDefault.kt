/*
 * Key type that wraps another ViewModelKeyBase and is itself one.
 */
package o

class ViewModelKeyDefault(private val promise: ViewModelKeyBase) : ViewModelKeyBase()
