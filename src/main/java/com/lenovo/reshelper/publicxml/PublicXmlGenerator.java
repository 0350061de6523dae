/*
 * Drives public.xml output. It reads the root directory from args[1] and a label from args[2], and
 * prints an opening marker. It then runs the drawable, layout and string handlers over the root in
 * that order and prints the closing marker, so the combined output sits between matching start and
 * end comments.
 */
package com.lenovo.reshelper.publicxml;

import java.io.File;

public final class PublicXmlGenerator {

    public static void generatePublicXml(final String[] args) {

        String dirJavaPath = args[1];
        String comment = args[2];
        File dirJava = new File(dirJavaPath);

        handleComment(true, comment);

        handleDrawable(dirJava);
        handleLayout(dirJava);
        handleString(dirJava);

        handleComment(false, comment);

    }

    private static void handleDrawable(final File dirJava) {
        DrawableHandler handler = new DrawableHandler();
        handler.handle(dirJava);
    }

    private static void handleLayout(final File dirJava) {
        LayoutHandler layoutHandler = new LayoutHandler();
        layoutHandler.handle(dirJava);
    }

    private static void handleString(final File dirJava) {
        StringHandler handler = new StringHandler();
        handler.handle(dirJava);
    }

    private static void handleComment(final boolean start, final String comment) {
        // With the comment "add new drawable" and start true, this prints "    <!-- add new
        // drawable start -->".
        System.out.println("    <!-- " + comment + (start ? " start" : " end") + " -->");
    }
}
