package com.garsarel.util.extensions

import com.garsarel.data.db.table.TableDongleShippableCountry
import com.garsarel.data.api.response.Address
import com.garsarel.data.api.response.City
import com.garsarel.data.api.response.Country
import com.garsarel.data.api.response.Grade
import com.garsarel.data.api.response.GradeGroups
import com.garsarel.data.api.response.Plan
import com.garsarel.data.api.response.State
import com.garsarel.data.db.CountryDataForDropdown
import com.garsarel.data.db.ExamWithSubjectName
import com.garsarel.data.db.GarsaRelPlans
import com.garsarel.data.db.table.TableAddress
import com.garsarel.data.db.table.TableBadge
import com.garsarel.data.db.table.TableCity
import com.garsarel.data.db.table.TableCountry
import com.garsarel.data.db.table.TableExamOption
import com.garsarel.data.db.table.TableGrade
import com.garsarel.data.db.table.TableGradeGroup
import com.garsarel.data.db.table.TableState
import com.garsarel.data.db.table.TableTestOption
import com.garsarel.data.entities.Theme
import com.garsarel.data.uiModel.UiBadge
import com.garsarel.data.uiModel.UiExam
import com.garsarel.data.uiModel.UiOption
import com.garsarel.data.uiModel.WaecModel

fun List<Country>.toCountryDropDown(): List<CountryDataForDropdown> {
    val temp = ArrayList<CountryDataForDropdown>()
    forEach { temp.add(CountryDataForDropdown(it)) }
    return temp
}

fun List<TableTestOption>.getTestUiOptions(): List<UiOption> {
    val options = ArrayList<UiOption>()
    forEach { options.add(UiOption(it)) }
    return options
}

fun List<TableExamOption>.getExamUiOptions(): List<UiOption> {
    val options = ArrayList<UiOption>()
    forEach { options.add(UiOption(it)) }
    return options
}

fun List<TableBadge>.toUiBadges(): List<UiBadge> = this.map { UiBadge(it) }

suspend fun List<ExamWithSubjectName>.toWaecModels(
    fetchTheme: suspend (String?) -> Theme,
): List<WaecModel> {
    val models = ArrayList<WaecModel>()

    // Groups exams by subject name, keeping first-seen order.
    val dictionary = LinkedHashMap<String, ArrayList<UiExam>>()
    // Example: rows (Math,e1), (Eng,e2), (Math,e3) give Math=[e1,e3] then Eng=[e2].
    forEach { examWithSubjectName ->
        var uiExams = dictionary[examWithSubjectName.subjectName]
        if (uiExams == null) {
            uiExams = ArrayList()
            dictionary[examWithSubjectName.subjectName] = uiExams
        }
        uiExams.add(examWithSubjectName.exam)
    }

    for (entry in dictionary.entries) {
        // Each group was created while adding an exam, so index 0 exists; only the first exam's
        // theme key is used, and fetchTheme runs once per subject, one after another.
        val theme = fetchTheme(entry.value[0].subject_theme_key)
        val subjectName = entry.key
        val uiExams = entry.value
        // The !! cannot fail, because every key came from a subjectName in this same list; the
        // subjectId of the first row with that name is taken.
        val subjectId = this.find { it.subjectName == entry.key }!!.subjectId

        models.add(
            element = WaecModel(
                theme.expandedIconResId,
                theme.expandedIconBackResId,
                theme.collapsedIconResId,
                subjectName,
                subjectId,
                uiExams
            )
        )
    }

    return models
}

fun List<TableCountry>.toCountries(): List<Country> = map { Country(it) }

fun List<TableGradeGroup>.toGradeGroups(): List<GradeGroups> = map { GradeGroups(it) }

fun List<TableState>.toState(): List<State> = map { State(it) }

fun List<TableCity>.toCity(): List<City> = map { City(it) }

fun List<TableGrade>.toGrades(): List<Grade> = map { Grade(it) }

/**
 * Returns a mutable ArrayList, unlike the map-based converters above.
 */
fun List<TableAddress>.toAddresses(): ArrayList<Address> {
    val addresses = ArrayList<Address>()
    forEach { addresses.add(Address(it)) }
    return addresses
}

fun List<Plan>.toPlanList(
    countryId: Long,
): ArrayList<GarsaRelPlans> {
    val temp = ArrayList<GarsaRelPlans>()
    forEach { temp.add(GarsaRelPlans(it, countryId)) }
    return temp
}

/**
 * The plans of [countryId]: a plan whose dongle ships to the country (an entry of
 * [shippableCountries] for it, by plan id or code) is offered with the dongle, any other one
 * streaming only.
 */
fun List<Plan>.toDonglePlanList(
    shippableCountries: List<TableDongleShippableCountry>,
    countryId: Long,
): ArrayList<GarsaRelPlans> {
    val temp = ArrayList<GarsaRelPlans>()
    forEach { plan ->
        val shipsDongle = shippableCountries.any {
            // A match needs the same country and either the same plan id or the same code; e.g.
            // plan_id 5 with code "X" matches an entry for this country with plan_id 9 and
            // plan_code "X".
            it.country_id == countryId && (it.plan_id == plan.plan_id || it.plan_code == plan.code)
        }
        // Matching plans use the three-argument constructor with false, and the others use the
        // two-argument one.
        temp.add(if (shipsDongle) GarsaRelPlans(plan, false, countryId) else GarsaRelPlans(plan, countryId))
    }
    return temp
}
