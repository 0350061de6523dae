/*
 * Static file-system helpers for the resource scan. They list a folder's entries, optionally
 * keeping only names that contain a keyword; find a project's "res" subfolder; and decide whether
 * two resource files sit under the same res folder. The String overloads wrap the path in a File
 * and delegate to the File versions.
 */
package com.lenovo.reshelper.publicxml;

import com.lenovo.reshelper.Constants;

import java.io.File;
import java.io.FilenameFilter;

public class FileHelper {
    public static final File[] getFileList(final String path) {
        File dir = new File(path);
        // A null keyword selects the unfiltered listing in the File version.
        return getFileList(dir, null);
    }

    public static final File[] getFileList(final String path, final String keyWordInName) {
        File dir = new File(path);
        return getFileList(dir, keyWordInName);
    }

    public static final File[] getFileList(final File dir) {
        // Unlike the two-argument version, this makes no directory check, and File.listFiles
        // returns null when dir is not a directory.
        return dir.listFiles();
    }

    public static final File[] getFileList(final File dir, final String keyWordInName) {
        File[] files = null;
        // Returns null, not an empty array, when dir is null or not a directory.
        if (dir != null && dir.isDirectory()) {
            if (keyWordInName == null) {
                files = dir.listFiles();
            } else {
                FilenameFilter filter = new FilenameFilter() {

                    @Override
                    public boolean accept(final File dir, final String name) {
                        boolean isValid = false;
                        // Substring match: the keyword "layout" accepts "layout", "layout-land"
                        // and "layout-sw600dp".
                        if (name.contains(keyWordInName)) {
                            isValid = true;
                        }
                        return isValid;
                    }
                };
                files = dir.listFiles(filter);
            }
        }

        return files;
    }


    public static final File getResDir(final String projectPath) {
        File dirProject = new File(projectPath);
        return getResDir(dirProject);
    }

    public static final File getResDir(final File dirProject) {
        File dirResfolder = null;

        if (dirProject != null && dirProject.isDirectory()) {
            FilenameFilter filter = new FilenameFilter() {

                @Override
                public boolean accept(final File dir, final String name) {
                    boolean isValid = false;
                    // Exact, case-sensitive match, so only a child named exactly "res" qualifies.
                    if (name.equals(Constants.RES_STR)) {
                        isValid = true;
                    }
                    return isValid;
                }

            };

            // Each listFiles call reads the directory again. Only one entry can carry the exact
            // name "res", so the first element is the res folder.
            if (dirProject.listFiles(filter) != null && dirProject.listFiles(filter).length > 0) {
                dirResfolder = dirProject.listFiles(filter)[0];
            }
        }

        return dirResfolder;
    }


    // Two files belong to the same project when they share the same res directory
    public static boolean isFromSameProject(final String filePath1, final String filePath2) {
        boolean isFromSameProject = false;

        File file0 = new File(filePath1);
        File file1 = new File(filePath2);

        // For ".../ProjA/res/drawable-hdpi/icon.png" the grandparent is ".../ProjA/res", so the
        // res folder paths are what get compared.
        String resfolderPath0 = file0.getParentFile().getParent();
        String resfolderPath1 = file1.getParentFile().getParent();

        // The comparison ignores case, so paths that differ only in letter case count as the same
        // project.
        isFromSameProject = resfolderPath0.equalsIgnoreCase(resfolderPath1);

        return isFromSameProject;
    }

}
