/*
 * Robolectric checks of the DialogUtil dialogs on a HomeAct screen. They cover the loading
 * dialog's message and that it cannot be cancelled, the single-view content of two dialogs, and
 * tip buttons that dismiss their dialogs and end with window alpha back at 1. They also cover the
 * phone tip's dialer intent, and the add-email tip either opening SettingAct or finishing the
 * screen.
 */
package com.gartetor.ypz.control.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.gartetor.ypz.R;
import com.gartetor.ypz.ui.activities.HomeAct;
import com.gartetor.ypz.ui.activities.SettingAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilTest {

    private Activity screen;

    @Before
    public void setUp() {
        screen = Robolectric.buildActivity(HomeAct.class).setup().get();
    }

    @Test
    public void dialogsShowTheirLayoutsAndCannotBeCancelled() {
        Dialog loading = DialogUtil.createLoadingDialog(screen, "正在更新中...");
        assertEquals("正在更新中...", text(loading, R.id.dialog_loadingmsg_tv));
        loading.show();
        assertFalse(shadowOf(loading).isCancelable());
        assertFalse(shadowOf(loading).isCancelableOnTouchOutside());
        for (Dialog dialog : new Dialog[]{DialogUtil.createErrorPWDialog(screen), DialogUtil.createCopySuccessDialog(screen)}) {
            // android.R.id.content holds the dialog's content view, so one child means a single
            // layout was set.
            assertEquals(1, ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildCount());
        }
    }

    @Test
    public void tipButtonsCloseTheirDialogAndRestoreTheBackground() {
        // backgroundAlpha sets the screen window to alpha 0.5 with FLAG_DIM_BEHIND on.
        DialogUtil.backgroundAlpha(screen, 0.5f);
        assertEquals(0.5f, screen.getWindow().getAttributes().alpha, 0f);
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0);

        Dialog login = DialogUtil.createLoginTipDialog(screen, "请先登录");
        assertEquals("请先登录", text(login, R.id.dialog_login_msg_tv));
        // Both login-tip buttons must dismiss it, and the dialog is shown again before each click
        // so that every check starts from a visible dialog.
        for (int button : new int[]{R.id.dialog_login_finish_btn, R.id.dialog_login_toLogin_btn}) {
            login.show();
            login.findViewById(button).performClick();
            assertFalse(login.isShowing());
        }
        Dialog pay = DialogUtil.createPayStatusTipDialog(screen);
        pay.show();
        pay.findViewById(R.id.dlg_pay_status_inSure_btn).performClick();
        assertFalse(pay.isShowing());
        // After the clicks above, the window alpha is back at 1 from the 0.5 set at the start.
        assertEquals(1f, screen.getWindow().getAttributes().alpha, 0f);
    }

    @Test
    public void phoneTipCallsOpenTheDialerWithTheNumber() {
        Dialog phone = DialogUtil.createPhoneTipDialog(screen, "4000000000");
        assertEquals("4000000000", text(phone, R.id.dialog_phone_number_tv));
        phone.show();
        phone.findViewById(R.id.dialog_phone_shut_btn).performClick();
        assertFalse(phone.isShowing());
        // Closing the phone tip without calling starts no activity.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        phone.show();
        phone.findViewById(R.id.dialog_phone_call_btn).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in from the "tel:" URI, but does not
        // place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        assertFalse(phone.isShowing());
    }

    @Test
    public void addEmailTipConfirmOpensSettingsAndCancelClosesTheScreen() {
        Dialog email = DialogUtil.createAddEMailTipDialog(screen);
        email.show();
        email.findViewById(R.id.dlg_add_email_inSure_btn).performClick();
        assertEquals(SettingAct.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(email.isShowing());
        // Confirm opens SettingAct and leaves the screen open, while cancel below finishes the
        // screen itself.
        assertFalse(screen.isFinishing());

        email.show();
        email.findViewById(R.id.dlg_add_email_cancel_btn).performClick();
        assertFalse(email.isShowing());
        assertTrue(screen.isFinishing());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
