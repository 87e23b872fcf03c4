/*
 * A single location lookup that takes no input and returns nothing, so any result must surface
 * elsewhere.
 */
package com.garsarel.data.repositories

interface IpLocationRepo {

    fun getLocation()

}
