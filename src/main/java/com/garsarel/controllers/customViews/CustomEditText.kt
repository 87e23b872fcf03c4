/*
 * Wraps an input field with a label and an error line in one FrameLayout. The constructor reads
 * the label, input type and background from the CustomEditText attributes and a font name from
 * CustomFont, inflates the layout, then applies them all to the inner field. Callers then read and
 * write the text, listen for changes, and set or clear the error.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.garsarel.R
import com.garsarel.databinding.CustomEditTextBinding

class CustomEditText(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding: CustomEditTextBinding
    private var backgroundDrawable: Drawable?
    private val typeface: Typeface
    private var labelText: String? = ""
    private var inputType: Int = InputType.TYPE_CLASS_TEXT

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0).apply {
            try {
                inputType = getInt(1, InputType.TYPE_CLASS_TEXT)
                // getString returns null when the attribute is absent, so no label is set and the
                // layout's own label text stays.
                labelText = getString(0)
                backgroundDrawable = getDrawable(2)
                        ?: context.getDrawable(R.drawable.bg_edit_field_transparent)
            } finally {
                recycle()
            }
        }

        context.obtainStyledAttributes(attrs, R.styleable.CustomFont).let { array ->
            val fontName = array.getString(1)
            try {
                typeface = Typeface.createFromAsset(context.assets, "fonts/$fontName.ttf")
            } finally {
                array.recycle()
            }
        }

        // Inflated only after both attribute arrays are read and recycled; the values are applied
        // to the views just below.
        binding = CustomEditTextBinding.inflate(LayoutInflater.from(context), this, true)

        labelText?.let { setLabel(it) }
        binding.etInput.background = backgroundDrawable
        binding.etInput.typeface = typeface
        binding.etInput.inputType = inputType
    }

    val text: Editable?
        get() = binding.etInput.text

    fun isEmpty() = binding.etInput.text.isNullOrBlank()

    /**
     * Invalid means fewer than 3 characters once trimmed: " ab " trims to 2 and fails, "abc"
     * passes, and null text counts as length 0.
     */
    fun isInvalid() = (binding.etInput.text?.trim()?.length ?: 0) < 3

    fun setText(text: String?) {
        binding.etInput.setText(text)
    }

    fun setLabel(label: String) {
        binding.tvLabel.text = label
    }

    fun setError(error: String?) {
        binding.tvError.text = error
        // Hidden errors keep their space so the layout does not jump
        binding.tvError.visibility = if (error == null) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Goes by the shown text, not visibility: setError("") makes an empty line visible, yet
     * hasError returns false.
     */
    fun hasError() = binding.tvError.text.isNotBlank()

    fun addTextChangeListener(textChangeListener: TextWatcher) {
        binding.etInput.addTextChangedListener(textChangeListener)
    }
}
