package com.orhanobut.logger;

/**
 * Where the CSV log file is written: the folder (PATH) and the file name (FILE). Both stay empty
 * until a CSV log is set up, and sharing the log does nothing until then.
 */
public class CustomCSVFormatStrategy {
    public static String PATH;
    public static String FILE;
}
