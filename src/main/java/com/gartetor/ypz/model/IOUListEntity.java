/*
 * Holds one page of IOU records, a second list of Additional records, and size, totalCount and
 * pageCount counters. The outer class has setters, so callers can build or replace its state,
 * while the nested Data and Additional types expose getters only. toString picks one of four
 * layouts according to which of the two lists is null. It delegates to each list's toString, which
 * in turn calls Data.toString or Additional.toString for every element.
 */
package com.gartetor.ypz.model;

import java.io.Serializable;
import java.util.List;

public class IOUListEntity implements Serializable {

    /**
     * Null until set; the getter and setter share this reference with the caller rather than
     * copying the list.
     */
    private List<Data> data;
    /**
     * Independent of data: nothing here matches Additional entries to Data entries or requires the
     * two lists to have equal lengths.
     */
    private List<Additional> additional;
    /**
     * The three counters are plain ints with no cross-check. Setting totalCount to 45 and size to
     * 10 does not update pageCount, which keeps its last set value or 0.
     */
    private int size;
    private int totalCount;
    private int pageCount;

    /**
     * Returns the stored list itself, so adding to the result changes this entity.
     */
    public List<Data> getData() {
        return data;
    }

    /**
     * Stores the argument reference as given; null is accepted and switches toString to a layout
     * without data.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Additional> getAdditional() {
        return additional;
    }

    public void setAdditional(List<Additional> additional) {
        this.additional = additional;
    }

    public int getSize() {
        return size;
    }

    /**
     * Any int is accepted, including zero and negative values.
     */
    public void setSize(int size) {
        this.size = size;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    @Override
    public String toString() {
        // Branch order matters: the both-non-null case must be tested first, or a later
        // single-list check would match and drop the other list. Example: data set and additional
        // null prints IOUListEntity{data=[...], size=..., totalCount=..., pageCount=...}.
        if (data != null && additional != null) {
            return "IOUListEntity{" +
                    "data=" + data.toString() +
                    ", additional=" + additional.toString() +
                    ", size=" + size +
                    ", totalCount=" + totalCount +
                    ", pageCount=" + pageCount +
                    '}';
        } else if (data != null) {
            return "IOUListEntity{" +
                    "data=" + data.toString() +
                    ", size=" + size +
                    ", totalCount=" + totalCount +
                    ", pageCount=" + pageCount +
                    '}';
        } else if (additional != null) {
            // With only additional set, the text opens with a comma: IOUListEntity{,
            // additional=[...], size=0, ...}.
            return "IOUListEntity{" +
                    ", additional=" + additional.toString() +
                    ", size=" + size +
                    ", totalCount=" + totalCount +
                    ", pageCount=" + pageCount +
                    '}';
        }

        // Reached when both lists are null, e.g. size 10 with unset counters gives IOUListEntity{,
        // size=10, totalCount=0, pageCount=0}.
        return "IOUListEntity{" +
                ", size=" + size +
                ", totalCount=" + totalCount +
                ", pageCount=" + pageCount +
                '}';
    }

    /**
     * One IOU record with creditor and debtor details, amounts, dates, and payment and extension
     * flags. Its fields have no setters and are never assigned here, so getters return stored
     * values or defaults.
     */
    public static class Data implements Serializable {
        private int loanIOUId;
        /**
         * The getter is getiOUNumber(), which keeps the lower-case i of the field name.
         */
        private String iOUNumber;
        private int creditorId;
        private String creditorCellPhoneNumber;
        private String creditorIdentityNumber;
        private String creditorName;
        /**
         * Read through isCreditorIsAuthenticated(); the debtor flag below follows the same pattern
         * with isDebtorIsAuthenticated().
         */
        private boolean creditorIsAuthenticated;
        private String creditorSignatureImageUrl;
        private String creditorHeadImageUrl;
        private int debtorId;
        private String debtorCellPhoneNumber;
        private String debtorIdentityNumber;
        private String debtorName;
        private boolean debtorIsAuthenticated;
        private String debtorSignatureImageUrl;
        private String debtorHeadImageUrl;
        /**
         * Dates and times in this class are strings, so callers must do any ordering or
         * comparison, and nothing validates their format.
         */
        private String borrowingDate;
        private String repaymentDate;
        /**
         * amount, interest and totalAmount are separate doubles; nothing here checks that
         * totalAmount equals amount plus interest.
         */
        private double amount;
        /**
         * A text form kept beside the numeric amount; the two are stored separately, so a change
         * to one does not show in the other.
         */
        private String amountCN;
        /**
         * An int, so toString prints it without a decimal part, e.g. annualInterestRate=12.
         */
        private int annualInterestRate;
        private double interest;
        private String interestCN;
        private double totalAmount;
        private String totalAmountCN;
        /**
         * An int code held as is; no set of allowed values is enforced here.
         */
        private int loanUse;
        /**
         * Two service charge figures kept side by side; this class derives neither from the other.
         */
        private double serviceCharge;
        private double realServiceCharge;
        private String imagePath;
        private String remark;
        private String realRepaymentDate;
        /**
         * isOverdue and overdueDays are separate fields; this class derives neither from the other
         * or from the dates.
         */
        private boolean isOverdue;
        private int overdueDays;
        /**
         * Read via isPaid(); paidTime and paidChannel are separate fields, and no link between
         * them is enforced here.
         */
        private boolean isPaid;
        private String paidTime;
        private int paidChannel;
        /**
         * Read via isExtend(); extendTotalInterest is a separate double that defaults to 0.0.
         */
        private boolean isExtend;
        private double extendTotalInterest;
        private String finalRepaymentDate;
        private String signedTime;
        /**
         * Int code, 0 when unset.
         */
        private int status;
        /**
         * A string that toString prints in quotes like the other text fields.
         */
        private String sign;

        public int getLoanIOUId() {
            return loanIOUId;
        }

        public String getiOUNumber() {
            return iOUNumber;
        }

        public int getCreditorId() {
            return creditorId;
        }

        public String getCreditorCellPhoneNumber() {
            return creditorCellPhoneNumber;
        }

        public String getCreditorIdentityNumber() {
            return creditorIdentityNumber;
        }

        public String getCreditorName() {
            return creditorName;
        }

        public boolean isCreditorIsAuthenticated() {
            return creditorIsAuthenticated;
        }

        public String getCreditorSignatureImageUrl() {
            return creditorSignatureImageUrl;
        }

        public String getCreditorHeadImageUrl() {
            return creditorHeadImageUrl;
        }

        public int getDebtorId() {
            return debtorId;
        }

        public String getDebtorCellPhoneNumber() {
            return debtorCellPhoneNumber;
        }

        public String getDebtorIdentityNumber() {
            return debtorIdentityNumber;
        }

        public String getDebtorName() {
            return debtorName;
        }

        public boolean isDebtorIsAuthenticated() {
            return debtorIsAuthenticated;
        }

        public String getDebtorSignatureImageUrl() {
            return debtorSignatureImageUrl;
        }

        public String getDebtorHeadImageUrl() {
            return debtorHeadImageUrl;
        }

        public String getBorrowingDate() {
            return borrowingDate;
        }

        public String getRepaymentDate() {
            return repaymentDate;
        }

        public double getAmount() {
            return amount;
        }

        public String getAmountCN() {
            return amountCN;
        }

        public int getAnnualInterestRate() {
            return annualInterestRate;
        }

        public double getInterest() {
            return interest;
        }

        public String getInterestCN() {
            return interestCN;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public String getTotalAmountCN() {
            return totalAmountCN;
        }

        public int getLoanUse() {
            return loanUse;
        }

        public double getServiceCharge() {
            return serviceCharge;
        }

        public double getRealServiceCharge() {
            return realServiceCharge;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getRemark() {
            return remark;
        }

        public String getRealRepaymentDate() {
            return realRepaymentDate;
        }

        public boolean isOverdue() {
            return isOverdue;
        }

        public int getOverdueDays() {
            return overdueDays;
        }

        public boolean isPaid() {
            return isPaid;
        }

        public String getPaidTime() {
            return paidTime;
        }

        public int getPaidChannel() {
            return paidChannel;
        }

        public boolean isExtend() {
            return isExtend;
        }

        public double getExtendTotalInterest() {
            return extendTotalInterest;
        }

        public String getFinalRepaymentDate() {
            return finalRepaymentDate;
        }

        public String getSignedTime() {
            return signedTime;
        }

        public int getStatus() {
            return status;
        }

        public String getSign() {
            return sign;
        }

        @Override
        public String toString() {
            // Prints all forty-two fields in declaration order, with numbers unquoted and strings
            // quoted, so a null string shows as 'null'.
            return "Data{" +
                    "loanIOUId=" + loanIOUId +
                    ", iOUNumber='" + iOUNumber + '\'' +
                    ", creditorId=" + creditorId +
                    ", creditorCellPhoneNumber='" + creditorCellPhoneNumber + '\'' +
                    ", creditorIdentityNumber='" + creditorIdentityNumber + '\'' +
                    ", creditorName='" + creditorName + '\'' +
                    ", creditorIsAuthenticated=" + creditorIsAuthenticated +
                    ", creditorSignatureImageUrl='" + creditorSignatureImageUrl + '\'' +
                    ", creditorHeadImageUrl='" + creditorHeadImageUrl + '\'' +
                    ", debtorId=" + debtorId +
                    ", debtorCellPhoneNumber='" + debtorCellPhoneNumber + '\'' +
                    ", debtorIdentityNumber='" + debtorIdentityNumber + '\'' +
                    ", debtorName='" + debtorName + '\'' +
                    ", debtorIsAuthenticated=" + debtorIsAuthenticated +
                    ", debtorSignatureImageUrl='" + debtorSignatureImageUrl + '\'' +
                    ", debtorHeadImageUrl='" + debtorHeadImageUrl + '\'' +
                    ", borrowingDate='" + borrowingDate + '\'' +
                    ", repaymentDate='" + repaymentDate + '\'' +
                    ", amount=" + amount +
                    ", amountCN='" + amountCN + '\'' +
                    ", annualInterestRate=" + annualInterestRate +
                    ", interest=" + interest +
                    ", interestCN='" + interestCN + '\'' +
                    ", totalAmount=" + totalAmount +
                    ", totalAmountCN='" + totalAmountCN + '\'' +
                    ", loanUse=" + loanUse +
                    ", serviceCharge=" + serviceCharge +
                    ", realServiceCharge=" + realServiceCharge +
                    ", imagePath='" + imagePath + '\'' +
                    ", remark='" + remark + '\'' +
                    ", realRepaymentDate='" + realRepaymentDate + '\'' +
                    ", isOverdue=" + isOverdue +
                    ", overdueDays=" + overdueDays +
                    ", isPaid=" + isPaid +
                    ", paidTime='" + paidTime + '\'' +
                    ", paidChannel=" + paidChannel +
                    ", isExtend=" + isExtend +
                    ", extendTotalInterest=" + extendTotalInterest +
                    ", finalRepaymentDate='" + finalRepaymentDate + '\'' +
                    ", signedTime='" + signedTime + '\'' +
                    ", status=" + status +
                    ", sign='" + sign + '\'' +
                    '}';
        }
    }

    /**
     * One record tied to an IOU by loanIOUId, holding both parties, an amount, a rate, an old
     * repayment date and two new-date fields, newRepaymentDate and repaymentDateNew. The two
     * new-date fields are stored and printed separately.
     */
    public static class Additional implements Serializable {
        /**
         * Read through getLoanIOUExtenId(), which matches this field name.
         */
        private int loanIOUExtenId;
        private int loanIOUId;
        private int creditorId;
        private String creditorName;
        private String creditorHeadImageUrl;
        private int debtorId;
        private String debtorName;
        private String debtorHeadImageUrl;
        private double amount;
        /**
         * Int rate, printed without a decimal part.
         */
        private int annualInterestRate;
        /**
         * The three date strings are independent; nothing here compares old with new or checks
         * their format.
         */
        private String oldRepaymentDate;
        private String newRepaymentDate;
        private String repaymentDateNew;
        /**
         * Int code, 0 when unset.
         */
        private int status;

        public int getLoanIOUExtenId() {
            return loanIOUExtenId;
        }

        public int getLoanIOUId() {
            return loanIOUId;
        }

        public int getCreditorId() {
            return creditorId;
        }

        public String getCreditorName() {
            return creditorName;
        }

        public String getCreditorHeadImageUrl() {
            return creditorHeadImageUrl;
        }

        public int getDebtorId() {
            return debtorId;
        }

        public String getDebtorName() {
            return debtorName;
        }

        public String getDebtorHeadImageUrl() {
            return debtorHeadImageUrl;
        }

        public double getAmount() {
            return amount;
        }

        public int getAnnualInterestRate() {
            return annualInterestRate;
        }

        public String getOldRepaymentDate() {
            return oldRepaymentDate;
        }

        public String getNewRepaymentDate() {
            return newRepaymentDate;
        }

        public String getRepaymentDateNew() {
            return repaymentDateNew;
        }

        public int getStatus() {
            return status;
        }

        @Override
        public String toString() {
            // Lists all fourteen fields; a null date prints as 'null' inside quotes.
            return "Additional{" +
                    "loanIOUExtenId=" + loanIOUExtenId +
                    ", loanIOUId=" + loanIOUId +
                    ", creditorId=" + creditorId +
                    ", creditorName='" + creditorName + '\'' +
                    ", creditorHeadImageUrl='" + creditorHeadImageUrl + '\'' +
                    ", debtorId=" + debtorId +
                    ", debtorName='" + debtorName + '\'' +
                    ", debtorHeadImageUrl='" + debtorHeadImageUrl + '\'' +
                    ", amount=" + amount +
                    ", annualInterestRate=" + annualInterestRate +
                    ", oldRepaymentDate='" + oldRepaymentDate + '\'' +
                    ", newRepaymentDate='" + newRepaymentDate + '\'' +
                    ", repaymentDateNew='" + repaymentDateNew + '\'' +
                    ", status=" + status +
                    '}';
        }
    }

}
