/*
 * Interface whose static field begin$ is set by begin$, which reads zl0.a, loading that class, and
 * returns true.
 */
package unnamed;

public interface Al0 {
    boolean begin$ = begin$();

    static boolean begin$() {
        zl0 instance = zl0.a;
        return true;
    }
}
