package stub.server
fun StubServer.tutorRoutes(r: Router) {}
fun StubServer.askRoutes(r: Router) {}
fun StubServer.sdkRoutes(r: Router) {}
