/*
 * Checks an APK file against an expected size and SHA-256 hash. sha256 streams the file through a
 * digest in 8 KiB chunks and renders the 32-byte hash as 64 lowercase hex characters. verify
 * requires a non-empty regular file, then a matching length when a positive size is given, then a
 * well-formed expected hash that t_2.k accepts against the computed one. A missing or malformed
 * expected hash fails verification.
 */
package io.nekohasekai.sfa.worldai;

import io.nekohasekai.sfa.update.UpdateInfo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.regex.Pattern;

import l2.l1_2;

import zd.t_2;

public final class WorldAIApkVerifier {
    public static final WorldAIApkVerifier INSTANCE = new WorldAIApkVerifier();
    public static final int $stable = 0;

    private WorldAIApkVerifier() {}

    public final String sha256(File apk) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            FileInputStream fileInputStream = new FileInputStream(apk);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, 8192);
            try {
                byte[] buffer = new byte[8192];
                while (true) {
                    int read = bufferedInputStream.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    digest.update(buffer, 0, read);
                }
            } catch (Throwable error) {
                l1_2.f(bufferedInputStream, error);
                throw error;
            }
            bufferedInputStream.close();
            byte[] hash = digest.digest();
            hash.getClass();
            StringBuilder builder = new StringBuilder();
            for (byte b : hash) {
                builder.append(sha256$lambda$1$lambda$0(b));
            }
            return builder.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Masking with 255 turns a signed byte into 0..255, so -1 prints as ff instead of ffffffff.
     */
    private static final CharSequence sha256$lambda$1$lambda$0(byte b) {
        return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b & 255)}, 1));
    }

    public final boolean verify(File apk, long fileSize, String sha256) {
        apk.getClass();
        // A missing file, a directory or a zero-length file fails before any hashing is done.
        if (!apk.isFile() || apk.length() <= 0) {
            return false;
        }
        // A fileSize of 0 or less skips this check. For example, fileSize 1000 against a 999-byte
        // file fails.
        if (fileSize > 0 && apk.length() != fileSize) {
            return false;
        }
        if (sha256 != null) {
            // Only exactly 64 hex digits count as a hash. Anything else is set to null, and
            // verification returns false.
            Pattern compile = Pattern.compile("^[0-9a-fA-F]{64}$");
            compile.getClass();
            if (!compile.matcher(sha256).matches()) {
                sha256 = null;
            }
            if (sha256 != null) {
                return t_2.k(sha256(apk), sha256, true);
            }
        }
        return false;
    }

    /**
     * Overload that takes the expected size and hash from UpdateInfo.
     */
    public final boolean verify(File apk, UpdateInfo updateInfo) {
        apk.getClass();
        updateInfo.getClass();
        return verify(apk, updateInfo.getFileSize(), updateInfo.getSha256());
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
