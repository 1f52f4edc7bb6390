/*
 * Combines two version conditions so a version passes only when both accept it; the second
 * condition is checked only if the first passes.
 */
package o;

import com.github.zafarkhaja.semver.Version;

class AndCondition implements VersionCondition {
    private final VersionCondition first;
    private final VersionCondition second;

    AndCondition(VersionCondition first, VersionCondition second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean isSatisfiedBy(Version version) {
        return this.first.isSatisfiedBy(version) && this.second.isSatisfiedBy(version);
    }
}
