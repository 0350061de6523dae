/*
 * Exercises the command-line entry point end to end by calling Main.main and checking what it
 * prints or writes. run temporarily swaps System.out for an in-memory stream and returns the
 * captured text, and write and resources build Android-style res trees under a JUnit temporary
 * folder. lines and count then pick apart the captured output. The tests cover help and input
 * errors, symbol generation (-gs), public-list generation with duplicate reporting across projects
 * (-gp), the translation table read back from result.bin (-ct), and ArgumentChecker's return
 * codes.
 */
package com.lenovo.reshelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lenovo.reshelper.translatecheck.file.ArgumentChecker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
    /**
     * JUnit creates a fresh folder for each test and deletes it afterwards, so files written by
     * one test never leak into another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static String run(final String... args) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Autoflush makes every println reach the byte buffer before it is read back.
        System.setOut(new PrintStream(bytes, true));
        try {
            Main.main(args);
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }

    /**
     * Parent directories are created first so nested paths such as drawable-hdpi/menu_bg.png can
     * be written directly; empty content gives an empty file, which the symbol tests rely on
     * because only the file name is used there.
     */
    private static File write(final File dir, final String path, final String content) throws IOException {
        File file = new File(dir, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes("UTF-8"));
        return file;
    }

    /**
     * An empty items string yields a root with no children, as used for the colors.xml that holds
     * no strings.
     */
    private static String resources(final String items) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + items + "</resources>\n";
    }

    private static List<String> lines(final String output, final String containing) {
        List<String> result = new ArrayList<String>();
        // Splitting on an optional carriage return handles both Unix and Windows line endings in
        // the captured output.
        for (String line : output.split("\r?\n")) {
            if (line.contains(containing)) {
                result.add(line.trim());
            }
        }
        return result;
    }

    private static int count(final String output, final String text) {
        // A limit of -1 keeps trailing empty pieces, so a match at the very end still counts:
        // "a-b-" split on "-" gives three pieces, meaning two occurrences.
        return output.split(java.util.regex.Pattern.quote(text), -1).length - 1;
    }

    /**
     * An operation without a leading dash, or a known operation missing its path argument, gives
     * the same invalid-parameter message; an unknown dashed operation gives a separate one.
     */
    @Test
    public void helpAndInputErrors() {
        String help = run("-h");
        assertTrue(help.contains("Usage: ResChecker <operation> <args>"));
        assertEquals(help, run("-?"));
        String none = run();
        assertTrue(none.startsWith("Input error : parameters are required"));
        assertTrue(none.contains("Usage: ResChecker"));
        String invalid = "Input error : invalid parameter. use -h to get help";
        assertEquals(invalid, run("gs", "x").trim());
        assertEquals(invalid, run("-gs").trim());
        assertEquals(invalid, run("-gp", "dir").trim());
        assertEquals("Input error : operation unreconizeable", run("-zz").trim());
    }

    /**
     * The expected symbols show the rules: menu_bg in two density folders appears once, icon.9.png
     * becomes icon, values-fr adds nothing new, and the plurals entry items is absent from the
     * list.
     */
    @Test
    public void generateSymbolsXml() throws IOException {
        File res = new File(tmp.getRoot(), "SlideMenu/res");
        write(res, "drawable-hdpi/menu_bg.png", "");
        write(res, "drawable-hdpi/icon.9.png", "");
        write(res, "drawable-mdpi/menu_bg.png", "");
        write(res, "layout/slide_menu.xml", "");
        write(res, "values/strings.xml", resources("<string name=\"open\">Open</string><string name=\"close\">Close</string>"
                + "<string name=\"app_name\">Menu</string><plurals name=\"items\"><item quantity=\"one\">1</item></plurals>"));
        write(res, "values-fr/strings.xml", resources("<string name=\"open\">Ouvrir</string>"));
        write(res, "values/dimens.xml", resources("<dimen name=\"menu_width\">10dp</dimen>"));
        write(res, "values/colors.xml", resources("<color name=\"menu_color\">#fff</color>"));
        write(res, "values/integers.xml", resources("<integer name=\"menu_count\">3</integer>"));
        write(res, "values/styles.xml", resources("<style name=\"MenuStyle\"></style>"));
        write(res, "anim/slide_in.xml", "");
        write(res, "menu/options.xml", "");
        write(res, "raw/click.ogg", "");
        write(res, "xml/prefs.xml", "");

        // The parent of res, the project folder SlideMenu, is what gets passed.
        String output = run("-gs", res.getParent());

        assertTrue(output.startsWith("<?xml version=\"1.0\" encoding=\"utf-8\"?>"));
        assertTrue(output.contains("<private-symbols package=\"com.lenovo.internal\" />"));
        assertTrue(output.trim().endsWith("</resources>"));
        List<String> symbols = lines(output, "<java-symbol");
        List<String> expected = new ArrayList<String>();
        for (String symbol : new String[] {"drawable menu_bg", "drawable icon", "layout slide_menu", "string open",
                "string close", "string app_name", "dimen menu_width", "color menu_color", "integer menu_count",
                "anim slide_in", "style MenuStyle", "menu options", "raw click", "xml prefs"}) {
            String[] parts = symbol.split(" ");
            expected.add("<java-symbol type=\"" + parts[0] + "\" name=\"" + parts[1] + "\" />");
        }
        // Comparing sizes catches repeated symbols that the order-free set comparison below would
        // hide.
        assertEquals(expected.size(), symbols.size());
        assertEquals(new HashSet<String>(expected), new HashSet<String>(symbols));
    }

    @Test
    public void generatePublicXmlReportsDuplicatesAcrossProjects() throws IOException {
        String strings = resources("<string name=\"open\">Open</string>");
        for (String project : new String[] {"SlideMenu", "Widget"}) {
            File res = new File(tmp.getRoot(), "java/" + project + "/res");
            write(res, "drawable/menu_bg.png", "");
            write(res, "layout/slide_menu.xml", "");
            write(res, "values/strings.xml", strings);
        }
        File slideMenuRes = new File(tmp.getRoot(), "java/SlideMenu/res");
        write(slideMenuRes, "drawable-mdpi/menu_bg.png", "");
        write(slideMenuRes, "values-fr/strings.xml", strings);
        write(slideMenuRes, "values-zh-rCN/strings.xml", strings);

        // The third argument becomes the label of the start and end comment lines that wrap the
        // output.
        String output = run("-gp", new File(tmp.getRoot(), "java").getPath(), "add slide menu");

        String[] all = output.trim().split("\r?\n");
        assertEquals("<!-- add slide menu start -->", all[0].trim());
        assertEquals("<!-- add slide menu end -->", all[all.length - 1].trim());
        // Each name shared by both projects must still be emitted once, while the counts below fix
        // three Duplicate markers and two open entries.
        assertEquals(1, count(output, "type=\"drawable\" name=\"menu_bg\""));
        assertEquals(1, count(output, "type=\"layout\" name=\"slide_menu\""));
        assertEquals(1, count(output, "type=\"string\" name=\"open\""));
        assertEquals(3, count(output, "Duplicate :"));
        assertEquals(2, count(output, "open --> "));
        assertTrue(output.contains("SlideMenu" + File.separator + "res" + File.separator + "layout"));
        assertTrue(output.contains("Widget" + File.separator + "res" + File.separator + "layout"));
    }

    /**
     * The default values file holds four entries, including a plurals, while fr has only open and
     * zh-rCN has app_name and close; newFolder fails if the name already exists, so this may be
     * called once per test.
     */
    private File translatedRes() throws IOException {
        File res = tmp.newFolder("res");
        write(res, "values/strings.xml", resources("<string name=\"app_name\">App</string><string name=\"open\">Open</string>"
                + "<string name=\"close\">Close</string><plurals name=\"items\"><item quantity=\"one\">1</item></plurals>"));
        write(res, "values-fr/strings.xml", resources("<string name=\"open\">Ouvrir</string>"));
        write(res, "values-zh-rCN/strings.xml", resources("<string name=\"app_name\">A</string><string name=\"close\">C</string>"));
        return res;
    }

    private static List<List<String>> resultRows() throws IOException {
        List<List<String>> rows = new ArrayList<List<String>>();
        // The table is read from the working directory, not the temporary folder, and each line is
        // split on whitespace into cells.
        File result = new File(System.getProperty("user.dir"), "result.bin");
        for (String line : Files.readAllLines(result.toPath())) {
            rows.add(Arrays.asList(line.trim().split("\\s+")));
        }
        return rows;
    }

    @Test
    public void checkTranslationWritesResultTable() throws IOException {
        File res = translatedRes();

        assertTrue(run("-ct", res.getPath()).contains("use res/values/strings.xml as standard file"));
        List<List<String>> rows = resultRows();
        // The header is the standard folder name followed by its keys in file order; in other rows
        // N marks a missing key and - a present one, so fr (open only) gives N - N N.
        assertEquals(Arrays.asList("values(standard)", "app_name", "open", "close", "items"), rows.get(0));
        // Rows are compared as a set because folder order is not fixed.
        assertEquals(new HashSet<List<String>>(Arrays.asList(Arrays.asList("values-fr", "N", "-", "N", "N"),
                Arrays.asList("values-zh-rCN", "-", "N", "-", "N"))), new HashSet<List<String>>(rows.subList(1, rows.size())));

        // With fr as the standard only open is checked: values has it (-), zh-rCN lacks it (N).
        run("-ct", res.getPath(), new File(res, "values-fr/strings.xml").getPath());
        rows = resultRows();
        assertEquals(Arrays.asList("values-fr(standard)", "open"), rows.get(0));
        assertEquals(new HashSet<List<String>>(Arrays.asList(Arrays.asList("values", "-"), Arrays.asList("values-zh-rCN", "N"))),
                new HashSet<List<String>>(rows.subList(1, rows.size())));
    }

    @Test
    public void argumentCheckerRules() throws IOException {
        File res = translatedRes();
        File noStrings = tmp.newFolder("empty");
        write(noStrings, "values/colors.xml", resources(""));

        // A missing directory, or one without a strings file, gives DIR_INPUT_PROBLEM; a valid
        // directory without an existing standard file gives NEED_STANDARD_XML_FILE, though the
        // previous test shows Main still runs on the default values file in that case.
        assertEquals(ArgumentChecker.DIR_INPUT_PROBLEM, ArgumentChecker.check(new String[] {"-ct"}));
        assertEquals(ArgumentChecker.DIR_INPUT_PROBLEM, ArgumentChecker.check(new String[] {"-ct", noStrings.getPath()}));
        assertEquals(ArgumentChecker.NEED_STANDARD_XML_FILE, ArgumentChecker.check(new String[] {"-ct", res.getPath()}));
        assertEquals(ArgumentChecker.NEED_STANDARD_XML_FILE,
                ArgumentChecker.check(new String[] {"-ct", res.getPath(), new File(res, "missing.xml").getPath()}));
        assertEquals(ArgumentChecker.ARGUMENT_CHECK_PASSED,
                ArgumentChecker.check(new String[] {"-ct", res.getPath(), new File(res, "values-fr/strings.xml").getPath()}));
        // This is the message Main prints when the directory check fails.
        assertEquals("input problem : directory input problem! check your input.", run("-ct", noStrings.getPath()).trim());
    }
}
