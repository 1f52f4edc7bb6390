/*
 * Gives a keyframe's PointF by measuring its Path and taking the point at fraction f of the
 * length, extending past either end along the end tangent. A registered value callback takes
 * precedence, and a keyframe without a path yields its start value. The PathMeasure, point and
 * arrays are reused, so the next call overwrites the returned PointF.
 */
package o;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class setMetadata extends setPlaybackToLocal<PointF> {
    @Override
    public Object create(getActions getactions, float f) {
        return valueAt(getactions, f);
    }

    /**
     * Keyframe whose path is currently loaded into pathMeasure, so repeated calls on the same
     * keyframe skip setPath.
     */
    private D11Storage lastReceiver;

    private final PointF point = new PointF();
    private final float[] position = new float[2];
    private final float[] tangent = new float[2];
    private final PathMeasure pathMeasure = new PathMeasure();

    public setMetadata(List<getActions<PointF>> list) {
        super(list);
    }

    public PointF valueAt(getActions<PointF> actions, float f) {
        // Every keyframe must be a D11Storage, or this cast throws ClassCastException.
        D11Storage setmediabuttonreceiver = (D11Storage) actions;
        Path path = setmediabuttonreceiver.getPath();
        // A registered callback may supply the value instead of the path position.
        if (this.valueCallback != null && actions.endFrame != null) {
            PointF value = this.valueCallback.getValue(setmediabuttonreceiver.startFrame,
                    setmediabuttonreceiver.endFrame.floatValue(), setmediabuttonreceiver.startValue,
                    setmediabuttonreceiver.endValue, getLinearProgress(), f, getProgress());
            if (value != null) {
                return value;
            }
        }
        if (path == null) {
            return actions.startValue;
        }
        if (this.lastReceiver != setmediabuttonreceiver) {
            this.pathMeasure.setPath(path, false);
            this.lastReceiver = setmediabuttonreceiver;
        }
        float length = this.pathMeasure.getLength();
        float f2 = f * length;
        // getPosTan pins the distance to the path. For example, f=1.25 on a 200-long path reads
        // the end point, which is then offset 50 units along the tangent.
        this.pathMeasure.getPosTan(f2, this.position, this.tangent);
        this.point.set(this.position[0], this.position[1]);
        // Outside the path, extrapolate along the tangent.
        if (f2 < 0.0f) {
            PointF pointF = this.point;
            float[] fArr = this.tangent;
            pointF.offset(fArr[0] * f2, f2 * fArr[1]);
        } else if (f2 > length) {
            PointF pointF2 = this.point;
            float[] fArr2 = this.tangent;
            float f3 = f2 - length;
            pointF2.offset(fArr2[0] * f3, f3 * fArr2[1]);
        }
        return this.point;
    }
}
