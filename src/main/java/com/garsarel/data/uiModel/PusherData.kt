/*
 * Declares PusherData with no constructor parameters, body or members.
 */
package com.garsarel.data.uiModel

class PusherData
