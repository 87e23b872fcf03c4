/*
 * Bundles the lookup tables carried by Config into one value of row lists. toSplashTableWrapper
 * walks each Config section and skips any that is null, which leaves that list empty. It flattens
 * nested data along the way: countries expand into country, grade group and grade rows, while
 * grade group packages and badges each add their own row plus one mapping row per referenced id.
 * Rows keep the order of the Config input.
 */
package com.garsarel.data.db.table

import com.garsarel.data.api.response.Config

/**
 * gradeGroupPackageMapping and badgeGrades are join lists of id pairs; the other lists hold one
 * row per Config element.
 */
data class SplashTableWrapper(
    val countries: List<TableCountry>,
    val gradeGroupPackages: List<TableGradeGroupPackages>,
    val gradeGroupPackageMapping: List<TableGradeGroupPackageMapping>,
    val gradeGroups: List<TableGradeGroup>,
    val grades: List<TableGrade>,
    val badges: List<TableBadge>,
    val badgeGrades: List<TableBadgeGrade>,
    val states: List<TableState>,
    val cities: List<TableCity>,
    val tableDongleShippableCountries: List<TableDongleShippableCountry>,
    val requestCounselorCountryCodes: List<TableRequestCounselorCountryCodes>,
    val tableTestPreps: List<TableTestPreps>
) {
    companion object {
        /**
         * Every list starts empty, so a null Config section produces an empty list rather than a
         * null field.
         */
        fun Config.toSplashTableWrapper(): SplashTableWrapper {

            val countries: ArrayList<TableCountry> = ArrayList()
            val gradeGroupPackages: ArrayList<TableGradeGroupPackages> = ArrayList()
            val gradeGroupPackageMapping: ArrayList<TableGradeGroupPackageMapping> = ArrayList()
            val gradeGroups: ArrayList<TableGradeGroup> = ArrayList()
            val grades: ArrayList<TableGrade> = ArrayList()
            val badges: ArrayList<TableBadge> = ArrayList()
            val badgeGrades: ArrayList<TableBadgeGrade> = ArrayList()
            val states: ArrayList<TableState> = ArrayList()
            val cities: ArrayList<TableCity> = ArrayList()
            val tableDongleShippableCountries: ArrayList<TableDongleShippableCountry> = ArrayList()
            val requestCounselorCountryCodes: ArrayList<TableRequestCounselorCountryCodes> = ArrayList()
            val tableTestPreps: ArrayList<TableTestPreps> = ArrayList()

            // Each grade row gets both country.id and gradeGroup.id. Grade groups are not
            // deduplicated, so 2 countries that each hold 1 group of 3 grades give 2 country rows,
            // 2 group rows and 6 grade rows.
            if (this.countries != null) {
                for (country in this.countries) {
                    countries.add(TableCountry(country))
                    if (country.grade_groups != null) {
                        for (gradeGroup in country.grade_groups) {
                            gradeGroups.add(TableGradeGroup(gradeGroup))
                            if (gradeGroup.grades != null && gradeGroup.grades.isNotEmpty()) {
                                for (grade in gradeGroup.grades) {
                                    grades.add(TableGrade(country.id, gradeGroup.id, grade))
                                }
                            }
                        }
                    }
                }
            }

            if (this.grade_group_packages != null) {
                for (gradeGroupPackage in this.grade_group_packages) {
                    gradeGroupPackages.add(TableGradeGroupPackages(gradeGroupPackage))
                    // Each listed grade group id becomes one mapping row; a package with id 5 and
                    // groups [4, 7] yields (5, 4) and (5, 7).
                    for (gradeGroup in gradeGroupPackage.grade_groups) {
                        gradeGroupPackageMapping.add(
                            TableGradeGroupPackageMapping(
                                gradeGroupPackage.id,
                                gradeGroup.toLong()
                            )
                        )
                    }
                }
            }

            if (this.badges != null) {
                for (badge in this.badges) {
                    badges.add(TableBadge(badge))
                    // Same pairing as packages: badge.id is joined with each grade id converted
                    // toLong.
                    for (grade in badge.grades) {
                        badgeGrades.add(TableBadgeGrade(badge.id, grade.toLong()))
                    }
                }
            }

            // The remaining sections map one element to one row with no nesting.
            if (this.states != null) {
                for (state in this.states) {
                    states.add(TableState(state))
                }
            }

            if (this.cities != null) {
                for (city in this.cities) {
                    cities.add(TableCity(city))
                }
            }

            if (this.deviceShippableCountries != null) {
                for (country in this.deviceShippableCountries) {
                    tableDongleShippableCountries.add(TableDongleShippableCountry(country))
                }
            }

            if (this.request_counselor_option_available_in_countries != null) {
                for (countryCode in this.request_counselor_option_available_in_countries) {
                    requestCounselorCountryCodes.add(TableRequestCounselorCountryCodes(countryCode))
                }
            }

            if(this.test_prep_aliases != null){
                for(testAliases in this.test_prep_aliases){
                    tableTestPreps.add(TableTestPreps(testAliases))
                }
            }

            // Arguments are positional and must follow the constructor's field order.
            return SplashTableWrapper(countries, gradeGroupPackages, gradeGroupPackageMapping,
                gradeGroups, grades, badges, badgeGrades, states, cities, tableDongleShippableCountries,
                requestCounselorCountryCodes, tableTestPreps)
        }
    }
}
