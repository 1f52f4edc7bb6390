package shared;

/** A named value that a contest analytics event carries (the typed properties of ContestAnalytics' events). */
public abstract class EventProperty {
    private final String name;
    private final Object value;

    protected EventProperty(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
