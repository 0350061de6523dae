package com.lenovo.reshelper.translatecheck.file;

import com.lenovo.reshelper.translatecheck.Checker;

import java.io.File;

/**
 * Helper to check the command line arguments.
 *
 */
public final class ArgumentChecker extends Checker {
    private static final String TAG = "class:ArgumentChecker -> ";
    
    public static final int DIR_INPUT_PROBLEM = 0;
    public static final int NEED_STANDARD_XML_FILE = 1;
    public static final int ARGUMENT_CHECK_PASSED = 2;
    
    /**
     * Check the arguments. A new array is generated without the first element,
     * since the first member is the executing instruction. If that array is
     * empty or the res directory is invalid, DIR_INPUT_PROBLEM is returned.
     * The default standard package is the 'values'.
     * 
     * @return one of DIR_INPUT_PROBLEM, NEED_STANDARD_XML_FILE or
     *         ARGUMENT_CHECK_PASSED
     */
    public static int check(String[] argsOrigin) {
        int argumentsLength = argsOrigin.length;
        int result = DIR_INPUT_PROBLEM;
        // Math.max keeps the size at 0 for an empty argsOrigin, and the copy loop then runs zero
        // times. For example, {"x", "res"} becomes {"res"}.
        String[] args = new String[Math.max(argumentsLength-1, 0)];
        for(int i = 0;i<argumentsLength-1;i++) {
            args[i] = argsOrigin[i+1];
        }
        int length = args.length;
        if(length != 0) {
            if(checkResDir(args[0])) {
                if(length == 1) {
                    result = NEED_STANDARD_XML_FILE;
                }
                // The standard file only has to exist. If it is missing, the result falls back to
                // NEED_STANDARD_XML_FILE instead of failing. Arguments beyond the second are
                // ignored.
                if(length >= 2) {
                    if(FileChecker.checkStringsXmlFile(args[1])) {
                        result = ARGUMENT_CHECK_PASSED;
                    } else {
                        System.out.println("standard file input error, swith to ./values/strings.xml for standard");
                        result = NEED_STANDARD_XML_FILE;
                    }
                }
                
            } else {
                result = DIR_INPUT_PROBLEM;
            }
        }
        return result;
    }

    /**
     * Returns true only if the directory has a subfolder whose name starts with "values" and holds
     * an existing strings.xml. It stops at the first match. A null listFiles result gives false.
     */
    private static boolean checkResDir(String dirPath) {
        File dir = new File(dirPath);
        boolean result = false;
        if(dir.isDirectory()) {
            File[] subFiles = dir.listFiles();
            if(subFiles != null && subFiles.length != 0) {
                for(File file : subFiles) {
                    if(file.isDirectory() 
                            && file.getName().startsWith("values")) {
                        if(FileChecker.checkStringsXmlFile(file.getPath()+File.separator+"strings.xml")) {
                            return true;
                        }
                    }
                }
            }
        }
        return result;
    }

}
