package com.lenovo.reshelper.translatecheck.file;

import com.lenovo.reshelper.translatecheck.Checker;

import java.io.File;

/**
 * These checks test existence only. A directory or an unparsable file at the path also passes, and
 * a null File gives false.
 */
public class FileChecker extends Checker {
    private static final String TAG = "class:FileChecker -> ";
    
    /**
     * Check that the strings.xml file at the given path exists.
     * 
     * @param pathString the path of the file
     * @return true if the file exists
     */
    public static boolean checkStringsXmlFile(String pathString) {
        File file = new File(pathString);
        return checkStringsXmlFile(file);
    }
    
    public static boolean checkStringsXmlFile(File file) {
        return file != null && file.exists() ;
    }
}
