package com.lenovo.reshelper.symbolsxml;

import java.io.File;
import java.util.ArrayList;

/**
 * Holds the strings files to parse and, in the inherited map, each string name mapped to the path
 * of the last file that declared it.
 */
public final class StringRecord extends Record{
    
    public ArrayList<File> stringFiles = new ArrayList<>();
    public ArrayList<DuplicateRecord> duplicateRecords = new ArrayList<>();
    
    
    @Override
    public String add(String key, String value) {
        return mMap.put(key, value);
    }
    
    public void addFile(File file) {
        stringFiles.add(file);
    }
    
    
}
