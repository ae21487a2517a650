package io.mirodor.kaval.reflect

import io.mirodor.kaval.core.Validator
import io.mirodor.kaval.core.field
import kotlin.reflect.KProperty

// Validates the value read reflectively through the property's getter, reported under the property's name
fun <H, C> property(property: KProperty<C>, childValidator: () -> Validator<in C>): Validator<H> {
    // The cast to H is erased and never checked, so a receiver of the wrong type fails only inside
    // getter.call.
    return field(property.name, @Suppress("UNCHECKED_CAST") { property.getter.call(it as H) }, childValidator)
}

inline fun <T> reflectValidator(block: ReflectValidatorDsl<T>.() -> Unit): Validator<T> {
    val dsl = ReflectValidatorDsl<T>()
    dsl.block()
    return dsl.build()
}
