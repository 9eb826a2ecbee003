/*
 * Checks, under Robolectric with a tall screen qualifier, that the membership card fragment draws
 * a QR image that decodes back to the id it was given, and that it shows the member's name. setUp
 * puts one contact into the host's database before each test, and tearDown stops the host, so each
 * test builds its own ScreenHost.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.seltetor.cheetahdirectoryandroidlib.NavigationActivity;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.Contact;
import com.seltetor.cheetahdirectoryandroidlib.fragment.ScreenHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A member's card: the QR code of their user id, which the admin scan reads, under their name. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class QrCodeMembershipFragmentTest {
    /**
     * Rebuilt in setUp for every test; it owns the database and the main screen used below.
     */
    private ScreenHost host;

    @Before
    public void setUp() throws Exception {
        host = new ScreenHost();
        Contact ann = new Contact();
        ann.setContactId(1L);
        ann.setFirstName("Ann");
        ann.setLastName("Lee");
        // The card is expected to show this contact's first and last name joined by a space.
        host.db.contactModel().insert(ann);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void cardShowsTheMembersCodeAndName() throws Exception {
        NavigationActivity activity = host.startMainScreen();
        // "10001" is the value the test expects to read back out of the drawn QR code.
        QrCodeMembershipFragment card = host.show(activity, QrCodeMembershipFragment.newInstance(0, 10L, "10001"), "card");

        // The QR code is taken from the bitmap behind the qrcode ImageView, so it has to be a
        // BitmapDrawable.
        Bitmap qr = ((BitmapDrawable) ((ImageView) card.getView().findViewById(ViewIds.qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The pixels go through a luminance source and HybridBinarizer into ZXing's QRCodeReader.
        // If no code is found, decode throws and the test fails.
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();

        assertEquals("10001", read);
        assertTrue(ScreenHost.visibleTexts(card.getView()).contains("Ann Lee"));
    }
}
