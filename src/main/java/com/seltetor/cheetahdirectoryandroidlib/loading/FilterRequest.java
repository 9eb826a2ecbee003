/*
 * Result of a filter query that holds three pairs of string-list filters and whether filtering is
 * strict.
 */
package com.seltetor.cheetahdirectoryandroidlib.loading;

import androidx.core.util.Pair;

import java.util.List;

/**
 * Result with three Pair values, each holding two string lists, plus a strict flag. Each is stored
 * as passed, including null.
 */
public class FilterRequest extends TaskResult {
    private Pair<List<String>, List<String>> firstFilters;
    private Pair<List<String>, List<String>> secondFilters;
    private Pair<List<String>, List<String>> thirdFilters;
    private boolean strict;


    /**
     * Arguments map in order to the first, second and third pairs and then strict, and the getters
     * return them unchanged; a null pair or list is kept as null.
     */
    public FilterRequest(String name, String logName, RequestType type, boolean succeeded, Pair<List<String>, List<String>> firstFilters, Pair<List<String>, List<String>> secondFilters, Pair<List<String>, List<String>> thirdFilters, boolean strict) {
        super(name, logName, type, succeeded);
        this.firstFilters = firstFilters;
        this.secondFilters = secondFilters;
        this.thirdFilters = thirdFilters;
        this.strict = strict;
    }

    public Pair<List<String>, List<String>> getFirstFilters() {
        return firstFilters;
    }

    public Pair<List<String>, List<String>> getSecondFilters() {
        return secondFilters;
    }

    public Pair<List<String>, List<String>> getThirdFilters() {
        return thirdFilters;
    }

    public boolean isStrict() {
        return strict;
    }
}
