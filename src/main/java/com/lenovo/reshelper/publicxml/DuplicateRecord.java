/*
 * Pairs two file paths that share one resource name, for printing in the duplicate section.
 */
package com.lenovo.reshelper.publicxml;

public final class DuplicateRecord {
    public String record0;
    public String record1;

    public DuplicateRecord(final String record0, final String record1) {
        this.record0 = record0;
        this.record1 = record1;
    }

    @Override
    public String toString() {
        // Uses "\r\n" line breaks whatever the platform, with each path on its own tab-indented
        // line.
        return "Duplicate : \r\n\t" + record0 + "\r\n\t" + record1;
    }
}
