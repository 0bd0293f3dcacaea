/*
 * Carries an auth id, four link strings and an optional nested customer profile. Fields are never
 * assigned in the class, so getters return stored values or Java defaults. toString has two
 * layouts, chosen by whether authInfo is null, and the nested AuthInfo prints all eight of its
 * fields.
 */
package com.gartetor.ypz.model;

import java.io.Serializable;

public class InitEntity implements Serializable {

    /**
     * May be null; toString then leaves out the authInfo segment.
     */
    private AuthInfo authInfo;
    private String authId;
    private String feedbackUrl;
    private String authorizeUrl;
    private String userAgreementUrl;
    private String userClauseUrl;

    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    public String getAuthId() {
        return authId;
    }

    public String getFeedbackUrl() {
        return feedbackUrl;
    }

    public String getAuthorizeUrl() {
        return authorizeUrl;
    }

    public String getUserAgreementUrl() {
        return userAgreementUrl;
    }

    public String getUserClauseUrl() {
        return userClauseUrl;
    }

    @Override
    public String toString() {
        // Here authInfo is joined by string concatenation, which calls its toString implicitly and
        // prints null rather than throwing, so the branch only decides whether the segment
        // appears. Example: no profile and authId "x" gives InitEntity{, authId='x',
        // feedbackUrl=...}.
        if (authInfo != null) {
            return "InitEntity{" +
                    "authInfo=" + authInfo +
                    ", authId='" + authId + '\'' +
                    ", feedbackUrl='" + feedbackUrl + '\'' +
                    ", authorizeUrl='" + authorizeUrl + '\'' +
                    ", userAgreementUrl='" + userAgreementUrl + '\'' +
                    ", userClauseUrl='" + userClauseUrl + '\'' +
                    '}';
        } else {
            return "InitEntity{" +
                    ", authId='" + authId + '\'' +
                    ", feedbackUrl='" + feedbackUrl + '\'' +
                    ", authorizeUrl='" + authorizeUrl + '\'' +
                    ", userAgreementUrl='" + userAgreementUrl + '\'' +
                    ", userClauseUrl='" + userClauseUrl + '\'' +
                    '}';
        }
    }

    /**
     * Serializable because InitEntity keeps it in a non-transient field, and Java serialization of
     * the outer object needs every such field's class to be serializable.
     */
    public static class AuthInfo implements Serializable {
        private int customerId;
        private String cellPhoneNumber;
        private String identityNumber;
        private String name;
        private boolean isAuthenticated;
        private String headImageUrl;
        /**
         * Plain int with no range check; printed unquoted.
         */
        private int sex;
        /**
         * Read through isMerchant(), so the is prefix is not doubled.
         */
        private boolean isMerchant;

        public int getCustomerId() {
            return customerId;
        }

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

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public int getSex() {
            return sex;
        }

        public boolean isMerchant() {
            return isMerchant;
        }

        @Override
        public String toString() {
            // Every field appears, including phone and identity numbers, so anything that logs
            // this string records them.
            return "AuthInfo{" +
                    "customerId=" + customerId +
                    ", cellPhoneNumber='" + cellPhoneNumber + '\'' +
                    ", identityNumber='" + identityNumber + '\'' +
                    ", name='" + name + '\'' +
                    ", isAuthenticated=" + isAuthenticated +
                    ", headImageUrl='" + headImageUrl + '\'' +
                    ", sex=" + sex +
                    ", isMerchant=" + isMerchant +
                    '}';
        }
    }


}
