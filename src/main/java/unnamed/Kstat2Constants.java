package unnamed;

/** kstat2 status codes that Kstat2StatusException reads (kstat2_status_t; 0 is KSTAT2_S_OK). */
public final class Kstat2Constants {
    public static final int STATUS_CONSTANT = 0;

    private Kstat2Constants() {
    }
}
