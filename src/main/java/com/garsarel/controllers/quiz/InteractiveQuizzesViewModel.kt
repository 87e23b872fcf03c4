/*
 * Loads the current user's subjects once when created, builds the interactive quiz address from
 * stored user data, and handles quiz completion. Finishing a quiz saves lesson progress through
 * the repository. On success it fetches the quest and chapter, posts them for event tracking, and
 * then requests badges. The badge result routes to either a quest-complete screen or a badge
 * screen through LiveData. Save failures, an empty subject list and an empty base address are
 * reported through errorLd. spHelper.user must be set before construction, because init and
 * finishQuiz force-unwrap it.
 */
package com.garsarel.controllers.quiz

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsarel.data.db.table.TableBadge
import com.garsarel.data.db.table.v2.SubjectEntity
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiChapter
import com.garsarel.data.uiModel.UiLesson
import com.garsarel.data.uiModel.UiQuest
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class InteractiveQuizzesViewModel @Inject constructor(
    private val spHelper: SPHelper,
    private val repo: Repo
) : ViewModel() {

    /**
     * Set only when the stored base address is not empty, and holds the full address including its
     * query.
     */
    val urlLd = MutableLiveData<String>()
    var errorLd = MutableLiveData<String>()
    /**
     * Exactly one of this and gotoShowBadgeLd is set per served badge result: an empty badge list
     * picks this one.
     */
    var gotoQuestCompleteLd = MutableLiveData<Pair<UiChapter, UiQuest>>()
    var gotoShowBadgeLd = MutableLiveData<Triple<List<TableBadge>, UiChapter, UiQuest>>()
    var trackEventsLd = MutableLiveData<Pair<UiQuest, UiLesson>>()

    private val _subjectList = MutableLiveData<List<SubjectEntity>>()
    val subjectList: LiveData<List<SubjectEntity>> = _subjectList

    /**
     * Runs once per view model instance, so later changes to the user's country or grade are not
     * picked up here.
     */
    init {
        viewModelScope.launch {
            getSubjectListToSuspend(
                spHelper.user!!.country.id,
                spHelper.user!!.grade.id,
                false
            )
        }
    }



    fun finishQuiz(uiLesson: UiLesson) {
        saveLessonProgress(uiLesson,spHelper.user!!.grade.id,spHelper.user!!.id)
    }
    /**
     * The elapsed time is read from QuizActivity at the moment of the call. onFailure uses
     * postValue, so the repository may invoke it off the main thread.
     */
    fun saveLessonProgress(
        uiLesson: UiLesson,
        gradeId: Long,
        learnerId: Long,
    ) {

        val onSuccess: () -> Unit = {
            getUiQuestAndServeBadge(uiLesson, learnerId, gradeId)
        }
        val onFailure: (String) -> Unit = {
            errorLd.postValue(it)
        }

        repo.saveLessonProgress(
            uiLesson.id,
            uiLesson.quest_id,
            gradeId,
            true,
            QuizActivity.getTimeElapsed(),
            learnerId,
            onSuccess,
            onFailure
        )
    }
    /**
     * trackEventsLd is set before the chapter is fetched. A missing quest or chapter throws inside
     * the coroutine, and no navigation value is posted.
     */
    private fun getUiQuestAndServeBadge(
        uiLesson: UiLesson,
        learnerId: Long,
        gradeId: Long,
    ) {
        viewModelScope.launch {
            val quest = repo.fetchUiQuest(uiLesson.quest_id)
            trackEventsLd.value = Pair(quest!!,uiLesson)
            val chapter = repo.fetchUiChapter(quest.chapter_id)!!

            // The failure callback is empty, so a failed badge request posts neither navigation
            // value.
            repo.serveBadge(
                true,
                uiLesson.id,
                false,
                0,
                false,
                learnerId,
                gradeId,
                { badges ->
                    if (badges.isEmpty()) {
                        gotoQuestCompleteLd.value = Pair(chapter, quest)
                    } else {
                        gotoShowBadgeLd.value = Triple(badges, chapter, quest)
                    }
                },
                {}
            )
        }
    }
    /**
     * Values are concatenated directly; only the learner name is URI-encoded. A null user makes
     * learnerName the text "null null" and other fields "null". quizType is appended raw, so it
     * must supply its own leading "&".
     */
    fun getUrl(buildNumber: String, appToken: String, subjectList: List<SubjectEntity>, quizType: String) {

        val learnerName = spHelper.user?.firstname + " "+spHelper.user?.lastname
        val learnerId = spHelper.user?.profile_id
        val learnerAvatar = spHelper.user?.avatar
        val grade_code = spHelper.user?.grade?.grade_code
        val country_code = spHelper.user?.country?.country_code

        val gradeId = spHelper.user?.grade?.id
        // Subject content codes are joined by commas, so codes A and B give "A,B", and an empty
        // list gives an empty value.
        val learner_subject_codes = subjectList.joinToString(","){it.content_code}
        val token = spHelper.gameToken
        val uuid = spHelper.uuid
        var baseUrl = spHelper.interactiveQuizUrl
        if(baseUrl.isNotEmpty()) {
            val learnerNameEncoded = Uri.encode(learnerName)
            val isPremium = spHelper.isSubscriptionPremium

            baseUrl =   baseUrl +
                    "?device_uuid="+uuid +
                    "&game_token="+ token +
                    "&app_token=" + appToken +
                    "&bn=" + buildNumber +
                    "&learner_name=" + learnerNameEncoded +
                    "&profile_id=" + learnerId +
                    "&learner_avatar=" + learnerAvatar +
                    "&country_code=" + country_code +
                    "&grade_code=" + grade_code +
                    "&grade_id=" + gradeId +
                    "&learner_subject_codes=" + learner_subject_codes +
                    quizType +
                    "&environment=prod"+ "&is_premium_user=" + isPremium
            urlLd.value = baseUrl
            // The query carries tokens, so only the base address is logged
            Timber.d("Loading Interactive Quiz URL: "+ urlLd.value?.substringBefore('?'))
        } else {
            errorLd.value = "Something went wrong, please re-login to see interactive quizzes"
        }
    }

    /**
     * The ids are narrowed with toInt, so values outside the Int range wrap. An empty result
     * leaves subjectList at its previous value and reports an error instead.
     */
    private suspend fun getSubjectListToSuspend(countryId: Long, gradeId: Long, sync: Boolean) {
        val list = repo.fetchSubjects(countryId.toInt(), gradeId.toInt())
        if (list.isNotEmpty()) {
            _subjectList.value = list
        } else {
            errorLd.value =  "Couldn't load subjects"
        }
    }

}
