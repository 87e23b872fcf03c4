/*
 * Declares an empty public class with no members of its own.
 */
package com.garsarel.data.api.response;

public class InAppMessage_$$ExternalSynthetic0 {}
