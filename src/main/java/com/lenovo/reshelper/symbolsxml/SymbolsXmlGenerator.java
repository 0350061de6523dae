/*
 * Writes a complete symbols resources XML document to standard output for the project directory
 * given in args[1]. It prints a header with the private-symbols declaration, then one section per
 * resource type in a fixed order, then the closing resources tag. Drawable, layout and string have
 * dedicated handlers. Dimen, color, integer and style are read as elements inside values files,
 * while anim, menu, raw and xml are read as files in their own folders. Each handler prints
 * straight to System.out, so the sections must run between header and footer.
 */
package com.lenovo.reshelper.symbolsxml;

import java.io.File;

public final class SymbolsXmlGenerator {
    
    /**
     * Reads args[1], so args needs at least two entries; args[0] is not read here.
     */
    public static void generateSymbolsXml(String[] args) {
        String projectDirPath = args[1];
        File projectDir = new File(projectDirPath);
        
        //dump xml header
        dumpXmlHeader();
        
        handleDrawable(projectDir);
        
        handleLayout(projectDir);
        
        handleString(projectDir);
        
        handleDimen(projectDir);
        
        handleColor(projectDir);
        
        handleInteger(projectDir);
        
        handleAnim(projectDir);
        
        handleStyle(projectDir);
        
        handleMenu(projectDir);
        
        handleRaw(projectDir);
        
        handleXml(projectDir);
        
        dumpXmlFooter();
    }
    
    private static void dumpXmlHeader() {
        System.out.println("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        System.out.println("<resources>");
        System.out.println();
        System.out.println("    <!-- NOTE : DO NOT MODIFY THE FOLLOWING PACKAGE NAME -->");
        System.out.println("    <private-symbols package=\"com.lenovo.internal\" />");
        System.out.println();
        System.out.println("    <!-- put the resource reference here -->");
    }
    
    private static void dumpXmlFooter()  {
        System.out.println();
        System.out.println("</resources>");
    }
    
    
    private static void handleDrawable(File projectDir) {
        DrawableHandler handler = new DrawableHandler();
        
        handler.handle(projectDir);
    }
    
    private static void handleLayout(File projectDir) {
        LayoutHandler handler = new LayoutHandler();
        
        handler.handle(projectDir);
    }
    
    private static void handleString(File projectDir) {
        StringHandler handler = new StringHandler();
        
        handler.handle(projectDir);
    }
    
    private static void handleDimen(File projectDir) {
        XmlHandler handler = new XmlHandler();
        
        handler.handle(projectDir, "dimen");
    }
    
    private static void handleColor(File projectDir) {
        XmlHandler handler = new XmlHandler();
        
        handler.handle(projectDir, "color");
    }
    
    private static void handleInteger(File projectDir) {
        XmlHandler handler = new XmlHandler();
        
        handler.handle(projectDir, "integer");
    }
    
    private static void handleAnim(File projectDir) {
        FileHandler handler = new FileHandler();
        
        handler.handle(projectDir, "anim");
    }
    
    /**
     * Values files whose names contain "style" are searched, so both styles.xml and style.xml
     * qualify, and their style elements are recorded.
     */
    private static void handleStyle(File projectDir) {
        XmlHandler handler = new XmlHandler();
        
        handler.handle(projectDir, "style");
    }
    
    private static void handleMenu(File projectDir) {
        FileHandler handler = new FileHandler();
        
        handler.handle(projectDir, "menu");
    }
    
    /**
     * Exact matching limits the scan to a folder named raw, unlike anim and menu, which accept any
     * folder containing their keyword.
     */
    private static void handleRaw(File projectDir) {
        FileHandler handler = new FileHandler();
        
        handler.handle(projectDir, "raw", true);
    }
    
    private static void handleXml(File projectDir) {
        FileHandler handler = new FileHandler();
        
        handler.handle(projectDir, "xml", true);
    }
    
    
}
