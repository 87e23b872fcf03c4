/*
 * Builds a day, month and year picker from three CustomSpinner views and reports the chosen date
 * as a java.util.Date. Setup reads a background and an optional asset font from XML attributes,
 * fills the month and year lists once, and builds a default day list. Month and year changes
 * rebuild the day list and pull an out-of-range day back to 1. Every selection re-runs the
 * empty-text check, which shows or clears the error, and fires the callback once all three parts
 * are set.
 */
package com.garsarel.controllers.customViews

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.garsarel.R
import com.garsarel.databinding.CustomViewDatePickerBinding
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date

class CustomDatePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val today = Calendar.getInstance()

    private val minYearToShow = 1970
    private val minAgeToRegister = 5

    /**
     * -1 marks a part not chosen yet; checkAndCallDone builds a date only when none of the three
     * is -1.
     */
    var selectedDay: Int = -1
    var selectedMonth: Int = -1
    var selectedYear: Int = -1
    val dayListToShow = mutableListOf<String>()
    /**
     * DateFormatSymbols.months has an empty thirteenth entry for the Gregorian calendar; dropping
     * it leaves twelve names whose indexes match Calendar months, so the month listener can use
     * the position directly.
     */
    private val monthListToShow = DateFormatSymbols().months.filter { it.isNotEmpty() }
    /**
     * Newest year first; for example, in 2030 this gives 2030-1970-5 = 55 entries, from 2025 down
     * to 1971.
     */
    private val yearListToShow = MutableList(
        (today.get(Calendar.YEAR)) - minYearToShow - minAgeToRegister
    ) {
        (today.get(Calendar.YEAR) - minAgeToRegister - it).toString()
    }

    private val onDaySelectedListener =
        object : CustomSpinner.OnItemSelectedListener<Any> {
            override fun onItemSelected(
                view: CustomSpinner,
                position: Int,
                id: Long,
                item: Any
            ) {
                selectedDay =
                    (item as? String)?.toIntOrNull()?: selectedDay
                checkAndCallDone()
            }
        }

    private val onMonthSelectedListener =
        object : CustomSpinner.OnItemSelectedListener<Any> {
            override fun onItemSelected(
                view: CustomSpinner,
                position: Int,
                id: Long,
                item: Any
            ) {
                selectedMonth = position

                updateDayList(selectedMonth, selectedYear)
                // A day missing from the new month, such as 31 after switching to April, falls
                // back to DEF_DAY; an unset day stays -1.
                if (!dayListToShow.contains(selectedDay.toString()) && selectedDay != -1) {
                    selectedDay = DEF_DAY.toInt()
                }
                binding.spDay.setSelection(selectedDay)

                checkAndCallDone()
            }
        }

    private val onYearSelectedListener =
        object : CustomSpinner.OnItemSelectedListener<Any> {
            override fun onItemSelected(
                view: CustomSpinner,
                position: Int,
                id: Long,
                item: Any
            ) {
                selectedYear =
                    (item as? String)?.toIntOrNull()?: selectedYear

                updateDayList(selectedMonth, selectedYear)
                // Also covers leap years: 29 chosen in February 2000 becomes 1 when the year
                // changes to 2001.
                if (!dayListToShow.contains(selectedDay.toString()) && selectedDay != -1) {
                    selectedDay = DEF_DAY.toInt()
                }
                binding.spDay.setSelection(selectedDay)
                checkAndCallDone()

            }
        }

    /**
     * Declared before the init block because updateDayList, called there, sets items on
     * binding.spDay.
     */
    val binding: CustomViewDatePickerBinding =
        CustomViewDatePickerBinding.inflate(LayoutInflater.from(context), this, true)

    private var onDateSelectionDone: ((Date) -> Unit)? = null

    //style
    private val backgroundDrawable: Drawable?
    private val typeface: Typeface?

    companion object {
        private const val DEF_DAY = 1
        private const val DEF_MONTH = 0
        private const val DEF_YEAR = 2000

    }

    init {

        val editTextAttrs = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomEditText,
            0,
            0
        )
        // Falls back to the transparent field drawable; recycle runs in finally so the TypedArray
        // is released even if reading throws.
        backgroundDrawable = try {
            editTextAttrs.getDrawable(R.styleable.CustomEditText_background)
                ?: context.getDrawable(R.drawable.bg_edit_field_transparent)
        } finally {
            editTextAttrs.recycle()
        }

        val fontAttrs = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomFont,
            0,
            0
        )
        typeface = try {
            // The attribute names a file under the fonts assets folder without its .ttf extension;
            // when it is absent, typeface stays null and no spinner gets a custom typeface.
            fontAttrs.getString(R.styleable.CustomFont_fontPath)
                ?.let {
                    Typeface.createFromAsset(
                        context.assets,
                        "fonts/$it.ttf"
                    )
                }
        } finally {
            fontAttrs.recycle()
        }

        updateDayList(DEF_MONTH, DEF_YEAR)

        typeface?.let{
            binding.spDay.customTypeFace = it
            binding.spMonth.customTypeFace = it
            binding.spYear.customTypeFace = it
        }

        binding.spDay.setItems(dayListToShow)
        binding.spDay.setOnItemSelectedListener(onDaySelectedListener)
        binding.spDay.setDefaultBackground(backgroundDrawable)

        binding.spMonth.setItems(monthListToShow)
        binding.spMonth.setOnItemSelectedListener(onMonthSelectedListener)

        binding.spYear.setItems(yearListToShow)
        binding.spYear.setOnItemSelectedListener(onYearSelectedListener)
        binding.spYear.setDefaultBackground(backgroundDrawable)
    }

    /**
     * Substitutes DEF_MONTH or DEF_YEAR for -1, so February with no year chosen yields 29 days
     * from leap year 2000.
     */
    private fun updateDayList(month: Int, year: Int) {
        dayListToShow.clear()
        val cal = Calendar.getInstance()
        // Setting the day explicitly to 1 stops the instance's current day, such as the 31st, from
        // rolling February over into March before the month length is read.
        cal.set(
            if (year == -1) DEF_YEAR else year,
            if (month == -1) DEF_MONTH else month,
            DEF_DAY
        )
        (1..cal.getActualMaximum(Calendar.DAY_OF_MONTH)).forEach {
            dayListToShow.add(it.toString())
        }

        binding.spDay.setItems(dayListToShow)

    }

    /**
     * The Date keeps the current time of day from Calendar.getInstance.
     */
    private fun checkAndCallDone() {
        checkAndShowError()
        if (selectedDay != -1 && selectedMonth != -1 && selectedYear != -1) {
            val cal = Calendar.getInstance()
            cal.set(selectedYear, selectedMonth, selectedDay)
            onDateSelectionDone?.invoke(cal.time)
        }
    }

    /**
     * Returns true when the error is shown because any spinner text is empty, and false when the
     * error is cleared.
     */
    fun checkAndShowError(): Boolean {
        return if (binding.spDay.text.isNotEmpty() && binding.spMonth.text.isNotEmpty() && binding.spYear.text.isNotEmpty()) {
            setError(null)
            false
        } else {
            setError(context.getString(R.string.invalid_date))
            true
        }
    }


    fun setError(error: String?) {
        if (error != null) {
            binding.tvDobError.text = error
            binding.tvDobError.visibility = View.VISIBLE
            binding.spYear.setBackgroundResource(R.drawable.bg_edit_error)
            binding.spMonth.setBackgroundResource(R.drawable.bg_edit_error)
            binding.spDay.setBackgroundResource(R.drawable.bg_edit_error)
        } else {
            // Backgrounds return to the fixed transparent drawable, not the one read from
            // attributes.
            binding.tvDobError.visibility = View.INVISIBLE
            binding.spYear.setBackgroundResource(R.drawable.bg_edit_field_transparent)
            binding.spMonth.setBackgroundResource(R.drawable.bg_edit_field_transparent)
            binding.spDay.setBackgroundResource(R.drawable.bg_edit_field_transparent)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // A release anywhere inside the picker, including on a child spinner, clears the error;
        // every event still goes to super.
        if (event?.action == MotionEvent.ACTION_UP){
            setError(null)
        }
        return super.dispatchTouchEvent(event)
    }

}
