/*
 * Pairs a TaskExecutor with a serialization class token. Instances are made only through create,
 * which returns an anonymous subclass because the constructor is private.
 */
package app;

public abstract class SerializationBinding<SerializationT extends Serialization> {

    private final TaskExecutor executor;
    private final Class<SerializationT> extension;

    public interface Component<SerializationT extends Serialization> {
    }

    /**
     * Neither the executor nor the class is checked for null; the getters return exactly what was
     * passed here.
     */
    public static <SerializationT extends Serialization> SerializationBinding<SerializationT> create(Component<SerializationT> translationHandle, TaskExecutor taskExecutor, Class<SerializationT> extension) {
        return new SerializationBinding<SerializationT>(taskExecutor, extension) {
        };
    }

    public final TaskExecutor getExecutor() {
        return this.executor;
    }

    public final Class<SerializationT> getType() {
        return this.extension;
    }

    private SerializationBinding(TaskExecutor taskExecutor, Class<SerializationT> extension) {
        this.executor = taskExecutor;
        this.extension = extension;
    }
}
