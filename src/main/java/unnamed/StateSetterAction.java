/*
 * An action bound to a single MutableState. Calling invoke writes the value chosen by variant and
 * returns Unit. Depending on the variant, it writes null, a fixed key string or a Boolean. Variant
 * 16 instead reads the state and returns its value, and fails when that value is null.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

public final class StateSetterAction implements ActionCallback {
  public final int variant;
  /**
   * The state this action writes, or reads for variant 16.
   */
  public final MutableState $this$setter;

  public StateSetterAction(int i, MutableState mutableState) {
    this.variant = i;
    this.$this$setter = mutableState;
  }

  @Override
  public final Object invoke() {
    // Every branch except 16 returns this Unit, not the value written.
    Unit unit = Unit.INSTANCE;
    MutableState mutableState = this.$this$setter;
    switch (this.variant) {
      case 0:
        // Variants 0 to 3, 11, 12 and 20 to 25 all clear the state to null.
        mutableState.setValue(null);
        return unit;
      case 1:
        mutableState.setValue(null);
        return unit;
      case 2:
        mutableState.setValue(null);
        return unit;
      case 3:
        mutableState.setValue(null);
        return unit;
      case 4:
        List list = ProxySettings.SHORT_OPTIONS;
        // Variants 4 to 10 each store one fixed option key: port, proxyType, udp, ua, referer,
        // headers and host.
        mutableState.setValue("port");
        return unit;
      case 5:
        List list2 = ProxySettings.SHORT_OPTIONS;
        mutableState.setValue("proxyType");
        return unit;
      case 6:
        List list3 = ProxySettings.SHORT_OPTIONS;
        mutableState.setValue("udp");
        return unit;
      case 7:
        List list4 = ProxySettings.SHORT_OPTIONS;
        mutableState.setValue("ua");
        return unit;
      case 8:
        List list5 = ProxySettings.SHORT_OPTIONS;
        mutableState.setValue("referer");
        return unit;
      case 9:
        List list6 = ProxySettings.SHORT_OPTIONS;
        mutableState.setValue("headers");
        return unit;
      case 10:
        List list7 = ProxySettings.SHORT_OPTIONS;
        mutableState.setValue("host");
        return unit;
      case 11:
        mutableState.setValue(null);
        return unit;
      case 12:
        mutableState.setValue(null);
        return unit;
      case 13:
        // Variant 13 stores FALSE, and variants 14 and 15 store TRUE.
        mutableState.setValue(Boolean.FALSE);
        return unit;
      case 14:
        mutableState.setValue(Boolean.TRUE);
        return unit;
      case 15:
        mutableState.setValue(Boolean.TRUE);
        return unit;
      case 16:
        // Variant 16 is the only branch that returns the state's value instead of Unit.
        Object storedEntry = mutableState.getValue();
        if (storedEntry != null) {
          return storedEntry;
        }
        Errors.illegalState("Required value was null.");
        // If Errors.illegalState returns, this throw still stops the branch from completing
        // normally.
        throw new NoWhenBranchMatchedException();
      case 17:
        // Variants 17 to 19 store "sub", as does the default for any variant above 28 or below 0.
        mutableState.setValue("sub");
        return unit;
      case 18:
        mutableState.setValue("sub");
        return unit;
      case 19:
        mutableState.setValue("sub");
        return unit;
      case 20:
        mutableState.setValue(null);
        return unit;
      case 21:
        mutableState.setValue(null);
        return unit;
      case 22:
        mutableState.setValue(null);
        return unit;
      case 23:
        mutableState.setValue(null);
        return unit;
      case 24:
        mutableState.setValue(null);
        return unit;
      case 25:
        mutableState.setValue(null);
        return unit;
      case 26:
        List list8 = SettingsScreens.textColors;
        // Variants 26, 27 and 28 store "sub/fg", "sub/bg" and "sub/edge" in turn.
        mutableState.setValue("sub/fg");
        return unit;
      case 27:
        List list9 = SettingsScreens.textColors;
        mutableState.setValue("sub/bg");
        return unit;
      case 28:
        List list10 = SettingsScreens.textColors;
        mutableState.setValue("sub/edge");
        return unit;
      default:
        List list11 = SettingsScreens.textColors;
        mutableState.setValue("sub");
        return unit;
    }
  }
}
