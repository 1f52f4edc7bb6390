package o;

import javax.inject.Provider;

/**
 * Provider-backed factory that builds a DependencyPair. get delegates to create, which calls each
 * provider once per call and passes the results to the pair in first, second order. The static
 * newInstance overloads build either a factory from two providers or a pair directly.
 */
public final class FingerprintsFactory implements ObjectFactory {
    @Override
    public Object get() {
        return create();
    }
    private final Provider<Dependency> first;
    private final Provider<Dependency> second;

    public FingerprintsFactory(Provider<Dependency> firstProvider, Provider<Dependency> secondProvider) {
        this.first = firstProvider;
        this.second = secondProvider;
    }



    public DependencyPair create() {
        return newInstance(first.get(), second.get());
    }

    public static FingerprintsFactory newInstance(Provider<Dependency> firstProvider, Provider<Dependency> secondProvider) {
        return new FingerprintsFactory(firstProvider, secondProvider);
    }

    public static DependencyPair newInstance(Dependency dependency, Dependency dependency2) {
        return new DependencyPair(dependency, dependency2);
    }
}
