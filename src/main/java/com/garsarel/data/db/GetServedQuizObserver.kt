/*
 * Observes an RxJava Observable of Pair values and splits each into its QuizServed and
 * QuizQuestionsServed lists for onSuccessCallback, which may therefore run more than once; errors
 * reach onFailureCallback as text.
 */
package com.garsarel.data.db

import com.garsarel.data.db.table.QuizQuestionsServed
import com.garsarel.data.db.table.QuizServed
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class GetServedQuizObserver(
    private val onSuccessCallback: (List<QuizServed>, List<QuizQuestionsServed>) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) : Observer<Pair<List<QuizServed>, List<QuizQuestionsServed>>> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: Pair<List<QuizServed>, List<QuizQuestionsServed>>) {
        onSuccessCallback(t.first, t.second)
    }

    override fun onError(e: Throwable) {
        onFailureCallback(localRepo.processMsg(e) ?: "")
    }


    /**
     * End of stream is ignored, so callers get no separate completion signal.
     */
    override fun onComplete() {

    }

}
