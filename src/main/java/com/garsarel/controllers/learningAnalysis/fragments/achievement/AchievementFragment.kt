/*
 * Shows the learner's badges grouped by subject, optionally filtered to one subject. On first
 * creation it first looks up the learner's grade group, then fetches the available badges. Next it
 * starts an image load for every badge icon and groups the badges into achievements. The list is
 * rendered only after each icon load has called back through badgeDownloaded, or straight away
 * when no badges came back. The counters badgesCount and badgesDownloaded are shared between the
 * fetch callback, the load callbacks and setView, and decide when the progress bar is hidden.
 */
package com.garsarel.controllers.learningAnalysis.fragments.achievement

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.learningAnalysis.fragments.SubjectChangeFragment
import com.garsarel.data.api.response.Learner
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.uiModel.UiBadge
import com.garsarel.util.ImageLoader
import com.garsarel.util.extensions.urlDecode
import com.garsarel.util.extensions.urlEncode
import com.garsarel.util.picasso.PicassoTarget
import java.io.File
import java.util.ArrayList
import javax.inject.Inject

class AchievementFragment : SubjectChangeFragment() {

    @Inject lateinit var repo: Repo
    @Inject lateinit var spHelper: SPHelper
    @Inject lateinit var imageLoader: ImageLoader

    private var achievements: MutableList<Achievement> = ArrayList()
    /** -1 until the badges have been fetched. */
    private var badgesCount: Int = -1
    /**
     * Number of icon loads that have reported back for the current fetch.
     */
    private var badgesDownloaded: Int = 0
    private lateinit var learner: Learner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = requireArguments()
        subjectId = bundle.getLong(ARG_SUBJECT_ID)

        learner = spHelper.getUser()!!

        // A freshly created fragment starts with an empty list, so this branch fetches. A fetch
        // that returned no badges also leaves the list empty.
        if(achievements.isEmpty()) {
            val gradeId = learner.grade.id
            repo.getGradeGroupId(gradeId, learner.country.id,
                    { gradeGroupId ->
                        repo.getAvailableBadges(learner.id, learner.country.id, gradeGroupId,
                                { badges: List<UiBadge> ->
                                    achievements = ArrayList()
                                    // Both counters are reset before any load starts, so every
                                    // load callback is counted against this fetch's total.
                                    badgesCount = badges.size
                                    badgesDownloaded = 0

                                    val badgesPath = File(requireContext().filesDir, "Badges")

                                    // Returns the same badge objects, changing their subject name
                                    // in place when a non-empty country-specific name is stored
                                    // for the subject id.
                                    val updated = badges.map { badge ->
                                        val subjectCountryName = badge.subject_id?.let {
                                            spHelper.getSubjectCountryName(
                                                it
                                            )
                                        }
                                        if (!subjectCountryName.isNullOrEmpty()) {
                                            badge.subjectName = subjectCountryName
                                        }
                                        badge
                                    }

                                    // The map keeps insertion order, so subjects appear in the
                                    // order their first badge arrived. Badges with no subject name
                                    // share the null key.
                                    val achievementsMap = LinkedHashMap<String?, MutableList<UiBadge>>()

                                    updated.forEach { badge ->
                                        badge.target = PicassoTarget(requireActivity(), this::badgeDownloaded)

                                        val file = Uri.fromFile(
                                            File(
                                                badgesPath.path + File.separator + badge.icon_thumb.urlDecode().urlEncode()
                                            )
                                        )
                                        // Loads the icon from a file under the app's Badges folder
                                        // into the badge's target, with ic_badge as the
                                        // placeholder. The target reports to badgeDownloaded when
                                        // the load finishes.
                                        imageLoader.load(R.drawable.ic_badge, file.toString(), badge.target!!)

                                        achievementsMap.getOrPut(badge.subjectName) { mutableListOf() }.add(badge)
                                    }

                                    // Each group's subject id is taken from its first badge. For
                                    // example, badges A and B with subject "Math" and C with no
                                    // subject name give two achievements: Math [A, B] and null
                                    // [C].
                                    achievementsMap.forEach {
                                        try {
                                            achievements.add(
                                                Achievement(
                                                    it.value[0].subject_id,
                                                    it.key,
                                                    it.value
                                                )
                                            )
                                        } catch (e: Exception) {
                                        }
                                    }
                                    // With no badges, no target is created and no callback will
                                    // arrive, so the list is shown here.
                                    if (badgesCount == 0) setView()
                                }, { error ->
                            showErrorSnackbar(error)
                        })
                    }, { error ->
                showErrorSnackbar(error)
            })
        } else {
            setView()
        }
    }

    override fun inject() {
        GarsaRelApp.getMainComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_achievement, container, false)
    }

    override fun resetAllTexts() {

    }

    /**
     * Re-applies the subject filter using the current subjectId.
     */
    override fun setData() {
        setView()
    }

    // The list is shown once every badge image has finished loading, successfully or not
    private fun badgeDownloaded(success: Boolean) {
        badgesDownloaded++
        if (badgesDownloaded == badgesCount) {
            setView()
        }
    }

    override fun setView() {
        var filteredAchievements: MutableList<Achievement> = mutableListOf()
        // A subjectId of -1 shows every achievement, including those whose subject id is null. Any
        // other id keeps only the achievements with that exact id.
        if (subjectId == -1L) {
            filteredAchievements = achievements
        } else {
            achievements.forEach { achievement ->
                if (achievement.subjectId != null && achievement.subjectId == subjectId) {
                    filteredAchievements.add(achievement)
                }
            }
        }
        // When the fragment has no view yet, the safe call skips setting the adapter.
        view?.findViewById<RecyclerView>(R.id.rv_subject_badges)?.adapter = AchievementAdapter(filteredAchievements)
        // Hidden only when the badges have been fetched and all of their loads have reported back.
        if (badgesDownloaded == badgesCount) progressBarCallback?.invoke(false)
    }

    companion object {

        private const val ARG_SUBJECT_ID = "subjectId"

        /**
         * The subject id travels in the arguments bundle, which onCreate reads back. Passing -1
         * shows all subjects.
         */
        fun newInstance(subjectId: Long): AchievementFragment {
            val fragment = AchievementFragment()
            val args = Bundle()
            args.putLong(ARG_SUBJECT_ID, subjectId)

            fragment.arguments = args
            return fragment
        }
    }
}
