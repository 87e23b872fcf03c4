/*
 * Contract for deleting one image by its id, called as a function.
 */
package com.garsarel.ask.data.domain

import unnamed.ResultFlow

interface DeleteImageUseCase {
    suspend operator fun invoke(imageId: String): ResultFlow
}
