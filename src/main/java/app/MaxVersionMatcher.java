/*
 * Matches versions lower than or equivalent to the maximum, so a maximum of 2.0.0 accepts both
 * 2.0.0 and 1.9.0.
 */
package app;

import com.github.zafarkhaja.semver.Version;

class MaxVersionMatcher implements VersionMatcher {

    private final Version maxVersion;

    MaxVersionMatcher(Version maxVersion) {
        this.maxVersion = maxVersion;
    }

    @Override
    public boolean matches(Version version) {
        return version.isLowerThanOrEquivalentTo(maxVersion);
    }
}
