package com.lanvora.util;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * UTF-8 text files, mostly in the app files directory.
 */
public class FileUtil {
    /** Replaces the file's content; returns false when it cannot be written. */
    public static boolean WriteStringToFile(File dir, String fileName, String content) {
        try (BufferedSink sink = Okio.buffer(Okio.sink(new File(dir, fileName)))) {
            sink.writeUtf8(content);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Returns "" when the file is missing or unreadable. */
    public static String ReadFileAsString(File file) {
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            return source.readUtf8();
        } catch (IOException e) {
            return "";
        }
    }

    public static boolean IsFileExist(File dir, String fileName) {
        return new File(dir, fileName).exists();
    }

    public static boolean DeleteFile(File dir, String fileName) {
        return new File(dir, fileName).delete();
    }
}
