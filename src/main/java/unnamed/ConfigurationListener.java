/*
 * Passes a value to the fragment store of a FragmentManager. A fixed type code picks the kind of
 * value expected: a Configuration, an Integer level, multi-window info or picture-in-picture info.
 * Each branch casts the value and then walks every entry the store returns. Any non-null entry
 * ends the call with a ClassCastException, so the call returns quietly only when the store holds
 * nothing but nulls.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationListener implements ValueConsumer {
    /**
     * Picks the branch in accept. 0, 1 and 2 are matched exactly, and any other value, negative
     * ones included, takes the picture-in-picture branch.
     */
    public final int type;
    public final FragmentManager owner;

    public ConfigurationListener(FragmentManager fragmentManager, int type) {
        this.type = type;
        this.owner = fragmentManager;
    }

    // No listener types remain registered, so any non-null entry is of an unexpected type.
    @Override
    public final void accept(Object it) {
        switch (this.type) {
            case 0: {
                // A value of another type fails this cast before the walk starts, which also
                // throws ClassCastException.
                Configuration configuration = (Configuration) it;
                for (Object listener : this.owner.fragmentStore.getAll()) {
                    if (listener != null) {
                        throw new ClassCastException();
                    }
                }
                return;
            }
            case 1: {
                Integer level = (Integer) it;
                FragmentManager fragmentManager = this.owner;
                // Only level 80 starts the walk. For any other level the call returns at once,
                // whatever the store holds.
                if (level.intValue() == 80) {
                    for (Object listener : fragmentManager.fragmentStore.getAll()) {
                        if (listener != null) {
                            throw new ClassCastException();
                        }
                    }
                }
                return;
            }
            case 2: {
                MultiWindowModeInfo info = (MultiWindowModeInfo) it;
                FragmentManager fragmentManager = this.owner;
                boolean inMultiWindow = info.isInMultiWindowMode;
                for (Object listener : fragmentManager.fragmentStore.getAll()) {
                    if (listener != null) {
                        throw new ClassCastException();
                    }
                }
                return;
            }
            default: {
                PictureInPictureModeInfo info = (PictureInPictureModeInfo) it;
                FragmentManager fragmentManager = this.owner;
                boolean inPictureInPicture = info.isInPictureInPictureMode;
                for (Object listener : fragmentManager.fragmentStore.getAll()) {
                    if (listener != null) {
                        throw new ClassCastException();
                    }
                }
                return;
            }
        }
    }
}
