/*
 * Pairs a privilege flag with an optional nested loan IOU summary that names the creditor and
 * debtor and holds the amount, rate, dates and overdue state. Neither class assigns its fields, so
 * values are whatever was stored or Java defaults. The outer toString includes info only when it
 * is non-null, calling Info.toString, which prints all fourteen summary fields.
 */
package com.gartetor.ypz.model;

import java.io.Serializable;

public class IOUInfoNoAuthorityEntity implements Serializable {

    /**
     * Read through isHasPrivilege(), a name formed by putting is in front of the field name.
     */
    private boolean hasPrivilege;
    /**
     * Null when absent; toString then omits it.
     */
    private Info info;


    public boolean isHasPrivilege() {
        return hasPrivilege;
    }

    public Info getInfo() {
        return info;
    }

    @Override
    public String toString() {
        // The guard avoids a NullPointerException from info.toString(). Example: hasPrivilege true
        // and no info prints IOUInfoNoAuthorityEntity{hasPrivilege=true}.
        if (info != null) {
            return "IOUInfoNoAuthorityEntity{" +
                    "hasPrivilege=" + hasPrivilege +
                    ", info=" + info.toString() +
                    '}';
        }
        return "IOUInfoNoAuthorityEntity{" +
                "hasPrivilege=" + hasPrivilege +
                '}';
    }

    /**
     * Serializable because the outer class holds it in a non-transient field, and serializing the
     * outer object requires that.
     */
    public static class Info implements Serializable {
        private int loanIOUId;
        private int creditorId;
        private String creditorName;
        private int debtorId;
        private String debtorName;
        private boolean debtorIsAuthenticated;
        private double amount;
        /**
         * A double here, so a stored rate of 12 prints as annualInterestRate=12.0.
         */
        private double annualInterestRate;
        /**
         * Dates are plain strings; nothing here parses them or checks their format, and toString
         * quotes them exactly as stored.
         */
        private String borrowingDate;
        private String repaymentDate;
        private String finalRepaymentDate;
        private boolean isOverdue;
        private int overdueDays;
        /**
         * An int code that defaults to 0; this class defines no meaning for its values.
         */
        private int status;

        public int getLoanIOUId() {
            return loanIOUId;
        }

        public int getCreditorId() {
            return creditorId;
        }

        public String getCreditorName() {
            return creditorName;
        }

        public int getDebtorId() {
            return debtorId;
        }

        public String getDebtorName() {
            return debtorName;
        }

        public boolean isDebtorIsAuthenticated() {
            return debtorIsAuthenticated;
        }

        public double getAmount() {
            return amount;
        }

        public double getAnnualInterestRate() {
            return annualInterestRate;
        }

        public String getBorrowingDate() {
            return borrowingDate;
        }

        public String getRepaymentDate() {
            return repaymentDate;
        }

        public String getFinalRepaymentDate() {
            return finalRepaymentDate;
        }

        public boolean isOverdue() {
            return isOverdue;
        }

        public int getOverdueDays() {
            return overdueDays;
        }

        public int getStatus() {
            return status;
        }

        @Override
        public String toString() {
            return "Info{" +
                    "loanIOUId=" + loanIOUId +
                    ", creditorId=" + creditorId +
                    ", creditorName='" + creditorName + '\'' +
                    ", debtorId=" + debtorId +
                    ", debtorName='" + debtorName + '\'' +
                    ", debtorIsAuthenticated=" + debtorIsAuthenticated +
                    ", amount=" + amount +
                    ", annualInterestRate=" + annualInterestRate +
                    ", borrowingDate='" + borrowingDate + '\'' +
                    ", repaymentDate='" + repaymentDate + '\'' +
                    ", finalRepaymentDate='" + finalRepaymentDate + '\'' +
                    ", isOverdue=" + isOverdue +
                    ", overdueDays=" + overdueDays +
                    ", status=" + status +
                    '}';
        }
    }

}
