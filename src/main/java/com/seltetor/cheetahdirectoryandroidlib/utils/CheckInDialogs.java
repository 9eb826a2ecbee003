/*
 * Chooses the title and message for check-in error and success dialogs and hands them to the
 * host's openDialog. Every call passes an OK button, two null arguments and the CHECKIN_INFO type,
 * with strings read from resources through the host activity. The choice depends on the
 * CheckInAction and, for success, on the server check-in type and whether a change request is
 * allowed.
 */
package com.seltetor.cheetahdirectoryandroidlib.utils;

import com.seltetor.cheetahdirectoryandroidlib.StringIds;
import com.seltetor.cheetahdirectoryandroidlib.activity.host.DirectoryScreenCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.dbarch.pojo.CheckInItem;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.CheckinDialogType;

public class CheckInDialogs {
    //**********************************************************************************
    // show errors dialogs
    //**********************************************************************************
    public static void showCheckInError(DirectoryScreenCallbacks dialogHost, CheckInAction action, String errorMessage, int errorCode) {

        // The title follows the action: CheckIn gives checkin_unable, CheckOut gives
        // checkout_unable, and Auto or a null action falls to error_task. The message is always
        // the error text followed by the formatted error code.
        if (action == CheckInAction.CheckIn) {
            dialogHost.openDialog(dialogHost.getHostActivity().getString(StringIds.checkin_unable),
                    errorMessage + ErrorCodeFormatter.formatErrorCodeWithNewline(errorCode), dialogHost.getHostActivity().getString(StringIds.dialog_get_ok_btn), null, null, CheckinDialogType.CHECKIN_INFO);
        } else if (action == CheckInAction.CheckOut) {
            dialogHost.openDialog(dialogHost.getHostActivity().getString(StringIds.checkout_unable),
                    errorMessage + ErrorCodeFormatter.formatErrorCodeWithNewline(errorCode), dialogHost.getHostActivity().getString(StringIds.dialog_get_ok_btn), null, null, CheckinDialogType.CHECKIN_INFO);
        } else {
            dialogHost.openDialog(dialogHost.getHostActivity().getString(StringIds.error_task),
                    errorMessage + ErrorCodeFormatter.formatErrorCodeWithNewline(errorCode), dialogHost.getHostActivity().getString(StringIds.dialog_get_ok_btn), null, null, CheckinDialogType.CHECKIN_INFO);
        }
    }

    //**********************************************************************************
    // show success dialogs
    //**********************************************************************************
    public static void showCheckInResult(DirectoryScreenCallbacks dialogHost, CheckInAction action, CheckInItem.ServerCheckInType serverCheckinType) {
        // Same as the detailed variant with change requests disallowed.
        showCheckInResultDetailed(dialogHost, action, serverCheckinType, false);
    }

    public static void showCheckInResultDetailed(DirectoryScreenCallbacks dialogHost, CheckInAction action, CheckInItem.ServerCheckInType serverCheckinType, boolean isRequestChangeAllowed) {

        if (action == CheckInAction.CheckIn) {
            String desc;
            // For a check-in, IN_ONLY picks the in-only message, or attendance_recorded when a
            // change request is allowed. Any other type, including null, picks the in/out message
            // or its out-request variant. E.g. IN_ONLY with the flag false shows
            // checkin_success_msg_in_only.
            if (serverCheckinType == CheckInItem.ServerCheckInType.IN_ONLY) {
                desc = isRequestChangeAllowed ? dialogHost.getHostActivity().getString(StringIds.checkin_success_msg_attendance_recorded) :
                        dialogHost.getHostActivity().getString(StringIds.checkin_success_msg_in_only);
            } else {
                desc = isRequestChangeAllowed ? dialogHost.getHostActivity().getString(StringIds.checkin_success_msg_inout_out_req) :
                        dialogHost.getHostActivity().getString(StringIds.checkin_success_msg_inout);
            }
            dialogHost.openDialog(dialogHost.getHostActivity().getString(StringIds.checkin_success_title), desc, dialogHost.getHostActivity().getString(StringIds.dialog_get_ok_btn), null, null, CheckinDialogType.CHECKIN_INFO);
        } else if (action == CheckInAction.CheckOut) {
            // For a check-out the server type is ignored; only the flag chooses between
            // attendance_recorded and checkout_success_msg.
            String desc = isRequestChangeAllowed ? dialogHost.getHostActivity().getString(StringIds.checkin_success_msg_attendance_recorded) :
                    dialogHost.getHostActivity().getString(StringIds.checkout_success_msg);
            dialogHost.openDialog(dialogHost.getHostActivity().getString(StringIds.checkout_success_title), desc, dialogHost.getHostActivity().getString(StringIds.dialog_get_ok_btn), null, null, CheckinDialogType.CHECKIN_INFO);
        } else {
            // Auto or a null action always shows attendance_recorded under the check-out success
            // title, whatever the type and flag.
            String desc = dialogHost.getHostActivity().getString(StringIds.checkin_success_msg_attendance_recorded);
            dialogHost.openDialog(dialogHost.getHostActivity().getString(StringIds.checkout_success_title), desc, dialogHost.getHostActivity().getString(StringIds.dialog_get_ok_btn), null, null, CheckinDialogType.CHECKIN_INFO);
        }
    }
}
