/*
 * Holds a language's id, code, Int name key and optional script.
 */
package com.garsarel.util

data class Language(val id:Int, val code: String, val nameKey: Int,val script:String="")
