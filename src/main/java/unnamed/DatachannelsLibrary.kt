package unnamed

import com.sun.jna.Library

/** The JNA binding of the native libdatachannel library that LibDatachannelsCompanionLambda loads. */
interface DatachannelsLibrary : Library
