package unnamed;

public interface Ag0 {
    /**
     * Single callback that receives a JV0 source and an sx event.
     */
    void b(JV0 source, sx event);
}
