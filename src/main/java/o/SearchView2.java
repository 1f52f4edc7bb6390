package o;

/**
 * Empty abstract class; its implicit public constructor lets a class in any package extend it.
 */
public abstract class SearchView2 {}
