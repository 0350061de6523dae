/*
 * Holds string resource files, the name-to-value map inherited from Record, and duplicate pairs.
 * Files are added one at a time through addFile, rather than as folder arrays.
 */
package com.lenovo.reshelper.publicxml;

import java.io.File;
import java.util.ArrayList;

public final class StringRecord extends Record {
    public ArrayList<File> stringFiles = new ArrayList<File>();

    public ArrayList<DuplicateRecord> duplicateRecords = new ArrayList<DuplicateRecord>();

    @Override
    public String add(final String key, final String value) {
        // Returns the earlier value stored under the key, or null the first time the key is seen.
        return mMap.put(key, value);
    }

    public void addFile(final File file) {
        stringFiles.add(file);
    }

    @Override
    public void addDuplicateRecord(final String record0, final String record1) {
        DuplicateRecord record = new DuplicateRecord(record0, record1);
        duplicateRecords.add(record);
    }
}
