/*
 * Holds a read-only snapshot of one IOU record. It combines a privilege flag, a set of link
 * strings, one Info and one Debt, with four static nested value types arranged top-down: the outer
 * object points to an Info and a Debt, and Info in turn holds lists of ExtenList and CreditList
 * records. No constructor, setter or computation exists anywhere here, so every field keeps its
 * Java default (false, 0, 0.0 or null) unless it is filled by means outside these methods. Nothing
 * checks that numbers, codes or strings agree with one another. Every class implements
 * Serializable and overrides toString, and the two toString methods that have optional children
 * choose among four fixed templates by null checks instead of printing null children.
 */
package com.gartetor.ypz.model;

import java.io.Serializable;
import java.util.List;

/**
 * 借条详情，包括权限字段等
 */
public class IOUInfoHaveAuthorityEntity implements Serializable {

    /**
     * As a primitive this reads false whenever nothing has filled it, so callers of isHasPrivilege
     * cannot tell a missing value from an explicit false.
     */
    private boolean hasPrivilege;
    /**
     * May be null; toString checks it before adding an info= part, and any caller of getInfo needs
     * the same check before reaching into the nested fields.
     */
    private Info info;
    /**
     * May be null like info; getDebt hands back whatever reference is stored, and no empty Debt is
     * substituted when it is absent.
     */
    private Debt debt;
    /**
     * Stored and printed as-is: nothing in this class builds, parses or validates the string, so
     * its format is whatever the filler put there.
     */
    private String qrCodeData;
    /**
     * The link fields from here through arbitrationUrl are independent strings with no shared base
     * and no checks. A null one prints inside quotes in toString, for example extendUrl='null',
     * which differs from an empty string printing as extendUrl=''.
     */
    private String extendUrl;
    private String debtorLiabilityUrl;
    private String paymentUrl;
    private String paymentWaitUrl;
    private String intermediaAgreementUrl;
    private String iouAgreementUrl;
    /**
     * Although named as a path rather than a URL, it is handled exactly like the URL fields around
     * it, both in its getter and in every toString template.
     */
    private String extenAgreementPath;
    private String arbitrationUrl;
    /**
     * A null list prints as paymentKeywords=null, while a present list is printed with that list's
     * own toString, so the exact text depends on the list implementation that was stored.
     */
    private List<String> paymentKeywords;


    /**
     * The JavaBean is-prefix applied to a field already named hasPrivilege yields isHasPrivilege;
     * a property name derived from this getter would still be hasPrivilege.
     */
    public boolean isHasPrivilege() {
        return hasPrivilege;
    }

    /**
     * Returns the stored Info itself rather than a copy; since Info has no setters, the only way
     * to change its contents through this reference is via the lists its getters return.
     */
    public Info getInfo() {
        return info;
    }

    public Debt getDebt() {
        return debt;
    }

    public String getQrCodeData() {
        return qrCodeData;
    }

    public String getExtendUrl() {
        return extendUrl;
    }

