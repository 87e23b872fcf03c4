package unnamed

import com.garsarel.sdk.api.response.PreloadedGrade

/**
 * A screen's state (the MVI view models return one as their initial state; PretechScreen shows
 * the preloading box's grades through the three below).
 */
interface ViewState {
    object Loading : ViewState
    object Error : ViewState
    class Data(val grades: List<PreloadedGrade>) : ViewState
}
