/*
 * Leaf node of a NodeCollection2 tree that carries only a name and a PrimitiveKind. It has no
 * children: each index- or name-based element lookup throws IllegalStateException, size reports 0
 * and clear does nothing. getText returns the name and getSpanSet returns the kind as a
 * DescriptorKind. Equality and hashing use both name and kind.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PrimitiveDescriptor implements NodeCollection2 {
	public PrimitiveDescriptor(
		String name, @NotNull PrimitiveKind kind) {
		super();
		this.name = name;
		this.kind = kind;
	}

	public final String name;
	public final @NotNull PrimitiveKind kind;

    @Override
    public String getSpanText(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public List getChildren(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public int indexOf(String name) {
        // The parameter check runs before the unconditional throw, so a failing check is raised
        // before the "no elements" exception.
        Checks.checkParameter(name, "name");
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public String getText() {
        return this.name;
    }

    @Override
    public DescriptorKind getSpanSet() {
        return this.kind;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public NodeCollection2 getChild(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public boolean hasChild(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    /**
     * Nothing to clear, because a primitive holds no elements.
     */
    @Override
    public void clear() {
    }

    @NotNull
    public String toString() {
        // Shows only the name, so two descriptors that differ only in kind print the same yet
        // compare unequal.
        return "PrimitiveDescriptor(" + this.name + ")";
    }

    public int hashCode() {
        int result = this.name.hashCode();
        // Here the kind's hash is the one multiplied by 31, the reverse of the usual order; the
        // result still agrees with equals because both fields are included.
        result = this.kind.hashCode() * 31 + result;
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PrimitiveDescriptor)) {
            return false;
        } else {
            PrimitiveDescriptor descriptor = (PrimitiveDescriptor)other;
            if (!Checks.areEqual(this.name, descriptor.name)) {
                return false;
            } else if (!Checks.areEqual(this.kind, descriptor.kind)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
