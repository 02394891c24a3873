package unnamed;

import androidx.media3.common.util.Util;

import androidx.media3.decoder.CryptoConfig;

/**
 * The flag is computed once at class load from the manufacturer and model.
 */
public abstract class FireTvDevice implements CryptoConfig {
   // True only on the Amazon models AFTM and AFTB.
   public static final boolean isFireTv = "Amazon".equals(Util.MANUFACTURER) && ("AFTM".equals(Util.MODEL) || "AFTB".equals(Util.MODEL));
}
