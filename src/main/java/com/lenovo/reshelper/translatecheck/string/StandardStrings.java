/*
 * Holds the standard strings.xml in shared static state and compares other strings files against
 * it. init reads each child element's name attribute and records its position in a list and in a
 * name-to-index map. compare then flags which of those positions a given file also defines by
 * name. init must run before compare, because compare reads mMap and the duplicate counter.
 */
package com.lenovo.reshelper.translatecheck.string;

import com.lenovo.reshelper.translatecheck.file.DocumentParseHelper;
import com.lenovo.reshelper.translatecheck.file.FileExporter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.dom4j.DocumentException;
import org.dom4j.Element;

public class StandardStrings {
    private static final String TAG = "class:StandardStrings -> ";

    public static int mDuplicatedStringNameCount = 0;

    public static final class StandardStringData {
        public String attrValue;
        public int index;

        public StandardStringData(String value, int index) {
            attrValue = value;
            this.index = index;
        }
    }

    /**
     * Maps each name to its element index; for a repeated name, the later put replaces the earlier
     * index.
     */
    public static HashMap<String, Integer> mMap;
    public static ArrayList<StandardStringData> mStandardStrings;

    /**
     * Init the static members to prepare for using. Executing {@link init}
     * reads the names of the standard file's elements into the static
     * members, then it can do the process.
     */
    public static boolean init(File standardFile) {
        boolean result = false;
        try {
            mMap = new HashMap<String, Integer>();
            mStandardStrings = new ArrayList<StandardStringData>();
            FileExporter.setStandardFileDirName(standardFile
                    .getParentFile().getName());
            Iterator<Element> elementIterator = DocumentParseHelper
                    .getChildElementIterator(standardFile);
            int elementIndex = 0;
            while (elementIterator.hasNext()) {
                Element e = elementIterator.next();
                String attrName = e.attributeValue("name");
                // put returns the previous index when the name is already present; for example,
                // names a, b, a give a count of 1 and map a to 2.
                if (mMap.put(attrName, elementIndex) != null) {
                    mDuplicatedStringNameCount++;
                }
                mStandardStrings.add(new StandardStringData(attrName,
                        elementIndex));
                elementIndex++;
            }
            result = true;
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean init(String resFilePath) {
        return init(new File(resFilePath));
    }

    public static boolean[] compare(File strings) {
        // Map size plus duplicates equals the number of elements read; for example, a, b, a gives
        // 2 + 1 = 3 slots, one per header column.
        boolean[] result = new boolean[mMap.size() + mDuplicatedStringNameCount];
        try {
            Iterator<Element> elementIterator = DocumentParseHelper
                    .getChildElementIterator(strings);
            while (elementIterator.hasNext()) {
                Element e = elementIterator.next();
                Integer index = mMap.get(e.attributeValue("name"));
                if (index == null)
                    continue;
                result[index] = true;
            }
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        return result;
    }

}
