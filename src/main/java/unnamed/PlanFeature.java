package unnamed;

/** One feature line of the premium plan list: its title and its explanation (string resources). */
public final class PlanFeature {
    public final int titleRes;
    public final int subtitleRes;

    public PlanFeature(int titleRes, int subtitleRes) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
    }
}
