/*
 * Writes a JSON object whose name is 600 é characters to a temporary file and parses it with
 * FileUtils.parseJsonFile. Each é takes two bytes in UTF-8, so the value is 1200 bytes and must
 * come back exactly, accents included.
 */
package com.fennenex.browser.utils;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's JSON files are read whole, as UTF-8.
 */
@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Test
    public void textBeyondTheFirstReadKeepsItsAccents() throws Exception {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 600; i++) {
            text.append("é");
        }
        File file = File.createTempFile("entries", ".json");
        // deleteOnExit removes the temporary file when the JVM ends.
        file.deleteOnExit();
        Files.write(file.toPath(), ("{\"name\":\"" + text + "\"}").getBytes(StandardCharsets.UTF_8));

        JSONObject json = FileUtils.parseJsonFile(RuntimeEnvironment.getApplication(), file.getPath());
        assertEquals(text.toString(), json.getString("name"));
    }
}
