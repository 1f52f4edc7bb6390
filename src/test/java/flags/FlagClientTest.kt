/*
 * Checks FlagClient against flag schemas written straight into the flag library's SQLite store.
 * Each test inserts an active ConfigSnapshot for its own namespace, builds a client for that
 * namespace, and evaluates flags for a user id and a context map. A flag's enabled bit, rollout
 * percentage, rules with constraints and default rule together decide the value, the variant and
 * the Reason returned. The tests cover rule and default matches, cached, disabled, split, unknown
 * and type-mismatch results, and each comparison operator.
 */
package flags

import com.melrarex.sdk.core.models.Reason
import com.melrarex.sdk.plugins.storage.sqlite.DatabaseBuilder
import com.melrarex.sdk.plugins.storage.sqlite.entities.ConfigSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testing.AppTestRunner

@RunWith(AppTestRunner::class)
class FlagClientTest {
    /**
     * Builds one boolean feature whose default rule sends every user to the off variant, with the
     * variants on, off and blue; enabled, rollout and rules vary by test, while type and
     * updated_at stay fixed.
     */
    private fun feature(key: String, enabled: Boolean = true, rollout: Int = 100, rules: String = "[]") = """
        {"key":"$key","enabled":$enabled,"rollout_percentage":$rollout,"type":"boolean","updated_at":1.0,"rules":$rules,
         "default_rule":{"name":"rest","allocation":[{"percentage":100,"variant_key":"off"}]},
         "variants":[{"key":"on","value":true},{"key":"off","value":false},{"key":"blue","value":"blue"}]}"""

    /**
     * One rule that gives every matching user the on variant, and only when country equals IN and
     * app_version is at least 5.0.0; below, the older version alone makes it fail.
     */
    private val indiaOnNewVersions = """[{"name":"india","allocations":[{"percentage":100,"variant_key":"on"}],
        "constraints":[{"context_field":"country","operator":"eq","value":"IN"},
                       {"context_field":"app_version","operator":"gte","value":"5.0.0"}]}]"""

    @Test
    // the store is read off the main thread, as the app's callers (the React bridge's threads) do
    fun flagsEvaluateFromTheStoredRulesAndTheCallersContext() = runBlocking(Dispatchers.IO) {
        val app = RuntimeEnvironment.getApplication()
        val schema = """{"updated_at":1.0,"features":[${feature("new_home", rules = indiaOnNewVersions)},
            ${feature("new_home_old", rules = indiaOnNewVersions)},${feature("off_flag", enabled = false)},
            ${feature("dark", rollout = 0)},${feature("colour")},${feature("count")}]}"""
        // The active snapshot is written before getOrCreate, so it is already in the store when
        // the client first reads.
        DatabaseBuilder.create(app).configDao().insert(ConfigSnapshot().apply {
            namespace = "home"; createdAt = 1; isActive = true; json = schema
        })
        // Each test passes its own namespace (home, ops, lists) as the first argument.
        val client = FlagClient.getOrCreate("home", FlagClientConfig(app, "home", "test", 0))

        // the rule's constraints hold (the country, a version at least 5.0.0): its allocation decides
        val match = client.evaluateBoolean("new_home", false, "user-1", mapOf("country" to "IN", "app_version" to "5.2.1"))
        assertEquals(FlagResult(true, "on", Reason.TARGETING_MATCH), match)
        // the same flag again comes from the cache, whatever the context
        assertEquals(Reason.CACHED, client.evaluateBoolean("new_home", false, "user-2", emptyMap()).reason)
        // an older version fails the rule: the default rule's allocation decides
        val older = client.evaluateBoolean("new_home_old", true, "user-1", mapOf("country" to "IN", "app_version" to "4.9.0"))
        assertEquals(FlagResult(false, "off", Reason.DEFAULT_TARGETING_MATCH), older)
        assertEquals(Reason.DISABLED, client.evaluateBoolean("off_flag", true, "user-1", emptyMap()).reason)
        // A rollout of 0 leaves user-1 outside the split, so the reason is SPLIT.
        assertEquals(Reason.SPLIT, client.evaluateBoolean("dark", true, "user-1", emptyMap()).reason)
        assertEquals(FlagResult(true, reason = Reason.DEFAULT), client.evaluateBoolean("unknown", true, "user-1", emptyMap()))
        // An empty user id gives DEFAULT, even for an enabled flag with full rollout.
        assertEquals(Reason.DEFAULT, client.evaluateBoolean("colour", true, "", emptyMap()).reason)
        // a variant whose value is not of the caller's type gives the caller's default
        assertEquals(FlagResult(7, "off", Reason.ERROR), client.evaluateInt("count", 7, "user-1", emptyMap()))
    }.let { }

