/*
 * Holds what a binding expression over a component graph needs: a size context, the processing
 * environment, the graph, its parent context, component info, a members context and an
 * implementation built from the graph. The constructor checks the graph before creating that
 * implementation, and Factory yields instances with no arguments.
 */
package app;

import dagger.internal.codegen.writing.ComponentImplementation;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XProcessingEnv;

final class GraphBindingExpression extends BindingExpressionBase {
    private final SizeContext size;
    private final XProcessingEnv processingEnv;
    private final ComponentGraph bindingGraph;
    private final ParentContext parent;
    private final ComponentInfo component;
    private final MembersContext members;
    private final ComponentImplementation.invoke implementation;

    interface Factory {
        GraphBindingExpression create();
    }

    GraphBindingExpression(
            ComponentGraph componentGraph,
            ComponentInfo componentInfo,
            SizeContext sizeContext,
            XProcessingEnv xProcessingEnv,
            ParentContext parent,
            MembersContext membersContext,
            ComponentImplementation componentImplementation) {

        this.size = sizeContext;
        this.processingEnv = xProcessingEnv;
        this.bindingGraph = componentGraph;

        // The graph must have no framework dependencies; this check runs only after the first
        // three fields have been stored.
        Checks.check(componentGraph.frameworkDependencies().isEmpty(), "framework deps are not currently supported");
        // Reads the bindingGraph field rather than the parameter, so it relies on the assignment
        // above; the graph must have a parent.
        Checks.check(bindingGraph.parent().isPresent());

        this.parent = parent;
        this.component = componentInfo;
        this.members = membersContext;
        // The implementation is not stored as passed in but created from the graph, after both
        // checks.
        this.implementation = componentImplementation.create(bindingGraph);
    }
}
