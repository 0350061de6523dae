package com.lenovo.reshelper.symbolsxml;

import java.io.File;
import java.util.ArrayList;

/**
 * Collects the resource folders to scan and, in the inherited map, each file base name mapped to
 * the last path added under it.
 */
public final class FileRecord extends Record{
    
    public ArrayList<File> dirs = new ArrayList<>();
    
    
    @Override
    public String add(String key, String value) {
        return mMap.put(key, value);
    }
    
    
    public void addDir(File[] dirs) {
        for(int i = 0,size =dirs.length;i<size;i++) { 
            this.dirs.add(dirs[i]);
        }
    }
    
    
}
