/*
 * Works out the generated class names for every component in a graph. The constructor builds, in
 * order, the root generated class, unique simple names per component node, creator type names per
 * node, and a multimap from each creator's type key to its nodes. getAccessor then places a node
 * either at the root class or as a nested "...Impl" class inside it. Nodes whose simple names
 * collide get a prefix derived from their package or enclosing class.
 */
package o;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimaps;

import dagger.internal.codegen.base.ComponentCreatorKind;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TargetBoundsProvider {
    /**
     * Used only by simpleName to break canonical names into package and class parts.
     */
    private static final CharSplitter DOT_SPLITTER = CharSplitter.on('.');
    private final CodegenOptions config;
    private final ImmutableMap<ComponentNode, String> implNames;
    private final ImmutableMap<ComponentNode, String> simpleNames;
    private final ImmutableMultimap<BindingKey, ComponentNode> animationsByKey;
    private final TypeClassName rootAccessor;

    /**
     * Only a root component is allowed; checkArgument throws for a child. The result has the same
     * package and "Dagger" prepended to the flattened class name.
     */
    public static TypeClassName create(ComponentInfo info) {
        Checks.checkArgument(!info.isChild());
        TypeClassName className = info.typeElement().className();
        return TypeClassName.of(className.packageName(), "Dagger" + NameUtils.flatName(className));
    }

    @InjectConstructor
    TargetBoundsProvider(CodegenOptions config, ComponentGraph graph, KeyFactory keyFactory) {
        this.config = config;
        this.rootAccessor = create(graph.rootInfo());
        this.simpleNames = buildNameMap(graph);
        this.implNames = buildImplNames(this.simpleNames, graph);
        this.animationsByKey = buildMultimap(keyFactory, graph);
    }

    public TypeClassName getAccessor(ComponentNode diag) {
        // Only a root node with the option enabled maps to the root class itself. Every other
        // node, including the root when the option is off, gets a nested class. For example,
        // simple name "Sub" gives rootClass.SubImpl.
        if (!this.config.isEnabled() || !diag.isRoot()) {
            return this.rootAccessor.nested(this.simpleNames.get(diag) + "Impl");
        }
        return this.rootAccessor;
    }

    private static ImmutableMap<ComponentNode, String> buildImplNames(final ImmutableMap<ComponentNode, String> names, final ComponentGraph graph) {
        final ImmutableMap.Builder<ComponentNode, String> b = ImmutableMap.builder();
        graph.infoByNode().forEach((diag, via) -> {
            if (diag.isRoot()) {
                // A root without a creator falls back to the BUILDER kind's type name.
                b.put(diag, via.creator().map(CreatorInfo::kind).orElse(ComponentCreatorKind.BUILDER).typeName());
                return;
            }
            // A non-root node without a creator gets no entry, so looking it up in implNames
            // yields null.
            if (via.creator().isPresent()) {
                CreatorInfo key = via.creator().get();
                String name = names.get(diag);
                // For example, name "Sub" with a creator kind whose type name is "Factory" gives
                // "SubFactory".
                b.put(diag, new StringBuilder().append(name).append(key.kind().typeName()).toString());
            }
        });
        return b.invokeSuspend();
    }

    private static ImmutableMap<ComponentNode, String> buildNameMap(ComponentGraph graph) {
        Map<ComponentNode, String> namesByAnimations = new LinkedHashMap<>();
        // Nodes sharing a simple name are named together so they can be told apart.
        Multimaps.index(graph.infoByNode().keySet(), diag -> getName(diag)).asMap().values().stream().map(diags -> buildNameMap(diags)).forEach(namesByAnimations::putAll);
        // The LinkedHashMap keeps names in group order; copyOf freezes the result.
        return ImmutableMap.copyOf(namesByAnimations);
    }

    private static ImmutableMultimap<BindingKey, ComponentNode> buildMultimap(final KeyFactory keyFactory, ComponentGraph graph) {
        final ImmutableMultimap.Builder yamlFromAnimationsBuilder = ImmutableMultimap.builder();
        graph.infoByNode().forEach((diag, via) -> putByKey(keyFactory, yamlFromAnimationsBuilder, diag, via));
        return yamlFromAnimationsBuilder.build();
    }

    static void putByKey(KeyFactory keyFactory, ImmutableMultimap.Builder builder, ComponentNode diag, ComponentInfo via) {
        if (via.creator().isPresent()) {
            // Keyed by the creator element's type, so nodes sharing a creator type end up under
            // one key.
            builder.put(KeyFactory.keyFor(via.creator().get().creatorElement().type()), diag);
        }
    }

    private static ImmutableMap<ComponentNode, String> buildNameMap(Collection<ComponentNode> diags) {
        // A name used by a single node stays unprefixed.
        if (diags.size() == 1) {
            ComponentNode diag = IterableHelper.onlyElement(diags);
            return ImmutableMap.of(diag, getName(diag));
        }
        UniqueNameGenerator uniqueNames = new UniqueNameGenerator();
        ImmutableMap.Builder<ComponentNode, String> namesBuilder = ImmutableMap.builder();
        for (ComponentNode diag2 : diags) {
            String methodName = getName(diag2);
            // Joined with an underscore. For example, top-level a.b.Sub gives the prefix "ab" to
            // the generator, and the name becomes something like "ab_Sub".
            namesBuilder.put(diag2, String.format("%s_%s", uniqueNames.generate(simpleName(diag2)), methodName));
        }
        return namesBuilder.invokeSuspend();
    }

    private static String getName(ComponentNode diag) {
        return diag.descriptor().className().simpleName();
    }

    private static String simpleName(ComponentNode diag) {
        TypeClassName dependencyRequest = diag.descriptor().className();
        // A nested class takes its prefix from its enclosing class's simple name, converted by
        // NameConverter.
        if (dependencyRequest.enclosingClassName() != null) {
            return NameConverter.instance().convert(dependencyRequest.enclosingClassName().simpleName());
        }
        // Initials of every dot-separated part except the last one.
        Iterator<String> words = DOT_SPLITTER.split(dependencyRequest.canonicalName()).iterator();
        StringBuilder result = new StringBuilder();
        while (words.hasNext()) {
            String word = words.next();
            // The last part is the class itself, so only package initials are taken. For example,
            // "com.foo.Sub" gives "cf".
            if (words.hasNext()) {
                result.append(word.charAt(0));
            }
        }
        if (result.length() > 0) {
            return result.toString();
        }
        // A class with no package gives no initials and falls back to "$".
        return "$";
    }
}
