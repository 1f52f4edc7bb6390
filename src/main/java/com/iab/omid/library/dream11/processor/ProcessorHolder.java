/*
 * Builds one ViewGroupProcessor and a RootViewProcessor that wraps it, so root-level traversal
 * hands each root view to that same shared group processor.
 */
package com.iab.omid.library.dream11.processor;

public class ProcessorHolder {
    private final ViewGroupProcessor viewGroupProcessor = new ViewGroupProcessor();
    private final RootViewProcessor rootViewProcessor = new RootViewProcessor(viewGroupProcessor);

    public ViewProcessor getViewGroupProcessor() {
        return viewGroupProcessor;
    }

    public ViewProcessor getRootViewProcessor() {
        return rootViewProcessor;
    }
}
