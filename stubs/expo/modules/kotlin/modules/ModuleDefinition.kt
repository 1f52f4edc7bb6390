// Stand-in for Expo modules core (expo.modules.kotlin.modules), which no registry serves: the host of the app's Expo modules.
// The definition DSL: it records the module's name, functions, views, events and lifecycle hooks; the host
// (AppContext) runs them. Arguments from JavaScript come as JSON types and are converted to the declared ones.
package expo.modules.kotlin.modules

import android.app.Activity
import android.content.Context
import android.view.View
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.events.OnActivityResultPayload
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

class FunctionDefinition(val name: String, private val types: List<KType>, private val body: (List<Any?>) -> Any?) {
  fun call(args: List<Any?>): Any? {
    val converted = types.mapIndexed { i, type -> convertArgument(args.getOrNull(i), type) }
    return body(converted)
  }
}

/** JavaScript numbers are doubles; a declared Int, Long or Float gets its own type. */
fun convertArgument(value: Any?, type: KType): Any? {
  if (value == null) {
    require(type.isMarkedNullable) { "Argument of type $type cannot be null" }
    return null
  }
  // Only numbers are converted here, and any other value, such as a map for a record or a string
  // for an enum, passes on as it came, whereas Expo's converters build the declared type.
  return when (type.classifier) {
    Int::class -> (value as Number).toInt()
    Long::class -> (value as Number).toLong()
    Float::class -> (value as Number).toFloat()
    Double::class -> (value as Number).toDouble()
    else -> value
  }
}

class PropDefinition(val name: String, val valueType: KType, val setter: (View, Any?) -> Unit)

class ViewDefinitionData(
  val viewClass: KClass<out View>,
  val events: List<String>,
  val props: Map<String, PropDefinition>,
  val usesCSSProps: Boolean,
  val onViewDidUpdateProps: ((View) -> Unit)?,
) {
  /** Makes the view as the host does, with the view's (Context, AppContext) constructor. */
  fun createView(context: Context, appContext: AppContext): View =
    viewClass.java.getConstructor(Context::class.java, AppContext::class.java).newInstance(context, appContext)

  fun setProp(view: View, name: String, value: Any?) {
    val prop = props[name] ?: throw IllegalArgumentException("No prop $name on ${viewClass.simpleName}")
    prop.setter(view, convertArgument(value, prop.valueType))
  }

  /** Sets the props that JavaScript rendered, one by one, then tells the view's definition they are all set. */
  fun updateProps(view: View, values: Map<String, Any?>) {
    values.forEach { (name, value) -> setProp(view, name, value) }
    onViewDidUpdateProps?.invoke(view)
  }
}

class ModuleDefinitionData(
  val name: String,
  val asyncFunctions: Map<String, FunctionDefinition>,
  val syncFunctions: Map<String, FunctionDefinition>,
  val events: List<String>,
  val views: List<ViewDefinitionData>,
  val onCreate: (() -> Unit)?,
  val onDestroy: (() -> Unit)?,
  val onActivityEntersForeground: (() -> Unit)?,
  val onActivityDestroys: (() -> Unit)?,
  val onActivityResult: ((Activity, OnActivityResultPayload) -> Unit)?,
)

class ViewDefinitionBuilder<T : View>(private val viewClass: KClass<T>) {
  private val events = mutableListOf<String>()
  private val props = LinkedHashMap<String, PropDefinition>()
  private var usesCSSProps = false
  private var onViewDidUpdateProps: ((View) -> Unit)? = null

  fun Events(vararg names: String) {
    events += names
  }

  @Suppress("UNCHECKED_CAST")
  inline fun <reified P> Prop(name: String, noinline body: (view: T, value: P) -> Unit) {
    addProp(PropDefinition(name, typeOf<P>()) { view, value -> body(view as T, value as P) })
  }

  fun addProp(prop: PropDefinition) {
    props[prop.name] = prop
  }

  fun useCSSProps() {
    usesCSSProps = true
  }

  @Suppress("UNCHECKED_CAST")
  fun OnViewDidUpdateProps(body: (view: T) -> Unit) {
    onViewDidUpdateProps = { view -> body(view as T) }
  }

