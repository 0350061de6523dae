/*
 * Prints java-symbol lines for resources declared as elements inside values files, such as dimen
 * or color. handle picks files whose names contain a keyword from every res subfolder whose name
 * contains "values", then parses each file's child elements. It keeps the name attribute of
 * elements whose tag equals item and prints the distinct names under a banner labelled item. A
 * parse failure prints a stack trace and skips only that file.
 */
package com.lenovo.reshelper.symbolsxml;

import com.lenovo.reshelper.translatecheck.file.DocumentParseHelper;

import java.io.File;
import java.util.Iterator;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public final class XmlHandler {
    
    
    public void handle(File projectDir, String item) {
        XmlRecord record = new XmlRecord();
        
        loadXmlFiles(projectDir, record, item);
        
        loadXmlItems(record, item);
        
        dumpLog(record, item);
        
    }
    
    /**
     * Lets the file-name keyword differ from the element tag, so item "integer" with file "ints"
     * would read ints.xml for its integer elements.
     */
    public void handle(File projectDir, String item, String file) {
        XmlRecord record = new XmlRecord();
        
        loadXmlFiles(projectDir, record, file);
        
        loadXmlItems(record, item);
        
        dumpLog(record, item);
        
    }
    
    
    private void loadXmlFiles(File projectDir, XmlRecord record, String item) {
        File resDir = FileHelper.getResDir(projectDir);
        
        if(resDir != null) { 
            File[] valuesDirs = FileHelper.getFileList(resDir, "values", false);
            
            for(File valuesDir : valuesDirs) {
                File[] filesInValues = FileHelper.getFileList(valuesDir);
                
                for(File file : filesInValues) {
                    if(file.getName().contains(item)) {
                        record.addFile(file);
                    }
                }
            }
        }
    }
    
    private void loadXmlItems(XmlRecord record, String item) {
        for(File file : record.xmlFiles) {
            try {
                Iterator<Element> i = DocumentParseHelper.getChildElementIterator(file);
                
                while (i.hasNext()) {
                    Element e = i.next();
                    String itemName = e.attributeValue("name");
                    
                    // Elements with other tags are skipped, so a colors.xml holding drawable
                    // entries adds nothing to the color section.
                    if (item.equals(e.getName())) {
                        record.add(itemName, file.getPath());
                    }
                }
            } catch (DocumentException e) {
                e.printStackTrace();
            }
        }
    }
    

    private void dumpLog(XmlRecord record, String item) {
        System.out.println("    <!--                   " + item + "                     -->");
        
        for(String recordKey : record.mMap.keySet()) {
            System.out.println("    <java-symbol type=\"" + item + "\" name=\"" + recordKey + "\" />");
        }
        
        System.out.println();
    }
    
}
