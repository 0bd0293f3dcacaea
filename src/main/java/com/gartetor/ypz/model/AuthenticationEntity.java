/*
 * Holds an auth id and an optional nested customer profile, read only through getters. The class
 * never assigns its own fields, so each getter returns whatever was stored there or the Java
 * default (null, 0, false). The only logic is toString, which checks the profile for null before
 * printing it and otherwise prints just the id.
 */
package com.gartetor.ypz.model;

import java.io.Serializable;

public class AuthenticationEntity implements Serializable {

    /**
     * May be null; toString then drops the authInfo segment entirely.
     */
    private AuthInfo authInfo;
    private String authId;

    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    public String getAuthId() {
        return authId;
    }

    @Override
    public String toString() {
        // Calling toString on a null authInfo would throw NullPointerException, hence the check.
        // Example: authId "a1" with no profile yields AuthenticationEntity{, authId='a1'}.
        if (authInfo != null) {
            return "AuthenticationEntity{" +
                    "authInfo=" + authInfo.toString() +
                    ", authId='" + authId + '\'' +
                    '}';
        } else {
            return "AuthenticationEntity{" +
                    ", authId='" + authId + '\'' +
                    '}';
        }

    }


    /**
     * Must itself be Serializable: authInfo is a non-transient field, and Java serialization of
     * the outer object fails with NotSerializableException if any such field's class is not
     * serializable.
     */
    public static class AuthInfo implements Serializable {
        private int customerId;
        private String cellPhoneNumber;
        private String identityNumber;
        private String name;
        private boolean isAuthenticated;
        private String headImageUrl;
        /**
         * Plain int with no range check here; toString prints it unquoted.
         */
        private int sex;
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
