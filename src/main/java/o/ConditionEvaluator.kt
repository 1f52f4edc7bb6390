/*
 * Resolves a flag value for a key and targeting input, trying a shared result cache first and
 * otherwise following a fixed order: missing target or empty name, disabled target, an
 * applicability check, the first rule group whose constraints all hold, then the target's
 * fallback. The chosen group or fallback supplies a bucket key and weight that FlagBucketing turns
 * into a comparison, whose target id selects the variant view passed to FlagBucketing.resolve.
 * Constraints compare an input attribute with a typed value by operator, coercing numbers,
 * comparing strings as semantic versions when both parse, and testing list membership. The five
 * resolve overloads repeat the same steps and differ only in value type.
 */
package o

import com.melrarex.sdk.core.models.Operator
import flags.FlagEvaluator
import flags.FlagResult as Resolution
import flags.TargetingContext as Input
import o.ArrayValue as Item
import o.Constraint
import o.ConstraintValue as Value
import o.Feature as Target
import o.Rule
import o.VariantElement as TargetView
import com.melrarex.sdk.core.models.Reason
import com.github.zafarkhaja.semver.Version

/**
 * cache is read at the start of every resolve and written at the end of any resolve whose reason
 * is not DEFAULT, so a later call for the same key returns the stored value with reason CACHED
 * whatever target or input it is given.
 */
class ConditionEvaluator(private val cache: ResultCache, private val backup: ResultCache) : FlagEvaluator {

    /**
     * The other four overloads repeat this body step for step, so a change to ordering or caching
     * here must be mirrored in each of them.
     */
    override fun resolve(
        key: String,
        fallbackValue: Boolean,
        target: Target?,
        input: Input
    ): Resolution<Boolean> {
        val cached = cache.get<Boolean>(key)
        if (cached != null) {
            // Returning here skips the write at the end, so a cache hit is never stored again.
            return Resolution(cached, reason = Reason.CACHED)
        }

        val identifier = readName(input)
        val resolution = when {
            // An empty name stops evaluation before any rule runs and gives DEFAULT, which the
            // final step does not cache.
            target == null || identifier.isEmpty() -> Resolution(fallbackValue, reason = Reason.DEFAULT)
            // DISABLED and SPLIT results are not DEFAULT, so they are cached just like targeting
            // matches.
            !target.isEnabled -> Resolution(fallbackValue, reason = Reason.DISABLED)
            // target.attributes feed only this check, and a false result yields SPLIT before any
            // group is examined.
            !FlagBucketing.isApplicable(key, identifier, target.attributes) ->
                Resolution(fallbackValue, reason = Reason.SPLIT)

            else -> {
                // Groups are tried in list order and the first whose every condition holds wins; a
                // group with no conditions matches any input because all() on an empty list is
                // true.
                val matchedGroup = target.groups.firstOrNull { allMatch(it, input) }
                if (matchedGroup != null) {
                    // The winning group's key is passed as bucketBy and its value as weight; the
                    // returned comparison's target is the view id looked up below.
                    val comparison = FlagBucketing.compare(
                        key = key,
                        identifier = identifier,
                        bucketBy = matchedGroup.key,
                        weight = matchedGroup.value
                    )
                    // findView may return null when no view has that id, and that null goes to
                    // FlagBucketing.resolve together with the caller's fallback value.
                    FlagBucketing.resolve(findView(target.views, comparison), fallbackValue, Reason.TARGETING_MATCH)
                } else {
                    // Consulted only when no group matched; it is bucketed the same way but
                    // labelled DEFAULT_TARGETING_MATCH.
                    val fallback = target.fallback
                    if (fallback != null) {
                        val comparison = FlagBucketing.compare(
                            key = key,
                            identifier = identifier,
                            bucketBy = fallback.key,
                            weight = fallback.value
                        )
                        FlagBucketing.resolve(findView(target.views, comparison), fallbackValue, Reason.DEFAULT_TARGETING_MATCH)
                    } else {
                        // With neither a matching group nor a fallback, the caller's value comes
                        // back as DEFAULT and nothing is cached.
                        Resolution(fallbackValue, reason = Reason.DEFAULT)
                    }
                }
            }
        }
        // Only non-default results are remembered
        if (resolution.reason != Reason.DEFAULT) cache.put(key, resolution.value)
        return resolution
    }

