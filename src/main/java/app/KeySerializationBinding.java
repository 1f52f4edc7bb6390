/*
 * Pairs a key class with its serialization class so both can be retrieved from one object.
 * Instances are obtained only through create, which returns an anonymous subclass because the
 * class is abstract.
 */
package app;

public abstract class KeySerializationBinding<KeyT extends Key,
        SerializationT extends Serialization> {

    private final Class<KeyT> keyClass;

    private final Class<SerializationT> serializationClass;

    /**
     * The private constructor leaves create as the only way to obtain an instance.
     */
    private KeySerializationBinding(Class<KeyT> keyClass,
                                    Class<SerializationT> serializationClass) {
        this.keyClass = keyClass;
        this.serializationClass = serializationClass;
    }

    public Class<KeyT> getKeyClass() {
        return keyClass;
    }

    public Class<SerializationT> getSerializationClass() {
        return serializationClass;
    }

    /**
     * Type parameters bind the factory and both Class arguments to the same key and serialization
     * types, so mismatched pairs fail to compile.
     */
    public static <KeyT extends Key, SerializationT extends Serialization>
    KeySerializationBinding<KeyT, SerializationT> create(
            Factory<KeyT, SerializationT> factory,
            Class<KeyT> keyClass,
            Class<SerializationT> serializationClass) {
        return new KeySerializationBinding<KeyT, SerializationT>(keyClass, serializationClass) {
        };
    }

    public interface Factory<KeyT extends Key, SerializationT extends
            Serialization> {
    }
}