    public String getDebtorLiabilityUrl() {
        return debtorLiabilityUrl;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public String getPaymentWaitUrl() {
        return paymentWaitUrl;
    }

    /**
     * Hands out the field itself, so a caller that changes the list, where the list permits it,
     * changes what this object later reports and prints.
     */
    public List<String> getPaymentKeywords() {
        return paymentKeywords;
    }

    public String getIntermediaAgreementUrl() {
        return intermediaAgreementUrl;
    }

    public String getIouAgreementUrl() {
        return iouAgreementUrl;
    }

    public String getExtenAgreementPath() {
        return extenAgreementPath;
    }

    public String getArbitrationUrl() {
        return arbitrationUrl;
    }

    @Override
    public String toString() {
        // The both-present case is tested first; if either single-field check came first, an
        // object holding both info and debt would match it and the other child would be dropped
        // from the output.
        if (info != null && debt != null){
            // Full form: info and debt are expanded through their own toString methods, and Info's
            // in turn expands its lists into ExtenList and CreditList text, so one call can
            // produce a deeply nested string.
            return "IOUInfoHaveAuthorityEntity{" +
                    "hasPrivilege=" + hasPrivilege +
                    ", info=" + info +
                    ", debt=" + debt +
                    ", qrCodeData='" + qrCodeData + '\'' +
                    ", extendUrl='" + extendUrl + '\'' +
                    ", debtorLiabilityUrl='" + debtorLiabilityUrl + '\'' +
                    ", paymentUrl='" + paymentUrl + '\'' +
                    ", paymentWaitUrl='" + paymentWaitUrl + '\'' +
                    ", paymentKeywords=" + paymentKeywords +
                    ", intermediaAgreementUrl='" + intermediaAgreementUrl + '\'' +
                    ", iouAgreementUrl='" + iouAgreementUrl + '\'' +
                    ", extenAgreementPath='" + extenAgreementPath + '\'' +
                    ", arbitrationUrl='" + arbitrationUrl + '\'' +
                    '}';
        } else if(info != null){
            // Reached only when info is set and debt is null. The debt key is left out entirely
            // rather than printed as debt=null, so a missing Debt shows up as an absent key, not
            // as a null value.
            return "IOUInfoHaveAuthorityEntity{" +
                    "hasPrivilege=" + hasPrivilege +
                    ", info=" + info +
                    ", qrCodeData='" + qrCodeData + '\'' +
                    ", extendUrl='" + extendUrl + '\'' +
                    ", debtorLiabilityUrl='" + debtorLiabilityUrl + '\'' +
                    ", paymentUrl='" + paymentUrl + '\'' +
                    ", paymentWaitUrl='" + paymentWaitUrl + '\'' +
                    ", paymentKeywords=" + paymentKeywords +
                    ", intermediaAgreementUrl='" + intermediaAgreementUrl + '\'' +
                    ", iouAgreementUrl='" + iouAgreementUrl + '\'' +
                    ", extenAgreementPath='" + extenAgreementPath + '\'' +
                    ", arbitrationUrl='" + arbitrationUrl + '\'' +
                    '}';
        } else if(debt != null){
            // Reached only when debt is set and info is null. For example, with hasPrivilege false
            // and only a Debt, the output starts IOUInfoHaveAuthorityEntity{hasPrivilege=false,
            // debt=Debt{totalRepayable=... and contains no info= key.
            return "IOUInfoHaveAuthorityEntity{" +
                    "hasPrivilege=" + hasPrivilege +
                    ", debt=" + debt +
                    ", qrCodeData='" + qrCodeData + '\'' +
                    ", extendUrl='" + extendUrl + '\'' +
                    ", debtorLiabilityUrl='" + debtorLiabilityUrl + '\'' +
                    ", paymentUrl='" + paymentUrl + '\'' +
                    ", paymentWaitUrl='" + paymentWaitUrl + '\'' +
                    ", paymentKeywords=" + paymentKeywords +
                    ", intermediaAgreementUrl='" + intermediaAgreementUrl + '\'' +
                    ", iouAgreementUrl='" + iouAgreementUrl + '\'' +
                    ", extenAgreementPath='" + extenAgreementPath + '\'' +
                    ", arbitrationUrl='" + arbitrationUrl + '\'' +
                    '}';
        } else {
            // Both children are null, so only the flat fields remain. These fields appear in the
            // same order in all four templates, so adding an outer field means editing all four
            // returns to keep the output uniform.
            return "IOUInfoHaveAuthorityEntity{" +
                    "hasPrivilege=" + hasPrivilege +
                    ", qrCodeData='" + qrCodeData + '\'' +
                    ", extendUrl='" + extendUrl + '\'' +
                    ", debtorLiabilityUrl='" + debtorLiabilityUrl + '\'' +
                    ", paymentUrl='" + paymentUrl + '\'' +
                    ", paymentWaitUrl='" + paymentWaitUrl + '\'' +
                    ", paymentKeywords=" + paymentKeywords +
                    ", intermediaAgreementUrl='" + intermediaAgreementUrl + '\'' +
                    ", iouAgreementUrl='" + iouAgreementUrl + '\'' +
                    ", extenAgreementPath='" + extenAgreementPath + '\'' +
                    ", arbitrationUrl='" + arbitrationUrl + '\'' +
                    '}';
        }
    }


    /**
     * Aggregate figures made of seven double sums and five int counts, each stored as given. For
     * example, totalRepayable and totalRepaid are independent, and no method here derives a
     * remaining balance from them.
     */
    public static class Debt implements Serializable{

        private double totalRepayable;
        private double totalRepaid;
        /**
         * No check ensures that the four sub-counts below (effecting, destroyed, not-yet-repaid,
         * overdue) add up to totalCount. The same holds for the amount fields and totalAmount.
         */
        private int totalCount;
        private int totalEffectingCount;
        private int totalDestroyedCount;
        private int totalNotYetRepayCount;
        private int totalOverdueCount;
        /**
         * Amounts are doubles, so toString prints them with Double.toString. For example, 2500
         * appears as 2500.0, and any value of ten million or more switches to exponent form:
         * 12345678.0 prints as 1.2345678E7.
         */
        private double totalAmount;
        private double totalEffectingAmount;
        private double totalDestroyedAmount;
        private double totalNotYetRepayAmount;
        private double totalOverdueAmount;

        public double getTotalRepayable() {
            return totalRepayable;
        }

        public double getTotalRepaid() {
            return totalRepaid;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalEffectingCount() {
            return totalEffectingCount;
        }

        public int getTotalDestroyedCount() {
            return totalDestroyedCount;
        }

        public int getTotalNotYetRepayCount() {
            return totalNotYetRepayCount;
        }

        public int getTotalOverdueCount() {
            return totalOverdueCount;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public double getTotalEffectingAmount() {
            return totalEffectingAmount;
        }

        public double getTotalDestroyedAmount() {
            return totalDestroyedAmount;
        }

        public double getTotalNotYetRepayAmount() {
            return totalNotYetRepayAmount;
        }

        public double getTotalOverdueAmount() {
            return totalOverdueAmount;
        }

        @Override
        public String toString() {
            // A single template is enough here because every Debt field is a primitive and can
            // never be null; ints print plainly, as in totalCount=3.
            return "Debt{" +
                    "totalRepayable=" + totalRepayable +
                    ", totalRepaid=" + totalRepaid +
                    ", totalCount=" + totalCount +
                    ", totalEffectingCount=" + totalEffectingCount +
                    ", totalDestroyedCount=" + totalDestroyedCount +
                    ", totalNotYetRepayCount=" + totalNotYetRepayCount +
                    ", totalOverdueCount=" + totalOverdueCount +
                    ", totalAmount=" + totalAmount +
                    ", totalEffectingAmount=" + totalEffectingAmount +
                    ", totalDestroyedAmount=" + totalDestroyedAmount +
                    ", totalNotYetRepayAmount=" + totalNotYetRepayAmount +
                    ", totalOverdueAmount=" + totalOverdueAmount +
                    '}';
        }
    }

    /**
     * Holds one IOU's data: both parties' identity and contact fields, the loan's dates, amounts
     * and int status codes, plus two child lists. Dates and times are kept as strings and codes as
     * ints, and none of them is parsed or interpreted in this class.
     */
    public static class Info implements Serializable {

        /**
         * The numeric id and the string iOUNumber are separate identifiers. ExtenList and
         * CreditList each carry their own loanIOUId value, and nothing here ties those values to
         * this one.
         */
        private int loanIOUId;
        private String iOUNumber;
        /**
         * The creditor fields and the debtor fields below have the same shape: id, phone, identity
         * number, name, authentication flag, signature image and head image. A change to one
         * side's set usually needs the matching change on the other side and in all four toString
         * templates.
         */
        private int creditorId;
        private String creditorCellPhoneNumber;
        private String creditorIdentityNumber;
        private String creditorName;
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
         * Dates are plain strings, so any ordering or arithmetic, such as counting days between
         * borrowingDate and repaymentDate, must first parse them in whatever format the filler
         * used.
         */
        private String borrowingDate;
        private String repaymentDate;
        /**
         * amount, interest and totalAmount each have a String twin with a CN suffix, and no code
         * here derives one from the other. Nor is totalAmount computed: amount 1000.0 with
         * interest 50.0 does not force totalAmount to 1050.0.
         */
        private double amount;
        private String amountCN;
        /**
         * As an int this holds only whole numbers in the source's unit. The class never applies
         * it; interest is stored separately rather than calculated from this rate.
         */
        private int annualInterestRate;
        private double interest;
        private String interestCN;
        private double totalAmount;
        private String totalAmountCN;
        /**
         * An int code stored and printed as a bare number; what each value means is defined
         * outside this class.
         */
        private int loanUse;
        /**
         * serviceCharge and realServiceCharge are two independent doubles; nothing here relates
         * them or checks one against the other.
         */
        private double serviceCharge;
        private double realServiceCharge;
        private String imagePath;
        private String remark;
        private String realRepaymentDate;
        /**
         * With an is-prefixed boolean field, toString prints the key as isOverdue=..., whereas the
         * getter isOverdue would yield a derived property name of overdue. Keep this in mind when
         * matching printed keys to getters.
         */
        private boolean isOverdue;
        /**
         * Stored independently of isOverdue, so nothing here enforces that overdueDays is 0 when
         * isOverdue is false.
         */
        private int overdueDays;
        private boolean isPaid;
        private String paidTime;
        /**
         * paidChannel, status and frozenReason are int codes with no constants or checks in this
         * class; unset, each reads 0, which is indistinguishable from a stored 0.
         */
        private int paidChannel;
        private boolean isExtend;
        /**
         * Kept apart from interest and totalAmount; nothing sums extension interest into the
         * totals or across extenList entries.
         */
        private double extendTotalInterest;
        private String finalRepaymentDate;
        private String signedTime;
        private int status;
        private int frozenReason;
        private boolean isSynchronizedContract;
        private boolean isUploadCredit;
        private String sign;
        /**
         * May be null. Together with creditList, toString tests this list to choose among its four
         * templates, and it drops a null list's key instead of printing null.
         */
        private List<ExtenList> extenList;
        private List<CreditList> creditList;

        public int getLoanIOUId() {
            return loanIOUId;
        }

        /**
         * The getter keeps the field's lowercase leading i after the get prefix, giving
         * getiOUNumber; CreditList uses the same pattern for its own iOUNumber.
         */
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

        /**
         * Returns the isOverdue field, not a value derived from overdueDays or repaymentDate.
         */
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

        public int getFrozenReason() {
            return frozenReason;
        }

        public boolean isSynchronizedContract() {
            return isSynchronizedContract;
        }

        public boolean isUploadCredit() {
            return isUploadCredit;
        }

        public String getSign() {
            return sign;
        }

        /**
         * Returns the stored list reference, which may be null; callers iterate it directly with
         * no defensive empty list.
         */
        public List<ExtenList> getExtenList() {
            return extenList;
        }

        public List<CreditList> getCreditList() {
            return creditList;
        }

        @Override
        public String toString() {
            // The both-present case is tested first so neither list is lost. After it fails, the
            // next two checks can each succeed only when the other list is null, so their relative
            // order does not change the output.
            if (extenList != null && creditList!= null){
                // Full form: each list is expanded through its own toString, which prints every
                // ExtenList or CreditList element with its complete field set.
                return "Info{" +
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
                        ", frozenReason=" + frozenReason +
                        ", isSynchronizedContract=" + isSynchronizedContract +
                        ", isUploadCredit=" + isUploadCredit +
                        ", sign='" + sign + '\'' +
                        ", extenList=" + extenList +
                        ", creditList=" + creditList +
                        '}';
            } else if (creditList != null){
                // Reached with creditList set and extenList null; the output ends with creditList=
                // and carries no extenList key.
                return "Info{" +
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
                        ", frozenReason=" + frozenReason +
                        ", isSynchronizedContract=" + isSynchronizedContract +
                        ", isUploadCredit=" + isUploadCredit +
                        ", sign='" + sign + '\'' +
                        ", creditList=" + creditList +
                        '}';
            } else if(extenList != null){
                // Reached with extenList set and creditList null; the output ends with extenList=
                // and carries no creditList key.
                return "Info{" +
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
                        ", frozenReason=" + frozenReason +
                        ", isSynchronizedContract=" + isSynchronizedContract +
                        ", isUploadCredit=" + isUploadCredit +
                        ", sign='" + sign + '\'' +
                        ", extenList=" + extenList +
                        '}';
            } else {
                // Both lists are null, so the output ends right after sign=. The 45 non-list
                // fields are repeated verbatim in all four templates, so adding an Info field
                // means adding it to each of them in the same position.
                return "Info{" +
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
                        ", frozenReason=" + frozenReason +
                        ", isSynchronizedContract=" + isSynchronizedContract +
                        ", isUploadCredit=" + isUploadCredit +
                        ", sign='" + sign + '\'' +
                        '}';
            }

        }
    }

    /**
     * Holds one extension entry with its own loanIOUId, creditorId and debtorId next to amounts
     * and dates. iOUAmount and iOUTotalAmount sit beside amount and totalAmount, and no relation
     * between these pairs is computed here.
     */
    public static class ExtenList implements Serializable{

        /**
         * Doubles like the amounts below; both print through Double.toString, so large values
         * appear in exponent form, for example 1.5E7.
         */
        private double iOUAmount;
        private double iOUTotalAmount;
        /**
         * loanIOUExtenId identifies this entry, and loanIOUId is a separate plain value;
         * CreditList holds the same pair under the name LoanIOUExtenId.
         */
        private int loanIOUExtenId;
        private int loanIOUId;
        private String extenNumber;
        private int creditorId;
        private int debtorId;
        private double amount;
        /**
         * As in Info, each CN string is stored independently of its number, so the two can
         * disagree unless both are set together.
         */
        private String amountCN;
        private int annualInterestRate;
        private double interest;
        private String interestCN;
        private double totalAmount;
        private String totalAmountCN;
        /**
         * oldRepaymentDate, newRepaymentDate and repaymentDateNew are three separate fields, each
         * with its own getter and toString entry; nothing here keeps the last two equal.
         */
        private String oldRepaymentDate;
        private String newRepaymentDate;
        private String repaymentDateNew;
        private String imagePath;
        private String signedTime;
        private String remark;
        /**
         * An int code with no checks here; an unfilled entry reads status=0.
         */
        private int status;

        public double getiOUAmount() {
            return iOUAmount;
        }

        public double getiOUTotalAmount() {
            return iOUTotalAmount;
        }

        public int getLoanIOUExtenId() {
            return loanIOUExtenId;
        }

        public int getLoanIOUId() {
            return loanIOUId;
        }

        public String getExtenNumber() {
            return extenNumber;
        }

        public int getCreditorId() {
            return creditorId;
        }

        public int getDebtorId() {
            return debtorId;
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

        public String getOldRepaymentDate() {
            return oldRepaymentDate;
        }

        public String getNewRepaymentDate() {
            return newRepaymentDate;
        }

        /**
         * Returns repaymentDateNew, not newRepaymentDate; the two getter names differ only in word
         * order, so choose carefully.
         */
        public String getRepaymentDateNew() {
            return repaymentDateNew;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getSignedTime() {
            return signedTime;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        @Override
        public String toString() {
            // One template covers every case because this class has no nested objects. String
            // fields may still print as 'null', as in extenNumber='null'.
            return "ExtenList{" +
                    "iOUAmount=" + iOUAmount +
                    ", iOUTotalAmount=" + iOUTotalAmount +
                    ", loanIOUExtenId=" + loanIOUExtenId +
                    ", loanIOUId=" + loanIOUId +
                    ", extenNumber='" + extenNumber + '\'' +
                    ", creditorId=" + creditorId +
                    ", debtorId=" + debtorId +
                    ", amount=" + amount +
                    ", amountCN='" + amountCN + '\'' +
                    ", annualInterestRate=" + annualInterestRate +
                    ", interest=" + interest +
                    ", interestCN='" + interestCN + '\'' +
                    ", totalAmount=" + totalAmount +
                    ", totalAmountCN='" + totalAmountCN + '\'' +
                    ", oldRepaymentDate='" + oldRepaymentDate + '\'' +
                    ", newRepaymentDate='" + newRepaymentDate + '\'' +
                    ", repaymentDateNew='" + repaymentDateNew + '\'' +
                    ", imagePath='" + imagePath + '\'' +
                    ", signedTime='" + signedTime + '\'' +
                    ", remark='" + remark + '\'' +
                    ", status=" + status +
                    '}';
        }
    }

    /**
     * Carries both IOU keys (loanIOUId, iOUNumber) and extension keys (LoanIOUExtenId,
     * extenNumber) as plain values, plus issue and tracking schedules with int status codes. No
     * lookup between records happens here.
     */
    public static class CreditList implements Serializable{

        private int loanIOUCreditId;
        private int loanIOUId;
        private String iOUNumber;
        /**
         * This is the only field in the file starting with a capital letter. Its getter is
         * getLoanIOUExtenId, and toString prints the key as LoanIOUExtenId, while ExtenList prints
         * loanIOUExtenId, so a search across both outputs must match either case.
         */
        private int LoanIOUExtenId;
        private String extenNumber;
        private String borrowingDate;
        private String repaymentDate;
        /**
         * Stored beside borrowingDate and repaymentDate but never computed from them here, so it
         * can differ from the actual span between those two strings.
         */
        private int days;
        private double amount;
        /**
         * creditChannel, issueStatus and trackStatus are int codes stored and printed as numbers;
         * an unset one reads 0.
         */
        private int creditChannel;
        private String planIssueDate;
        private int issueStatus;
        private String issuedTime;
        /**
         * No tracking field is tied to isNeedTrack: planTrackDate, trackStatus and trackedTime
         * keep whatever was stored even when the flag is false.
         */
        private boolean isNeedTrack;
        private String planTrackDate;
        private int trackStatus;
        private String trackedTime;
        /**
         * These overdue fields belong to this entry and are separate from Info's isOverdue and
         * overdueDays; nothing here keeps the two levels in agreement.
         */
        private boolean isOverdue;
        private int overdueDays;
        private String remark;

        public int getLoanIOUCreditId() {
            return loanIOUCreditId;
        }

        public int getLoanIOUId() {
            return loanIOUId;
        }

        public String getiOUNumber() {
            return iOUNumber;
        }

        public int getLoanIOUExtenId() {
            return LoanIOUExtenId;
        }

        public String getExtenNumber() {
            return extenNumber;
        }

        public String getBorrowingDate() {
            return borrowingDate;
        }

        public String getRepaymentDate() {
            return repaymentDate;
        }

        public int getDays() {
            return days;
        }

        public double getAmount() {
            return amount;
        }

        public int getCreditChannel() {
            return creditChannel;
        }

        public String getPlanIssueDate() {
            return planIssueDate;
        }

        public int getIssueStatus() {
            return issueStatus;
        }

        public String getIssuedTime() {
            return issuedTime;
        }

        /**
         * Following the pattern for the field isNeedTrack, the getter is also isNeedTrack, so a
         * derived property name would be needTrack while toString prints isNeedTrack.
         */
        public boolean isNeedTrack() {
            return isNeedTrack;
        }

        public String getPlanTrackDate() {
            return planTrackDate;
        }

        public int getTrackStatus() {
            return trackStatus;
        }

        public String getTrackedTime() {
            return trackedTime;
        }

        public boolean isOverdue() {
            return isOverdue;
        }

        public int getOverdueDays() {
            return overdueDays;
        }

        public String getRemark() {
            return remark;
        }

        @Override
        public String toString() {
            // A single template again, since there are no nested objects. Note that the key for
            // the extension id keeps its capital L, unlike the matching key in ExtenList.
            return "CreditList{" +
                    "loanIOUCreditId=" + loanIOUCreditId +
                    ", loanIOUId=" + loanIOUId +
                    ", iOUNumber='" + iOUNumber + '\'' +
                    ", LoanIOUExtenId=" + LoanIOUExtenId +
                    ", extenNumber='" + extenNumber + '\'' +
                    ", borrowingDate='" + borrowingDate + '\'' +
                    ", repaymentDate='" + repaymentDate + '\'' +
                    ", days=" + days +
                    ", amount=" + amount +
                    ", creditChannel=" + creditChannel +
                    ", planIssueDate='" + planIssueDate + '\'' +
                    ", issueStatus=" + issueStatus +
                    ", issuedTime='" + issuedTime + '\'' +
                    ", isNeedTrack=" + isNeedTrack +
                    ", planTrackDate='" + planTrackDate + '\'' +
                    ", trackStatus=" + trackStatus +
                    ", trackedTime='" + trackedTime + '\'' +
                    ", isOverdue=" + isOverdue +
                    ", overdueDays=" + overdueDays +
                    ", remark='" + remark + '\'' +
                    '}';
        }
    }

}
