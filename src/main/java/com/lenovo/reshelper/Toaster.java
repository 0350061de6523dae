/*
 * Prints console messages: a one-line input error, and the multi-line usage text listing the -ct,
 * -gp and -gs operations with examples. Both methods write straight to standard output and keep no
 * state.
 */
package com.lenovo.reshelper;

public final class Toaster {
    public static void inputError(final String hint) {
        // A null or empty hint falls back to the bare "Input error!" line.
        if (hint == null || hint.isEmpty()) {
            System.out.println("Input error!");
        } else {
            System.out.println("Input error : " + hint);
        }
    }

    public static void help() {
        System.out.println("============================================================");
        System.out.println("|  This is a tool used to check the resources of projects. |");
        System.out.println("|  if any problem occurs, please contact dev@corp.example  |");
        System.out.println("============================================================");
        System.out.println();

        System.out.println("Usage: ResChecker <operation> <args>");

        System.out.println("<operation> available:");
        System.out.println("-ct" + '\t' + "- check string translation");

        System.out.println("-gp" + '\t' + "- generate public.xml.");
        System.out.println('\t' + "how to use:");
        // The directory is a root whose subfolders are scanned as projects, and the comment is
        // printed as start and end markers around the output.
        System.out.println('\t' + "-gp <dir> <comment>");
        System.out.println('\t' + "-gp \"/framework/base/LenovoThemePackage/android_4.4/extapi/java\" \"add new drawable\"");

        System.out.println("-gs" + '\t' + "- generate item for symbols.xml");
        System.out.println('\t' + "how to use:");
        // Main rejects -gs unless exactly one path follows it.
        System.out.println('\t' + "-gs <project dir>");
        System.out.println('\t' + "-gs /framework/base/LenovoThemePackage/android_4.4/extapi/java/SlideMenu");
        System.out.println('\t' + "-gs D:\\workspace\\ResChecker");

    }
}
