/*
 * Keyframe entity that also serves as a FloatDecayAnimationSpec by holding one mutable
 * AnimationEntity, set through setEntity and read back through getEntity; the constructor passes
 * null and 1 to the superclass.
 */
package o;

public final class KeyframesWithSplineSpecKeyframesWithSplineSpecConfig extends KeyframesSpecKeyframeEntity implements FloatDecayAnimationSpec {
    private AnimationEntity entity;

    public KeyframesWithSplineSpecKeyframesWithSplineSpecConfig() {
        super(null, 1);
    }

    public final AnimationEntity getEntity() {
        return this.entity;
    }

    @Override // o.FloatDecayAnimationSpec
    public void setEntity(AnimationEntity entity) {
        this.entity = entity;
    }
}
