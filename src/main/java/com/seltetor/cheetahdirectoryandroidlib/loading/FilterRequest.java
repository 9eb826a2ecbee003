package com.seltetor.cheetahdirectoryandroidlib.loading;

import c.g.j.d_2;

import java.util.List;

/**
 * Result with three d_2 values, each holding two string lists, plus a strict flag. Each is stored
 * as passed, including null.
 */
public class FilterRequest extends TaskResult {
    private d_2<List<String>, List<String>> firstFilters;
    private d_2<List<String>, List<String>> secondFilters;
    private d_2<List<String>, List<String>> thirdFilters;
    private boolean strict;


    public FilterRequest(String name, String logName, RequestType type, boolean succeeded, d_2<List<String>, List<String>> firstFilters, d_2<List<String>, List<String>> secondFilters, d_2<List<String>, List<String>> thirdFilters, boolean strict) {
        super(name, logName, type, succeeded);
        this.firstFilters = firstFilters;
        this.secondFilters = secondFilters;
        this.thirdFilters = thirdFilters;
        this.strict = strict;
    }

    public d_2<List<String>, List<String>> getFirstFilters() {
        return firstFilters;
    }

    public d_2<List<String>, List<String>> getSecondFilters() {
        return secondFilters;
    }

    public d_2<List<String>, List<String>> getThirdFilters() {
        return thirdFilters;
    }

    public boolean isStrict() {
        return strict;
    }
}
