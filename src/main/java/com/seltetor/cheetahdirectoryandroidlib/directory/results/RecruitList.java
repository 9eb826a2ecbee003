/*
 * Wraps a list of recruits in a public field, keeping the reference passed in.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.results;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Recruit;

import java.util.List;

public class RecruitList {

    public List<Recruit> recruits;

    public RecruitList(List<Recruit> recruits) {
        this.recruits = recruits;
    }

}