    override fun resolve(
        key: String,
        fallbackValue: String,
        target: Target?,
        input: Input
    ): Resolution<String> {
        val cached = cache.get<String>(key)
        if (cached != null) return Resolution(cached, reason = Reason.CACHED)

        val identifier = readName(input)
        val resolution = when {
            target == null || identifier.isEmpty() -> Resolution(fallbackValue, reason = Reason.DEFAULT)
            !target.isEnabled -> Resolution(fallbackValue, reason = Reason.DISABLED)
            !FlagBucketing.isApplicable(key, identifier, target.attributes) ->
                Resolution(fallbackValue, reason = Reason.SPLIT)

            else -> {
                val group = target.groups.firstOrNull { allMatch(it, input) }
                if (group != null) {
                    // Same bucketing call as in the Boolean overload, with positional arguments in
                    // the order key, identifier, bucketBy, weight.
                    val comparison = FlagBucketing.compare(key, identifier, group.key, group.value)
                    FlagBucketing.resolve(findView(target.views, comparison), fallbackValue, Reason.TARGETING_MATCH)
                } else {
                    val fallback = target.fallback
                    if (fallback != null) {
                        val comparison = FlagBucketing.compare(key, identifier, fallback.key, fallback.value)
                        FlagBucketing.resolve(findView(target.views, comparison), fallbackValue, Reason.DEFAULT_TARGETING_MATCH)
                    } else {
                        Resolution(fallbackValue, reason = Reason.DEFAULT)
                    }
                }
            }
        }
        if (resolution.reason != Reason.DEFAULT) cache.put(key, resolution.value)
        return resolution
    }

    override fun resolve(
        key: String,
        fallbackValue: Int,
        target: Target?,
        input: Input
    ): Resolution<Int> {
        val cached = cache.get<Int>(key)
        if (cached != null) return Resolution(cached, reason = Reason.CACHED)

        val identifier = readName(input)
        val resolution = when {
            target == null || identifier.isEmpty() -> Resolution(fallbackValue, reason = Reason.DEFAULT)
            !target.isEnabled -> Resolution(fallbackValue, reason = Reason.DISABLED)
            !FlagBucketing.isApplicable(key, identifier, target.attributes) ->
                Resolution(fallbackValue, reason = Reason.SPLIT)

            else -> {
                val group = target.groups.firstOrNull { allMatch(it, input) }
                if (group != null) {
                    val comparison = FlagBucketing.compare(key, identifier, group.key, group.value)
                    FlagBucketing.resolve(findView(target.views, comparison), fallbackValue, Reason.TARGETING_MATCH)
                } else {
                    val fallback = target.fallback
                    if (fallback != null) {
                        val comparison = FlagBucketing.compare(key, identifier, fallback.key, fallback.value)
                        FlagBucketing.resolve(findView(target.views, comparison), fallbackValue, Reason.DEFAULT_TARGETING_MATCH)
                    } else {
                        Resolution(fallbackValue, reason = Reason.DEFAULT)
                    }
                }
            }
        }
        if (resolution.reason != Reason.DEFAULT) cache.put(key, resolution.value)
        return resolution
    }

    override fun resolve(
        key: String,
        fallbackValue: Double,
        target: Target?,
        input: Input
    ): Resolution<Double> {
        val cached = cache.get<Double>(key)
        if (cached != null) return Resolution(cached, reason = Reason.CACHED)

        val identifier = readName(input)
        val resolution = when {
            target == null || identifier.isEmpty() -> Resolution(fallbackValue, reason = Reason.DEFAULT)
            !target.isEnabled -> Resolution(fallbackValue, reason = Reason.DISABLED)
            !FlagBucketing.isApplicable(key, identifier, target.attributes) ->
                Resolution(fallbackValue, reason = Reason.SPLIT)

            else -> {
                val group = target.groups.firstOrNull { allMatch(it, input) }
                if (group != null) {
                    val comparison = FlagBucketing.compare(key, identifier, group.key, group.value)
                    FlagBucketing.resolve(findView(target.views, comparison), fallbackValue, Reason.TARGETING_MATCH)
                } else {
                    val fallback = target.fallback
                    if (fallback != null) {
                        val comparison = FlagBucketing.compare(key, identifier, fallback.key, fallback.value)
                        FlagBucketing.resolve(findView(target.views, comparison), fallbackValue, Reason.DEFAULT_TARGETING_MATCH)
                    } else {
                        Resolution(fallbackValue, reason = Reason.DEFAULT)
                    }
                }
            }
        }
        if (resolution.reason != Reason.DEFAULT) cache.put(key, resolution.value)
        return resolution
    }

