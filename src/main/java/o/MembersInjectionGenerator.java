/*
 * Pairs a members-injection binding with a Delegate that the constructor builds once from the
 * given builder; Callback is an empty nested interface.
 */
package o;

import dagger.internal.codegen.binding.MembersInjectionBinding;

final class MembersInjectionGenerator {
    private final Delegate delegate;
    private final MembersInjectionBinding binding;

    MembersInjectionGenerator(MembersInjectionBinding membersInjectionBinding, Delegate.Builder builder) {
        this.binding = membersInjectionBinding;
        this.delegate = builder.build();
    }

    interface Callback {
    }
}
