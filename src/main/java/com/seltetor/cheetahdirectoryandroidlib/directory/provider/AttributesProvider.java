/*
 * Answers content-provider reads about a contact's attributes by turning the URI's last path
 * segment into a raw SQL string and running it on the readable database of the inherited gateway.
 * query picks one of three builders by match code. Each builder returns null when the segment is
 * unusable, and query turns that null, or an unknown code, into UnsupportedOperationException.
 * registerPaths declares three path names with the base class.
 */
package com.seltetor.cheetahdirectoryandroidlib.directory.provider;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.util.Log;

import com.seltetor.cheetahdirectoryandroidlib.u.f.c.DatabaseGateway;

public class AttributesProvider extends AbstractUriHandler {

    AttributesProvider(DatabaseGateway manager) {
        super(manager);
    }

    private String buildAttributesQuery(Uri uri) {
        Long lastSegment;
        try {
            // parseLong throws on a null or non-numeric segment such as "abc", so the id embedded
            // below is always a plain number.
            lastSegment = Long.parseLong(uri.getLastPathSegment());
        } catch (Exception e) {
            Log.e("AttributesProvider", "Empty contact id for GET ATTRIBUTES query");
            return null;
        }
        String query = "SELECT attributeId, attribute.attributeTypeId AS type_id,category, attributetype.name, allowedValues, value1, value2, value3, value4, value5," + "value6, value7, value8, value9, value10" +
                " FROM attribute" +
                " INNER JOIN attributetype" +
                " ON(attribute.attributeTypeId = attributetype.attributeTypeId)" +
                " WHERE contactId = " + lastSegment +
                " AND attribute.groupId IS NULL ORDER BY category, attributetype.name, attributeId DESC";

        // The outer SELECT groups on all ten value columns, so rows carrying an identical value
        // set collapse into one row. It then re-sorts, because the inner ORDER BY does not carry
        // through the grouping.
        return " SELECT * FROM (" + query + ") GROUP BY value1, value2, value3, value4, value5, value6, value7, value8, value9, value10" +
                " ORDER BY category, name, attributeId DESC";
    }

    @Deprecated
    private String buildFavoriteAttributesQuery(Uri uri, String where) {
        String lastSegment = uri.getLastPathSegment();
        if (lastSegment == null || lastSegment.length() == 0) {
            Log.e("AttributesProvider", "Empty favoriteId for GET FAVORITE ATTRIBUTES query");
            return null;
        }
        // sqlEscapeString quotes the segment and doubles any inner quote, so 12 becomes '12' and
        // favoriteId is compared to a string literal.
        lastSegment = DatabaseUtils.sqlEscapeString(lastSegment);
        String query = "SELECT attributeId, attributeTypeId FROM attribute WHERE ";
        if (where != null) {
            // The caller's selection is spliced in as raw text; any ? placeholders in it are bound
            // from argv at query time.
            query += where + " AND ";
        }
        query += "attributeId IN (" + "SELECT defaultEmailAttributeId FROM favorite WHERE favoriteId = " + lastSegment +
                " UNION ALL " + "SELECT defaultPhoneAttributeId FROM favorite WHERE favoriteId = " + lastSegment +
                " UNION ALL " + "SELECT defaultSMSAttributeId FROM favorite WHERE favoriteId = " + lastSegment + ")";
        return query;
    }

    private String buildPrivateAttributeQuery(Uri uri) {
        Long lastSegment;
        try {
            lastSegment = Long.parseLong(uri.getLastPathSegment());
        } catch (Exception e) {
            Log.e("AttributesProvider", "Empty contact id for GET ATTRIBUTES query");
            return null;
        }
        // Returns only the attribute and group ids marked isPrivate = 1 for that contact.
        return "SELECT attributeId, groupId FROM attributegroup " +
            "WHERE contactId = " + lastSegment + " AND isPrivate = 1";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] argv, String order) {
        String query;
        switch (getMatchCode(uri)) {
        case 0:
            query = buildAttributesQuery(uri);
            break;
        case 1:
            query = buildFavoriteAttributesQuery(uri, selection);
            break;
        case 2:
            query = buildPrivateAttributeQuery(uri);
            break;
        default:
            throw new UnsupportedOperationException();
        }
        if (query == null) {
            throw new UnsupportedOperationException();
        } else {
            // argv is passed as the bind arguments of the raw query, whichever builder produced
            // it.
            return database.getReadableDatabase().query(query, argv);
        }
    }

    @Override
    protected void registerPaths() {
        super.registerPath("contact-item-attr", true);
        super.registerPath("contact-fav-attr", true);
        super.registerPath("private-attr-ids", true);
    }
}
