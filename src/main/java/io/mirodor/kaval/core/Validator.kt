/*
 * Combines validators that return lists of violations, and places each field's violations under a
 * path made of field names.
 */
package io.mirodor.kaval.core

data class Violation(val message: String, val path: List<String> = emptyList())

fun interface Validator<T> {

    fun validate(value: T): List<Violation>

    infix fun and(other: Validator<T>): Validator<T> = Validator { validate(it) + other.validate(it) }

}

fun <H, C> field(name: String, getter: (H) -> C, childValidator: () -> Validator<in C>): Validator<H> {
    // The child validator is built again on every call, and this field's name goes in front of
    // each returned path.
    return Validator { childValidator().validate(getter(it)).map { v -> v.copy(path = listOf(name) + v.path) } }
}
