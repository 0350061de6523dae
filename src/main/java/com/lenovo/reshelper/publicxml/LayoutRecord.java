/*
 * Accumulates layout folders, the name-to-path map inherited from Record, and the duplicate pairs
 * that LayoutHandler reports.
 */
package com.lenovo.reshelper.publicxml;

import java.io.File;
import java.util.ArrayList;

public final class LayoutRecord extends Record {
    public ArrayList<File> layoutDirs = new ArrayList<File>();

    public ArrayList<DuplicateRecord> duplicateRecords = new ArrayList<DuplicateRecord>();

    @Override
    public String add(final String key, final String value) {
        // Returns the path previously mapped to the name, or null if the name is new.
        return mMap.put(key, value);
    }

    public void addDir(final File[] dirs) {
        // Adds each folder in array order after those already held.
        for (int i = 0, size = dirs.length; i < size; i++) {
            layoutDirs.add(dirs[i]);
        }
    }

    @Override
    public void addDuplicateRecord(final String record0, final String record1) {
        DuplicateRecord record = new DuplicateRecord(record0, record1);
        duplicateRecords.add(record);
    }
}
