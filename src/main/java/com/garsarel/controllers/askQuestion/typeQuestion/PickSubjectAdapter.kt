/*
 * Feeds a list of subjects to an Android spinner-style adapter view: both the closed view and the
 * drop-down rows are built by one binding routine that sets the name, font, spacing and optional
 * icon. updateSubject replaces the whole list and always puts a placeholder first, so row 0 is the
 * prompt and real subjects start at row 1.
 */
package com.garsarel.controllers.askQuestion.typeQuestion

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import com.garsarel.R
import com.garsarel.GarsaRelApp
import com.garsarel.controllers.customViews.CustomFontTextView
import com.garsarel.data.uiModel.Subject
import com.garsarel.util.ImageLoader
import javax.inject.Inject

class PickSubjectAdapter(context: Context, subjectList: MutableList<Subject>) : ArrayAdapter<Subject>(context, R.layout.fragment_pick_subject, subjectList) {
    /**
     * Holds the same list object passed to ArrayAdapter, so updateSubject's edits change what
     * getItem returns.
     */
    private var subjectList: MutableList<Subject> = mutableListOf()
    init{
        this.subjectList = subjectList
        // Fills imageLoader; this must run before any row is bound.
        GarsaRelApp.mainComponent.inject(this)
    }

    @Inject
    lateinit var imageLoader: ImageLoader


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    /**
     * Recycles convertViewa when present and inflates a new row only when it is null.
     */
    private fun initView(position: Int, convertViewa: View?, parent: ViewGroup): View {
        var convertView = convertViewa
        if (convertViewa == null) {
            val inflater = LayoutInflater.from(parent.context)
            convertView = inflater.inflate(R.layout.fragment_pick_subject, parent, false)
        }

        val item = getItem(position)
        if (item != null) {
            convertView!!.findViewById<CustomFontTextView>(R.id.subjectName).text = item?.name
            val font = Typeface.createFromAsset(context.assets, "fonts/MuliRegular.ttf")
            convertView!!.findViewById<CustomFontTextView>(R.id.subjectName).typeface = font
            // Position 0 holds the "Select a Subject" placeholder
            if(position != 0){
                convertView!!.findViewById<CustomFontTextView>(R.id.subjectName).letterSpacing = 0.1F

            }else{
                convertView!!.findViewById<CustomFontTextView>(R.id.subjectName).letterSpacing = 0.0F

            }
            // Each row sets the icon's visibility both ways, because a recycled row may still show
            // an icon from an earlier item.
            if(item?.icon!=null) {
                val subjectIcon = item?.icon
                if (subjectIcon != null) {
                    imageLoader.load(subjectIcon, convertView!!.findViewById<ImageView>(R.id.subjectIcon))
                    convertView!!.findViewById<ImageView>(R.id.subjectIcon).visibility = View.VISIBLE
                }
            }else {
                convertView.findViewById<ImageView>(R.id.subjectIcon).visibility = View.GONE
            }
        }
        return convertView!!
    }

    /**
     * For example, two subjects give three rows: the placeholder at 0, then the subjects at 1 and
     * 2.
     */
    fun updateSubject(subjectList: List<Subject>){
        this.subjectList.clear()
        this.subjectList.add(0, Subject(0, null, "Select a Subject", ""))
        this.subjectList.addAll(subjectList)
        notifyDataSetChanged()
    }
}
