/*
 * A null-tolerant subtraction and checks that compare a country id with one fixed value each.
 */
package com.garsarel.util.extensions

fun Double?.minus(value: Double?): Double {
    // A null receiver gives 0.0 whatever the argument, and a null argument counts as zero, so
    // 5.0.minus(null) is 5.0.
    return this?.minus(value ?: 0.0) ?: 0.0
}

fun Long.isNigeriaCode(): Boolean {
    return this == 163L
}

fun Long.isKenyaCode(): Boolean {
    return this == 119L
}

fun Long.isGhanaCode(): Boolean {
    return this == 86L
}

fun Long.isSouthAfricaCode(): Boolean {
    return this == 209L
}

fun Long.isBritainCode(): Boolean {
    return this == 239L
}

fun Long.isUgandaCode(): Boolean {
    return this == 236L
}

fun Long.isSierraLeoneCode(): Boolean {
    return this == 202L
}
