/*
 * Converts a resource of one type into a resource of another, using the given options.
 */
package o;

public interface ResourceTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> resource, Options options);
}
