package o

// The flag service's schema under the names its classes use for each other (Feature.variants, Rule.allocations,
// DefaultRule.allocation, FeatureFlagsSchema.features).
typealias Variant = VariantElement
typealias Allocation = AllocationElement
typealias FeatureFlag = Feature

// The names ConditionEvaluator reads a feature by: a feature is the evaluation's target, its rules the condition
// groups (bucketed by the rule's name over its allocations), the default rule the fallback group, its variants
// the views a bucket lands on, and its rollout percentage the share of identifiers it applies to.
val Feature.isEnabled: Boolean get() = enabled
val Feature.attributes: Long get() = rolloutPercentage
val Feature.groups: List<Rule> get() = rules
val Feature.fallback: DefaultRule? get() = defaultRule
val Feature.views: List<VariantElement> get() = variants
val Rule.conditions: List<Constraint> get() = constraints
val Rule.key: String get() = name
val Rule.value: List<AllocationElement> get() = allocations
val DefaultRule.key: String get() = name
val DefaultRule.value: List<AllocationElement> get() = allocation
val Constraint.key: String get() = contextField
val VariantElement.id: String get() = key
