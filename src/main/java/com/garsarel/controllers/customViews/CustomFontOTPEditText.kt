/*
 * Builds one cell of a code entry row: each cell holds at most one character and is linked to its
 * neighbours through setPrevNext. A typed character colours the cell, sets isNotEmpty, runs the
 * callback and moves focus forward. A character typed into a full cell is handed to the next cell
 * instead, and backspace clears the cell and moves focus back. setPrevNext must be called on every
 * cell for focus to travel; both callbacks are optional.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.getStringOrThrow

import com.garsarel.R
import com.garsarel.util.TextWatcherAdapter

import org.jetbrains.anko.backgroundResource

class CustomFontOTPEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.editTextStyle) : AppCompatEditText(context, attrs, defStyleAttr) {
    private var nextEditText: CustomFontOTPEditText? = null
    private var previousEditText: CustomFontOTPEditText? = null
    private var whiteBackgroundRes: Int = 0
    private var colorBackgroundRes: Int = 0

    private var backPressCallback: (() -> Unit)? = null
    private var callback: (() -> Unit)? = null

    fun setBackPressCallback(backPressCallback: (() -> Unit)?) {
        this.backPressCallback = backPressCallback
    }

    fun setCallback(callback: (() -> Unit)?) {
        this.callback = callback
    }
    /**
     * Kept in step by the text watcher: true after one character, false once the cell empties.
     */
    var isNotEmpty = false

    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomOTPEditText, 0, 0)
        try {
            // getStringOrThrow fails when no font is given; since it runs first, both background
            // ids are then never read and stay 0.
            val fontName = array.getStringOrThrow(1)
            typeface = Typeface.createFromAsset(context.assets, "fonts/$fontName.ttf")
            whiteBackgroundRes = array.getResourceId(2, 0)
            colorBackgroundRes = array.getResourceId(0, 0)
        } catch (e: Exception) {
            // A missing font or attribute leaves the defaults in place
        } finally {
            array.recycle()
        }
        addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 1) {
                    backgroundResource = colorBackgroundRes
                    isNotEmpty = true
                    callback?.invoke()
                    nextEditText?.requestFocus()
                } else if (s != null && s.isEmpty()) {
                    backgroundResource = whiteBackgroundRes
                    isNotEmpty = false
                    callback?.invoke()
                }
                // Keeps the caret after the character, so a further key press lands at the end and
                // meets the length filter below.
                setSelection(s?.length ?: 0)
            }
        })

        setOnKeyListener(OnKeyListener listener@{ _, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) {
                return@listener true
            }

            when (keyCode) {
                KeyEvent.KEYCODE_DEL -> {
                    // Clearing runs the text watcher's empty branch (white background, callback)
                    // before focus moves to the previous cell.
                    setText("")
                    previousEditText?.requestFocus()
                    return@listener true
                }
                KeyEvent.KEYCODE_BACK -> {
                    backPressCallback?.invoke()
                    return@listener true
                }
                else -> false
            }
        })

        onFocusChangeListener = OnFocusChangeListener { _, hasFocus -> if (hasFocus) setSelection(text?.length ?: 0) }

        filters = arrayOf(object : InputFilter.LengthFilter(1) {
            override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
                // LengthFilter returns "" when no room is left: with "5" in the cell and "7"
                // typed, keep is 1 - 1 = 0, so "7" goes to the next cell, whose own filter then
                // applies.
                val filtered = super.filter(source, start, end, dest, dstart, dend)
                // Input that does not fit here is passed on to the next field
                if (filtered == "") {
                    nextEditText?.setText(source)
                    nextEditText?.requestFocus()
                }
                return filtered
            }
        })
    }

    fun setPrevNext(prev: CustomFontOTPEditText?, next: CustomFontOTPEditText?) {
        previousEditText = prev
        nextEditText = next
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        return CustomInputConnection(super.onCreateInputConnection(outAttrs)!!, true)
    }

    private inner class CustomInputConnection(target: InputConnection, mutable: Boolean) : InputConnectionWrapper(target, mutable) {

        // A single backspace is sent as DEL key events so the key listener sees it
        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            // The DEL down reaches the key listener above and the up is swallowed there; the
            // result is true only if both sends succeed, and the up is not sent if the down fails.
            return if (beforeLength == 1 && afterLength == 0) {
                (sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                        sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)))
            } else super.deleteSurroundingText(beforeLength, afterLength)
        }
    }
}
