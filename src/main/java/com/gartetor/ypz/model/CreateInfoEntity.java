/*
 * Carries a customer's contact, identity and agreement-link strings together with a service charge
 * and two integer option lists. It is a read-only holder whose fields are never assigned inside
 * the class, so getters return stored values or Java defaults. toString prints every field on one
 * line and renders any null field as the text null.
 */
package com.gartetor.ypz.model;

import java.io.Serializable;
import java.util.List;

public class CreateInfoEntity implements Serializable {

    private String cellPhoneNumber;
    private String identityNumber;
    private String name;
    private boolean isAuthenticated;
    private String mail;
    private String headImageUrl;
    private String signatureImageUrl;
    /**
     * A double, so toString formats it with Double.toString; a stored value of 2 shows as
     * serviceCharge=2.0.
     */
    private double serviceCharge;
    /**
     * The getter returns this list reference itself, so a caller who changes the returned list
     * changes this object's state.
     */
    private List<Integer> annualInterestRateList;
    /**
     * Shares its list with callers in the same way as annualInterestRateList; elements are boxed
     * Integers.
     */
    private List<Integer> loanUseList;
    private String intermediaAgreementUrl;
    private String iouAgreementUrl;

    public String getCellPhoneNumber() {
        return cellPhoneNumber;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getName() {
        return name;
    }

    public boolean isAuthenticated() {
        return isAuthenticated;
    }

    public String getMail() {
        return mail;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public String getSignatureImageUrl() {
        return signatureImageUrl;
    }

    public double getServiceCharge() {
        return serviceCharge;
    }

    public List<Integer> getAnnualInterestRateList() {
        return annualInterestRateList;
    }

    public List<Integer> getLoanUseList() {
        return loanUseList;
    }

    public String getIntermediaAgreementUrl() {
        return intermediaAgreementUrl;
    }

    public String getIouAgreementUrl() {
        return iouAgreementUrl;
    }

    @Override
    public String toString() {
        // Lists are concatenated directly, so their own toString appears, e.g.
        // annualInterestRateList=[5, 10], and a null list prints as null without throwing.
        return "CreateInfoEntity{" +
                "cellPhoneNumber='" + cellPhoneNumber + '\'' +
                ", identityNumber='" + identityNumber + '\'' +
                ", name='" + name + '\'' +
                ", isAuthenticated=" + isAuthenticated +
                ", mail='" + mail + '\'' +
                ", headImageUrl='" + headImageUrl + '\'' +
                ", signatureImageUrl='" + signatureImageUrl + '\'' +
                ", serviceCharge=" + serviceCharge +
                ", annualInterestRateList=" + annualInterestRateList +
                ", loanUseList=" + loanUseList +
                ", intermediaAgreementUrl='" + intermediaAgreementUrl + '\'' +
                ", iouAgreementUrl='" + iouAgreementUrl + '\'' +
                '}';
    }
}
