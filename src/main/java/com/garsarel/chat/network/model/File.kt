/*
 * Declares an empty class with no properties or behaviour.
 */
package com.garsarel.chat.network.model

class File {
}
