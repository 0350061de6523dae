package com.lenovo.reshelper.symbolsxml;

import java.io.File;
import java.util.ArrayList;

/**
 * Stores the layout directories to scan and, in the inherited map, layout base names keyed to the
 * last file path added; it also holds a list of DuplicateRecord pairs.
 */
public final class LayoutRecord extends Record{
    
    public ArrayList<File> layoutDirs = new ArrayList<>();
    public ArrayList<DuplicateRecord> duplicateRecords = new  ArrayList<>();

    @Override
    public String add(String key, String value) {
        return mMap.put(key, value);
    }
    
    public void addDir(File[] dirs) {
        for(int i = 0,size =dirs.length;i<size;i++) { 
            layoutDirs.add(dirs[i]);
        }
    }
}
