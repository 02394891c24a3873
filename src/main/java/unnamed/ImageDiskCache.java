/*
 * Keeps each blob as a file named by the lowercase hex of its key's digest. Its methods are
 * synchronized on the instance, so writes and trims don't interleave within one cache. get touches
 * the file's modification time, which trim treats as last use. put writes through a temporary
 * file, renames it and then trims.
 */
package unnamed;

import android.os.StatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Downloaded image bytes, one file per key (the SHA-256 of the URL) in one directory. The oldest
 * used files go first once the directory grows past its limit.
 */
public final class ImageDiskCache {
    public final File directory;
    public final long maxSize;

    public ImageDiskCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    /** 2% of the disk the directory is on, between 10 MB and 250 MB. */
    public static ImageDiskCache inDirectory(File directory) {
        directory.mkdirs();
        long size;
        try {
            StatFs stats = new StatFs(directory.getAbsolutePath());
            // A 64 GB volume gives about 1.28 GB, which is capped at 250 MB. A 256 MB volume gives
            // about 5 MB, which is raised to 10 MB.
            size = (long) (0.02 * stats.getBlockCountLong() * stats.getBlockSizeLong());
        } catch (IllegalArgumentException e) {
            size = 10L * 1024 * 1024;
        }
        return new ImageDiskCache(directory, Math.max(10L * 1024 * 1024, Math.min(250L * 1024 * 1024, size)));
    }

    public synchronized File get(String key) {
        File file = fileFor(key);
        if (!file.isFile()) {
            return null;
        }
        file.setLastModified(System.currentTimeMillis());
        return file;
    }

    public synchronized void put(String key, byte[] bytes) throws IOException {
        directory.mkdirs();
        File file = fileFor(key);
        // Writing to a .tmp name first means the final name never holds a partly written file.
        File temporary = new File(directory, file.getName() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(temporary)) {
            out.write(bytes);
        }
        if (!temporary.renameTo(file)) {
            temporary.delete();
            throw new IOException("cannot store " + file);
        }
        trim();
    }

    private void trim() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        // Deletion stops as soon as the total fits. For example, files of 4, 4 and 6 MB, oldest
        // first, under a 10 MB limit lose only the first file (14 → 10 MB).
        for (int i = 0; i < files.length && total > maxSize; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    private File fileFor(String key) {
        try {
            // The 32-byte digest gives a 64-character name for any key.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b & 0xff));
            }
            return new File(directory, name.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
