/*
 * Shows the credit details of one IOU, taken from a Serializable intent extra. inIt reads the
 * entity, and findViews binds the views and then calls initData, so the extra must already be
 * loaded. A non-empty credit list gives the highest overdue days, one or two channel rows and an
 * uploaded status. A null or empty list shows good credit with a pending-upload status.
 */
package com.gartetor.ypz.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartetor.ypz.R;
import com.gartetor.ypz.control.utils.EnumUtil;
import com.gartetor.ypz.control.utils.ToolUtils;
import com.gartetor.ypz.model.IOUInfoHaveAuthorityEntity;
import com.gartetor.ypz.ui.base.BaseActivity;

import java.util.List;

/**
 * 征信信息
 */
public class CreditAct extends BaseActivity {
    /**
     * Required: initData calls getInfo on it without a null check.
     */
    private IOUInfoHaveAuthorityEntity mIOUInfoHaveAuthorityEntity;
    /**
     * Milliseconds in one day: 1000 × 24 × 60 × 60 = 86,400,000, which fits in an int.
     */
    private int daysTime = 1000 * 24 * 60 * 60;
    // Info
    private TextView mCreditNametv;
    private TextView mCreditId_tv;
    private TextView mCreditPhone_tv;
    private TextView mCreditAmount_tv;
    private TextView mCreditIOUNumber_tv;

    private TextView mCreditStatusTime_tv;
    private TextView mCreditStatus_tv;
    private ImageView mCreditStatus_iv;

    // UpLayout
    private LinearLayout mCreditUpLayout1;
    private TextView mCredit_creditChannelName0_tv;
    private TextView mCredit_creditChannelName1_tv;
    private TextView mCredit_creditChannelUpTime0_tv;
    private TextView mCredit_creditChannelUpTime1_tv;

    @Override
    protected void inIt() {
        mIOUInfoHaveAuthorityEntity = (IOUInfoHaveAuthorityEntity) this.getIntent().getSerializableExtra("IOUInfoHaveAuthorityEntity");
    }

    @Override
    public void navBack(View view) {
        super.navBack(view);
        CreditAct.this.finish();
    }

    @Override
    protected void findViews() {
        setContentView(R.layout.activity_credit);
        setTitleBarTitle(CreditAct.this, "征信信息");

        mCreditNametv = findViewById(R.id.creditAct_name_tv);
        mCreditId_tv = findViewById(R.id.creditAct_identityNumber_tv);
        mCreditPhone_tv = findViewById(R.id.creditAct_cellPhoneNumber_tv);
        mCreditAmount_tv = findViewById(R.id.creditAct_loanAmount_tv);
        mCreditIOUNumber_tv = findViewById(R.id.creditAct_loanAgreement_tv);

        mCreditStatusTime_tv = findViewById(R.id.creditAct_situationTime_tv);
        mCreditStatus_tv = findViewById(R.id.creditAct_statusTv);
        mCreditStatus_iv = findViewById(R.id.creditAct_status_iv);

        // UpLayout
        mCreditUpLayout1 = findViewById(R.id.creditAct_upLayout1_id);
        mCredit_creditChannelName0_tv = findViewById(R.id.creditAct_creditChannelName0_tv);
        mCredit_creditChannelName1_tv = findViewById(R.id.creditAct_creditChannelName1_tv);
        mCredit_creditChannelUpTime0_tv = findViewById(R.id.creditAct_creditChannelUpTime0_tv);
        mCredit_creditChannelUpTime1_tv = findViewById(R.id.creditAct_creditChannelUpTime1_tv);

        initData();
    }


    private void initData() {
        IOUInfoHaveAuthorityEntity.Info mInfo = mIOUInfoHaveAuthorityEntity.getInfo();
        mCreditNametv.setText(mInfo.getDebtorName());
        mCreditId_tv.setText(mInfo.getDebtorIdentityNumber());
        mCreditPhone_tv.setText(mInfo.getDebtorCellPhoneNumber());
        mCreditAmount_tv.setText(ToolUtils.DF_DOUBLE_2.format(mInfo.getAmount()) + "元");
        mCreditIOUNumber_tv.setText(mInfo.getiOUNumber());

        List<IOUInfoHaveAuthorityEntity.CreditList> creditList = mInfo.getCreditList();
        // A null list and an empty list both take the good-credit branch.
        if (creditList != null && creditList.size() > 0) {
            // Seeds the maximum with the first entry. For overdue days [3, 10, 7] the loop ends at
            // 10 and shows 逾期10天.
            int maxOverdueDays = creditList.get(0).getOverdueDays();
            for (int i = 0; i < creditList.size(); i++) {
                if (maxOverdueDays < creditList.get(i).getOverdueDays()) {
                    maxOverdueDays = creditList.get(i).getOverdueDays();
                }
            }
            mCreditStatusTime_tv.setText("逾期" + maxOverdueDays + "天");
            // Only entries 0 and 1 get rows; with three entries, the third affects only the
            // overdue maximum.
            if (creditList.size() >= 2) {
                mCreditUpLayout1.setVisibility(View.VISIBLE);
                mCredit_creditChannelName0_tv.setText(EnumUtil.creditChannelToStr(creditList.get(0).getCreditChannel()));
                // The tracked time is reformatted by ToolUtils and wrapped in parentheses, for
                // example (formatted-time).
                mCredit_creditChannelUpTime0_tv.setText("(" + ToolUtils.time_strType_longToShort_Format(creditList.get(0).getTrackedTime()) + ")");
                mCredit_creditChannelName1_tv.setText(EnumUtil.creditChannelToStr(creditList.get(1).getCreditChannel()));
                mCredit_creditChannelUpTime1_tv.setText("(" + ToolUtils.time_strType_longToShort_Format(creditList.get(1).getTrackedTime()) + ")");

            } else {
                // GONE also removes the second row's space from the layout; the row-1 text views
                // keep their layout defaults.
                mCreditUpLayout1.setVisibility(View.GONE);
                mCredit_creditChannelName0_tv.setText(EnumUtil.creditChannelToStr(creditList.get(0).getCreditChannel()));
                mCredit_creditChannelUpTime0_tv.setText("(" + ToolUtils.time_strType_longToShort_Format(creditList.get(0).getTrackedTime()) + ")");
            }
            mCreditStatus_tv.setText("已上传");
            mCreditStatus_iv.setVisibility(View.VISIBLE);
        } else {
            // An empty list means no overdue record was reported, so no overdue day count is
            // shown.
            mCreditStatusTime_tv.setText("信用良好");
            mCreditStatus_tv.setText("待上传");
            mCreditStatus_iv.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

}
