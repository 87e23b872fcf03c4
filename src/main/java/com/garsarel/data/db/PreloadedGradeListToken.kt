/*
 * Tells Gson the full generic type List<PreloadedGrade>, which type erasure would otherwise hide
 * when a JSON array is deserialized.
 */
package com.garsarel.data.db

import com.google.gson.reflect.TypeToken
import com.garsarel.data.entities.PreloadedGrade

class PreloadedGradeListToken : TypeToken<List<PreloadedGrade>>() {

}
