/*
 * Immutable value holding a category's id, non-null title, description and enabled flag, all set
 * once by the constructor with no checks.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Category {

	public Category(
    	String id,
        @NotNull String title,
        String description,
        boolean enabled
    ) {
		super();
		this.id = id;
		this.title = title;
		this.description = description;
		this.enabled = enabled;
	}
	public final String id;
    public final @NotNull String title;
    public final String description;
    public final boolean enabled;
}
