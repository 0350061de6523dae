/*
 * Static helpers that locate a project's res folder and list directory entries, optionally
 * filtered by a keyword in the entry name. Handlers call getResDir first, then call the
 * four-argument getFileList on its result to pick resource subfolders. Both of these lookups
 * return null instead of throwing when their starting directory is null or not a directory.
 */
package com.lenovo.reshelper.symbolsxml;

import java.io.File;
import java.io.FilenameFilter;

public class FileHelper {
    
    public static final File[] getFileList(String path) {
        File dir = new File(path);
        
        // List of Files
        return getFileList(dir, null, false);
    }
    
    public static final File[] getFileList(String path, String keyWordInName) {
        File dir = new File(path);
        
        // List of Files
        return getFileList(dir, keyWordInName, false);
    }
    
    public static final File[] getFileList(File dir) {
        // List of Files
        return dir.listFiles();
    }
    
    /**
     * Returns null when dir is null or not a directory, and every entry when keyWordInName is
     * null. Otherwise it returns the entries whose name equals the keyword (exact) or contains it,
     * so non-exact "values" accepts both "values" and "values-zh-rCN".
     */
    public static final File[] getFileList(File dir, final String keyWordInName,
            final boolean keyWordExactMatching) {
        File[] result = null;
        
        if(dir == null || !dir.isDirectory()) {
            return result;
        }
        
        if(keyWordInName == null) {
            result = dir.listFiles();
        }else{
            FilenameFilter filter = new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    boolean result = false;
                    
                    boolean isMatch;
                    
                    if(keyWordExactMatching) {
                        isMatch = name.equals(keyWordInName);
                    }else{
                        isMatch = name.contains(keyWordInName);
                    }
                    
                    if(isMatch) {
                        result = true;
                    }
                    
                    return result;
                }
            };
            
            result = dir.listFiles(filter);
        }
        
        return result;
    }
    
    public static final File getResDir(String projectPath) {
        File projectDir = new File(projectPath);
        
        return getResDir(projectDir);
    }
    
    /**
     * Returns the first child named exactly "res", or null if projectDir is not a directory or has
     * no such child.
     */
    public static final File getResDir(File projectDir) {
        File result = null;
        
        if(projectDir == null || !projectDir.isDirectory()) {
            return result;
        }
        
        FilenameFilter filter = new FilenameFilter() {
            
            @Override
            public boolean accept(File dir, String name) {
                boolean result = false;
                
                if(name.equals("res")) {
                    result = true;
                }
                
                return result;
            }
        };
        
        if(projectDir.listFiles(filter) != null && projectDir.listFiles(filter).length > 0) {
            result = projectDir.listFiles(filter)[0];
        }
        
        return result;
    }
    
    /**
     * Treats two resource file paths as one project when their grandparent paths match ignoring
     * case, so "/p/res/values/strings.xml" and "/p/res/values-fr/strings.xml" both yield "/p/res".
     */
    public static boolean isFromSameProject(String filePath1, String filePath2) {
        boolean result = false;
        
        File f1 = new File(filePath1);
        File f2 = new File(filePath2);
        
        String file1ProjectResDirPath = f1.getParentFile().getParent();
        String file2ProjectResDirPath = f2.getParentFile().getParent();
        
        result = file1ProjectResDirPath.equalsIgnoreCase(file2ProjectResDirPath);
        
        return result;
    }
    
}
