package com.garsarel.sdk.db

import androidx.room.Dao
import androidx.room.Transaction
import com.garsarel.sdk.db.table.TableBadge
import com.garsarel.sdk.db.table.TableBadgeGrade
import com.garsarel.sdk.db.table.TableCity
import com.garsarel.sdk.db.table.TableCountry
import com.garsarel.sdk.db.table.TableDongleShippableCountry
import com.garsarel.sdk.db.table.TableGrade
import com.garsarel.sdk.db.table.TableGradeGroup
import com.garsarel.sdk.db.table.TableGradeGroupPackageMapping
import com.garsarel.sdk.db.table.TableGradeGroupPackages
import com.garsarel.sdk.db.table.TableRequestCounselorCountryCodes
import com.garsarel.sdk.db.table.TableState
import com.garsarel.sdk.db.table.TableTestPreps
import unnamed.BaseDao

@Dao
interface GarsaRelDao: SubjectCleaner, BaseDao {

    /**
     * Room runs the whole body in one transaction, so readers never see half-cleared tables, and
     * if any step throws, every delete and insert here is rolled back together.
     */
    @Transaction
    suspend fun saveSplashConfig(
        countries: List<TableCountry>,
        gradeGroupPackages: List<TableGradeGroupPackages>,
        gradeGroupPackageMapping: List<TableGradeGroupPackageMapping>,
        gradeGroups: List<TableGradeGroup>,
        grades: List<TableGrade>,
        badges: List<TableBadge>,
        badgeGrades: List<TableBadgeGrade>,
        states: List<TableState>,
        cities: List<TableCity>,
        shippableCountries: List<TableDongleShippableCountry>,
        requestCounselorCountryCodes: List<TableRequestCounselorCountryCodes>,
        tableTestPreps: List<TableTestPreps>
    ) {
        // All deletes run before any insert, so no row saved by this call is removed by a later
        // delete in the same call.
        deleteAllCountries()
        deleteAllGradeGroupPacakages()
        deleteAllGradeGropus()
        deleteAllGrades()
        deleteAllBadges()
        deleteAllGradeWithSubject()
        deleteAllShippableCountries()
        deleteAllRequestCounselorCountryCodes()
        deleteAllTestPreps()
        // An empty list leaves its table empty once cleared above.
        insertCountries(countries)
        insertGradeGroups(gradeGroups)
        insertGrades(grades)
        insertGradeGroupPackages(gradeGroupPackages)
        insertGradeGroupPackageMapping(gradeGroupPackageMapping)
        insertBadges(badges)
        insertBadgeGrades(badgeGrades)
        insertStates(states)
        insertCities(cities)
        insertShippableCountries(shippableCountries)
        insertRequestCounselorCountryCodes(requestCounselorCountryCodes)
        insertTableTestPreps(tableTestPreps)
    }

}
