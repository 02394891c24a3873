/*
 * Immutable playlist entry that covers a live channel, a VOD item or a series episode in one
 * shape: 28 constructor fields plus displayNumber, which is derived from number. The full
 * constructor is the only place fields are assigned; the mask constructor and copy$default both
 * call into it, so displayNumber is recomputed for every new instance. The mask constructor fills
 * defaults for chosen arguments, while copy$default takes new values for some fields and keeps the
 * rest from an existing instance. toString, hashCode and equals all walk the same 28 fields in
 * declaration order and leave displayNumber out, which stays consistent because it follows from
 * number.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final /* data */ class Channel {

        /**
         * Stores every argument unchanged, with no checks, and then derives displayNumber; the
         * parameter order here fixes the bit positions that the mask constructor and copy$default
         * test.
         */
        public Channel(
    		@NotNull String id,
    		@NotNull String name,
    		@NotNull String streamUrl,
    		String logoUrl,
    		String groupTitle,
    		String tvgId,
    		String tvgName,
    		Integer number,
    		Integer catchupDays,
    		String catchupMode,
    		String catchupSource,
    		@NotNull ContentType contentType,
    		String posterUrl, // ── VOD/Series metadata ─────────────────
    		String plot,
    		String rating,
    		String year,
    		String genre,
    		Integer durationSecs,
    		String backdropUrl,
            String cast,
            String director,
            String country,
            String ageRating,
            String trailer,
            Integer tmdbId, // ── Series hierarchy ────────────────────────────────
            String seriesId,
            Integer seasonNumber,
            Integer episodeNumber
        ) {
                super();
                this.id=id;
                this.name=name;
                this.streamUrl=streamUrl;
                this.logoUrl=logoUrl;
                this.groupTitle=groupTitle;
                this.tvgId=tvgId;
                this.tvgName=tvgName;
                this.number=number;
                this.catchupDays=catchupDays;
                this.catchupMode=catchupMode;
                this.catchupSource=catchupSource;
                this.contentType=contentType;
                this.posterUrl=posterUrl;
                this.plot=plot;
                this.rating=rating;
                this.year=year;
                this.genre=genre;
                this.durationSecs=durationSecs;
                this.backdropUrl=backdropUrl;
                this.cast=cast;
                this.director=director;
                this.country=country;
                this.ageRating=ageRating;
                this.trailer=trailer;
                this.tmdbId=tmdbId;
                this.seriesId=seriesId;
                this.seasonNumber=seasonNumber;
                this.episodeNumber=episodeNumber;
                // Computed last, from the stored number: number 12 gives "12", and a null number
                // leaves displayNumber null.
                this.displayNumber=number != null ? String.valueOf(number) : null;
            }

        // Each set bit in mask replaces the matching argument with its default value;
        // backdropUrl through tmdbId are always null here.
        public Channel(
    		String id,
    		String name,
    		String streamUrl,
    		String logoUrl,
    		String groupTitle,
    		String tvgId,
    		String tvgName,
    		Integer number,
    		Integer catchupDays,
    		String catchupMode,
    		String catchupSource,
    		ContentType contentType,
    		String posterUrl,
    		String plot,
    		String rating,
    		String year,
    		String genre,
    		Integer durationSecs,
            String seriesId,
            Integer seasonNumber,
            Integer episodeNumber,
            int mask
        ) {
                // Bit k of mask refers to parameter k of the full constructor, with id as bit 0.
                // Bits 0 to 2 are never tested, so id, name and streamUrl always pass through, and
                // bit 11 (0x800) substitutes ContentType.LIVE rather than null. Example: mask
                // 0x818 (0x800 + 0x10 + 0x8) gives a null logoUrl, a null groupTitle and
                // contentType LIVE whatever contentType was passed, with every other argument
                // kept.
                this(
                	id,
                	name,
                	streamUrl,
                	(mask & 8) != 0 ? null : logoUrl,
                	(mask & 0x10) != 0 ? null : groupTitle,
                	(mask & 0x20) != 0 ? null : tvgId,
                	(mask & 0x40) != 0 ? null : tvgName,
                	(mask & 0x80) != 0 ? null : number,
                	(mask & 0x100) != 0 ? null : catchupDays,
                	(mask & 0x200) != 0 ? null : catchupMode,
                	(mask & 0x400) != 0 ? null : catchupSource,
                	(mask & 0x800) != 0 ? ContentType.LIVE : contentType,
                	(mask & 0x1000) != 0 ? null : posterUrl,
                	(mask & 0x2000) != 0 ? null : plot,
                	(mask & 0x4000) != 0 ? null : rating,
                	(mask & 0x8000) != 0 ? null : year,
                	(mask & 0x10000) != 0 ? null : genre,
                	(mask & 0x20000) != 0 ? null : durationSecs,
                	null,
                	null,
                	null,
                	null,
                	null,
                	null,
                	null,
                	(mask & 0x2000000) != 0 ? null : seriesId,
                	(mask & 0x4000000) != 0 ? null : seasonNumber,
                	(mask & 0x8000000) != 0 ? null : episodeNumber
                );
            }

    public final @NotNull String getId() {
        return id;
    }

    public final @NotNull String getName() {
        return name;
    }

    public final @NotNull String getStreamUrl() {
        return streamUrl;
    }

    public final String getLogoUrl() {
        return logoUrl;
    }

    /**
     * copy$default never replaces id, so every copy keeps the source channel's id.
     */
    public final @NotNull String id;
    public final @NotNull String name;
    public final @NotNull String streamUrl;
    public final String logoUrl;
    public final String groupTitle;
    public final String tvgId;
    public final String tvgName;
    /**
     * Optional channel number and the only input for displayNumber, which the full constructor
     * derives from it once.
     */
    public final Integer number;
    /** The number as the player's channel header shows it (derived from number, so not one of the 28 fields). */
    public final String displayNumber;
    /**
     * The three catchup fields, like tvgName, contentType and posterUrl, have no parameter in copy
     * and are always carried over from the copied instance.
     */
    public final Integer catchupDays;
    public final String catchupMode;
    public final String catchupSource;
    public final @NotNull ContentType contentType;
    public final String posterUrl;
    public final String plot;
    public final String rating;
    public final String year;
    public final String genre;
    public final Integer durationSecs;

    /** The duration in seconds, null when unknown. */
    public final Integer getDurationSeconds() {
        return durationSecs;
    }
    /**
     * backdropUrl through tmdbId can be changed by copy, through bits 0x40000 to 0x1000000, as
     * well as by the full constructor.
     */
    public final String backdropUrl;
    public final String cast;
    public final String director;
    public final String country;
    public final String ageRating;
    public final String trailer;
    public final Integer tmdbId;
    /**
     * seriesId, seasonNumber and episodeNumber have no copy parameter either, so a copy always
     * keeps the instance's series position.
     */
    public final String seriesId;
    public final Integer seasonNumber;
    public final Integer episodeNumber;

    /** The season and episode under the episode loader's spelling. */
    public final Integer getSeason() {
        return seasonNumber;
    }

    /**
     * Same value as episodeNumber, null when it is unset.
     */
    public final Integer getEpisode() {
        return episodeNumber;
    }

    /**
     * Thin wrapper that passes every argument straight to copy$default. A set bit keeps the
     * instance's own value for that field and a clear bit takes the argument, using the full
     * constructor's bit positions. Example: mask 0x1FFFFFC sets bits 2 to 24, so only name is
     * taken from the arguments and every other field comes from instance.
     */
    public static Channel copy(Channel instance, String name, String streamUrl, String logoUrl, String groupTitle, String tvgId,
            Integer number, String plot, String rating, String year, String genre, Integer durationSecs, String backdropUrl,
            String cast, String director, String country, String ageRating, String trailer, Integer tmdbId, int mask) {
        return copy$default(instance, name, streamUrl, logoUrl, groupTitle, tvgId, number, plot, rating, year, genre,
                durationSecs, backdropUrl, cast, director, country, ageRating, trailer, tmdbId, mask);
    }

    public static Channel copy$default(
            Channel instance,
        	String name,
        	String streamUrl,
        	String logoUrl,
        	String groupTitle,
        	String tvgId,
        	Integer number,
        	String plot,
        	String rating,
        	String year,
        	String genre,
        	Integer durationSecs,
        	String backdropUrl,
            String cast,
            String director,
            String country,
            String ageRating,
            String trailer,
            Integer tmdbId,
    		int mask
        ) {
                // Only bits 1 to 5, 7 and 13 to 24 are tested; bit 0, bit 6 and bits 8 to 12 have
                // no effect because id, tvgName, the catchup fields, contentType and posterUrl
                // have no parameter here.
                if((mask&2)!=0)name=instance.name;
                if((mask&4)!=0)streamUrl=instance.streamUrl;
                if((mask&8)!=0)logoUrl=instance.logoUrl;
                if((mask&16)!=0)groupTitle=instance.groupTitle;
                if((mask&32)!=0)tvgId=instance.tvgId;
                if((mask&128)!=0)number=instance.number;
                if((mask&8192)!=0)plot=instance.plot;
                if ((mask & 0x4000) != 0) rating = instance.rating;
                if ((mask & 0x8000) != 0) year = instance.year;
                if ((mask & 0x10000) != 0) genre = instance.genre;
                if ((mask & 0x20000) != 0) durationSecs = instance.durationSecs;
                if ((mask & 0x40000) != 0) backdropUrl = instance.backdropUrl;
                if ((mask & 0x80000) != 0) cast = instance.cast;
                if ((mask & 0x100000) != 0) director = instance.director;
                if ((mask & 0x200000) != 0) country = instance.country;
                if ((mask & 0x400000) != 0) ageRating = instance.ageRating;
                if ((mask & 0x800000) != 0) trailer = instance.trailer;
                if ((mask & 0x1000000) != 0) tmdbId = instance.tmdbId;
                
        		// Building through the full constructor recomputes displayNumber, so a copy with a
        		// new number also gets the matching displayNumber.
        		return new Channel(
        			instance.id,
        			name,
        			streamUrl,
        			logoUrl,
        			groupTitle,
        			tvgId,
        			instance.tvgName,
        			number,
        			instance.catchupDays,
        			instance.catchupMode,
        			instance.catchupSource,
        			instance.contentType,
        			instance.posterUrl,
        			plot,
        			rating,
        			year,
        			genre,
        			durationSecs,
        			backdropUrl,
        			cast,
        			director,
        			country,
        			ageRating,
        			trailer,
        			tmdbId,
        			instance.seriesId,
        			instance.seasonNumber,
        			instance.episodeNumber
        		);

            }

    @NotNull
    public String toString() {
                // Prints all 28 fields in declaration order; displayNumber is left out because it
                // only repeats number.
                return "Channel(id=" + id + ", name=" + name + ", streamUrl=" + streamUrl 
        + ", logoUrl=" + logoUrl + ", groupTitle=" + groupTitle + ", tvgId=" + tvgId 
        + ", tvgName=" + tvgName + ", number=" + number + ", catchupDays=" + catchupDays 
        + ", catchupMode=" + catchupMode + ", catchupSource=" + catchupSource 
        + ", contentType=" + contentType + ", posterUrl=" + posterUrl 
        + ", plot=" + plot + ", rating=" + rating + ", year=" + year 
        + ", genre=" + genre + ", durationSecs=" + durationSecs 
        + ", backdropUrl=" + backdropUrl + ", cast=" + cast + ", director=" + director 
        + ", country=" + country + ", ageRating=" + ageRating 
        + ", trailer=" + trailer + ", tmdbId=" + tmdbId + ", seriesId=" + seriesId 
        + ", seasonNumber=" + seasonNumber + ", episodeNumber=" + episodeNumber 
        + ")";
            }

    public int hashCode() {
                int result = id.hashCode();
                result = result * 31 + name.hashCode();
                result = result * 31 + streamUrl.hashCode();
                result = result * 31 + (logoUrl == null ? 0 : logoUrl.hashCode());
                result = result * 31 + (groupTitle == null ? 0 : groupTitle.hashCode());
                result = result * 31 + (tvgId == null ? 0 : tvgId.hashCode());
                result = result * 31 + (tvgName == null ? 0 : tvgName.hashCode());
                result = result * 31 + (number == null ? 0 : number.hashCode());
                result = result * 31 + (catchupDays == null ? 0 : catchupDays.hashCode());
                result = result * 31 + (catchupMode == null ? 0 : catchupMode.hashCode());
                result = result * 31 + (catchupSource == null ? 0 : catchupSource.hashCode());
                result = result * 31 + contentType.hashCode();
                result = result * 31 + (posterUrl == null ? 0 : posterUrl.hashCode());
                result = result * 31 + (plot == null ? 0 : plot.hashCode());
                result = result * 31 + (rating == null ? 0 : rating.hashCode());
                result = result * 31 + (year == null ? 0 : year.hashCode());
                result = result * 31 + (genre == null ? 0 : genre.hashCode());
                result = result * 31 + (durationSecs == null ? 0 : durationSecs.hashCode());
                result = result * 31 + (backdropUrl == null ? 0 : backdropUrl.hashCode());
                result = result * 31 + (cast == null ? 0 : cast.hashCode());
                result = result * 31 + (director == null ? 0 : director.hashCode());
                result = result * 31 + (country == null ? 0 : country.hashCode());
                result = result * 31 + (ageRating == null ? 0 : ageRating.hashCode());
                result = result * 31 + (trailer == null ? 0 : trailer.hashCode());
                result = result * 31 + (tmdbId == null ? 0 : tmdbId.hashCode());
                result = result * 31 + (seriesId == null ? 0 : seriesId.hashCode());
                result = result * 31 + (seasonNumber == null ? 0 : seasonNumber.hashCode());
                result = result * 31 + (episodeNumber == null ? 0 : episodeNumber.hashCode());
                return result;
            }

    /**
     * Channel is final, so the instanceof test accepts only Channel objects. Fields are compared
     * one by one through Checks.areEqual in declaration order, and the method returns false at the
     * first difference; displayNumber is skipped because it follows from number.
     */
    public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof Channel)) {
                    return false;
                } else {
                    Channel channel = (Channel) other;
                    if (!Checks.areEqual(this.id, channel.id)) return false;
                    if (!Checks.areEqual(this.name, channel.name)) return false;
                    if (!Checks.areEqual(this.streamUrl, channel.streamUrl)) return false;
                    if (!Checks.areEqual(this.logoUrl, channel.logoUrl)) return false;
                    if (!Checks.areEqual(this.groupTitle, channel.groupTitle)) return false;
                    if (!Checks.areEqual(this.tvgId, channel.tvgId)) return false;
                    if (!Checks.areEqual(this.tvgName, channel.tvgName)) return false;
                    if (!Checks.areEqual(this.number, channel.number)) return false;
                    if (!Checks.areEqual(this.catchupDays, channel.catchupDays)) return false;
                    if (!Checks.areEqual(this.catchupMode, channel.catchupMode)) return false;
                    if (!Checks.areEqual(this.catchupSource, channel.catchupSource)) return false;
                    if (!Checks.areEqual(this.contentType, channel.contentType)) return false;
        			if (!Checks.areEqual(this.posterUrl, channel.posterUrl)) return false;
        			if (!Checks.areEqual(this.plot, channel.plot)) return false;
        			if (!Checks.areEqual(this.rating, channel.rating)) return false;
        			if (!Checks.areEqual(this.year, channel.year)) return false;
        			if (!Checks.areEqual(this.genre, channel.genre)) return false;
        			if (!Checks.areEqual(this.durationSecs, channel.durationSecs)) return false;
        			if (!Checks.areEqual(this.backdropUrl, channel.backdropUrl)) return false;
                    if (!Checks.areEqual(this.cast, channel.cast)) return false;
                    if (!Checks.areEqual(this.director, channel.director)) return false;
                    if (!Checks.areEqual(this.country, channel.country)) return false;
                    if (!Checks.areEqual(this.ageRating, channel.ageRating)) return false;
                    if (!Checks.areEqual(this.trailer, channel.trailer)) return false;
                    if (!Checks.areEqual(this.tmdbId, channel.tmdbId)) return false;
        			if (!Checks.areEqual(this.seriesId, channel.seriesId)) return false;
        			if (!Checks.areEqual(this.seasonNumber, channel.seasonNumber)) return false;
        			if (!Checks.areEqual(this.episodeNumber, channel.episodeNumber)) return false;
                    return true;
                }
            }
}
