/*
 * Callback that PhoneNumberValidator calls through its validator field to deliver a
 * ValidationStatus.
 */
package com.garsarel.util.phonevalidator

interface Validator {


    fun validationResult(validationStatus: ValidationStatus)
}