    /**
     * Wraps one constraint in a rule that allocates everyone to on; when the constraint fails, the
     * default rule's off applies, and the reason check tells the two cases apart.
     */
    private fun constrained(key: String, constraint: String) = feature(key, rules =
        """[{"name":"r","allocations":[{"percentage":100,"variant_key":"on"}],"constraints":[$constraint]}]""")

    @Test
    fun eachOperatorComparesTheContextValueAsItsTypeSays() = runBlocking(Dispatchers.IO) {
        val app = RuntimeEnvironment.getApplication()
        // Worked cases: neq on an absent tier holds; age 21 lt 18 fails; the text "2.5" still
        // counts as 2.5 under lte; 7 is in [1,7]; ct 3 fails on [3, "x"]; "abd" gt "abc" fails, so
        // gt does not compare text alphabetically here.
        val cases = listOf(
            // key, constraint, context, whether the rule holds
            Triple("neq", """{"context_field":"tier","operator":"neq","value":"gold"}""", emptyMap<String, Any>()) to true,
            Triple("lt", """{"context_field":"age","operator":"lt","value":18}""", mapOf<String, Any>("age" to 21)) to false,
            Triple("lte_double", """{"context_field":"score","operator":"lte","value":2.5}""", mapOf<String, Any>("score" to "2.5")) to true,
            Triple("in_numbers", """{"context_field":"city","operator":"in","value":[1,7]}""", mapOf<String, Any>("city" to 7)) to true,
            Triple("ct", """{"context_field":"tags","operator":"ct","value":"vip"}""", mapOf<String, Any>("tags" to listOf("new", "vip"))) to true,
            Triple("ct_mixed", """{"context_field":"ids","operator":"ct","value":3}""", mapOf<String, Any>("ids" to listOf(3, "x"))) to false,
            Triple("gt_text", """{"context_field":"name","operator":"gt","value":"abc"}""", mapOf<String, Any>("name" to "abd")) to false,
        )
        DatabaseBuilder.create(app).configDao().insert(ConfigSnapshot().apply {
            namespace = "ops"; createdAt = 1; isActive = true
            json = """{"updated_at":1.0,"features":[${cases.joinToString(",") { constrained(it.first.first, it.first.second) }}]}"""
        })
        val client = FlagClient.getOrCreate("ops", FlagClientConfig(app, "ops", "test", 0))
        // The flag key doubles as the assertion message, so a failing case names itself.
        for ((case, holds) in cases) {
            val result = client.evaluateBoolean(case.first, false, "user-1", case.third)
            assertEquals(case.first, if (holds) Reason.TARGETING_MATCH else Reason.DEFAULT_TARGETING_MATCH, result.reason)
        }
    }.let { }

    @Test
    fun anEqRuleAgainstAListMatchesAContextValueInTheList() = runBlocking(Dispatchers.IO) {
        val app = RuntimeEnvironment.getApplication()
        DatabaseBuilder.create(app).configDao().insert(ConfigSnapshot().apply {
            namespace = "lists"; createdAt = 1; isActive = true
            // An eq whose value is a list matches when the context value is any member; here LK is
            // the second entry.
            json = """{"updated_at":1.0,"features":[${constrained("eq_list", """{"context_field":"country","operator":"eq","value":["IN","LK"]}""")}]}"""
        })
        val client = FlagClient.getOrCreate("lists", FlagClientConfig(app, "lists", "test", 0))
        assertEquals(FlagResult(true, "on", Reason.TARGETING_MATCH),
            client.evaluateBoolean("eq_list", false, "user-1", mapOf("country" to "LK")))
    }.let { }
}
