/*
 * Serializable abstract base type for lesson UI models; it declares no members.
 */
package com.garsarel.sdk.uiModel

import kotlinx.serialization.Serializable

@Serializable
abstract class BaseLesson
