/*
 * Serializes an int 0, the text and the tag with a BufferPacker over chunked output. It then joins
 * the output chunks into one byte array and writes that array into a NativeBuffer of exactly the
 * same size. invoke builds a fresh copy through create and runs it with a successful Unit result.
 */
package com.garsarel.sdk

import java.io.IOException
import java.util.ArrayList

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import unnamed.BufferChunk
import unnamed.BufferPacker
import unnamed.ChunkedBufferOutput
import unnamed.NativeBuffer
import unnamed.Packer
import unnamed.PackerConfig
import unnamed.PackerDefaults
import unnamed.WebRTCFileTransfer
import unnamed.a02

@DebugMetadata(c = "com.garsarel.sdk.WebRTCFileTransfer${'$'}sendText\$2", f = "WebRTCFileTransfer.kt", l = [], m = "invokeSuspend")
internal class SendTextCoroutine(
  private val text: String,
  private val tag: String,
  private var webRTCFileTransfer: WebRTCFileTransfer?,
  completion: Continuation<Result<Unit>>?
) : SuspendLambda(2, completion),
  Function2<a02, Continuation<Result<Unit>>, Any?> {
  private var label = 0

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Result<Unit>> {
    return SendTextCoroutine(text, tag, null, completion as Continuation<Result<Unit>>)
  }

  override fun invoke(p1: a02, p2: Continuation<Result<Unit>>): Any? {
    return (create(p1, p2) as SendTextCoroutine).invokeSuspend(Result.success(Unit))
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    when (label) {
      0 -> {
        result.getOrThrow()
        // Both the buffer size for the chunked output and the packer settings come from the shared
        // default config.
        val config: PackerConfig = PackerDefaults.config
        val packer: Packer = BufferPacker(ChunkedBufferOutput(config.bufferSize), config)
        // Field order is int, text, then tag, so a reader must unpack them in that same order.
        packer.packInt(0)
        packer.packString(text)
        packer.packString(tag)
        try {
          // flush moves any pending bytes into the output chunks, so the chunk list is complete
          // before it is read below.
          packer.flush()
        } catch (e: IOException) {
          // The IOException is wrapped in an unchecked RuntimeException, so the caller sees it as
          // a plain runtime failure.
          throw RuntimeException(e)
        }
        // Join the packed chunks into one array
        val buffers: ArrayList<BufferChunk> = (packer.output as ChunkedBufferOutput).buffers
        // The first pass sums the chunk sizes so the array is allocated exactly once; chunks of 3
        // and 5 bytes give 8.
        var totalSize = 0
        for (buffer in buffers) {
          totalSize += buffer.size
        }
        val bytes = ByteArray(totalSize)
        var position = 0
        for (buffer in buffers) {
          // Each chunk lands at the running position, so with sizes 3 and 5 the second chunk
          // starts at index 3.
          buffer.copyTo(position, buffer.size, bytes)
          position += buffer.size
        }
        // Writes all totalSize bytes at offset 0, filling the native buffer exactly.
        NativeBuffer(totalSize).write(0L, bytes, totalSize)
        throw NullPointerException()
      }

      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
  }
}
