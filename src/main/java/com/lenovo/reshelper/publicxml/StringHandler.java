package com.lenovo.reshelper.publicxml;

import com.lenovo.reshelper.Constants;
import com.lenovo.reshelper.translatecheck.file.DocumentParseHelper;

import java.io.File;
import java.util.Iterator;

import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Collects the name attributes from every strings file in each project's values folders. It prints
 * them as java-symbol lines, followed by clashes between projects.
 */
public final class StringHandler {
    public void handle(final File dirJava) {
        StringRecord stringRecord = new StringRecord();
        loadStringFiles(dirJava, stringRecord);
        loadStringStrs(stringRecord);

        dumpLog(stringRecord);
    }

    private void loadStringFiles(final File dirJava, final StringRecord record) {
        File[] dirProjects = FileHelper.getFileList(dirJava);
        for (File project : dirProjects) {
            File dirResfolder = FileHelper.getResDir(project);
            if (dirResfolder != null) {
                // Every folder whose name contains "values" is scanned, so names from translated
                // folders merge with the default ones.
                File[] dirValues = FileHelper.getFileList(dirResfolder,
                        Constants.VALUES_DIR_PREFIX);

                for (File valueDir : dirValues) {
                    File[] dirStringFiles = FileHelper.getFileList(valueDir);
                    for (File file : dirStringFiles) {
                        // Any file whose name contains "strings" qualifies, e.g.
                        // "extra_strings.xml" as well as "strings.xml".
                        if (file.getName().contains(Constants.STRING_STR)) {
                            record.addFile(file);
                        }
                    }

                }
            }
        }
    }

    private void loadStringStrs(final StringRecord record) {
        for (File strFile : record.stringFiles) {
            try {

                // Elements are not filtered by tag here. Each element's name attribute becomes a
                // key.
                Iterator<Element> iterator = DocumentParseHelper
                        .getChildElementIterator(strFile);
                while (iterator.hasNext()) {
                    Element next = iterator.next();
                    // Null when the element has no name attribute. HashMap then stores null as a
                    // key.
                    String name = next.attributeValue(Constants.XML_ATTRIBUTE_NAME);
                    String path = record.add(name, strFile.getPath());

                    // The same name in another values folder of the same project, such as a
                    // translation, is not reported. Only clashes across res folders are reported.
                    if (path != null && !FileHelper.isFromSameProject(path, strFile.getPath())) {
                        // Each side reads "name --> path".
                        String record0 = name + " --> " + path;
                        String record1 = name + " --> " + strFile.getPath();
                        record.addDuplicateRecord(record0, record1);
                    }

                }

            } catch (DocumentException e) {
                // A file that fails to parse is skipped after printing the trace. The remaining
                // files are still read.
                e.printStackTrace();
            }

        }
    }

    private void dumpLog(final StringRecord record) {
        System.out.println("    <!--                   string                     -->");
        Iterator<String> iterator = record.mMap.keySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(new StringBuilder(
                    "<java-symbol type=\"string\"").append(" name=")
                    .append("\"" + iterator.next() + "\"").append(" />")
                    .toString());
        }

        System.out.println();

        System.out.println("    <!--                   duplicate string                     -->");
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
