/*
 * Backs a list view of IOU records, building one row per IOUListEntity.Data entry. The signed-in
 * customer id is read once in the constructor and compared with each record's creditor id, so
 * every row is worded from that customer's side: if they are the creditor the debtor is shown,
 * otherwise the creditor is. inItData swaps in a new backing list and inItAllData appends to the
 * current one; both call notifyDataSetChanged so the list redraws. getView reuses rows through a
 * ViewHolder kept in the view tag. It then derives the repayment-date colour and a status label
 * and icon from the status, paid and overdue flags and from the final repayment time compared with
 * the current day.
 */
package com.gartetor.ypz.control.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gartetor.ypz.R;
import com.gartetor.ypz.control.Loger;
import com.gartetor.ypz.control.utils.EnumUtil;
import com.gartetor.ypz.control.utils.SPFUtil;
import com.gartetor.ypz.control.utils.ToolUtils;
import com.gartetor.ypz.model.IOUListEntity;
import com.gartetor.ypz.ui.views.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class IouDataListAdapter extends BaseAdapter {

    private Context mCtx;
    private List<IOUListEntity.Data> mData;
    /**
     * Placeholder until the constructor overwrites it with the stored customer id; getView
     * compares it with each record's creditor id.
     */
    private int mCustomerId = -20000;//用户标识

    public IouDataListAdapter(Context ctx) {
        mCtx = ctx;
        // Starting with an empty list lets getCount return 0 and lets inItAllData append before
        // inItData has ever been called.
        mData = new ArrayList<IOUListEntity.Data>();
        mCustomerId = SPFUtil.getInstance(ctx).getCustomerId();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so a later inItAllData appends into that
     * same list; a null argument would make getCount throw.
     */
    public void inItData(List<IOUListEntity.Data> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, so calling it twice with the same page shows those rows twice.
     */
    public void inItAllData(List<IOUListEntity.Data> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list is replaced or
        // extended.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // Milliseconds in one day (24 × 60 × 60 × 1000); integer division by it turns a time
        // difference into whole days.
        int dayMillis = 86400000;
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.iou_data_item, null);

            viewHolder.headIcon_Iv = convertView.findViewById(R.id.iou_item_data_headIcon_iv);

            viewHolder.name_Tv = convertView.findViewById(R.id.iou_item_data_name_tv);
            viewHolder.nameTag_Tv = convertView.findViewById(R.id.iou_item_data_name_tag_tv);
            viewHolder.relationship_Tv = convertView.findViewById(R.id.iou_item_data_relationship_tv);
            viewHolder.borrowingAmount_Tv = convertView.findViewById(R.id.iou_item_data_borrowingAmount_tv);
            viewHolder.interestRate_Tv = convertView.findViewById(R.id.iou_item_data_interestRate_tv);
            viewHolder.borrowingDate_Tv = convertView.findViewById(R.id.iou_item_data_borrowingDate_tv);
            viewHolder.loanUse_Tv = convertView.findViewById(R.id.iou_item_data_loanUse_tv);
            viewHolder.repaymentDate_Tv = convertView.findViewById(R.id.iou_item_data_repaymentDate_tv);

            viewHolder.status_Iv = convertView.findViewById(R.id.iou_item_data_status_iv);
            viewHolder.status_Tv = convertView.findViewById(R.id.iou_item_data_status_tv);

            // Storing the holder as the tag lets a recycled row skip the findViewById lookups in
            // the branch below.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        IOUListEntity.Data data = mData.get(position);
        Loger.i("myIOUList data === ", data.toString());
        int creditorId = data.getCreditorId();
        int status = data.getStatus();
        boolean isPaid = data.isPaid();
        boolean isOverdue = data.isOverdue();
        int overdueDays = data.getOverdueDays();
        long finalRepaymentTime = ToolUtils.time_longType_yMdHms_str2Long_Format(data.getFinalRepaymentDate());
        // The current time goes through the year-month-day formatter and back, so only the date
        // part is compared against the final repayment time.
        long currentTime = ToolUtils.time_longType_yMd_str2Long_Format(ToolUtils.time_strType_yMd_long2Str_Format(System.currentTimeMillis()));
        // When the signed-in customer is the creditor, the debtor's picture, name and tag are
        // shown; in every other case the creditor's are.
        String icon = creditorId == mCustomerId ? data.getDebtorHeadImageUrl() : data.getCreditorHeadImageUrl();
        Glide.with(mCtx)
                .load(icon)
                .fitCenter()
                .into(viewHolder.headIcon_Iv);
        String name = creditorId == mCustomerId ? data.getDebtorName() : data.getCreditorName();
        viewHolder.name_Tv.setText(name);
        viewHolder.nameTag_Tv.setText(creditorId == mCustomerId ? "(借款人)" : "(出借人)");
        viewHolder.relationship_Tv.setText(creditorId == mCustomerId ? "他跟我借" : "我跟他借");
        viewHolder.relationship_Tv.setTextColor(creditorId == mCustomerId ? ContextCompat.getColor(mCtx, R.color.blueColor_deep) : ContextCompat.getColor(mCtx, R.color.greenColor_deep));

        viewHolder.borrowingAmount_Tv.setText(ToolUtils.DF_DOUBLE_2.format(data.getAmount()) + "");
        viewHolder.interestRate_Tv.setText(data.getAnnualInterestRate() + "%");
        viewHolder.borrowingDate_Tv.setText(ToolUtils.time_strType_longToShort_Format(data.getBorrowingDate()));
        viewHolder.loanUse_Tv.setText(EnumUtil.iouUse2Str(data.getLoanUse()));

        // The date turns red when the server flags the IOU overdue, or when an in-effect IOU's
        // final repayment time is already behind the current day.
        if (isOverdue || (status == EnumUtil.IOUStatus.Effecting && currentTime > finalRepaymentTime)) {
            viewHolder.repaymentDate_Tv.setTextColor(ContextCompat.getColor(mCtx, R.color.redColor));
            viewHolder.repaymentDate_Tv.setText(ToolUtils.time_strType_longToShort_Format(data.getFinalRepaymentDate()));

        } else {
            viewHolder.repaymentDate_Tv.setText(ToolUtils.time_strType_longToShort_Format(data.getFinalRepaymentDate()));
            viewHolder.repaymentDate_Tv.setTextColor(ContextCompat.getColor(mCtx, R.color.blackColor_normal));
        }
        // A pending, unpaid IOU takes this branch before any overdue check, so it never shows an
        // overdue label.
        if (status == EnumUtil.IOUStatus.Pending && !isPaid) {
            //待支付
            viewHolder.status_Tv.setText("待支付");
            viewHolder.status_Tv.setTextColor(ContextCompat.getColor(mCtx, R.color.yellowColor_deep));
            viewHolder.status_Iv.setImageResource(R.mipmap.iou_status_waiting_for_pay);
        } else {

            // Overdue is re-derived locally and the day count overrides the server's value; e.g. 3
            // days past gives 259200000 / 86400000 = 3, shown as "(逾期3天)", while a remainder under
            // one day is dropped.
            if (status == EnumUtil.IOUStatus.Effecting && currentTime > finalRepaymentTime) {
                isOverdue = true;
                overdueDays = (int) ((currentTime - finalRepaymentTime) / dayMillis);
            }
            if (isOverdue) {
                // In-effect IOUs get a fixed label; any other overdue status uses its own name,
                // followed by the day count.
                String text = status == EnumUtil.IOUStatus.Effecting ? "应还未还" : EnumUtil.iouStatus2Str(status);
                viewHolder.status_Tv.setText(text + "(逾期" + overdueDays + "天)");
                viewHolder.status_Tv.setTextColor(ContextCompat.getColor(mCtx, R.color.redColor));
                viewHolder.status_Iv.setImageResource(R.mipmap.iou_status_reject);
            } else {
                if (status == EnumUtil.IOUStatus.Effecting) {
                    // Reached only when not overdue; e.g. 2.5 days ahead divides to 2, which is ≤
                    // 3, so the IOU shows as due. "今日到期" needs a difference of exactly 0 ms, and
                    // every other gap up to 3 days reads "即将到期".
                    if ((finalRepaymentTime - currentTime) / dayMillis <= 3) {
                        viewHolder.status_Tv.setText((finalRepaymentTime - currentTime) == 0 ? "今日到期" : "即将到期");
                        viewHolder.status_Iv.setImageResource(R.mipmap.iou_status_due);
                    } else {
                        viewHolder.status_Tv.setText(EnumUtil.iouStatus2Str(status));
                        viewHolder.status_Iv.setImageResource(R.mipmap.iou_status_effecting);
                    }
                } else if (status == EnumUtil.IOUStatus.Frozen) {
                    viewHolder.status_Tv.setText(EnumUtil.iouStatus2Str(status));
                    viewHolder.status_Iv.setImageResource(R.mipmap.iou_status_frozen);
                } else {
                    viewHolder.status_Tv.setText(EnumUtil.iouStatus2Str(status));
                    viewHolder.status_Iv.setImageResource(R.mipmap.iou_status_pending);
                }
                // Resets the colour in every non-overdue branch, because a recycled row may still
                // carry red or yellow from an earlier position.
                viewHolder.status_Tv.setTextColor(ContextCompat.getColor(mCtx, R.color.blackColor_normal));
            }
        }
        return convertView;
    }

    /**
     * Holds the row's child views so they are looked up only once per inflated row.
     */
    private class ViewHolder {
        private CircleImageView headIcon_Iv;
        private TextView name_Tv;
        private TextView nameTag_Tv;
        private TextView relationship_Tv;
        private TextView borrowingAmount_Tv;
        private TextView interestRate_Tv;
        private TextView borrowingDate_Tv;
        private TextView loanUse_Tv;
        private TextView repaymentDate_Tv;

        private ImageView status_Iv;
        private TextView status_Tv;
    }


}
