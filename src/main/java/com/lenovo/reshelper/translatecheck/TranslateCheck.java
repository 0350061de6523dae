package com.lenovo.reshelper.translatecheck;

import com.lenovo.reshelper.Constants;
import com.lenovo.reshelper.translatecheck.file.ArgumentChecker;
import com.lenovo.reshelper.translatecheck.file.ProcessHelper;

import java.io.File;

/**
 * The entrance for the main program, using static method to process each input
 * parameter.
 *
 */
public final class TranslateCheck {
    
    /**
     * The entry for using the tool. The arguments are checked first; the first
     * argument is skipped and the next ones are the res directory and an
     * optional standard file.
     * 
     * If the res directory is invalid, a message is printed. If only the res
     * directory is given (or the standard file does not exist), the default
     * standard file is res/values/strings.xml, else the given standard file is
     * used. The result is written to "result.bin".
     * 
     * @param args the arguments to identify the program
     */
    public static void check(String[] args) {
        File resDir = null;
        File standardFile = null;
        // Only args[1] and args[2] are read below, and only when the status guarantees that they
        // exist. args[0] is always skipped.
        int status = ArgumentChecker.check(args);
        switch (status) {
            // Nothing is processed in this case, and no result file is written.
            case ArgumentChecker.DIR_INPUT_PROBLEM:
                System.out.println("input problem : directory input problem! check your input.");
                break;
            case ArgumentChecker.NEED_STANDARD_XML_FILE:
                System.out.println("use res/values/strings.xml as standard file");
                resDir = new File(args[1]);
                // The default standard path is the res path with the constant appended as plain
                // text. No separator is inserted here.
                standardFile = new File(resDir.getPath() + Constants.DEFAULT_STANDARD_FILE_EXTENDED_PATH);
                // preprocess must run before process, because process reads the standard names
                // loaded into StandardStrings.
                ProcessHelper.preprocess(standardFile);
                ProcessHelper.process(resDir);
                break;
            case ArgumentChecker.ARGUMENT_CHECK_PASSED:
                resDir = new File(args[1]);
                standardFile = new File(args[2]);
                ProcessHelper.preprocess(standardFile);
                ProcessHelper.process(resDir);
                break;
        }
    }
}
