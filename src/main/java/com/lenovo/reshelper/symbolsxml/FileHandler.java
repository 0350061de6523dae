/*
 * Prints java-symbol lines for file-based resource types, where each file in a matching res
 * subfolder is one resource named by its base name. Both handle overloads build a fresh
 * FileRecord, fill its folder list, map base names to paths and print the distinct names. The item
 * string serves as both the banner text and the symbol type. The two-argument form scans folders
 * whose names contain item, while the three-argument form can require an exact name.
 */
package com.lenovo.reshelper.symbolsxml;

import java.io.File;

public final class FileHandler {
    
    
    public void handle(File projectDir, String item) {
        FileRecord record = new FileRecord();
        
        loadFileDirs(projectDir, record, item);
        
        loadFiles(record);
        
        dumpLog(record, item);
        
    }
    
    /**
     * With exactMatch true only a folder named exactly item is scanned, so "raw" skips a qualified
     * folder such as "raw-en".
     */
    public void handle(File projectDir, String item, boolean exactMatch) {
        FileRecord record = new FileRecord();
        
        loadFileDirs(projectDir, record, item, exactMatch);
        
        loadFiles(record);
        
        dumpLog(record, item);
        
    }
    
    private void loadFileDirs(File projectDir, FileRecord record, String item) {
        File resDir = FileHelper.getResDir(projectDir);
        
        if(resDir != null) { 
            File[] fileDirs = FileHelper.getFileList(resDir, item, false);
            
            record.addDir(fileDirs);
            
        }
    }
    
    private void loadFileDirs(File projectDir, FileRecord record, String item, boolean exactMatch) {
        File resDir = FileHelper.getResDir(projectDir);
        
        if(resDir != null) { 
            File[] fileDirs = FileHelper.getFileList(resDir, item, exactMatch);
            
            record.addDir(fileDirs);
            
        }
    }
    
    private void loadFiles(FileRecord record) {
        for(File dir : record.dirs) {
            File[] files = dir.listFiles();
            
            for(File file : files) {
                String fileName = file.getName();
                // The text before the first dot becomes the resource name, and the same name from
                // several folders keeps one key with the last path seen.
                String fileNameWithoutSuffix = fileName.split("\\.")[0];
                
                record.add(fileNameWithoutSuffix, file.getPath());
            }
        }
    }
    
    private void dumpLog(FileRecord record, String item) {
        System.out.println("    <!--                   " + item + "                     -->");
        
        for(String recordKey : record.mMap.keySet()) {
            System.out.println("    <java-symbol type=\"" + item + "\" name=\"" + recordKey + "\" />");
        }
        
        System.out.println();
    }
    
}
