/*
 * Listens to an RxJava Observable whose items pair practice records with their questions, and
 * unpacks each pair into onSuccessCallback's two list arguments; errors go to onFailureCallback as
 * localRepo text.
 */
package com.garsarel.data.db

import com.garsarel.data.db.table.PracticeQuestionsServed
import com.garsarel.data.db.table.PracticeServed
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class GetServedPracticeObserver(
    private val onSuccessCallback: (List<PracticeServed>, List<PracticeQuestionsServed>) -> Unit,
    private val onFailureCallback: (String) -> Unit,
    private val localRepo: LocalRepoImpl
) : Observer<Pair<List<PracticeServed>, List<PracticeQuestionsServed>>> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: Pair<List<PracticeServed>, List<PracticeQuestionsServed>>) {
        // first holds the PracticeServed list and second the PracticeQuestionsServed list,
        // matching the callback's parameter order.
        onSuccessCallback(t.first, t.second)
    }

    override fun onError(e: Throwable) {
        onFailureCallback(localRepo.processMsg(e) ?: "")
    }


    /**
     * Completion needs no callback because every item was already delivered in onNext.
     */
    override fun onComplete() {

    }

}
