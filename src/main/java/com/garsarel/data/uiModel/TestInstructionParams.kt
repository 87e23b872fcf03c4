/*
 * Bundles a UiTest with three boolean flags as a Parcelable, writing the test's fields first and
 * each flag as an int.
 */
package com.garsarel.data.uiModel

import android.os.Parcel
import android.os.Parcelable

data class TestInstructionParams(
    val uiTest: UiTest,
    val showStartingTest: Boolean,
    val initFromChapter: Boolean = false,
    val justTested: Boolean = true
): Parcelable {

    companion object CREATOR : Parcelable.Creator<TestInstructionParams> {
        override fun createFromParcel(parcel: Parcel): TestInstructionParams {
            return TestInstructionParams(parcel)
        }

        override fun newArray(size: Int): Array<TestInstructionParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes UiTest's fields inline, so reading must begin with UiTest.CREATOR to consume
        // exactly those before the flags.
        uiTest.writeToParcel(parcel, flags)
        parcel.writeInt(if (showStartingTest) 1 else 0)
        parcel.writeInt(if (initFromChapter) 1 else 0)
        parcel.writeInt(if (justTested) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Mirrors the write order; any non-zero int reads as true, so flags 1, 0, 1 give true, false,
     * true.
     */
    private constructor(parcel: Parcel): this(
        uiTest = UiTest.CREATOR.createFromParcel(parcel),
        showStartingTest = parcel.readInt() != 0,
        initFromChapter = parcel.readInt() != 0,
        justTested = parcel.readInt() != 0
    )
}
