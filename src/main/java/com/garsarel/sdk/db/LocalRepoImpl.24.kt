package com.garsarel.sdk.db

import android.os.Bundle
import com.garsarel.sdk.db.entities.Theme
import com.garsarel.sdk.db.table.TableDongleShippableCountry
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.Analytics
import unnamed.AnalyticsLogger
import unnamed.LocalRepo
import unnamed.SubjectThemeIcon
import unnamed.TestSolutions
import unnamed.formatError
import unnamed.logFailure
import unnamed.toProgressFlow

class LocalRepoImpl(
	private val dao: GarsaRelDao,
	private val analytics: Analytics,
) : LocalRepo {
	
	
	/**
	 * A failure in any of the three reads drops the whole model, so no partial model is returned.
	 */
	override suspend fun getServedTest(
		isSynced: Boolean,
		learnerId: Long,
		gradeId: Long,
	): Result<TestServedModel> {
		return kotlin.runCatching {
			val servedTests = dao.getServedTest(isSynced, learnerId)
			val servedTestQuestions = dao.getServedTestQuestion(isSynced, learnerId)
			val optionQuestionsList =
				dao.getServedTestQuestionSelectedOption(isSynced, learnerId)
			TestServedModel(servedTests, servedTestQuestions, optionQuestionsList)
		}.onFailure {
			// analytics must be an AnalyticsLogger, because this cast runs outside runCatching and
			// a mismatch throws straight to the caller.
			Bundle().apply {
				// A null localizedMessage still stores the "Error" key, with a null value.
				putString("Error", it.localizedMessage?.formatError())
			}.also { bundle ->
				// The value reported for the failure replaces the failed result
				return (analytics as AnalyticsLogger).logFailure(bundle, "Something is wrong. Please try again after sometime.")
			}
		}
	}
	
	/**
	 * On failure, the non-local return in onFailure makes this function return logFailure's
	 * result, not the failed Result; getSubjectIdByModuleId and getTestSolutions behave the same
	 * way.
	 */
	suspend fun getShippableCountry(): Result<List<TableDongleShippableCountry>> {
		return kotlin.runCatching {
			dao.getShippableCountries()
		}.onFailure {
			Bundle().apply {
				putString("Error", it.localizedMessage?.formatError())
			}.also { bundle ->
				return (analytics as AnalyticsLogger).logFailure(bundle, "Something is wrong. Please try again after sometime.")
			}
		}
	}
	
	
	suspend fun getSubjectIdByModuleId(id: Long): Result<Long?> {
		return kotlin.runCatching {
			dao.getSubjectIdByModuleId(id)
		}.onFailure {
			Bundle().apply {
				putString("Error", it.localizedMessage?.formatError())
			}.also { bundle ->
				return (analytics as AnalyticsLogger).logFailure(bundle, "Something is wrong. Please try again after sometime.")
			}
		}
	}
	
	
	/**
	 * DAO errors here reach the caller instead of being logged.
	 */
	suspend fun getSubjectName(subjectId: Long): String? {
		return dao.fetchSubjectName(subjectId)
	}
	
	@OptIn(FlowPreview::class)
	fun getSubjectResourceDownloadsProgressFlow(
		subjectId: Long, gradeId: Long?,
		downloadAction: Int,
	): Flow<Pair<Int, Int>> = flow {
		dao.getSubjectResourcesFlow(subjectId, gradeId, downloadAction)
			.map { resources ->
				val total = resources.size
				// Each list is counted from scratch, and an empty one yields 0 to 0.
				val completed =
					resources.count { it.downloadStatus == ResourceFileDownloadState.ResourceFileDownloadStateCompleted }
				completed to total
			}
			.debounce(500) // keep only latest during 500ms windows (prevents rapid bursts)
			.collect { emit(it) }
	}.toProgressFlow()
	
	suspend fun getSubjectThemeIcon(
		subjectId: Long,
		defaultTheme: Theme,
	): SubjectThemeIcon {
		val data = dao.fetchSubjThemeKey(subjectId)
		// When no theme is found for the key, both colour and icon come from defaultTheme, never a
		// mix of the two.
		val themeFromKey = fetchTheme(data.subjectThemeKey)
		// toInt keeps only the low 32 bits of subjectId, so 4294967297 becomes 1.
		return SubjectThemeIcon(
			data.name,
			subjectId.toInt(),
			(themeFromKey ?: defaultTheme).colorPrimary,
			(themeFromKey ?: defaultTheme).plainSubjectIcon,
		)
	}
	
	@OptIn(FlowPreview::class)
	fun getSubjectVideoDownloadsProgressFlow(
		subjectId: Long, gradeId: Long?,
		downloadAction: Int,
	): Flow<Pair<Int, Int>> = flow {
		dao.getSubjectVideosFlow(subjectId, gradeId, downloadAction)
			.map { videos ->
				val total = videos.size
				val completed =
					videos.count { it.downloadStatus == VideoDownloadState.VideoDownloadStateCompleted }
				completed to total
			}
			.debounce(500) // keep only latest during 500ms windows (prevents rapid bursts)
			.collect { emit(it) }
	}.toProgressFlow()
	
	suspend fun getTestSolutions(
		testId: Long,
		learnerId: Long,
		gradeId: Long,
		testServedId: String,
	): Result<TestSolutions> {
		return kotlin.runCatching {
			dao.getTestSolutions(testId, learnerId, gradeId, testServedId)
		}.onFailure {
			Bundle().apply {
				putString("Error", it.localizedMessage?.formatError())
			}.also { bundle ->
				return (analytics as AnalyticsLogger).logFailure(bundle, "Something is wrong. Please try again after sometime.")
			}
		}
	}
	
}
