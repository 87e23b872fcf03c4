/*
 * Builds a composite input field from an inflated layout that holds a label, an edit text and an
 * error text, configured from two styleable attribute sets. The constructor reads both sets into
 * read-only fields, then setView applies them, so setView depends on every field being assigned
 * first. Callers read trimmed text, stack their own text watchers, put an alphanumeric filter at
 * the front of the filter chain and recolour the label to flag an error. A watcher added during
 * construction strips underline spans after every edit.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.garsarel.R
import com.garsarel.databinding.CustomEditTextBinding

class CustomPaymentEditText(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding: CustomEditTextBinding
    private val backgroundDrawable: Drawable?
    private val hideTag: Boolean
    private val tagText: String?
    private val maxLength: Int
    private val maxLines: Int
    private val inputType: Int

    init {
        inflate(context, R.layout.custom_edit_text, this)
        binding = CustomEditTextBinding.bind(this)

        // Attributes are read by index, and the finally block recycles the TypedArray even when a
        // read throws.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomPaymentEditText, 0, 0)
        try {
            // The background comes from a fixed drawable resource, not from the attributes.
            backgroundDrawable = context.getDrawable(R.drawable.bg_edit_field_transparent)
            hideTag = array.getBoolean(1, false)
            tagText = array.getString(6)
            // The default of -1 means setView adds no length filter.
            maxLength = array.getInt(2, -1)
            // The default is one line; any value above 1 switches the input to multi-line in
            // setView.
            maxLines = array.getInt(3, 1)

            // The attribute drawable goes at the end side of the input; if the attribute is absent
            // no drawable is shown.
            binding.etInput.setCompoundDrawablesWithIntrinsicBounds(null, null, array.getDrawable(5), null)
            val hasError = array.getBoolean(0, true)
            if (hasError){
                binding.tvError.visibility = View.GONE
            }
        } finally {
            array.recycle()
        }

        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0)
        try {
            val hintText = a.getString(0)

            // The hint is shown uppercased, and a missing attribute clears any hint from the
            // layout.
            if (hintText != null) binding.etInput.hint = hintText.uppercase() else binding.etInput.hint = null

            // The default is plain text with no suggestions and capitalised words; setView
            // replaces it when maxLines is above 1.
            inputType = a.getInt(1, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
                    InputType.TYPE_TEXT_FLAG_CAP_WORDS)
            removeUnderlineSpan()
        } finally {
            a.recycle()
        }

        // This must run after both attribute blocks, because it reads the fields they assign.
        setView()
    }

    /**
     * set value to display in the edit text
     */
    fun setText(text: String?) {
        this.binding.etInput.setText(text)
    }

    val text: String
        @JvmName("textValue") get() = getText()

    fun getText(): String {
        // The value is trimmed, so "  ab " returns "ab".
        return binding.etInput.text.toString().trim()
    }

    fun isEmpty(): Boolean {
        // Null text and whitespace-only text both count as empty.
        return !(binding.etInput.text?.isNotBlank() ?: false)
    }

    fun setTextWatcher(textWatcher: TextWatcher) {
        // Each call adds another watcher instead of replacing one, so repeated calls stack
        // listeners.
        this.binding.etInput.addTextChangedListener(textWatcher)
    }

    private fun setView() {
        //setting label properties
        if (hideTag) {
            binding.tvLabel.visibility = View.GONE
        } else {
            binding.tvLabel.text = tagText
        }
        
        //setting input properties
        if (inputType != -1)
            binding.etInput.inputType = inputType
        if (maxLength != -1)
            // The length filter is appended, so filters already set on the field stay in the
            // chain.
            binding.etInput.filters += InputFilter.LengthFilter(maxLength)
        this.binding.etInput.setLines(maxLines)

        // Multi-line replaces the inputType set above and drops the no-suggestions and cap-words
        // flags; for example, maxLines 3 gives a top-aligned three-line field.
        if (maxLines > 1) {
            binding.etInput.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_MULTI_LINE
            binding.etInput.maxLines = maxLines
            binding.etInput.gravity = Gravity.TOP
        }
    }

    private fun removeUnderlineSpan() {
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Spans are removed from the Editable in place on each change, whatever edit added
                // them.
                s?.getSpans(0, s.length, UnderlineSpan::class.java)?.forEach {
                    s.removeSpan(it)
                }
            }
        })
    }

    fun setAlphaNumeric() {
        val filters = binding.etInput.filters
        val newFilters = filters.asList().toMutableList()
        // Index 0 puts this filter ahead of any length filter, so it sees the input first;
        // existing filters are kept.
        newFilters.add(0, AlphaNumericInputFilter())
        binding.etInput.filters = newFilters.toTypedArray()
    }

    /**
     * Switches the label between two colour resources: the red one when true, the grey one when
     * false.
     */
    fun setTagError(error: Boolean) {
        if (error) {
            binding.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.red_EA5478))
        } else {
            binding.tvLabel.setTextColor(ContextCompat.getColor(context, R.color.grey_A2A5AC))
        }
    }
}
