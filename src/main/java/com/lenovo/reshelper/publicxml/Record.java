/*
 * Base for the per-resource records: a name-to-path map shared with subclasses, plus the add and
 * duplicate hooks each one implements.
 */
package com.lenovo.reshelper.publicxml;

import java.util.HashMap;

public abstract class Record {
    /**
     * Keys are resource names; a later put for the same key replaces the value and hands back the
     * old one.
     */
    protected HashMap<String, String> mMap = new HashMap<String, String>(128);

    public abstract String add(final String key, final String value);

    public abstract void addDuplicateRecord(final String record0, final String record1);
}
