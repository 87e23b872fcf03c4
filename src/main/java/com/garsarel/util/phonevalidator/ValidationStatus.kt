/*
 * Closed set of outcomes a Validator receives, each case a singleton object.
 */
package com.garsarel.util.phonevalidator

sealed class ValidationStatus {

        object ValidPhoneNumber : ValidationStatus()
        object InvalidPhoneNumber : ValidationStatus()
        object ValidVirtualNumber : ValidationStatus()

}
