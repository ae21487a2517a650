/*
 * Checks that a reflectValidator built from property references reports each property's violations
 * under its name, with nested paths listed outer name first.
 */
package io.mirodor.kaval.reflect

import io.mirodor.kaval.core.*
import org.junit.Assert.assertEquals
import org.junit.Test

class ReflectValidatorTest {

    data class Address(val street: String)
    data class Person(val name: String, val address: Address)

    @Test
    fun listsViolationsUnderPropertyPaths() {
        val echo = Validator<String> { listOf(Violation(it)) }
        val validator = reflectValidator<Person> {
            Person::name { echo }
            Person::address { reflectValidator<Address> { Address::street { echo } } }
        }
        val expected = listOf(Violation("Ann", listOf("name")), Violation("Main", listOf("address", "street")))
        /**
         * echo turns each string value into its own message, so "Ann" gets the path name and
         * "Main" gets address then street.
         */
        assertEquals(expected, validator.validate(Person("Ann", Address("Main"))))
    }

}
