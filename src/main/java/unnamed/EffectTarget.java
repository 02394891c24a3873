package unnamed;

/** What MultiFunction's kind-2 effect hands to its dispose callback together with a state. */
public interface EffectTarget {
}
