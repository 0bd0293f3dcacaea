/*
 * Checks that SPFUtil's getters return fixed defaults before anything is stored, and the stored
 * values after each setter runs, with Robolectric's application as the context.
 */
package com.gartetor.ypz.control.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SPFUtilTest {

    @Test
    public void valuesHaveTheirDefaultsUntilStored() throws Exception {
        // Clearing the private static mSPFUtil makes getInstance build a new instance rather than
        // return one cached earlier.
        Field instance = SPFUtil.class.getDeclaredField("mSPFUtil");  // as in a new process
        instance.setAccessible(true);
        instance.set(null, null);
        SPFUtil spf = SPFUtil.getInstance(RuntimeEnvironment.getApplication());
        // The defaults differ by kind: the customer id is -200, the auth id and head image URL are
        // null, and the email, QQ and WeChat numbers are empty strings, so callers must tell null
        // and empty apart.
        assertEquals(-200, spf.getCustomerId());
        assertNull(spf.getAuthId());
        assertNull(spf.getHeadImgUrl());
        assertEquals("", spf.getEmail());
        assertEquals("", spf.getQQNumber());
        assertEquals("", spf.getWeChatNumber());
        assertFalse(spf.getBool_isSigned());
        assertFalse(spf.getBool_isBmSaved());

        spf.setCustomerId(12);
        spf.setAuthId("auth");
        spf.setEmail("a@b.cn");
        spf.setBool_isSigned(true);
        spf.setBool_IsAuthenticated(false);
        assertEquals(12, spf.getCustomerId());
        assertEquals("auth", spf.getAuthId());
        assertEquals("a@b.cn", spf.getEmail());
        assertTrue(spf.getBool_isSigned());
        assertFalse(spf.getBool_IsAuthenticated());
    }
}
