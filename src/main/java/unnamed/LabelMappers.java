package unnamed;

import kotlin.jvm.functions.Function1;

/** Labels of choice-dialog options: the string resource of a setting's value. */
public final class LabelMappers implements Function1 {
    /** Channel numbering ({@link SettingsSnapshot}) → its label resource. */
    public static final LabelMappers numbering = new LabelMappers();

    private LabelMappers() {
    }

    @Override
    public Object invoke(Object option) {
        return ((SettingsSnapshot) option).labelRes;
    }
}
