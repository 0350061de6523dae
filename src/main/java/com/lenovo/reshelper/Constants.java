/*
 * Holds the shared string constants: the command-line switches that Main compares against once the
 * leading dash is stripped, and the folder, file, element and attribute names used when scanning
 * resource folders.
 */
package com.lenovo.reshelper;

import java.io.File;

public class Constants {
    /**
     * usage params
     */
    public static final String PARAM_OPERATION_PREFIX           = "-";

    /**
     * These four words are accepted after the dash as requests for help, so "-help" only matches
     * when the user types "--help".
     */
    public static final String PARAM_HELP_0                     = "help";
    public static final String PARAM_HELP_1                     = "h";
    public static final String PARAM_HELP_2                     = "-help";
    public static final String PARAM_HELP_3                     = "?";

    /**
     * Switch for the translation check, written "-ct" on the command line.
     */
    public static final String PARAM_CHECK_TRANSLATE            = "ct";

    public static final String PARAM_GENERATE_SYMBOL            = "gs";

    public static final String PARAM_GENERATE_PUBLIC_XML        = "gp";

    /**
     * constants used to generate public.xml
     */

    public static final String RES_STR = "res";
    /**
     * FileHelper.getFileList uses this as a substring filter, so folders such as "drawable-hdpi"
     * and "drawable-xhdpi" also match.
     */
    public static final String DRAWABLE_STR = "drawable";
    /**
     * Also used as a substring filter, so "layout-land" matches as well as "layout".
     */
    public static final String LAYOUT_STR = "layout";
    public static final String VALUE_STR = "values";

    public static final String STRING_STR = "strings";

    public static final String VALUES_DIR_PREFIX = VALUE_STR;


    public static final String XML_FILE_NAME_STRING = "strings.xml";

    public static final String XML_FILE_NAME_ANIM = "anim";
    public static final String XML_FILE_NAME_MENU = "menu";
    public static final String XML_FILE_NAME_RAW = "raw";
    public static final String XML_FILE_NAME_XML = "xml";

    public static final String XML_ELEMENT_NAME_STR = "string";

    public static final String XML_ELEMENT_NAME_DIMEN = "dimen";
    public static final String XML_ELEMENT_NAME_COLOR = "color";
    public static final String XML_ELEMENT_NAME_INTEGER = "integer";
    public static final String XML_ELEMENT_NAME_STYLE = "style";

    public static final String XML_ATTRIBUTE_NAME = "name";

    /**
     * Built with the platform separator, so on a Unix-like system it reads "/values/strings.xml".
     */
    public static final String DEFAULT_STANDARD_FILE_EXTENDED_PATH = File.separator + VALUE_STR + File.separator + XML_FILE_NAME_STRING;
    public static final String STANDARD_FILE_EXPORT_TAG = "(standard)";
}
