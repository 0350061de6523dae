package com.lenovo.reshelper.symbolsxml;

import java.io.File;
import java.util.ArrayList;

/**
 * Holds the values files to parse and, in the inherited map, each element name mapped to the last
 * file path recorded.
 */
public final class XmlRecord extends Record{
    
    public ArrayList<File> xmlFiles = new ArrayList<>();
    
    
    @Override
    public String add(String key, String value) {
        return mMap.put(key, value);
    }
    
    
    public void addFile(File file) {
        xmlFiles.add(file);
    }
    
}
