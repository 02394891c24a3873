package unnamed;

/**
 * The node factory and the node setters used by every layout emitted in the composition (the
 * inlined Layout(): create or reuse the node, then set measure policy, locals, key hash and
 * modifier through the {@link Updater}).
 */
public abstract class ComposeNodeKeys {
    public static final NodeFactory constructor = new NodeFactory() {
        @Override
        public Object invoke() {
            return new LayoutNode();
        }
    };
    public static final NodeSetter setMeasurePolicy = new NodeSetter(NodeSetter.MEASURE_POLICY);
    public static final NodeSetter setLocalMap = new NodeSetter(NodeSetter.LOCAL_MAP);
    public static final NodeSetter setKeyHash = new NodeSetter(NodeSetter.KEY_HASH);
    public static final NodeSetter initNode = new NodeSetter(NodeSetter.INIT);
    public static final NodeSetter setModifier = new NodeSetter(NodeSetter.MODIFIER);
}
