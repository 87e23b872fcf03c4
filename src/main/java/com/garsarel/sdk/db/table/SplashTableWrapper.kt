/*
 * Flattens a nested AppConfig response into flat row lists, one list per table, held in a
 * serializable wrapper. The one extension function walks each top-level collection of the config
 * and wraps each item in its table type. For nested id lists it also emits join rows that link
 * parent and child ids. Grade groups and grades are read only from inside countries. A null source
 * collection leaves its list empty instead of failing.
 */
package com.garsarel.sdk.db.table

import com.garsarel.sdk.api.response.AppConfig
import kotlinx.serialization.Serializable

/**
 * Each property holds all rows for one table; the join tables gradeGroupPackageMapping and
 * badgeGrades sit beside the entities they link.
 */
@Serializable
data class SplashTableWrapper(
    val countries: List<TableCountry>,
    val gradeGroupPackages: List<TableGradeGroupPackages>,
    val gradeGroupPackageMapping: List<TableGradeGroupPackageMapping>,
    val gradeGroups:List<TableGradeGroup>,
    val grades:List<TableGrade>,
    val badges: List<TableBadge>,
    val badgeGrades: List<TableBadgeGrade>,
    val states: List<TableState>,
    val cities: List<TableCity>,
    val tableDongleShippableCountries: List<TableDongleShippableCountry>,
    val requestCounselorCountryCodes: List<TableRequestCounselorCountryCodes>,
    val tableTestPreps: List<TableTestPreps>
){
    companion object {
        /**
         * Fills twelve local mutable lists in one pass and passes them to the constructor, so each
         * call returns a wrapper with its own lists.
         */
        fun AppConfig.toSplashTableWrapper(): SplashTableWrapper {

            val countries = mutableListOf<TableCountry>()
            val gradeGroupPackages = mutableListOf<TableGradeGroupPackages>()
            val gradeGroupPackageMapping = mutableListOf<TableGradeGroupPackageMapping>()
            val gradeGroups= mutableListOf<TableGradeGroup>()
            val grades= mutableListOf<TableGrade>()
            val badges = mutableListOf<TableBadge>()
            val badgeGrades = mutableListOf<TableBadgeGrade>()
            val states = mutableListOf<TableState>()
            val cities = mutableListOf<TableCity>()
            val tableDongleShippableCountries = mutableListOf<TableDongleShippableCountry>()
            val requestCounselorCountryCodes = mutableListOf<TableRequestCounselorCountryCodes>()
            val tableTestPreps =  mutableListOf<TableTestPreps>()

            // Example: one country with two grade groups of three grades each yields one country
            // row, two grade group rows and six grade rows, each grade row carrying that country's
            // id and its group's id.
            this.countries?.forEach { country ->
                countries.add(TableCountry(country))
                country.grade_groups?.forEach{ gradeGroup->
                    gradeGroups.add(TableGradeGroup(gradeGroup))
                    gradeGroup.grades?.let { gradesInGroup ->
                        if (gradesInGroup.isNotEmpty()) {
                            for (grade in gradesInGroup) {
                                grades?.add(
                                    TableGrade(
                                        country_id = country.id,
                                        grade_group_id = gradeGroup.id,
                                        grade = grade,
                                    )
                                )
                            }
                        }
                    }
                }
            }
            this.gradeGroupPackages?.forEach { gradeGroupPackage ->
                gradeGroupPackages.add(TableGradeGroupPackages(gradeGroupPackage = gradeGroupPackage))
                // Each entry in the package's gradeGroups becomes one mapping row after toLong; a
                // package listing groups 4 and 7 gives the rows (package id, 4) and (package id,
                // 7).
                gradeGroupPackage.gradeGroups.forEach { gradeGroup ->
                    gradeGroupPackageMapping.add(
                        TableGradeGroupPackageMapping(
                            grade_group_package_id = gradeGroupPackage.id,
                            grade_group_id = gradeGroup.toLong()
                        )
                    )
                }
            }

            this.badges?.forEach { badge ->
                badges.add(TableBadge(badge = badge))
                // Follows the same join pattern as packages: each grade id a badge lists becomes
                // one badge_id/grade_id row.
                badge.grades.forEach { gradeId ->
                    badgeGrades.add(TableBadgeGrade(badge_id = badge.id, grade_id = gradeId.toLong()))
                }
            }

            this.states?.forEach { state ->
                states.add(TableState(state = state))
            }

            this.cities?.forEach { city ->
                cities.add(TableCity(city = city))
            }

            // Device shippable countries from the config are stored in the list named
            // tableDongleShippableCountries.
            this.deviceShippableCountries?.forEach { deviceShippableCountry ->
                tableDongleShippableCountries.add(
                    TableDongleShippableCountry(
                        dataShippableCountry = deviceShippableCountry
                    )
                )
            }

            this.requestCounselorOptionAvailableInCountries?.forEach { counselorCountryCode ->
                requestCounselorCountryCodes.add(
                    TableRequestCounselorCountryCodes(country_code = counselorCountryCode)
                )
            }

            this.testPrepAliases?.forEach { testPreps ->
                tableTestPreps.add(
                    TableTestPreps(
                        testPrep = testPreps
                    )
                )
            }

            // Rows in each list keep the order in which the config's collections were iterated.
            return SplashTableWrapper(
                countries = countries,
                gradeGroupPackages = gradeGroupPackages,
                gradeGroupPackageMapping = gradeGroupPackageMapping,
                gradeGroups = gradeGroups,
                grades = grades,
                badges = badges,
                badgeGrades = badgeGrades,
                states = states,
                cities = cities,
                tableDongleShippableCountries = tableDongleShippableCountries,
                requestCounselorCountryCodes = requestCounselorCountryCodes,
                tableTestPreps = tableTestPreps
            )
        }
    }
}
