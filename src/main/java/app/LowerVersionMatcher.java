/*
 * Matches only versions strictly lower than the bound given at construction, so the bound itself
 * is rejected.
 */
package app;

import com.github.zafarkhaja.semver.Version;

class LowerVersionMatcher implements VersionMatcher {

    private final Version upperBound;

    LowerVersionMatcher(Version version) {
        this.upperBound = version;
    }

    @Override
    public boolean matches(Version version) {
        return version.isLowerThan(upperBound);
    }

}