  fun build() = ViewDefinitionData(viewClass, events.toList(), props.toMap(), usesCSSProps, onViewDidUpdateProps)
}

class ModuleDefinitionBuilder {
  private var name: String? = null
  val asyncFunctions = LinkedHashMap<String, FunctionDefinition>()
  val syncFunctions = LinkedHashMap<String, FunctionDefinition>()
  private val events = mutableListOf<String>()
  private val views = mutableListOf<ViewDefinitionData>()
  private var onCreate: (() -> Unit)? = null
  private var onDestroy: (() -> Unit)? = null
  private var onActivityEntersForeground: (() -> Unit)? = null
  private var onActivityDestroys: (() -> Unit)? = null
  private var onActivityResult: ((Activity, OnActivityResultPayload) -> Unit)? = null

  fun Name(name: String) {
    this.name = name
  }

  fun Events(vararg names: String) {
    events += names
  }

  @JvmName("AsyncFunctionWithoutArgs")
  fun AsyncFunction(name: String, body: () -> Any?) {
    asyncFunctions[name] = FunctionDefinition(name, emptyList()) { body() }
  }

  @Suppress("UNCHECKED_CAST")
  inline fun <reified R, reified P0> AsyncFunction(name: String, noinline body: (P0) -> R) {
    asyncFunctions[name] = FunctionDefinition(name, listOf(typeOf<P0>())) { a -> body(a[0] as P0) }
  }

  @Suppress("UNCHECKED_CAST")
  inline fun <reified R, reified P0, reified P1> AsyncFunction(name: String, noinline body: (P0, P1) -> R) {
    asyncFunctions[name] = FunctionDefinition(name, listOf(typeOf<P0>(), typeOf<P1>())) { a -> body(a[0] as P0, a[1] as P1) }
  }

  /**
   * No async overload here takes more than three arguments, unlike Expo's DSL, which has overloads
   * for more.
   */
  @Suppress("UNCHECKED_CAST")
  inline fun <reified R, reified P0, reified P1, reified P2> AsyncFunction(name: String, noinline body: (P0, P1, P2) -> R) {
    asyncFunctions[name] =
      FunctionDefinition(name, listOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>())) { a -> body(a[0] as P0, a[1] as P1, a[2] as P2) }
  }

  @JvmName("FunctionWithoutArgs")
  fun Function(name: String, body: () -> Any?) {
    syncFunctions[name] = FunctionDefinition(name, emptyList()) { body() }
  }

  /**
   * Sync functions take at most one argument in this stub, while Expo's Function takes several.
   */
  @Suppress("UNCHECKED_CAST")
  inline fun <reified R, reified P0> Function(name: String, noinline body: (P0) -> R) {
    syncFunctions[name] = FunctionDefinition(name, listOf(typeOf<P0>())) { a -> body(a[0] as P0) }
  }

  fun <T : View> View(viewClass: KClass<T>, block: ViewDefinitionBuilder<T>.() -> Unit) {
    views += ViewDefinitionBuilder(viewClass).apply(block).build()
  }

  fun OnCreate(body: () -> Unit) {
    onCreate = body
  }

  fun OnDestroy(body: () -> Unit) {
    onDestroy = body
  }

  fun OnActivityEntersForeground(body: () -> Unit) {
    onActivityEntersForeground = body
  }

  fun OnActivityDestroys(body: () -> Unit) {
    onActivityDestroys = body
  }

  fun OnActivityResult(body: (Activity, OnActivityResultPayload) -> Unit) {
    onActivityResult = body
  }

  /**
   * A definition without Name throws here, where Expo names the module after its class's simple
   * name.
   */
  fun build() = ModuleDefinitionData(
    requireNotNull(name) { "A module definition needs a Name" },
    asyncFunctions.toMap(), syncFunctions.toMap(), events.toList(), views.toList(),
    onCreate, onDestroy, onActivityEntersForeground, onActivityDestroys, onActivityResult,
  )
}

@Suppress("FunctionName")
fun Module.ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
  ModuleDefinitionBuilder().apply(block).build()
