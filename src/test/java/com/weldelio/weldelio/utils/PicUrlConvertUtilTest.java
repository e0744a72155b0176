/*
 * Plain JUnit checks of PicUrlConvertUtil: taking the first entry of a comma-separated image list,
 * building share URLs by filling a %s template held in UrlConstants, and turning an image URL into
 * its webp variant.
 */
package com.weldelio.weldelio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.weldelio.weldelio.constants.UrlConstants;

import org.junit.After;
import org.junit.Test;

public class PicUrlConvertUtilTest {

    /**
     * The templates are static fields shared by every test in the JVM, so they are reset after
     * each test to keep one test's values out of the next.
     */
    @After
    public void clearTemplates() {
        UrlConstants.SharePicUrl = "";
        UrlConstants.WeiXinSharePicUrl = "";
        UrlConstants.WeiBoSharePicUrl = "";
    }

    @Test
    public void firstImageOfAList() {
        assertEquals("http://img/a.jpg", PicUrlConvertUtil.getFirstImage("http://img/a.jpg,http://img/b.jpg"));
        // A single URL with no comma comes back whole.
        assertEquals("http://img/a.jpg", PicUrlConvertUtil.getFirstImage("http://img/a.jpg"));
    }

    @Test
    public void shareUrlsFillTheirTemplates() {
        UrlConstants.SharePicUrl = "http://share/%s.jpg";
        UrlConstants.WeiXinSharePicUrl = "http://share/wx/%s.jpg";
        UrlConstants.WeiBoSharePicUrl = "http://share/wb/%s.jpg";
        assertEquals("http://share/42.jpg", PicUrlConvertUtil.getSharePicUrl("42"));
        assertEquals("http://share/wx/42.jpg", PicUrlConvertUtil.getWeiXinSharePicUrl("42"));
        assertEquals("http://share/wb/42.jpg", PicUrlConvertUtil.getWeiBoSharePicUrl("42"));
    }

    @Test
    public void webpUrlKeepsTheExtensionInTheName() {
        PicUrlConvertUtil util = PicUrlConvertUtil.getInstance();
        // The extension moves into the name after _w_ and .webp is appended, so b.jpg becomes
        // b_w_jpg.webp; a URL with no extension gives null.
        assertEquals("http://img/a/b_w_jpg.webp", util.getWebpUrl("http://img/a/b.jpg"));
        assertNull(util.getWebpUrl("http://img/a/b"));
    }
}
