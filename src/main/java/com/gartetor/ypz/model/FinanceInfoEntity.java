/*
 * Groups an account's balance, its receivable, repayable, received and repaid totals, an overdue
 * count and four link strings, all read through getters only. No total is computed or
 * cross-checked here. Each getter returns the stored value or its default, and toString lists all
 * ten fields.
 */
package com.gartetor.ypz.model;

import java.io.Serializable;

public class FinanceInfoEntity implements Serializable {

    /**
     * Amounts are binary doubles, so sums callers build from them can carry rounding error; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double balance;
    private double totalReceivable;
    private double totalRepayable;
    private double totalReceived;
    private double totalRepaid;
    /**
     * Integer count that defaults to 0 when unset; toString prints it unquoted.
     */
    private int overdueCount;

    private String receivableUrl;
    private String repayableUrl;
    private String liabilityUrl;
    private String lendUrl;

    public double getBalance() {
        return balance;
    }

    public double getTotalReceivable() {
        return totalReceivable;
    }

    public double getTotalRepayable() {
        return totalRepayable;
    }

    public double getTotalReceived() {
        return totalReceived;
    }

    public double getTotalRepaid() {
        return totalRepaid;
    }

    public int getOverdueCount() {
        return overdueCount;
    }

    public String getReceivableUrl() {
        return receivableUrl;
    }

    public String getRepayableUrl() {
        return repayableUrl;
    }

    public String getLiabilityUrl() {
        return liabilityUrl;
    }

    public String getLendUrl() {
        return lendUrl;
    }

    @Override
    public String toString() {
        return "FinanceInfoEntity{" +
                "balance=" + balance +
                ", totalReceivable=" + totalReceivable +
                ", totalRepayable=" + totalRepayable +
                ", totalReceived=" + totalReceived +
                ", totalRepaid=" + totalRepaid +
                ", overdueCount=" + overdueCount +
                ", receivableUrl='" + receivableUrl + '\'' +
                ", repayableUrl='" + repayableUrl + '\'' +
                ", liabilityUrl='" + liabilityUrl + '\'' +
                ", lendUrl='" + lendUrl + '\'' +
                '}';
    }
}
