/*
 * An immutable value holding one mapping row: playlist, channel and tvg ids, an optional logo and
 * an int tpl. Equality and hashing cover all five fields, and logo is the only field allowed to be
 * null.
 */
package unnamed;

public final class PlaylistChannelEntry {
   public final String playlistId;
   public final String channelId;
   public final String tvgId;
   public final String logo;
   public final int tpl;

   public PlaylistChannelEntry(String playlistId, String channelId, String tvgId, String logo, int tpl) {
      // The three id checks throw at construction, so equals and hashCode can dereference them;
      // logo is left unchecked.
      Checks.checkNotNullParameter(playlistId, "playlistId");
      Checks.checkNotNullParameter(channelId, "channelId");
      Checks.checkNotNullParameter(tvgId, "tvgId");
      this.playlistId = playlistId;
      this.channelId = channelId;
      this.tvgId = tvgId;
      this.logo = logo;
      this.tpl = tpl;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlaylistChannelEntry)) {
         return false;
      } else {
         PlaylistChannelEntry entry = (PlaylistChannelEntry)other;
         // Fields are compared in declaration order and the first mismatch returns false; areEqual
         // also handles the null logo case.
         if (!Checks.areEqual(this.playlistId, entry.playlistId)) {
            return false;
         } else if (!Checks.areEqual(this.channelId, entry.channelId)) {
            return false;
         } else if (!Checks.areEqual(this.tvgId, entry.tvgId)) {
            return false;
         } else if (!Checks.areEqual(this.logo, entry.logo)) {
            return false;
         } else {
            return this.tpl == entry.tpl;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash folds fields in declaration order. Only the first combineHash call receives the
      // running hash already multiplied by 31.
      int hash = this.playlistId.hashCode();
      hash = ExceptionUtils.combineHash(this.channelId, hash * 31, 31);
      hash = ExceptionUtils.combineHash(this.tvgId, hash, 31);
      String logo = this.logo;
      int logoHash;
      // A null logo contributes 0 instead of throwing.
      if (logo == null) {
         logoHash = 0;
      } else {
         logoHash = logo.hashCode();
      }

      // The final fold is (hash + logoHash) * 31 plus the tpl hash; for tpl 3 and a null logo this
      // is hash * 31 + 3.
      return Integer.hashCode(this.tpl) + (hash + logoHash) * 31;
   }

   @Override
   public final String toString() {
      // The output is labelled GeniusMapEntity and lists all five fields in declaration order;
      // appendIntAndClose adds tpl and the closing parenthesis.
      StringBuilder builder = new StringBuilder("GeniusMapEntity(playlistId=");
      builder.append(this.playlistId);
      builder.append(", channelId=");
      builder.append(this.channelId);
      builder.append(", tvgId=");
      builder.append(this.tvgId);
      builder.append(", logo=");
      builder.append(this.logo);
      builder.append(", tpl=");
      return KeyUtils.appendIntAndClose(builder, this.tpl, ")");
   }
}
