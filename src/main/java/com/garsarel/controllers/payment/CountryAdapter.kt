/*
 * Supplies country rows to a spinner in one of two modes fixed at construction. When
 * isForDialerCode is true, the closed spinner shows only the flag text using spinner_view_country;
 * otherwise it shows flag and name using the drop-down layout. The open drop-down list always uses
 * the flag-and-name layout. Both views read rows through getItem, which yields null for unusable
 * positions, and binding is then skipped.
 */
package com.garsarel.controllers.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.garsarel.R
import com.garsarel.data.api.response.Country

import kotlinx.android.synthetic.main.spinner_drop_down_view_country.view.ev_country_flag
import kotlinx.android.synthetic.main.spinner_drop_down_view_country.view.tv_country_name
import kotlinx.android.synthetic.main.spinner_view_country.view.ev_country_flag_main

class CountryAdapter(
    context: Context,
    private val countries: List<Country>?,
    private val isForDialerCode: Boolean,
    private var spinnerView: Int = R.layout.spinner_drop_down_view_country
) : ArrayAdapter<Country>(context, 0, countries!!) {

    private val inflater: LayoutInflater = context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Runs after the constructor parameters are stored and replaces whatever spinnerView was
     * passed, so getView inflates the flag-only layout in dialer-code mode.
     */
    init {
        if (isForDialerCode) spinnerView = R.layout.spinner_view_country
    }

    override fun getDropDownView(
        position: Int, convertView: View?,
        parent: ViewGroup
    ): View {

        // Inflating layout; if not already
        val rowView = convertView ?: inflater.inflate(
            R.layout.spinner_drop_down_view_country,
            parent, false
        )

        // A null item leaves the row's text untouched, which for a reused convertView means it
        // still shows the previous country.
        getItem(position)?.let { country ->
            rowView.tv_country_name.text = country.name
            rowView.ev_country_flag.text = country.flag_unicode
        }

        return rowView
    }

    override fun getView(position: Int, convertView: View?,parent: ViewGroup): View {

        // Inflating layout; if not already
        val rowView = convertView ?: inflater.inflate(
            spinnerView,
            parent, false
        )

        // This branch must match the layout chosen in init, since each layout holds different
        // views.
        getItem(position)?.let { country ->
            if (isForDialerCode) {
                rowView.ev_country_flag_main.text = country.flag_unicode
            } else {
                rowView.ev_country_flag.text = country.flag_unicode
                rowView.tv_country_name.text = country.name
            }
        }

        return rowView
    }

    /**
     * Any exception from the lookup, such as an index outside the list, becomes null instead of
     * propagating.
     */
    override fun getItem(position: Int): Country? {
        return try {
            countries?.get(position)
        } catch (e: Exception) {
            null
        }
    }

    override fun getCount(): Int {
        return countries?.size!!
    }
}
