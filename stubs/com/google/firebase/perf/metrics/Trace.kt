// Stand-in for Firebase Performance's trace (not served here): records times, metrics and attributes locally.
package com.google.firebase.perf.metrics

class Trace(val name: String) {
    private val metrics = HashMap<String, Long>()
    private val attributes = HashMap<String, String>()
    var startTime = 0L
        private set
    var endTime = 0L
        private set

    fun start() {
        startTime = System.nanoTime()
    }

    fun stop() {
        endTime = System.nanoTime()
    }

    @Synchronized
    fun putMetric(metricName: String, value: Long) {
        metrics[metricName] = value
    }

    @Synchronized
    fun incrementMetric(metricName: String, incrementBy: Long) {
        metrics[metricName] = (metrics[metricName] ?: 0L) + incrementBy
    }

    /**
     * Keeps any attribute, whereas Firebase checks names, values and their number before keeping
     * them.
     */
    @Synchronized
    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }
}
