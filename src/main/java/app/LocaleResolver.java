package app;

/**
 * Resolves the application locales from a list of candidates.
 */
public interface LocaleResolver {
    /**
     * Implementations receive the whole candidate set and return the chosen locales.
     */
    ResolvedLocales resolveLocales(LocaleCandidates listInternal);
}
