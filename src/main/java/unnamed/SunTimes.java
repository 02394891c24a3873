/*
 * Computes rise and set times for a given instant and location from a closed-form solar-position
 * approximation and stores them in mutable fields. Each compute call overwrites all three fields.
 * When the hour-angle cosine falls outside (-1, 1), both times become -1 and state depends on
 * which side was crossed. Otherwise the times are filled in and state is derived from where time
 * falls relative to them. EMPTY is a preset instance with state -3.
 */
package unnamed;

public final class SunTimes {
    public static final SunTimes EMPTY;
    public static SunTimes instance;
    public int state;
    public long sunriseMillis;
    public long sunsetMillis;

    static {
        EMPTY = new SunTimes(-3,
                                Long.MIN_VALUE + 1,
                                -1);
    }

    public SunTimes(int state, long sunriseMillis, long sunsetMillis) {
        this.state = state;
        this.sunriseMillis = sunriseMillis;
        this.sunsetMillis = sunsetMillis;
    }

    public SunTimes() {
    }

    public void compute(long time, double latitude, double longitude) {
        // days since 2000-01-01 12:00 UTC
        float daysSince2000 = (time - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
        double anomaly = meanAnomaly;
        double center1 = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double center2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center1;
        double solarLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + center2
                + 1.796593063 + 3.141592653589793;
        double longitudeOffset = -longitude / 360.0;
        // The bracketed term is rounded to the nearest whole day before the offsets are added
        // back; for example, longitude 90 gives an offset of -0.25 day.
        double noon = Math.round(daysSince2000 - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset;
        double transit = Math.sin(anomaly) * 0.0053 + noon;
        double solarTransit = Math.sin(2.0 * solarLongitude) * -0.0069 + transit;
        double sinLongitude = Math.sin(solarLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
        // The factor is π/180, which converts latitude from degrees to radians.
        double latitudeRad = 0.01745329238474369 * latitude;
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLatitude = Math.sin(latitudeRad);
        double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
        double cosLatitude = Math.cos(latitudeRad);
        // Values at or beyond ±1 are handled first because Math.acos returns NaN outside [-1, 1].
        // A value of 1 or more sets state 1, and -1 or less sets state 0.
        double cosHourAngle = numerator / (Math.cos(declination) * cosLatitude);
        if (cosHourAngle >= 1.0d) {
            this.state = 1;
            this.sunriseMillis = -1;
            this.sunsetMillis = -1;
        } else if (cosHourAngle <= -1.0d) {
            this.state = 0;
            this.sunriseMillis = -1;
            this.sunsetMillis = -1;
        } else {
            // Dividing by 2π turns the angle into a fraction of a day: acos = π/2 gives 0.25,
            // which is 21,600,000 ms (6 h) on either side of solarTransit.
            double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);
            this.sunriseMillis = Math.round((solarTransit - hourAngle) * 8.64E07) +
                                        946728000000L;
            this.sunsetMillis = Math.round(
                (solarTransit + hourAngle) *
                                      8.64E07) +
                                    946728000000L;
            // State is 0 only when time lies after sunriseMillis and before sunsetMillis,
            // otherwise 1.
            int newState = 1;
            if (this.sunriseMillis < time &&
            this.sunsetMillis > time) {
                newState = 0;
            }
            this.state = newState;
        }
    }
}
