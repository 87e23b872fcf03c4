/*
 * A suspend lambda that takes an a02 argument and a continuation, and carries an RtcMessage and a
 * WebRTCFileTransfer reference. invoke builds a fresh copy through create and starts it with a
 * successful Unit result. invokeSuspend then picks its step from label.
 */
package com.garsarel.sdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import unnamed.RtcMessage
import unnamed.WebRTCFileTransfer
import unnamed.a02

@DebugMetadata(c = "com.garsarel.sdk.WebRTCFileTransfer${'$'}onMessage\$1\$1", f = "WebRTCFileTransfer.kt", l = [129], m = "invokeSuspend")
internal class OnMessageRtcCoroutine(
  private var webRTCFileTransfer: WebRTCFileTransfer?,
  private var rtcMessage: RtcMessage,
  completion: Continuation<Unit>?
) : SuspendLambda(2, completion), Function2<a02, Continuation<Unit>, Any?> {
  /**
   * Resume state: 0 on the first run, 1 after resuming; any other value is rejected.
   */
  private var label = 0

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    // The value argument is ignored, and only rtcMessage carries over; the copy's transfer
    // reference is null.
    return OnMessageRtcCoroutine(null, rtcMessage, completion as Continuation<Unit>)
  }

  override fun invoke(p1: a02, p2: Continuation<Unit>): Any? {
    return (create(p1, p2) as OnMessageRtcCoroutine).invokeSuspend(Result.success(Unit))
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    when (label) {
      0 -> {
        // Rethrows a failure carried by the incoming result before the step runs.
        result.getOrThrow()
        throw NullPointerException()
      }
      // State 1 only checks the resumed result, then falls through to return Unit.
      1 -> result.getOrThrow()
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    return Unit
  }
}
