/*
 * Serializable holder for the result of a phone-number verification: an auth id string plus a
 * nested AuthInfo carrying the customer's profile. Both classes expose getters only, and no setter
 * or constructor in them assigns a field.
 */
package com.gartetor.ypz.model;

import java.io.Serializable;

/**
 *         手机号验证实体
 */

public class VerifyPhoneEntity implements Serializable {
    
    /**
     * May be null; toString then leaves out the authInfo part.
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
        // With authInfo null and authId "a1", the result is VerifyPhoneEntity{, authId='a1'}; a
        // null authId prints as 'null'.
        return "VerifyPhoneEntity{" +
                (authInfo != null ? "authInfo=" + authInfo.toString() : "") +
                ", authId='" + authId + '\'' +
                '}';
    }
    
    /**
     * Static nested, so it holds no reference to an enclosing instance. It is itself Serializable,
     * which serializing the outer entity needs whenever authInfo is non-null.
     */
    public static class AuthInfo implements Serializable {
        private int customerId;
        private String cellPhoneNumber;
        private String identityNumber;
        private String name;
        private boolean isAuthenticated;
        private String headImageUrl;
        /**
         * Stored as a plain int code; no meaning for its values is defined here.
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
            // Prints every field, identity number and phone included; null strings appear as
            // 'null'.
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