    override fun <T> resolve(
        key: String,
        fallbackValue: T,
        target: Target?,
        input: Input
    ): Resolution<T> {
        // A null from the cache is taken as a miss, so for a nullable T the result is evaluated
        // again rather than served as CACHED.
        val cached = cache.get<T>(key)
        if (cached != null) return Resolution(cached, reason = Reason.CACHED)

        val identifier = readName(input)
        val resolution = when {
            target == null || identifier.isEmpty() -> Resolution(fallbackValue, reason = Reason.DEFAULT)
            !target.isEnabled -> Resolution(fallbackValue, reason = Reason.DISABLED)
            !FlagBucketing.isApplicable(key, identifier, target.attributes) ->
                Resolution(fallbackValue, reason = Reason.SPLIT)

            else -> {
                val group = target.groups.firstOrNull { allMatch(it, input) }
                if (group != null) {
                    val comparison = FlagBucketing.compare(key, identifier, group.key, group.value)
                    FlagBucketing.resolve(findView(target.views, comparison), fallbackValue, Reason.TARGETING_MATCH)
                } else {
                    val fallback = target.fallback
                    if (fallback != null) {
                        val comparison = FlagBucketing.compare(key, identifier, fallback.key, fallback.value)
                        FlagBucketing.resolve(findView(target.views, comparison), fallbackValue, Reason.DEFAULT_TARGETING_MATCH)
                    } else {
                        Resolution(fallbackValue, reason = Reason.DEFAULT)
                    }
                }
            }
        }
        if (resolution.reason != Reason.DEFAULT) cache.put(key, resolution.value)
        return resolution
    }

    /**
     * all() stops at the first condition that fails, so later conditions in the group are not
     * evaluated.
     */
    private fun allMatch(group: Rule, input: Input): Boolean {
        return group.conditions.all { matches(it, input) }
    }

    /**
     * Returns the first view whose id equals comparison.target, or null when none does; with
     * duplicate ids the earliest view wins.
     */
    private fun findView(views: List<TargetView>, comparison: Comparison): TargetView? {
        return views.firstOrNull { it.id == comparison.target }
    }

    /**
     * The name is the bucketing identifier, and resolve treats an empty one as unidentified.
     */
    private fun readName(input: Input): String = input.name

    private fun matches(condition: Constraint, input: Input): Boolean {
        // A key absent from input.values gives a null left side; Lt, LTE, Gt, Gte and Ct then
        // always fail, while Neq against a StringValue such as "x" returns true.
        val left = input.values[condition.key]
        val right = condition.value

        return when (condition.operator) {
            Operator.Eq -> equalsValue(left, right)
            Operator.Neq -> !equalsValue(left, right)
            // A null from compareValue means the two sides could not be ordered, and it makes each
            // ordering operator false instead of throwing.
            Operator.Lt -> compareValue(left, right)?.let { it < 0 } ?: false
            Operator.LTE -> compareValue(left, right)?.let { it <= 0 } ?: false
            Operator.Gt -> compareValue(left, right)?.let { it > 0 } ?: false
            Operator.Gte -> compareValue(left, right)?.let { it >= 0 } ?: false
            Operator.In -> {
                // In needs a ListValue on the right, and any other value type fails the condition.
                val list = (right as? Value.ListValue)?.items ?: return false
                // Items are checked in order until one matches; a LongItem matches any Number
                // whose truncated long equals it, so 3.7 matches 3, while the string "3" does not.
                list.any { item ->
                    when (item) {
                        is Item.OtherItem -> left == item.value
                        is Item.LongItem -> when (left) {
                            is Number -> item.value == left.toLong()
                            else -> false
                        }

                        is Item.StringItem -> {
                            // A non-string value fails the whole condition
                            if (left !is String) return false
                            // Unlike Eq, a string that does not parse as a version never matches
                            // here, so left "beta" against item "beta" is false.
                            try {
                                compareVersions(left, item.value) == 0
                            } catch (ex: Exception) {
                                false
                            }
                        }
                    }
                }
            }

            // Ct tests whether the input collection holds the constraint value, not the other way
            // round.
            Operator.Ct -> containsValue(left, right)
        }
    }

