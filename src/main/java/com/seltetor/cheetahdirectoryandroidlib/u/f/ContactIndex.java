/*
 * Public map from Long ids to IndexEntry objects; the field starts null.
 */
package com.seltetor.cheetahdirectoryandroidlib.u.f;

import java.util.Map;

public class ContactIndex {
    public Map<Long, IndexEntry> entriesById;
}
