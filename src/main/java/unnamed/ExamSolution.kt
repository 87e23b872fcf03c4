package unnamed

/** The solutions of an exam attempt, as the repository hands them on. */
typealias ExamSolution = ExamSolutions
