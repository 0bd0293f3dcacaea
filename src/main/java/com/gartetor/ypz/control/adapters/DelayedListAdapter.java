/*
 * ListView adapter for the extension requests of one loan note. The constructor keeps the loan
 * info and a shared click listener, and reads the current customer id from SPFUtil. inItData swaps
 * in the row list and refreshes the list. getView fills each row with amount, new repayment date
 * and status text, and tags the action button with its row position; MyClickListener turns that
 * tag back into a position for myOnClick. For pending requests, the button label and status color
 * depend on whether the current user is the note's creditor or debtor.
 */
package com.gartetor.ypz.control.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartetor.ypz.R;
import com.gartetor.ypz.control.utils.EnumUtil;
import com.gartetor.ypz.control.utils.SPFUtil;
import com.gartetor.ypz.control.utils.ToolUtils;
import com.gartetor.ypz.model.IOUInfoHaveAuthorityEntity;

import java.util.ArrayList;
import java.util.List;

public class DelayedListAdapter extends BaseAdapter {

    private List<IOUInfoHaveAuthorityEntity.ExtenList> mExtenList;
    private IOUInfoHaveAuthorityEntity.Info            mInfo;
    private Context                                    mCtx;
    private MyClickListener                            mListener;

    /**
     * The -20000 initializer is always replaced in the constructor before any row is built.
     */
    private int                                        mCustomerId = -20000;

    public DelayedListAdapter(Context ctx, IOUInfoHaveAuthorityEntity.Info info,
                              MyClickListener listener) {
        mCtx = ctx;
        mInfo = info;
        mListener = listener;
        mExtenList = new ArrayList<>();

        mCustomerId = SPFUtil.getInstance(mCtx).getCustomerId();
    }

    public void inItData(List<IOUInfoHaveAuthorityEntity.ExtenList> extenList) {
        // Stores the caller's list object itself. Passing null would make getCount throw on the
        // next layout pass.
        this.mExtenList = extenList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mExtenList.size();
    }

    @Override
    public Object getItem(int position) {
        return mExtenList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder hold;
        if (convertView == null) {
            hold = new ViewHolder();
            // New rows are inflated once and their views cached in a ViewHolder tag; recycled rows
            // reuse that holder instead of looking the views up again.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_iou_detail_delay_layout, null);
            hold.amount_tv         = convertView.findViewById(R.id.item_iou_detail_delayed_amount_tv);
            hold.newRepaymentDate_tv   = convertView.findViewById(R.id.item_iou_detail_delayed_newRepaymentDate_tv);
            hold.status_Tv    = convertView.findViewById(R.id.item_iou_detail_delayed_status_tv);
            hold.check_Tv     = convertView.findViewById(R.id.item_iou_detail_delayed_check_tv);
            convertView.setTag(hold);
        } else {
            hold = (ViewHolder) convertView.getTag();
        }

        IOUInfoHaveAuthorityEntity.ExtenList extenList = mExtenList.get(position);

        hold.amount_tv.setText((ToolUtils.DF_DOUBLE_2.format(extenList.getAmount()) + "元"));
        hold.newRepaymentDate_tv.setText(ToolUtils.time_strType_longToShort_Format(extenList.getNewRepaymentDate()));
        hold.status_Tv.setText(EnumUtil.delayStatus2Str(extenList.getStatus()));
        // The label "查看" and the green color are reset on every bind. A recycled view may still
        // carry "取消" or "处理" and the yellow color from an earlier pending row.
        hold.status_Tv.setTextColor(ContextCompat.getColor(mCtx, R.color.greenColor_deep));

        hold.check_Tv.setText("查看");
        // The row position is stored as an Integer tag, which MyClickListener.onClick unboxes. A
        // view without this tag would fail there.
        hold.check_Tv.setTag(position);
        hold.check_Tv.setOnClickListener(mListener);

        // A pending request shows "取消" to the creditor and "处理" to the debtor, both in yellow. A
        // user who is neither keeps the green "查看".
        if (extenList.getStatus() == EnumUtil.ExtenStatus.Pending) {//状态 正常显示，但是有特别要求
            if (mInfo.getCreditorId() == mCustomerId) {//出借人
                hold.check_Tv.setText("取消");
                hold.status_Tv.setTextColor(ContextCompat.getColor(mCtx, R.color.yellowColor_deep));

            } else if (mInfo.getDebtorId() == mCustomerId) {//借款人
                hold.check_Tv.setText("处理");
                hold.status_Tv.setTextColor(ContextCompat.getColor(mCtx, R.color.yellowColor_deep));
            }
        }

        return convertView;
    }

    private class ViewHolder {
        private TextView amount_tv;
        private TextView newRepaymentDate_tv;
        private TextView status_Tv;
        private TextView check_Tv;
    }

    /**
     * One listener instance serves every row's button. onClick recovers the position from the view
     * tag set in getView and passes both the position and the view to myOnClick.
     */
    public static abstract class MyClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            myOnClick((Integer) view.getTag(), view);
        }

        public abstract void myOnClick(int position, View view);
    }
}
