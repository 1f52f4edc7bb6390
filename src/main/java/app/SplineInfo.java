/*
 * Static entry points that delegate to private builders, which wrap animation and type values
 * together with derived nullability data. createNullable walks a TypeModel and recurses into its
 * type arguments, building a matching NullableInfo tree. Most other builders call it for the type
 * they handle. createLookaheadCollection looks up to three deltas for a ValueState and builds a
 * node for each one found.
 */
package app;

import dagger.spi.internal.shaded.androidx.room.compiler.processing.XNullability;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SplineInfo {

    /**
     * The raw list is read as NullableInfo elements, so any element of another type fails with a
     * ClassCastException during the loop.
     */
    public static final XNullability nullability(boolean isNullable, List list, NullableInfo nullInfo) {
        return resolveNullability(isNullable, list, nullInfo);
    }

    public static final NullableInfo nullableInfo(TypeModel model) {
        return createNullable(model);
    }

    public static final StateInfo stateInfo(AnimatedTypes types) {
        return createStateInfo(types);
    }

    public static final AnimatableHolder animatableHolder(Animatable animatable) {
        return createAnimatableHolder(animatable);
    }

    public static final DpInfo dpInfo(DpValue value, NullableInfo nullInfo) {
        return createDpInfo(value, nullInfo);
    }

    public static final Lookahead lookahead(AnnotatedTypeInfo typeInfo) {
        return createLookahead(typeInfo);
    }

    public static final LookaheadCollection lookaheadCollection(ValueState state) {
        return createLookaheadCollection(state);
    }

    public static final SizeAnimationInfo sizeAnimationInfo(SizeAnimationSource source, SizeAnimationData data) {
        return createSizeAnimationInfo(source, data);
    }

    public static final SplineBasedDecay splineBasedDecay(NanoInfo nanoInfo) {
        return createSplineBasedDecay(nanoInfo);
    }

    // Nullable when marked so or when every type argument is nullable; otherwise the bound decides.
    private static final XNullability resolveNullability(boolean isNullable, List<NullableInfo> infos, NullableInfo nullInfo) {
        // The explicit flag wins before any argument or bound is looked at.
        if (isNullable)
            return XNullability.NULLABLE;

        // An empty argument list skips this rule, so no arguments alone never makes the result
        // nullable. For example, two arguments that are both NULLABLE give NULLABLE, but one
        // NONNULL argument moves on to the bound.
        if (!infos.isEmpty()) {
            boolean allNullable = true;
            for (NullableInfo info : infos) {
                if (info.getNullability() != XNullability.NULLABLE) {
                    allNullable = false;
                    break;
                }
            }
            if (allNullable)
                return XNullability.NULLABLE;
        }

        // With no bound info, or a bound whose nullability is null, the result defaults to
        // NONNULL.
        if (nullInfo != null) {
            XNullability boundNullability = nullInfo.getNullability();
            if (boundNullability != null)
                return boundNullability;
        }
        return XNullability.NONNULL;
    }

    private static final Lookahead createLookahead(AnnotatedTypeInfo value) {
        // The node's nullability is derived from the callback result's type, not from the
        // annotated type itself.
        return (Lookahead)new LookaheadTyped(
                value, createNullable(value.getCallbackWithResult()));
    }

    private static final DpInfo createDpInfo(DpValue dpValue, NullableInfo nullInfo) {
        return new DpInfo(dpValue, nullInfo);
    }

    private static final LookaheadCollection createLookaheadCollection(ValueState state) {
        NullableInfo nullInfo = createNullable(state.getType());
        ArcAngle arcAngle = DeltaLookup.createAngle(state);
        // Stays null when no angle is found for the state.
        String unaryMinusString = null;

        if (arcAngle != null)
            unaryMinusString = arcAngle.getValue();

        ArcDelta arcDelta = DeltaLookup.createDelta(state);
        // This node is built only when the first delta exists. It takes no parameters, and its
        // nullability follows the state's own type.
        Lookahead lookaheadNode = arcDelta == null ? null :
                (Lookahead)new LookaheadNode(
                        VisibilityResolver.resolve(state),
                        LabelFormatter.formatLabel(state.getLabel()),
                        arcDelta.getValue(),
                        arcDelta.toString(),
                        CollectionsKt.emptyList(),
                        createNullable(state.getType()),
                        state.getLabel(),
                        false,
                        true,
                        false,
                        512
                );

        arcDelta = DeltaLookup.createSecondDelta(state);
        Lookahead lookaheadNode1 = null;
        if (arcDelta != null) {
            NanoInfo nanoInfo = state.getCallback();
            // With no callback on the state, a new NanoInfo is given the state's type, so
            // createSplineBasedDecay still has a type to derive nullability from.
            if (nanoInfo == null) {
                nanoInfo = new NanoInfo(StringTransform.apply("set-?", 0));
                nanoInfo.setType(state.getType());
            }
            // This node returns a Unit type, and its single parameter is the decay built from the
            // callback.
            TypeModel unitType = new TypeModel();
            unitType.setUnit(new UnitMarker.Named("Unit"));
            lookaheadNode1 = (Lookahead)new LookaheadNode(
                    VisibilityResolver.resolve(state),
                    LabelFormatter.formatValue(state.getLabel()),
                    arcDelta.getValue(),
                    arcDelta.toString(),
                    CollectionsKt.listOf(createSplineBasedDecay(nanoInfo)),
                    createNullable(unitType),
                    state.getLabel(),
                    true,
                    false,
                    false,
                    512);
        }

        LookaheadNode lookaheadcollection = null;
        // The third node is also built only when its delta exists. It uses the name formatter,
        // takes no parameters and returns Unit.
        arcDelta = DeltaLookup.createThirdDelta(state);
        if (arcDelta != null) {
            TypeModel unitType = new TypeModel();
            unitType.setUnit(new UnitMarker.Named("Unit"));
            lookaheadcollection = new LookaheadNode(VisibilityResolver.resolve(state),
                    LabelFormatter.INSTANCE.formatName(state.getLabel()),
                    arcDelta.getValue(),
                    arcDelta.toString(),
                    CollectionsKt.emptyList(),
                    createNullable(unitType),
                    state.getLabel(),
                    false,
                    false,
                    true);
        }

        // Any of the three nodes may be null, depending on which deltas were found.
        return new LookaheadCollection(state, nullInfo, unaryMinusString, lookaheadNode, lookaheadNode1, (Lookahead) lookaheadcollection);
    }

    private static final NullableInfo createNullable(TypeModel model) {
        Iterable<TypeArgument> arguments = model.getArguments();
        Collection<NullableInfo> argumentInfos = new ArrayList<>();

        // Arguments with no type are skipped, so the NullableInfo list can be shorter than the
        // model's arguments. For example, a model with arguments A and a typeless one yields one
        // child, and A's own arguments nest below that child.
        for (TypeArgument argument : arguments) {
            TypeModel argumentType = argument.getType();
            NullableInfo nullableInfo = argumentType != null ? createNullable(argumentType) : null;
            if (nullableInfo != null)
                argumentInfos.add(nullableInfo);
        }
        return new NullableInfo(model, (List) argumentInfos, null, null, 12);
    }

    private static final StateInfo createStateInfo(AnimatedTypes types) {
        Iterable<TypeModel> typeModels = types.getTypes();
        // collectionSizeOrDefault presizes the list to the collection's size, or to 10 for other
        // iterables. One NullableInfo is added per type, in the same order.
        Collection<NullableInfo> nullableInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typeModels, 10));

        for (TypeModel typeModel : typeModels)
            nullableInfos.add(createNullable(typeModel));

        return new StateInfo(types, (List) nullableInfos);
    }

    private static final SplineBasedDecay createSplineBasedDecay(NanoInfo nanoInfo) {
        return new SplineBasedDecay(nanoInfo, createNullable(nanoInfo.getType()));
    }

    private static final AnimatableHolder createAnimatableHolder(Animatable animkt) {
        return new AnimatableHolder(animkt);
    }

    private static final SizeAnimationInfo createSizeAnimationInfo(SizeAnimationSource source, SizeAnimationData data) {
        // The constructor takes data before source, the reverse of this method's parameter order.
        return new SizeAnimationInfo(data, source);
    }
}
