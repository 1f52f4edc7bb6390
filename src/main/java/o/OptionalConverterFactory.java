/*
 * Lets a response type be declared as Optional<T>: the factory recognises Optional types and wraps
 * the converter that Retrofit already has for T.
 */
package o;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import okhttp3.ResponseBody;

final class OptionalConverterFactory extends Converter.Factory {
    /**
     * Stateless shared factory instance.
     */
    static final Converter.Factory INSTANCE = new OptionalConverterFactory();

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null declines any non-Optional type so another factory can handle it.
        if (getRawType(type) != Optional.class) {
            return null;
        }
        // For Optional<User> the upper bound of type parameter 0 is User; the converter for User
        // is looked up and wrapped.
        return new OptionalConverter(retrofit.responseBodyConverter(getParameterUpperBound(0, (ParameterizedType) type), annotations));
    }

    static final class OptionalConverter<T> implements Converter<ResponseBody, Optional<T>> {
        final Converter<ResponseBody, T> delegate;

        OptionalConverter(Converter<ResponseBody, T> converter) {
            this.delegate = converter;
        }

        @Override
        public Optional<T> convert(ResponseBody responseBody) throws IOException {
            // A null from the delegate becomes Optional.empty() instead of null.
            return Optional.ofNullable(this.delegate.convert(responseBody));
        }
    }
}
