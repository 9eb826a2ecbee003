/*
 * Value object for date-based paging keys made of four nullable strings, with field-by-field
 * equality and a matching hash. getDateInstNoTZ parses non_null_date into a Date.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.paging;

import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.AppSubItem;

import java.text.ParseException;
import java.util.Date;

public class WithDatePagingInfo {
    private static final String LOG_TAG = "WithDatePagingInfo";
    public String main_date;
    public String non_null_date;
    public String utc_date;
    public String ord_type;

    /**
     * Equal when each of the four fields is equal or both are null; because getClass() is
     * compared, a subclass instance never equals a base instance.
     */
    @Override
    public boolean equals( Object o ) {
        if( this == o )
            return true;
        if( o == null || getClass() != o.getClass() )
            return false;

        WithDatePagingInfo that = ( WithDatePagingInfo ) o;

        if( main_date != null ? !main_date.equals( that.main_date ) : that.main_date != null )
            return false;
        if( non_null_date != null ? !non_null_date.equals( that.non_null_date ) : that.non_null_date != null )
            return false;
        if( utc_date != null ? !utc_date.equals( that.utc_date ) : that.utc_date !=null)
            return false;
        return ord_type != null ? ord_type.equals( that.ord_type ) : that.ord_type == null;

    }

    /**
     * Parses with AppSubItem.formatterNoTZ; returns null when non_null_date is null or fails to
     * parse, logging the parse error in the latter case.
     */
    public Date getDateInstNoTZ(){
        if( non_null_date != null ) {
            try {
                return AppSubItem.formatterNoTZ.parse( non_null_date );
            }
            catch( ParseException e ) {
                Log.e( LOG_TAG, "date parsser error " + e.getMessage() );
            }
        }

        return null;
    }

    /**
     * Null fields count as 0 in the 31-based fold, matching equals; for example, only ord_type "a"
     * gives 97, and only main_date "a" gives 97 × 31³ = 2889727.
     */
    @Override
    public int hashCode() {
        int result = main_date != null ? main_date.hashCode() : 0;
        result = 31 * result + (non_null_date != null ? non_null_date.hashCode() : 0);
        result = 31 * result + (utc_date != null ? utc_date.hashCode() : 0);
        result = 31 * result + (ord_type != null ? ord_type.hashCode() : 0);
        return result;
    }

    /**
     * Compares the same four fields as equals, with the same null handling.
     */
    public boolean simpleEquals(Object o) {
        if( this == o )
            return true;
        if( o == null || getClass() != o.getClass() )
            return false;

        WithDatePagingInfo that = ( WithDatePagingInfo ) o;

        if( main_date != null ? !main_date.equals( that.main_date ) : that.main_date != null )
            return false;
        if( non_null_date != null ? !non_null_date.equals( that.non_null_date ) : that.non_null_date != null )
            return false;
        if( utc_date != null ? !utc_date.equals( that.utc_date ) : that.utc_date !=null)
            return false;
        return ord_type != null ? ord_type.equals( that.ord_type ) : that.ord_type == null;

    }
}
