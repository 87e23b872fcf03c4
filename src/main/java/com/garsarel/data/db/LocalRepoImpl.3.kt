package com.garsarel.data.db

import com.garsarel.data.api.response.Address
import com.garsarel.data.api.response.Learner
import com.garsarel.data.api.response.LiveContent
import com.garsarel.data.api.response.LoginResponse
import com.garsarel.data.api.response.Subscription
import com.garsarel.data.db.table.ModulesContentWrapper
import com.garsarel.data.db.table.TableAddress
import com.garsarel.data.db.table.TableDongleShippableCountry
import com.garsarel.data.db.table.TableGrade
import com.garsarel.data.db.table.TableGradeConfigToken
import com.garsarel.data.db.table.TableGradeGroup
import com.garsarel.data.db.table.TableRequestCounselorCountryCodes
import com.garsarel.data.db.table.TableSdCard
import com.garsarel.data.db.table.TableSubscription
import com.garsarel.data.repositories.LocalRepo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.Response
import com.garsarel.util.extensions.toGrades
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Local data repository: database work runs on an io thread and the result
// is reported back on the main thread.
class LocalRepoImpl(private val spHelper: SPHelper, private val dao: GarsaRelDao) : LocalRepo {


    companion object

    override fun getLastLikeDislike(
        lessonId: Long,
        onSuccess: (isLiked: Boolean) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        // Runs on an io thread. A missing like/dislike row counts as not liked, so the callback
        // never receives null.
        Single.fromCallable {
            val lastLikeDislike = dao.getLastLikeDislike(lessonId)
            lastLikeDislike != null && lastLikeDislike.liked
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Boolean> {
                // The Disposable is not kept, so once started the query runs to completion and its
                // callback always fires.
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: Boolean) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    // Every failure reaches onFailure as text. An exception with no message is
                    // reported as an empty string.
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    override fun saveAddressAndSubscription(
        learnerId: Long,
        addresses: List<Address>,
        subscriptions: List<Subscription>,
        onSuccess: () -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        // The address and subscription rows for this learner are handed to the dao in one call.
        Single.fromCallable {
            val subscriptionWrapper = TableSubscription.toSubscriptionWrapper(subscriptions)
            dao.insertAddressAndSubscription(
                learnerId,
                TableAddress.toTableAddresses(addresses),
                subscriptionWrapper.subscriptions,
                subscriptionWrapper.transactions,
                subscriptionWrapper.sdCards
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Unit> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: Unit) {
                    onSuccess.invoke()
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    override fun saveAddressAndSubscription(
        loginResponse: LoginResponse,
        onSuccess: () -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        Single.fromCallable {
            // A failure for one learner is caught and printed inside the loop, so the remaining
            // learners are still saved. onSuccess fires even if every learner failed. onFailure is
            // reached only by errors outside the per-learner try, such as reading the learners
            // list.
            loginResponse.learners?.forEach {
                val learnerId: Long = it.id
                try {
                    // Each learner's subscriptions are split into subscription, transaction and SD
                    // card rows. These rows are written together with the learner's addresses.
                    var subscriptionWrapper =
                        TableSubscription.toSubscriptionWrapper(it.subscriptions)
                    dao.insertAddressAndSubscription(
                        learnerId,
                        TableAddress.toTableAddresses(it.addresses),
                        subscriptionWrapper.subscriptions,
                        subscriptionWrapper.transactions,
                        subscriptionWrapper.sdCards
                    )

                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            // The explicit Unit keeps the callable's result non-null. Without it, a null learners
            // list would make the expression evaluate to null, which fromCallable reports as an
            // error instead of success.
            Unit
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Unit> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: Unit) {
                    onSuccess.invoke()
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    override fun getAddress(
        learnerId: Long,
        type: String,
        onSuccess: (List<TableAddress>) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        Single.fromCallable { dao.getAddress(learnerId, type) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<TableAddress>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: List<TableAddress>) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    override fun saveAddress(
        address: Address,
        onSuccess: () -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        // The address is converted to its table row before insertion on the io thread.
        Single.fromCallable { dao.insertAddress(TableAddress(address)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Unit> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: Unit) {
                    onSuccess.invoke()
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    override fun getActiveSubscription(
        learnerId: Long, gradeId: Long,
        onSuccess: (TableSubscription) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        // The subscription is looked up by learnerId only.
        dao.getActiveSubscription(learnerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<TableSubscription> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: TableSubscription) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    override fun fillGradeDisplayName(
        learners: List<Learner>,
        onSuccess: () -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        // The dao fills display names on the io thread, and completion is reported on the main
        // thread.
        Single.fromCallable { dao.fillGradeDisplayName(learners) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Unit> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: Unit) {
                    onSuccess.invoke()
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    override fun getGradeByGradeGroup(
        gradeGroupId: Long,
        onSuccess: (List<TableGrade>) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        Single.fromCallable { dao.getGradeByGradeGroup(gradeGroupId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<TableGrade>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: List<TableGrade>) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    override suspend fun getGradeConfigToken(gradeId: Long): Response<TableGradeConfigToken> {
        // The coroutine suspends until the Single answers, then resumes on the main thread. Errors
        // come back as Response.Error rather than being thrown, so callers check the result type
        // instead of catching.
        return suspendCoroutine { continuation ->
            dao.getGradeConfigToken(gradeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<TableGradeConfigToken> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onSuccess(t: TableGradeConfigToken) {
                        continuation.resume(Response.Success(t))
                    }

                    override fun onError(e: Throwable) {
                        // The continuation is resumed exactly once, by either onSuccess or
                        // onError, never both. A missing exception message becomes empty text.
                        continuation.resume(Response.Error(e.message ?: ""))
                    }
                })
        }
    }

    override fun hasGradeData(
        gradeId: Long,
        onSuccess: (hasGradeData: Boolean) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        // The dao already returns a Single, so it is only moved onto io and main threads here, not
        // wrapped in fromCallable.
        dao.hasGradeData(gradeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Boolean> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: Boolean) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    override fun removeGradeConfigToken(
        gradeId: Long,
        onSuccess: () -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        // The token removal runs on the io thread. Success is reported only after the dao call
        // returns without throwing.
        Single.fromCallable { dao.removeGradeConfigToken(gradeId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Unit> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: Unit) {
                    onSuccess.invoke()
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    override fun isProgressDownloaded(
        gradeId: Long,
        onSuccess: (isProgressDownloaded: Boolean) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        dao.isProgressDownloaded(gradeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Boolean> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: Boolean) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    override fun getAttachedSdCard(
        gradeId: Long,
        onSuccess: (sdCard: TableSdCard?) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        // The observer type is non-null TableSdCard, so a result reaches onSuccess only as a
        // present card. Other outcomes are reported through onError.
        dao.getAttachedSdCard(gradeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<TableSdCard> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: TableSdCard) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    override fun clearUniqueIds(
        uniqueIds: List<String?>,
        onSuccess: (unUsedSdCardIds: List<String>) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        // The input ids may contain nulls. The callback receives the list the dao returns, which
        // holds non-null ids.
        Single.fromCallable { dao.clearUniqueIds(uniqueIds) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<String>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: List<String>) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    override fun deleteAvailableSdCard(
        sdSerialId: String,
        onSuccess: () -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        // The two deletes run one after the other in the same io task. If the config token delete
        // throws, the serial delete is skipped and onFailure gets the message. The two deletes are
        // not wrapped in a transaction here, so nothing undoes a step that already ran.
        Single.fromCallable {
            dao.deleteGradeConfigToken(sdSerialId)
            // The callable's value is the result of this last call, so it must stay Unit to match
            // SingleObserver<Unit>.
            dao.deleteSdSerial(sdSerialId)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Unit> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: Unit) {
                    onSuccess.invoke()
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    override fun getShippableCountry(
        onSuccess: (shippableCountry: List<TableDongleShippableCountry>) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        Single.fromCallable { dao.getShippableCountries() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<TableDongleShippableCountry>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: List<TableDongleShippableCountry>) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    override fun getRequestCounselorCountryCodes(
        onSuccess: (shippableCountry: List<TableRequestCounselorCountryCodes>) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        Single.fromCallable { dao.getRequestCounselorCountryCodes() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<TableRequestCounselorCountryCodes>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: List<TableRequestCounselorCountryCodes>) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    override fun getCountryGrades(
        countryId: Long,
        onSuccess: (grades: List<TableGrade>) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        Single.fromCallable { dao.getCountryGrades(countryId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<TableGrade>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: List<TableGrade>) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    override fun getCountryGradeGroups(
        countryId: Long, onSuccess: (grades: List<TableGradeGroup>) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        Single.fromCallable { dao.getCountryGradeGroups(countryId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<TableGradeGroup>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: List<TableGradeGroup>) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    override fun getGradeGroupId(
        gradeId: Long,
        countryId: Long,
        onSuccess: (gradeGroupId: Long?) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        // The Single emits a non-null Long, even though the callback accepts a nullable id.
        dao.getGradeGroupId(gradeId, countryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Long> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: Long) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    override fun getGradeGroupPacakgeIdFromGrade(
        gradeId: Long,
        onSuccess: (gradeGroupId: Long?) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        // This uses the dao's correctly spelled getGradeGroupPackageIdFromGrade. The overriding
        // method name must match the interface spelling.
        dao.getGradeGroupPackageIdFromGrade(gradeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Long> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: Long) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    override fun getGradeAndTestPreps(
        onSuccess: (grades: List<GradeAndTestPreps>) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        // With no stored user, tableGrades stays empty, so no grades are produced. The test prep
        // lookup below then runs with an empty code list.
        Single.fromCallable {
            var tableGrades: List<TableGrade> = ArrayList()
            spHelper.getUser()?.let {
                // Premium users get only the grades of their grade group. Other users get every
                // grade of their country.
                tableGrades =
                    if (it.premium)
                        dao.getGradeByGradeGroup(it.grade_group_id)
                    else
                        dao.getCountryGrades(it.country.id)
            }

            // Plain grades always come first in the result, and test preps are appended after
            // them.
            val gradesAndTestPreps = ArrayList<GradeAndTestPreps>()
            gradesAndTestPreps.addAll(
                GradeAndTestPreps.toGradeAndTestPrepsFromTableGrade(
                    tableGrades.toGrades()
                )
            )
            // Test preps are added only while live classes are enabled, so toggling the flag
            // changes the list length.
            if (spHelper.isLiveClassEnabled()) {
                // Test preps are matched by grade code, not by grade id. For example, grades with
                // codes A and B fetch only test preps for A and B.
                val gradeCodes = tableGrades.map { it.grade_code }
                val testPrepGrades = dao.getTestPreps(gradeCodes)
                gradesAndTestPreps.addAll(
                    GradeAndTestPreps.toGradeAndTestPrepsFromTestPrep(
                        testPrepGrades,
                        tableGrades.toGrades()
                    )
                )
            }
            gradesAndTestPreps
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<List<GradeAndTestPreps>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(t: List<GradeAndTestPreps>) {
                    onSuccess.invoke(t)
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

    override fun saveLiveContent(
        liveContent: LiveContent?,
        gradeId: Long,
        onSuccess: () -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        // Completable is used because the save yields no value. A Single.fromCallable would need a
        // non-null result.
        Completable.fromAction {
            // A null liveContent gives a null wrapper. That null is still passed on to the dao
            // rather than skipping the save.
            val moduleContentWrapper =
                liveContent?.let {
                    ModulesContentWrapper.toModuleContentWrapper(it, gradeId)
                }
            dao.saveLiveContent(moduleContentWrapper)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {}

                override fun onComplete() {
                    onSuccess.invoke()
                }

                override fun onError(e: Throwable) {
                    onFailure.invoke(e.message ?: "")
                }
            })
    }

}
