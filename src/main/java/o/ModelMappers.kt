/*
 * Maps source entities and specs to models; specs pass second() before first().
 */
package o

public fun toEntityModel(source: SourceModel.Entity): EntityModel = EntityModel(
    source.first(),
    source.second()
)

public fun toSpecModel(source: SourceModel.Spec): SpecModel = SpecModel(
    source.second(),
    source.first()
)
