/*
 * A ToggleCondition whose answer is fixed when it is built: both checks return the stored flag and
 * ignore any context.
 */
package o;

final class RatingCompatStyle implements ToggleCondition {
    private final boolean enabled;

    public RatingCompatStyle(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean invoke(ConditionContext context) {
        return enabled;
    }

    @Override
    public boolean invokeSuspend() {
        return enabled;
    }
}
