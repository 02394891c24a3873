/*
 * Declares an indexed collection whose entries can have child collections, child lists and span
 * text, plus whole text, lookup by name and clearing.
 */
package unnamed;

import java.util.List;

public interface NodeCollection2 {
    public int size();

    public boolean hasChild(int index);

    public NodeCollection2 getChild(int index);

    public List getChildren(int index);

    public String getSpanText(int index);

    public PainterFactory getSpanSet();

    public String getText();

    public int indexOf(String name);

    public boolean isEmpty();

    public void clear();
}
