/*
 * A shared callback that accepts a nullable string and does nothing with it.
 */
package com.garsarel.controllers.dashboard

val OnCreateStringCallback: (String?) -> Unit = {}
