/*
 * Declares an empty public class with no members of its own.
 */
package com.garsarel.data.api.location;

public class IpLocationApiResponse_$$ExternalSynthetic0 {}
