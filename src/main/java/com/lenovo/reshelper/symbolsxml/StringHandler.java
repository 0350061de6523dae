/*
 * Prints one string java-symbol line per distinct string name declared in a project's values
 * folders. handle works in order. It first collects files whose names contain "strings" from every
 * res subfolder whose name contains "values". It then parses each file's child elements, records
 * the name attribute of those tagged string and prints the names under a string banner. A file
 * that fails to parse has its stack trace printed, and the remaining files are still read.
 */
package com.lenovo.reshelper.symbolsxml;

import com.lenovo.reshelper.translatecheck.file.DocumentParseHelper;

import java.io.File;
import java.util.Iterator;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public final class StringHandler {
    
    
    public void handle(File projectDir) {
        StringRecord record = new StringRecord();
        
        loadStringFiles(projectDir, record);
        
        loadStringStrs(record);
        
        dumpLog(record);
        
    }
    
    private void loadStringFiles(File projectDir, StringRecord record) {
        File resDir = FileHelper.getResDir(projectDir);
        
        if(resDir != null) { 
            File[] valuesDirs = FileHelper.getFileList(resDir, "values", false);
            
            for(File valuesDir : valuesDirs) {
                File[] filesInValues = FileHelper.getFileList(valuesDir);
                
                for(File file : filesInValues) {
                    if(file.getName().contains("strings")) {
                        record.addFile(file);
                    }
                }
            }
        }
    }
    
    private void loadStringStrs(StringRecord record) {
        for(File file : record.stringFiles) {
            try {
                Iterator<Element> i = DocumentParseHelper.getChildElementIterator(file);
                
                while (i.hasNext()) {
                    Element e = i.next();
                    String stringName = e.attributeValue("name");
                    
                    // Only elements tagged string count, so plurals or string-array entries in the
                    // same file are not emitted.
                    if ("string".equals(e.getName())) {
                        record.add(stringName, file.getPath());
                    }
                }
            } catch (DocumentException e) {
                e.printStackTrace();
            }
        }
    }
    
    private void dumpLog(StringRecord record) {
        System.out.println("    <!--                   string                     -->");
        
        for(String recordKey : record.mMap.keySet()) {
            System.out.println("    <java-symbol type=\"string\" name=\"" + recordKey + "\" />");
        }
        
        System.out.println();
    }
    
}
