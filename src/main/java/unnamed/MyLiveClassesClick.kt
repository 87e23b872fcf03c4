package unnamed

/** The "my classes" button of the classes screen was tapped. */
object MyLiveClassesClick : HomeScreenAction()
