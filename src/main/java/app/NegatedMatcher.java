/*
 * Wraps another VersionMatcher and inverts its result on each call, matching exactly the versions
 * it rejects.
 */
package app;

import com.github.zafarkhaja.semver.Version;

class NegatedMatcher implements VersionMatcher {

    private final VersionMatcher matcher;

    NegatedMatcher(VersionMatcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public boolean matches(Version version) {
        return !matcher.matches(version);
    }

}
