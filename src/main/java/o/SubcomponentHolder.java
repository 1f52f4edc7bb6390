/*
 * Gives subclasses a name and a list of subcomponent types. getName delegates to the source
 * element that each subclass supplies. The subcomponents are read from the "subcomponents" entry
 * of the stored annotation metadata.
 */
package o;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

/**
 * Base class exposing a source element and the types listed in its "subcomponents" value.
 */
public abstract class SubcomponentHolder {
    private AnnotationInfo metadata;

    static {
        ImmutableSet.of(ComponentKinds.DEFAULT_KIND, ComponentKinds.ALTERNATE_KIND);
    }

    protected SubcomponentHolder(AnnotationInfo metadata) {
        this.metadata = metadata;
    }

    public String getName() {
        return getSource().getName();
    }

    public abstract SourceElement getSource();

    /**
     * Converts each listed type with TypeElements.fromType and keeps the listed order in an
     * immutable list; it is rebuilt on every call.
     */
    public ImmutableList<TypeElementInfo> getSubcomponents() {
        return metadata.getTypeList("subcomponents")
                .stream().map(TypeElements::fromType)
                .collect(StreamUtils.toImmutableList());
    }

}
