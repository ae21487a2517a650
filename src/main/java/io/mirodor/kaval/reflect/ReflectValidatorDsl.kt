/*
 * Gathers one validator per property reference through an invoke operator, then merges them with
 * and into a single validator.
 */
package io.mirodor.kaval.reflect

import io.mirodor.kaval.core.Validator
import kotlin.reflect.KProperty1

class ReflectValidatorDsl<T> {

    private val propertyValidators = mutableListOf<Validator<T>>()

    operator fun <U> KProperty1<T, U>.invoke(block: () -> Validator<in U>) {
        propertyValidators.add(property(this, block))
    }

    fun build(): Validator<T> {
        // reduce throws on an empty list, so at least one property must be registered before
        // build.
        return propertyValidators.reduce { acc, validator -> acc and validator }
    }

}