    private fun containsValue(left: Any?, right: Value): Boolean {
        // Only List and Array inputs qualify, so a String left side is never searched for a
        // substring.
        val array = when (left) {
            is List<*> -> left
            is Array<*> -> left.toList()
            else -> return false
        }

        return when (right) {
            is Value.LongValue -> {
                // Each element is converted with toLong, so 2.9 counts as 2; any non-number
                // element makes the sizes differ and fails the check, so [1, 2, "x"] does not
                // contain 2.
                val longValues = array.mapNotNull { (it as? Number)?.toLong() }
                if (longValues.size != array.size) return false
                longValues.contains(right.value)
            }

            is Value.StringValue -> {
                // Strings follow the same all-or-nothing rule: a single non-string element fails
                // the check.
                val strValues = array.filterIsInstance<String>()
                if (strValues.size != array.size) return false
                strValues.contains(right.value)
            }

            else -> false
        }
    }

    private fun equalsValue(left: Any?, right: Value): Boolean {
        // Each value type coerces the input differently: booleans need an actual Boolean, while
        // doubles and longs accept numbers and numeric strings, so "1.5" equals DoubleValue 1.5
        // and 2.9 equals LongValue 2 after truncation; a ListValue matches when any item is equal,
        // with StringItems compared as plain strings.
        return when (right) {
            is Value.BooleanValue -> left is Boolean && left == right.value
            is Value.DoubleValue -> asDouble(left) == right.value
            is Value.LongValue -> asLong(left) == right.value
            is Value.StringValue -> {
                if (left !is String) return false
                // Strings are first compared as semantic versions ignoring build metadata, so
                // "1.0.0+a" equals "1.0.0+b"; if either side fails to parse, plain string equality
                // decides.
                try {
                    compareVersions(left, right.value) == 0
                } catch (ex: Exception) {
                    left == right.value
                }
            }

            is Value.ListValue -> right.items.any { item ->
                when (item) {
                    is Item.OtherItem -> left == item.value
                    is Item.LongItem -> (left as? Number)?.toLong() == item.value
                    is Item.StringItem -> left == item.value
                }
            }
        }
    }

    private fun compareValue(left: Any?, right: Value): Int? {
        // Only DoubleValue, LongValue and StringValue give an order; booleans and lists return
        // null, which the callers treat as false.
        return when (right) {
            is Value.DoubleValue -> asDouble(left)?.compareTo(right.value)
            is Value.LongValue -> asLong(left)?.compareTo(right.value)
            is Value.StringValue -> {
                // A non-string left side returns null directly and a parse failure is caught as
                // null; "1.2.0" against "1.10.0" gives a negative result, so Lt holds.
                try {
                    val string = left as? String ?: return null
                    compareVersions(string, right.value)
                } catch (ex: Exception) {
                    null
                }
            }

            else -> null
        }
    }

    /**
     * Version.parse throws on strings that are not valid semantic versions, and callers catch it;
     * only the sign of the result is used.
     */
    private fun compareVersions(value: String, other: String): Int {
        val left = Version.parse(value)
        val right = Version.parse(other)
        return left.compareToIgnoreBuildMetadata(right)
    }

    /**
     * A non-numeric string such as "abc" gives null, and null never equals or orders against the
     * constraint value.
     */
    private fun asDouble(value: Any?): Double? {
        return when (value) {
            is Double -> value
            is Float -> value.toDouble()
            is Number -> value.toDouble()
            is String -> value.toDoubleOrNull()
            else -> null
        }
    }

    /**
     * Non-integer numbers are truncated toward zero by toLong, while a string must hold a whole
     * number, so 3.9 gives 3 but "3.9" gives null.
     */
    private fun asLong(value: Any?): Long? {
        return when (value) {
            is Long -> value
            is Int -> value.toLong()
            is Number -> value.toLong()
            is String -> value.toLongOrNull()
            else -> null
        }
    }
}
