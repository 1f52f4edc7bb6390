/*
 * Gives a subclass's multimap of bindings typed views. bindingsByType rebuilds a grouping from
 * bindings().values() on every call, and provisionBindings and scopedBindings each read one
 * class's bucket from it. Nothing is cached, so each typed view reflects the current bindings()
 * result.
 */
package o;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;

public abstract class BindingLookup
{

    /**
     * The order of this set decides which bucket a binding lands in when it implements more than
     * one listed type.
     */
    private static final ImmutableSet<Class<? extends Binding>> BINDING_TYPES;


    public BindingLookup()
    {
    }

    public abstract BindingMultimap<Binding, Keyed> bindings();

    // Groups every binding under the first of BINDING_TYPES it is an instance of.
    protected ImmutableSetMultimap<Class<? extends Binding>, ? extends Binding> bindingsByType()
    {
        // findFirst().get() throws NoSuchElementException for a binding that is none of the listed
        // types. The raw (Class) cast lets the wildcard key type pass the collector.
        return bindings().values().stream().collect(BindingCollectors.toSetMultimap(
                binding -> (Class) BINDING_TYPES.stream().filter(type -> type.isInstance(binding)).findFirst().get(),
                binding -> binding));
    }

    @Override
    public String toString()
    {
        return bindings().toString();
    }

    public ImmutableSet<ProvisionBinding> provisionBindings()
    {
        return bindingsOf(ProvisionBinding.class);
    }

    public ImmutableSet<ScopedBinding> scopedBindings()
    {
        return bindingsOf(ScopedBinding.class);
    }

    private <N extends Binding> ImmutableSet<N> bindingsOf(Class<N> class1)
    {
        // The cast through raw ImmutableSet holds because every value in the bucket for class1
        // passed class1.isInstance.
        return (ImmutableSet<N>) (ImmutableSet) bindingsByType().get(class1);
    }

    static 
    {
        // ImmutableSet.of keeps insertion order, so ProvisionBinding wins over ScopedBinding for a
        // binding that is both.
        BINDING_TYPES = ImmutableSet.of(ProvisionBinding.class, MissingBinding.class, ScopedBinding.class);
    }

    public interface BindingModule
        extends Keyed
    {

        BindingFactory factory();
    }


    public interface ScopedBinding
        extends Binding
    {

        @Override
        BindingKey getKey();
    }


    public interface Keyed
    {
    }


    public abstract static class MissingBinding
        implements BindingCandidate
    {

        @Override
        public String toString()
        {
            return String.format("missing binding for %s in %s", getRequest(), getKey());
        }

        @Override
        public abstract BindingKey getKey();

        public abstract BindingRequest getRequest();
    }


    public interface Binding
    {

        BindingKey getKey();
    }

}
