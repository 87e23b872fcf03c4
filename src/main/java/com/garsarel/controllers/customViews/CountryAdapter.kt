/*
 * Shows a searchable list of country entries in a RecyclerView, each row showing a flag string and
 * a country name, and reports a tap back with the row position and its entry. The full list stays
 * unchanged, while filteredList holds the rows currently shown. The object from getFilter rebuilds
 * filteredList from the full list on each query, tells the caller whether the result is empty,
 * then redraws. getItemCount and onBindViewHolder both read filteredList, so they follow the
 * latest published result.
 */
package com.garsarel.controllers.customViews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.garsarel.data.db.CountryDataForDropdown
import com.garsarel.databinding.SpinnerDropDownViewCountryBinding
import com.garsarel.util.extensions.setClickListener

class CountryAdapter(
    private val list: List<CountryDataForDropdown>,
    private val onItemListClick: (Int, CountryDataForDropdown) -> Unit,
    private val noSearchFoundCallback: (Boolean) -> Unit
) :
    RecyclerView.Adapter<CountryAdapter.CountryVH>(), Filterable {

    /**
     * Starts as the full list, so every country shows before any search runs.
     */
    private var filteredList: List<CountryDataForDropdown> = list

    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryVH {
        val binding = SpinnerDropDownViewCountryBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)

        return CountryVH(binding)
    }

    override fun onBindViewHolder(holder: CountryVH, position: Int) {
        // The position is an index into filteredList, so after a search the click callback gets
        // the row's index among the matches, not its index in the full list.
        return holder.bindData(filteredList[position], position, onItemListClick)
    }

    inner class CountryVH(val binding: SpinnerDropDownViewCountryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(
            country: CountryDataForDropdown,
            position: Int,
            onItemListClick: (Int, CountryDataForDropdown) -> Unit,
        ) {
            binding.evCountryFlag.setText(country.flagUniCode)
            binding.tvCountryName.setText(country.countryName)
            // The top divider is hidden on every row, whatever its position.
            binding.viewTopSectionDiv.setVisibility(View.GONE)

            itemView.setClickListener { onItemListClick(position, country) }
        }
    }

    override fun getFilter(): Filter {

        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query skips matching and returns the full list as is.
                val filtered = if (charString.isEmpty()) {
                    list
                } else {
                    val filteredList = ArrayList<CountryDataForDropdown>()
                    // An entry matches when its name or code contains the query regardless of
                    // case, or when its dial code contains the query exactly as typed. For
                    // example, "44" can match a dial code such as "+44", and "FR" matches the code
                    // "fr".
                    list.forEach {
                        if (it.countryName.lowercase()
                                .contains(charString.lowercase()) || it.countryCode.lowercase()
                                .contains(charString.lowercase()) || it.dialCode.contains(
                                charString)
                        ) {
                            filteredList.add(it)
                        }
                    }
                    filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults) {
                filteredList = filterResults.values as ArrayList<CountryDataForDropdown>

                // The callback gets true when nothing matched and false otherwise, before
                // notifyDataSetChanged redraws every row.
                if (filteredList.isEmpty()) {
                    noSearchFoundCallback.invoke(true)
                } else {
                    noSearchFoundCallback.invoke(false)
                }
                notifyDataSetChanged()
            }

        }


    }
}
