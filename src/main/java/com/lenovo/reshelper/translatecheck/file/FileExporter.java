/*
 * Writes the comparison report as a tab-separated text file. exportStandardFile starts the file
 * afresh with a header row: the standard folder's label, then every standard string name in
 * StandardStrings list order. exportTargetFile then appends one row per compared folder, with one
 * mark per header column. Both methods pad the leading label so the columns line up. The standard
 * folder's name is shared static state: StandardStrings.init sets it and ProcessHelper reads it.
 */
package com.lenovo.reshelper.translatecheck.file;

import com.lenovo.reshelper.Constants;
import com.lenovo.reshelper.translatecheck.string.StandardStrings;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileExporter {
    private static final String TAG = "class:FileExporter -> ";
    /**
     * Labels shorter than this are padded with spaces, and the loops run up to and including this
     * value, so a padded label is 26 characters; for example 'values-zh' (9 characters) gets 17
     * spaces.
     */
    private static final int FIXED_FOLDER_NAME_LENGTH = 25;
    
    /**
     * Name of the folder that holds the standard strings.xml. It is set from the parent directory
     * during StandardStrings.init, and ProcessHelper compares against it to skip that folder.
     */
    private static String standard_file_dir_name = "values";
    
    public static void exportStandardFile(File standardFile) {
        try {
            // Deleting and then recreating the file empties any report left from an earlier run,
            // so the header row always starts the file.
            standardFile.delete();
            standardFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if(standardFile.canWrite()) {
            try {
                FileWriter fileWriter;
                String standardStringsName = standard_file_dir_name+Constants.STANDARD_FILE_EXPORT_TAG;
                
                if(standardStringsName.length()<FIXED_FOLDER_NAME_LENGTH) {
                    StringBuilder sBuilder = new StringBuilder(standardStringsName);
                    for(int i = standardStringsName.length();i<=FIXED_FOLDER_NAME_LENGTH;i++) {
                        sBuilder.append(' ');
                    }
                    standardStringsName = sBuilder.toString();
                }
                
                StringBuilder builder = new StringBuilder();
                // Columns follow list order, which matches the indices stored in
                // StandardStrings.mMap, so each target row's flags line up under these names.
                int length = StandardStrings.mStandardStrings.size();
                for(int i=0;i<length;i++) {
                    StandardStrings.StandardStringData stringData = StandardStrings.mStandardStrings.get(i);
                    builder.append(stringData.attrValue).append('\t');
                }
                String strToWrite = builder.toString();
                fileWriter = new FileWriter(standardFile,false);
                fileWriter.append(standardStringsName)
                          .append('\t')
                          .append(strToWrite)
                          .append("\r\n")
                          .flush();
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    public static void exportTargetFile(File targetFile,String folderName,boolean[] result) {
        if(!targetFile.exists()) {
            try {
                targetFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if(targetFile.canWrite()) {
            try {
                FileWriter fileWriter;
                if(folderName.length()<FIXED_FOLDER_NAME_LENGTH) {
                    StringBuilder sBuilder = new StringBuilder(folderName);
                    for(int i = folderName.length();i<=FIXED_FOLDER_NAME_LENGTH;i++) {
                        sBuilder.append(' ');
                    }
                    folderName = sBuilder.toString();
                }
                
                StringBuilder result_str = new StringBuilder();
                
                int length = result.length;
                for(int i=0;i<length;i++) {
                    // A true flag means the folder defines a string with that standard name and is
                    // written as '-'; a missing name is written as 'N'.
                    if(result[i]) {
                        result_str.append("-\t");
                    } else {
                        result_str.append("N\t");
                    }
                }
                // Opening in append mode adds this folder's row beneath the header and any rows
                // already written.
                fileWriter = new FileWriter(targetFile,true);
                fileWriter.append(folderName)
                          .append('\t')
                          .append(result_str.toString())
                          .append("\r\n")
                          .flush();
                fileWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    public static void setStandardFileDirName(String dirName) {
        standard_file_dir_name = dirName;
    }
    
    public static String getStandardFileDirName() {
        return standard_file_dir_name;
    }
}
