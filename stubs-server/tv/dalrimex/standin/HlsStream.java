package tv.dalrimex.standin;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in (not part of the app): the HLS form of the provider's media for {@link IptvProvider}.
 * A stream is cut into segments of {@link #SEGMENT_SECONDS} on the clock: segment n holds the
 * stream's tone from n × 6 s (epoch time for live and archive streams, the title's start for
 * titles on demand). Segments are fragmented MP4 with one audio track of 16-bit mono PCM at 8 kHz
 * ({@code sowt} sample entry), which the player reads without a decoder; the track's header is
 * the init segment named by EXT-X-MAP.
 */
final class HlsStream {
    static final int SEGMENT_SECONDS = 6;
    /** A live playlist lists the segments of the last ten minutes (the window the player can go back in). */
    static final int LIVE_WINDOW_SEGMENTS = 100;
    private static final int RATE = 8000;
    /** PCM frames per MP4 sample: 8 samples a second. */
    private static final int FRAMES_PER_SAMPLE = RATE / 8;
    private static final int FRAMES_PER_SEGMENT = RATE * SEGMENT_SECONDS;

    private HlsStream() {
    }

    /** The segment number that holds the moment {@code epochMs}. */
    static long segmentAt(long epochMs) {
        return epochMs / (SEGMENT_SECONDS * 1000L);
    }

    /**
     * A media playlist of the segments {@code first} to {@code end} (exclusive) under
     * /hls/{@code kind}/{@code id}/; {@code ended} closes it (a title or a finished programme).
     */
    static String playlist(String kind, int id, long first, long end, boolean ended) {
        StringBuilder out = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:7\n#EXT-X-TARGETDURATION:")
                .append(SEGMENT_SECONDS).append("\n#EXT-X-MEDIA-SEQUENCE:").append(first).append('\n');
        if (ended && first == 0) {
            out.append("#EXT-X-PLAYLIST-TYPE:VOD\n");
        }
        String base = "/hls/" + kind + "/" + id + "/";
        out.append("#EXT-X-MAP:URI=\"").append(base).append("init.mp4\"\n");
        for (long sequence = first; sequence < end; sequence++) {
            out.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\n").append(base).append(sequence).append(".m4s\n");
        }
        if (ended) {
            out.append("#EXT-X-ENDLIST\n");
        }
        return out.toString();
    }

    /** The live window at {@code nowMs}: the last {@link #LIVE_WINDOW_SEGMENTS} whole segments. */
    static String livePlaylist(String kind, int id, long nowMs) {
        long end = segmentAt(nowMs);
        return playlist(kind, id, end - LIVE_WINDOW_SEGMENTS, end, false);
    }

    /** The init segment: ftyp and a movie header with the one PCM track and its fragment defaults. */
    static byte[] initSegment() {
        byte[] ftyp = box("ftyp", ascii("isom"), u32(0x200), ascii("isom"), ascii("iso6"), ascii("mp41"));
        byte[] mvhd = fullBox("mvhd", 0, 0, u32(0), u32(0), u32(1000), u32(0), u32(0x00010000), u16(0x0100), new byte[10],
                matrix(), new byte[24], u32(2));
        byte[] tkhd = fullBox("tkhd", 0, 3, u32(0), u32(0), u32(1), u32(0), u32(0), new byte[8], u16(0), u16(0), u16(0x0100),
                u16(0), matrix(), u32(0), u32(0));
        byte[] mdhd = fullBox("mdhd", 0, 0, u32(0), u32(0), u32(RATE), u32(0), u16(0x55C4), u16(0));
        byte[] hdlr = fullBox("hdlr", 0, 0, u32(0), ascii("soun"), new byte[12], ascii("SoundHandler\0"));
        byte[] sampleEntry = box("sowt", new byte[6], u16(1), new byte[8], u16(1), u16(16), u16(0), u16(0), u32(RATE << 16));
        byte[] stbl = box("stbl", fullBox("stsd", 0, 0, u32(1), sampleEntry), fullBox("stts", 0, 0, u32(0)),
                fullBox("stsc", 0, 0, u32(0)), fullBox("stsz", 0, 0, u32(0), u32(0)), fullBox("stco", 0, 0, u32(0)));
        byte[] dinf = box("dinf", fullBox("dref", 0, 0, u32(1), fullBox("url ", 0, 1)));
        byte[] minf = box("minf", fullBox("smhd", 0, 0, u16(0), u16(0)), dinf, stbl);
        byte[] trak = box("trak", tkhd, box("mdia", mdhd, hdlr, minf));
        byte[] mvex = box("mvex", fullBox("trex", 0, 0, u32(1), u32(1), u32(0), u32(0), u32(0)));
        return concat(ftyp, box("moov", mvhd, trak, mvex));
    }

    /** Segment {@code sequence} of the tone of item {@code id}: a movie fragment and its PCM. */
    static byte[] mediaSegment(int id, long sequence) {
        ByteBuffer pcm = ByteBuffer.allocate(FRAMES_PER_SEGMENT * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        int frequency = IptvProvider.toneFrequency(id);
        long first = sequence * FRAMES_PER_SEGMENT;
        for (int i = 0; i < FRAMES_PER_SEGMENT; i++) {
            // The tone's frequency is whole hertz, so its phase repeats every second.
            long frame = (first + i) % RATE;
            pcm.putShort((short) (Math.sin(2 * Math.PI * frequency * frame / RATE) * 8000));
        }
        int samples = FRAMES_PER_SEGMENT / FRAMES_PER_SAMPLE;
        // tfhd: default-base-is-moof, default sample duration and size present.
        byte[] tfhd = fullBox("tfhd", 0, 0x020018, u32(1), u32(FRAMES_PER_SAMPLE), u32(FRAMES_PER_SAMPLE * 2));
        byte[] tfdt = fullBox("tfdt", 1, 0, u64(first));
        // trun: data offset present; its value is the moof's size plus the mdat header.
        int trunSize = 8 + 4 + 4 + 4;
        int moofSize = 8 + (8 + 8) + (8 + tfhd.length + tfdt.length + trunSize);
        byte[] trun = fullBox("trun", 0, 0x000001, u32(samples), u32(moofSize + 8));
        byte[] moof = box("moof", fullBox("mfhd", 0, 0, u32((int) (sequence + 1))), box("traf", tfhd, tfdt, trun));
        return concat(moof, box("mdat", pcm.array()));
    }

    private static byte[] matrix() {
        return concat(u32(0x00010000), u32(0), u32(0), u32(0), u32(0x00010000), u32(0), u32(0), u32(0), u32(0x40000000));
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = concat(parts);
        return concat(u32(8 + body.length), ascii(type), body);
    }

    private static byte[] fullBox(String type, int version, int flags, byte[]... parts) {
        return box(type, concat(u32((version << 24) | flags), concat(parts)));
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] u16(int value) {
        return ByteBuffer.allocate(2).putShort((short) value).array();
    }

    private static byte[] u32(int value) {
        return ByteBuffer.allocate(4).putInt(value).array();
    }

    private static byte[] u64(long value) {
        return ByteBuffer.allocate(8).putLong(value).array();
    }
}
