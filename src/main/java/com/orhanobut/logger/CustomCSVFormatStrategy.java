package com.orhanobut.logger;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The project's CSV log: every Logger line, in the served CsvFormatStrategy's CSV form, is added
 * to one file, FILE in the folder PATH (under the app's files folder, which the FileProvider
 * shares). The share-log menu sends that file; both stay empty until this strategy is set up.
 */
public class CustomCSVFormatStrategy implements FormatStrategy {
    public static String PATH;
    public static String FILE;

    private final FormatStrategy csv;

    public CustomCSVFormatStrategy(Context context) {
        PATH = new File(context.getFilesDir(), "logger").getPath();
        FILE = "logs.csv";
        csv = CsvFormatStrategy.newBuilder().logStrategy(new LogStrategy() {
            @Override
            public void log(int priority, String tag, String line) {
                append(line);
            }
        }).build();
    }

    @Override
    public void log(int priority, String tag, String message) {
        csv.log(priority, tag, message);
    }

    private static synchronized void append(String line) {
        File folder = new File(PATH);
        folder.mkdirs();
        try (FileWriter writer = new FileWriter(new File(folder, FILE), true)) {
            writer.write(line);
        } catch (IOException e) {
            // A log line that can't be written is dropped.
        }
    }
}
