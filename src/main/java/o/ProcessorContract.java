/*
 * Contract for a processor: initialized with a context, it reports supported annotation types,
 * source version and options.
 */
package o;

import java.util.Set;

import org.openjdk.javax.lang.model.SourceVersion;

public interface ProcessorContract {
    void init(ProcessingContext environment);

    Set<String> supportedAnnotationTypes();

    SourceVersion supportedSourceVersion();

    Set<String> supportedOptions();
}
