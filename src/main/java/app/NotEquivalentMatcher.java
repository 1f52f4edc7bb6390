/*
 * Matches every version not equivalent to the stored one; the method parameter shadows the field,
 * so this.version refers to the stored value.
 */
package app;

import com.github.zafarkhaja.semver.Version;

class NotEquivalentMatcher implements VersionMatcher {

    private final Version version;

    NotEquivalentMatcher(Version version) {
        this.version = version;
    }

    @Override
    public boolean matches(Version version) {
        return !version.isEquivalentTo(this.version);
    }

}
