/*
 * A TextView that works as a dropdown picker: tapping it opens a PopupWindow holding a ListView
 * backed by CustomAdapter, and clicking a row shows that item's string in the view, records its
 * index and calls the item listener. Items come in through setItems, which creates or refreshes
 * the adapter and then lets setAdapterInternal clamp the selection, choose hint or item text and
 * resize the popup. onMeasure sizes the popup from the view's width and the item count, and widens
 * the view to fit the longest item. The selected index, the nothing-selected flag and whether the
 * popup is open survive state save and restore through a Bundle.
 */
package com.garsarel.controllers.customViews

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.garsarel.R

import org.jetbrains.anko.dip

class CustomSpinner @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.textViewStyle) :
        AppCompatTextView(context, attrs, defStyleAttr) {

    private val shadowWidth = context.dip(0)
    /**
     * When true, the view shows the hint instead of an item. Only an item click sets it to false.
     */
    private var nothingSelected: Boolean? = false
    private var selectedIndex: Int? = 0
    private lateinit var listView: ListView
    private var popupWindowMaxHeight: Int = 0
    private var popupWindowMaxWidth: Int = 0
    private var popupWindowHeight: Int = 0
    private lateinit var popupWindow: PopupWindow
    private var onItemSelectedListener: OnItemSelectedListener<Any>? = null
    private var onNothingSelectedListener: OnNothingSelectedListener? = null
    private var adapter: CustomAdapter? = null
    private var populateList: List<Any>? = null
    private var hintColor: Int = 0
    private var hintText: String? = null
    private var defaultDrawable: Drawable? = null
    private var errorDrawable: Drawable? = null
    /**
     * The setter passes the typeface to an existing adapter, and setItems hands it to a newly
     * built one, so either order of calls reaches the rows.
     */
    var customTypeFace: Typeface? = null
        set(value) {
            field = value
            adapter?.customTypeFace = value
        }
    private var errorTextView: TextView? = null

    /**
     * setError only toggles this view between VISIBLE and INVISIBLE and never sets its text.
     * INVISIBLE keeps its layout space.
     */
    fun setErrorTextView(errorTextView: TextView?) {
        this.errorTextView = errorTextView
    }

    init {
        // Attributes are read by index, and both typed arrays are recycled in finally blocks even
        // if a read throws.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomSpinner)

        try {
            // A max height of 0 means no cap; calculatePopupWindowHeight checks for values greater
            // than 0.
            popupWindowMaxHeight = a.getDimensionPixelSize(2, 0) +
                    (shadowWidth * 2)
            popupWindowMaxWidth = a.getDimensionPixelSize(3, 0) +
                    (shadowWidth * 2)
            // getLayoutDimension can return the negative WRAP_CONTENT or MATCH_PARENT constants as
            // well as a pixel size, which calculatePopupWindowHeight tells apart.
            popupWindowHeight = a.getLayoutDimension(1, WRAP_CONTENT)
            hintColor = a.getColor(6, ContextCompat.getColor(context, R.color.grey_818795))
            hintText = a.getString(5)

            // When an attribute is absent, both backgrounds fall back to the same transparent
            // drawable.
            val transparentDrawable = ContextCompat.getDrawable(context, R.drawable.bg_edit_field_transparent)
            defaultDrawable = a.getDrawable(0)
                    ?: transparentDrawable
            errorDrawable = a.getDrawable(4)
                    ?: transparentDrawable

            val fontsAttrs = context.obtainStyledAttributes(attrs, R.styleable.CustomFont)
            try {
                val fontName = fontsAttrs.getString(1)
                val myTypeface = Typeface.createFromAsset(context.assets, "fonts/$fontName.ttf")
                typeface = myTypeface
                this.hint = hintText
                background = defaultDrawable
                setHintTextColor(hintColor)
            } finally {
                fontsAttrs.recycle()
            }
        } finally {
            a.recycle()
        }

        nothingSelected = true
        hintText = ""
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        isClickable = true
        listView = ListView(context).apply {
            id = getId()
            divider = null
            itemsCanFocus = true

            // The index and flag are set before the adapter lookup, so they change even when no
            // item is returned. collapse also fires the popup's dismiss listener.
            setOnItemClickListener { _, _, position, id ->
                selectedIndex = position
                nothingSelected = false
                val item = this@CustomSpinner.adapter?.getItemAtIndex(position) ?: return@setOnItemClickListener
                text = item.toString()
                collapse()
                this@CustomSpinner.onItemSelectedListener?.let {
                    it.onItemSelected(this@CustomSpinner, position, id, item)
                }
            }
        }

        // Because the popup is focusable and outside-touchable, a tap outside it dismisses it and
        // goes through setOnDismissListener.
        popupWindow = PopupWindow(context).apply {
            contentView = listView
            isOutsideTouchable = true
            isFocusable = true
            elevation = 10f
            setBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.drawable.bg_spinner_popup_2, null))
            setOnDismissListener {
                onNothingSelectedListener?.onNothingSelected(this@CustomSpinner)
            }
        }
    }

    fun setDefaultBackground(defaultDrawable: Drawable?) {
        this.defaultDrawable = defaultDrawable
    }

    /**
     * Unwraps ContextWrapper layers until it finds an Activity, and returns null if the chain ends
     * first.
     */
    private val activity: Activity?
        get() {
            var context = context
            while (context is ContextWrapper) {
                if (context is Activity) {
                    return context
                }
                context = context.baseContext
            }
            return null
        }


    /**
     * The popup width follows the measured width, capped by popupWindowMaxWidth unless that is 0.
     * For example, a 400px spec with a 300px max gives 300.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        popupWindow.width =
                if (popupWindowMaxWidth == 0) {
                    MeasureSpec.getSize(widthMeasureSpec) + shadowWidth * 1
                } else {
                    Math.min(popupWindowMaxWidth, MeasureSpec.getSize(widthMeasureSpec) + shadowWidth * 1)
                }
        popupWindow.height = calculatePopupWindowHeight()

        // Measure against the longest item so the view is wide enough for every option
        adapter?.let { adapter ->
            val item = text
            // The fold starts from the current text and replaces it only when an item is strictly
            // longer. With text "Cat" and items "A" and "Banana", the result is "Banana".
            val longestItem = (0 until adapter.getCount())
                    .asSequence()
                    .map { adapter.getItemAtIndex(it).toString() }
                    .fold(item.toString()) { longest, next -> if (next.length > longest.length) next else longest }

            // The view is measured with the longest string and then the real text is put back, so
            // the width fits every option while the displayed text stays the same.
            text = longestItem
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            text = item
        } ?: super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        // The popup toggles on release only, and the event still goes to super so normal click
        // handling runs.
        if (event.action == MotionEvent.ACTION_UP && isEnabled && isClickable) {
            if (!popupWindow.isShowing) {
                expand()
            } else {
                collapse()
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * The parent state is nested under "state", and the popup is dismissed while its open flag is
     * recorded so that restore can reopen it.
     */
    public override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("state", super.onSaveInstanceState())
        this.selectedIndex?.let { bundle.putInt("selected_index", it) }
        this.nothingSelected?.let { bundle.putBoolean("nothing_selected", it) }

        if (this.popupWindow.isShowing) {
            bundle.putBoolean("is_popup_showing", popupWindow.isShowing)
            this.collapse()
        } else {
            bundle.putBoolean("is_popup_showing", false)
        }

        return bundle
    }

    public override fun onRestoreInstanceState(savedState: Parcelable?) {
        var state = savedState
        if (state is Bundle) {
            // getInt and getBoolean default to 0 and false if the keys are missing.
            this.selectedIndex = state.getInt("selected_index")
            this.nothingSelected = state.getBoolean("nothing_selected")
            val noText = this.nothingSelected

            // The text is refreshed only when an adapter exists, so setItems must run before
            // restore for the item text to show.
            adapter?.let {
                this.text = when {
                    noText == true -> hintText
                    else -> this.selectedIndex?.let { position -> it.getItemAtIndex(position).toString() }
                }
            }

            if (state.getBoolean("is_popup_showing") && !popupWindow.isShowing) {
                // Reopening is posted to run later, because canShowPopup refuses until the view is
                // laid out.
                post {
                    this.expand()
                }
            }

            state = state.getParcelable("state")
        }

        super.onRestoreInstanceState(state)
    }

    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener<Any>) {
        this.onItemSelectedListener = onItemSelectedListener
    }


    /**
     * The first call builds the adapter from a mutable copy of items, and later calls pass the
     * list to updateList. In both cases setAdapterInternal runs afterwards.
     */
    fun setItems(items: List<Any>) {
        populateList = items

        when (adapter) {
            null -> {
                adapter = CustomAdapter(context, customTypeFace,items.toMutableList())
            }
            else -> {
                adapter?.updateList(items)
            }
        }

        adapter?.let { setAdapterInternal(it) }
    }

    private fun setAdapterInternal(adapter: CustomAdapter) {
        listView.getAdapter()
        listView.setAdapter(adapter)

        // An index past the end resets to 0. For example, index 5 with a new 3-item list becomes
        // 0.
        if (selectedIndex != null && selectedIndex!! >= adapter.getCount()) {
            selectedIndex = 0
        }

        // An empty list clears the text. Otherwise the view shows the hint or the selected item's
        // string.
        if (adapter.getItemCount() != 0) {
            text =
                    when {
                        nothingSelected == true -> hintText
                        else ->
                            this.selectedIndex?.let {
                                adapter.getItemAtIndex(it).toString()
                            }
                    }
        } else {
            text = ""
        }

        popupWindow.height = calculatePopupWindowHeight()
    }


    private fun expand() {
        if (this.canShowPopup()) {
            // Opening the popup leaves the current selection as it is; an item click sets it.
            popupWindow.showAsDropDown(this, -shadowWidth, (-shadowWidth * 2) - context.dip(2))
        }
    }

    private fun collapse() {
        popupWindow.dismiss()
    }

    /**
     * Returns false when there is no Activity, when the Activity is finishing, or when the view
     * has not been laid out yet.
     */
    private fun canShowPopup(): Boolean {
        return activity?.isFinishing?.not()
                ?.and(isLaidOut) ?: false
    }

    private fun calculatePopupWindowHeight(): Int {
        val itemHeight = resources.getDimension(R.dimen.ms__item_height)
        // The total is null when there is no adapter, and the method then falls through to
        // WRAP_CONTENT.
        val totalHeight = adapter?.run { itemHeight * count }

        totalHeight?.let { height ->
            if (popupWindowMaxHeight > 0 && height > popupWindowMaxHeight) {
                return popupWindowMaxHeight
            }

            if (popupWindowHeight != WRAP_CONTENT && popupWindowHeight != MATCH_PARENT && popupWindowHeight <= height) {
                return popupWindowHeight
            }

            if (height == 0f && adapter?.getItemCount() == 1) {
                return itemHeight.toInt()
            }
        }

        return WRAP_CONTENT
    }

    /**
     * Any non-null error, even an empty string, switches to the error background. Only null
     * restores the default one.
     */
    fun setError(error: String?) {
        when {
            error != null -> {
                background = errorDrawable
                errorTextView?.visibility = View.VISIBLE
            }
            else -> {
                background = defaultDrawable
                errorTextView?.visibility = View.INVISIBLE
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Any touch release clears the error state before the normal touch handling runs.
        if (ev?.action == MotionEvent.ACTION_UP) {
            setError(null)
        }

        return super.dispatchTouchEvent(ev)
    }


    interface OnItemSelectedListener<T> {
        fun onItemSelected(view: CustomSpinner, position: Int, id: Long, item: T)
    }

    interface OnNothingSelectedListener {
        fun onNothingSelected(spinner: CustomSpinner?)
    }

    fun setSelection(selectedItem: Any) {
        // Items are matched by toString. Without a list, the index is 0. When no item matches,
        // indexOfFirst returns -1 and nothing changes.
        val index = populateList?.indexOfFirst { it.toString() == selectedItem.toString() } ?: 0
        if (index >= 0) {
            selectedIndex = index
            listView.setSelection(index)
            text = selectedItem.toString()
        }
    }

    fun setSpinnerHint(text: String) {
        // This sets the TextView's own hint, not the hintText field that setAdapterInternal and
        // restore use.
        this.hint = text
        this.invalidate()
    }
}
