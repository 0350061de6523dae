/*
 * Collects layout names across several projects and prints them as java-symbol lines. handle first
 * gathers every res/layout* folder under each subdirectory of the root. It then records each file
 * in those folders in a LayoutRecord keyed by the text before the first dot. Finally it prints
 * every key and the pairs of same-named files found in different projects. The steps depend on
 * each other's output, so they must run in this order on one fresh record.
 */
package com.lenovo.reshelper.publicxml;

import com.lenovo.reshelper.Constants;

import java.io.File;
import java.util.Iterator;

public final class LayoutHandler {
    public void handle(final File dirJava) {
        LayoutRecord layoutRecord = new LayoutRecord();
        loadLayoutDirs(dirJava, layoutRecord);
        loadLayoutFiles(layoutRecord);
        dumpLog(layoutRecord);
    }

    private void loadLayoutDirs(final File dirJava, final LayoutRecord record) {
        File[] dirProjects = FileHelper.getFileList(dirJava);
        // Each entry of the root counts as a project, and entries without a res folder contribute
        // nothing.
        for (File project : dirProjects) {
            File dirResfolder = FileHelper.getResDir(project);
            if (dirResfolder != null) {
                File[] dirLayouts = FileHelper.getFileList(dirResfolder,
                        Constants.LAYOUT_STR);
                record.addDir(dirLayouts);
            }
        }

    }

    private void loadLayoutFiles(final LayoutRecord record) {
        for (File dirLayout : record.layoutDirs) {
            File[] layoutFiles = dirLayout.listFiles();
            for (File file : layoutFiles) {
                String fileFullName = file.getName();
                // "main.xml" and "main.land.xml" would both give "main" and share one key.
                String fileSimpleName = fileFullName.split("\\.")[0];

                // The returned earlier path signals a repeated name, and the newest path stays in
                // the map.
                String extra = record.add(fileSimpleName, file.getPath());
                if (extra != null) {
                    // Repeats within one project, such as layout and layout-land, share the res
                    // folder and are not reported.
                    if (!FileHelper.isFromSameProject(extra, file.getPath())) {
                        record.addDuplicateRecord(extra, file.getPath());
                    }
                }
            }
        }
    }

    private void dumpLog(final LayoutRecord record) {
        System.out.println("    <!--                   layout                     -->");
        // Iteration follows HashMap order, so the printed names are unordered.
        Iterator<String> iterator = record.mMap.keySet().iterator();
        while (iterator.hasNext()) {
            // Unlike the drawable lines, these lines are printed without the four-space indent.
            System.out.println(new StringBuilder(
                    "<java-symbol type=\"layout\"").append(" name=")
                    .append("\"" + iterator.next() + "\"").append(" />")
                    .toString());
        }

        System.out.println();

        System.out.println("    <!--                   duplicate layout                     -->");
        if (record.duplicateRecords == null
                || record.duplicateRecords.size() == 0) {
            System.out.println("no duplication");
        } else {
            for (DuplicateRecord dupRecord : record.duplicateRecords) {
                System.out.println(dupRecord.toString());
            }
        }

        System.out.println();
    }
}
