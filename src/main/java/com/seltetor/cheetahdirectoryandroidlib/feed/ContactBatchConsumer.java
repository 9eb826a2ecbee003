/*
 * Base for receivers of contacts in batches, supplying a total count and taking each batch in
 * onBatch.
 */
package com.seltetor.cheetahdirectoryandroidlib.feed;

import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.ContactAndProps;

import java.util.List;

public abstract class ContactBatchConsumer {
    /**
     * Fixed at 2000, with no setter.
     */
    private int batchSize = 2000;

    public abstract int getTotalCount();

    public int getBatchSize() {
        return  batchSize;
    }

    public abstract void onBatch(List<ContactAndProps> progress);
}
