/*
 * Collects drawable names across several projects and prints them as java-symbol lines. handle
 * runs three steps in order: it finds every res/drawable* folder under each subdirectory of the
 * given root, and it reads each file in those folders into a DrawableRecord keyed by the name
 * before its first dot. It then prints the names and any name shared by files from different
 * projects. A new record is created per call, so nothing carries over between runs.
 */
package com.lenovo.reshelper.publicxml;

import com.lenovo.reshelper.Constants;

import java.io.File;
import java.util.Iterator;

public final class DrawableHandler {
    public void handle(final File dirJava) {
        DrawableRecord drawableRecord = new DrawableRecord();
        loadDrawableDirs(dirJava, drawableRecord);
        loadDrawableFiles(drawableRecord);

        dumpLog(drawableRecord);
    }

    private void loadDrawableDirs(final File dirJava, final DrawableRecord record) {
        File[] dirProjects = FileHelper.getFileList(dirJava);

        // Every entry of the root is treated as a project, and entries with no res folder are
        // skipped.
        for (File project:dirProjects) {
            File dirResfolder = FileHelper.getResDir(project);
            if (dirResfolder != null) {
                File[] dirDrawables = FileHelper.getFileList(dirResfolder, Constants.DRAWABLE_STR);
                record.addDir(dirDrawables);
            }
        }

    }

    private void loadDrawableFiles(final DrawableRecord record) {
        for (File dirDrawable:record.drawableDirs) {
            File[] drawableFiles = dirDrawable.listFiles();
            for (File file:drawableFiles) {
                String fileFullName = file.getName();
                // "ic_home.9.png" gives "ic_home", so density variants and nine-patch files of one
                // image fold into a single key.
                String fileSimpleName = fileFullName.split("\\.")[0];

                // add returns the path previously stored under this name, or null on the first
                // sighting, and the new path replaces the old one.
                String extra = record.add(fileSimpleName, file.getPath());
                if (extra != null) {
                    // The same name in drawable-hdpi and drawable-mdpi of one project shares a res
                    // folder and is expected, so only repeats across projects are recorded.
                    if (!FileHelper.isFromSameProject(extra, file.getPath())) {
                        record.addDuplicateRecord(extra, file.getPath());
                    }
                }
            }
        }
    }

    private void dumpLog(final DrawableRecord record) {
        System.out.println("    <!--                   drawable                     -->");
        // The map is a HashMap, so the symbols come out in no fixed order.
        Iterator<String> iterator = record.mMap.keySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(new StringBuilder("    <java-symbol type=\"drawable\"").append(" name=").append("\""
                               + iterator.next() + "\"").append(" />").toString());
        }

        System.out.println();

        System.out.println("    <!--                   duplicate drawable                     -->");
        if (record.duplicateRecords == null || record.duplicateRecords.size() == 0) {
            System.out.println("no duplication");
        } else {
            for (DuplicateRecord dupRecord:record.duplicateRecords) {
                System.out.println(dupRecord.toString());
            }
        }

        System.out.println();
    }
}
