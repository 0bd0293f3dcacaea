/*
 * ListView adapter for a page of loan-note items, each row showing the counterparty of the current
 * user. The constructor reads the current customer id from SPFUtil. inItData replaces the backing
 * list and inItAllData appends to it, for paging. getView decides per row whether the user is the
 * creditor, and picks the other party's avatar, name and role tag, then shows the amount and the
 * new repayment date.
 */
package com.gartetor.ypz.control.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gartetor.ypz.R;
import com.gartetor.ypz.control.utils.SPFUtil;
import com.gartetor.ypz.control.utils.ToolUtils;
import com.gartetor.ypz.model.IOUListEntity;
import com.gartetor.ypz.ui.views.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class IouAdditionalListAdapter extends BaseAdapter {

    private List<IOUListEntity.Additional> mAdditional;
    private Context                        mCtx;

    /**
     * The -20000 initializer is replaced by the SPFUtil value in the constructor before any row is
     * bound.
     */
    private int                            mCustomerId = -20000;

    public IouAdditionalListAdapter(Context ctx) {
        mCtx = ctx;
        mAdditional = new ArrayList<>();
        mCustomerId = SPFUtil.getInstance(mCtx).getCustomerId();
    }

    /**
     * Keeps the caller's list object itself, so later inItAllData calls append into that same
     * list. For example, inItData with 20 items followed by inItAllData with 20 more gives 40
     * rows.
     */
    public void inItData(List<IOUListEntity.Additional> additional) {
        this.mAdditional = additional;
        notifyDataSetChanged();
    }

    /**
     * Fails if inItData was last given null or an unmodifiable list, because addAll then runs on
     * that list.
     */
    public void inItAllData(List<IOUListEntity.Additional> additional) {
        mAdditional.addAll(additional);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mAdditional.size();
    }

    @Override
    public Object getItem(int position) {
        return mAdditional.get(position);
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
            // Rows are inflated once and their views cached in a ViewHolder tag, so recycled rows
            // skip the lookups.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.iou_additional_item, null);
            hold.headIcon_Iv            = convertView.findViewById(R.id.iou_item_additional_headIcon_iv);
            hold.name_Tv                = convertView.findViewById(R.id.iou_item_additional_name_tv);
            hold.nameTag_Tv             = convertView.findViewById(R.id.iou_item_additional_name_tag_tv);
            hold.additional_amount_Tv   = convertView.findViewById(R.id.iou_item_additionalAmount_tv);
            hold.additional_delay2_Tv   = convertView.findViewById(R.id.iou_item_additionalDay2_tv);
            convertView.setTag(hold);
        } else {
            hold = (ViewHolder) convertView.getTag();
        }
        IOUListEntity.Additional additional = mAdditional.get(position);
        // A user who is the creditor sees the debtor's avatar, name and the "(借款人)" tag. In every
        // other case the row shows the creditor with "(出借人)".
        boolean isCreditor = (additional.getCreditorId() == mCustomerId);

        //当前用户是出借人时显示借款人信息，否则显示出借人信息
        Glide.with(mCtx)
                .load(isCreditor ? additional.getDebtorHeadImageUrl() : additional.getCreditorHeadImageUrl())
                .fitCenter()
                .into(hold.headIcon_Iv);

        hold.name_Tv.setText(isCreditor ? additional.getDebtorName() : additional.getCreditorName());
        hold.nameTag_Tv.setText(isCreditor ? "(借款人)" : "(出借人)");
        hold.additional_amount_Tv.setText(ToolUtils.DF_DOUBLE_2.format(additional.getAmount()) + "元");
        hold.additional_delay2_Tv.setText(ToolUtils.time_strType_longToShort_Format(additional.getNewRepaymentDate()));

        return convertView;
    }

    private class ViewHolder {
        private CircleImageView headIcon_Iv;
        private TextView name_Tv;
        private TextView nameTag_Tv;
        private TextView additional_amount_Tv;
        private TextView additional_delay2_Tv;
    }
}
