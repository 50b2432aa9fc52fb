package com.pelletro.mylibrary.tools;

import java.io.File;

public class FileUtils {
    /**
     * Deletes the file at path; false when there was none or it could not be deleted.
     */
    public static boolean delete_File(String path) {
        return new File(path).delete();
    }
}
