/*
 * Prints one layout java-symbol line for each distinct layout file name in a project. handle
 * creates a LayoutRecord, gathers res subfolders whose names contain "layout" and maps every
 * file's base name to its path. It then prints the map's keys under a layout banner, in HashMap
 * iteration order.
 */
package com.lenovo.reshelper.symbolsxml;

import java.io.File;

public final class LayoutHandler {
    
    
    public void handle(File projectDir) {
        LayoutRecord record = new LayoutRecord();
        
        loadLayoutDirs(projectDir, record);
        
        loadLayoutFiles(record);
        
        dumpLog(record);
        
    }
    
    private void loadLayoutDirs(File projectDir, LayoutRecord record) {
        File resDir = FileHelper.getResDir(projectDir);
        
        if(resDir != null) { 
            File[] layoutDirs = FileHelper.getFileList(resDir, "layout", false);
            
            record.addDir(layoutDirs);
        }
    }
    
    private void loadLayoutFiles(LayoutRecord record) {
        for(File dir : record.layoutDirs) {
            File[] layoutFiles = dir.listFiles();
            
            for(File file : layoutFiles) {
                String fileName = file.getName();
                // Only the text before the first dot is kept, so main.xml in both layout and
                // layout-land registers once as main.
                String fileNameWithoutSuffix = fileName.split("\\.")[0];
                
                record.add(fileNameWithoutSuffix, file.getPath());
            }
        }
    }
    
    private void dumpLog(LayoutRecord record) {
        System.out.println("    <!--                   layout                     -->");
        
        for(String recordKey : record.mMap.keySet()) {
            System.out.println("    <java-symbol type=\"layout\" name=\"" + recordKey + "\" />");
        }
        
        System.out.println();
    }
    
}
