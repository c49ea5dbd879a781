/*
 * Computes a file's MD5 digest as 32 lowercase hex characters and compares it, ignoring case, with
 * an expected value. checkMD5 rejects an empty digest or a null file, then delegates to
 * calculateMD5 and treats a null result as a mismatch. calculateMD5 returns null when the
 * algorithm or the file is unavailable, but throws RuntimeException when reading fails partway.
 */
package ru.gs.sscclient.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import ru.gs.sscclient.utils.logs.FileLog;

public class MD5 {
    private static final String TAG = "MD5";

    public static boolean checkMD5(String md5, File file) {
        if (TextUtils.isEmpty(md5) || file == null) {
            FileLog.e("MD5#checkMD5: md5=" + md5 + " file=" + "null");
            return false;
        }

        String calculatedDigest = calculateMD5(file);
        if (calculatedDigest == null) {
            FileLog.e("MD5#checkMD5: calculatedDigest null");
            return false;
        }

        FileLog.i("MD5#checkMD5: Calculated digest: " + calculatedDigest);
        FileLog.i("MD5#checkMD5: Provided digest: " + md5);

        return calculatedDigest.equalsIgnoreCase(md5);
    }

    public static String calculateMD5(File updateFile) {
        FileLog.i("MD5 calculate hash for file = " + updateFile.toString());
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            FileLog.e("MD5 Exception while getting digest", e);
            return null;
        }

        InputStream is;
        try {
            is = new FileInputStream(updateFile);
        } catch (FileNotFoundException e) {
            FileLog.e("MD5 Exception while getting FileInputStream", e);
            return null;
        }

        // Reads in 8 KB chunks so a large file is never held in memory at once; read returns -1 at
        // end of stream, which ends the loop.
        byte[] buffer = new byte[8192];
        int read;
        try {
            while ((read = is.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            byte[] md5sum = digest.digest();
            BigInteger bigInt = new BigInteger(1, md5sum);
            // BigInteger drops leading zeros, so a digest whose first byte is 0x0a yields only 31
            // hex digits; "%32s" pads on the left with spaces, and those become '0'.
            String outputHashString = String.format("%32s", bigInt.toString(16)).replace(' ', '0');
            FileLog.i("MD5 result hash " + outputHashString + " for file = " + updateFile.toString());
            return outputHashString;
        } catch (IOException e) {
            FileLog.e("MD5 Unable to process file for MD5", e);
            throw new RuntimeException("Unable to process file for MD5", e);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                FileLog.e("MD5 Exception on closing MD5 input stream", e);
            }
        }
    }
}
