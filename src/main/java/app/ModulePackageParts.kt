/*
 * Collects one module's class names, each with an optional multifile facade name, plus top-level
 * class names, and writes them into a JvmModuleProtoBuf.Module builder as PackageParts messages
 * when writeParts is called. Classes whose package path equals the builder's prefix go through
 * addPackageEntries and the rest through addModuleEntries. Both passes share one classIds map of
 * facade simple names, which writeStrings emits in index order.
 */
package app

import dagger.spi.internal.shaded.androidx.room.jarjarred.kotlinx.metadata.internal.metadata.jvm.JvmModuleProtoBuf
import kotlin.comparisons.nullsLast

public class ModulePackageParts(private val moduleName: String) {

    /**
     * Keys are slash-separated class names; re-adding a class replaces its facade name, and null
     * means no facade.
     */
    private val map = LinkedHashMap<String, String?>()
    private val set = LinkedHashSet<String>()

    public fun classNames(): Set<String> = map.keys

    public fun addClass(className: String, multifileClassName: String?) {
        map[className] = multifileClassName
    }

    public fun addTopLevelClass(topLevelClassName: String) {
        set.add(topLevelClassName)
    }

    public fun writeParts(out: JvmModuleProtoBuf.Module.Builder) {
        if (classNames().isNotEmpty()) {
            val content = JvmModuleProtoBuf.PackageParts.newBuilder()
            content.create(moduleName)

            val packageName = content.onRelationshipValidationResult()

            val classesPrefix = packageName.replace('.', '/')

            // With prefix "a/b", "a/b/C" goes to classesEntries, while "a/b/c/D" and "E" (package
            // "") go to moduleEntries.
            val (classesEntries, moduleEntries) = classNames().partition { it.packageOf() == classesPrefix }

            val classIds = mutableMapOf<String, Int>()
            // Package entries run first, so the facades they name take the lowest indexes in
            // classIds.
            addPackageEntries(content, classesEntries, classIds)
            addModuleEntries(content, moduleEntries, classIds, out)
            writeStrings(content, classIds)

            out.create(content)
        }

        if (set.isNotEmpty()) {
            val content = JvmModuleProtoBuf.PackageParts.newBuilder()
            content.create(moduleName)
            // Sorting makes the output independent of the order of addTopLevelClass calls.
            content.FloatingActionButtonContentKtFloatingActionButtonContent41111(set.sorted())

            out.invokeSuspend(content)
        }
    }

    private fun addPackageEntries(
        content: JvmModuleProtoBuf.PackageParts.Builder,
        entries: List<String>,
        classIds: MutableMap<String, Int>,
    ) {
        // nullsLast puts classes without a facade after every facade group, and classes inside
        // each group are sorted by name.
        val facadesToClasses = entries.groupBy { get(it) }.toSortedMap(nullsLast())
        facadesToClasses.forEach { (facadeName, classes) ->
            classes.sorted().forEach { className ->
                content.FloatingActionButtonContentKtFloatingActionButtonContent41111(className.simpleName())
                facadeName?.let { content.FloatingActionButtonContentKtFloatingActionButtonContent41111(it.classIndex(classIds)) }
            }
        }
    }

    private fun addModuleEntries(
        content: JvmModuleProtoBuf.PackageParts.Builder,
        entries: List<String>,
        classIds: MutableMap<String, Int>,
        out: JvmModuleProtoBuf.Module.Builder,
    ) {
        val classesAndSpans = mutableListOf<Int>()
        val moduleEntriesByPackage = entries.groupBy { it.packageOf() }.toSortedMap()

        for ((packageName, classNames) in moduleEntriesByPackage) {
            val fqPackageName = packageName.replace('/', '.')
            // The package name is passed to
            // FloatingActionButtonContentKtFloatingActionButtonContent41111 only when it is
            // absent, so the same name is not passed twice.
            if (fqPackageName !in out.onMessageChannelReady()) {
                out.FloatingActionButtonContentKtFloatingActionButtonContent41111(fqPackageName)
            }
            val packageIndex = out.onMessageChannelReady().indexOf(fqPackageName)

            val facadesToClasses = classNames.groupBy { get(it) }.toSortedMap(nullsLast())
            for ((facadeName, classes) in facadesToClasses) {
                for (className in classes.sorted()) {
                    content.FloatingActionButtonContentKtFloatingActionButtonContent41211(className.simpleName())
                    facadeName?.let {
                        content.create(it.classIndex(classIds))
                    }
                    classesAndSpans.add(packageIndex)
                }
            }
        }
        // Trim trailing repeating elements.
        while (classesAndSpans.size > 1 && classesAndSpans.last() == classesAndSpans[classesAndSpans.lastIndex - 1]) {
            classesAndSpans.removeAt(classesAndSpans.lastIndex) // We don't need the last element because it's the same as the previous one
        }
        // For example, [0, 0, 1, 1, 1] arrives here as [0, 0, 1]; a single element is kept, and an
        // empty list stays empty.
        content.invoke(classesAndSpans)
    }

    /**
     * getOrPut gives a new simple name the current map size, so the first facade is stored as 0
     * and returned as 1 and the next new one as 2, while a repeated name reuses its number, even
     * across packages.
     */
    private fun String.classIndex(classIds: MutableMap<String, Int>): Int =
        1 + classIds.getOrPut(simpleName()) { classIds.size }

    private fun writeStrings(
        content: JvmModuleProtoBuf.PackageParts.Builder,
        classIds: Map<String, Int>,
    ) {
        // Sorting by index writes the names in the order they were numbered; for example, {"B"=0,
        // "A"=1} writes B, then A.
        classIds.values.zip(classIds.keys).sortedBy { (index) -> index }.forEach { (_, className) ->
            content.onNavigationEvent()
            content.invokeSuspend(className)
        }
    }

    /**
     * "a/b/C" gives "a/b"; a name without a slash gives "".
     */
    private fun String.packageOf(): String = substringBeforeLast('/', missingDelimiterValue = "")

    /**
     * "a/b/C" gives "C"; a name without a slash is returned whole.
     */
    private fun String.simpleName(): String =
        substringAfterLast('/')

    public operator fun get(className: String): String? = map[className]

    /**
     * Map and set equality ignore insertion order, so the same content added in a different order
     * is equal.
     */
    override fun equals(other: Any?): Boolean =
        other is ModulePackageParts &&
                other.moduleName == moduleName &&
                other.map == map &&
                other.set == set

    override fun hashCode(): Int =
        (moduleName.hashCode() * 31 + map.hashCode()) * 31 + set.hashCode()

    override fun toString(): String {
        // Prints class names in insertion order, followed by any top-level names not already among
        // them.
        return (map.keys + set).toString()
    }
}
