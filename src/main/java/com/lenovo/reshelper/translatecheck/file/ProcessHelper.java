/*
 * Drives one check run. preprocess loads the standard file into StandardStrings and must come
 * first. process then writes the report header and appends one row for every other values* folder
 * whose strings.xml exists. The standard folder is skipped by comparing its name with
 * FileExporter's stored standard folder name.
 */
package com.lenovo.reshelper.translatecheck.file;

import com.lenovo.reshelper.translatecheck.string.StandardStrings;

import java.io.File;

/**
 * This class is the helper class to help find the strings.xml file in each
 * single values-folder to do the process, compare it with the standard file
 * and export the result.
 */
public final class ProcessHelper {
    private static final String TAG = "class:ProcessHelper -> ";
    
    /**
     * The report goes to result.bin in the JVM's working directory.
     */
    private static String EXPORT_TARGET_FILE_PATH = System.getProperty("user.dir")+File.separator+"result.bin";
    
    public static boolean preprocess(File standardFile) {
        return StandardStrings.init(standardFile);
    }
    
    public static boolean preprocess(String standardFilePath) {
        return StandardStrings.init(standardFilePath);
    }
    
    public static void process(File resFile) {
        File[] resSubFiles = resFile.listFiles();
        File targetFile = new File(EXPORT_TARGET_FILE_PATH);
        // Writing the header first resets the report before any folder rows are appended.
        FileExporter.exportStandardFile(targetFile);
        for(File file:resSubFiles) {
            String dirName = file.getName();
            if(file.isDirectory() && dirName.startsWith("values")
                    && !FileExporter.getStandardFileDirName().equals(dirName)) {
                File stringsFile = new File(file.getPath()+File.separator+"strings.xml");
                if(FileChecker.checkStringsXmlFile(stringsFile)) {
                    boolean[] result = StandardStrings.compare(stringsFile);
                    targetFile = new File(EXPORT_TARGET_FILE_PATH);
                    FileExporter.exportTargetFile(targetFile, file.getName(), result);
                } else {
                    continue;
                }
            }
        }
    }
    
}
