/*
 * Holds an Android app's package name, version strings, device maker and process details as one
 * value. Its hand-written toString, hashCode and equals all use the same six properties, so two
 * instances are equal exactly when every property matches.
 */
package o

internal class AndroidApplicationInfo(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val deviceManufacturer: String,
    val currentProcessDetails: ProcessDetails,
    val appProcessDetails: List<ProcessDetails>
) {
    override fun toString(): String = "AndroidApplicationInfo(packageName=$packageName, versionName=$versionName, appBuildVersion=$appBuildVersion, deviceManufacturer=$deviceManufacturer, currentProcessDetails=$currentProcessDetails, appProcessDetails=$appProcessDetails)"

    override fun hashCode(): Int {
        // Folds the six field hashes in declaration order with multiplier 31, so reordering fields
        // changes the result. With two fields a and b the result would be a*31+b, and Int overflow
        // wraps silently.
        return ((((packageName.hashCode() * 31 +
            versionName.hashCode()) * 31 +
                appBuildVersion.hashCode()) * 31 +
                deviceManufacturer.hashCode()) * 31 +
                currentProcessDetails.hashCode()) * 31 +
                appProcessDetails.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidApplicationInfo) return false

        if (packageName != other.packageName) return false
        if (versionName != other.versionName) return false
        if (appBuildVersion != other.appBuildVersion) return false
        if (deviceManufacturer != other.deviceManufacturer) return false
        if (currentProcessDetails != other.currentProcessDetails) return false
        // List equality compares elements pairwise in order, so the same processes listed in a
        // different order make the objects unequal.
        if (appProcessDetails != other.appProcessDetails) return false

        return true
    }
}
