package com.lenovo.reshelper.symbolsxml;

import java.util.HashMap;

/**
 * Base for the per-type records. Keys are resource names and values are the paths they came from.
 */
public abstract class Record {
    
    /**
     * Keys are unique, so a repeated name keeps only its latest path.
     */
    protected HashMap<String, String> mMap = new HashMap<>(128);
    
    
    /**
     * if the map already contains the key, the original value is replaced by the new value, and the original value is returned;
     * 
     * @return the previous value associated with key, or null if there was no mapping for key
     */
    public abstract String add(String key, String value);
    
}
