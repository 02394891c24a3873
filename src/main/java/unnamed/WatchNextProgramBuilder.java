package unnamed;

/** Collects the column values of a Watch Next program; same columns as a preview program. */
public final class WatchNextProgramBuilder extends PreviewProgramBuilder {
}
