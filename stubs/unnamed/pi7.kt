// Stand-in: minified library name pi7 used by the decompiled files; hands on to androidx.navigation.NavHostController.
package unnamed

typealias pi7 = androidx.navigation.NavHostController
