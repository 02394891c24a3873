/*
 * Groups a DRM scheme UUID, its raw PSSH bytes and the matching SchemeData entries. The arrays are
 * kept as the references passed in.
 */
package unnamed;

import androidx.media3.common.DrmInitData.SchemeData;

import java.util.UUID;

public final class SchemeInitData {
    public final UUID schemeUuid;
    public final byte[] psshData;
    public final SchemeData[] schemeDatas;

    public SchemeInitData(UUID uuid, byte[] bArr, SchemeData[] schemeDataArr) {
        this.schemeUuid = uuid;
        this.psshData = bArr;
        this.schemeDatas = schemeDataArr;
    }
}
