/*
 * Checks that XmlListParser.parse2, paired with a ContactParser, turns an endpoint's XML answer
 * into ContactEntry items. A successful answer yields the items. An answer with success false is
 * thrown as one of two exceptions, chosen by its message text. The parse helper is the only entry
 * point, and each case feeds it a whole XML string.
 */
package com.seltetor.cheetahdirectoryandroidlib.sync.parsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.seltetor.cheetahdirectoryandroidlib.sync.parsers.managers.BaseOutsideParserManager.EndpointExpiredException;
import com.seltetor.cheetahdirectoryandroidlib.sync.parsers.managers.BaseOutsideParserManager.OutsideParsingException;
import com.seltetor.cheetahdirectoryandroidlib.sync.parsers.xml.ContactEntry;
import com.seltetor.cheetahdirectoryandroidlib.sync.parsers.xml.ContactParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** How an endpoint's answer becomes a list, an expired hash or a failure. */
@RunWith(RobolectricTestRunner.class)
public class XmlListParserTest {

    /**
     * Builds a fresh XmlListParser for every call and encodes the text as UTF-8 bytes, so each
     * case parses one complete document from the start.
     */
    private static List<ContactEntry> parse(String xml) throws Exception {
        return new XmlListParser<ContactEntry>().parse2(
                new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), new ContactParser());
    }

    @Test
    public void itemsAfterTheResultFieldsKeepTheirOwnText() throws Exception {
        // The phone item comes after the success field, and its type must read "Mobile" from its
        // own <type> element, not the "true" of <success>; one <phone> gives exactly one entry.
        List<ContactEntry> entries = parse("<response><success>true</success>"
                + "<phones><phone><type>Mobile</type><number>555-0101</number></phone></phones></response>");
        assertEquals(1, entries.size());
        assertEquals("Mobile", entries.get(0).type);
        assertEquals("555-0101", entries.get(0).getValue());
    }

    @Test
    public void anExpiredHashAndOtherErrorsAreTold() throws Exception {
        try {
            parse("<response><success>false</success><message>Hash expired</message></response>");
            // Reached only when parse returns normally; an exception of another type leaves the
            // test method through its throws clause and fails it.
            fail("expired");
        } catch (EndpointExpiredException expected) {
        }
        try {
            parse("<response><success>false</success><message>Unknown user</message></response>");
            fail("error");
        } catch (OutsideParsingException expected) {
            // The endpoint's <message> text follows a fixed prefix, so "Unknown user" becomes the
            // whole message asserted here.
            assertEquals("The endpoint reported an error: Unknown user", expected.getMessage());
        }
    }
}
