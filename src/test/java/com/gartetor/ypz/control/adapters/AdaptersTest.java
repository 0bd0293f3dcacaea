/*
 * Robolectric checks of three list adapters. Each is placed in a real ListView laid out large
 * enough for every row to be built, with customer 1 stored as the logged-in user. The tests check
 * which party's name and role tag a row shows, the amount and date formats, and the mapping from
 * IOU fields to status text, colour and icon. They also check which action label a pending
 * extension gets when customer 1 is the creditor, the debtor or neither.
 */
package com.gartetor.ypz.control.adapters;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gartetor.ypz.R;
import com.gartetor.ypz.control.utils.SPFUtil;
import com.gartetor.ypz.model.IOUInfoHaveAuthorityEntity;
import com.gartetor.ypz.model.IOUListEntity;
import com.gartetor.ypz.ui.activities.HomeAct;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Rows as a ListView asks its adapter for them; the logged-in customer is 1. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    private static final Gson GSON = new Gson();
    private Activity screen;

    @Before
    public void setUp() {
        // HomeAct provides a themed context for inflating rows, and customer id 1 is the logged-in
        // user that each row's creditorId and debtorId are judged against.
        screen = Robolectric.buildActivity(HomeAct.class).setup().get();
        SPFUtil.getInstance(screen).setCustomerId(1);
    }

    @Test
    public void iouRowShowsTheOtherPartyAndEachStatus() {
        IouDataListAdapter adapter = new IouDataListAdapter(screen);
        // Each iou argument list is (status, isPaid, isOverdue, overdueDays, days until
        // repayment); the eight rows are status 0 unpaid, then paid status 10 at −3, 0, 2 and 10
        // days, then status 11, status 20 overdue by 5 days, and status −10.
        adapter.inItData(GSON.fromJson("["
                + iou(0, false, false, 0, 10) + "," + iou(10, true, false, 0, -3) + "," + iou(10, true, false, 0, 0) + ","
                + iou(10, true, false, 0, 2) + "," + iou(10, true, false, 0, 10) + "," + iou(11, true, false, 0, 10) + ","
                + iou(20, true, true, 5, -5) + "," + iou(-10, true, false, 0, 10) + "]",
                new TypeToken<List<IOUListEntity.Data>>() {}.getType()));
        ListView list = list(adapter);

        View row = list.getChildAt(0);
        // Customer 1 is the creditor here, so the row names debtor 李四 with tag "(借款人)"; 1234.5
        // shows with two decimals, the 12 rate gets a percent sign, and the borrowing date loses
        // its time.
        assertEquals("李四", text(row, R.id.iou_item_data_name_tv));
        assertEquals("(借款人)", text(row, R.id.iou_item_data_name_tag_tv));
        assertEquals("他跟我借", text(row, R.id.iou_item_data_relationship_tv));
        assertEquals("1234.50", text(row, R.id.iou_item_data_borrowingAmount_tv));
        assertEquals("12%", text(row, R.id.iou_item_data_interestRate_tv));
        assertEquals("2026-01-02", text(row, R.id.iou_item_data_borrowingDate_tv));
        assertEquals("租房", text(row, R.id.iou_item_data_loanUse_tv));
        assertEquals(LocalDate.now().plusDays(10).toString(), text(row, R.id.iou_item_data_repaymentDate_tv));

        // Rows 1 to 4 differ only in days to repayment: −3 gives "应还未还" in red, 0 gives "今日到期", 2
        // gives "即将到期" and 10 gives "已生效". The due-soon window therefore ends after 2 days and by
        // 10.
        assertStatus(list.getChildAt(0), "待支付", R.color.yellowColor_deep, R.mipmap.iou_status_waiting_for_pay);
        // The 3 overdue days come from the repayment date three days back, because overdueDays is
        // 0 in this row.
        assertStatus(list.getChildAt(1), "应还未还(逾期3天)", R.color.redColor, R.mipmap.iou_status_reject);
        assertEquals(color(R.color.redColor), ((TextView) list.getChildAt(1).findViewById(R.id.iou_item_data_repaymentDate_tv)).getCurrentTextColor());
        assertStatus(list.getChildAt(2), "今日到期", R.color.blackColor_normal, R.mipmap.iou_status_due);
        assertStatus(list.getChildAt(3), "即将到期", R.color.blackColor_normal, R.mipmap.iou_status_due);
        assertStatus(list.getChildAt(4), "已生效", R.color.blackColor_normal, R.mipmap.iou_status_effecting);
        assertStatus(list.getChildAt(5), "已冻结", R.color.blackColor_normal, R.mipmap.iou_status_frozen);
        assertStatus(list.getChildAt(6), "已撕毁(逾期5天)", R.color.redColor, R.mipmap.iou_status_reject);
        assertStatus(list.getChildAt(7), "已拒绝", R.color.blackColor_normal, R.mipmap.iou_status_pending);
    }

    @Test
    public void iouRowOfADebtShowsTheCreditor() {
        IouDataListAdapter adapter = new IouDataListAdapter(screen);
        // With creditorId changed to 2, both ids are 2 and customer 1 is neither party. The row
        // still names the creditor 王五 as "(出借人)", so any creditorId other than the logged-in id
        // selects the creditor side.
        adapter.inItData(new ArrayList<IOUListEntity.Data>());
        adapter.inItAllData(GSON.fromJson("[" + iou(10, true, false, 0, 10).replace("\"creditorId\":1", "\"creditorId\":2") + "]",
                new TypeToken<List<IOUListEntity.Data>>() {}.getType()));
        View row = list(adapter).getChildAt(0);
        assertEquals("王五", text(row, R.id.iou_item_data_name_tv));
        assertEquals("(出借人)", text(row, R.id.iou_item_data_name_tag_tv));
        assertEquals("我跟他借", text(row, R.id.iou_item_data_relationship_tv));
    }

    @Test
    public void extensionRowShowsTheOtherPartyAmountAndNewDate() {
        IouAdditionalListAdapter adapter = new IouAdditionalListAdapter(screen);
        // Extension rows: creditorId 1 shows debtor 李四 with 800 as "800.00元" and the new date
        // without its time, while creditorId 3 shows creditor 赵六 even with no amount or date.
        adapter.inItData(GSON.fromJson("[{\"creditorId\":1,\"creditorName\":\"王五\",\"debtorName\":\"李四\",\"amount\":800,"
                + "\"newRepaymentDate\":\"2027-01-05 00:00:00\"},{\"creditorId\":3,\"creditorName\":\"赵六\",\"debtorName\":\"王五\"}]",
                new TypeToken<List<IOUListEntity.Additional>>() {}.getType()));
        ListView list = list(adapter);
        View row = list.getChildAt(0);
        assertEquals("李四", text(row, R.id.iou_item_additional_name_tv));
        assertEquals("(借款人)", text(row, R.id.iou_item_additional_name_tag_tv));
        assertEquals("800.00元", text(row, R.id.iou_item_additionalAmount_tv));
        assertEquals("2027-01-05", text(row, R.id.iou_item_additionalDay2_tv));
        assertEquals("赵六", text(list.getChildAt(1), R.id.iou_item_additional_name_tv));
        assertEquals("(出借人)", text(list.getChildAt(1), R.id.iou_item_additional_name_tag_tv));
    }

    @Test
    public void pendingExtensionReadsCancelForTheCreditorHandleForTheDebtorElseView() {
        // Extension 0 is pending (status 0) with an amount and a date, and extension 1 is status
        // 10. Each expected triple is creditorId, debtorId and the pending row's action label.
        String extensions = "[{\"amount\":300,\"newRepaymentDate\":\"2027-02-01 00:00:00\",\"status\":0},{\"status\":10}]";
        String[][] expected = {{"1", "2", "取消"}, {"2", "1", "处理"}, {"2", "3", "查看"}};
        for (String[] party : expected) {
            IOUInfoHaveAuthorityEntity.Info info = GSON.fromJson("{\"creditorId\":" + party[0] + ",\"debtorId\":" + party[1] + "}",
                    IOUInfoHaveAuthorityEntity.Info.class);
            // The one-element array lets the anonymous listener record the position that was
            // tapped.
            final int[] tapped = {-1};
            DelayedListAdapter adapter = new DelayedListAdapter(screen, info, new DelayedListAdapter.MyClickListener() {
                @Override
                public void myOnClick(int position, View view) {
                    tapped[0] = position;
                }
            });
            adapter.inItData(GSON.fromJson(extensions, new TypeToken<List<IOUInfoHaveAuthorityEntity.ExtenList>>() {}.getType()));
            ListView list = list(adapter);
            View pending = list.getChildAt(0);
            assertEquals("300.00元", text(pending, R.id.item_iou_detail_delayed_amount_tv));
            assertEquals("2027-02-01", text(pending, R.id.item_iou_detail_delayed_newRepaymentDate_tv));
            assertEquals("待确认", text(pending, R.id.item_iou_detail_delayed_status_tv));
            assertEquals(party[2], text(pending, R.id.item_iou_detail_delayed_check_tv));
            // The pending row's status text is green only when customer 1 is neither party, and
            // yellow for the creditor or the debtor.
            assertEquals(color(party[2].equals("查看") ? R.color.greenColor_deep : R.color.yellowColor_deep),
                    ((TextView) pending.findViewById(R.id.item_iou_detail_delayed_status_tv)).getCurrentTextColor());

            View effecting = list.getChildAt(1);
            assertEquals("已生效", text(effecting, R.id.item_iou_detail_delayed_status_tv));
            assertEquals("查看", text(effecting, R.id.item_iou_detail_delayed_check_tv));
            // Clicking the effective row's action view must reach the listener with position 1.
            effecting.findViewById(R.id.item_iou_detail_delayed_check_tv).performClick();
            assertEquals(1, tapped[0]);
        }
    }

    /** An IOU whose repayment falls days from today; customer 1 lends to 李四. */
    private static String iou(int status, boolean paid, boolean overdue, int overdueDays, int days) {
        // Customer 1 lends to debtor 2 with fixed amount, rate, borrowing date and loanUse. The
        // repayment date is today plus days at midnight, so the statuses that depend on the date
        // come out the same on any run day.
        return "{\"creditorId\":1,\"creditorName\":\"王五\",\"debtorId\":2,\"debtorName\":\"李四\",\"amount\":1234.5,"
                + "\"annualInterestRate\":12,\"borrowingDate\":\"2026-01-02 10:00:00\",\"loanUse\":3,\"status\":" + status
                + ",\"isPaid\":" + paid + ",\"isOverdue\":" + overdue + ",\"overdueDays\":" + overdueDays
                + ",\"finalRepaymentDate\":\"" + LocalDate.now().plusDays(days) + " 00:00:00\"}";
    }

    private ListView list(BaseAdapter adapter) {
        ListView list = new ListView(screen);
        list.setAdapter(adapter);
        // An exact 1080×8000 px measure and layout make the ListView create every row as a child,
        // and the count check fails if any row did not fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        assertEquals(adapter.getCount(), list.getChildCount());
        return list;
    }

    private void assertStatus(View row, String text, int color, int icon) {
        TextView status = row.findViewById(R.id.iou_item_data_status_tv);
        assertEquals(text, status.getText().toString());
        assertEquals(color(color), status.getCurrentTextColor());
        ImageView image = row.findViewById(R.id.iou_item_data_status_iv);
        // The icon is checked by the resource id its drawable was created from, rather than by
        // comparing drawables.
        assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    private int color(int id) {
        // A null theme resolves the plain colour resource for comparison with each TextView's
        // current text colour.
        return screen.getResources().getColor(id, null);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
