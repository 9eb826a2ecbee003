/*
 * Shows a membership card: a QR code bitmap that encodes the external user id taken from the
 * fragment arguments, with that id printed below it. A line of text built from the controller's
 * key and search query sits beside it. The views are looked up and filled in applyState, while
 * task results are ignored and key events are not consumed.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.checkin;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltetor.cheetahdirectoryandroidlib.DCApplication;
import com.seltetor.cheetahdirectoryandroidlib.Layout;
import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.ViewIds;
import com.seltetor.cheetahdirectoryandroidlib.loading.TaskResult;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base.BaseCheetahFragmentCore;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.BaseParams;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ScreenType;

import net.glxn.qrgen.android.QRCode;

public class QrCodeMembershipFragment extends BaseCheetahFragmentCore<BaseParams> {
    private ImageView qrCodeImage;
    private TextView nameView;
    private TextView extUserIdView;

    /**
     * availableFeatures is stored under the "groupId" key, and the title comes from the membership
     * card string resource.
     */
    public static QrCodeMembershipFragment newInstance (int screenId, long availableFeatures, String extUserId) {
        Bundle args = BaseCheetahFragmentCore.createBasicArgs(screenId, DCApplication.getInstance().getString(StringIds.membership_card_qr));


        QrCodeMembershipFragment fragment = new QrCodeMembershipFragment();
        args.putLong("groupId", availableFeatures);
        args.putString("ext_user_id", extUserId);

        fragment.setArguments(args);

        return fragment;

    }

    /**
     * Returns null when there are no arguments or the key is absent.
     */
    protected String getExtUserId() {
        Bundle args = getArguments();
        if (args == null) {
            return null;
        }

        return args.getString("ext_user_id");
    }

    @Override
    public ScreenType getFragmentType() {
        return ScreenType.QRCodeMembershipCard;
    }

    @Override
    public String getName() {
        return "QRCodeMCFragment";
    }

    @Override
    protected BaseParams createState() {
        return new BaseParams();
    }

    @Override
    protected int getLayoutId() {
        return Layout.fragment_qrmc;
    }

    @Override
    protected void applyState(BaseParams state) {
        super.applyState(state);

        qrCodeImage = (ImageView) getView().findViewById(ViewIds.qrcode);
        nameView = (TextView) getView().findViewById(ViewIds.name);
        extUserIdView = (TextView) getView().findViewById(ViewIds.ext_user_id);


        String extUserId = getExtUserId();

        // The QR bitmap is rendered with the library's default size and encoding settings.
        Bitmap qrCode = QRCode.from(extUserId).bitmap();

        qrCodeImage.setImageBitmap(qrCode);
        String key = controller.getKey();
        String value = controller.getSearchQuery();
        // The key and the query are joined with one space; for example, "Member" and "42" give
        // "Member 42". A null part shows as "null", following Java string concatenation.
        String hint = key + " " + value;

        nameView.setText(hint);
        extUserIdView.setText(extUserId);

    }

    /**
     * No task results are handled on this screen.
     */
    @Override
    public void onTaskCompleted(TaskResult tr) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false, so key events pass through unconsumed.
        return false;
    }
}
