/*
 * Declares HeaderInterceptor with no constructor parameters, body or members.
 */
package com.garsarel.data.interceptors

class HeaderInterceptor
