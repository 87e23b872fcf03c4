package com.garsarel.sdk.api

/** Which credentials an endpoint is called with: the learner's session, or the upload session. */
sealed class EndpointAuth

object UserAuth : EndpointAuth()

object UploadAuth : EndpointAuth()

/** Names the request header that the annotated field's value is sent under. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class HeaderKey(val name: String)
