/*
 * A suspend lambda that holds one file chunk along with its offset, done flag, file name, tag and
 * chunk index. Its continuation expects a Result<Unit>. invoke builds a fresh copy through create
 * and runs invokeSuspend on it with a successful Unit result. Only label 0 is handled.
 */
package com.garsarel.sdk

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import unnamed.WebRTCFileTransfer
import unnamed.a02

@DebugMetadata(c = "com.garsarel.sdk.WebRTCFileTransfer${'$'}sendFileChunk\$2", f = "WebRTCFileTransfer.kt", l = [], m = "invokeSuspend")
internal class SendFileChunkCoroutine(
  private var webRTCFileTransfer: WebRTCFileTransfer?,
  private val chunk: ByteArray,
  private val offset: Long,
  private val done: Boolean,
  private val fileName: String,
  private val tag: String,
  private val chunkIndex: Int,
  completion: Continuation<Result<Unit>>?
) : SuspendLambda(2, completion),
  Function2<a02, Continuation<Result<Unit>>, Any?> {
  /**
   * Resume state; only 0 is handled, and any other value throws IllegalStateException.
   */
  private var label = 0

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Result<Unit>> {
    // Every chunk field is copied as is, but the transfer reference is passed as null.
    return SendFileChunkCoroutine(
      null,
      chunk, offset, done, fileName,
      tag,
      chunkIndex,
      completion as Continuation<Result<Unit>>
    )
  }

  override fun invoke(p1: a02, p2: Continuation<Result<Unit>>): Any? {
    return (create(
      p1,
      p2
    ) as SendFileChunkCoroutine).invokeSuspend(Result.success(Unit))
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    when (label) {
      0 -> {
        // Any exception held in the incoming result is rethrown here first.
        result.getOrThrow()
        throw NullPointerException()
      }

      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
  }
}
