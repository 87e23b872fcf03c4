/*
 * A zero-argument lambda typed to return a JNA Pointer. It reads NativeLibraryHolder.library.value
 * and passes that library to NativeLibraryCalls.bind.
 */
package com.garsarel.sdk

import com.sun.jna.Pointer

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import uk.elvalia.nativedatachannels.NativeLibraryHolder
import unnamed.NativeLibraryCalls
import unnamed.WebRTCFileTransfer

internal class StaticBufferLambda(private val webRTCFileTransfer: WebRTCFileTransfer) : Lambda(0), Function0<Pointer> {
  override fun invoke(): Pointer {
    val library = NativeLibraryHolder.library.value
    NativeLibraryCalls.bind(library)
    throw NullPointerException()
  }
}
