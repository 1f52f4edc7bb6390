/*
 * Builds the component list for a ComponentRegistrar. Components go in unchanged unless
 * invokeSuspend() reports a name for them, in which case their factory is wrapped before they are
 * added.
 */
package o;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public class PackageIdentityUtilsPre28Implementation implements applyStyleOnViewIfValid
{
    @Override
    public List<BundledStyleBuilder<?>> create(final ComponentRegistrar componentRegistrar) {
        final ArrayList list = new ArrayList();
        for (final BundledStyleBuilder<?> obj : componentRegistrar.getComponents()) {
            BundledStyleBuilder<?> bundledStyleBuilder = obj;
            final String invokeSuspend = obj.invokeSuspend();
            if (invokeSuspend != null) {
                final BundledStyleBuilder<?> bundledStyleBuilder2 = obj;
                // Wrap the factory so the component name is set while it runs
                bundledStyleBuilder = obj.invokeSuspend(componentFactory -> {
                    try {
                        // serialize.create(name) runs before the original factory, and the
                        // no-argument serialize.create() in finally runs after it even if the
                        // factory throws, so the pair always brackets the creation.
                        serialize.create(invokeSuspend);
                        return bundledStyleBuilder2.getFactory().create(componentFactory);
                    }
                    finally {
                        serialize.create();
                    }
                });
            }
            // Each input component gives exactly one entry, in the registrar's order.
            list.add(bundledStyleBuilder);
        }
        return list;
    }
}
