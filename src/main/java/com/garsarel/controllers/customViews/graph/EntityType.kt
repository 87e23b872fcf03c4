/*
 * Lists three entity kinds: ORIGINAL, FIRST_PART and SECOND_PART.
 */
package com.garsarel.controllers.customViews.graph

enum class EntityType { ORIGINAL, FIRST_PART, SECOND_PART }
