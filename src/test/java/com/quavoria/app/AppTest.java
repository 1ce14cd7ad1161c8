/*
 * Checks build outputs against the generated constants: one test compares aapt's badging for
 * build/app.apk with BuildConfig, the other checks every R field against build/R.txt. Both read
 * files under build/, so those must exist first.
 */
package com.quavoria.app;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import org.junit.Test;

public class AppTest {
    @Test
    public void manifestHasBuildConfigPackageAndVersion() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "badging", "build/app.apk").start();
        // Only stdout is read, and the output must begin with the package line.
        String badging = new String(aapt.getInputStream().readAllBytes());
        assertTrue(badging, badging.startsWith("package: name='" + BuildConfig.APPLICATION_ID + "' versionCode='"
                + BuildConfig.VERSION_CODE + "' versionName='" + BuildConfig.VERSION_NAME + "'"));
    }

    @Test
    public void resourcesStandAtRIds() throws Exception {
        List<String> symbols = Files.readAllLines(Paths.get("build/R.txt"));
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // For example, nested class string, field title, value 16 gives "int string title
                // 0x00000010".
                String line = String.format("int %s %s 0x%08x", type.getSimpleName(), field.getName(), field.getInt(null));
                assertTrue(line, symbols.contains(line));
            }
        }
    }
}
