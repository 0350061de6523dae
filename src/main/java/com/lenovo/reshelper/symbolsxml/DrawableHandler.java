/*
 * Prints one drawable java-symbol line for each distinct drawable resource name in a project.
 * handle runs three steps in order on a fresh DrawableRecord. It collects the res subfolders whose
 * names contain "drawable" and maps each file's base name to its path. It then prints the map's
 * keys under a drawable comment banner, so a name repeated across drawable and drawable-hdpi
 * appears once.
 */
package com.lenovo.reshelper.symbolsxml;

import java.io.File;

public final class DrawableHandler {
    
    
    public void handle(File projectDir) {
        DrawableRecord record = new DrawableRecord();
        
        loadDrawableDirs(projectDir, record);
        
        loadDrawableFiles(record);
        
        dumpLog(record);
        
    }
    
    private void loadDrawableDirs(File projectDir, DrawableRecord record) {
        File resDir = FileHelper.getResDir(projectDir);
        
        if(resDir != null) {
            File[] drawableDirs = FileHelper.getFileList(resDir, "drawable", false);
            
            record.addDir(drawableDirs);
        }
    }
    
    private void loadDrawableFiles(DrawableRecord record) {
        for(File dir : record.drawableDirs) {
            File[] drawableFiles = dir.listFiles();
            
            for(File file : drawableFiles) {
                String fileName = file.getName();
                // Keeps only the text before the first dot, so "icon.9.png" becomes "icon"; a
                // later file with the same base name overwrites the stored path.
                String fileNameWithoutSuffix = fileName.split("\\.")[0];
                
                record.add(fileNameWithoutSuffix, file.getPath());
            }
        }
    }
    
    private void dumpLog(DrawableRecord record) {
        System.out.println("    <!--                   drawable                     -->");
        
        for(String recordKey : record.mMap.keySet()) {
            System.out.println("    <java-symbol type=\"drawable\" name=\"" + recordKey + "\" />");
        }
        
        System.out.println();
    }
    
}
