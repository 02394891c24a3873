/*
 * Concrete SegmentBase built from a key node and a segment array, with no members of its own.
 */
package unnamed;

public final class SegmentedSource extends SegmentBase {
    public SegmentedSource(MapKeyNode mapKeyNode, MapSegment[] mapSegmentArr) {
        super(mapKeyNode, mapSegmentArr);
    }
}
