package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Protocol of the configured proxy (setting "proxy_type", saved by ordinal): HTTP or SOCKS. */
public enum ProxyType {
    HTTP, SOCKS;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
