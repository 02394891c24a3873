package unnamed;

public abstract class Aj extends c90 {
    public Tp0 y;
    public int[] z;
    public final long w;
    public final long x;

    public Aj(cA dataSource, gA dataSpec, SN format, int reason, Object data, long startTime, long endTime, long clippedStart, long clippedEnd, long chunkIndex) {
        super(dataSource, dataSpec, format, reason, data, startTime, endTime, chunkIndex);
        this.w = clippedStart;
        this.x = clippedEnd;
    }

    /**
     * z must be assigned before this call, and index must be within its bounds.
     */
    public final int d(int index) {
        int[] indices = this.z;
        M80.F(indices);
        return indices[index];
    }
}
