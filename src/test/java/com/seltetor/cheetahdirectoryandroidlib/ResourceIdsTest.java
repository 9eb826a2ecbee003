/*
 * Checks that the resource id holder classes lead to real resources under Robolectric. The first
 * test inflates a layout and reads a view and a string through holder constants. The second scans
 * the Java source under src/main/java and stubs/java for holder-qualified references and resolves
 * each one by reflection. It gathers every mismatch in a sorted set, so a single failure lists all
 * bad references at once.
 */
package com.seltetor.cheetahdirectoryandroidlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The id holders and the resources that public.xml pins agree. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {
    @Test
    public void holderIdsReachTheirResources() {
        Application app = RuntimeEnvironment.getApplication();
        // Inflating with a null root works only if the layout id exists; findViewById then checks
        // that the view id belongs to that layout.
        View v = LayoutInflater.from(app).inflate(Layout.progress_dialog, null);
        TextView msg = v.findViewById(ViewIds.loading_msg);
        assertNotNull(msg);
        assertEquals("Cheetah", app.getString(StringIds.app_name));
        // The holder's number must equal the generated R constant, not just some id whose text
        // happens to match.
        assertEquals(com.seltetor.cheetah.R.string.app_name, StringIds.app_name);
    }

    /** Each holder constant that the code reads names a resource of its own name at its number. */
    @Test
    public void everyHolderIdTheCodeReadsHasItsResource() throws IOException {
        // Group 1 captures the holder name and group 2 the constant name; each hit in the source
        // text is one check.
        Pattern use = Pattern.compile("\\b(Layout|StringIds|ViewIds|Drawable2|DrawableIds|DimensionResources"
                + "|AnimResources|ArrayResources|Menu2|Raw|Xml)\\.(\\w+)");
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Set<String> missing = new TreeSet<>();
        for (String root : new String[] {"src/main/java", "stubs/java"}) {
            try (Stream<Path> files = Files.walk(Paths.get(root))) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
                    Matcher m = use.matcher(new String(Files.readAllBytes(file)));
                    while (m.find()) {
                        // DrawableIds is looked up in the app.res package, and every other holder
                        // is looked up in this test's package.
                        String holder = m.group(1).equals("DrawableIds") ? "app.res.DrawableIds"
                                : "com.seltetor.cheetahdirectoryandroidlib." + m.group(1);
                        int id;
                        try {
                            // getInt(null) reads a static int field; a missing class or field
                            // throws ReflectiveOperationException.
                            id = Class.forName(holder).getField(m.group(2)).getInt(null);
                        } catch (ReflectiveOperationException notAHolderId) {
                            continue; // android.util.Xml, android.text.Layout and the like
                        }
                        try {
                            // getResourceEntryName gives the bare entry name without package or
                            // type, so StringIds.app_name must map to an entry named app_name.
                            if (!res.getResourceEntryName(id).equals(m.group(2))) {
                                missing.add(m.group(1) + "." + m.group(2) + " is " + res.getResourceEntryName(id));
                            }
                        } catch (Resources.NotFoundException e) {
                            missing.add(m.group(1) + "." + m.group(2) + " has no resource");
                        }
                    }
                }
            }
        }
        // Comparing against an empty string makes the failure message the newline-joined list of
        // problems.
        assertEquals("", String.join("\n", missing));
    }
}
