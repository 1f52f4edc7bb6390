package o;

import java.util.Optional;

public abstract class InspectableValue {
    /**
     * {@link InspectableInfo} for this object.
     */
    public abstract Optional<InspectableInfo> getInfo();

    /**
     * Returns elements of this object.
     */
    public abstract InspectableElements getElements();

    /**
     * Returns an object value of this object.
     */
    public abstract Optional<Object> getValue();

    // Info, elements and value joined with spaces
    @Override
    public final String toString() {
        // An absent info or value is passed on as null. The three parts are joined with a single
        // space.
        return InspectorBuilder.of(' ')
                .build()
                .append(getInfo().map((info) -> info.toString()).orElse(null),
                getElements(), getValue().orElse(null));
    }
}
