package com.lenovo.reshelper.translatecheck.file;

import java.io.File;
import java.util.Iterator;

import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * Helper to parse a resource xml file with dom4j.
 */
public final class DocumentParseHelper {

    /**
     * @return the iterator over the child elements of the root element of the file
     */
    public static Iterator<Element> getChildElementIterator(File file) throws DocumentException {
        // Only the direct children of the root element are iterated; nested elements, such as
        // plural items, need their parent's own iterator.
        return new SAXReader().read(file).getRootElement().elementIterator();
    }
}
