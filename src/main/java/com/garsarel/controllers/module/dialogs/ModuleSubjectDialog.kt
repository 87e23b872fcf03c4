/*
 * Shows a dialog that lists module subjects loaded from the repository, with an "all subjects"
 * entry added first. The entry matching the preset id starts selected. Callers chain setCallback
 * and setModuleSubject before showing it. Taps in the list update the pending choice, and continue
 * closes the dialog and hands that choice to the callback.
 */
package com.garsarel.controllers.module.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.dashboard.dialogs.BaseDialog
import com.garsarel.data.db.table.TableModuleSubject
import com.garsarel.data.repositories.Repo
import com.garsarel.util.extensions.setClickListener
import kotlinx.android.synthetic.main.dialog_choose_class.*
import javax.inject.Inject

/**
 *  Dialog that lets the user choose a module subject
 *  @param context context of the superclass
 */
class ModuleSubjectDialog(context: Context) : BaseDialog(context) {

    /**
     * Assigned in showSubjects and on every list tap; it has no value until the subjects have been
     * shown.
     */
    private lateinit var moduleSubject: TableModuleSubject

    @Inject
    lateinit var repo: Repo

    private var subjectAdapter: ModuleSubjectListAdapter? = null
    private var subjectSelectionCallback: ((TableModuleSubject) -> Unit)? = null
    /**
     * Starts at -1, the id of the "all subjects" entry, so that entry is selected when no id is
     * set.
     */
    private var sujectSelectedId: Long = -1

    init {
        GarsaRelApp.getMainComponent().inject(this)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * Returns the dialog itself so the setters can be chained.
     */
    fun setCallback(callback : (TableModuleSubject) -> Unit) : ModuleSubjectDialog {
        subjectSelectionCallback = callback
        return this
    }

    fun setModuleSubject(id: Long) : ModuleSubjectDialog {
        sujectSelectedId = id
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var displaymetrics = DisplayMetrics();

        window?.windowManager?.defaultDisplay?.getMetrics(displaymetrics);
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_choose_class)

        // setView also runs from show(), so the subjects are reloaded on each show. The ?.let
        // guards skip views that are not yet in the layout.
        setView()

    }

    fun setView() {
        tv_title?.let {
            it.text = context.getString(R.string.choose_a_subject)
        }

        repo.getAllSubjectsModules ({
            showSubjects(it, sujectSelectedId)
        },{
            // If loading fails, only the "all subjects" entry is offered.
            showSubjects(emptyList(), -1)
        })


        btn_continue?.let {
            it.setClickListener {
                dismiss()
                // Closes the dialog first, then reports the subject chosen last.
                subjectSelectionCallback?.invoke(moduleSubject)
            }
        }

        tv_quit?.let {
            it.setClickListener {
                dismiss()
            }
        }

    }

    private fun showSubjects(subjects: List<TableModuleSubject>, selectedId: Long) {
        // The "all subjects" entry uses id -1
        val list = ArrayList<TableModuleSubject>()
        // The empty third argument is passed as a blank string for this entry.
        list.add(TableModuleSubject(-1, context.getString(R.string.all_subjects), ""))
        list.addAll(subjects)
        // Each tap on a list entry replaces the pending choice.
        subjectAdapter = ModuleSubjectListAdapter(list, {
            moduleSubject = it

        })
        rv_class_list?.let {
            it.adapter = subjectAdapter
        }
        // Throws if no entry has selectedId, for example an id of 7 when no loaded subject has it.
        // The failure path passes -1, which always matches.
        moduleSubject = list.find {
            it.id == selectedId
        }!!

        subjectAdapter?.setSelectedItem(selectedId)
    }

    override fun show() {
        setView()
        super.show()
    }

    companion object {

        /**
         * New class instance getter
         * @param context context of the superclass
         */
        private fun newInstance(context: Context): ModuleSubjectDialog {
            return ModuleSubjectDialog(context)
        }

        /**
         * Public entry point for callers; it only wraps the private constructor call.
         */
        fun getSubjectListDialog(context: Context): ModuleSubjectDialog {
            return newInstance(context)
        }
    }
}
