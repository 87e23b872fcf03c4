/*
 * Shows a dialog that lists grades and test preps from Repo, lets the user pick one and reports
 * the pick when Continue is tapped. The caller chains setGradeAndTestPrep, setCallback and
 * setMenuIcons before show. Both show and onCreate run setView, which loads the list into a
 * ClassListAdapter and wires the buttons. Picking a row also fetches that grade's package for the
 * user's country, saves its theme code through SPHelper and builds a MenuIcons set. Continue
 * passes that set on only if the fetch for the current pick has finished.
 */
package com.garsarel.controllers.dashboard.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.annotation.DrawableRes
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.data.db.GradeAndTestPreps
import com.garsarel.data.repositories.Repo
import com.garsarel.data.sp.SPHelper
import com.garsarel.databinding.DialogChooseClassBinding
import com.garsarel.util.extensions.setClickListener
import javax.inject.Inject

class ChooseClassDialog(context: Context) : BaseDialog(context) {

    @Inject
    lateinit var repo: Repo
    @Inject
    lateinit var spHelper: SPHelper

    var binding: DialogChooseClassBinding? = null
    private var classAdapter: ClassListAdapter? = null

    /**
     * Must be set through setGradeAndTestPrep before the list loads or Continue is tapped, since
     * setView reads it for the first highlight and for the callback. After that it holds the
     * latest row the user picked.
     */
    private lateinit var gradeAndTestPreps: GradeAndTestPreps
    /**
     * Null until the package fetch for the current pick succeeds; each new pick resets it, so
     * icons from an earlier pick are not reported.
     */
    private var menuIcons: MenuIcons? = null

    private var gradeSelectionCallback: ((GradeAndTestPreps) -> Unit)? = null
    /**
     * The setters return the dialog through apply, so they can be chained on the instance from
     * getClassListDialog.
     */
    fun setCallback(callback: (GradeAndTestPreps) -> Unit) = apply {
        gradeSelectionCallback = callback
    }

    private var menuIconsCallback: ((MenuIcons) -> Unit)? = null
    fun setMenuIcons(callback: (MenuIcons) -> Unit) = apply {
        menuIconsCallback = callback
    }

    fun setGradeAndTestPrep(gradeAndTestPreps: GradeAndTestPreps) = apply {
        this.gradeAndTestPreps = gradeAndTestPreps
    }

    init {
        // Fills the injected repo and spHelper fields at construction, before setView uses them.
        GarsaRelApp.mainComponent.inject(this)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the window's default background so only the inflated layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogView = DialogChooseClassBinding.inflate(layoutInflater)
        dialogView.let { setContentView(it.root) }
        // Stored after setContentView so setView can reach the views; until then binding is null
        // and setView's ?. calls do nothing.
        binding = dialogView
        setView()
    }

    fun setView() {
        repo.getGradeAndTestPreps({
            classAdapter = ClassListAdapter(it) {
                gradeAndTestPreps = it
                menuIcons = null
                // Captured so the async reply below can check whether this row is still the
                // selection.
                val picked = it
                // With no stored user or country, no package is fetched, menuIcons stays null and
                // Continue reports only the grade.
                spHelper.user?.let {
                    it.country?.let {
                        repo.getGradeGroupPackage(gradeAndTestPreps.grade.id, it.id, {
                            // The identity check drops late replies: if the user picks A and then
                            // B, and A's reply arrives after gradeAndTestPreps became B, that
                            // reply is ignored.
                            if (gradeAndTestPreps === picked) {
                                spHelper.setGradeGroupTheme(it!!.code)
                                menuIcons = checkMenuDrawables(it.code)
                            }
                        }, {})
                    }
                }
            }
            binding?.rvClassList?.adapter = classAdapter
            // Runs inside the load callback, so the highlight is applied only once the list and
            // adapter exist.
            classAdapter?.setSelectedItem(gradeAndTestPreps)
        }, { })

        binding?.apply {
            btnContinue.setClickListener {
                dismiss()
                // Reports the current selection, which is either the preset one or the last row
                // tapped.
                gradeSelectionCallback?.invoke(gradeAndTestPreps)

                menuIcons?.let { menuIconsCallback?.invoke(it) }
            }

            tvQuit.setClickListener {
                dismiss()
            }
        }
    }

    data class MenuIcons(
        @DrawableRes val chatTutor: Int,
        @DrawableRes val practiceExams: Int,
        @DrawableRes val learningAnalysis: Int,
        @DrawableRes val unlockPremium: Int,
        @DrawableRes val shareApp: Int
    )

    /**
     * Maps a package code to its icon set. Unknown codes fall back to the ss_package icons, and
     * jss_package reuses the primary homework-help icon.
     */
    fun checkMenuDrawables(gradePackage: String): MenuIcons {
        return when (gradePackage) {
            "primary_package" -> MenuIcons(
                R.drawable.ic_homework_help_primary,
                R.drawable.ic_live_lessons_primary,
                R.drawable.ic_video_library_primary,
                R.drawable.ic_subscribe_primary,
                R.drawable.ic_share_primary
            )
            "jss_package" -> MenuIcons(
                R.drawable.ic_homework_help_primary,
                R.drawable.ic_live_lessons_jss,
                R.drawable.ic_video_library_jss,
                R.drawable.is_subscribe_jss,
                R.drawable.ic_share_jss
            )
            "ss_package" -> MenuIcons(
                R.drawable.ic_homework_help_ss,
                R.drawable.ic_live_lessons_ss,
                R.drawable.ic_video_library_ss,
                R.drawable.ic_subscribe_ss,
                R.drawable.ic_share_ss
            )
            else -> MenuIcons(
                R.drawable.ic_homework_help_ss,
                R.drawable.ic_live_lessons_ss,
                R.drawable.ic_video_library_ss,
                R.drawable.ic_subscribe_ss,
                R.drawable.ic_share_ss
            )
        }
    }

    override fun show() {
        // On the first show binding is still null here, so onCreate, run by super.show, repeats
        // setView once the views exist; later shows reload the list.
        setView()
        super.show()
    }

    companion object {
        private fun newInstance(
            context: Context
        ) = ChooseClassDialog(context)

        fun getClassListDialog(context: Context): ChooseClassDialog {
            return newInstance(context)
        }
    }
}
