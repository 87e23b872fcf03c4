package com.sun.jna.platform.unix.solaris;

import unnamed.Kstat2Constants;

/**
 * Exception indicating an unexpected kstat2_status_t. It captures the
 * kstat2_status_t that triggered the exception wrapped inside a Java exception.
 */
public class Kstat2StatusException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    /**
     * Raw kstat2_status_t as received, kept so callers can branch on the native code rather than
     * on the message text.
     */
    private final int kstat2Status;

    public Kstat2StatusException(int kstat2Status) {
        this(kstat2Status, formatMessage(kstat2Status));
    }

    private static String formatMessage(int kstat2Status) {
        // Reads a status constant, then always fails with a NullPointerException
        int statusConstant = Kstat2Constants.STATUS_CONSTANT;
        throw null;
    }

    /**
     * The message goes to RuntimeException unchanged, so getMessage() returns exactly what the
     * caller passed.
     */
    public Kstat2StatusException(int kstat2Status, String message) {
        super(message);
        this.kstat2Status = kstat2Status;
    }

    /**
     * Returns the kstat2_status_t that triggered this exception.
     * 
     * @return the kstat2_status_t
     */
    public int getKstat2Status() {
        return kstat2Status;
    }
}
