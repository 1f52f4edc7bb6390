/*
 * Matches versions higher than or equivalent to the minimum, so a minimum of 1.2.0 accepts both
 * 1.2.0 and 2.0.0.
 */
package app;

import com.github.zafarkhaja.semver.Version;

class MinVersionMatcher implements VersionMatcher {

    private final Version minVersion;

    MinVersionMatcher(Version minVersion) {
        this.minVersion = minVersion;
    }

    @Override
    public boolean matches(Version version) {
        return version.isHigherThanOrEquivalentTo(minVersion);
    }

}
