/*
 * Declares an empty class with no properties, constructor parameters or methods.
 */
package com.garsarel.data.entities

class Chapter
