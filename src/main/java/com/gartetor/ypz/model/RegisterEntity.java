/*
 * Holds an auth id, an authorize link string and an optional nested customer profile, read through
 * getters only; the class never assigns its fields. toString always prints both strings and adds
 * the profile only when it is present.
 */
package com.gartetor.ypz.model;

import java.io.Serializable;

public class RegisterEntity implements Serializable {

    private String authId;
    private String authorizeUrl;
    /**
     * Null when absent.
     */
    private AuthInfo authInfo;

    public String getAuthId() {
        return authId;
    }

    public String getAuthorizeUrl() {
        return authorizeUrl;
    }

    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    @Override
    public String toString() {
        // The check prevents a NullPointerException from authInfo.toString(). Because authId comes
        // first, the layout without a profile has no leading comma: authId "r1" with a null link
        // gives RegisterEntity{authId='r1', authorizeUrl='null'}.
        if (authInfo != null) {
            return "RegisterEntity{" +
                    "authId='" + authId + '\'' +
                    ", authorizeUrl='" + authorizeUrl + '\'' +
                    ", authInfo=" + authInfo.toString() +
                    '}';
        } else {
            return "RegisterEntity{" +
                    "authId='" + authId + '\'' +
                    ", authorizeUrl='" + authorizeUrl + '\'' +
                    '}';
        }

    }

    /**
     * Serializable so the outer object can be serialized with this non-transient field.
     */
    public static class AuthInfo implements Serializable {
        private int customerId;
        private String cellPhoneNumber;
        private String identityNumber;
        private String name;
        private boolean isAuthenticated;
        private String headImageUrl;
        /**
         * Int with no range check here.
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
            // Prints the eight fields in declaration order; strings are quoted, so a null name
            // shows as name='null'.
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
