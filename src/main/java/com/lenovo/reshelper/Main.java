/*
 * Dispatches the command line. The first argument must start with "-", the dash is removed, and
 * the rest chooses the translation check, public.xml generation, symbols generation or help.
 * Argument counts are checked here before delegating, and each target receives the whole args
 * array with the switch still at index 0.
 */
package com.lenovo.reshelper;

import com.lenovo.reshelper.publicxml.PublicXmlGenerator;
import com.lenovo.reshelper.symbolsxml.SymbolsXmlGenerator;
import com.lenovo.reshelper.translatecheck.TranslateCheck;

public class Main {
    public static void main(final String[] args) {
        // With no arguments there is nothing to dispatch, so an error and the usage text are both
        // printed.
        if (args == null || args.length < 1) {
            Toaster.inputError("parameters are required");
            Toaster.help();
            return;
        }

        String operation = args[0];
        if (!operation.startsWith(Constants.PARAM_OPERATION_PREFIX)) {
            Toaster.inputError("invalid parameter. use -h to get help");
            return;
        }
        // "-gp" becomes "gp", and "--help" becomes "-help", which matches PARAM_HELP_2.
        operation = operation.substring(Constants.PARAM_OPERATION_PREFIX.length());

        if (operation.equals(Constants.PARAM_CHECK_TRANSLATE)) {
            // No count check is made here, and TranslateCheck receives the arguments as given.
            TranslateCheck.check(args);
        } else if (operation.equals(Constants.PARAM_GENERATE_PUBLIC_XML)) {
            // PublicXmlGenerator reads args[1] and args[2], so at least three entries are needed;
            // any further entries are ignored.
            if (args.length < 3) {
                Toaster.inputError("invalid parameter. use -h to get help");
                return;
            }
            PublicXmlGenerator.generatePublicXml(args);
        } else if (operation.equals(Constants.PARAM_GENERATE_SYMBOL)) {
            // Exactly one project directory must follow "-gs".
            if (args.length != 2) {
                Toaster.inputError("invalid parameter. use -h to get help");
                return;
            }
            SymbolsXmlGenerator.generateSymbolsXml(args);
        } else if (operation.equals(Constants.PARAM_HELP_0) || operation.equals(Constants.PARAM_HELP_1)
                || operation.equals(Constants.PARAM_HELP_2) || operation.equals(Constants.PARAM_HELP_3)) {
            Toaster.help();
        } else {
            Toaster.inputError("operation unreconizeable");
        }
    }
}
