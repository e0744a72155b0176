/*
 * Builds image URLs. A lazily created shared instance uses one precompiled regex to rewrite a URL
 * into a webp variant. Static helpers fill share-URL format templates with a picture id and pick
 * the first entry from a comma-separated list.
 */
package com.weldelio.weldelio.utils;

import com.weldelio.weldelio.constants.UrlConstants;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PicUrlConvertUtil {

    private static PicUrlConvertUtil picUrlConvertUtil;

    /**
     * Group 1 is greedy, so the split happens at the last dot: for "a.b/c.jpg" group 1 is "a.b/c"
     * and group 3 is "jpg".
     */
    private final String PATTERN_FORMAT = "(.*)(\\.)(.*)";
    private Pattern picPattern;
    private Matcher picMatcher;

    private PicUrlConvertUtil(){
        picPattern = Pattern.compile(PATTERN_FORMAT);
    }

    public static PicUrlConvertUtil getInstance(){
        if(picUrlConvertUtil == null){
            picUrlConvertUtil = new PicUrlConvertUtil();
        }
        return picUrlConvertUtil;
    }

    public static String WEBP = ".webp";
    public static String WEBP_FORMAT = "_w_";

    /**
     * 获取 webp 的图片地址: name + WEBP_FORMAT + extension + WEBP，没有扩展名时返回 null
     */
    public String getWebpUrl(String curPicUrl){
        picMatcher = picPattern.matcher(curPicUrl);
        if(picMatcher.matches()){
            // Example: "img/p.png" becomes "img/p" + "_w_" + "png" + ".webp", giving
            // "img/p_w_png.webp".
            return picMatcher.group(1) + WEBP_FORMAT + picMatcher.group(3) + WEBP;
        }
        return null;
    }



    public static String getSharePicUrl(String picId){
        return  String.format(UrlConstants.SharePicUrl, picId);
    }

    public static String getWeiXinSharePicUrl(String picId){
        return  String.format(UrlConstants.WeiXinSharePicUrl, picId);
    }
    public static String getWeiBoSharePicUrl(String picId){
        return  String.format(UrlConstants.WeiBoSharePicUrl, picId);
    }

    /**
     * 获取图片
     * @param imageUrls
     * @return
     */
    public static String getFirstImage(String imageUrls){
        String url = "";
        // Without a comma the whole string comes back. "a.jpg,b.jpg" yields "a.jpg", and a leading
        // comma yields an empty string.
        if(imageUrls.indexOf(",") == -1){
            url = imageUrls;
        }else{
            url = imageUrls.substring(0, imageUrls.indexOf(","));
        }
        return url;
    }



}
