package stub.server
fun StubServer.liveRoutes(r: Router) {}
fun StubServer.paymentRoutes(r: Router) {}
fun StubServer.tutorRoutes(r: Router) {}
fun StubServer.askRoutes(r: Router) {}
fun StubServer.sdkRoutes(r: Router) {}
