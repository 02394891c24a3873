package unnamed;

import java.util.ArrayList;

/** The ordered components of a text context menu (items and dividers). */
public final class ShareTargetQueue extends ArrayList<Object> {
}
