package o;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Converts a value of type {@code F} into a value of type {@code T}. Instances are created by a {@link Factory}.
 */
public interface Converter<F, T> {
  /**
   * Convert a value.
   *
   * @throws IOException if unable to convert the value correctly.
   */
  T convert(F value) throws IOException;

  /** Creates {@link Converter} instances based on a type and target usage. */
  abstract class Factory {
    /**
     * Returns a converter from a response body into {@code type}, or null if {@code type} cannot be
     * handled by this factory.
     */
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
        Annotation[] annotations, Retrofit retrofit) {
      // The default handles no type, so subclasses override only the conversions they support.
      return null;
    }

    /**
     * Returns a converter into a {@code String}, or null if this factory does not provide one.
     */
    public Converter<?, String> stringConverter() {

      // Null means this factory offers no string conversion.
      return null;
    }

    /**
     * Returns a converter from {@code type} into a request body, or null if {@code type} cannot be
     * handled by this factory.
     */
    public Converter<?, RequestBody> requestBodyConverter(Type type) {

      // The default declines every type, so callers fall through to other factories.
      return null;
    }

    /**
     * Extract the upper bound of the generic parameter at {@code index} from {@code type}.
     */
    protected static Type getParameterUpperBound(int index, ParameterizedType type) {
        return Utils.getParameterUpperBound(index, type);
    }

    /**
     * Returns the raw class of the type, for example List for List<String>.
     */
    protected static Class<?> getRawType(Type type) {
        return Utils.getRawType(type);
    }
  }
}
