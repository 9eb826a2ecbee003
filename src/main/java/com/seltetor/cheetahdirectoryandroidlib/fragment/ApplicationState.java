/*
 * Holds one screen's selected index, application and filter text, on top of BaseParams.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.RApplication;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;

class ApplicationState extends BaseParams {

    public int selectedIndex;
    public RApplication application;
    public String filterText;

}
