/*
 * Holds an auth id and an optional nested customer profile, read through getters only and never
 * assigned within the class. toString prints the profile first when it exists and otherwise prints
 * only the id.
 */
package com.gartetor.ypz.model;

import java.io.Serializable;

public class UpDateSetInfoEntity implements Serializable {

    private AuthInfo authInfo;
    /**
     * Printed in quotes; a null id shows as authId='null'.
     */
    private String authId;

    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    public String getAuthId() {
        return authId;
    }

    @Override
    public String toString() {
        // authInfo.toString() would throw NullPointerException on null, hence the check. Example:
        // authId "u7" with no profile prints UpDateSetInfoEntity{, authId='u7'}.
        if (authInfo != null) {
            return "UpDateSetInfoEntity{" +
                    "authInfo=" + authInfo.toString() +
                    ", authId='" + authId + '\'' +
                    '}';
        } else {
            return "UpDateSetInfoEntity{" +
                    ", authId='" + authId + '\'' +
                    '}';
        }

    }


    /**
     * Serializable because it sits in a non-transient field of a Serializable class.
     */
    public static class AuthInfo implements Serializable {
        private int customerId;
        private String cellPhoneNumber;
        private String identityNumber;
        private String name;
        private boolean isAuthenticated;
        private String headImageUrl;
        private int sex;
        /**
         * Boolean read via isMerchant(); false when unset.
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
            // All eight fields are printed, including phone and identity numbers.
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
