/*
 * Checks what four screens show and how they react to clicks, web loads, refresh and key presses.
 * start builds the screen up to visible, text reads a TextView, and credit builds CreditAct's
 * entity from JSON with Gson. Idling the main looper for set durations checks timed behaviour,
 * such as the copy dialog that closes after two seconds. Tests that load pages store an auth id in
 * SPFUtil first, then read the resulting cookie from CookieManager.
 */
package com.gartetor.ypz.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.gartetor.ypz.R;
import com.gartetor.ypz.control.utils.SPFUtil;
import com.gartetor.ypz.model.IOUInfoHaveAuthorityEntity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each screen started by an Intent with its extras, as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Both web screens load this URL. Its host, server.example, is the one the auth cookie is
     * expected for, unlike other.example further down.
     */
    private static final String PAGE = "https://server.example/m/iou/clause";

    @Test
    public void arbitrationCopiesTheUrlAndTheDialogClosesAfterTwoSeconds() {
        Activity screen = start(ArbitrationAct.class, new Intent().putExtra("ArbitrationUrl", "https://server.example/arbitration/9"));
        assertEquals("仲裁申请", text(screen, R.id.titleBar_title_tv));
        // Clicking copy puts the ArbitrationUrl extra on the clipboard and opens a dialog, while
        // the window is dimmed to alpha 0.5.
        screen.findViewById(R.id.arbitrationAct_copy_btn).performClick();

        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://server.example/arbitration/9", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Dialog copied = ShadowDialog.getLatestDialog();
        assertTrue(copied.isShowing());
        assertEquals(0.5f, screen.getWindow().getAttributes().alpha, 0f);
        // The timing is checked at its edge. At 1990 ms the dialog still shows; 10 ms more, 2000
        // ms in all, closes it and restores alpha 1, so a change to the delay fails here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1990));
        assertTrue(copied.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertFalse(copied.isShowing());
        assertEquals(1f, screen.getWindow().getAttributes().alpha, 0f);
    }

    @Test
    public void arbitrationClosesTheCopyDialogWhenLeftWithinTwoSeconds() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArbitrationAct.class).putExtra("ArbitrationUrl", "https://server.example/arbitration/9");
        ActivityController<ArbitrationAct> screen = Robolectric.buildActivity(ArbitrationAct.class, intent).setup();
        screen.get().findViewById(R.id.arbitrationAct_copy_btn).performClick();
        Dialog copied = ShadowDialog.getLatestDialog();
        // Leaving the screen before two seconds pass is expected to close the dialog at once.
        // Idling two more seconds then shows that the pending close neither reopens it nor throws.
        screen.pause().stop().destroy();
        assertFalse(copied.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(copied.isShowing());
    }

    @Test
    public void clauseImageLoadsWithTheAuthCookieRefreshesAndSlidesDownWhenClosed() throws Exception {
        // The auth id is stored before the screen starts; the cookie checked below carries it as
        // its value.
        SPFUtil.getInstance(RuntimeEnvironment.getApplication()).setAuthId("abc");
        Activity screen = start(ClauseImgAct.class, new Intent().putExtra("ImgPath", PAGE));
        WebView web = screen.findViewById(R.id.clause_img_webView);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(PAGE, shadow.getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        assertEquals("AUTH.YM.YPZ.MOBILE=abc", CookieManager.getInstance().getCookie(PAGE));

        // Clearing every cookie first lets the next two loads show which of them sets the auth
        // cookie again: the other.example page gets none, and the server.example page gets it
        // back.
        CookieManager.getInstance().removeAllCookies(null);
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/page");
        assertEquals("https://other.example/page", shadow.getLastLoadedUrl());
        assertNull(CookieManager.getInstance().getCookie("https://other.example/page"));
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://server.example/m/iou/next");
        assertEquals("AUTH.YM.YPZ.MOBILE=abc", CookieManager.getInstance().getCookie("https://server.example/m/iou/next"));

        SwipeRefreshLayout refresh = screen.findViewById(R.id.ClauseImgAct_refreshLayout);
        // SwipeRefreshLayout keeps its listener in the private mListener field. Reading it by
        // reflection lets the test call onRefresh directly, as a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Refreshing is turned on first, so the assertion below shows the screen turning it off
        // after reloading PAGE within one second.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(PAGE, shadow.getLastLoadedUrl());
        assertFalse(refresh.isRefreshing());

        // The close button finishes the screen with slide_top_2_bottom as its exit transition.
        screen.findViewById(R.id.clause_img_btn).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(R.anim.slide_top_2_bottom, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void creditShowsTheDebtorAndGoodCreditWhenNothingWasUploaded() {
        // With no credit records the screen shows "信用良好" and status "待上传", and hides the status
        // icon. The amount 1000 appears as "1000.00元".
        Activity screen = credit("");
        assertEquals("征信信息", text(screen, R.id.titleBar_title_tv));
        assertEquals("张三", text(screen, R.id.creditAct_name_tv));
        assertEquals("110101199001011234", text(screen, R.id.creditAct_identityNumber_tv));
        assertEquals("13800000000", text(screen, R.id.creditAct_cellPhoneNumber_tv));
        assertEquals("1000.00元", text(screen, R.id.creditAct_loanAmount_tv));
        assertEquals("IOU-7", text(screen, R.id.creditAct_loanAgreement_tv));
        assertEquals("信用良好", text(screen, R.id.creditAct_situationTime_tv));
        assertEquals("待上传", text(screen, R.id.creditAct_statusTv));
        assertEquals(View.GONE, screen.findViewById(R.id.creditAct_status_iv).getVisibility());
    }

    @Test
    public void creditShowsOneOrTwoChannelsAndTheLongestOverdue() {
        // With one record, overdueDays 12 becomes "逾期12天", trackedTime is cut to its date in
        // parentheses, and the second channel row stays GONE.
        Activity one = credit(",\"creditList\":[{\"creditChannel\":0,\"trackedTime\":\"2026-03-01 10:00:00\",\"overdueDays\":12}]");
        assertEquals("逾期12天", text(one, R.id.creditAct_situationTime_tv));
        assertEquals("前海征信", text(one, R.id.creditAct_creditChannelName0_tv));
        assertEquals("(2026-03-01)", text(one, R.id.creditAct_creditChannelUpTime0_tv));
        assertEquals(View.GONE, one.findViewById(R.id.creditAct_upLayout1_id).getVisibility());
        assertEquals("已上传", text(one, R.id.creditAct_statusTv));
        assertEquals(View.VISIBLE, one.findViewById(R.id.creditAct_status_iv).getVisibility());

        // With two records, the larger overdueDays (30, from the second record) is shown. The rows
        // keep list order: channel 1 with 2026-03-02 first, then channel 0.
        Activity two = credit(",\"creditList\":[{\"creditChannel\":1,\"trackedTime\":\"2026-03-02 10:00:00\",\"overdueDays\":5},"
                + "{\"creditChannel\":0,\"trackedTime\":\"2026-03-05 10:00:00\",\"overdueDays\":30}]");
        assertEquals("逾期30天", text(two, R.id.creditAct_situationTime_tv));
        assertEquals(View.VISIBLE, two.findViewById(R.id.creditAct_upLayout1_id).getVisibility());
        assertEquals("中智诚征信", text(two, R.id.creditAct_creditChannelName0_tv));
        assertEquals("(2026-03-02)", text(two, R.id.creditAct_creditChannelUpTime0_tv));
        assertEquals("前海征信", text(two, R.id.creditAct_creditChannelName1_tv));
        assertEquals("(2026-03-05)", text(two, R.id.creditAct_creditChannelUpTime1_tv));
    }

    @Test
    public void html5TakesThePageTitleAndBackGoesThroughThePageHistoryFirst() {
        SPFUtil.getInstance(RuntimeEnvironment.getApplication()).setAuthId("xyz");
        Activity screen = start(Html5Act.class, new Intent().putExtra("Url", PAGE));
        WebView web = screen.findViewById(R.id.html5Act_webView);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(PAGE, shadow.getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        assertEquals("AUTH.YM.YPZ.MOBILE=xyz", CookieManager.getInstance().getCookie(PAGE));
        // Firing the page-load callbacks and loading a second URL lets the screen take the
        // WebView's title. The test only requires that title to be non-empty and equal to the
        // title-bar text.
        shadow.performSuccessfulPageLoadClientCallbacks();
        web.loadUrl("https://server.example/m/iou/next");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(web.getTitle().isEmpty());
        assertEquals(web.getTitle(), text(screen, R.id.titleBar_title_tv));

        // While history is available, a volume key returns false and leaves history alone, and
        // back returns true and calls goBack once. Once history is gone, back calls goBack no
        // more, as the unchanged count of 1 shows.
        shadow.setCanGoBack(true);
        assertFalse(screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(0, shadow.getGoBackInvocations());
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadow.getGoBackInvocations());
        shadow.setCanGoBack(false);
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadow.getGoBackInvocations());

        screen.findViewById(R.id.titleBar_back_tv).performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * creditList is pasted inside the info object after iOUNumber, so it must be empty or start
     * with a comma. Gson fills the entity, which the screen receives under the
     * IOUInfoHaveAuthorityEntity extra key.
     */
    private static Activity credit(String creditList) {
        IOUInfoHaveAuthorityEntity entity = new Gson().fromJson("{\"info\":{\"debtorName\":\"张三\","
                + "\"debtorIdentityNumber\":\"110101199001011234\",\"debtorCellPhoneNumber\":\"13800000000\","
                + "\"amount\":1000,\"iOUNumber\":\"IOU-7\"" + creditList + "}}", IOUInfoHaveAuthorityEntity.class);
        return start(CreditAct.class, new Intent().putExtra("IOUInfoHaveAuthorityEntity", entity));
    }

    private static Activity start(Class<? extends Activity> screen, Intent extras) {
        // The extras are copied onto an explicit Intent naming the screen's class. setup then
        // takes the activity through create, start, resume and visible before it is returned.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity screen, int id) {
        // The cast is unchecked, so an id whose view is not a TextView fails with
        // ClassCastException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
